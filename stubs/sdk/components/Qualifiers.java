// Stand-in for firebase-components' qualified type (firebase-components is not used here): the type a component is looked up by.
package components;

public final class Qualifiers {
    public final Class<?> type;

    private Qualifiers(Class<?> type) {
        this.type = type;
    }

    public static Qualifiers of(Class<?> type) {
        return new Qualifiers(type);
    }
}
