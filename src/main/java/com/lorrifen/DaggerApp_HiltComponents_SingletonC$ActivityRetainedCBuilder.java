package com.lorrifen;

import builders.ActivityRetainedComponentBuilder;

import managers.SavedStateHandleHolder;

import ads.loader.Preconditions;

/**
 * Builder for the retained component. The setter accepts null without complaint, so a missing
 * holder is caught only when build() runs.
 */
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
    // The holder is checked but not passed on. ActivityRetainedCImpl is built from the singleton
    // component alone.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
