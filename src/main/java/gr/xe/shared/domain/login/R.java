package gr.xe.shared.domain.login;

public final class R {
    private R() {}
}
