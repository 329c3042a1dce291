package androidx.databinding;

/** The binding component type DataBindingUtil passes around; this app's bindings need none. */
public interface DataBindingComponent {
}
