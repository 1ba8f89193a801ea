/*
 * Retained-scope component between the singleton and activity components. It gives each new
 * activity builder a reference to itself and to the singleton component. It also lazily creates
 * one retained-lifecycle object that all its callers share.
 */
package com.lorrifen;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends App_HiltComponents$ActivityRetainedC {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the lifecycle and every later call, from any
   * thread, returns that same instance.
   */
  public final Provider provideActivityRetainedLifecycleProvider;

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public RetainedLifecycleImpl getActivityRetainedLifecycle() {
    return (RetainedLifecycleImpl) provideActivityRetainedLifecycleProvider.get();
  }

  /**
   * Builds a new lifecycle object on each get(); reuse comes only from the DoubleCheck wrapper in
   * the constructor.
   */
  public static final class SwitchingProvider<T> implements Provider {
    @Override
    public Object get() {
      return new RetainedLifecycleImpl();
    }
  }
}
