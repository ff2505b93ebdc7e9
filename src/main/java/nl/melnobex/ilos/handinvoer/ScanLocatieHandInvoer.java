/*
 * Lets the user pick a scan location from a radio list in a dialog and saves the chosen location's
 * GLN as the field's manual value. The location list is fetched from the activity once, in the
 * constructor. Each radio button uses its location's id as its view id, which is how
 * onCheckedChanged maps the checked button back to a location. The button whose location GLN
 * equals the current value starts out checked. Picking a button saves the value, calls voltooi and
 * cancels the dialog, while the cancel button, back press or outside touch only call voltooi.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.ScanLocatie;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.AlertDialogHelper;

public class ScanLocatieHandInvoer extends BasisHandInvoer implements RadioGroup.OnCheckedChangeListener, DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    /**
     * getSelectedItem treats a null list as no match.
     */
    private final List<ScanLocatie> scanLocations;
    /**
     * Kept so that onCheckedChanged can close the dialog after a pick; it stays null until toon
     * has run.
     */
    private AlertDialog dialog;

    public ScanLocatieHandInvoer(IScanActivity activity, Veld veld) {
        super(activity, veld);
        scanLocations = activity.getScanLocaties();
    }

    @Override
    public void toon() {
        // Preselects using the field's currently stored value.
        this.toon(this.veld.getWaarde());
    }

    @Override
    public void toon(String huidigeWaarde) {
        AlertDialog.Builder alertDialog = this.getAlertDialogBuilder(this.veld.getNaam(), null);

        final RadioGroup radioGroup = new RadioGroup(activity.getContext());
        radioGroup.setPadding(radioGroup.getPaddingLeft() + 30, radioGroup.getPaddingTop() + 15, radioGroup.getPaddingRight() + 20, radioGroup.getPaddingBottom() + 15);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        // Null when no location's GLN equals huidigeWaarde, which includes a null huidigeWaarde.
        ScanLocatie huidigeSelectie = getSelectedItem(huidigeWaarde);

        Typeface customFont = ResourcesCompat.getFont(activity.getContext(), R.font.poppins);
        for (ScanLocatie scanLocation : scanLocations) {
            RadioButton radioButton = getRadioButton(scanLocation, customFont, huidigeSelectie);
            radioGroup.addView(radioButton);
        }
        // The listener is attached only after the preselected button is checked, so building the
        // list does not trigger a save.
        radioGroup.setOnCheckedChangeListener(this);

        final ScrollView scrollView = new ScrollView(activity.getContext());
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop() + 15, scrollView.getPaddingRight(), scrollView.getPaddingBottom() + 15);
        scrollView.addView(radioGroup);
        alertDialog.setView(scrollView);
        alertDialog.setNegativeButton(R.string.cancel, this);

        dialog = alertDialog.show();
        AlertDialogHelper.applyFontFamily(activity.getContext(), dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(this);
    }

    private RadioButton getRadioButton(ScanLocatie scanLocation, Typeface customFont, ScanLocatie huidigeSelectie) {
        RadioButton radioButton = new RadioButton(activity.getContext());
        radioButton.setText(scanLocation.getLocatieNaam());
        // onCheckedChanged finds the location by this view id. If two locations share an id, the
        // first one in the list is saved.
        radioButton.setId(scanLocation.getScanLocatieID());
        radioButton.setTypeface(customFont);
        radioButton.setTextSize(20);
        radioButton.setPadding(radioButton.getPaddingLeft(), radioButton.getPaddingTop() + 15, radioButton.getPaddingRight(), radioButton.getPaddingBottom() + 15);
        // When huidigeSelectie is null, the call throws and the catch swallows it, leaving the
        // button unchecked.
        try {
            if (scanLocation.getScanLocatieID() == huidigeSelectie.getScanLocatieID()) {
                radioButton.setChecked(true);
            }
        } catch (Exception ignored){}
        return radioButton;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.voltooi();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.voltooi();
    }

    private ScanLocatie getSelectedItem(String huidigeWaarde) {
        if (scanLocations != null) {
            for (ScanLocatie scanLocation : scanLocations) {
                if (scanLocation.getLocatieGLN().equals(huidigeWaarde)) {
                    return scanLocation;
                }
            }
        }
        return null;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // If no location has this id, nothing is saved, but the dialog is still cancelled below.
        int gekozenScanLocatie = radioGroup.getCheckedRadioButtonId();
        for (ScanLocatie scanLocation : scanLocations) {
            if (scanLocation.getScanLocatieID() == gekozenScanLocatie) {
                opslaanHandmatigeInvoerWaarde(scanLocation.getLocatieGLN());
                this.voltooi();
                break;
            }
        }
        if (dialog != null) {
            // Cancelling also fires onCancel, which calls voltooi.
            dialog.cancel();
        }
    }
}
