package com.lorrifen;

import S5.a_2;

import W5.c_2;

/**
 * Implements App_GeneratedInjector, the type Hilt_App.onCreate casts its component to.
 */
public abstract class App_HiltComponents$SingletonC implements App_GeneratedInjector,
        a_2,
        c_2,
        Y5.a_2 {}
