package whty.app.netread;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "whty.app.netread.ningxia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ningxia_rline";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.1.1";
  public static final String SERVER_HOST = "https://marking-server.example:15027/";
}
