// Stand-in for the Open Measurement SDK's device-volume observer (not served).
package observer;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public class VolumeObserver extends ContentObserver {
    public final Context context;

    public VolumeObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
    }
}
