/*
 * Formats a date with a new medium-style DateFormat for the default locale on each call, so no
 * formatter is shared between calls or threads.
 */
package format;

import java.text.DateFormat;
import java.util.Date;

/** A date as the consent screens show it (the locale's medium date), "" for none. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        return date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }
}
