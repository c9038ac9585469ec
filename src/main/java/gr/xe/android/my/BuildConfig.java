package gr.xe.android.my;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CONTACT_PAGE_URL = "https://www.marketplace.example/contact";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "google";
    public static final String LIBRARY_PACKAGE_NAME = "gr.xe.android.my";
}
