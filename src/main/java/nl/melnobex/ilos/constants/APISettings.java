package nl.melnobex.ilos.constants;

public final class APISettings {    

    private APISettings() { }

    // URL to the staging server.
    public final static String[] REMOTEHOST_SCANPLATFORM_STAGING                        = new String[] { "https://staging.scanplatform.example" };

    // The URLs for the development servers.
    public final static String[] REMOTEHOST_SCANPLATFORM_DEVELOPMENT                    = new String[] { "http://192.168.103.221/scanPlatform/public", "http://192.168.88.221/scanPlatform/public" };

    // URL to the live server.
    public final static String REMOTEHOST_SCANPLATFORM_LIVE                             = "https://scanplatform.example";

    // Milliseconds time-out for connection creation.
    public final static int REQUEST_FACTORY_CONNECT_TIMEOUT                             = 4500; // 4.5sec

    // Milliseconds time-out for reading.
    public final static int REQUEST_FACTORY_READ_TIMEOUT                                = 30000; // 30sec

}
