package com.lorrifen.di;

import kotlinx.serialization.json.JsonKt;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppModule_JsonFactory implements Factory {
    /**
     * Builds the app's Json in three steps, all inside JsonKt.Json. The default configuration is
     * copied field by field, AppModule$json$1 edits the copy, and then the result is checked and
     * built.
     */
    public static Json json() {
        AppModule.instance.getClass();
        Json defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        AppModule$json$1 builderAction = AppModule$json$1.instance;
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        return JsonKt.Json(defaultJson, builderAction);
    }
}
