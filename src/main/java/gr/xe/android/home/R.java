package gr.xe.android.home;

public final class R {
  private R() {}

  public static final class color {
    public static int grey_medium = 0x7f05009c;
    public static int home_screen_field_text_color = 0x7f05009f;
    public static int x_button_color = 0x7f0502d4;
    private color() {}
  }

  public static final class dimen {
    public static int area_list_item_height = 0x7f060062;
    public static int home_screen_elevation = 0x7f060119;
    public static int home_screen_field_text_size = 0x7f06011a;
    public static int home_screen_fields_vertical_margin = 0x7f06011b;
    public static int home_screen_horizontal_padding = 0x7f06011c;
    public static int last_search_button_height = 0x7f0601ad;
    public static int show_list_button_height = 0x7f0604f6;
    private dimen() {}
  }

  public static final class drawable {
    public static int auto_back = 0x7f070084;
    public static int down_arrow = 0x7f0700c0;
    public static int house_homepage2 = 0x7f0700cc;
    public static int ic_automoto_white = 0x7f0700e3;
    public static int ic_icon_clock = 0x7f070136;
    public static int ic_icon_new_ad = 0x7f07013b;
    public static int ic_jobs = 0x7f07014b;
    public static int ic_left_arrow_area_widget = 0x7f070155;
    public static int ic_new_logo = 0x7f070175;
    public static int ic_others = 0x7f07017d;
    public static int ic_popupxicon = 0x7f07018b;
    public static int ic_professionals = 0x7f070193;
    public static int ic_proper = 0x7f0701a0;
    public static int ic_right_arrow_area_widget = 0x7f0701a5;
    public static int jobs_back = 0x7f0701cb;
    public static int others_back = 0x7f07025b;
    public static int popup_icon_info = 0x7f07025c;
    public static int profs_back = 0x7f07025f;
    public static int search_button_drawable = 0x7f070270;
    public static int shape_overlay_scrollview_thumb = 0x7f070271;
    public static int shape_overlay_scrollview_track = 0x7f070272;
    public static int view_rounded_borders = 0x7f0702b0;
    private drawable() {}
  }

