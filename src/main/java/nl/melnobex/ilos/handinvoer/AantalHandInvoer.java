/*
 * Shows a numeric entry dialog for a field, prefilled with its current value, and stores what is
 * typed through the base class save routine. Save, the cancel button and cancelling the dialog
 * (back, or a touch outside) all end in voltooi, which turns the scanner and timer back on.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.DialogInterface;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

public class AantalHandInvoer extends BasisHandInvoer implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    public AantalHandInvoer(IScanActivity activity, Veld veld) {
        super(activity, veld);
    }

    public void toon(String waarde) {
        AlertDialog.Builder dialogBuilder = getAlertDialogBuilder(veld.getNaam(), String.format("Voer %s in", veld.getNaam()));

        // Input is capped at 8 characters. Selecting all of the prefilled text lets the first
        // keystroke replace it.
        setupEditText(8, waarde, null);
        invoerVeld.selectAll();
        dialogBuilder.setView(invoerVeld);

        dialogBuilder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ingevoerdeWaarde = invoerVeld.getText().toString();
                // An empty entry is saved as "0", not as an empty value.
                if (ingevoerdeWaarde.isEmpty()) {
                    ingevoerdeWaarde = "0";
                }
                opslaanHandmatigeInvoerWaarde(ingevoerdeWaarde);

                // For a field mapped to "car" or "auto", the afleverVeiling setting is cleared to
                // an empty string after the save.
                if(veld.getMapping().equals("car") || veld.getMapping().equals("auto")) {
                    activity.getSettings().set("afleverVeiling", "");
                }

                voltooi();
            }
        });

        dialogBuilder.setNegativeButton(R.string.cancel, this);
        AlertDialog dialog = dialogBuilder.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialog);
        // A touch outside cancels the dialog, and the cancel listener set next routes that through
        // voltooi as well.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(this);
    }

    public void toon() {
        toon(veld.getWaarde());
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        voltooi();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        voltooi();
    }
}
