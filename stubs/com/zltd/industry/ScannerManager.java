package com.zltd.industry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the N2S (Simphone) scanner SDK, which is in no registry. There is no scan engine
 * here; it keeps its listeners so that a scan can be handed to them with deliver().
 */
public final class ScannerManager {
    private static final ScannerManager instance = new ScannerManager();
    private final List<IScannerStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static ScannerManager getInstance() {
        return instance;
    }

    public void setScanMode(int mode) {
    }

    public void setDataTransferType(int type) {
    }

    public void scannerEnable(boolean enable) {
    }

    public void addScannerStatusListener(IScannerStatusListener listener) {
        listeners.add(listener);
    }

    public void removeScannerStatusListener(IScannerStatusListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hands scanned bytes to every listener, as the engine does after a scan.
     */
    public void deliver(byte[] value) {
        for (IScannerStatusListener listener : listeners) {
            listener.onScannerResultChanage(value);
        }
    }

    public interface IScannerStatusListener {
        void onScannerResultChanage(byte[] value);

        void onScannerStatusChanage(int value);
    }
}
