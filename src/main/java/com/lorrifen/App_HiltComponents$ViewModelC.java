package com.lorrifen;

import V5.f_2;

import Y5.a_2;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares only the interfaces this component type must implement. It has no members of its own.
 */
public abstract class App_HiltComponents$ViewModelC implements f_2,
        a_2,
        ViewModelComponent {}
