package nl.melnobex.ilos.lookup.datumtijd;

/**
 * Toont de tijd uit de gescande waarde
 */
public class TijdLookup extends BasisDatumTijdLookup {
    public TijdLookup() {
        // 24-hour clock, zero-padded hours and minutes.
        super("HH:mm");
    }
}
