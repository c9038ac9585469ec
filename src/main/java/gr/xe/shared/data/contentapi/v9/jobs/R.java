package gr.xe.shared.data.contentapi.v9.jobs;

public final class R {
    private R() {}
}
