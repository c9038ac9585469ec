package gr.xe.shared.data.remoteconfig;

public final class R {
    private R() {}
}
