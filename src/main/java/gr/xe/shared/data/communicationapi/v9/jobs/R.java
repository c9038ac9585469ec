package gr.xe.shared.data.communicationapi.v9.jobs;

public final class R {
    private R() {}
}
