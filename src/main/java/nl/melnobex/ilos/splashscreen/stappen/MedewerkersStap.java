/*
 * Loads employees from the API and stores each one as a Medewerker with only an id and a name.
 * Employees are required. When the download gives nothing usable, the device is offline or an
 * error occurs, the step succeeds only if the repository already holds persons. Otherwise it shows
 * a blocking message and the restart button.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.util.Log;

import io.sentry.Sentry;

import java.util.List;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.employees.Employee;
import nl.melnobex.ilos.entities.database.Medewerker;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public final class MedewerkersStap extends AbstractStap {

    public MedewerkersStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        return getAndProcessEmployees();
    }

    @Override
    public int getAantalProgressBarStappen() {
        return 3;
    }

    private boolean getAndProcessEmployees() {
        try {
            boolean hasInternetConnection = activity.getInternetStatus();

            if (hasInternetConnection) {
                activity.updateProgressBar();

                activity.updateStatusMessage("Ophalen personen");
                List<Employee> employees = APIHelper.getEmployees(activity);

                // Only a list with at least one entry replaces stored employees. Null or empty
                // keeps the existing rows and defers to the local check.
                if (employees != null && employees.size() >= 1) {
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Verwerken personen");
                    // All rows are deleted before the loop. If create throws midway, the table is
                    // left partly filled, and the catch then succeeds as long as at least one
                    // employee was saved.
                    repositories.getPersoonRepository().deleteAll();

                    for (Employee employee : employees) {
                        Medewerker employeeDatabase = new Medewerker();
                        employeeDatabase.setMedewerkerID(employee.getEmployeeId());
                        employeeDatabase.setNaam(employee.getEmployeeName());
                        repositories.getPersoonRepository().create(employeeDatabase);
                    }

                    // A successful online run advances the bar three times; the fallback paths
                    // advance it once or not at all.
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Personen verwerkt");

                    return true;
                }
                else {
                    return hasEmployeesLocally();
                }
            } else {
                return hasEmployeesLocally();
            }

        } catch (Exception ex) {
            Log.wtf(this.getClass().getName(), ex);
            Sentry.captureException(ex);
            return hasEmployeesLocally();
        }
    }

    /**
     * Returns true only when hasPersons confirms stored persons. A repository error is handled
     * like an empty table, with the message and restart button, but it is not logged to Log.
     */
    private boolean hasEmployeesLocally()
    {
        try
        {
            boolean hasEmployees = repositories.getPersoonRepository().hasPersons();
            if (!hasEmployees)
            {
                activity.updateStatusMessage("Geen personen gevonden. U kunt geen gebruik maken van de applicatie!");
                activity.showRestartButton();
                return false;
            }
        }
        catch (Exception e)
        {
            Sentry.captureException(e);
            activity.updateStatusMessage("Geen personen gevonden. U kunt geen gebruik maken van de applicatie!");
            activity.showRestartButton();
            return false;
        }

        return true;
    }
}
