/*
 * Mutable summary row that holds a display key and value plus four per-category counts (trolley,
 * cc, pallet, other), read and written only through plain getters and setters.
 */
package nl.melnobex.ilos.entities.viewmodels;

public final class SummaryViewModel {
    private String displayKey;
    private String displayValue;
    /**
     * The counts start at zero, so a new instance reports zero in every category until a setter
     * runs. The display strings start as null.
     */
    private int trolley = 0;
    private int cc = 0;
    private int pallet = 0;
    private int other = 0;

    public String getDisplayKey() {
        return displayKey;
    }

    public void setDisplayKey(String displayKey) {
        this.displayKey = displayKey;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getTrolley() {
        return trolley;
    }

    public void setTrolley(int trolley) {
        this.trolley = trolley;
    }

    public int getCc() {
        return cc;
    }

    public void setCc(int cc) {
        this.cc = cc;
    }

    public int getPallet() {
        return pallet;
    }

    public void setPallet(int pallet) {
        this.pallet = pallet;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }
}
