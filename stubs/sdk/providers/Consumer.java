// Stand-in for Firebase components' handler that receives a provider once it is set (internal to firebase-components).
package providers;

public interface Consumer {
    void accept(Value value);
}
