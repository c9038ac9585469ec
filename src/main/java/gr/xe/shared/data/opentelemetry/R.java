package gr.xe.shared.data.opentelemetry;

public final class R {
    private R() {}
}
