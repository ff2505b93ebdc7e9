/*
 * String keys for settings shared across applications; values are English except the two external
 * application keys.
 */
package nl.melnobex.ilos.constants;

public final class Settings {

    /**
     * This class is used for settings that exist throughout all applications.
     */

    public static final String ORGANISATION_NAME            = "organisationName";
    public static final String ORGANISATION_COMPANY_GLN     = "organisationCompanyGln";
    public static final String EMPLOYEE_ID                  = "employeeId";
    /**
     * "locationGln" differs from IntentExtras.LOCATION_GLN, so these two keys cannot be swapped.
     */
    public static final String LOCATION_GLN                 = "locationGln";
    public static final String LOGIN_LOCATION_ENABLED       = "loginLocationEnabled";
    public static final String LOGIN_ENABLED                = "loginEnabled";

    public static final String EXTERNAL_APPLICATION_NAME    = "externeApplicatieNaam";
    public static final String EXTERNAL_APPLICATION_PACKAGE = "externeApplicatiePackage";

    public static final String TERMINAL_IDENTIFICATION      = "terminalIdentification";

}
