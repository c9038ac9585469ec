package gr.xe.android.mobileapi_android;

public final class R {
    private R() {
    }
}
