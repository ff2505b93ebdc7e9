/*
 * Fills the load unit fields from a scanned GS1 asset barcode, deriving the internal load unit
 * type from its three-digit asset type code.
 */
package nl.melnobex.ilos.lookup.laadeenheid;

import nl.melnobex.ilos.entities.database.Veld;

public class StapelwagenLookup extends LaadEenheidLookup {

	/// <inheritdoc/>
	@Override
	public boolean doLookup() {
		super.doLookup();

		final Veld laadEenheidVeld = getLaadEenheidVeld();
		// Characters 14 to 16 give the asset type and index 18 onward the shown remainder, e.g.
		// "781 - …"; character 17 is skipped.
		final String assetType = gescandeBarcode.substring(14, 17);
		final String laadEenheidWeergave = assetType + " - " + gescandeBarcode.substring(18);

		if (laadEenheidVeld == field) {
			activity.setVeldWaarde(laadEenheidWeergave, field.getAndroidId());
		} else {
			//Zet de waarde van het laadeenheid veld.
			laadEenheidVeld.setWaarde(gescandeBarcode);
			// An unknown asset code yields 0, which shows as the not-found description.
			final int laadEenheidTypeID = convertAssetTypeToInterneType(assetType);
			field.setWaarde(String.valueOf(laadEenheidTypeID));
			activity.setVeldWaarde(laadEenheidWeergave, laadEenheidVeld.getAndroidId());
			activity.setVeldWaarde(getLaadEenheidById(laadEenheidTypeID), field.getAndroidId());

			//Verder naar het volgende veld.
			activity.getVeldTellers().update(field.getNiveau() + 1);
		}

		return true;
	}
}
