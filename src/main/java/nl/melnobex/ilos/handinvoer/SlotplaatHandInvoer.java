/*
 * Asks for an eight-character lock plate code in one dialog, puts a fixed prefix in front of it
 * and saves the result as the field's manual value. toon() seeds the input with the last eight
 * characters of the stored value. isValid checks the entry and sets foutMelding, which the save
 * button shows together with a warning tone when the check fails.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.DialogInterface;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

public final class SlotplaatHandInvoer extends BasisHandInvoer implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    /**
     * Used as the input size, for the length check in isValid, and for the cut from the stored
     * value in toon().
     */
    private static final int VELDLENGTE = 8;
    private String foutMelding;

    public SlotplaatHandInvoer(IScanActivity activity, Veld veld) {
        super(activity, veld);
    }

    @Override
    public void toon(String beginwaarde) {
        AlertDialog.Builder dialogBuilder = getAlertDialogBuilder(veld.getNaam(), String.format("Voer %s in", veld.getNaam()));
        // The return value is not used; invoerVeld is read below without being assigned here.
        setupEditText(VELDLENGTE, beginwaarde, null);
        // Selecting the seeded text lets typing replace it at once.
        invoerVeld.selectAll();
        dialogBuilder.setView(invoerVeld);
        dialogBuilder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String waarde = invoerVeld.getText().toString();
                // Invalid input shows foutMelding with a warning tone and saves nothing.
                if (isValid(waarde)) {
                    // Vaste prefix voor de volledige slotplaatcode
                    waarde = "800308713022007668" + waarde;
                    opslaanHandmatigeInvoerWaarde(waarde);
                    voltooi();
                } else {
                    activity.toonMelding(veld.getNaam(), foutMelding);
                    activity.playWarningTone();
                }
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, this);
        AlertDialog dialoog = dialogBuilder.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialoog);
        dialoog.setCanceledOnTouchOutside(true);
        dialoog.setOnCancelListener(this);
    }

    @Override
    public void toon() {
        String beginwaarde = "";
        if (veld.getWaarde() != null && !veld.getWaarde().isEmpty()) {
            // Example: a 26-character stored value yields its characters 18 to 25, the part
            // entered in this dialog.
            beginwaarde = veld.getWaarde().substring(veld.getWaarde().length() - VELDLENGTE);
        }
        toon(beginwaarde);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.voltooi();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.voltooi();
    }

    private boolean isValid(String waarde) {
        // Checked first so that empty input gets its own message instead of the length message.
        if (waarde.isEmpty()) {
            foutMelding = "Geef een slotplaat op.";
            return false;
        }
        // Only the length is checked; any characters are accepted.
        if (waarde.length() != VELDLENGTE) {
            foutMelding = "De slotplaat ID moet 8 tekens bevatten.";
            return false;
        }
        return true;
    }
}
