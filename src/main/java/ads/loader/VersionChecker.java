package ads.loader;

import android.content.Context;

/**
 * Both methods take a context and a module id and return an int; the second adds a boolean flag.
 */
public interface VersionChecker {

    int checkVersion(Context context, String moduleId);

    int checkVersionWithFallback(Context context, String moduleId, boolean forceStaging);
}
