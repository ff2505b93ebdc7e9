/*
 * One shared instance whose setters all have empty bodies, so no scan setting takes effect.
 */
package com.rscja.barcode;

import android.content.Context;

/**
 * Stand-in for the ChainWay scanner SDK's settings: the device's scan service is absent here, so
 * each setting does nothing.
 */
public final class BarcodeUtility {
    private static final BarcodeUtility instance = new BarcodeUtility();

    public static BarcodeUtility getInstance() {
        return instance;
    }

    public void setOutputMode(Context context, int mode) {
    }

    public void setScanResultBroadcast(Context context, String action, String extra) {
    }

    public void setReleaseScan(Context context, boolean release) {
    }

    public void setScanFailureBroadcast(Context context, boolean enable) {
    }

    public void enableContinuousScan(Context context, boolean enable) {
    }

    public void enablePlayFailureSound(Context context, boolean enable) {
    }

    public void enablePlaySuccessSound(Context context, boolean enable) {
    }

    public void enableEnter(Context context, boolean enable) {
    }

    public void enableTAB(Context context, boolean enable) {
    }
}
