/*
 * Wraps a response in which the JSON key results fills the transportOrders list. maxSequenceNumber
 * is carried beside it as an int, which is 0 when absent.
 */
package nl.melnobex.ilos.entities.api.transportOrders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TransportOrders {
    @SerializedName("maxSequenceNumber")
    private int maxSequenceNumber;

    @SerializedName("results")
    private List<TransportOrder> transportOrders;

    public int getMaxSequenceNumber() {
        return maxSequenceNumber;
    }

    public void setMaxSequenceNumber(int maxSequenceNumber) {
        this.maxSequenceNumber = maxSequenceNumber;
    }

    public List<TransportOrder> getTransportOrders() {
        return transportOrders;
    }

    public void setTransportOrders(List<TransportOrder> transportOrders) {
        this.transportOrders = transportOrders;
    }

    /**
     * Prints the list through List.toString, so each order appears through
     * TransportOrder.toString.
     */
    @Override
    public String toString() {
        return "TransportOrders{" +
                "maxSequenceNumber=" + maxSequenceNumber +
                ", transportOrders=" + transportOrders +
                '}';
    }
}
