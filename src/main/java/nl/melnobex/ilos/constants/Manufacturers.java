package nl.melnobex.ilos.constants;

/**
 * Constants only. The value is the spelling a device reports, spaces included.
 */
public final class Manufacturers {

    // Naam van de fabrikant zoals het toestel deze opgeeft.
    public static final String ZEBRA_TECHNOLOGIES                   = "Zebra Technologies";

}
