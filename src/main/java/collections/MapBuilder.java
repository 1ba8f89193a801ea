package collections;

import immutable.ViewModelMap;

/** The map builder (Guava's ImmutableMap.builderWithExpectedSize) under the name the components use. */
public final class MapBuilder {
    private final ViewModelMap map;

    public MapBuilder(int expectedSize) {
        map = new ViewModelMap(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        map.put(key, value);
        return this;
    }

    public ViewModelMap build() {
        return map;
    }
}
