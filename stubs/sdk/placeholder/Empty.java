// Stand-in for the shared instance that RegistrarAdapter's component role gives for unlisted kinds (an unidentified library's object); nothing on it is called.
package placeholder;

public enum Empty {
    INSTANCE
}
