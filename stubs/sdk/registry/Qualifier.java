// Stand-in for firebase-common's library version entry (firebase-common is not used here); nothing on it is called.
package registry;

public class Qualifier {
}
