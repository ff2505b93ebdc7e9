/*
 * Takes a date and time from the user in two steps: a radio-button list of DatumSelectie dates,
 * then a 24-hour TimePickerDialog. Each toon call first seeds the Calendar from a string (the
 * field's value or the given default), or from now. This must happen before the selector opens,
 * because the Calendar is null until then. Picking a date replaces only year, month and day and
 * opens the time picker. Setting a time fills in hour and minute, sets seconds to 0, stores the
 * formatted value and calls voltooi. Cancelling either dialog or pressing the negative button
 * calls voltooi and discards the choice.
 */
package nl.melnobex.ilos.handinvoer.datumtijd;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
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

public final class DatumTijdHandInvoer extends BasisHandInvoer implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    private final ArrayList< DatumSelectie > datumSelectieOpties;
    /**
     * Null until populateDatumTijd runs; each toon call replaces it with a fresh instance.
     */
    private Calendar geselecteerdeDatumTijd;
    private AlertDialog dialog;

    public DatumTijdHandInvoer(final IScanActivity activity, final Veld veld) {
        super(activity, veld);

        int extraDagenTeGenereren = activity.getScanGedragHelper().get("datumselectieExtraDagen", 0);
        datumSelectieOpties = DatumSelectie.GenerateDefaultDatumsSelectie(extraDagenTeGenereren);
    }

    /**
     * A null, empty or unparseable string leaves the Calendar at the current date and time.
     */
    private void populateDatumTijd( String datumTijdVeld ) {
        geselecteerdeDatumTijd = Calendar.getInstance();
        if( datumTijdVeld != null && !datumTijdVeld.isEmpty() ) {
            Date datumTijd = Conversies.StringNaarDate(datumTijdVeld);
            if( datumTijd != null ) geselecteerdeDatumTijd.setTime(datumTijd);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        voltooi();
    }

    @Override
    public void toon() {
        // Seeding from the stored value makes the time picker open at the previous time when a
        // field is edited again.
        populateDatumTijd( veld.getWaarde() );
        toonDatumSelector();
    }

    @Override
    public void toon(String defaultValue) {
        populateDatumTijd( defaultValue );
        toonDatumSelector();
    }

    private void toonDatumSelector() {
        AlertDialog.Builder alertDialog = getAlertDialogBuilder("Datum", "Selecteer een datum");

        RadioGroup radioGroup = new RadioGroup(activity.getContext());
        radioGroup.setPadding(radioGroup.getPaddingLeft() + 60, radioGroup.getPaddingTop() + 15, radioGroup.getPaddingRight(), radioGroup.getPaddingBottom() + 15);
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        Typeface customFont = ResourcesCompat.getFont(activity.getContext(), R.font.poppins);
        for(DatumSelectie datum : datumSelectieOpties) {
            RadioButton radioButton = new RadioButton(activity.getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                radioButton.setText(Html.fromHtml(datum.ToHandmatigeInvoerHTMLString(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                radioButton.setText(Html.fromHtml(datum.ToHandmatigeInvoerHTMLString()));
            }
            radioButton.setId(datum.getID());
            radioButton.setTypeface(customFont);
            radioButton.setTextSize(20);
            radioButton.setPadding(radioButton.getPaddingLeft(), radioButton.getPaddingTop() + 15, radioButton.getPaddingRight(), radioButton.getPaddingBottom() + 15);
            radioGroup.addView(radioButton);
        }

        // Handles a date choice: copies that option's year, month and day into the Calendar, which
        // keeps the seeded time, then moves on to the time step.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int geselecteerdeOptie = group.getCheckedRadioButtonId();
            for( DatumSelectie datum : datumSelectieOpties ) {
                if( datum.getID() == geselecteerdeOptie ) {
                    geselecteerdeDatumTijd.set( datum.getDate().get(Calendar.YEAR), datum.getDate().get(Calendar.MONTH), datum.getDate().get(Calendar.DATE) );
                }
            }
            // dismiss does not fire the cancel listener, so closing the date dialog here does not
            // end the input before the time step.
            if( dialog != null) dialog.dismiss();

            toonTijdSelector();
        });
        alertDialog.setView(radioGroup);
        alertDialog.setNegativeButton(R.string.cancel, this);

        dialog = alertDialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialog);
        dialog.setCanceledOnTouchOutside( true );
        dialog.setOnCancelListener( this );
    }

    /**
     * Toon tijd selector
     */
    private void toonTijdSelector() {
        // These preset the picker. For example, a stored value at 14:30 opens the picker at 14:30,
        // whatever date was just chosen.
        int hours = geselecteerdeDatumTijd.get(Calendar.HOUR_OF_DAY);
        int minutes = geselecteerdeDatumTijd.get(Calendar.MINUTE);

        // The final true selects 24-hour mode, so uren arrives as 0–23 and is written to
        // HOUR_OF_DAY directly.
        TimePickerDialog timepickerdialog = new TimePickerDialog(activity.getContext(), R.style.TimePickerTheme,
                (timePicker, uren, minuten) -> {
                    geselecteerdeDatumTijd.set( Calendar.HOUR_OF_DAY, uren );
                    geselecteerdeDatumTijd.set( Calendar.MINUTE, minuten );
                    geselecteerdeDatumTijd.set( Calendar.SECOND, 0 );
                    opslaan();
                },
                hours, minutes, true);
        timepickerdialog.setTitle( "Tijd" );
        timepickerdialog.setMessage( "Selecteer een tijd" );
        // Cancelling at this step finishes the input, and the date chosen in the first step is
        // discarded.
        timepickerdialog.setOnCancelListener( this );
        timepickerdialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), timepickerdialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Called only by the date dialog's negative button, since only that dialog registers this
        // listener.
        voltooi();
    }

    private void opslaan() {
        // Optuigen datum opbouwen
        Date date = geselecteerdeDatumTijd.getTime();
        // Stores the combined date and time, formatted by Conversies.DateNaarString.
        opslaanHandmatigeInvoerWaarde( Conversies.DateNaarString(date) );
        voltooi();
    }


}
