package gr.xe.shared.data.contentapi.jobsprofs;

public final class R {
    private R() {}
}
