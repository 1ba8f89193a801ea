// Stand-in for Firebase components' value provider (internal to firebase-components): hands out one value.
package providers;

public interface Value {
    Object get();
}
