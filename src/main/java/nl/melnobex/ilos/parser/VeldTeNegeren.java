package nl.melnobex.ilos.parser;

import java.util.List;

/**
 * A QR field that is ignored for one QR type, e.g. the client GLN of a "Floritrack" QR code.
 */
final class VeldTeNegeren {

    private final String type;
    private final String veldNaam;

    VeldTeNegeren(String type, String veldNaam) {
        this.type = type;
        this.veldNaam = veldNaam;
    }

    /**
     * @return true when the list ignores the field naam for the QR type; names and types are
     * compared ignoring case, a null name is never ignored
     */
    static boolean contains(List<VeldTeNegeren> velden, String type, String naam) {
        if (naam == null) {
            return false;
        }
        for (VeldTeNegeren veld : velden) {
            if (veld.type.equalsIgnoreCase(type) && veld.veldNaam.equalsIgnoreCase(naam)) {
                return true;
            }
        }
        return false;
    }
}
