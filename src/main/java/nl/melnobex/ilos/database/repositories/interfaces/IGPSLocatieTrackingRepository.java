/*
 * Declares how GPSLocationTracking rows are stored, counted and all removed.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import nl.melnobex.scanplatform.database.entities.GPSLocationTracking;

public interface IGPSLocatieTrackingRepository {
    boolean create(GPSLocationTracking locationTracking);

    int getAantalLocaties();
    boolean verwijderAlles();
}
