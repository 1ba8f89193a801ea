// Stand-in for firebase-components' component factory (firebase-components is not used here).
package components;

import container.ComponentLookup;

public interface ResultHandler {
    Object createComponent(ComponentLookup container);
}
