/*
 * Contract the scan screen offers to scan logic: the field list and counters, scan and origin
 * location GLNs, scan type, locations and employee. Callers write field values, check and save
 * scans entered by hand, by scanner or on timeout, reset later or all fields, control a timer and
 * buffer, run lookups, reject scans or batches, and show icons, messages and a quantity indicator.
 */
package nl.melnobex.ilos.activities.interfaces;

import java.util.Date;
import java.util.List;

import nl.melnobex.ilos.constants.IconTypes;
import nl.melnobex.ilos.entities.database.Barcode;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.ilos.entities.database.ScanType;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.ScanGedragHelper;
import nl.melnobex.ilos.utils.VeldTellers;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

public interface IScanActivity extends IBISITActivity {

    VeldTellers getVeldTellers();

    List<Veld> getVelden();

    String getScanLocationGln();

    String getOriginLocationGln();

    ScanType getScanType();

    List<ScanLocatie> getScanLocaties();

    void setVeldWaarde(String tekst, int mapperIndex);

    void updateQuantityIndicator(boolean show);

    /**
     * One overload only toggles the indicator; this one passes a quantity together with a
     * kwHelderheid value.
     */
    void updateQuantityIndicator(int Quantity, int kwHelderheid);

    int getEmployeeId();

    List<StatusExtraInformation> getStatusExtraInformation();

    /**
     * Three entry points for checking and saving a scan, by hand input, by scanner or on timeout;
     * each takes the target field and the barcode text.
     */
    void controleOpslaanScanHandInvoer(Veld iloscode, String barcode);

    void controleOpslaanScan(Veld iloscode, String barcode);

    void controleOpslaanScanTimeOut(Veld iloscode, String barcode);

    void resetNextFields(Veld veldnaarNaarEersteVeldIndex);

    void resetAllFields();

    void startTimer();

    void stopTimer();

    void resetBuffer();

    /**
     * One lookup takes a parsed Barcode with attachment and forced-sync flags; the other takes raw
     * barcode text with flags to fix an old lookup or resolve the ILOS id from the barcode.
     */
    void customLookup(Veld iloscode, Barcode barcode, String ilosIdValue, boolean showAttachments, boolean forceSync);

    void customLookup(Veld iloscode, String barcode, String ilosIdValue, boolean fixOldLookup, boolean ilosIdByBarcode, boolean showAttachments);

    void keurScanAf();

    void keurScanAfEnKeurBatchGoed();

    void setScanDatumTijd(Date scanDatumTijd);

    void opslaanAlsDefault(Veld veld, String value);

    void openMenuActivity();

    void openMelding(String melding, Object parameter);

    void toonMelding(String title, String text);

    void resetLaatstGescandeBarcode();

    void keurBatchAf();

    void showAndHideIcon(IconTypes iconType, int duration);

    void showFieldIcon(Veld iloscode, IconTypes iconType);

    ScanGedragHelper getScanGedragHelper();
}
