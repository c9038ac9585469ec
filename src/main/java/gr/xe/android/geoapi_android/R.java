package gr.xe.android.geoapi_android;

public final class R {
  private R() {}

  public static final class dimen {
    public static int multiple_places_results_field_height = 0x7f0603ee;
    public static int multiple_places_results_field_search_icon_height = 0x7f0603ef;
    private dimen() {}
  }

  public static final class string {
    public static int add_places = 0x7f130060;
    public static int area = 0x7f1300b7;
    public static int city_region_postal_code = 0x7f1301e2;
    public static int jobs_places_autocomplete_dropdown_bottom_sheet = 0x7f130439;
    public static int jobs_places_clickable_field_test_tag = 0x7f13043a;
    public static int maximum_selected_areas_reached = 0x7f130562;
    public static int multiple_places_autocomplete_combo_box_test_tag = 0x7f1305f8;
    public static int multiple_places_filters_autocomplete_combo_box_test_tag = 0x7f1305f9;
    public static int multiple_places_results_field_test_tag = 0x7f1305fa;
    public static int number_of_selected_places = 0x7f13064a;
    public static int place_destination = 0x7f1306b4;
    public static int place_filter_test_tag = 0x7f1306b5;
    public static int places = 0x7f1306b7;
    public static int select_places = 0x7f130851;
    private string() {}
  }
}
