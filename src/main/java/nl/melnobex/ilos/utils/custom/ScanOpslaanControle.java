/*
 * Decides whether a scan may be saved: every mandatory field must be filled, at least one optional
 * field must be filled when any exist, and the helper must return true for the key scanOpslaan.
 */
package nl.melnobex.ilos.utils.custom;

import java.util.List;

import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.utils.ScanGedragHelper;

public class ScanOpslaanControle {
    private final List<Veld> velden;
    private final ScanGedragHelper scanGedragHelper;

    public ScanOpslaanControle(final List<Veld> velden, final ScanGedragHelper scanGedragHelper) {
        this.velden = velden;
        this.scanGedragHelper = scanGedragHelper;
    }

    public boolean opslaanControle() {
        // Because of short-circuit evaluation, the helper is only consulted when both field checks
        // pass. The value true is passed to it as the second argument.
        return isCompleetVerplichteVelden() && isCompleetOptioneleVelden() && scanGedragHelper.get("scanOpslaan", true);
    }

    public boolean isCompleetVerplichteVelden() {
        boolean isCompleet = true;

        // Loop Door de Velden heen om te kijken of de velden compleet zijn.
        for (int i = 0; i < velden.size(); i++) {
            final Veld veld = velden.get(i);

            // The loop does not stop at the first empty field, and an empty list counts as
            // complete.
            if (veld.isVerplicht() && veld.isLeeg()) {
                isCompleet = false;
            }
        }
        return isCompleet;
    }

    private boolean isCompleetOptioneleVelden() {
        // Als het niveau geen optionele velden kent dan is die dus standaard compleet
        if (!heeftOptioneleVelden()) {
            return true;
        }

        int ingevuldeVelden = 0;

        // Bepaal hoeveel velden vooralsnog zijn ingevuld
        for (int i = 0; i < velden.size(); i++) {
            final Veld veld = velden.get(i);

            if (veld.isOptioneel() && !veld.isLeeg()) {
                ingevuldeVelden++;
            }
        }

        // Example: three optional fields with one filled give true, while the same three with none
        // filled give false.
        return ingevuldeVelden > 0;
    }

    private boolean heeftOptioneleVelden() {
        for (final Veld veld : velden) {
            if (veld.isOptioneel()) {
                return true;
            }
        }

        return false;
    }
}
