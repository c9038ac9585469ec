package gr.xe.shared.data.communicationapi;

public final class R {
    private R() {}
}
