package nl.melnobex.ilos.lookup.datumtijd;

/**
 * Toont de datum én tijd uit de gescande waarde
 */
public class DatumTijdLookup extends BasisDatumTijdLookup {
    public DatumTijdLookup() {
        // Same date layout followed by 24-hour hours and minutes.
        super("dd-MM-yyyy HH:mm");
    }
}
