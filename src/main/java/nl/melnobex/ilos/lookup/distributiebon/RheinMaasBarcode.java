package nl.melnobex.ilos.lookup.distributiebon;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class RheinMaasBarcode {
    /**
     * The date part is ignored. Only the time of day is parsed and formatted.
     */
    private static final DateFormat sdf = new SimpleDateFormat("HHmmss");
    private final String clockNumber;
    private final Date time;
    private final String reference;
    private final String checksum;

    RheinMaasBarcode(String barcode) throws ParseException {
        // For some lots the leading 0 is omitted. Including it makes this possible
        if (barcode.length() == 12) {
            barcode = "0" + barcode;
        }

        // The prefix characters are dropped. formatBarcode always rebuilds them as "000".
        this.clockNumber = barcode.substring(3, 4);
        String time = barcode.substring(4, 10);
        // An unparsable time throws ParseException, which the caller treats as not found.
        this.time = sdf.parse(time);
        this.reference = barcode.substring(10, 12);
        // Takes everything from position 12, so a longer scan keeps a longer checksum.
        this.checksum = barcode.substring(12);
    }

    String GetBarcodeCurrent(Boolean prefixZeros, Boolean checksum) {
        // All three variants always include the reference.
        return formatBarcode(this.time, prefixZeros, true, checksum);
    }

    String GetBarcodePast(Boolean prefixZeros, Boolean checksum) {
        Date time = subtractSecond(this.time);
        return formatBarcode(time, prefixZeros, true, checksum);
    }

    String GetBarcodeFuture(Boolean prefixZeros, Boolean checksum) {
        Date time = addSecond(this.time);
        return formatBarcode(time, prefixZeros, true, checksum);
    }

    /**
     * Only the time is formatted, so it wraps around. For example, 00:00:00 becomes "235959".
     */
    private Date subtractSecond(Date time)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    private Date addSecond(Date time)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.add(Calendar.SECOND, 1);
        return calendar.getTime();
    }

    /**
     * Formats barcode back together from the separate parts
     * @param time the time to use in the barcode
     * @param includePrefixZeros should the returned barcode include the prefix of three zeros
     * @param includeReference should the returned barcode include the reference itself
     * @param includeChecksum should the returned barcode include the checksum
     * @return the resulting barcode format as a string
     */
    private String formatBarcode(Date time, Boolean includePrefixZeros, Boolean includeReference, Boolean includeChecksum){
        String reference = "";
        if (includeReference) {
        reference = this.reference;
        }

        String checksum = "";
        if (includeChecksum) {
            checksum = this.checksum;
        }

        if (includePrefixZeros) {
            return "000" + clockNumber + sdf.format(time) + reference + checksum;
        } else {
            return clockNumber + sdf.format(time) + reference + checksum;
        }
    }
}
