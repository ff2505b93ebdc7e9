/*
 * Extracts the run of digits at the end of a raw employee number, for example after a letter
 * prefix.
 */
package nl.melnobex.ilos.helpers;

public final class EmployeeNumberHelper {

    /**
     * Geeft de cijfers aan het einde van het ruwe medewerkernummer terug.
     */
    public static String removeLetters(String employeeNumberRaw) {
        int i;
        String employeeNumber = "";
        int length = employeeNumberRaw.length();

        try {
            // Walks backwards from the last character and puts each digit in front of the result
            // until the first non-digit. "AB12C34" gives "34". Input that ends in a letter, or is
            // empty, gives "".
            for (i = length - 1; i >= 0; --i) {
                char c = employeeNumberRaw.charAt(i);

                if (Character.isDigit(c)) {
                    employeeNumber = c + employeeNumber;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            employeeNumber = "";
        }

        return employeeNumber;
    }

}
