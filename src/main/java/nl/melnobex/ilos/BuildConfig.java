package nl.melnobex.ilos;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "nl.melnobex.ilos";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 309;
  public static final String VERSION_NAME = "1.309";
}
