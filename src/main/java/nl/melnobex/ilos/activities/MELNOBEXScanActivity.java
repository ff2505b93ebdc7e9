/*
 * Chooses how scan results reach the activity based on the inherited device name and manufacturer.
 * SIMPHONE models get callbacks through the ScannerManager listener. Every other model gets a
 * broadcast receiver, whose intent action is picked per vendor. convertScanIntentToViewModel
 * repeats the same vendor checks in the same order (C66, Seuic, Zebra, Quariza, then everything
 * else) to read that vendor's intent extras into a ScanIntentViewModel. Subclasses supply the
 * receiver and the byte-array and status callbacks.
 */
package nl.melnobex.ilos.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.zltd.industry.ScannerManager;

import nl.melnobex.ilos.constants.DeviceTypes;
import nl.melnobex.ilos.entities.ScanIntentViewModel;
import nl.melnobex.ilos.helpers.ArrayHelper;
import nl.melnobex.ilos.parser.ConvertChainWayToMELNOBEXType;
import nl.melnobex.ilos.parser.ConvertQuarizaToMELNOBEXType;
import nl.melnobex.ilos.parser.ConvertNewlandToMELNOBEXType;
import nl.melnobex.ilos.parser.ConvertSeuicToMELNOBEXType;
import nl.melnobex.ilos.parser.ConvertZebraToMELNOBEXType;
import nl.melnobex.ilos.parser.Type;

public abstract class MELNOBEXScanActivity extends MelnobexActivity implements ScannerManager.IScannerStatusListener {
    /**
     * Filled in by the subclass inside registerScannerEngineBroadcastListener, which runs just
     * before registerReceiver uses this field.
     */
    protected BroadcastReceiver scanBroadcastReceiver;

    protected void unregisterScannerEngineListener() {
        if (ArrayHelper.contains(DeviceTypes.SIMPHONE_MODELS, deviceName)) {
            if (scannerManager != null)
                scannerManager.removeScannerStatusListener(this);

        } else {
            // On Android, unregisterReceiver throws when the receiver was never registered, so the
            // failure is logged instead of propagated.
            try {
                unregisterReceiver(scanBroadcastReceiver);
                Log.wtf(getClass().getSimpleName(), "unregisterScannerEngineListener");
            } catch (Exception exception) {
                Log.wtf(getClass().getSimpleName(), "unregisterScannerEngineListener", exception);
            }
        }
    }


    public void registerScannerEngineListener() {
        if (ArrayHelper.contains(DeviceTypes.SIMPHONE_MODELS, deviceName)) {
            if (scannerManager != null)
                scannerManager.addScannerStatusListener(this);
        } else {
            try {
                IntentFilter intentFilter = new IntentFilter();
                // Checked before the vendor lists, so C66 gets the ChainWay-style action whether
                // or not it also appears in a list.
                if (deviceName.equals("C66")) {
                    intentFilter.addAction("com.scanner.broadcast");
                } else if (ArrayHelper.contains(DeviceTypes.SEUIC_MODELS, deviceName)) {
                    intentFilter.addAction("com.android.server.scannerservice.broadcast");
                } else if (ArrayHelper.contains(DeviceTypes.ZEBRA_MODELS, deviceName) || deviceManufacturer.equals("Zebra Technologies")) {
                    intentFilter.addAction("nl.melnobex.scan.result");

                } else if (ArrayHelper.contains(DeviceTypes.QUARIZA_MODELS, deviceName)) {
                    intentFilter.addAction("android.intent.action.MEF_ACTION");
                } else {
                    // Any unmatched model gets this action, and its intents are later read through
                    // the Newland branch of the conversion.
                    intentFilter.addAction("nlscan.action.SCANNER_RESULT");
                }

                // Must run before registerReceiver so that scanBroadcastReceiver is set when it is
                // registered.
                registerScannerEngineBroadcastListener();
                registerReceiver(scanBroadcastReceiver, intentFilter);
                Log.wtf(getClass().getSimpleName(), "registerScannerEngineListener");
            } catch (Exception exception) {
                Log.wtf(getClass().getSimpleName(), "registerScannerEngineListener", exception);
            }
        }
    }


    /**
     * Implementations must assign scanBroadcastReceiver.
     */
    public abstract void registerScannerEngineBroadcastListener();

    @Override
    public abstract void onScannerResultChanage(byte[] value);


    @Override
    public abstract void onScannerStatusChanage(int value);