  public static final class id {
    public static int action_homeScreen_toJobsResultsScreen = 0x7f09004c;
    public static int action_homeScreen_toProfessionalsResultsScreen = 0x7f09004d;
    public static int action_homeScreen_to_propertyResultsScreen = 0x7f09004e;
    public static int areaInputField = 0x7f0900a5;
    public static int areaWidgetRecycler = 0x7f0900a6;
    public static int area_item_text_view = 0x7f0900a7;
    public static int area_widget_list_item = 0x7f0900a8;
    public static int areasDropdown = 0x7f0900a9;
    public static int auto_button = 0x7f0900b4;
    public static int automotoFields = 0x7f0900b5;
    public static int automotoMakeAndModelFields = 0x7f0900b6;
    public static int automotoMakeButton = 0x7f0900b7;
    public static int automotoMakeDropdown = 0x7f0900b8;
    public static int automotoModelButton = 0x7f0900b9;
    public static int automotoModelDropdown = 0x7f0900ba;
    public static int bottomOfAllFields = 0x7f0900ca;
    public static int bottomOfNonAreasFields = 0x7f0900cc;
    public static int categoryRecycler = 0x7f0900f5;
    public static int chooseAllButton = 0x7f090116;
    public static int closeButton = 0x7f090127;
    public static int count_text_view = 0x7f090141;
    public static int endOfShadedArea = 0x7f0901a3;
    public static int errorMessage = 0x7f0901a7;
    public static int errorPopup = 0x7f0901a8;
    public static int free_text_button = 0x7f0901cf;
    public static int headerTitle = 0x7f0901e2;
    public static int homeScreen = 0x7f0901ef;
    public static int horizontalLine = 0x7f0901f1;
    public static int infoIcon = 0x7f090206;
    public static int infoMessage = 0x7f090207;
    public static int infoSection = 0x7f090208;
    public static int jobsPlacesField = 0x7f090219;
    public static int jobsProfsCategoriesDropdown = 0x7f09021a;
    public static int jobsProfsCategoriesField = 0x7f09021b;
    public static int jobsProfsFields = 0x7f09021c;
    public static int jobs_navigation_graph = 0x7f090223;
    public static int lastSearchButton = 0x7f09022c;
    public static int mainLayout = 0x7f090258;
    public static int moto_button = 0x7f09029f;
    public static int nav_host_fragment = 0x7f0902bf;
    public static int navigation_graph = 0x7f0902c8;
    public static int other_vehicles_button = 0x7f0902ea;
    public static int othersCategoriesDropdown = 0x7f0902eb;
    public static int othersCategoriesField = 0x7f0902ec;
    public static int othersFields = 0x7f0902ed;
    public static int parentOneButton = 0x7f0902fe;
    public static int parentThreeButton = 0x7f090301;
    public static int parentTwoButton = 0x7f090302;
    public static int popUpCloseIcon = 0x7f090323;
    public static int prof_vehicles_button = 0x7f090335;
    public static int professionals_navigation_graph = 0x7f09033b;
    public static int propertyFields = 0x7f090353;
    public static int recycler = 0x7f090367;
    public static int scrollView = 0x7f09039e;
    public static int searchButton = 0x7f0903a3;
    public static int select_area_container = 0x7f0903c4;
    public static int shadedArea = 0x7f0903cc;
    public static int showListButton = 0x7f0903d2;
    public static int spare_parts_button = 0x7f0903e6;
    public static int start_screen_XELogo = 0x7f0903fd;
    public static int submitAdBtn = 0x7f09040e;
    public static int taxi_button = 0x7f090427;
    public static int title = 0x7f090446;
    public static int topOfAllFields = 0x7f09045e;
    public static int tree_item_name = 0x7f09046d;
    public static int vehicleCategoryButton = 0x7f0904c0;
    public static int vehicleOthersTypeDropdown = 0x7f0904c1;
    public static int vehicleProfessionalTypeDropdown = 0x7f0904c2;
    public static int vehicleSparePartsTypeDropdown = 0x7f0904c3;
    public static int vehicleTypeButton = 0x7f0904c4;
    public static int vehicleTypeDropdown = 0x7f0904c5;
    public static int vehicle_type_auto_parts_button = 0x7f0904c6;
    public static int vehicle_type_bus_button = 0x7f0904c7;
    public static int vehicle_type_caravan_button = 0x7f0904c8;
    public static int vehicle_type_clark_button = 0x7f0904c9;
    public static int vehicle_type_construction_button = 0x7f0904ca;
    public static int vehicle_type_farming_button = 0x7f0904cb;
    public static int vehicle_type_misc_button = 0x7f0904cc;
    public static int vehicle_type_moto_parts_button = 0x7f0904cd;
    public static int vehicle_type_plane_button = 0x7f0904ce;
    public static int vehicle_type_prof_parts_button = 0x7f0904cf;
    public static int vehicle_type_tractors_button = 0x7f0904d0;
    public static int vehicle_type_truck_type_a_button = 0x7f0904d1;
    public static int vehicle_type_truck_type_b_button = 0x7f0904d2;
    public static int vehicle_type_tug_button = 0x7f0904d3;
    public static int vehicle_type_wagon_button = 0x7f0904d4;
    public static int verticalStrip = 0x7f0904d9;
    private id() {}
  }

  public static final class layout {
    public static int area_list_item = 0x7f0c004b;
    public static int area_tree_dialog = 0x7f0c004c;
    public static int area_widget_list_item = 0x7f0c004d;
    public static int free_text_item = 0x7f0c0081;
    public static int home_screen = 0x7f0c0086;
    public static int home_screen_areas_dropdown = 0x7f0c0087;
    public static int home_screen_automoto_makes_or_models_dropdown = 0x7f0c0088;
    public static int home_screen_error_popup = 0x7f0c0089;
    public static int home_screen_jobs_profs_categories_dropdown = 0x7f0c008a;
    public static int home_screen_others_categories_dropdown = 0x7f0c008b;
    public static int home_screen_vehicle_others_categories_dropdown = 0x7f0c008c;
    public static int home_screen_vehicle_parts_categories_dropdown = 0x7f0c008d;
    public static int home_screen_vehicle_professional_categories_dropdown = 0x7f0c008e;
    public static int home_screen_vehicle_type_dropdown = 0x7f0c008f;
    public static int main_activity = 0x7f0c00a7;
    public static int others_category_tree_dialog = 0x7f0c00de;
    public static int tree_item = 0x7f0c00fd;
    private layout() {}
  }

