package gr.xe.shared.data.eventsapi;

public final class R {
    private R() {}
}
