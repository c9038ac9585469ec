package gr.xe.shared.data.screenvieweventidplugin;

public final class R {
    private R() {}
}
