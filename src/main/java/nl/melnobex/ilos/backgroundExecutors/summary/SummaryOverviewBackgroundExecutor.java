package nl.melnobex.ilos.backgroundExecutors.summary;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.melnobex.ilos.activities.interfaces.ISummaryActivity;
import nl.melnobex.ilos.constants.FloritrackLoadUnits;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.viewmodels.SummaryRawViewModel;
import nl.melnobex.ilos.entities.viewmodels.SummaryViewModel;

public final class SummaryOverviewBackgroundExecutor {

    private final ISummaryActivity activity;

    public SummaryOverviewBackgroundExecutor(ISummaryActivity activity) {
        this.activity = activity;
    }

    public void execute() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // Any exception only gets logged and ends the task. displayDataSet is then never posted,
        // so the screen receives no data.
        executor.execute(() -> {
            try {
                Log.i(getClass().getSimpleName(), "Retrieving the summary of the database.");

                List<SummaryRawViewModel> resultsRaw = activity.getRepositories().getTransportOrderRepository().getSummaryOverview();
                // This is fetched before any totals are built. If the lookup throws, nothing is
                // displayed.
                final ScanType scanType = activity.getRepositories().getScanTypeRepository().getById(activity.getScanTypeId());
                Log.i(getClass().getSimpleName(), "Retrieved the summary. Found " + resultsRaw.size() + " records.");

                // Create the top totals (first line, summed for the complete dataset). Note that by using a default
                // value the implementation of a check on the result is no longer necessary.
                List<SummaryViewModel> results = new ArrayList<>();
                // This line is kept out of results and passed separately. It sums every raw row,
                // whatever its key.
                SummaryViewModel topTotals = new SummaryViewModel();

                // Loop through the raw data. For each result we will create the specific line in the
                // detail table. If a line already exists, we will simply add the record totals to
                // the existing line.
                for (SummaryRawViewModel item : resultsRaw) {
                    // Find a matching entry in our previous summaries.
                    SummaryViewModel svm = null;
                    // Lines are grouped on key and displayValue together, and Objects.equals lets
                    // null values match. Rows (A,x,TROLLEY,3) and (A,x,PALLET,2) become one line
                    // with trolley 3 and pallet 2.
                    for (SummaryViewModel viewModel : results) {
                        if (Objects.equals(viewModel.getDisplayKey(), item.key) &&
                            Objects.equals(viewModel.getDisplayValue(), item.displayValue)) {
                            svm = viewModel;
                            break;
                        }
                    }

                    // Only fresh lines are appended, once, after their first row. So results
                    // follow the order in which keys first appear in resultsRaw.
                    boolean isNew = false;

                    // If it does not exist, create it. We do not add right now as only the detail lines
                    // must be added to the overall results table.
                    if (svm == null) {
                        svm = new SummaryViewModel();

                        svm.setDisplayKey(item.key);
                        svm.setDisplayValue(item.displayValue);

                        isNew = true;
                    }

                    // Increase the totals with the amount found in our database.
                    switch (item.floritrackLoadUnitTypeId) {
                        case FloritrackLoadUnits.TROLLEY ->  {
                            // topTotals and the line receive the same quantity, so each topTotals
                            // column equals that column summed over all lines.
                            topTotals.setTrolley(topTotals.getTrolley() + item.quantity);
                            svm.setTrolley(svm.getTrolley() + item.quantity);
                        }
                        case FloritrackLoadUnits.CC ->  {
                            topTotals.setCc(topTotals.getCc() + item.quantity);
                            svm.setCc(svm.getCc() + item.quantity);
                        }
                        case FloritrackLoadUnits.PALLET, FloritrackLoadUnits.EURO_PALLET ->  {
                            topTotals.setPallet(topTotals.getPallet() + item.quantity);
                            svm.setPallet(svm.getPallet() + item.quantity);
                        }
                        default ->  {
                            topTotals.setOther(topTotals.getOther() + item.quantity);
                            svm.setOther(svm.getOther() + item.quantity);
                        }
                    }

                    // Add a new entry to the result dataset.
                    if (isNew)
                        results.add(svm);
                }

                // Make the data visible to the user on the UI thread.
                handler.post(() -> activity.displayDataSet(topTotals, results, scanType));
            } catch (Exception e) {
                Log.wtf(getClass().getSimpleName(), e);
            }
        });
        executor.shutdown();
    }

}
