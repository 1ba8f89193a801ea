// Stand-in for firebase-common's library version extractor (firebase-common is not used here) that RegistrarAdapter implements.
package registrable;

import android.content.Context;

public interface Registrable {
    String getDeviceInfo(Context context);
}
