package gr.xe.shared.domain.userreports;

public final class R {
    private R() {}
}
