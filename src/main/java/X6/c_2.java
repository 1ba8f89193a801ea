package X6;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/** kotlinx.serialization.json.Json's defaults under the name the Json factory uses: d = Json.Default, a = its configuration, b = its module. */
public final class c_2 {
    public static final c_2 d = new c_2(Json.Default);

    public final f_2 a;
    public final kotlinx.serialization.modules.SerializersModule b;

    private c_2(Json json) {
        JsonConfiguration c = json.getConfiguration();
        a = new f_2(c.getEncodeDefaults(), c.getIgnoreUnknownKeys(), c.isLenient(), c.getAllowStructuredMapKeys(),
                c.getPrettyPrint(), c.getExplicitNulls(), c.getPrettyPrintIndent(), c.getCoerceInputValues(),
                c.getUseArrayPolymorphism(), c.getClassDiscriminator(), c.getAllowSpecialFloatingPointValues(),
                c.getUseAlternativeNames(), c.getNamingStrategy(), c.getDecodeEnumsCaseInsensitive(), c.getClassDiscriminatorMode());
        b = json.getSerializersModule();
    }
}
