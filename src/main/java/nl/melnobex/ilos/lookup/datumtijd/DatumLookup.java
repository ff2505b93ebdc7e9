package nl.melnobex.ilos.lookup.datumtijd;

/**
 * Toont de datum uit de gescande waarde
 */
public class DatumLookup extends BasisDatumTijdLookup {
    public DatumLookup() {
        // Day-month-year with zero-padded day and month and a four-digit year.
        super("dd-MM-yyyy");
    }
}
