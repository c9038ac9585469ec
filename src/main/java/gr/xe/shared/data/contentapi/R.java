package gr.xe.shared.data.contentapi;

public final class R {
    private R() {}
}
