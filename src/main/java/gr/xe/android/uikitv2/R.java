package gr.xe.android.uikitv2;

public final class R {
  private R() {}

  public static final class dimen {
    public static int animated_arrow_icon_size = 0x7f060060;
    public static int bottom_sheet_content_padding_horizontal = 0x7f060069;
    public static int bottom_sheet_content_padding_vertical = 0x7f06006a;
    public static int bottom_sheet_corners_clip = 0x7f06006b;
    public static int bottom_sheet_title_padding_vertical = 0x7f06006c;
    public static int button_border_width = 0x7f060073;
    public static int button_combo_box_actions_clear_button_start_padding = 0x7f060074;
    public static int button_corner_radius = 0x7f060075;
    public static int button_height_min = 0x7f060076;
    public static int button_progress_indicator_height = 0x7f060077;
    public static int button_progress_indicator_stroke_width = 0x7f060078;
    public static int button_progress_indicator_width = 0x7f060079;
    public static int button_width_min = 0x7f06007b;
    public static int checkbox_size = 0x7f060087;
    public static int chip_content_padding_vertical = 0x7f060089;
    public static int chip_default_border_width = 0x7f06008a;
    public static int chip_min_height = 0x7f06008c;
    public static int chip_rounded_corners_size = 0x7f06008e;
    public static int chip_selected_border_width = 0x7f06008f;
    public static int chip_tick_icon_size = 0x7f060090;
    public static int chip_tick_icon_to_text_spacer = 0x7f060091;
    public static int clear_button_size = 0x7f060093;
    public static int clickable_input_chips_field_border = 0x7f060094;
    public static int clickable_input_chips_field_no_options_horizontal_padding = 0x7f060095;
    public static int clickable_input_chips_field_no_options_vertical_padding = 0x7f060096;
    public static int clickable_input_chips_field_options_padding = 0x7f060097;
    public static int clickable_input_chips_field_rounded_corners = 0x7f060098;
    public static int clickable_text_field_country_flag_icon_size = 0x7f060099;
    public static int clickable_text_field_leading_icon_size = 0x7f06009a;
    public static int close_icon_size = 0x7f06009d;
    public static int date_picker_dialog_button_bottom_padding = 0x7f0600ab;
    public static int date_picker_dialog_button_end_padding = 0x7f0600ac;
    public static int date_picker_headline_bottom_padding = 0x7f0600ad;
    public static int date_picker_headline_start_padding = 0x7f0600ae;
    public static int date_picker_headline_top_padding = 0x7f0600af;
    public static int date_picker_rounder_corner_shape = 0x7f0600b0;
    public static int date_picker_title_start_padding = 0x7f0600b1;
    public static int date_picker_title_top_padding = 0x7f0600b2;
    public static int date_picker_tonal_elevation = 0x7f0600b3;
    public static int dropdown_bottom_sheet_image_size = 0x7f0600f9;
    public static int dropdown_bottom_sheet_item_text_vertical_padding = 0x7f0600fa;
    public static int info_button_size = 0x7f06011f;
    public static int info_icon_size = 0x7f060120;
    public static int input_chip_content_padding = 0x7f060121;
    public static int input_chip_rounded_corners_size = 0x7f060122;
    public static int input_chip_tick_icon_size = 0x7f060123;
    public static int multiple_options_button_border_width = 0x7f0603ec;
    public static int multiple_options_button_padding = 0x7f0603ed;
    public static int radio_button_size = 0x7f0604ce;
    public static int radio_button_with_label_space_between = 0x7f0604cf;
    public static int radio_group_inner_vertical_padding = 0x7f0604d0;
    public static int searchable_dropdown_bottom_sheet_item_end_padding = 0x7f0604f3;
    public static int selection_list_item_avatar_image_size = 0x7f0604f5;
    public static int slider_space_between_content_and_slider = 0x7f0604f7;
    public static int tag_content_padding = 0x7f0604ff;
    public static int tag_rounded_corners_size = 0x7f060500;
    public static int tertiary_button_icon_size = 0x7f060501;
    public static int text_area_field_vertical_padding = 0x7f060502;
    public static int text_input_field_border_thickness = 0x7f060503;
    public static int text_input_field_inner_horizontal_padding = 0x7f060504;
    public static int text_input_field_inner_vertical_padding = 0x7f060505;
    public static int text_input_field_label_padding = 0x7f060506;
    public static int text_input_field_min_height = 0x7f060507;
    public static int text_input_field_rounded_corners = 0x7f060508;
    public static int toggle_button_content_padding_horizontal = 0x7f060510;
    public static int toggle_button_content_padding_vertical = 0x7f060511;
    public static int toggle_button_corner_radius = 0x7f060512;
    public static int tooltip_and_anchor_spacing = 0x7f060514;
    public static int tooltip_shape_corner_radius = 0x7f06051a;
    public static int top_bar_action_button_size = 0x7f06051e;
    public static int top_bar_action_icon_height = 0x7f06051f;
    public static int top_bar_action_icon_width = 0x7f060520;
    public static int top_bar_action_rounded_corners = 0x7f060521;
    public static int top_bar_default_elevation = 0x7f060522;

