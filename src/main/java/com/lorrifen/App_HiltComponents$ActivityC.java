package com.lorrifen;

import V5.a_2;

import W5.h_2;

import com.lorrifen.ui.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Declares only the interfaces this component type must implement. It has no members of its own.
 */
public abstract class App_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
        a_2,
        h_2,
        Y5.a_2,
        ActivityComponent {}
