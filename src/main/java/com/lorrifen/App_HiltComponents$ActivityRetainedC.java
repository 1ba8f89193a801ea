package com.lorrifen;

import W5.a_2;
import W5.e_2;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Declares only the interfaces this component type must implement. It has no members of its own.
 */
public abstract class App_HiltComponents$ActivityRetainedC implements a_2,
        e_2,
        Y5.a_2,
        ActivityRetainedComponent {}
