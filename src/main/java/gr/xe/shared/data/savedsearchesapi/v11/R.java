package gr.xe.shared.data.savedsearchesapi.v11;

public final class R {
    private R() {}
}
