package nl.melnobex.ilos.entities;

/**
 * Plain mutable holder: id, name and flag can all be replaced after construction. Equality is by
 * reference, because equals and hashCode are not overridden.
 */
public class LaadEenheidType {
    private int laadEeenheidTypeID;
    private String naam;
    private boolean volgendeVeldenWissen;

    public LaadEenheidType(int laadEeenheidTypeID, String naam, boolean volgendeVeldenWissen) {
        this.laadEeenheidTypeID = laadEeenheidTypeID;
        this.naam = naam;
        this.volgendeVeldenWissen = volgendeVeldenWissen;
    }

    public int getLaadEeenheidTypeID() {
        return laadEeenheidTypeID;
    }

    public void setLaadEeenheidTypeID(int laadEeenheidTypeID) {
        this.laadEeenheidTypeID = laadEeenheidTypeID;
    }

    public String getNaam() {
        return naam;
    }

    public void setNaam(String naam) {
        this.naam = naam;
    }

    public boolean isVolgendeVeldenWissen() {
        return volgendeVeldenWissen;
    }

    public void setVolgendeVeldenWissen(boolean volgendeVeldenWissen) {
        this.volgendeVeldenWissen = volgendeVeldenWissen;
    }

    /**
     * Output order is the flag, then id, then name. This is not the field order.
     */
    @Override
    public String toString() {
        return "LaadEenheidType{" +
                "volgendeVeldenWissen=" + volgendeVeldenWissen +
                ", laadEeenheidTypeID=" + laadEeenheidTypeID +
                ", naam='" + naam + '\'' +
                '}';
    }
}
