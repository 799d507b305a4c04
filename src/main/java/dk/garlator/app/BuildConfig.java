package dk.garlator.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dk.garlator.byvejret";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 178;
  public static final String VERSION_NAME = "2.6.4";
  public static final String API_PATH_REGION_WARNINGS = "dmidk_byvejrWS/rest/warnings/regions";
  public static final String API_PATH_WARNINGS_GEO_NAME_ID = "dmidk_byvejrWS/rest/texts/varsler/geonameid";
  public static final String API_URL = "https://www.garlator.dk/";
}
