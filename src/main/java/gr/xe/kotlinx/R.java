package gr.xe.kotlinx;

public final class R {
    private R() {}
}
