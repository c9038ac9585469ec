package gr.xe.android.contentapi_android;

public final class R {
  private R() {
  }
}
