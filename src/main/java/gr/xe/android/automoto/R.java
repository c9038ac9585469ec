package gr.xe.android.automoto;

public final class R {
  private R() {
  }
}
