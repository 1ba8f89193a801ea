package Y6;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx Encoder (encoder) and CompositeEncoder (composite, from a = beginStructure) under the name the files use:
 * u = encodeString; v, l, n = encodeString/Int/LongElement; f then b = encodeBooleanElement;
 * p, r = encodeNullableSerializableElement/encodeSerializableElement; x = shouldEncodeElementDefault; w = endStructure.
 */
public final class o {
    public final Encoder encoder;
    public final CompositeEncoder composite;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public o(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private o(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public o a(SerialDescriptor descriptor) {
        return new o(encoder.beginStructure(descriptor));
    }

    public void u(String value) {
        encoder.encodeString(value);
    }

    public void v(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public void l(SerialDescriptor descriptor, int index, int value) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public void n(SerialDescriptor descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    public void f(SerialDescriptor descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
    }

    public void b(boolean value) {
        composite.encodeBooleanElement(elementDescriptor, elementIndex, value);
    }

    @SuppressWarnings("unchecked")
    public void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @SuppressWarnings("unchecked")
    public void r(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public boolean x(SerialDescriptor descriptor, int index) {
        return composite.shouldEncodeElementDefault(descriptor, index);
    }

    public void w(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
