package S6;

import Y6.o;

import ads.loader.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization.KSerializer under the name the files use: e = getDescriptor, a = serialize, c = deserialize. */
public interface a_2<T> extends KSerializer<T> {
    SerialDescriptor e();

    void a(o encoder, Object value);

    Object c(d_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        a(new o(encoder), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) c(new d_2(decoder));
    }

    /** A real serializer under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> a_2<T> of(KSerializer<T> serializer) {
        return serializer instanceof a_2 ? (a_2<T>) serializer : new Of<>(serializer);
    }

    /** Holds a real serializer and hands every call on to it. */
    class Of<T> implements a_2<T> {
        public final KSerializer<T> serializer;

        public Of(KSerializer<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor e() {
            return serializer.getDescriptor();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void a(o encoder, Object value) {
            serializer.serialize(encoder.encoder, (T) value);
        }

        @Override
        public Object c(d_2 decoder) {
            return serializer.deserialize(decoder.decoder);
        }
    }
}
