package gr.xe.shared.data.geoapi;

public final class R {
    private R() {}
}
