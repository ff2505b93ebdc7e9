/*
 * Immutable summary row that pairs a key and its display text with a load unit type id and a
 * quantity, all fixed by the constructor.
 */
package nl.melnobex.ilos.entities.viewmodels;

public final class SummaryRawViewModel {
    public final String key;
    public final String displayValue;
    public final int floritrackLoadUnitTypeId;
    public final int quantity;

    public SummaryRawViewModel(String key, String displayValue, int floritrackLoadUnitId, int quantity) {
        this.key = key;
        this.displayValue = displayValue;
        this.floritrackLoadUnitTypeId = floritrackLoadUnitId;
        this.quantity = quantity;
    }
}
