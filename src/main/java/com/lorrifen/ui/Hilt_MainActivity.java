package com.lorrifen.ui;

import viewmodels.ActivityEntryPoint;
import viewmodels.ActivityViewModelFactory;
import viewmodels.HiltFactory;

import generated.GeneratedComponent;

import managers.ActivityComponentManager;
import managers.ComponentHolder;
import managers.ComponentViewModel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import activity.ComponentActivity;

import factories.Pair;

import java.util.Map;

import appcompat.AppCompatActivity;

import components.ViewModelFactoryMap;

import support.ViewModelProviderImpl;

import extras.MutableCreationExtras;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

/**
 * Base for MainActivity. It lazily builds the activity component and injects once a context is
 * available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponent {
    public boolean injected;
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ComponentViewModel viewModel;

    public Hilt_MainActivity() {
        injected = false;
        // Injection runs when the context becomes available, before subclass onCreate code can
        // touch injected fields.
        addOnContextAvailableListener(new Hilt_MainActivity$1(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the manager, and the lock
        // guarantees only one manager is built.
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

        // The first entry of the pair holds the factory map and the second the
        // ViewModelFactoryMap. The default factory remains the fallback.
        final Pair cachedViewModelFactories = ((ActivityEntryPoint) d_2.v(this, ActivityEntryPoint.class)).builder();
        return new HiltFactory((Map)cachedViewModelFactories.first, defaultViewModelProviderFactory, (ViewModelFactoryMap)cachedViewModelFactories.second);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained component holder is fetched only when the application itself is a generated
        // component.
        if (getApplication() instanceof GeneratedComponent) {
            ActivityComponentManager retainedManager = (ActivityComponentManager) componentManager().target;
            ComponentActivity owner = (ComponentActivity) retainedManager.owner;
            ActivityViewModelFactory factory = new ActivityViewModelFactory(1, (ComponentActivity) retainedManager.target);
            Intrinsics.checkNotNullParameter("owner", owner);
            ViewModelStore store = owner.getViewModelStore();
            MutableCreationExtras extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter("store", store);
            ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ComponentHolder.class);
            String qualifiedName = c_2.r(modelClass);
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the ViewModelProvider default-key prefix plus the qualified class name,
            // so the same holder is found again after configuration changes.
            ComponentViewModel holder = ((ComponentHolder) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).componentViewModel;
            viewModel = holder;
            // Set only once; later onCreate calls keep the first value.
            if (holder.closeable == null) {
                holder.closeable = getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentViewModel viewModel;
        viewModel = this.viewModel;
        if (viewModel != null) {
            // Cleared on destroy so the retained holder stops referencing this activity's creation
            // extras.
            viewModel.closeable = null;

        }

    }
}
