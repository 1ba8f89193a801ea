// Stand-in for firebase-common's global library-version registrar (firebase-common is not used here, and its instance and constructor are not public there).
package registry;

public class Provider {
    public static volatile Provider instance;

    /** The int is the kind of the merged class this was taken from; this stand-in has one kind. */
    public Provider(int kind) {
    }
}
