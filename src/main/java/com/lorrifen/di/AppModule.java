/*
 * Single module object; the private constructor leaves instance as its only copy.
 */
package com.lorrifen.di;

public final class AppModule {
    public static final AppModule instance = new AppModule();

    private AppModule() {}

}
