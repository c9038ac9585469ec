package gr.xe.shared.data.contentapi.property;

public final class R {
    private R() {}
}
