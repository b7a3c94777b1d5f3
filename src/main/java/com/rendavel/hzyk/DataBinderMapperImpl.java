/*
 * Maps the six binding layouts in two steps. A resource id is turned into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that index checks the root tag and builds
 * the matching binding class. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns variable ids into names. collectDependencies adds
 * the base-adapters mapper so lookups this one cannot answer can be tried there.
 */
package com.rendavel.hzyk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendavel.hzyk.databinding.ActivityCarInfoBindingImpl;
import com.rendavel.hzyk.databinding.ActivityFaceRecognizeBindingImpl;
import com.rendavel.hzyk.databinding.ActivityMinePageBindingImpl;
import com.rendavel.hzyk.databinding.FragmentAppAgreementBindingImpl;
import com.rendavel.hzyk.databinding.FragmentHomePersonalBindingImpl;
import com.rendavel.hzyk.databinding.LayoutHomePersonalCarListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, as the annotation processor writes it: layout id to binding
 * class. A binding layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as not a binding layout.
     */
    private static final int LAYOUT_ACTIVITYCARINFO = 1;
    private static final int LAYOUT_ACTIVITYFACERECOGNIZE = 2;
    private static final int LAYOUT_ACTIVITYMINEPAGE = 3;
    private static final int LAYOUT_FRAGMENTAPPAGREEMENT = 4;
    private static final int LAYOUT_FRAGMENTHOMEPERSONAL = 5;
    private static final int LAYOUT_LAYOUTHOMEPERSONALCARLISTITEM = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // Keys are resource ids and values are the local indexes used by the switch in
        // getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_info, LAYOUT_ACTIVITYCARINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognize, LAYOUT_ACTIVITYFACERECOGNIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_page, LAYOUT_ACTIVITYMINEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_agreement, LAYOUT_FRAGMENTAPPAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_personal, LAYOUT_FRAGMENTHOMEPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_personal_car_list_item, LAYOUT_LAYOUTHOMEPERSONALCARLISTITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_mine_page gives 3. Any other layout id gives 0, and the
        // method returns null without reading the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root of a binding layout must carry its tag, and a null tag throws instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCARINFO:
                    // Only the exact string matches. A known layout with any other tag throws
                    // IllegalArgumentException rather than returning null.
                    if ("layout/activity_car_info_0".equals(tag)) {
                        return new ActivityCarInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_info is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYFACERECOGNIZE:
                    if ("layout/activity_face_recognize_0".equals(tag)) {
                        return new ActivityFaceRecognizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_face_recognize is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMINEPAGE:
                    if ("layout/activity_mine_page_0".equals(tag)) {
                        return new ActivityMinePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_page is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAPPAGREEMENT:
                    if ("layout/fragment_app_agreement_0".equals(tag)) {
                        return new FragmentAppAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_agreement is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOMEPERSONAL:
                    if ("layout/fragment_home_personal_0".equals(tag)) {
                        return new FragmentHomePersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_personal is invalid. Received: " + tag);
                case LAYOUT_LAYOUTHOMEPERSONALCARLISTITEM:
                    if ("layout/layout_home_personal_car_list_item_0".equals(tag)) {
                        return new LayoutHomePersonalCarListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_personal_car_list_item is invalid. Received: " + tag);
                // Reached only by an index outside 1 to 6, which the lookup never holds, and then
                // the method returns null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so here 0 means not a binding layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only after the null check, since HashMap.get returns null for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id outside 0 to 3, as SparseArray.get does for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new mapper instance, and the list holds exactly one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variable ids as the binding classes use them: carInfo 1, pageType 2, viewModel 3.
     */
    private static class InnerBrLookup {
        /**
         * Id 0, _all, stands for every variable of a binding at once.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "carInfo");
            sKeys.put(2, "pageType");
            sKeys.put(3, "viewModel");
        }
    }

    /**
     * Maps tag to resource id for getLayoutId, e.g. layout/activity_car_info_0 gives
     * R.layout.activity_car_info. It holds the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP, so
     * the two must change together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(6);

        static {
            sKeys.put("layout/activity_car_info_0", R.layout.activity_car_info);
            sKeys.put("layout/activity_face_recognize_0", R.layout.activity_face_recognize);
            sKeys.put("layout/activity_mine_page_0", R.layout.activity_mine_page);
            sKeys.put("layout/fragment_app_agreement_0", R.layout.fragment_app_agreement);
            sKeys.put("layout/fragment_home_personal_0", R.layout.fragment_home_personal);
            sKeys.put("layout/layout_home_personal_car_list_item_0", R.layout.layout_home_personal_car_list_item);
        }
    }
}
