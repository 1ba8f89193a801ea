/*
 * Declares the view-model component, exposing the entry point Hilt's view-model factory uses to
 * find view-model factories.
 */
package com.lorrifen;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewModelComponent;

public abstract class App_HiltComponents$ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent,
        ViewModelComponent {}
