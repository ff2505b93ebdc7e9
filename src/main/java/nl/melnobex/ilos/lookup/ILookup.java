/*
 * Contract for the scan lookups. LookupBootstrapper calls the five setters to inject the activity,
 * barcode, field, repositories and scan behaviour, then calls doLookup. Its boolean result tells
 * whether the scan flow may continue.
 */
package nl.melnobex.ilos.lookup;

import nl.melnobex.ilos.activities.ScanActivity;
import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public interface ILookup {

    boolean doLookup();                              // doe de opzoek_actie

    void setActivity(ScanActivity activity);

    void setGescandeBarcode(String barcode);  // barcode die men gescand

    void setVeld(Veld veld);

    void setRepositories(Repositories repositories);

    void setScanGedragHelper(ScanGedragHelper scanGedragHelper);

}
