package U1;

import android.content.Context;

import modules.ApplicationContextModule;

/** Hilt's ApplicationContextModule under the name Hilt_App uses (the byte argument is unused). */
public final class n extends ApplicationContextModule {
    public n(Context context, byte unused) {
        super(context);
    }
}