  public static final class navigation {
    public static int navigation_graph = 0x7f100005;
    private navigation() {}
  }

  public static final class plurals {
    public static int numberOfAds = 0x7f11000e;
    private plurals() {}
  }

  public static final class string {
    public static int AdPopUpSelectPlace = 0x7f130006;
    public static int all_ads_with_term = 0x7f13007b;
    public static int areas_list = 0x7f1300b9;
    public static int automoto_make = 0x7f1300d8;
    public static int automoto_model = 0x7f1300d9;
    public static int automoto_vertical_test_tag = 0x7f1300da;
    public static int business_vertical_button_test_tag = 0x7f130108;
    public static int business_vertical_button_text_test_tag = 0x7f130109;
    public static int cars = 0x7f13011c;
    public static int category = 0x7f13011e;
    public static int category_list = 0x7f13011f;
    public static int choose_all = 0x7f1301df;
    public static int choose_area = 0x7f1301e0;
    public static int clear = 0x7f1301e3;
    public static int home_jobs_places_field_test_tag = 0x7f1303b1;
    public static int home_property_fields_test_tag = 0x7f1303b2;
    public static int jobs = 0x7f130413;
    public static int jobs_edit_text_hint = 0x7f130431;
    public static int jobs_vertical_test_tag = 0x7f130469;
    public static int last_search = 0x7f1304c3;
    public static int loading = 0x7f1304d0;
    public static int maketitle = 0x7f130536;
    public static int marketplace_vertical_test_tag = 0x7f130542;
    public static int network_connectivity_error = 0x7f13060b;
    public static int new_ad = 0x7f130611;
    public static int notifications_rationale = 0x7f130642;
    public static int or_use_area_list = 0x7f13066e;
    public static int others = 0x7f130676;
    public static int others_field_hint = 0x7f130677;
    public static int profs = 0x7f13070f;
    public static int profs_edit_text_hint = 0x7f130711;
    public static int profs_vertical_test_tag = 0x7f130712;
    public static int properties = 0x7f13071a;
    public static int property_vertical_test_tag = 0x7f1307bb;
    public static int search = 0x7f13082c;
    public static int select_first_make = 0x7f13084f;
    public static int select_make = 0x7f130850;
    public static int select_vehicle_type = 0x7f130852;
    public static int select_vehicle_type_to_continue = 0x7f130853;
    public static int try_again_to_type_area = 0x7f130975;
    public static int update_snackbar_action_text = 0x7f130987;
    public static int update_snackbar_text = 0x7f130988;
    public static int vehicle_caravan = 0x7f130992;
    public static int vehicle_miscellaneous = 0x7f130993;
    public static int vehicle_plane = 0x7f130994;
    public static int vehicle_select_category_description_error = 0x7f130995;
    public static int vehicle_select_category_title_error = 0x7f130996;
    public static int vehicle_type_auto = 0x7f130997;
    public static int vehicle_type_auto_parts = 0x7f130998;
    public static int vehicle_type_bus = 0x7f130999;
    public static int vehicle_type_clark = 0x7f13099a;
    public static int vehicle_type_construction = 0x7f13099b;
    public static int vehicle_type_farming = 0x7f13099c;
    public static int vehicle_type_moto = 0x7f13099d;
    public static int vehicle_type_moto_parts = 0x7f13099e;
    public static int vehicle_type_other = 0x7f13099f;
    public static int vehicle_type_prof = 0x7f1309a0;
    public static int vehicle_type_prof_parts = 0x7f1309a1;
    public static int vehicle_type_spare_parts = 0x7f1309a2;
    public static int vehicle_type_taxi = 0x7f1309a3;
    public static int vehicle_type_tractors = 0x7f1309a4;
    public static int vehicle_type_truck_type_a = 0x7f1309a5;
    public static int vehicle_type_truck_type_b = 0x7f1309a6;
    public static int vehicle_type_tug = 0x7f1309a7;
    public static int vehicle_type_wagon = 0x7f1309a8;
    private string() {}
  }

  public static final class style {
    public static int ThemeOverlay_XE_Button_Filled_Light = 0x7f140305;
    public static int XE_Button_Round_Filled_Large = 0x7f14047c;
    private style() {}
  }
}
