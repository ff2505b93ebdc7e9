/*
 * Synchronises GLN companies into the company repository. On the first run it fetches the full
 * history from a 1970 start date and replaces the table. On later runs it fetches only the changes
 * since the newest stored date and adds them. The setting GLNUpdateTellerBedrijven records that
 * the full load is done. Every outcome returns true; missing internet and errors only change the
 * status text.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.util.Log;

import io.sentry.Sentry;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.IBedrijfRepository;
import nl.melnobex.ilos.entities.api.gln.Company;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;
import nl.melnobex.ilos.utils.Conversies;
import nl.melnobex.ilos.utils.Instellingen;

public final class GLNBedrijvenStap extends AbstractStap {

    public GLNBedrijvenStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        try {
            IBedrijfRepository repo = repositories.getBedrijfRepository();

            if (activity.getInternetStatus()) {
                activity.updateProgressBar();
                activity.updateStatusMessage("Ophalen bedrijven");

                Date lastDateTime;
                List<Company> bedrijven;
                Instellingen instellingen = activity.getSettings();

                //Bij de eerste keer een historie ophalen, daarna alleen de wijzigingen
                if (instellingen.get("GLNUpdateTellerBedrijven", -1) < 1) {
                    Date date = Conversies.StringNaarDate("1970-01-01T00:00:00", true);

                    bedrijven = APIHelper.getGLNCompanies(activity, date);

                    // deleteAll and the counter update run whenever the fetch returns a list, even
                    // an empty one. So an empty full history empties the table and does not retry.
                    // A null result leaves the old rows and the counter unchanged, and the next
                    // start tries the full load again.
                    if (bedrijven != null) {
                        repo.deleteAll();
                        instellingen.set("GLNUpdateTellerBedrijven", 1);
                    }

                } else {
                    // Incremental runs start from the repository's newest stored date. The
                    // returned companies are added without deleting anything first.
                    lastDateTime = repo.getLaatsteDatumTijd();
                    bedrijven = APIHelper.getGLNCompanies(activity, lastDateTime);
                }

                // Online, the bar is advanced twice: once at the start and once in one of these
                // branches. Offline it is advanced once. The catch adds one more advance: an
                // exception during the fetch gives 2, and one inside createListOfBedrijven gives
                // 3.
                if (bedrijven != null && !bedrijven.isEmpty()) {
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Opslaan bedrijven");
                    repo.createListOfBedrijven(bedrijven);
                } else {
                    activity.updateProgressBar();
                }
            } else {
                activity.updateProgressBar();
                activity.updateStatusMessage("Geen internet, ophalen bedrijven mislukt.");
            }

        } catch (Exception ex) {
            Log.wtf(this.getClass().getName(), ex);
            Sentry.captureException(ex);
            activity.updateProgressBar();
            activity.updateStatusMessage("Verwerken bedrijven mislukt.");
        }
        return true;
    }

    @Override
    public int getAantalProgressBarStappen() {
        return 2;
    }
}
