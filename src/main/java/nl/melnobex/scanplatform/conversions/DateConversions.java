package nl.melnobex.scanplatform.conversions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date Conversions.
 */
public final class DateConversions {

    /**
     * Date to string.
     *
     * @param date The date
     * @return The string
     */
    public static String dateToString(Date date) {
        // A null date or any formatting failure yields an empty string instead of an exception.
        try {
            SimpleDateFormat formatter = getFormatter();
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Date to string.
     *
     * @param date  The date
     * @param isoNotation  If true the format will be used in combination with 'T', false otherwise
     * @return The string
     */
    public static String dateToString(Date date, boolean isoNotation) {
        // Uses the default locale and time zone. The ISO variant puts a literal T between date and
        // time and adds no zone or milliseconds.
        try {
            SimpleDateFormat formatter;
            if (isoNotation) {
                formatter = getISOFormatter();
            } else {
                formatter = getFormatter();
            }
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * String to date.
     *
     * @param date The date
     * @param isoNotation If true the format will be used in combination with 'T', false otherwise
     * @return The date
     */
    public static Date stringToDate(String date, boolean isoNotation) {
        try {
            SimpleDateFormat formatter;
            if (isoNotation) {
                formatter = getISOFormatter();
            } else {
                formatter = getFormatter();
            }
            return formatter.parse(date);
        } catch (Exception ex) {
            // Unparseable or null input yields null, so callers must check the result.
            return null;
        }
    }

    /**
     * String to date.
     *
     * @param date The date
     * @return The date
     */
    public static Date stringToDate(String date) {
        try {
            SimpleDateFormat formatter = getFormatter();
            return formatter.parse(date);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Gets the formatter.
     *
     * @return the formatter
     */
    private static SimpleDateFormat getFormatter() {
        // A new SimpleDateFormat is created on every call, because SimpleDateFormat instances are
        // not thread-safe and must not be shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    /**
     * Gets the ISO formatter.
     *
     * @return the ISO formatter
     */
    private static SimpleDateFormat getISOFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }
}
