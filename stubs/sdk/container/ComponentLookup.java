// Stand-in for firebase-components' component container (firebase-components is not used here): the set of components of a type.
package container;

import components.Qualifiers;

import java.util.Set;

public interface ComponentLookup {
    Set<?> setOf(Qualifiers type);
}