    private dimen() {}
  }

  public static final class drawable {
    public static int arrow_left = 0x7f070083;
    public static int flag_cyprus = 0x7f0700c6;
    public static int flag_greece = 0x7f0700c7;
    public static int flag_united_kingdom = 0x7f0700c8;
    public static int ic_avatar_placeholder = 0x7f0700e5;
    public static int ic_close = 0x7f0700fd;
    public static int ic_info = 0x7f070146;
    public static int ic_tick = 0x7f0701ba;

    private drawable() {}
  }

  public static final class font {
    public static int roboto_bold = 0x7f080001;
    public static int roboto_regular = 0x7f080002;

    private font() {}
  }

  public static final class string {
    public static int add_new_option = 0x7f13005f;
    public static int afm = 0x7f13006c;
    public static int all_options = 0x7f13007e;
    public static int autocomplete_combo_box_bottom_sheet_test_tag = 0x7f1300c2;
    public static int autocomplete_dropdown_bottom_sheet_test_tag = 0x7f1300c3;
    public static int billing_details_selection_list_item_test_tag = 0x7f1300ed;
    public static int bottom_sheet_actions_section_space_between_actions_test_tag = 0x7f1300f5;
    public static int bottom_sheet_content_no_actions_bottom_spacing_test_tag = 0x7f1300f7;
    public static int bottom_sheet_title_with_close_button_test_tag = 0x7f1300f8;
    public static int button_progress_indicator_test_tag = 0x7f13010a;
    public static int button_test_tag = 0x7f13010b;
    public static int button_text_test_tag = 0x7f13010c;
    public static int cancel_button = 0x7f130118;
    public static int checkbox_test_tag = 0x7f1301d9;
    public static int chip_test_tag = 0x7f1301dc;
    public static int chip_tick_icon_test_tag = 0x7f1301dd;
    public static int clear_all = 0x7f1301e4;
    public static int clear_all_button_test_tag = 0x7f1301e5;
    public static int clear_button_test_tag = 0x7f1301e6;
    public static int clickable_info_chips_field_test_tag = 0x7f1301e8;
    public static int clickable_input_chips_field_arrow_icon_test_tag = 0x7f1301e9;
    public static int clickable_input_chips_field_test_tag = 0x7f1301ea;
    public static int clickable_text_field_test_tag = 0x7f1301eb;
    public static int close_button = 0x7f1301ed;
    public static int close_button_test_tag = 0x7f1301ee;
    public static int combo_box_bottom_sheet_footer_test_tag = 0x7f1301f3;
    public static int combo_box_option_text_test_tag = 0x7f1301f4;
    public static int company_details_selection_list_item_test_tag = 0x7f130208;
    public static int continue_button_test_tag = 0x7f130224;
    public static int country_code_clickable_text_field_arrow_icon_test_tag = 0x7f130228;
    public static int country_code_clickable_text_field_country_icon_test_tag = 0x7f130229;
    public static int country_code_dropdown_bottom_sheet_title = 0x7f13022a;
    public static int country_code_option_content_code_test_tag = 0x7f13022b;
    public static int country_code_option_content_image_test_tag = 0x7f13022c;
    public static int country_code_option_content_name_test_tag = 0x7f13022d;
    public static int country_cyprus = 0x7f13022e;
    public static int country_greece = 0x7f13022f;
    public static int country_uk = 0x7f130230;
    public static int date_of_birth = 0x7f13024d;
    public static int date_of_birth_field_test_tag = 0x7f13024e;
    public static int date_picker_cancel_button_test_tag = 0x7f13024f;
    public static int date_picker_dialog_test_tag = 0x7f130250;
    public static int date_picker_headline_test_tag = 0x7f130251;
    public static int date_picker_ok_button_test_tag = 0x7f130252;
    public static int date_picker_test_tag = 0x7f130253;
    public static int date_picker_title_test_tag = 0x7f130254;
    public static int destructive_button_test_tag = 0x7f130269;
    public static int disabled = 0x7f130281;
    public static int dropdown_bottom_sheet_content_test_tag = 0x7f130288;
    public static int dropdown_bottom_sheet_item_test_tag = 0x7f130289;
    public static int edit = 0x7f130298;
    public static int email = 0x7f1302c1;
    public static int email_input_field_test_tag = 0x7f1302c3;
    public static int email_selection_list_item_test_tag = 0x7f1302c5;
    public static int employer_profile_selection_list_item_test_tag = 0x7f1302c6;
    public static int error_text_test_tag = 0x7f1302f8;
    public static int info_button = 0x7f1303cb;
    public static int info_button_test_tag = 0x7f1303cc;
    public static int info_chip_test_tag = 0x7f1303cd;
    public static int info_chip_text_test_tag = 0x7f1303ce;
    public static int info_tooltip_test_tag = 0x7f1303cf;
    public static int input_chip_close_icon_test_tag = 0x7f1303d0;
    public static int input_chip_test_tag = 0x7f1303d2;
    public static int input_chip_text_test_tag = 0x7f1303d3;
    public static int input_chips_content_test_tag = 0x7f1303d4;
    public static int invitation_delete = 0x7f1303dc;
    public static int invitation_expired = 0x7f1303dd;
    public static int invitation_resend = 0x7f1303de;
    public static int invitation_selection_list_item_test_tag = 0x7f1303df;
    public static int invitation_sent = 0x7f1303e0;
    public static int label_test_tag = 0x7f1304a5;
    public static int last_login = 0x7f1304c1;
    public static int mandatory_label = 0x7f130539;
    public static int modal_bottom_sheet_description_text_test_tag = 0x7f130575;
    public static int modal_bottom_sheet_test_tag = 0x7f130576;
    public static int navigation_back = 0x7f130608;
    public static int ok_button = 0x7f13065f;
    public static int phone_input = 0x7f1306ab;
    public static int phone_selection_list_item_test_tag = 0x7f1306ac;
    public static int phone_text_input_field_test_tag = 0x7f1306ad;
    public static int popular_options = 0x7f1306c9;
    public static int primary = 0x7f1306d9;
    public static int primary_button_test_tag = 0x7f1306da;
    public static int radio_button_label_test_tag = 0x7f1307cd;
    public static int radio_button_test_tag = 0x7f1307ce;
    public static int radio_button_with_label_test_tag = 0x7f1307cf;
    public static int radio_group_test_tag = 0x7f1307d0;
    public static int recent_options = 0x7f1307d3;
    public static int searchable_combo_box_bottom_sheet_test_tag = 0x7f13083d;
    public static int searchable_dropdown_bottom_sheet_test_tag = 0x7f13083e;
    public static int secondary_button_test_tag = 0x7f130846;
    public static int select = 0x7f13084d;
    public static int select_date = 0x7f13084e;
    public static int selection_list_item_avatar_image_test_tag = 0x7f130855;
    public static int selection_list_item_test_tag = 0x7f130856;
    public static int selection_list_item_title_test_tag = 0x7f130857;
    public static int slider_test_tag = 0x7f130880;
    public static int switch_test_tag = 0x7f130919;
    public static int switch_thumb_content_icon_test_tag = 0x7f13091a;
    public static int tag_test_tag = 0x7f130923;
    public static int tag_text_test_tag = 0x7f130924;
    public static int tags_content_test_tag = 0x7f130925;
    public static int tertiary_button_icon_test_tag = 0x7f13092e;
    public static int tertiary_button_test_tag = 0x7f13092f;
    public static int tertiary_button_text_test_tag = 0x7f130930;
    public static int text_area_character_counter_test_tag = 0x7f13093a;
    public static int text_area_field_character_counter = 0x7f13093b;
    public static int text_area_field_test_tag = 0x7f13093c;
    public static int text_input_field_placeholder_test_tag = 0x7f13093d;
    public static int text_input_field_test_tag = 0x7f13093e;
    public static int text_invalid_email = 0x7f130942;
    public static int text_invalid_phone_number = 0x7f130943;
    public static int title_activity_buttons_demo_screen = 0x7f130952;
    public static int title_activity_checkboxes_demo_screen = 0x7f130953;
    public static int title_activity_radiobuttons_demo_screen = 0x7f130954;
    public static int title_activity_switches_demo_screen = 0x7f130955;
    public static int title_activity_testing_fonts_screen = 0x7f130956;
    public static int toggle_button_test_tag = 0x7f130968;
    public static int toggle_button_text_test_tag = 0x7f130969;
    public static int tooltip_info_icon_test_tag = 0x7f13096b;
    public static int tooltip_plain_text_test_tag = 0x7f13096d;
    public static int top_bar_title_test_tag = 0x7f13096f;
    public static int topbar_action_test_tag = 0x7f130971;
    public static int unverified = 0x7f130985;
    public static int user_selection_list_item_test_tag = 0x7f13098b;
    public static int valid_until = 0x7f130990;

    private string() {}
  }

  public static final class style {
    public static int Theme_UiKitV2 = 0x7f140295;

    private style() {}
  }
}
