/*
 * Classifies how long ago a timestamp was, so the UI can pick a label. formatElapsed measures the
 * Duration from the date to the current local time and returns one of four FormatInfo subtypes.
 * Date carries the original timestamp, Hours and Minutes carry whole counts, and Hour is a single
 * shared instance for exactly one hour. The data-style subtypes define equals, hashCode and
 * toString on their one field.
 */
package com.lorrifen.core.ui;

import java.time.Duration;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DateConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    private DateConverter() {
    }

    /**
     * The dateConverter argument is only null-checked through getClass, and any instance gives the
     * same result.
     */
    public static FormatInfo formatElapsed(DateConverter dateConverter, LocalDateTime date) {
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        dateConverter.getClass();
        Intrinsics.checkNotNullParameter(date, "date");
        // Duration.between(date, now) is negative for a date in the future. Such a date fails
        // every test below and ends as Minutes with a negative count, for example three hours
        // ahead gives Minutes(-180).
        Duration elapsed = Duration.between(date, now);
        // toDays and toHours truncate. So 30 hours ago gives Date, 5h20m gives Hours(5), 1h45m
        // gives Hour, and 59 minutes gives Minutes(59).
        if (elapsed.toDays() >= 1) {
            return new FormatInfo.Date(date);
        }
        if (elapsed.toHours() > 1) {
            return new FormatInfo.Hours(elapsed.toHours());
        }
        return elapsed.toHours() == 1 ? FormatInfo.Hour.INSTANCE : new FormatInfo.Minutes(elapsed.toMinutes());
    }

    public abstract static class FormatInfo {

        /**
         * Holds the original timestamp rather than a count, so the caller can format the date
         * itself.
         */
        public static final class Date extends FormatInfo {
            public final LocalDateTime date;

            public Date(LocalDateTime date) {
                super(0);
                Intrinsics.checkNotNullParameter(date, "date");
                this.date = date;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Date)) {
                    return false;
                }
                Date otherDate = (Date) obj;
                return Intrinsics.areEqual(this.date, otherDate.date);
            }

            @Override
            public final int hashCode() {
                return this.date.hashCode();
            }

            @Override
            public final String toString() {
                return "Date(date=" + this.date + ")";
            }
        }

        /**
         * Has no equals override, so comparison relies on this one shared instance, which
         * formatElapsed always returns for exactly one whole hour.
         */
        public static final class Hour extends FormatInfo {
            public static final Hour INSTANCE = new Hour();

            private Hour() {
                super(0);
            }
        }

        public static final class Hours extends FormatInfo {
            public final long hours;

            public Hours(long hours) {
                super(0);
                this.hours = hours;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Hours)) {
                    return false;
                }
                return this.hours == ((Hours) obj).hours;
            }

            @Override
            public final int hashCode() {
                return Long.hashCode(this.hours);
            }

            @Override
            public final String toString() {
                return "Hours(hours=" + this.hours + ")";
            }
        }

        public static final class Minutes extends FormatInfo {
            public final long minutes;

            public Minutes(long minutes) {
                super(0);
                this.minutes = minutes;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Minutes)) {
                    return false;
                }
                return this.minutes == ((Minutes) obj).minutes;
            }

            @Override
            public final int hashCode() {
                return Long.hashCode(this.minutes);
            }

            @Override
            public final String toString() {
                return "Minutes(minutes=" + this.minutes + ")";
            }
        }

        private FormatInfo() {
        }

        /**
         * Each subclass calls this constructor with 0. The value is ignored and only forwards to
         * the private no-argument constructor.
         */
        public FormatInfo(int marker) {
            this();
        }
    }
}
