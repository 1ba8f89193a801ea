/*
 * Holds the three enclosing components and collects the fragment for a new fragment-level
 * component. fragment(...) fails at once on null, and build() fails if no fragment was set. The
 * component it returns receives only the enclosing components, not the fragment.
 */
package com.lorrifen;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

final class DaggerApp_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Passed through so the fragment component can delegate its view-model factory factory to this
   * activity component.
   */
  public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public Fragment fragment;

  public DaggerApp_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Throws on a null fragment.
    fragment.getClass();
    this.fragment = fragment;
    return this;
  }

  @Override
  public App_HiltComponents$FragmentC build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
