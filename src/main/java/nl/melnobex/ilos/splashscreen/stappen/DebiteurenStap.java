/*
 * Refreshes the local debtor table from the API when the device is online. Every path, including
 * the catch, returns true, so debtors never stop startup.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.util.Log;

import io.sentry.Sentry;

import java.util.List;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.api.debtors.Debtor;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public final class DebiteurenStap extends AbstractStap {

    public DebiteurenStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        try {
            boolean heeftInternet = activity.getInternetStatus();

            if (heeftInternet) {
                activity.updateProgressBar();
                activity.updateStatusMessage("Ophalen debiteuren");
                List<Debtor> debtors = APIHelper.getDebtors(activity);

                activity.updateProgressBar();
                activity.updateStatusMessage("Verwerken debiteuren");

                // A null or empty response keeps the existing debtors. Only a list with at least
                // one entry replaces them, by deleting all rows and then adding the whole list. If
                // toevoegenAlle throws after verwijderAlle, the table is left empty and the step
                // still returns true.
                if (debtors != null && debtors.size() >= 1) {
                    repositories.getDebiteurenRepository().verwijderAlle();
                    repositories.getDebiteurenRepository().toevoegenAlle(debtors);
                }

                // Online this is the third advance, which matches getAantalProgressBarStappen;
                // offline the bar is not advanced.
                activity.updateProgressBar();
                activity.updateStatusMessage("Debiteuren verwerkt");
            }

            //We gaan altijd met debiteuren door ongeacht status
            return true;
        } catch (Exception ex) {
            Log.wtf(this.getClass().getName(), ex);
            Sentry.captureException(ex);
            return true;
        }
    }

    @Override
    public int getAantalProgressBarStappen() {
        return 3;
    }
}
