package gr.xe.android;

public final class R {
  private R() {
  }

  public static final class color {
    public static int consent_body_text_color = 0x7f050064;
    public static int consent_primary_button_background_color = 0x7f050065;
    public static int consent_secondary_button_background_color = 0x7f050066;
    public static int consent_secondary_button_text_color = 0x7f050067;
    public static int consent_toggle_button_inactive_color = 0x7f050068;
    public static int empty_for_deep_link_yellow = 0x7f050094;

    private color() {
    }
  }

  public static final class drawable {
    public static int notification = 0x7f07024d;

    private drawable() {
    }
  }

  public static final class layout {
    public static int activity_emptyfordeeplink = 0x7f0c0026;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_background = 0x7f0f0001;
    public static int ic_launcher_foreground = 0x7f0f0002;
    public static int ic_launcher_round = 0x7f0f0003;
    public static int notification = 0x7f0f0004;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f1300b3;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1301f2;
    public static int default_notification_channel_id = 0x7f130256;
    public static int default_web_client_id = 0x7f130259;
    public static int firebase_database_url = 0x7f130325;
    public static int gcm_defaultSenderId = 0x7f130359;
    public static int google_api_key = 0x7f13036a;
    public static int google_app_id = 0x7f13036b;
    public static int google_crash_reporting_api_key = 0x7f13036d;
    public static int google_maps_key = 0x7f13036e;
    public static int google_storage_bucket = 0x7f130370;
    public static int notification_channel_saved_search = 0x7f130639;
    public static int project_id = 0x7f130719;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 0x7f140009;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;
    public static int data_extraction_rules = 0x7f160001;
    public static int remote_config_defaults = 0x7f160004;

    private xml() {
    }
  }
}
