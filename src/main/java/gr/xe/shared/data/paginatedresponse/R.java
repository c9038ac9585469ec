package gr.xe.shared.data.paginatedresponse;

public final class R {
    private R() {}
}
