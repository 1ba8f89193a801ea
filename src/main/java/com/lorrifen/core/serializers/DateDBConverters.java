/*
 * Exposes the shared date-time formatter of NonIso8601LocalDateTimeSerializer as an instance
 * field.
 */
package com.lorrifen.core.serializers;

import java.time.format.DateTimeFormatter;

public final class DateDBConverters {
    public final DateTimeFormatter formatter;

    public DateDBConverters() {
        NonIso8601LocalDateTimeSerializer.Companion.getClass();
        formatter = NonIso8601LocalDateTimeSerializer.formatter;
    }
}
