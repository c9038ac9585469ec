package gr.xe.shared.data.savedsearchesapi.v9;

public final class R {
    private R() {}
}
