package gr.xe.android.marketplace;

public final class R {
    private R() {
    }
}
