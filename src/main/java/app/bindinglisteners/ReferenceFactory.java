/*
 * One factory method: given a binding, its local field id and a reference queue, it returns a new
 * weak listener.
 */
package app.bindinglisteners;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/** Data binding's CreateWeakListener (package-private in databinding-runtime): the weak listener of a binding's field. */
public interface ReferenceFactory {
    WeakListener createReference(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue);
}
