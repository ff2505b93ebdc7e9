/*
 * Fills the load unit fields from a scanned Danish container (CC/DC) barcode and always returns
 * true.
 */
package nl.melnobex.ilos.lookup.laadeenheid;

import nl.melnobex.ilos.constants.LoadUnitTypes;
import nl.melnobex.ilos.entities.database.Veld;

public class DeenseContainerLookup extends LaadEenheidLookup {

	/// <inheritdoc/>
	@Override
	public boolean doLookup() {
		super.doLookup();

		final Veld laadEenheidVeld = getLaadEenheidVeld();
		// The shown value drops the first 16 characters, so a shorter barcode throws.
		final String laadEenheidWeergave = gescandeBarcode.substring(16);

		// Scanning straight into the laadeenheid field only updates its display; otherwise the
		// full barcode is stored there, the type is fixed to CC/DC and the field counters move on
		// one level.
		if (laadEenheidVeld == field) {
			activity.setVeldWaarde(laadEenheidWeergave, field.getAndroidId());
		} else {
			//Zet de waarde van het laadeenheid veld.
			laadEenheidVeld.setWaarde(gescandeBarcode);
			activity.setVeldWaarde(laadEenheidWeergave, laadEenheidVeld.getAndroidId());

			//Hardcoded CC/DC.
			field.setWaarde(String.valueOf(LoadUnitTypes.DEENSECONTAINER));
			activity.setVeldWaarde(getLaadEenheidById(LoadUnitTypes.DEENSECONTAINER), field.getAndroidId());

			//Verder naar het volgende veld.
			activity.getVeldTellers().update(field.getNiveau() + 1);
		}

		return true;
	}
}
