package X6;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.modules.SerializersModule;

/** kotlinx.serialization.json.JsonBuilder's settings under the name the Json factory uses, in its field order. */
public final class d_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public boolean h;
    public boolean i;
    public String j;
    public ClassDiscriminatorMode k;
    public boolean l;
    public boolean m;
    public JsonNamingStrategy n;
    public boolean o;
    public SerializersModule p;
}
