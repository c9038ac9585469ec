package gr.xe.shared.domain.hide;

public final class R {
    private R() {}
}
