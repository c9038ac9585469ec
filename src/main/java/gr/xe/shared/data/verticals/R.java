package gr.xe.shared.data.verticals;

public final class R {
    private R() {}
}
