/*
 * Builder for the retained-scope component. build() requires a saved-state handle holder and
 * throws if it is null, yet the new component is created from the singleton component alone and
 * the holder is not passed on. The setter does no null check, so a null holder only fails at
 * build().
 */
package com.lorrifen;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.internal.Preconditions;

final class DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public SavedStateHandleHolder savedStateHandleHolder;

  public DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = savedStateHandleHolder;
    return this;
  }

  @Override
  public App_HiltComponents$ActivityRetainedC build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
