/*
 * Merges exactly one mapper, the app's own, so every binding lookup made through this class goes
 * to it.
 */
package androidx.databinding;

/**
 * What the data-binding annotation processor generates for the app: DataBindingUtil loads this
 * class and asks the app's mapper for each binding layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rendavel.hzyk.DataBinderMapperImpl());
    }
}
