package gr.xe.shared.domain.events;

public final class R {
    private R() {}
}
