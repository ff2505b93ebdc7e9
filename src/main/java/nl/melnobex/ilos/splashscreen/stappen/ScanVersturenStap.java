/*
 * Sends stored scans that have not yet been sent, using StatusSender, when the device is online
 * and the repository reports pending scans. Whether sendAll succeeds only changes the status text.
 * Every path returns true, and exceptions are reported to Sentry.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import io.sentry.Sentry;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;
import nl.melnobex.scanplatform.constants.Applications;
import nl.melnobex.scanplatform.tools.StatusSender;

public final class ScanVersturenStap extends AbstractStap {

    public ScanVersturenStap(ISplashScreenActivity activity, Repositories repositories) {
        super(activity, repositories);
    }

    public boolean voerStapUit() {
        try {
            // The count decides whether to send and appears in the message; for example, 4 pending
            // scans shows "(4)".
            int statusCount = repositories.getScanRepository().getQuantityToSend();
            // The sender is created before the internet check, so it also exists on runs that send
            // nothing.
            StatusSender statusSender = new StatusSender(activity.getContext(), Applications.MELNOBEX_SCAN_APP, activity.getExternalUrlScanPlatform());
            boolean hasInternet = activity.getInternetStatus();
            if (hasInternet && statusCount > 0)
            {
                activity.updateProgressBar();
                activity.updateStatusMessage(String.format("Verzenden van niet verstuurde scans. (%s)", statusCount));
                if (statusSender.sendAll())
                {
                    activity.updateStatusMessage("Scans verzonden.");
                }
                else
                {
                    activity.updateStatusMessage("Scans niet verzonden.");
                }
                activity.updateProgressBar();
            }
        }
        catch (Exception e)
        {
            Sentry.captureException(e);
        }

        return true;
    }

    @Override
    public int getAantalProgressBarStappen() {
        // Two units are reserved only when sending will happen: voerStapUit advances one before
        // and one after sending. The count is queried again here and may differ.
        try {
            int statusCount = repositories.getScanRepository().getQuantityToSend();
            boolean hasInternet = activity.getInternetStatus();
            if (hasInternet && statusCount > 0)
            {
                return 2;
            }
        }
        catch (Exception e)
        {

        }
        // Being offline, having nothing pending or an error while counting each reserve 0 units;
        // when the counts match, voerStapUit then advances the bar only while sending.
        return 0;
    }
}
