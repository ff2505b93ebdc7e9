/*
 * Snapshot of record counts and service running flags, filled through setters and read through
 * getters. Each getter and setter pair shares one field, but for the first six counters the getter
 * names do not match the setter or field names, so the pairing has to be read from the field each
 * method touches. All counters start at 0 and all flags at false until set.
 */
package nl.melnobex.ilos.entities;

public class StatisticsViewModel {

    /**
     * Each counter is a plain int with no check, so a negative or stale value passes straight
     * through to whoever reads it.
     */
    private int aantalBedrijven;
    private int aantalLocaties;
    private int aantalScans;
    private int aantalTransacties;
    private int aantalGPSLocaties;
    private int aantalDebiteuren;
    private int numberOfTransportOrders;
    private int numberOfBufferRecords;

    /**
     * These four flags only record what a caller stored; nothing here checks whether a service is
     * actually running.
     */
    private boolean scanSendServiceRunning;
    private boolean transactionRetrieveServiceRunning;
    private boolean transportOrderRetrieveServiceRunning;
    private boolean gpsLocationTrackingSendServiceRunning;


    /**
     * Returns the value stored by setAantalBedrijven; add any new counter as a matching pair on
     * one field.
     */
    public int getNumberOfGLNCompanies() { return aantalBedrijven;}

    public void setAantalBedrijven(int aantalBedrijven) {
        this.aantalBedrijven = aantalBedrijven;
    }

    /**
     * Returns the value stored by setAantalLocaties.
     */
    public int getNumberOfGLNLocations() { return aantalLocaties; }

    public void setAantalLocaties(int aantalLocaties) {
        this.aantalLocaties = aantalLocaties;
    }

    /**
     * Returns the value stored by setAantalScans.
     */
    public int getNumberOfScans() { return aantalScans; }

    public void setAantalScans(int aantalScans) {
        this.aantalScans = aantalScans;
    }

    /**
     * Returns the value stored by setAantalTransacties.
     */
    public int getNumberOfTransactions() { return aantalTransacties; }

    public void setAantalTransacties(int aantalTransacties) {
        this.aantalTransacties = aantalTransacties;
    }

    /**
     * Returns the value stored by setAantalGPSLocaties.
     */
    public int getNumberOfGPSLocations() { return aantalGPSLocaties; }

    public void setAantalGPSLocaties(int aantalGPSLocaties) {
        this.aantalGPSLocaties = aantalGPSLocaties;
    }

    /**
     * Returns the value stored by setAantalDebiteuren.
     */
    public int getNumberOfDebtors() { return aantalDebiteuren; }

    public void setAantalDebiteuren(int aantalDebiteuren) {
        this.aantalDebiteuren = aantalDebiteuren;
    }

    /**
     * From here on getter, setter and field share the same name, unlike the counters above.
     */
    public int getNumberOfTransportOrders() { return this.numberOfTransportOrders; }

    public void setNumberOfTransportOrders(int numberOfTransportOrders) {
        this.numberOfTransportOrders = numberOfTransportOrders;
    }

    public int getNumberOfBufferRecords() { return this.numberOfBufferRecords; }

    public void setNumberOfBufferRecords(int numberOfBufferRecords) {
        this.numberOfBufferRecords = numberOfBufferRecords;
    }

    public void setScanSendServiceRunning(boolean scanSendServiceRunning) {
        this.scanSendServiceRunning = scanSendServiceRunning;
    }

    public boolean isScanSendServiceRunning() { return this.scanSendServiceRunning; }

    public void setTransactionRetrieveServiceRunning(boolean transactionRetrieveServiceRunning) {
        this.transactionRetrieveServiceRunning = transactionRetrieveServiceRunning;
    }

    public boolean isTransactionRetrieveServiceRunning() { return this.transactionRetrieveServiceRunning; }

    public void setTransportOrderRetrieveServiceRunning(boolean transportOrderRetrieveServiceRunning) {
        this.transportOrderRetrieveServiceRunning = transportOrderRetrieveServiceRunning;
    }

    public boolean isTransportOrderRetrieveServiceRunning() { return this.transportOrderRetrieveServiceRunning; }

    public void setGpsLocationTrackingSendServiceRunning(boolean gpsLocationTrackingSendServiceRunning) {
        this.gpsLocationTrackingSendServiceRunning = gpsLocationTrackingSendServiceRunning;
    }


    public boolean isGpsLocationTrackingSendServiceRunning() { return this.gpsLocationTrackingSendServiceRunning; }
}
