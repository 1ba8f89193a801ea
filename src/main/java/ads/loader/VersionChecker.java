package ads.loader;

import android.content.Context;

/**
 * Both methods take a context and a name string and return an int; the second adds a boolean flag.
 */
public interface VersionChecker {

    int checkVersion(Context context, String str);

    int checkVersionWithFallback(Context context, String str, boolean z);
}
