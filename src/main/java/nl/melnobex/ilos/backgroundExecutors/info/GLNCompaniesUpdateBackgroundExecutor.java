/*
 * Replaces the locally stored company list with a full download from the API and shows a
 * three-step progress dialog while doing so. The dialog is created on the calling thread. A worker
 * then checks the internet status, downloads the list, deletes the old rows and stores the new
 * ones, posting each dialog update to the main thread. Without a connection, or when a step fails,
 * a message is shown instead and the dialog is dismissed if it is showing.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.entities.api.gln.Company;
import nl.melnobex.ilos.helpers.APIHelper;
import nl.melnobex.ilos.utils.Conversies;

public final class GLNCompaniesUpdateBackgroundExecutor extends BaseInfoBackgroundExecutor {
    private ProgressDialog progressDialog;

    public GLNCompaniesUpdateBackgroundExecutor(IInfoActivity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        // Built on the calling thread. The lambdas posted by the worker read this field, so a
        // later execute call on the same object swaps the dialog they update.
        this.progressDialog = new ProgressDialog(activity.getContext());

        executorService.execute(() -> {
            try {
                if (activity.getInternetStatus()) {
                    handler.post(() -> {
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setTitle("Bedrijven updaten");
                        progressDialog.setMessage("Downloaden ...");
                        progressDialog.setCancelable(false);
                        // A maximum of 3 matches the three steps: deleting sets progress to 1,
                        // saving adds 1 to reach 2, and the final update reaches 3 just before the
                        // dismiss.
                        progressDialog.setMax(3);
                        progressDialog.show();
                    });

                    // The same fixed date is passed to the company request on every run.
                    final Date date = Conversies.StringNaarDate("1999-01-01T00:00:00", true);
                    final List<Company> response = APIHelper.getGLNCompanies(activity, date);

                    // A null or empty response leaves the stored companies untouched and closes the dialog.
                    if (response != null && !response.isEmpty()) {
                        handler.post(() -> {
                            progressDialog.setMessage("Verwijderen ...");
                            progressDialog.setProgress(1);
                        });

                        // Deleting runs before saving. If createListOfBedrijven throws, the catch
                        // is reached after the old rows have already been removed.
                        repositories.getBedrijfRepository().deleteAll();

                        handler.post(() -> {
                            progressDialog.setMessage("Opslaan ...");
                            // Posted runnables run in order, so the progress read here is 1 and
                            // becomes 2.
                            progressDialog.setProgress(progressDialog.getProgress() + 1);
                        });

                        repositories.getBedrijfRepository().createListOfBedrijven(response);

                        handler.post(() -> {
                            progressDialog.setProgress(progressDialog.getProgress() + 1);
                            progressDialog.dismiss();
                        });
                    } else {
                        handler.post(() -> progressDialog.dismiss());
                    }
                } else {
                    // This branch never posts show, so isShowing keeps the dismiss from acting on
                    // a dialog that is not displayed.
                    handler.post(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        activity.showMessage("Er is een internet verbinding benodigd om de bedrijven te downloaden.");
                    });
                }
            } catch (Exception exception) {
                // The exception can come before or after the show was posted, which is why
                // isShowing is checked before dismissing.
                handler.post(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    activity.showMessage("De GLN Bedrijven zijn niet bijgewerkt.");
                });
            }
        });
        executorService.shutdown();
    }
}
