package androidx.databinding;

/** The binding-component interface the build tools generate in an app; this app's bindings need no component. */
public interface DataBindingComponent {
}
