/*
 * When the scanned field's mapping equals the configured toonAantallenPopupNaScannenVeldMapping,
 * sets the aantal field to 1, updates the field counters for its level and opens the manual input
 * popup in its after-scan mode.
 */
package nl.melnobex.ilos.postscanprocessor;

import java.util.List;

import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.handinvoer.HandInvoerBootstrapper;

public final class QuantityPopupProcessor extends BasePostScanProcessor
{

    @Override
    public void execute()
    {
        final String mappingToCheck = activity.getScanGedragHelper().get("toonAantallenPopupNaScannenVeldMapping", "");

        if (mappingToCheck.equalsIgnoreCase(field.getMapping()))
        {
            final Veld quantityField = getQuantityField();

            if (quantityField != null)
            {
                activity.getVeldTellers().update(quantityField.getNiveau());
                activity.getVeldTellers().setVorigVeld(quantityField.getNiveau());
                // The value 1 is set on the Veld object and also through the activity by its
                // android id before the popup opens.
                quantityField.setWaarde(String.valueOf(1));
                activity.setVeldWaarde(String.valueOf(1), quantityField.getAndroidId());

                final HandInvoerBootstrapper handInvoerBootstrapper = new HandInvoerBootstrapper(activity, quantityField);
                handInvoerBootstrapper.setOpenType(HandInvoerBootstrapper.OpenType.AfterScan);
                handInvoerBootstrapper.setup();
                handInvoerBootstrapper.show();
            }
        }
    }

    /**
     * The loop has no break, so when several fields are mapped aantal the last one wins; returns
     * null when none match.
     */
    private Veld getQuantityField()
    {
        Veld field = null;

        final List<Veld> fields = activity.getVelden();

        for (final Veld tempField : fields)
        {
            if (tempField.getMapping().equalsIgnoreCase("aantal"))
            {
                field = tempField;
            }
        }

        return field;
    }
}
