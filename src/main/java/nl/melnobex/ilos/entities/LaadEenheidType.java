/*
 * Mutable holder for an id, a name and a boolean flag, all set by the constructor and each
 * changeable through its own setter, with a toString for logging.
 */
package nl.melnobex.ilos.entities;

public class LaadEenheidType {
    private int laadEenheidTypeID;
    private String naam;
    /**
     * Plain stored flag; nothing in this class reads it or acts on it.
     */
    private boolean volgendeVeldenWissen;

    public LaadEenheidType(int laadEenheidTypeID, String naam, boolean volgendeVeldenWissen) {
        this.laadEenheidTypeID = laadEenheidTypeID;
        this.naam = naam;
        this.volgendeVeldenWissen = volgendeVeldenWissen;
    }

    public int getLaadEenheidTypeID() {
        return laadEenheidTypeID;
    }

    public void setLaadEenheidTypeID(int laadEenheidTypeID) {
        this.laadEenheidTypeID = laadEenheidTypeID;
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
     * Prints the flag first, then the id, then the name in single quotes; a null name prints as
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "LaadEenheidType{" +
                "volgendeVeldenWissen=" + volgendeVeldenWissen +
                ", laadEenheidTypeID=" + laadEenheidTypeID +
                ", naam='" + naam + '\'' +
                '}';
    }
}
