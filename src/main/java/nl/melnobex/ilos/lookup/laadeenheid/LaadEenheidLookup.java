package nl.melnobex.ilos.lookup.laadeenheid;

import java.util.List;

import nl.melnobex.ilos.constants.LoadUnitTypes;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.lookup.BasisLookup;

/**
 * Shared helpers for lookups that fill the laadeenheid field and its type field.
 */
public abstract class LaadEenheidLookup extends BasisLookup {
	/**
	 * Retrieve the laadeenheid field.
	 *
	 * @return The laadeenheid field.
	 */
	protected Veld getLaadEenheidVeld() {
		// When more than one field maps to "laadeenheid", the last one wins; with no match this
		// returns null.
		Veld field = null;
		final List<Veld> fields = activity.getVelden();
		for (final Veld tempField : fields) {
			// The mapping is compared case-insensitively, so "LaadEenheid" also matches.
			if (tempField.getMapping().equalsIgnoreCase("laadeenheid")) {
				field = tempField;
			}
		}
		return field;
	}

	/**
	 * Returns the laadeenheid description based on the laadeenheid id.
	 *
	 * @param laadEenheidId id value of laadeenheid
	 * @return laadeenheid description
	 */
	public String getLaadEenheidById(int laadEenheidId) {
		// Ids 1 to 7 match the return values of convertAssetTypeToInterneType; any other id,
		// including 0, gets the not-found text.
		switch (laadEenheidId) {
			case LoadUnitTypes.STAPELWAGEN:
				return "Stapelwagen";
			case LoadUnitTypes.DEENSECONTAINER:
				return "CC/DC";
			case LoadUnitTypes.KOOIKAR:
				return "Kooikar";
			case LoadUnitTypes.COLLI:
				return "Colli";
			case LoadUnitTypes.HALVE_STAPELWAGEN:
				return "Halve stapelwagen";
			case LoadUnitTypes.PALLET:
				return "Pallet";
			case LoadUnitTypes.VELKAR:
				return "Vel kar";
			default:
				return "Laadeenheid type niet gevonden.";
		}
	}

	/**
	 * Converts the GS1 asset type to the internal type.
	 *
	 * @param assetType asset type from GS1 barcode.
	 * @return laadeenheid id.
	 */
	public int convertAssetTypeToInterneType(String assetType) {
		//TODO: Add more dynamic way. Max CC en DC per barcode.
		//761	CC*
		//762	’deel’ CC – CC waar een stapelwagen uit midden gebroken is
		//763	halve CC (1 CC op kantelkar) – CC op de stapelwagen na het kantelen
		//764	’deel’ CC op kantelkar – bijv. 4/5 van een CC waar een stapelwagen uit midden gebroken is
		//771	’deel’ CC op pallet (2 stapelwagens op een pallet) – bijv. 4/5 van een CC waar een stapelwagen uit midden gebroken is
		//781	CC/DC
		//782	Kooikar
		//783	Colli
		//784	Halve stapelwagen (houten stapelwagen zonder colli)
		//785	Pallet
		//786	Vel kar
		switch (assetType) {
			// Every partial or tilted CC variant counts as type 1 (Stapelwagen).
			case "761":
			case "762":
			case "763":
			case "764":
			case "771":
				return LoadUnitTypes.STAPELWAGEN;
			case "781":	//CC/DC
				return LoadUnitTypes.DEENSECONTAINER;
			case "782":	//Kooikar
				return LoadUnitTypes.KOOIKAR;
			case "783":	//Colli
				return LoadUnitTypes.COLLI;
			case "784":	//Halve stapelwagen
				return LoadUnitTypes.HALVE_STAPELWAGEN;
			case "785":	//Pallet
				return LoadUnitTypes.PALLET;
			case "786":	//Vel kar
				return LoadUnitTypes.VELKAR;
			// Unknown asset types give 0, which getLaadEenheidById shows as not found. The switch
			// on a String requires assetType to be non-null.
			default:
				return 0;
		}
	}

	/// <inheritdoc />
	@Override
	public boolean doLookup() {
		//Reset the buyer GLN to its default setting.
		activity.getSettings().set("koperGLN", "");
		// Returns false; subclasses call this for the reset and then return their own result.
		return false;
	}
}
