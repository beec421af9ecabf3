package androidx.databinding;

/**
 * Generated per app to hand instance binding adapters to the bindings. Every @BindingAdapter of this
 * app is a static method, so it has no getters.
 */
public interface DataBindingComponent {
}
