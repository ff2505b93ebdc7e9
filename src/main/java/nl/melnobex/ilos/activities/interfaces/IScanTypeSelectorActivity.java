/*
 * Contract for the screen that lists scan types: it renders them for a selected employee, names
 * the logout button, reports buffer count and canvas height, shows dialogs for connection, missing
 * scan types, updates, profile restart and scan checks, and installs a new APK.
 */
package nl.melnobex.ilos.activities.interfaces;

import java.io.File;
import java.util.List;

import nl.melnobex.ilos.entities.database.ScanType;

public interface IScanTypeSelectorActivity extends IBISITActivity {

    void showToast(String text);

    void setLogoutButtonEmployeeName(String name);

    void renderScanTypes(List<ScanType> scanTypes, int selectedEmployeeId);

    int getItemsInBuffer();

    void showNoDataConnectionDialog();

    void showScantypesMissingDialog();

    void showUpdateDialog(int currentVersionCode, int canvasVersionCode);

    void installLastApplicationVersion(File newApkFile);

    void showProfileRestartDialog();

    void showScansCheckDialog();

    /**
     * ScanTypeAdapter divides this height among the rows to size each list item.
     */
    int getCanvasHeight();

    File getExternalFilesDir(String type);
}
