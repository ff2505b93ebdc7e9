/*
 * Base for the manual entry dialogs. HandInvoerBootstrapper sets the open type, calls start to
 * pause the timer and scanner, then calls toon. A subclass builds its input with setupEditText,
 * which replaces the shared invoerVeld, and shows a dialog. On save it calls
 * opslaanHandmatigeInvoerWaarde, and each way out ends in voltooi, which reverses start and runs
 * post-scan processing for the field.
 */
package nl.melnobex.ilos.handinvoer;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Date;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.constants.DeviceTypes;
import nl.melnobex.ilos.entities.database.Veld;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.postscanprocessor.PostScanProcessorBootstrapper;

public abstract class BasisHandInvoer implements View.OnKeyListener {
    protected final IScanActivity activity;
    protected final Veld veld;
    protected EditText invoerVeld;
    /**
     * This stays null until setOpenType is called. The save check in opslaanHandmatigeInvoerWaarde
     * runs only for AfterClick, so it is skipped when the value is null or AfterScan.
     */
    private HandInvoerBootstrapper.OpenType openType;

    public BasisHandInvoer(IScanActivity activity, Veld veld) {
        this.activity = activity;
        this.veld = veld;
    }

    /**
     * The field counters are updated to this field's level first. The save check runs only for
     * click-opened dialogs. The value, displayed text and scan timestamp are then written, and a
     * custom lookup runs last with the entered item.
     */
    protected void opslaanHandmatigeInvoerWaarde(String item) {
        activity.getVeldTellers().update(veld.getNiveau());

        if (openType == HandInvoerBootstrapper.OpenType.AfterClick)
            activity.controleOpslaanScanHandInvoer(veld, item);

        veld.setWaarde(item);
        activity.resetLaatstGescandeBarcode();
        activity.setVeldWaarde(item, veld.getAndroidId());
        activity.setScanDatumTijd(new Date());
        activity.customLookup(veld, null, item, true, true);
    }

    @Override
    public boolean onKey(View view, int key, KeyEvent keyEvent) {
        // The period, pound and star characters are stripped and the cursor is moved to the end.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && (key == KeyEvent.KEYCODE_PERIOD || key == KeyEvent.KEYCODE_POUND || key == KeyEvent.KEYCODE_STAR)) {
            // Every occurrence is removed, so "12.3*" becomes "123". The cursor then goes to the
            // end, and returning true consumes the key release.
            String itemWaarde = invoerVeld.getText().toString().replace("*", "").replace("#", "").replace(".", "");
            invoerVeld.setText(itemWaarde);
            invoerVeld.setSelection(itemWaarde.length());
            return true;
        }

        // Any other key returns false, so the field's normal key handling takes it.
        return false;
    }

    protected EditText setupEditText(int maximaleLengte, String waarde, String hint) {
        return setupEditText(new InputFilter.LengthFilter(maximaleLengte), waarde, hint);
    }

    /**
     * The field starts with TYPE_NULL input. Only models in the keyboard-less list switch to
     * number input and get a soft keyboard.
     */
    private EditText setupEditText(InputFilter filter, String waarde, String hint) {
        invoerVeld = new EditText(activity.getContext());
        invoerVeld.setFilters(new InputFilter[]{filter});
        invoerVeld.setInputType(InputType.TYPE_NULL);

        if (ArrayHelper.contains(DeviceTypes.KEYBOARD_LESS_MODELS, activity.getDeviceType())) {
            invoerVeld.setInputType(InputType.TYPE_CLASS_NUMBER);
            invoerVeld.setFocusableInTouchMode(true);
            // Posting the request defers it until after the current UI work, when the field can
            // take focus and the keyboard can attach to it.
            invoerVeld.post(new Runnable() {
                public void run() {
                    invoerVeld.requestFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.showSoftInput(invoerVeld, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

        invoerVeld.requestFocus();
        // This accepts digits only, with no sign and no decimal point.
        invoerVeld.setKeyListener(DigitsKeyListener.getInstance(false, false));
        invoerVeld.setOnKeyListener(this);

        if (hint != null)
            invoerVeld.setHint(hint);
        if (waarde != null)
            invoerVeld.setText(waarde);

        invoerVeld.setTextSize(32);
        return invoerVeld;
    }

    /**
     * Timer and scanner are paused while a dialog is open. voltooi turns both back on.
     */
    protected void start() {
        activity.stopTimer();
        activity.disableScannerEngine();
    }

    protected void voltooi() {
        activity.enableScannerEngine(activity.getScanGedragHelper());
        activity.startTimer();
        // A new post processor is created for each completion and runs for this field.
        PostScanProcessorBootstrapper pspb = new PostScanProcessorBootstrapper(activity);
        pspb.doPostProcess(veld);
    }

    /**
     * When the message is null, the dialog shows only its title.
     */
    public AlertDialog.Builder getAlertDialogBuilder(String titel, String bericht) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity.getContext());
        dialog.setTitle(titel);

        if (bericht != null)
            dialog.setMessage(bericht);

        return dialog;
    }

    public abstract void toon();

    public abstract void toon(String waarde);

    public void setOpenType(HandInvoerBootstrapper.OpenType openType) {
        this.openType = openType;
    }
}
