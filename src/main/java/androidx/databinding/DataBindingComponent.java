package androidx.databinding;

/**
 * Generated per app by the data-binding annotation processor. The app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
