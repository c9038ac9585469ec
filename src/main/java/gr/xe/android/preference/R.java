package gr.xe.android.preference;

public final class R {
    private R() {
    }
}
