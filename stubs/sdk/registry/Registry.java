// Stand-in for firebase-common's user-agent publisher (firebase-common is not used here, and its constructor is not public there): the registered versions and the global registrar.
package registry;

import java.util.Set;

public class Registry {
    public final Set<?> versions;
    public final Provider global;

    public Registry(Set<?> versions, Provider global) {
        this.versions = versions;
        this.global = global;
    }
}
