package gr.xe.android.in_app_reviews;

public final class R {
  private R() {
  }
}
