package gr.xe.shared.data.oauth;

public final class R {
    private R() {}
}
