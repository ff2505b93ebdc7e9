package nl.melnobex.ilos.constants;

/**
 * Deze klasse bevat een aantal algemene instellingen voor de applicatie.
 */
public final class General {

    // Vertraging in seconden bij het inloggen en uitloggen.
    public static final int LOGIN_LOGOUT_DELAY_IN_SECONDS = 2;

}
