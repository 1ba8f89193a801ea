// Stand-in for Firebase components' lazy set (internal to firebase-components): providers wait in pending until values exists.
package components;

import java.util.HashSet;
import java.util.Set;

import providers.Value;

public class ValueBuffer {
    public Set<Object> values;
    public final Set<Value> pending = new HashSet<>();
}
