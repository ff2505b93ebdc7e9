/*
 * Contract for the logout-location screen: show or hide the location name, show timed messages,
 * and return to login.
 */
package nl.melnobex.ilos.activities.interfaces;

public interface ILogoutLocationActivity extends IBISITActivity {
    void startLoginScreen();

    void showMessage(String message, int duration);

    void showLocationName(String name);

    void hideLocationName();
}
