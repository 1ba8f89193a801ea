package com.lorrifen;

import U1.n;

import W5.f_2;
import W5.g_2;

import Y5.b_2;

import android.app.Application;

import com.lorrifen.core.analytics.Analytics;

public abstract class Hilt_App extends Application implements b_2 {

  public boolean injected;

  public final f_2 componentManager =
      new f_2(
          new g_2() {
            @Override
            public final Object get() {
              // The Builder is created and dropped. The component is built directly from the
              // context module.
              new DaggerApp_HiltComponents_SingletonC$Builder(0);
              n contextModule = new n(Hilt_App.this, (byte) 0);
              return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(contextModule);
            }
          });

  @Override
  public final Object b() {
    return componentManager.b();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to the first onCreate call. Analytics is assigned before
    // Application.onCreate runs.
    if (!injected) {
      injected = true;
      App_GeneratedInjector injector = (App_GeneratedInjector) b();
      ((App) this).analytics = (Analytics) ((DaggerApp_HiltComponents_SingletonC$SingletonCImpl)injector).analyticsProvider.get();
    }
    super.onCreate();
  }
}
