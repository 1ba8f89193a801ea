// Stand-in for the Open Measurement SDK's view-tree processing (not served): its handlers and pending work.
package processing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class HandlerHolder {
    public static final HandlerHolder INSTANCE = new HandlerHolder();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler handler;
    public static Runnable cleanupTask;
    public final List<Object> pending = new ArrayList<>();
}
