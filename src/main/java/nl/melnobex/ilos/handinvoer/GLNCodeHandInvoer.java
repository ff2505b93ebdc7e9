/*
 * Shows an entry dialog for a 13-digit code, prefilled with the field's value. The input filter
 * caps it at 13 characters, and save accepts it only when it is at least that long, so exactly 13
 * digits get through. Shorter input is not stored; the user gets a message naming the field and a
 * warning tone. The cancel button and cancelling the dialog both call voltooi to turn the scanner
 * and timer back on.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.DialogInterface;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

public class GLNCodeHandInvoer extends BasisHandInvoer implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    public GLNCodeHandInvoer(IScanActivity activity, Veld veld) {
        super(activity, veld);
    }

    public void onCancel(DialogInterface dialogInterface) {
        voltooi();
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        voltooi();
    }

    @Override
    public void toon() {
        toon(veld.getWaarde());
    }

    @Override
    public void toon(String waarde) {
        AlertDialog.Builder alertDialog = getAlertDialogBuilder(veld.getNaam(), String.format("Voer %s in", veld.getNaam()));

        // The length filter is 13, the same number that the save check below requires.
        setupEditText(13, waarde, null);
        invoerVeld.selectAll();
        alertDialog.setView(invoerVeld);

        alertDialog.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                String ingevoerdeWaarde = invoerVeld.getText().toString();

                // Because of the filter, only 13 characters reach this branch. For example, 12
                // digits fall to the else branch and nothing is saved.
                if (ingevoerdeWaarde.length() >= 13) {
                    opslaanHandmatigeInvoerWaarde(ingevoerdeWaarde);
                    voltooi();
                } else {
                    String foutTekst = String.format("Het veld %s moet minimaal 13 cijfers zijn.", veld.getNaam());
                    activity.toonMelding(veld.getNaam(), foutTekst);
                    activity.playWarningTone();
                }
            }
        });

        alertDialog.setNegativeButton(R.string.cancel, this);
        AlertDialog dialog = alertDialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialog);
        // A touch outside cancels the dialog, which then reaches onCancel and so voltooi.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(this);
    }
}
