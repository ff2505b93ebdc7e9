/*
 * Converts between Date and String in one of two fixed patterns: a space-separated "yyyy-MM-dd
 * HH:mm:ss" form, or an ISO-style form with a literal T. Any failure becomes an empty string or
 * null instead of an exception.
 */
package nl.melnobex.ilos.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Conversies {

    /**
     * Uses the space-separated pattern. A null date makes format throw, which yields "".
     */
    public static String DateNaarString(Date date) {

        try {
            SimpleDateFormat formatter = getFormatter();
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static String DateNaarString(Date date, boolean isoNotation) {
        try {
            SimpleDateFormat formatter;
            if (isoNotation) {
                formatter = getISOFormatter();
            } else {
                formatter = getFormatter();
            }
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static Date StringNaarDate(String date, boolean isoNotation) {
        Date returnValue;
        try {
            SimpleDateFormat formatter;
            if (isoNotation) {
                formatter = getISOFormatter();
            } else {
                formatter = getFormatter();
            }
            // parse reads from the start of the text and, being lenient by default, rolls
            // out-of-range fields over instead of rejecting them.
            returnValue = formatter.parse(date);
        } catch (Exception e) {
            returnValue = null;
        }
        return returnValue;
    }

    public static Date StringNaarDate(String date) {
        Date returnValue;
        try {
            SimpleDateFormat formatter = getFormatter();
            returnValue = formatter.parse(date);
        } catch (Exception e) {
            returnValue = null;
        }
        return returnValue;
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat, a class that is not
     * thread-safe, is shared between callers.
     */
    private static SimpleDateFormat getFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    private static SimpleDateFormat getISOFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }
}
