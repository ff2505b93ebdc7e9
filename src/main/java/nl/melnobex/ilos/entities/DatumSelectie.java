/*
 * Builds a list of selectable dates starting at today and turns each into a short HTML label made
 * of a weekday name and a day-month-year date. GenerateDefaultDatumsSelectie creates the entries
 * with ids counting up from 1, giving only the first three a fixed prefix.
 * ToHandmatigeInvoerHTMLString formats one entry, showing the prefix large and the date small and
 * gray when a prefix is set, and the bare date otherwise.
 */
package nl.melnobex.ilos.entities;

import java.util.ArrayList;
import java.util.Calendar;

public final class DatumSelectie {
    private final int id;
    private final Calendar datum;
    private final String prefix;

    public DatumSelectie(int id, Calendar datum, String prefix) {
        this.id = id;
        this.datum = datum;
        this.prefix = prefix;
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value (SUNDAY through SATURDAY) to its name; any other int
     * yields an empty string, so the label then starts with just the space.
     */
    private String convertDayOfWeekToString(int dayOfWeek) {
        switch(dayOfWeek) {
            case Calendar.SUNDAY:
                return "Zondag";
            case Calendar.MONDAY:
                return "Maandag";
            case Calendar.TUESDAY:
                return "Dinsdag";
            case Calendar.WEDNESDAY:
                return "Woensdag";
            case Calendar.THURSDAY:
                return "Donderdag";
            case Calendar.FRIDAY:
                return "Vrijdag";
            case Calendar.SATURDAY:
                return "Zaterdag";
            default:
                return "";
        }
    }

    public int getID() { return id; }

    public Calendar getDate() { return datum; }

    /**
     * Returns 3 + aantalDagenExtra entries, each with its own Calendar.getInstance() so shifting
     * one date never moves another. Loop step i lands i + 2 days ahead with id i + 3;
     * aantalDagenExtra 2 adds ids 4 and 5 at today+3 and today+4, while zero or a negative count
     * adds nothing.
     */
    public static ArrayList<DatumSelectie> GenerateDefaultDatumsSelectie(int aantalDagenExtra) {
        ArrayList<DatumSelectie> datumSelectieOpties = new ArrayList<>();

        Calendar calendarVandaag = Calendar.getInstance();
        datumSelectieOpties.add(new DatumSelectie(1, calendarVandaag, "Vandaag"));

        Calendar calendarMorgen = Calendar.getInstance();
        calendarMorgen.add(Calendar.DATE, 1);
        datumSelectieOpties.add(new DatumSelectie(2, calendarMorgen, "Morgen"));

        Calendar calendarOvermorgen = Calendar.getInstance();
        calendarOvermorgen.add(Calendar.DATE, 2);
        datumSelectieOpties.add(new DatumSelectie(3, calendarOvermorgen, "Overmorgen"));

        for (int i = 1; i <= aantalDagenExtra; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i + 2);
            datumSelectieOpties.add(new DatumSelectie(i + 3, calendar, null));
        }

        return datumSelectieOpties;
    }

    /**
     * Without a prefix the result is just "weekday D-M-YYYY", with day and month not zero-padded.
     */
    public String ToHandmatigeInvoerHTMLString() {
        final StringBuilder result = new StringBuilder();
        if (prefix != null) {
            result.append("<big>");
            result.append(prefix);
            result.append("</big>");
            result.append("<br />");
            result.append("<small><font color=\"gray\">");
        }
        int weekDag = datum.get(Calendar.DAY_OF_WEEK);
        result.append(convertDayOfWeekToString(weekDag));
        result.append(' ');
        result.append(datum.get(Calendar.DATE));
        result.append('-');
        // Calendar.MONTH is zero-based, so adding 1 turns January's 0 into 1.
        result.append(datum.get(Calendar.MONTH) + 1);
        result.append('-');
        result.append(datum.get(Calendar.YEAR));
        if (prefix != null) {
            result.append("</font></small>");
        }

        return result.toString();
    }
}
