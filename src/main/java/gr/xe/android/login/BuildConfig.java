package gr.xe.android.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "gr.xe.android.login";

  public static final String TERMS_URL = "https://www.portal.example/terms";

  public static final String MOBILE_HELP_URL = "https://support.portal.example/el/category/mobile-app/";

  public static final String FLAVOR = "google";

  public static final String BUILD_TYPE = "release";
}
