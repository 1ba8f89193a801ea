package androidx.lifecycle;

/** ViewModelStoreOwner under the name the files use: f = getViewModelStore. */
public interface v0_2 extends ViewModelStoreOwner {
    default ViewModelStore f() {
        return getViewModelStore();
    }
}
