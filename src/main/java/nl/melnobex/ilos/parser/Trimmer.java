package nl.melnobex.ilos.parser;

/**
 * Trims scanned data on the left only: symbology prefixes are read from index 0, while the right
 * end (a trailing CR or LF from some engines) must stay as scanned.
 */
final class Trimmer {

    private Trimmer() {
    }

    /**
     * Removes leading whitespace and control characters; null stays null.
     */
    static String left(String scanned) {
        if (scanned == null) {
            return null;
        }
        int begin = 0;
        while (begin < scanned.length() && scanned.charAt(begin) <= ' ') {
            begin++;
        }
        return scanned.substring(begin);
    }
}
