package gr.xe.shared.data.accountsapi;

public final class R {
    private R() {}
}
