/*
 * Serializes LocalDateTime to and from a plain string with kotlinx.serialization, using a
 * formatter that puts a space, not the ISO 'T', between date and time. The formatter is built once
 * in the static initializer and shared with other classes. The descriptor declares a STRING
 * primitive, so encoders see an ordinary string value. serialize formats with the formatter and
 * deserialize parses with the same one, so text written here reads back to an equal LocalDateTime.
 */
package com.lorrifen.core.serializers;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class NonIso8601LocalDateTimeSerializer implements KSerializer {
    public static final Companion Companion = new Companion(0);
    public static final DateTimeFormatter formatter;
    public final SerialDescriptor descriptor;

    static {
        // ISO_LOCAL_TIME always prints seconds for a LocalDateTime and prints a fraction only when
        // nanoseconds are non-zero. When parsing, it accepts text with seconds or fraction left
        // out.
        DateTimeFormatter dateTimeFormatter = new DateTimeFormatterBuilder().append(DateTimeFormatter.ISO_LOCAL_DATE).appendLiteral(' ').append(DateTimeFormatter.ISO_LOCAL_TIME).toFormatter();
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatter, "DateTimeFormatterBuilder\u2026           .toFormatter()");
        formatter = dateTimeFormatter;
    }

    public NonIso8601LocalDateTimeSerializer() {
        // The kind must be STRING because serialize writes with encodeString and deserialize reads
        // with decodeString.
        PrimitiveKind kind = PrimitiveKind.STRING.INSTANCE;
        // The serial name must not be blank nor clash with a built-in primitive serializer
        if (StringsKt.isBlank("NonIso8601LocalDateTimeSerializer")) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        // PrimitiveSerialDescriptor then rejects the serial name of a built-in primitive
        // serializer, so a clashing name fails construction.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NonIso8601LocalDateTimeSerializer", kind);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a LocalDateTime fails this cast with ClassCastException before any
        // null check.
        LocalDateTime dateTime = (LocalDateTime) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dateTime, "value");
        String text = dateTime.format(formatter);
        Intrinsics.checkNotNullExpressionValue(text, "value.format(formatter)");
        encoder.encodeString(text);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Text that does not match date, one space, time throws DateTimeParseException, for
        // example text that uses a 'T' separator.
        LocalDateTime dateTime = LocalDateTime.parse(decoder.decodeString(), formatter);
        Intrinsics.checkNotNullExpressionValue(dateTime, "parse(date, formatter)");
        return dateTime;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
