/*
 * Contract for the login screen: show or hide the location and employee labels and names, show
 * timed messages, and move on to the next screen.
 */
package nl.melnobex.ilos.activities.interfaces;

public interface ILoginActivity extends IBISITActivity {

    void showLocationLabel();

    void showLocationName(String name);

    void hideLocationName();

    void hideLocationLabel();

    void showEmployeeName(String name);

    void showEmployeeLabel();

    void hideEmployeeName();

    void hideEmployeeLabel();

    void startNextScreen();

    void showMessage(String message, int duration);
}
