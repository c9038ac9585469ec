package gr.xe.android.adactions;

public final class R {
  private R() {}

  public static final class dimen {
    public static int label_with_divider_to_radio_button_padding = 0x7f0601ac;
    public static int radio_group_to_notification_type_padding = 0x7f0604d1;
    public static int save_button_vertical_padding = 0x7f0604db;
    public static int screen_content_horizontal_padding = 0x7f0604f2;
    public static int text_to_field_bottom_padding = 0x7f06050c;
    public static int title_to_radio_group_padding = 0x7f06050f;
    public static int top_bar_to_title_spacing = 0x7f060524;
    private dimen() {}
  }

  public static final class id {
    public static int action_createSavedSearchScreen_to_premium_navigation_graph = 0x7f090049;
    public static int action_go_to_create_saved_search_screen = 0x7f09004b;
    public static int createSavedSearchScreen = 0x7f090144;
    public static int create_saved_search_navigation_graph = 0x7f090145;
    private id() {}
  }

  public static final class navigation {
    public static int create_saved_search_navigation_graph = 0x7f100000;
    private navigation() {}
  }

  public static final class string {
    public static int create_saved_search_notification_frequency_radio_group_test_tag = 0x7f13023c;
    public static int create_saved_search_notification_media_checkboxes_test_tag = 0x7f13023d;
    public static int create_saved_search_title_field_test_tag = 0x7f13023e;
    public static int every_seven_days_notification = 0x7f1302fb;
    public static int every_three_days_notification = 0x7f1302fc;
    public static int instant_notification = 0x7f1303d6;
    public static int no_notification = 0x7f13062d;
    public static int notification_frequency = 0x7f13063a;
    public static int notification_type = 0x7f13063b;
    public static int notification_type_email = 0x7f13063c;
    public static int notification_type_mobile_push = 0x7f13063d;
    public static int save = 0x7f13080d;
    public static int save_search = 0x7f130810;
    public static int save_search_notification_media_error_message = 0x7f130811;
    public static int save_search_title = 0x7f130812;
    public static int save_search_title_hint = 0x7f130813;
    public static int search_already_saved = 0x7f13082d;
    public static int search_deleted_successfully = 0x7f13082e;
    public static int search_saved = 0x7f13083a;
    public static int search_saved_successfully = 0x7f13083b;
    private string() {}
  }
}
