package gr.xe.shared.domain.communication;

public final class R {
    private R() {}
}
