package androidx.lifecycle;

/** MutableLiveData under the name the article bindings use: d() is getValue(). */
public class Q<T> extends MutableLiveData<T> {
    public T d() {
        return getValue();
    }
}
