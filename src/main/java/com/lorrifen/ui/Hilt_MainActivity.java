/*
 * Base activity that sets up Hilt injection for MainActivity. The constructor registers a context
 * listener that injects once, and the component manager is created lazily on first use. During
 * onCreate it obtains the SavedStateHandleHolder for view models when the application itself holds
 * a Hilt component, and onDestroy clears that holder. The default ViewModel factory is wrapped so
 * view models can be supplied from the Hilt component.
 */
package com.lorrifen.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Set by the context listener just before injecting, and checked there so injection happens
     * only once.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        injected = false;
        // Registering in the constructor, before any lifecycle call, ensures the listener is in
        // place when the context becomes available.
        addOnContextAvailableListener(new Hilt_MainActivity$1(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check keeps two threads from creating two managers.
        if (generatedComponentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();

        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an application-level component there is no holder to fetch, and
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder gets the activity's default creation extras before view models use
            // it.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder;
        savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder; otherwise it is cleared when the activity is
        // destroyed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();

        }

    }
}
