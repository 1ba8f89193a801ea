/*
 * Declares the activity-level component as an abstract class with no members of its own. It joins
 * the main activity's injector with Hilt entry points for default view-model factories and for
 * building fragment components.
 */
package com.lorrifen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import com.lorrifen.ui.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;

public abstract class App_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        ActivityComponent {}
