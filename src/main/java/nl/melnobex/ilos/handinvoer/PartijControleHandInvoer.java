/*
 * Collects a transaction number and a clock number through two chained input dialogs and builds a
 * distribution voucher id from them, the stored auction code and today's day of the year, then
 * saves that id as the field's manual value. Both toon overloads first read the "veiling" setting.
 * When it holds the default "-1", the user is told to scan a voucher first and the input ends at
 * once. The transaction dialog's next button opens the clock dialog, and the clock dialog's save
 * button calls opslaan. Cancel buttons, back presses and outside touches on either dialog end the
 * input through voltooi.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

public class PartijControleHandInvoer extends BasisHandInvoer implements View.OnKeyListener, DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    private String transactieNummer;
    private String klokNummer;
    private String veilingCode;

    public PartijControleHandInvoer(IScanActivity activity, Veld veld){
        super(activity, veld);
    }

    @Override
    public void toon(String beginwaarde) {
        veilingCode = activity.getSettings().get("veiling", "-1");
        if (veilingCode.equalsIgnoreCase("-1")){
            activity.toonMelding("Handmatige invoer", "Veiling onbekend, scan eerst een distributiebon!");
            voltooi();
        } else {
            toonDialogTransactieNummer();
        }
    }

    @Override
    public void toon() {
        veilingCode = activity.getSettings().get("veiling", "-1");
        if (veilingCode.equalsIgnoreCase("-1")){
            activity.toonMelding("Handmatige invoer", "Veiling onbekend, scan eerst een distributiebon!");
            voltooi();
        } else {
            toonDialogTransactieNummer();
        }
    }

    private void toonDialogTransactieNummer(){
        AlertDialog.Builder transactieDialoogBuilder = getAlertDialogBuilder("Transactie nummer", "Voer transactie nummer in.");
        // Replaces the shared invoerVeld, so the next-button listener below reads this dialog's
        // field. The clock dialog later replaces it again with its own field.
        invoerVeld = setupEditText(5, null, null);

        transactieDialoogBuilder.setView(invoerVeld);
        transactieDialoogBuilder.setPositiveButton(R.string.next, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                transactieNummer = invoerVeld.getText().toString();
                // Empty input becomes "0" so that Integer.parseInt in opslaan gets a number.
                if (transactieNummer.isEmpty()){
                    transactieNummer = "0";
                }
                toonDialogKlokNummer();
            }
        });
        transactieDialoogBuilder.setNegativeButton(R.string.cancel, this);
        AlertDialog transactieDialoog = transactieDialoogBuilder.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), transactieDialoog);
        transactieDialoog.setCanceledOnTouchOutside(true);
        transactieDialoog.setOnCancelListener(this);
    }

    private void toonDialogKlokNummer(){
        AlertDialog.Builder kloknummerDialoogBuilder = getAlertDialogBuilder("Klok nummer", "Voer klok nummer in.");
        invoerVeld = setupEditText(2, null, null);

        kloknummerDialoogBuilder.setView(invoerVeld);
        kloknummerDialoogBuilder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                klokNummer = invoerVeld.getText().toString();
                // Same defaulting as the transaction number, for the same parseInt call.
                if (klokNummer.isEmpty()){
                    klokNummer = "0";
                }
                opslaan();
            }
        });
        kloknummerDialoogBuilder.setNegativeButton(R.string.cancel, this);
        AlertDialog kloknummerDialoog = kloknummerDialoogBuilder.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), kloknummerDialoog);
        kloknummerDialoog.setCanceledOnTouchOutside(true);
        kloknummerDialoog.setOnCancelListener(this);
    }

    private void opslaan(){
        try {
            // Dag van het jaar halen
            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            // Day of the year, from 1 to 366, in the device's default time zone, padded to three
            // digits below.
            int dag = cal.get(Calendar.DAY_OF_YEAR);

            // Example: veiling "12", clock "3", day 45 and transaction "678" give "0" + "12" +
            // "03" + "045" + "00678" + "0100001" = "01203045006780100001". Values wider than their
            // padding are not cut off. Non-numeric input throws a NumberFormatException, which the
            // catch below handles.
            String distributieBonId = String.format("0%s%02d%03d%05d0100001", veilingCode, Integer.parseInt(klokNummer), dag, Integer.parseInt(transactieNummer));

            opslaanHandmatigeInvoerWaarde(distributieBonId);
            // Any exception from parsing or saving skips voltooi and shows the retry message
            // instead.
            voltooi();
        } catch (Exception e) {
            activity.toonMelding("Handmatige invoer", "Door een fout is de opgegeven distributie bon niet opgeslagen. Probeer het nogmaals.");
        }
    }

    /**
     * Back press or an outside touch on either dialog ends the input without saving.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        voltooi();
    }

    /**
     * Negative button of both dialogs; ends the input without saving.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.voltooi();
    }
}
