package gr.xe.shared.data.metadata;

public final class R {
    private R() {}
}
