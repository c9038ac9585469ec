package gr.xe.shared.userdeletionapi;

public final class R {
    private R() {}
}
