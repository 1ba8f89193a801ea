/*
 * Base application that builds the singleton dependency component lazily through a supplier given
 * to ApplicationComponentManager. generatedComponent() hands that component out. onCreate uses it
 * to fill App's analytics field before the platform onCreate runs.
 */
package com.lorrifen;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;

import com.lorrifen.core.analytics.Analytics;

public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {

  /**
   * Guards onCreate so the analytics field is assigned at most once, even if onCreate runs again.
   */
  public boolean injected;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public final Object get() {
              new DaggerApp_HiltComponents_SingletonC$Builder(0);
              ApplicationContextModule contextModule = new ApplicationContextModule(Hilt_App.this);
              return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(contextModule);
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The component is cast to the injector interface and then to its concrete implementation to
      // read analyticsProvider. This works only when this object is an App and the component is
      // that implementation.
      App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
      ((App) this).analytics = (Analytics) ((DaggerApp_HiltComponents_SingletonC$SingletonCImpl)injector).analyticsProvider.get();
    }
    // Injection comes before super.onCreate, so analytics is already set by the time this call
    // returns to any subclass code.
    super.onCreate();
  }
}
