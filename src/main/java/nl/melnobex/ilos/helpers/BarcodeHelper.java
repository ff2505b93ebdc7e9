package nl.melnobex.ilos.helpers;

import androidx.annotation.NonNull;

public final class BarcodeHelper {

    /**
     * Controle of de barcode correct is. Zo niet dan proberen de barcode te fixen.
     * Een barcode die met DW begint en minstens 27 tekens lang is, wordt ingekort tot de eerste 27 tekens.
     *
     * @param barcode De gescande barcode
     * @return Een correcter barcode dan de gescande barcode
     */
    public static String fixFloriwayLPTransBarcode(@NonNull String barcode) {
        // Shorter codes are returned unchanged, even when they start with DW.
        if (barcode.length() < 27) {
            return barcode;
        }
        String beginTekens = barcode.substring(0, 2);
        if (beginTekens.equalsIgnoreCase("DW")) {
            // Keeps exactly 27 characters. The DW check ignores case.
            return barcode.substring(0, 27);
        }
        return barcode;
    }

    /**
     * Controle of de barcode correct is. Zo niet dan proberen de barcode te fixen.
     *
     * @param scanResult De gescande barcode
     * @return Een correcter barcode dan de gescande barcode
     */
    public static String fixStapelwagenOfSlotplaatBarcode(@NonNull String scanResult) {

        // Input must be at least six characters long, since index 5 is read. For example,
        // "(F001)200773" becomes "F001200773".
        char beginCharacter = scanResult.charAt(0);     //In this example :
        char eindCharacter = scanResult.charAt(5);      //C39: (F001)200773

        if (beginCharacter == '(' && eindCharacter == ')') {
            String newScanResult = scanResult.substring(1, 5);
            newScanResult += scanResult.substring(6);
            return newScanResult;
        }
        return scanResult;
    }

    /**
     * Controle of de barcode correct is. Zo niet dan proberen de barcode te fixen.
     *
     * @param barcode de gescande barcode
     * @return Een correcter barcode dan de gescande barcode
     */
    public static String fixCCTag6Barcode(String barcode) {
        // The prefix is 14 characters, so the last 24 of 38 characters are exactly what follows
        // it. Null and other lengths pass through unchanged.
        if (barcode != null && barcode.length() == 38 && barcode.startsWith("cc-rti.com/cc/")) {
                barcode = barcode.substring(barcode.length() - 24);
        }
        return barcode;
    }


}
