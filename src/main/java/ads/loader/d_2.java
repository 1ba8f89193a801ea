package ads.loader;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * kotlinx Decoder (decoder) and CompositeDecoder (composite, from c = beginStructure) under the name the files use:
 * I = decodeString; s = decodeElementIndex; J, z, B, l = decodeString/Int/Long/BooleanElement;
 * D, E = decodeNullableSerializableElement/decodeSerializableElement; L = endStructure.
 */
public final class d_2 {
    public final Decoder decoder;
    public final CompositeDecoder composite;

    public d_2(Decoder decoder) {
        this.decoder = decoder;
        this.composite = null;
    }

    private d_2(CompositeDecoder composite) {
        this.decoder = null;
        this.composite = composite;
    }

    public d_2 c(SerialDescriptor descriptor) {
        return new d_2(decoder.beginStructure(descriptor));
    }

    public String I() {
        return decoder.decodeString();
    }

    public int s(SerialDescriptor descriptor) {
        return composite.decodeElementIndex(descriptor);
    }

    public String J(SerialDescriptor descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    public int z(SerialDescriptor descriptor, int index) {
        return composite.decodeIntElement(descriptor, index);
    }

    public long B(SerialDescriptor descriptor, int index) {
        return composite.decodeLongElement(descriptor, index);
    }

    public boolean l(SerialDescriptor descriptor, int index) {
        return composite.decodeBooleanElement(descriptor, index);
    }

    @SuppressWarnings("unchecked")
    public Object D(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return composite.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @SuppressWarnings("unchecked")
    public Object E(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return composite.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public void L(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
