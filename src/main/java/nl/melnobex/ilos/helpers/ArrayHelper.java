package nl.melnobex.ilos.helpers;

/**
 * Membership checks on plain arrays.
 */
public final class ArrayHelper {

    private ArrayHelper() {
    }

    /**
     * @return true when the array holds the value; a null value only matches a null entry
     */
    public static boolean contains(String[] array, String value) {
        return contains(array, value, false);
    }

    public static boolean contains(String[] array, String value, boolean ignoreCase) {
        for (String entry : array) {
            if (entry == null ? value == null : (ignoreCase ? entry.equalsIgnoreCase(value) : entry.equals(value))) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(int[] array, int value) {
        for (int entry : array) {
            if (entry == value) {
                return true;
            }
        }
        return false;
    }
}
