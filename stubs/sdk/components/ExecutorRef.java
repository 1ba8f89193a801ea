// Stand-in for firebase-components' lazy value (firebase-components is not used here): hands out the value it holds.
package components;

public interface ExecutorRef {
    Object get();
}
