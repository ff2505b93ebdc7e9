/*
 * Runs the same JSON pass without writing anything and records the lowest level and lowest list
 * index among the fields the scan would fill. parse must run before getFirstFieldLevel or
 * magScanVerwerken. Until then both records stay Integer.MAX_VALUE, as they do when nothing
 * matches.
 */
package nl.melnobex.ilos.parser;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public class QRJsonPreParser extends QRJsonParserBase {
  private int firstFieldLevel = Integer.MAX_VALUE;
  private int firstFieldIndex = Integer.MAX_VALUE;

  public QRJsonPreParser(String gescandeBarcode, IScanActivity activity) {
    super(gescandeBarcode, activity);
  }

  @Override
  protected void parseItem(String itemNaam, String itemWaarde) {
    if (VeldTeNegeren.contains(negeerVelden, type, itemNaam)) {
      return;
    }

    // A direct match on the key wins; only otherwise is the translated name tried, with its own
    // ignore check.
    boolean foundByJSONMapping = bepaalEersteVeldTellerMetItemNaam(itemNaam);
    if (!foundByJSONMapping) {
      String mappingNaam = super.convertJSONKeyToMapping(itemNaam);

      if (VeldTeNegeren.contains(negeerVelden, type, mappingNaam)) {
        return;
      }
      bepaalEersteVeldTellerMetItemNaam(mappingNaam);
    }
  }

  @Override
  protected void postProcessingQRCode() {
    ScanGedragHelper sgh = activity.getScanGedragHelper();
    boolean laadEenheidtypeVullen = sgh.get("laadeenheidtypeVullenNaScanQRCode", false);
    // Counts the load unit type field the same way QRJsonParser fills it after a scan.
    if(laadEenheidtypeVullen) {
      bepaalEersteVeldTellerMetItemNaam("laadeenheidtype");
    }
  }

  /**
   * Stops at the first matching field but tracks the level and index minima separately, so they
   * can come from different fields: matches at index 2 niveau 3 and index 5 niveau 1 give index 2
   * and level 1.
   */
  private boolean bepaalEersteVeldTellerMetItemNaam(String itemNaam) {
    for (int i = 0; i <= velden.size() - 1; i++) {
      Veld tempVeld = velden.get(i);
      if (tempVeld.getMapping().equalsIgnoreCase(itemNaam) || tempVeld.getNaam().equalsIgnoreCase(itemNaam)) {

        if (firstFieldLevel > tempVeld.getNiveau()) {
          firstFieldLevel = tempVeld.getNiveau();
        }

        if (firstFieldIndex > i) {
          firstFieldIndex = i;
        }
        return true;
      }
    }

    return false;
  }

  public int getFirstFieldLevel() {
    return firstFieldLevel;
  }

  public boolean magScanVerwerken() {
    // Checks the required fields before the first matched field, walking back to index 0. For
    // example, firstFieldIndex 3 checks 2, 1 and 0. With no match, every field is checked; with
    // index 0, none is.
    int startFieldIndex = Math.min(this.firstFieldIndex - 1, this.velden.size() - 1);

    for (int i = startFieldIndex; i >= 0; i--) {
      Veld veld = velden.get(i);
      if (!veld.isVerplicht()) {
        continue;
      }

      // A value counts as missing only when it is null or empty; whitespace counts as filled.
      if (veld.getWaarde() == null || veld.getWaarde().equalsIgnoreCase("")) {
        return false;
      }
    }
    return true;
  }
}
