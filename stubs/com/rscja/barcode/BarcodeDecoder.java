package com.rscja.barcode;

import android.content.Context;

/**
 * Stand-in for the ChainWay scanner SDK's decoder: there is no scan engine here, so opening,
 * parameters and stopping do nothing. Scans arrive as broadcasts set up by BarcodeUtility.
 */
public final class BarcodeDecoder {

    public void open(Context context) {
    }

    public void setParameter(int id, int value) {
    }

    public void stopScan() {
    }

    public void close() {
    }
}
