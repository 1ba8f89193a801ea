package app.consent3;

import java.lang.ref.ReferenceQueue;

/** Data binding's CreateWeakListener under the name the code implements: the weak listener of a binding's field. */
public interface ReferenceFactory {
    n createReference(i_2 binding, int localFieldId, ReferenceQueue referenceQueue);
}
