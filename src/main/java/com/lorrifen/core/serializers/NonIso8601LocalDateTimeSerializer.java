package com.lorrifen.core.serializers;

import G6.r_2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Encoder;

import com.onesignal.n1_2;

import kotlinx.serialization.encoding.Decoder;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Set;

import z6.j_2;

/**
 * Encodes a LocalDateTime as text with the date, a single space, then the time, rather than the
 * ISO 'T' separator.
 */
public final class NonIso8601LocalDateTimeSerializer implements KSerializer {
    public static final Companion Companion = new Companion(0);
    public static final DateTimeFormatter formatter;
    public final SerialDescriptor descriptor;

    static {
        // The same pattern serves both ways. Parsing accepts text without seconds or fraction.
        // Formatting always writes seconds, and a fraction only when it is non-zero.
        DateTimeFormatter formatter2 = new DateTimeFormatterBuilder().append(DateTimeFormatter.ISO_LOCAL_DATE).appendLiteral(' ').append(DateTimeFormatter.ISO_LOCAL_TIME).toFormatter();
        j_2.d("DateTimeFormatterBuilder\u2026           .toFormatter()", formatter2);
        formatter = formatter2;
    }

    public NonIso8601LocalDateTimeSerializer() {
        PrimitiveKind kind = PrimitiveKind.STRING.INSTANCE;
        // The serial name must not be blank nor clash with a built-in primitive serializer
        if (r_2.I("NonIso8601LocalDateTimeSerializer")) {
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

    /**
     * Writes the value as one string in the shared pattern.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalDateTime localDateTime = (LocalDateTime) value;
        j_2.e("encoder", encoder);
        j_2.e("value", localDateTime);
        String format = localDateTime.format(formatter);
        j_2.d("value.format(formatter)", format);
        encoder.encodeString(format);
    }

    /**
     * Throws DateTimeParseException when the text doesn't match. ISO text with a 'T' separator is
     * rejected because the pattern expects a space.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        j_2.e("decoder", decoder);
        LocalDateTime parse = LocalDateTime.parse(decoder.decodeString(), formatter);
        j_2.d("parse(date, formatter)", parse);
        return parse;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
