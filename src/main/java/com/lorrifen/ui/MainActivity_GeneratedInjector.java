/*
 * Declares the single method through which a Hilt component injects a MainActivity's members.
 */
package com.lorrifen.ui;

public interface MainActivity_GeneratedInjector {
    void inject(MainActivity mainActivity);
}
