package gr.xe.shared.data.reportsapi;

public final class R {
    private R() {}
}
