package nl.melnobex.ilos.gps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps the newest position, which goes with each saved scan and the photo report.
 */
public final class MelnobexLocationListener implements LocationListener {

    private volatile Location laatsteLocatie;

    /**
     * @return the newest position, or null before the first fix
     */
    public Location getLaatsteLocatie() {
        return laatsteLocatie;
    }

    @Override
    public void onLocationChanged(Location location) {
        laatsteLocatie = location;
    }

    // Default methods only from API 30; older devices need them implemented.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
