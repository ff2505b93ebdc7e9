/*
 * Synchronises GLN locations in the same way as the company step, using the setting
 * GLNUpdateTellerLocaties and the location repository. The first run loads the full history from a
 * 1970 start date and replaces the table. Later runs add only the locations changed since the
 * newest stored date. Every path returns true, so locations never stop startup.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import android.util.Log;

import io.sentry.Sentry;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.database.repositories.interfaces.ILocatieRepository;
import nl.melnobex.ilos.entities.api.gln.Location;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;
import nl.melnobex.ilos.utils.Conversies;
import nl.melnobex.ilos.utils.Instellingen;

public final class GLNLocatiesStap extends AbstractStap {

    public GLNLocatiesStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        try {
            ILocatieRepository repo = repositories.getLocatieRepository();

            if (activity.getInternetStatus()) {
                activity.updateProgressBar();
                activity.updateStatusMessage("Ophalen locaties");
                Instellingen instellingen = activity.getSettings();
                List<Location> locaties;
                //Bij de eerste keer een historie ophalen, daarna alleen de wijzigingen
                if (instellingen.get("GLNUpdateTellerLocaties", -1) < 1) {
                    Date date = Conversies.StringNaarDate("1970-01-01T00:00:00", true);

                    locaties = APIHelper.getGLNLocations(activity, date);

                    // Any non-null list, including an empty one, clears the table and marks the
                    // full load as done. A null result keeps the old data and repeats the full
                    // load on the next start.
                    if (locaties != null) {
                        repo.deleteAll();
                        instellingen.set("GLNUpdateTellerLocaties", 1);
                    }

                } else {
                    // The incremental fetch starts from the newest date the repository holds; the
                    // results are added with createListOfLocaties and nothing is deleted first.
                    Date date = repo.getLaatsteDatumTijd();
                    locaties = APIHelper.getGLNLocations(activity, date);

                }

                // Online, the bar is advanced exactly twice, matching getAantalProgressBarStappen.
                // An exception adds one more advance in the catch, for example 2 after a failed
                // fetch or 3 after a failed save.
                if (locaties != null && !locaties.isEmpty()) {
                    activity.updateProgressBar();
                    activity.updateStatusMessage("Opslaan locaties");
                    repo.createListOfLocaties(locaties);
                } else {
                    activity.updateProgressBar();

                }
            } else {
                activity.updateProgressBar();
                activity.updateStatusMessage("Geen internet, ophalen locaties mislukt.");

            }

        } catch (Exception ex) {
            Log.wtf(this.getClass().getName(), ex);
            Sentry.captureException(ex);
            activity.updateProgressBar();
            activity.updateStatusMessage("Verwerken locaties mislukt.");
        }
        return true;
    }

    @Override
    public int getAantalProgressBarStappen() {
        return 2;
    }

}
