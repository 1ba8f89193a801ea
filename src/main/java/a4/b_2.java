package a4;

/** FirebaseAnalytics.ConsentStatus under the name the files use (same constants, same order). */
public enum b_2 {
    GRANTED,
    DENIED
}
