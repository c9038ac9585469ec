package gr.xe.shared.data.mobileapi;

public final class R {
    private R() {}
}
