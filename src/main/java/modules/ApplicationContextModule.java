package modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Hilt's ApplicationContextModule under the name the components use; applicationContext is the context the real module provides. */
public class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context context) {
        applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                new dagger.hilt.android.internal.modules.ApplicationContextModule(context));
    }
}
