package immutable;

import java.util.LinkedHashMap;

/** The map that MapBuilder builds (Guava's ImmutableMap) under the name the components use. */
public final class ViewModelMap extends LinkedHashMap {
    public ViewModelMap(int expectedSize) {
        super(expectedSize);
    }
}
