package X6;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/** kotlinx.serialization.json.JsonImpl under the name the Json factory uses: json is the real Json of that configuration and module. */
public final class h_2 {
    public final Json json;

    public h_2(f_2 c, SerializersModule module) {
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(c.a);
            builder.setIgnoreUnknownKeys(c.b);
            builder.setLenient(c.c);
            builder.setAllowStructuredMapKeys(c.d);
            builder.setPrettyPrint(c.e);
            builder.setExplicitNulls(c.f);
            builder.setPrettyPrintIndent(c.g);
            builder.setCoerceInputValues(c.h);
            builder.setUseArrayPolymorphism(c.i);
            builder.setClassDiscriminator(c.j);
            builder.setAllowSpecialFloatingPointValues(c.k);
            builder.setUseAlternativeNames(c.l);
            builder.setNamingStrategy(c.m);
            builder.setDecodeEnumsCaseInsensitive(c.n);
            builder.setClassDiscriminatorMode(c.o);
            builder.setSerializersModule(module);
            return Unit.INSTANCE;
        });
    }
}
