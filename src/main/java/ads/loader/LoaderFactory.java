/*
 * Declares one method mapping a context, module id and VersionChecker to a dynamite
 * SelectionResult.
 */
package ads.loader;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import android.content.Context;

public interface LoaderFactory {
    SelectionResult createLoader(Context context, String moduleId, VersionChecker versionChecker);
}
