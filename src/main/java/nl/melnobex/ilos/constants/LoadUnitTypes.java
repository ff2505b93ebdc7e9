package nl.melnobex.ilos.constants;

/**
 * Deze klasse bevat de gebruikte laadeenheden.
 */
public final class LoadUnitTypes {

    // Waarden voor de identificatie van de verschillende laadeenheden.
    public static final int STAPELWAGEN         = 1;
    public static final int DEENSECONTAINER     = 2;
    public static final int KOOIKAR             = 3;
    public static final int COLLI               = 4;
    public static final int HALVE_STAPELWAGEN   = 5;
    /**
     * This is 6 here but 4 in FloritrackLoadUnits, so ids from the two classes are not
     * interchangeable.
     */
    public static final int PALLET              = 6;
    public static final int VELKAR              = 7;

}
