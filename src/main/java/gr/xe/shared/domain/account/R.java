package gr.xe.shared.domain.account;

public final class R {
    private R() {}
}
