/*
 * Parses a JSON QR scan and hands each message entry to a subclass. The constructor keeps the scan
 * text and the activity's field list and builds ignore rules from scan behaviour settings. parse
 * repairs the text on some devices, reads the type and message, extracts one value per key and
 * calls parseItem for present values, then calls the postProcessingQRCode hook. QRJsonParser and
 * QRJsonPreParser both run this pass, one to fill fields and one to measure them.
 */
package nl.melnobex.ilos.parser;

import com.jaredrummler.android.device.DeviceName;

import java.util.ArrayList;
import java.util.List;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.constants.DeviceTypes;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.utils.ScanGedragHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class QRJsonParserBase {
  /**
   * Filled once in the constructor; subclasses test keys against these rules together with type.
   */
  protected final List<VeldTeNegeren> negeerVelden = new ArrayList<>();
  private static final String MESSAGE_LOWERCASE = "message";
  private static final String MESSAGE = "Message";
  private static final String TYPE_LOWERCASE = "type";
  private static final String TYPE = "Type";
  private static final String TYPE_FLORITRACK = "Floritrack";

  protected final IScanActivity activity;
  protected String gescandeBarcode;
  /**
   * Null until parse reads it; compared against the 'Floritrack' rules.
   */
  protected String type;
  protected final List<Veld> velden;

  QRJsonParserBase(String gescandeBarcode, IScanActivity activity) {
    this.gescandeBarcode = gescandeBarcode;

    this.activity = activity;
    this.velden = activity.getVelden();

    this.setupVeldenTeNegeren();
  }

  public boolean parse() throws JSONException {
    this.cleanupScannedData();
    // Cleanup has to run first because it may change the text parsed here.
    JSONObject jsonScan = new JSONObject(this.gescandeBarcode);

    // soms is het Type en soms is het type
    type = jsonScan.optString(TYPE, null);
    // optString with a null fallback signals that 'Type' is missing; getString then throws
    // JSONException if 'type' is absent too.
    if (type == null) {
      type = jsonScan.getString(TYPE_LOWERCASE);
    }

    JSONObject bericht = jsonScan.optJSONObject(MESSAGE);
    if (bericht == null) {
      bericht = jsonScan.getJSONObject(MESSAGE_LOWERCASE);
    }

    JSONArray kinderen = bericht.names();
    for (int i = 0; i < kinderen.length(); i++) {
      Object kindNaam = kinderen.get(i);

      String itemNaam = kindNaam.toString();

      String itemWaarde = getWaarde(bericht, kindNaam.toString());
      // Entries whose value is null or the text 'null' in any case are skipped, so parseItem never
      // receives them.
      if (itemWaarde != null && !itemWaarde.equalsIgnoreCase("null")) {
        parseItem(itemNaam, itemWaarde);
      }
    }

    postProcessingQRCode();

    // Always true when no exception is thrown; subclasses report their own result.
    return true;
  }

  /**
   * Runs only on devices listed in SIMPHONE_MODELS. When the last character is not '}', CR or LF,
   * it is replaced by '}', so text ending in '"b"~' ends in '"b"}'. Any exception, such as
   * charAt(-1) on an empty scan, is swallowed and the text is parsed as it is.
   */
  private void cleanupScannedData() {
    try {
      String deviceName = DeviceName.getDeviceName();
      if (!ArrayHelper.contains(DeviceTypes.SIMPHONE_MODELS, deviceName)) {
        return;
      }

      char lastCharacter = this.gescandeBarcode.charAt(this.gescandeBarcode.length() - 1);
      if (lastCharacter != '}' && lastCharacter != '\r' && lastCharacter != '\n') {
        this.gescandeBarcode = this.gescandeBarcode.substring(0, this.gescandeBarcode.length() - 1);
        this.gescandeBarcode = this.gescandeBarcode + "}";
      }
    } catch (Exception e) {
      // Doe maar niets, probeer het gewoon te parsen
    }
  }

  protected void postProcessingQRCode() {
  }

  /**
   * An object value yields its ID, id, GLN or gln member, checked in that order. A plain value
   * makes getJSONObject throw, and the catch reads it as a string, so {"ID":"123"} and "123" both
   * give "123". When getString also fails, the result is null.
   */
  private String getWaarde(JSONObject ouder, String itemNaam) {
    try {
      JSONObject kind = ouder.getJSONObject(itemNaam);
      if (kind.has("ID")) {
        return getObjectWaarde(kind, "ID");
      }

      if (kind.has("id")) {
        return getObjectWaarde(kind, "id");
      }

      if (kind.has("GLN")) {
        return getObjectWaarde(kind, "GLN");
      }

      if (kind.has("gln")) {
        return getObjectWaarde(kind, "gln");
      }

      return ouder.getString(itemNaam);
    } catch (Exception e) {
      try {
        return ouder.getString(itemNaam);
      } catch (Exception e1) {
        return null;
      }
    }
  }

  /**
   * A member holding JSON null returns null, so parse skips that entry.
   */
  private String getObjectWaarde(JSONObject kind, String id) throws JSONException {
    if (!kind.isNull(id)) {
      return kind.getString(id);
    }

    return null;
  }

  /**
   * Translates English keys to mapping names ignoring case, for example 'OrderingParty' to
   * 'opdrachtgevergln'; unknown keys give null.
   */
  String convertJSONKeyToMapping(String jsonKey) {
    String mappingName = null;
    switch (jsonKey.toLowerCase()) {
      case "orderedbyparty":
      case "orderingparty":
        mappingName = "opdrachtgevergln";
        break;
      case "dispatchlocation":
        mappingName = "herkomstgln";
        break;
      case "deliverylocation":
        mappingName = "bestemminggln";
        break;
      case "shipment":
        mappingName = "zendingid";
        break;
      case "accompanyletter":
        mappingName = "begeleidingsbriefid";
        break;
      case "serialnumber":
        mappingName = "documentid";
        break;
      case "unitload":
        mappingName = "laadeenheidtype";
        break;
    }
    return mappingName;
  }

  /**
   * Each enabled setting adds rules for the 'Floritrack' type only; the ordering-party setting
   * covers two names.
   */
  private void setupVeldenTeNegeren() {
    ScanGedragHelper sgh = activity.getScanGedragHelper();

    if (sgh.get("floritrackQRCodeNegeerOpdrachtgever", false)) {
      this.negeerVelden.add(new VeldTeNegeren(TYPE_FLORITRACK, "opdrachtgevergln"));
      this.negeerVelden.add(new VeldTeNegeren(TYPE_FLORITRACK, "clientgln"));
    }

    if (sgh.get("floritrackQRCodeNegeerHerkomst", false)) {
      this.negeerVelden.add(new VeldTeNegeren(TYPE_FLORITRACK, "herkomstgln"));
    }

    if (sgh.get("floritrackQRCodeNegeerBestemming", false)) {
      this.negeerVelden.add(new VeldTeNegeren(TYPE_FLORITRACK, "bestemminggln"));
    }
  }

  /**
   * Geef het gescande item door, klaar om gemapt te worden naar de juiste velden
   *
   * @param itemNaam  Het type tag van het item
   * @param itemWaarde Waarde van het item
   */
  protected abstract void parseItem(String itemNaam, String itemWaarde);
}
