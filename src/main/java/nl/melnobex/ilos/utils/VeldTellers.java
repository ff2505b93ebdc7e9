/*
 * Tracks a previous, current and next field index: update shifts the current index into previous
 * and sets next to one past the new current, while reset starts over at a given minimum.
 */
package nl.melnobex.ilos.utils;

public class VeldTellers {
    private int vorigVeld;
    private int huidigVeld;
    private int volgendVeld;

    public VeldTellers() {
        vorigVeld = -1;
        huidigVeld = 0;
        volgendVeld = 0;
    }

    /**
     * Example: from the initial state (-1, 0, 0), update(3) gives previous 0, current 3 and next
     * 4.
     */
    public void update(int nieuweHuidigVeld) {
        vorigVeld = huidigVeld;
        huidigVeld = nieuweHuidigVeld;
        volgendVeld = nieuweHuidigVeld + 1;
    }

    public int getVorigVeld() {
        return vorigVeld;
    }

    public void setVorigVeld(int vorigVeld) {
        this.vorigVeld = vorigVeld;
    }

    public int getHuidigVeld() {
        return huidigVeld;
    }

    public void setHuidigVeld(int huidigVeld) {
        this.huidigVeld = huidigVeld;
    }

    public int getVolgendVeld() {
        return volgendVeld;
    }

    /**
     * Unlike update, reset leaves next equal to current, so reset(2) gives (-1, 2, 2).
     */
    public void reset(int minimumLevel) {
        vorigVeld = -1;
        huidigVeld = minimumLevel;
        volgendVeld = minimumLevel;
    }

    @Override
    public String toString() {
        return "VeldTellers{" +
                "vorigVeld=" + vorigVeld +
                ", huidigVeld=" + huidigVeld +
                ", volgendVeld=" + volgendVeld +
                '}';
    }
}
