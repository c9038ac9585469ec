package gr.xe.android.uikit;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_down = 0x7f010037;
        public static int slide_up = 0x7f010038;

        private anim() {
        }
    }

    public static final class attr {
        public static int CustomChipChoice = 0x7f030000;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 0x7f050025;
        public static int bottom_nav_color_selected = 0x7f05002a;
        public static int bottom_nav_color_unselected = 0x7f05002b;
        public static int bottom_nav_item_color = 0x7f05002d;
        public static int grey_highlight = 0x7f05009b;

        private color() {
        }
    }

    public static final class dimen {
        public static int ad_actions_bottom_sheet_horizontal_padding = 0x7f060051;
        public static int ad_actions_bottom_sheet_item_vertical_padding = 0x7f060052;
        public static int ad_actions_bottom_sheet_menu_close_button_screen_space_between = 0x7f060053;
        public static int ad_actions_bottom_sheet_menu_space_between = 0x7f060054;
        public static int ad_actions_bottom_sheet_spacer_screen = 0x7f060055;
        public static int ad_actions_bottom_sheet_title_menu_space_between = 0x7f060056;
        public static int ad_actions_bottom_sheet_top_padding = 0x7f060057;
        public static int ad_actions_container_horizontal_spacing = 0x7f060058;
        public static int ad_actions_container_vertical_spacing = 0x7f060059;
        public static int ad_actions_menu_share_icon_size = 0x7f06005a;
        public static int ad_actions_menu_space_between_icon_and_text = 0x7f06005b;
        public static int ad_image_tag_outer_padding = 0x7f06005c;
        public static int ad_info_tag_clip = 0x7f06005d;
        public static int ad_info_tag_inner_horizontal_padding = 0x7f06005e;
        public static int ad_info_tag_inner_vertical_padding = 0x7f06005f;
        public static int bottom_nav_height = 0x7f060066;
        public static int bottom_sheet_action_item_icon_size = 0x7f060067;
        public static int bottom_sheet_action_item_icon_text_space_between = 0x7f060068;
        public static int bottom_sheet_corners_clip = 0x7f06006b;
        public static int carousel_exit_icon_size = 0x7f060081;
        public static int checkbox_row_space_between = 0x7f060084;
        public static int checkbox_row_to_checkbox_section_label = 0x7f060085;
        public static int checkbox_section_spacer = 0x7f060086;
        public static int chip_close_button_size = 0x7f060088;
        public static int chip_default_paddings = 0x7f06008b;
        public static int chip_rounded_corners = 0x7f06008d;
        public static int circular_progress_indicator_stroke_width = 0x7f060092;
        public static int close_icon_padding = 0x7f06009c;
        public static int default_border_width = 0x7f0600b5;
        public static int details_bottom_bar_elevation = 0x7f0600f2;
        public static int details_bottom_bar_min_height = 0x7f0600f3;
        public static int details_bottom_bar_padding_values = 0x7f0600f4;
        public static int details_bottom_bar_progress_button_horizontal_padding = 0x7f0600f5;
        public static int dropdown_horizontal_padding = 0x7f0600fb;
        public static int dropdown_vertical_padding = 0x7f0600fc;
        public static int fab_default_elevation = 0x7f0600fd;
        public static int favorite_icon_padding = 0x7f060101;
        public static int favorite_icon_rounded_corners = 0x7f060102;
        public static int favorite_icon_size = 0x7f060103;
        public static int favorite_icon_size_horizontal_orientation = 0x7f060104;
        public static int filter_field_to_filter_label_padding = 0x7f060109;
        public static int filter_field_to_filter_label_padding_dropdowns_with_label = 0x7f06010a;
        public static int filters_horizontal_padding = 0x7f06010b;
        public static int full_size_images_button_horizontal_padding = 0x7f06010c;
        public static int full_size_images_button_icon_to_text_spacing = 0x7f06010d;
        public static int full_size_images_button_vertical_padding = 0x7f06010e;
        public static int hide_icon_padding = 0x7f06010f;
        public static int hide_icon_rounded_corners = 0x7f060110;
        public static int hide_icon_size = 0x7f060111;
        public static int icon_with_text_default_icon_height = 0x7f06011d;
        public static int icon_with_text_default_icon_width = 0x7f06011e;
        public static int kebab_icon_padding = 0x7f0601a7;
        public static int kebab_icon_rounded_corners = 0x7f0601a8;
        public static int kebab_icon_size = 0x7f0601a9;
        public static int kebab_icon_size_horizontal_orientation = 0x7f0601aa;
        public static int label_and_text_field_space_between = 0x7f0601ab;
        public static int loading_ad_list_default_horizontal_padding = 0x7f0601af;
        public static int loading_ad_list_default_vertical_padding = 0x7f0601b0;
        public static int loading_ad_list_item_top_padding = 0x7f0601b1;
        public static int loading_icon_placeholder_size = 0x7f0601b2;
        public static int loading_placeholder_amenities_text_width = 0x7f0601b3;
        public static int loading_placeholder_area_text_width = 0x7f0601b4;
        public static int loading_placeholder_padding_bottom_medium = 0x7f0601b5;
        public static int loading_placeholder_padding_end = 0x7f0601b6;
        public static int loading_placeholder_padding_start = 0x7f0601b7;
        public static int loading_placeholder_padding_top_large = 0x7f0601b8;
        public static int loading_placeholder_padding_top_medium = 0x7f0601b9;
        public static int loading_placeholder_padding_top_small = 0x7f0601ba;
        public static int loading_placeholder_price_text_width = 0x7f0601bb;
        public static int loading_placeholder_text_height_large = 0x7f0601bc;
        public static int loading_placeholder_text_height_small = 0x7f0601bd;
        public static int loading_placeholder_title_text_width = 0x7f0601be;
        public static int no_internet_connection_body_last_space = 0x7f0603f0;
        public static int no_internet_connection_body_space_between_image_and_text = 0x7f0603f1;
        public static int no_internet_connection_body_space_between_text_and_button = 0x7f0603f2;
        public static int no_internet_connection_body_space_between_topBar_and_image = 0x7f0603f3;
        public static int no_internet_connection_retry_search_btn_width = 0x7f0603f4;
        public static int progress_button_circular_progress_indicator_end_padding = 0x7f060414;
        public static int progress_button_circular_progress_indicator_height = 0x7f060415;
        public static int progress_button_circular_progress_indicator_width = 0x7f060416;
        public static int progress_button_drawable_end_padding = 0x7f060417;
        public static int progress_button_drawable_height = 0x7f060418;
        public static int progress_button_drawable_width = 0x7f060419;
        public static int radio_button_with_label_space_between = 0x7f0604cf;
        public static int range_filter_field_space_between = 0x7f0604d4;
        public static int rounded_corners_small = 0x7f0604da;
        public static int selection_control_to_label_padding = 0x7f0604f4;
        public static int text_input_height = 0x7f060509;
        public static int text_input_horizontal_padding = 0x7f06050a;
        public static int text_input_vertical_padding = 0x7f06050b;
        public static int top_bar_action_button_size = 0x7f06051e;
        public static int top_bar_action_icon_height = 0x7f06051f;
        public static int top_bar_action_icon_width = 0x7f060520;
        public static int top_bar_action_rounded_corners = 0x7f060521;
        public static int top_bar_default_elevation = 0x7f060522;
        public static int top_bar_height = 0x7f060523;
        public static int video_player_button_horizontal_padding = 0x7f060525;
        public static int video_player_button_vertical_padding = 0x7f060526;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int avd_image_loader = 0x7f070095;
        public static int ic_arrow_left = 0x7f0700df;
        public static int ic_arrow_right = 0x7f0700e0;
        public static int ic_bell_save_search_add = 0x7f0700ea;
        public static int ic_bell_save_search_added = 0x7f0700eb;
        public static int ic_call_btn = 0x7f0700f3;
        public static int ic_clear = 0x7f0700fa;
        public static int ic_close = 0x7f0700fd;
        public static int ic_contact_btn = 0x7f070104;
        public static int ic_delete_account = 0x7f070108;
        public static int ic_favorite_filled = 0x7f070120;
        public static int ic_favorite_outlined = 0x7f070121;
        public static int ic_filters_grey = 0x7f070125;
        public static int ic_full_size_images = 0x7f07012a;
        public static int ic_hide = 0x7f070132;
        public static int ic_icon_favourite = 0x7f070138;
        public static int ic_icon_prof = 0x7f07013c;
        public static int ic_kebab = 0x7f07014d;
        public static int ic_loading_end = 0x7f070159;
        public static int ic_loading_mid = 0x7f07015a;
        public static int ic_loading_start = 0x7f07015b;
        public static int ic_map_pager_left_btn = 0x7f070164;
        public static int ic_map_pager_right_btn = 0x7f070165;
        public static int ic_menu = 0x7f070167;
        public static int ic_menu_hide = 0x7f070168;
        public static int ic_menu_report = 0x7f070169;
        public static int ic_message_btn = 0x7f07016a;
        public static int ic_navigate_up = 0x7f070173;
        public static int ic_no_internet_connection = 0x7f070178;
        public static int ic_search_vector = 0x7f0701aa;
        public static int ic_share_btn = 0x7f0701b0;
        public static int ic_show = 0x7f0701b1;
        public static int up_arrow = 0x7f0702ac;
        public static int video_player_icon = 0x7f0702af;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_bold = 0x7f080001;
        public static int roboto_regular = 0x7f080002;

        private font() {
        }
    }

    public static final class id {
        public static int bottom_navigation = 0x7f0900d8;
        public static int favs = 0x7f0901b8;
        public static int profile = 0x7f09033c;
        public static int search = 0x7f0903a1;

        private id() {
        }
    }

    public static final class layout {
        public static int bottom_navigation = 0x7f0c0055;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_navigation = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class plurals {
        public static int num_results = 0x7f11000a;
        public static int number_of_ads = 0x7f110010;

        private plurals() {
        }
    }

    public static final class string {
        public static int ad_actions_container_test_tag = 0x7f13003a;
        public static int ad_actions_menu_share_text_test_tag = 0x7f13003b;
        public static int ad_actions_menu_test_tag = 0x7f13003c;
        public static int ad_actions_menu_text_test_tag = 0x7f13003d;
        public static int ad_actions_share_button = 0x7f13003e;
        public static int ad_age_test_tag = 0x7f13003f;
        public static int ad_tag_test = 0x7f13004b;
        public static int add_to_favorites_content_description = 0x7f130061;
        public static int area_field_error = 0x7f1300b8;
        public static int bottom_nav_account = 0x7f1300f1;
        public static int bottom_nav_favorites = 0x7f1300f2;
        public static int bottom_nav_search = 0x7f1300f3;
        public static int bottom_sheet_actions_content_test_tag = 0x7f1300f4;
        public static int bottom_sheet_title_with_close_button_test_tag = 0x7f1300f8;
        public static int call = 0x7f13010e;
        public static int cancel = 0x7f130117;
        public static int checkbox_label_test_tag = 0x7f1301d5;
        public static int checkbox_test_tag = 0x7f1301d9;
        public static int checkbox_with_label_test_tag = 0x7f1301da;
        public static int clear = 0x7f1301e3;
        public static int clear_button_test_tag = 0x7f1301e6;
        public static int close_button = 0x7f1301ed;
        public static int close_button_test_tag = 0x7f1301ee;
        public static int confirmation_alert_dialog_test_tag = 0x7f13020c;
        public static int default_sorting_type_option_test_tag = 0x7f130258;
        public static int details_bottom_bar_test_tag = 0x7f130270;
        public static int dot_test_tag = 0x7f130287;
        public static int dropdown_button_with_inline_label = 0x7f13028a;
        public static int dropdown_default_value_test_tag = 0x7f13028b;
        public static int dropdown_item_text_test_tag = 0x7f13028c;
        public static int dropdown_menu_item_test_tag = 0x7f13028e;
        public static int dropdown_menu_test_tag = 0x7f13028f;
        public static int dropdown_range_filter_test_tag = 0x7f130290;
        public static int dropdown_selected_value_test_tag = 0x7f130291;
        public static int dropdown_tertiary_icon_test_tag = 0x7f130292;
        public static int dropdown_with_border_test_tag = 0x7f130293;
        public static int dropdown_with_border_with_inline_label = 0x7f130294;
        public static int dropdown_with_inline_label_test_tag = 0x7f130295;
        public static int error_message_test_tag = 0x7f1302f6;
        public static int error_response_content_test_tag = 0x7f1302f7;
        public static int expand_collapse = 0x7f130303;
        public static int favorite_lists_remove_ad = 0x7f130312;
        public static int favorites_button_test_tag = 0x7f130316;
        public static int fill_at_least_two_characters_error = 0x7f13031b;
        public static int filters = 0x7f13031f;
        public static int filters_bottom_bar_clear_text_test_tag = 0x7f130320;
        public static int filters_bottom_bar_test_tag = 0x7f130321;
        public static int filters_bottom_bar_text_button_test_tag = 0x7f130322;
        public static int filters_button_test_tag = 0x7f130323;
        public static int free_text_range_filter_test_tag = 0x7f13034a;
        public static int full_size_images_button_content_description = 0x7f13034d;
        public static int full_size_images_button_test_tag = 0x7f13034e;
        public static int go_back = 0x7f130367;
        public static int go_to_web_page = 0x7f130368;
        public static int go_to_web_page_abbreviated = 0x7f130369;
        public static int hide_ad = 0x7f1303a2;
        public static int hide_ad_error_message = 0x7f1303a3;
        public static int hide_ad_success_message = 0x7f1303a4;
        public static int hide_content_description = 0x7f1303a6;
        public static int hide_menu_item_test_tag = 0x7f1303a7;
        public static int image_counter = 0x7f1303bf;
        public static int image_counter_test_tag = 0x7f1303c0;
        public static int infinite_horizontal_pager_test_tag = 0x7f1303ca;
        public static int input_chip_icon_test_tag = 0x7f1303d1;
        public static int input_chip_test_tag = 0x7f1303d2;
        public static int input_chip_text_test_tag = 0x7f1303d3;
        public static int kebab_button_content_description = 0x7f13048b;
        public static int kebab_button_test_tag = 0x7f13048c;
        public static int keywords = 0x7f130490;
        public static int keywords_test_tag = 0x7f130491;
        public static int label_with_divider_test_tag = 0x7f1304a6;
        public static int large_rounded_button_test_tag = 0x7f1304b7;
        public static int last_10_days = 0x7f1304b9;
        public static int last_10_days_test_tag = 0x7f1304ba;
        public static int last_24_hours = 0x7f1304bb;
        public static int last_24_hours_test_tag = 0x7f1304bc;
        public static int last_30_days = 0x7f1304bd;
        public static int last_30_days_test_tag = 0x7f1304be;
        public static int last_3_days = 0x7f1304bf;
        public static int last_3_days_test_tag = 0x7f1304c0;
        public static int logo_button_content_description = 0x7f1304e6;
        public static int message = 0x7f130564;
        public static int multiple_options_button_test_tag = 0x7f1305f7;
        public static int network_error = 0x7f13060c;
        public static int next_search_results_page = 0x7f13061a;
        public static int no_internet_connection = 0x7f13061d;
        public static int no_internet_connection_content_test_tag = 0x7f13061e;
        public static int no_internet_connection_image_content = 0x7f13061f;
        public static int no_internet_connection_image_test_tag = 0x7f130620;
        public static int no_internet_connection_retry_search = 0x7f130621;
        public static int no_internet_connection_retry_search_test_tag = 0x7f130622;
        public static int no_internet_connection_secondary_text = 0x7f130623;
        public static int no_internet_connection_text_test_tag = 0x7f130624;
        public static int ok = 0x7f13065e;
        public static int oops_something_went_wrong = 0x7f130667;
        public static int other_actions = 0x7f130672;
        public static int pager_nav_arrows_next_image = 0x7f13067c;
        public static int pager_nav_arrows_previous_image = 0x7f13067d;
        public static int previous_search_results_page = 0x7f1306d4;
        public static int progress_button_circular_progress_indicator_test_tag = 0x7f130715;
        public static int progress_button_drawable_test_tag = 0x7f130716;
        public static int progress_button_string_test_tag = 0x7f130717;
        public static int progress_button_test_tag = 0x7f130718;
        public static int radio_button_with_label_test_tag = 0x7f1307cf;
        public static int radio_group_test_tag = 0x7f1307d0;
        public static int report_ad = 0x7f1307e9;
        public static int report_menu_item_test_tag = 0x7f1307f1;
        public static int save_search = 0x7f130810;
        public static int saved_search_button_test_tag = 0x7f130814;
        public static int search = 0x7f13082c;
        public static int search_field_text_input_test_tag = 0x7f13082f;
        public static int see_more_tertiary_icon_test_tag = 0x7f130848;
        public static int see_more_text_test_tag = 0x7f130849;
        public static int send_application = 0x7f13085e;
        public static int send_application_abbreviated = 0x7f13085f;
        public static int send_cv = 0x7f130860;
        public static int send_cv_abbreviated = 0x7f130861;
        public static int send_message = 0x7f130863;
        public static int send_message_abbreviated = 0x7f130864;
        public static int share_content_description = 0x7f130869;
        public static int share_menu_item_test_tag = 0x7f13086a;
        public static int share_url_with_text = 0x7f13086c;
        public static int show_ad = 0x7f13086d;
        public static int something_went_wrong = 0x7f1308e7;
        public static int tertiary_with_icon_test_tag = 0x7f130931;
        public static int text_input_test_tag = 0x7f13093f;
        public static int text_input_text_field_hint_test_tag = 0x7f130940;
        public static int three_dots_animation_test_tag = 0x7f13094f;
        public static int top_bar_back_button_test_tag = 0x7f13096e;
        public static int top_bar_title_test_tag = 0x7f13096f;
        public static int top_bar_with_content_test_tag = 0x7f130970;
        public static int unhide_ad_error_message = 0x7f130983;
        public static int unhide_ad_success_message = 0x7f130984;
        public static int up_button_test_tag = 0x7f130986;
        public static int video_player_button_content_description = 0x7f1309b8;
        public static int video_player_button_test_tag = 0x7f1309b9;
        public static int without_preference = 0x7f1309c7;
        public static int zoomable_image_test_tag = 0x7f1309ec;

        private string() {
        }
    }

    public static final class style {
        public static int BottomNavBarMenuItemsStyle = 0x7f14011d;
        public static int ChipTextStyle = 0x7f140122;
        public static int CustomChipStyle = 0x7f140124;
        public static int MaterialTheme = 0x7f14013e;

        private style() {
        }
    }
}
