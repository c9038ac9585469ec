package gr.xe.android.property;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CONTACT_POLICY_URL = "https://support.property-app.example/el/article/politikh-dedomenwn-dmhve8/";
    public static final String CONTACT_TERMS_URL = "https://support.property-app.example/el/article/oroi-xrhshs-i37xm/";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "google";
    public static final String LIBRARY_PACKAGE_NAME = "gr.xe.android.property";
    public static final String MORTGAGE_POLICY_URL = "https://support.property-app.example/el/article/politikh-dedomenwn-dmhve8/";
    public static final String MORTGAGE_TERMS_URL = "https://support.property-app.example/el/article/oroi-xrhshs-i37xm/";
    public static final String REPORT_POLICY_URL = "https://www.property-app.example/privacy";
    public static final String REPORT_TERMS_URL = "https://www.property-app.example/terms";
}
