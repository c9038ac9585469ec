package gr.xe.android.communication;

public final class R {
  private R() {
  }
}
