/*
 * Stores a scanned load unit type id, then shows its description or, on any exception, the error
 * message.
 */
package nl.melnobex.ilos.lookup.laadeenheid;

public class LaadEenheidTypeLookup extends LaadEenheidLookup {

	/**
	 * Default constructor.
	 */
	public LaadEenheidTypeLookup() {
		errorMessage = "LaadEenheidType niet gevonden";
	}

	/// <inheritdoc />
	@Override
	public boolean doLookup() {
		try {
			super.doLookup();
			field.setWaarde(gescandeBarcode);

			// The raw value is stored before parsing, so non-numeric input stays in the field.
			final int laadEenheidId = Integer.parseInt(gescandeBarcode);
			final String laadEenheid = getLaadEenheidById(laadEenheidId);

			toonMelding(laadEenheid);
			return true;

		} catch (final Exception e) {
			toonFoutMelding(false);
			return true;
		}
	}
}
