package nl.melnobex.ilos.validation;

/**
 * Controle van het controlecijfer van een GRAI barcode.
 */
abstract class EAN128GRAIValidatie extends BaseValidatie {

    /*
    GS1 EAN-128 : Global Returnable Asset Identifier
        .{5} Application Identifier
        .{7,12} GS1 Company Prefix
        .{1} Asset Type
        .{0,10} Asset Reference
    */

    private static final int INDEX_START_COMPANY_PREFIX_ASSETTYPE = 5;
    /**
     * Digits at indices 5 through 16 are weighted and summed. Index 17 holds the check digit.
     */
    private static final int INDEX_END_COMPANY_PREFIX_ASSETTYPE = 16;
    private static final int INDEX_CHECKDIGIT = 17;

    /**
     * A barcode passes when the check digit equals the weighted sum rounded up to the next
     * multiple of 10, minus that sum.
     */
    @Override
    public boolean valideer() {
        int sum = 0;
        boolean valid = true;
        try {

            int checkDigit = Character.getNumericValue(gescandeBarcode.charAt(INDEX_CHECKDIGIT));

            for (int i = INDEX_START_COMPANY_PREFIX_ASSETTYPE; i <= INDEX_END_COMPANY_PREFIX_ASSETTYPE; i++)
            {
                int digit = Character.getNumericValue(gescandeBarcode.charAt(i));
                // Odd indices get weight 1 and even indices weight 3, so index 5 counts once and
                // index 16 counts three times.
                if (i % 2 == 1) {
                    sum += digit;
                }
                else {
                    sum += (digit * 3);
                }
            }

            int sumRoundedUpToNext10 = getRoundedUpToNext10(sum);

            // For example, a sum of 57 rounds up to 60, giving check digit 3. A sum of 60 stays
            // 60, giving check digit 0.
            int controleCijfer = sumRoundedUpToNext10 - sum;
            if (checkDigit != controleCijfer) {
                valid = false;
            }
        }

        catch (Exception e){
            // A barcode too short to hold the check digit is not valid.
            valid = false;
        }

        return valid;
    }

    private int getRoundedUpToNext10(int sum) {
        return (int) (Math.ceil(sum / 10.00) * 10.00);
    }
}
