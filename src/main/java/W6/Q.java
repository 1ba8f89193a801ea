package W6;

import U6.e_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx PluginGeneratedSerialDescriptor under the name the files use: m = addElement. */
public class Q extends PluginGeneratedSerialDescriptor implements e_2 {
    public Q(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
