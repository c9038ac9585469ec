package gr.xe.android.savedsearch;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int no_list_found_body_horizontal_padding = 0x7f0603f5;
        public static int no_list_found_body_space_between_image_and_text = 0x7f0603f6;
        public static int no_list_found_body_space_between_topBar_and_image = 0x7f0603f7;
        public static int saved_searches_list_horizontal_padding = 0x7f0604dc;
        public static int saved_searches_list_vertical_padding = 0x7f0604dd;
        public static int saved_searches_loading_first_and_last_row_height = 0x7f0604de;
        public static int saved_searches_loading_first_row_end_padding = 0x7f0604df;
        public static int saved_searches_loading_first_row_first_component_width = 0x7f0604e0;
        public static int saved_searches_loading_first_row_second_component_width = 0x7f0604e1;
        public static int saved_searches_loading_forth_row_end_padding = 0x7f0604e2;
        public static int saved_searches_loading_forth_row_space_between_padding = 0x7f0604e3;
        public static int saved_searches_loading_last_row_component_width = 0x7f0604e4;
        public static int saved_searches_loading_list_top_padding = 0x7f0604e5;
        public static int saved_searches_loading_second_and_third_row_height = 0x7f0604e6;
        public static int saved_searches_loading_target_view_height = 0x7f0604e7;
        public static int saved_searches_loading_third_row_end_padding = 0x7f0604e8;
        public static int saved_searches_loading_third_row_large_component_width = 0x7f0604e9;
        public static int saved_searches_loading_third_row_medium_component_width = 0x7f0604ea;
        public static int saved_searches_loading_third_row_small_component_width = 0x7f0604eb;
        public static int saved_searches_loading_third_row_space_between_padding = 0x7f0604ec;
        public static int saved_searches_loading_tile_padding = 0x7f0604ed;
        public static int saved_searches_loading_top_padding = 0x7f0604ee;
        public static int saved_searches_tile_border_width = 0x7f0604ef;
        public static int saved_searches_tile_padding = 0x7f0604f0;
        public static int saved_searches_tile_rounded_corner_radius = 0x7f0604f1;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_no_list_found = 0x7f070179;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int numberOfFilters = 0x7f11000f;

        private plurals() {
        }
    }

    public static final class string {
        public static int create_saved_search_bottom_sheet_test_tag = 0x7f130239;
        public static int create_saved_search_button_test_tag = 0x7f13023a;
        public static int create_saved_search_info_tooltip_text = 0x7f13023b;
        public static int daily_text_id = 0x7f130248;
        public static int delete = 0x7f13025a;
        public static int delete_saved_search_button_test_tag = 0x7f13025e;
        public static int edit_saved_search = 0x7f1302a7;
        public static int edit_saved_search_bottom_sheet_test_tag = 0x7f1302a8;
        public static int edit_saved_search_button_test_tag = 0x7f1302a9;
        public static int email_description_test_tag = 0x7f1302c2;
        public static int exceeded_maximum_title_characters_error_message = 0x7f1302fd;
        public static int jobs_formatted_place_filter = 0x7f130434;
        public static int jobs_no_list_found_secondary_text = 0x7f130438;
        public static int jobs_saved_search_description = 0x7f130465;
        public static int multiple_areas = 0x7f1305f5;
        public static int multiple_areas_map = 0x7f1305f6;
        public static int my_email = 0x7f1305fd;
        public static int no_list_found_button_test_tag = 0x7f130625;
        public static int no_list_found_button_text = 0x7f130626;
        public static int no_list_found_content_test_tag = 0x7f130627;
        public static int no_list_found_image_test_tag = 0x7f130628;
        public static int no_list_found_secondary_text_test_tag = 0x7f130629;
        public static int no_list_found_text = 0x7f13062a;
        public static int no_list_found_text_test_tag = 0x7f13062b;
        public static int no_notification_text_id = 0x7f13062e;
        public static int notification_frequency = 0x7f13063a;
        public static int notified_through_email = 0x7f130643;
        public static int property_no_list_found_secondary_text = 0x7f13078f;
        public static int property_saved_search_description = 0x7f130799;
        public static int required_title_error_message = 0x7f130801;
        public static int save = 0x7f13080d;
        public static int save_search = 0x7f130810;
        public static int save_search_title = 0x7f130812;
        public static int saved_search_loading_list_test_tag = 0x7f130815;
        public static int saved_search_title_transactionType_propertyType = 0x7f130816;
        public static int saved_search_user_selected_email_test_tag = 0x7f130817;
        public static int saved_searches = 0x7f13081c;
        public static int saved_searches_list_test_tag = 0x7f13081d;
        public static int saved_searches_tile_actions_edit = 0x7f13081e;
        public static int saved_searches_tile_actions_edit_test_tag = 0x7f13081f;
        public static int saved_searches_tile_actions_test_tag = 0x7f130820;
        public static int saved_searches_tile_actions_view_positions = 0x7f130821;
        public static int saved_searches_tile_actions_view_positions_test_tag = 0x7f130822;
        public static int saved_searches_tile_divider_test_tag = 0x7f130823;
        public static int saved_searches_tile_filters_test_tag = 0x7f130824;
        public static int saved_searches_tile_notification_frequency = 0x7f130825;
        public static int saved_searches_tile_notification_frequency_status_active = 0x7f130826;
        public static int saved_searches_tile_notification_frequency_status_inactive = 0x7f130827;
        public static int saved_searches_tile_notification_frequency_status_test_tag = 0x7f130828;
        public static int saved_searches_tile_notification_frequency_test_tag = 0x7f130829;
        public static int saved_searches_tile_test_tag = 0x7f13082a;
        public static int saved_searches_tile_title_test_tag = 0x7f13082b;
        public static int weekly_text_id = 0x7f1309c4;

        private string() {
        }
    }
}