    /**
     * Uses the vendor branch chosen by deviceName. The barcode type is set only in the branches
     * where the scan counts as successful.
     */
    public ScanIntentViewModel convertScanIntentToViewModel(Intent intent) {
        ScanIntentViewModel scanResult = new ScanIntentViewModel();

        if (deviceName.equalsIgnoreCase("C66")) {
            scanResult.setScanResult(intent.getStringExtra("data"));
            scanResult.setBarcodeTypeRawInt(intent.getIntExtra("barcodeCode", -1));
            scanResult.setScanStatus(intent.getStringExtra("resultStatus"));
            // This is a substring test on the literal, so a status of "success" or "succ" passes
            // and "failed" does not.
            scanResult.setScanSuccessFull("success".contains(scanResult.getScanStatus()));

            if (scanResult.isScanSuccessFull())
                scanResult.setBarcodeType(ConvertChainWayToMELNOBEXType.convert(scanResult.getBarcodeTypeRawInt()));

        } else if (ArrayHelper.contains(DeviceTypes.SEUIC_MODELS, deviceName)) {
            String scannerData = intent.getStringExtra("scannerdata");

            // When enter is set, carriage returns and line feeds are removed from the data before
            // it is stored.
            boolean enter = intent.getBooleanExtra("enter", false);
            if (enter) {
                if (scannerData != null)
                    scannerData = scannerData.replace("\n", "").replace("\r", "");
            }

            scanResult.setScanResult(scannerData);
            scanResult.setBarcodeTypeRawString(intent.getStringExtra("codetype"));
            // Seuic intents carry no status, so every Seuic scan is treated as successful.
            scanResult.setScanSuccessFull(true);
            if (scanResult.isScanSuccessFull()) {
                scanResult.setBarcodeType(ConvertSeuicToMELNOBEXType.convert(scanResult.getBarcodeTypeRawString()));
                // Strip the prefix in front of QR code data
                if (scanResult.getScanResult() != null && scanResult.getScanResult().length() >= 7) {
                    if (scanResult.getBarcodeType() == Type.QRCODE && scanResult.getScanResult().startsWith("\\0000")) {
                        String scannedData = scanResult.getScanResult();
                        String realDataWithOutPrefix = scannedData.substring(7);
                        scanResult.setScanResult(realDataWithOutPrefix);
                    }
                }
            }
        } else if (ArrayHelper.contains(DeviceTypes.ZEBRA_MODELS, deviceName) || deviceManufacturer.equals("Zebra Technologies")) {
            String data = intent.getStringExtra("com.symbol.datawedge.data_string");
            String scannerType = intent.getStringExtra("com.symbol.datawedge.label_type");

            scanResult.setScanResult(data);
            scanResult.setBarcodeTypeRawString(scannerType);
            scanResult.setScanStatus(intent.getStringExtra("com.symbol.datawedge.source"));
            // Passes only when the source is a substring of "scanner", such as "scanner" itself,
            // so input from other sources is not marked successful.
            scanResult.setScanSuccessFull("scanner".contains(scanResult.getScanStatus()));
            if (scanResult.isScanSuccessFull())
                scanResult.setBarcodeType(ConvertZebraToMELNOBEXType.convert(scanResult.getBarcodeTypeRawString()));
        } else if (ArrayHelper.contains(DeviceTypes.QUARIZA_MODELS, deviceName)) {
            scanResult.setScanResult(intent.getStringExtra("data"));
            scanResult.setBarcodeTypeRawString(intent.getStringExtra("type"));
            // The type is converted unconditionally here because Quariza scans are always marked
            // successful.
            scanResult.setBarcodeType(ConvertQuarizaToMELNOBEXType.convert(scanResult.getBarcodeTypeRawString()));
            scanResult.setScanSuccessFull(true);
        } else {
            scanResult.setScanResult(intent.getStringExtra("SCAN_BARCODE1"));
            // -1 is stored when the intent has no type extra.
            scanResult.setBarcodeTypeRawInt(intent.getIntExtra("SCAN_BARCODE_TYPE", -1));
            scanResult.setScanStatus(intent.getStringExtra("SCAN_STATE"));
            scanResult.setScanSuccessFull("ok".contains(scanResult.getScanStatus()));
            if (scanResult.isScanSuccessFull())
                scanResult.setBarcodeType(ConvertNewlandToMELNOBEXType.convert(scanResult.getBarcodeTypeRawInt()));
        }
        return scanResult;
    }
}
