package gr.xe.shared.domain.savedsearch;

public final class R {
    private R() {}
}
