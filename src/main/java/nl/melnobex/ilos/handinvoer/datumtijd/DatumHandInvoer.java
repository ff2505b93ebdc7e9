/*
 * Lets the user pick a date from a radio-button list in a dialog and stores it as the field's
 * value. The options come from DatumSelectie, and each button's ID maps a checked button back to
 * its option. Picking an option copies its year, month and day into the shared Calendar, closes
 * the dialog, stores the formatted value and calls voltooi. Cancelling, tapping outside or
 * pressing the negative button calls voltooi without storing anything. Both toon overloads show
 * the same selector.
 */
package nl.melnobex.ilos.handinvoer.datumtijd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.DatumSelectie;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.handinvoer.BasisHandInvoer;
import nl.melnobex.ilos.helpers.AlertDialogHelper;
import nl.melnobex.ilos.utils.Conversies;

public final class DatumHandInvoer extends BasisHandInvoer implements DialogInterface.OnCancelListener,  DialogInterface.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private final ArrayList< DatumSelectie > datumSelectieOpties;
    private final Calendar geselecteerdeDatumTijd;
    private AlertDialog dialog;

    public DatumHandInvoer(IScanActivity activity, Veld veld) {
        super(activity, veld);

        // The number of extra days to offer comes from the scan behaviour settings; 0 is the
        // fallback passed to get.
        int extraDagenTeGenereren = activity.getScanGedragHelper().get("datumselectieExtraDagen", 0);
        datumSelectieOpties = DatumSelectie.GenerateDefaultDatumsSelectie(extraDagenTeGenereren);
        // This is created once in the constructor, so the stored hour, minute and second are those
        // of construction time; only the date fields are replaced later.
        geselecteerdeDatumTijd = Calendar.getInstance();
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        voltooi();
    }

    @Override
    public void toon() {
        toonDatumSelector();
    }

    @Override
    public void toon(String defaultValue) {
        toonDatumSelector();
    }

    private void toonDatumSelector() {
        AlertDialog.Builder alertDialog = getAlertDialogBuilder("Datum", "Selecteer een datum");

        RadioGroup radioGroup = new RadioGroup(activity.getContext());
        // Adds 60 px on the left and 15 px at the top and bottom on top of the existing padding.
        radioGroup.setPadding(radioGroup.getPaddingLeft() + 60, radioGroup.getPaddingTop() + 15, radioGroup.getPaddingRight(), radioGroup.getPaddingBottom() + 15);
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        Typeface customFont = ResourcesCompat.getFont(activity.getContext(), R.font.poppins);
        for (DatumSelectie datum : datumSelectieOpties) {
            RadioButton radioButton = new RadioButton(activity.getContext());
            // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                radioButton.setText(Html.fromHtml(datum.ToHandmatigeInvoerHTMLString(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                radioButton.setText(Html.fromHtml(datum.ToHandmatigeInvoerHTMLString()));
            }
            // The option's ID becomes the button ID, which is how onCheckedChanged finds the
            // chosen option.
            radioButton.setId(datum.getID());
            radioButton.setTypeface(customFont);
            radioButton.setTextSize(20);
            radioButton.setPadding(radioButton.getPaddingLeft(), radioButton.getPaddingTop() + 15, radioButton.getPaddingRight(), radioButton.getPaddingBottom() + 15);
            radioGroup.addView(radioButton);
        }

        radioGroup.setOnCheckedChangeListener(this);
        alertDialog.setView(radioGroup);
        alertDialog.setNegativeButton(R.string.cancel, this);

        // The shown dialog is kept so that onCheckedChanged can dismiss it.
        dialog = alertDialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialog);
        // A tap outside cancels the dialog, and the cancel listener then calls onCancel and
        // voltooi.
        dialog.setCanceledOnTouchOutside( true );
        dialog.setOnCancelListener( this );
    }

    private void opslaan() {
        // Optuigen datum opbouwen
        Date date = geselecteerdeDatumTijd.getTime();
        opslaanHandmatigeInvoerWaarde( Conversies.DateNaarString(date) );
        voltooi();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Called by the negative button, so the input finishes without a value.
        voltooi();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int geselecteerdeOptie = group.getCheckedRadioButtonId();
        for( DatumSelectie datum : datumSelectieOpties ) {
            if( datum.getID() == geselecteerdeOptie ) {
                // Calendar.set(year, month, date) leaves the time fields alone. Both sides use the
                // 0-based Calendar month, so January (0) is copied as 0 with no conversion.
                geselecteerdeDatumTijd.set( datum.getDate().get(Calendar.YEAR), datum.getDate().get(Calendar.MONTH), datum.getDate().get(Calendar.DATE) );
            }
        }
        // dismiss does not fire the cancel listener, so voltooi runs only once, through opslaan.
        if( dialog != null) dialog.dismiss();

        // Runs even if no option matched, in which case the unchanged Calendar is stored.
        opslaan();
    }
}
