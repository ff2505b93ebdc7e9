package com.rscja.barcode;

/**
 * Stand-in for the ChainWay scanner SDK (not in any registry): hands out the one decoder.
 */
public final class BarcodeFactory {
    private static final BarcodeFactory instance = new BarcodeFactory();
    private final BarcodeDecoder decoder = new BarcodeDecoder();

    public static BarcodeFactory getInstance() {
        return instance;
    }

    public BarcodeDecoder getBarcodeDecoder() {
        return decoder;
    }
}
