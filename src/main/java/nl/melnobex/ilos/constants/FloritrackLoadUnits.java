package nl.melnobex.ilos.constants;

/**
 * Deze constanten worden consequent gebruikt zodat we direct de namen van de laadeenheden in de
 * code kunnen achterhalen. De namen hoeven niet 1-op-1 met het externe systeem aan te sluiten maar moeten wel
 * duidelijk zijn. Namen mogen ook afgekort worden.
 */
public class FloritrackLoadUnits {
    /**
     * The numbering differs from LoadUnitTypes, where PALLET is 6. The summary switch relies on
     * these ids, so the two sets must not be mixed.
     */
    public static final int TROLLEY = 1;
    public static final int CC = 2;
    public static final int CC_EUROCONTAINER = 3;
    public static final int PALLET = 4;
    public static final int EURO_PALLET = 5;
    public static final int VERHOOGDE_DEENSE_CONTAINER = 6;
    public static final int MINI_PALLET = 7;
}
