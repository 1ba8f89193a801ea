package com.lorrifen.di;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import X6.c_2;
import X6.d_2;
import X6.f_2;
import X6.h_2;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppModule_JsonFactory implements Factory {
    /**
     * Builds the app's Json in three steps. The default configuration is copied field by field,
     * AppModule$json$1 edits the copy, and then the result is checked and built.
     */
    public static Json json() {
        AppModule.instance.getClass();
        c_2 defaultJson = c_2.d;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        AppModule$json$1 builderAction = AppModule$json$1.instance;
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // Copy the default configuration into a fresh builder
        d_2 builder = new d_2();
        f_2 configuration = defaultJson.a;
        // Field names do not line up between configuration and builder: configuration.f goes to
        // builder.b and configuration.o goes to builder.k. Keep each pairing as written.
        builder.a = configuration.a;
        builder.b = configuration.f;
        builder.c = configuration.b;
        builder.d = configuration.c;
        builder.e = configuration.d;
        boolean prettyPrint = builder.f = configuration.e;
        String prettyPrintIndent = configuration.g;
        builder.g = prettyPrintIndent;
        builder.h = configuration.h;
        boolean useArrayPolymorphism = builder.i = configuration.i;
        String classDiscriminator = builder.j = configuration.j;
        ClassDiscriminatorMode classDiscriminatorMode = builder.k = configuration.o;
        builder.l = configuration.k;
        builder.m = configuration.l;
        builder.n = configuration.m;
        builder.o = configuration.n;
        builder.p = defaultJson.b;
        // This must run after the copy, so that its changes replace the defaults, and before the
        // new f_2 is built.
        builderAction.invoke(builder);
        if (useArrayPolymorphism) {
            if (!Intrinsics.areEqual(classDiscriminator, "type")) {
                throw new IllegalArgumentException(
                        "Class discriminator should not be specified when array polymorphism is specified");
            }
            if (classDiscriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException(
                        "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
            // A custom indent may contain only spaces, tabs, carriage returns and newlines. For
            // example, "\t" passes and "--" throws.
            for (int i = 0; i < prettyPrintIndent.length(); i++) {
                char charAt = prettyPrintIndent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    throw new IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                    .concat(prettyPrintIndent));
                }
            }
        }
        // The constructor takes builder fields in its own order, with b in sixth place and k last.
        // Reordering the arguments would swap settings without any error.
        f_2 result = new f_2(builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
                builder.i, builder.j, builder.l, builder.m, builder.n, builder.o, builder.k);
        kotlinx.serialization.modules.SerializersModule module = builder.p;
        Intrinsics.checkNotNullParameter(module, "module");
        return new h_2(result, module).json;
    }
}
