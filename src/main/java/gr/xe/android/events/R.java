package gr.xe.android.events;

public final class R {
  private R() {
  }
}
