package gr.xe.shared.domain.specialties;

public final class R {
    private R() {}
}
