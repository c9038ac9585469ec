package gr.xe.android.opentelemetry;

public final class R {
    private R() {
    }
}
