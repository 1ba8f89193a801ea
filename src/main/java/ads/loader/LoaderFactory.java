package ads.loader;

import loading.Loader;

import android.content.Context;

public interface LoaderFactory {
    /**
     * Each Loader is built from a context, a string and the VersionChecker passed in.
     */
    Loader createLoader(Context context, String str, VersionChecker versionChecker);
}
