package androidx.databinding;

/**
 * Stand-in for the data-binding compiler's generated {@code androidx.databinding.DataBindingComponent}
 * (the registry serves no data-binding runtime). The app declares no binding-adapter instances, so
 * the component has no getters; it is only passed through to the bindings.
 */
public interface DataBindingComponent {
}
