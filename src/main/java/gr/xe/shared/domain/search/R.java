package gr.xe.shared.domain.search;

public final class R {
    private R() {}
}
