// Stand-in for androidx.collection's SparseArrayCompat internals (its fields are not public API), as ClearingViewModel uses them.
package app.util;

public class ElementSet {
    public int count;
    public Object[] elements = new Object[10];
    public boolean modified;

    public int size() {
        return count;
    }

    public Object valueAt(int index) {
        return elements[index];
    }
}
