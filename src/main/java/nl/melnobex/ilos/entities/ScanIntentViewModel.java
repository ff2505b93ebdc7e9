/*
 * Carries the outcome of one barcode scan: the scanned text, a status text, a success flag and the
 * barcode type in three forms. There is no constructor, so every field keeps its default (null,
 * false or 0) until a setter fills it, and callers must set each form of the type on their own.
 */
package nl.melnobex.ilos.entities;

import nl.melnobex.ilos.parser.Type;

public class ScanIntentViewModel {
    private String scanResult;
    private String scanStatus;
    /**
     * Stays false until setScanSuccessFull is called, so an unfilled model reads as a failed scan.
     */
    private boolean scanSuccessFull;
    /**
     * Reads 0 until setBarcodeTypeRawInt is called.
     */
    private int barcodeTypeRawInt;
    private String barcodeTypeRawString;
    /**
     * Set independently of barcodeTypeRawInt and barcodeTypeRawString; this class never derives
     * one from the others, so they can disagree.
     */
    private Type barcodeType;

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setBarcodeTypeRawInt(int barcodeTypeRawInt) {
        this.barcodeTypeRawInt = barcodeTypeRawInt;
    }

    public void setScanStatus(String scanStatus) {
        this.scanStatus = scanStatus;
    }

    public String getScanStatus() { return  scanStatus; }

    public boolean isScanSuccessFull() { return scanSuccessFull; }



    public int getBarcodeTypeRawInt() { return barcodeTypeRawInt; }

    public void setBarcodeType(Type barcodeType) {
        this.barcodeType = barcodeType;
    }

    public Type getBarcodeType() { return barcodeType;}

    public String getScanResult() { return scanResult;}

    /**
     * The length shows as null while scanResult is not set. barcodeTypeRawString is not included.
     */
    @Override
    public String toString() {
        return "ScanIntentViewModel{" +
                "scanResult='" + scanResult + '\'' +
                ", scanResult length=" + (scanResult == null ? null : scanResult.length()) +
                ", scanStatus='" + scanStatus + '\'' +
                ", scanSuccessFull=" + scanSuccessFull +
                ", barcodeTypeRawInt=" + barcodeTypeRawInt +
                ", barcodeType=" + barcodeType +
                '}';
    }

    public void setScanSuccessFull(boolean scanSuccessFull) {
        this.scanSuccessFull = scanSuccessFull;
    }

    public String getBarcodeTypeRawString() { return this.barcodeTypeRawString; }

    public void setBarcodeTypeRawString(String barcodeTypeRawString) {
        this.barcodeTypeRawString = barcodeTypeRawString;
    }
}
