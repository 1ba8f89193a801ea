/*
 * Collects the activity for a new activity-level component, then creates that component from the
 * singleton and retained-scope objects given at construction. Call activity(...) before build(),
 * because build() throws if the activity is still null. The stored activity itself is not passed
 * to the new component.
 */
package com.lorrifen;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import android.app.Activity;

import dagger.internal.Preconditions;

final class DaggerApp_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public Activity activity;

  public DaggerApp_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // Throws on a null activity.
    activity.getClass();
    this.activity = activity;
    return this;
  }

  @Override
  public App_HiltComponents$ActivityC build() {
    // Throws if activity(...) was never called, even though the activity is not used after this
    // check.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerApp_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
