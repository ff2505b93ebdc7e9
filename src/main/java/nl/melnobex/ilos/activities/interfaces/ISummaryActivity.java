/*
 * Contract for the summary screen: load a data set, display a total view model with per-line view
 * models for a scan type, report the scan type id, and open the scan screen for correction.
 */
package nl.melnobex.ilos.activities.interfaces;

import java.util.List;

import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.viewmodels.SummaryViewModel;

public interface ISummaryActivity extends IBISITActivity {

    void loadDataSet();

    void displayDataSet(SummaryViewModel tvm, List<SummaryViewModel> lstSvm, ScanType st);

    int getScanTypeId();

    void openScanScreenCorrection();
}
