package gr.xe.android.jobsprofs;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int jobs_ad_item_horizontal_padding = 0x7f060127;

    public static int jobs_ad_list_footer_to_bottom_parent_spacer = 0x7f060128;

    public static int jobs_ad_list_to_ad_list_footer_spacer = 0x7f060129;

    public static int jobs_details_dimens_owner_logo_end_padding = 0x7f06012a;

    public static int jobs_details_divider_position_info_and_description_bottom_padding = 0x7f06012b;

    public static int jobs_details_divider_position_info_and_description_top_padding = 0x7f06012c;

    public static int jobs_details_job_position_info_horizontal_padding = 0x7f06012d;

    public static int jobs_details_job_position_info_item_spacing = 0x7f06012e;

    public static int jobs_details_owner_info_horizontal_padding = 0x7f06012f;

    public static int jobs_details_owner_logo_end_padding = 0x7f060130;

    public static int jobs_details_owner_profile_description_top_padding = 0x7f060131;

    public static int jobs_details_owner_website_top_padding = 0x7f060132;

    public static int jobs_details_section_icon_and_title_horizontal_spacing = 0x7f060133;

    public static int jobs_details_section_title_spacing = 0x7f060134;

    public static int jobs_details_view_all_owner_ads_top_padding = 0x7f060135;

    public static int jobs_increase_distance_button_horizontal_padding = 0x7f060136;

    public static int jobs_profs_ad_details_info_spacing_between = 0x7f060137;

    public static int jobs_profs_ad_details_loading_action_button_height = 0x7f060138;

    public static int jobs_profs_ad_details_loading_action_button_width = 0x7f060139;

    public static int jobs_profs_ad_details_loading_big_line_spacer = 0x7f06013a;

    public static int jobs_profs_ad_details_loading_eighth_body_line_padding = 0x7f06013b;

    public static int jobs_profs_ad_details_loading_eleventh_body_line_padding = 0x7f06013c;

    public static int jobs_profs_ad_details_loading_header_top_padding = 0x7f06013d;

    public static int jobs_profs_ad_details_loading_last_body_line_padding = 0x7f06013e;

    public static int jobs_profs_ad_details_loading_second_body_line_padding = 0x7f06013f;

    public static int jobs_profs_ad_details_loading_seventh_body_line_padding = 0x7f060140;

    public static int jobs_profs_ad_details_loading_small_line_spacer = 0x7f060141;

    public static int jobs_profs_ad_details_loading_standard_line_height = 0x7f060142;

    public static int jobs_profs_ad_details_loading_start_end_normal_padding = 0x7f060143;

    public static int jobs_profs_ad_details_loading_start_end_small_padding = 0x7f060144;

    public static int jobs_profs_ad_details_loading_subtitle_height = 0x7f060145;

    public static int jobs_profs_ad_details_loading_subtitle_width = 0x7f060146;

    public static int jobs_profs_ad_details_loading_tenth_body_line_padding = 0x7f060147;

    public static int jobs_profs_ad_details_loading_third_body_line_padding = 0x7f060148;

    public static int jobs_profs_ad_details_loading_title_height = 0x7f060149;

    public static int jobs_profs_ad_details_loading_title_width = 0x7f06014a;

    public static int jobs_profs_ad_item_description_to_footer_spacer = 0x7f06014b;

    public static int jobs_profs_ad_item_loading_ad_action_height = 0x7f06014c;

    public static int jobs_profs_ad_item_loading_ad_action_spacer = 0x7f06014d;

    public static int jobs_profs_ad_item_loading_ad_action_width = 0x7f06014e;

    public static int jobs_profs_ad_item_loading_fifth_row_height = 0x7f06014f;

    public static int jobs_profs_ad_item_loading_fifth_row_to_sixth_row_spacer = 0x7f060150;

    public static int jobs_profs_ad_item_loading_fifth_row_width = 0x7f060151;

    public static int jobs_profs_ad_item_loading_first_row_button_height = 0x7f060152;

    public static int jobs_profs_ad_item_loading_first_row_button_width = 0x7f060153;

    public static int jobs_profs_ad_item_loading_first_row_height = 0x7f060154;

    public static int jobs_profs_ad_item_loading_first_row_to_second_row_spacer = 0x7f060155;

    public static int jobs_profs_ad_item_loading_first_row_width = 0x7f060156;

    public static int jobs_profs_ad_item_loading_fourth_row_height = 0x7f060157;

    public static int jobs_profs_ad_item_loading_fourth_row_to_fifth_row_spacer = 0x7f060158;

    public static int jobs_profs_ad_item_loading_fourth_row_width = 0x7f060159;

    public static int jobs_profs_ad_item_loading_height = 0x7f06015a;

    public static int jobs_profs_ad_item_loading_second_row_height = 0x7f06015b;

    public static int jobs_profs_ad_item_loading_second_row_to_third_row_spacer = 0x7f06015c;

    public static int jobs_profs_ad_item_loading_second_row_width = 0x7f06015d;

    public static int jobs_profs_ad_item_loading_sixth_row_height = 0x7f06015e;

    public static int jobs_profs_ad_item_loading_sixth_row_width = 0x7f06015f;

    public static int jobs_profs_ad_item_loading_start_padding = 0x7f060160;

    public static int jobs_profs_ad_item_loading_third_row_height = 0x7f060161;

    public static int jobs_profs_ad_item_loading_third_row_to_fourth_row_spacer = 0x7f060162;

    public static int jobs_profs_ad_item_loading_third_row_width = 0x7f060163;

    public static int jobs_profs_ad_item_loading_to_divider_height = 0x7f060164;

    public static int jobs_profs_ad_item_loading_to_divider_spacer = 0x7f060165;

    public static int jobs_profs_ad_item_title_to_description_spacer = 0x7f060166;

    public static int jobs_profs_ad_item_vertical_padding = 0x7f060167;

    public static int jobs_profs_ad_list_gold_item_divider_height = 0x7f060168;

    public static int jobs_profs_ad_list_item_divider_height = 0x7f060169;

    public static int jobs_profs_chip_bottom_padding = 0x7f06016a;

    public static int jobs_profs_chip_end_padding = 0x7f06016b;

    public static int jobs_profs_details_ad_item_description_horizontal_padding = 0x7f06016c;

    public static int jobs_profs_details_ad_notes_bottom_padding = 0x7f06016d;

    public static int jobs_profs_details_ad_notes_horizontal_padding = 0x7f06016e;

    public static int jobs_profs_details_ad_notes_top_padding = 0x7f06016f;

    public static int jobs_profs_details_content_spacer_height = 0x7f060170;

    public static int jobs_profs_details_dimens_header_horizontal_padding = 0x7f060171;

    public static int jobs_profs_details_divider_bottom_padding = 0x7f060172;

    public static int jobs_profs_details_divider_height = 0x7f060173;

    public static int jobs_profs_details_divider_top_padding = 0x7f060174;

    public static int jobs_profs_details_divider_vertical_padding = 0x7f060175;

    public static int jobs_profs_details_header_horizontal_padding = 0x7f060176;

    public static int jobs_profs_details_header_vertical_padding = 0x7f060177;

    public static int jobs_profs_details_last_modified_date_horizontal_padding = 0x7f060178;

    public static int jobs_profs_details_last_modified_date_vertical_padding = 0x7f060179;

    public static int jobs_profs_dynamic_filters_loading_animation_height = 0x7f06017a;

    public static int jobs_profs_dynamic_filters_loading_default_spacer_height = 0x7f06017b;

    public static int jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance = 0x7f06017c;

    public static int jobs_profs_dynamic_filters_loading_divider_padding_top = 0x7f06017d;

    public static int jobs_profs_dynamic_filters_loading_divider_thickness = 0x7f06017e;

    public static int jobs_profs_dynamic_filters_loading_first_section_fifth_spacer_width = 0x7f06017f;

    public static int jobs_profs_dynamic_filters_loading_first_section_first_spacer_width = 0x7f060180;

    public static int jobs_profs_dynamic_filters_loading_first_section_fourth_spacer_width = 0x7f060181;

    public static int jobs_profs_dynamic_filters_loading_first_section_second_spacer_width = 0x7f060182;

    public static int jobs_profs_dynamic_filters_loading_first_section_sixth_spacer_width = 0x7f060183;

    public static int jobs_profs_dynamic_filters_loading_first_section_third_spacer_width = 0x7f060184;

    public static int jobs_profs_dynamic_filters_loading_second_section_eighth_spacer_width = 0x7f060185;

    public static int jobs_profs_dynamic_filters_loading_second_section_fifth_spacer_width = 0x7f060186;

    public static int jobs_profs_dynamic_filters_loading_second_section_first_spacer_width = 0x7f060187;

    public static int jobs_profs_dynamic_filters_loading_second_section_fourth_spacer_width = 0x7f060188;

    public static int jobs_profs_dynamic_filters_loading_second_section_second_spacer_width = 0x7f060189;

    public static int jobs_profs_dynamic_filters_loading_second_section_seventh_spacer_width = 0x7f06018a;

    public static int jobs_profs_dynamic_filters_loading_second_section_sixth_spacer_width = 0x7f06018b;

    public static int jobs_profs_dynamic_filters_loading_second_section_third_spacer_width = 0x7f06018c;

    public static int jobs_profs_dynamic_filters_loading_small_spacer_to_spacer_distance = 0x7f06018d;

    public static int jobs_profs_dynamic_filters_loading_third_section_fifth_spacer_width = 0x7f06018e;

    public static int jobs_profs_dynamic_filters_loading_third_section_first_spacer_width = 0x7f06018f;

    public static int jobs_profs_dynamic_filters_loading_third_section_fourth_spacer_width = 0x7f060190;

    public static int jobs_profs_dynamic_filters_loading_third_section_second_spacer_width = 0x7f060191;

    public static int jobs_profs_dynamic_filters_loading_third_section_seventh_spacer_width = 0x7f060192;

    public static int jobs_profs_dynamic_filters_loading_third_section_sixth_spacer_width = 0x7f060193;

    public static int jobs_profs_dynamic_filters_loading_third_section_third_spacer_width = 0x7f060194;

    public static int jobs_profs_filter_item_to_see_more_button_spacer = 0x7f060195;

    public static int jobs_profs_filter_items_vertical_padding = 0x7f060196;

    public static int jobs_profs_filters_content_horizontal_padding = 0x7f060197;

    public static int jobs_profs_filters_screens_left_padding = 0x7f060198;

    public static int jobs_profs_filters_see_more_button_padding_vertical = 0x7f060199;

    public static int jobs_profs_filters_spacing_between = 0x7f06019a;

    public static int jobs_profs_filters_spacing_bottom = 0x7f06019b;

    public static int jobs_profs_filters_spacing_top = 0x7f06019c;

    public static int jobs_profs_multiple_options_button_height = 0x7f06019d;

    public static int jobs_profs_owner_logo_height = 0x7f06019e;

    public static int jobs_profs_owner_logo_width = 0x7f06019f;

    public static int jobs_profs_results_header_vertical_padding = 0x7f0601a0;

    public static int jobs_profs_results_title_loading_height = 0x7f0601a1;

    public static int jobs_profs_results_title_loading_vertical_padding = 0x7f0601a2;

    public static int jobs_profs_results_title_loading_width = 0x7f0601a3;

    public static int jobs_profs_results_title_to_ad_item_loading_spacer = 0x7f0601a4;

    public static int jobs_profs_see_more_filters_vertical_padding = 0x7f0601a5;

    public static int jobs_profs_up_button_size = 0x7f0601a6;

    public static int professionals_ad_item_horizontal_padding = 0x7f060413;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_job_description = 0x7f070149;

    public static int ic_job_position = 0x7f07014a;

    public static int ic_jobs_placeholder = 0x7f07014c;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_go_to_create_saved_search_screen = 0x7f09004b;

    public static int action_jobsFiltersScreen_to_jobsAreasScreen = 0x7f090050;

    public static int action_jobsFiltersScreen_to_jobsCompaniesScreen = 0x7f090051;

    public static int action_jobsFiltersScreen_to_jobsSubCategoriesScreen = 0x7f090052;

    public static int action_jobsFiltersScreen_to_jobsUnifiedMasterTypesScreen = 0x7f090053;

    public static int action_jobsResultsScreen_to_jobsFiltersScreen = 0x7f090054;

    public static int action_jobsResultsScreen_to_jobs_details_navigation_graph = 0x7f090055;

    public static int action_professionalsFiltersScreen_to_profsAreasScreen = 0x7f09005c;

    public static int action_professionalsFiltersScreen_to_profsSubCategoriesScreen = 0x7f09005d;

    public static int action_professionalsFiltersScreen_to_profsUnifiedMasterTypesScreen = 0x7f09005e;

    public static int action_professionalsResultsScreen_to_professionalsFiltersScreen = 0x7f09005f;

    public static int action_professionalsResultsScreen_to_professionals_details_navigation_graph = 0x7f090060;

    public static int jobsAdDetailsScreen = 0x7f090215;

    public static int jobsAreasScreen = 0x7f090216;

    public static int jobsCompaniesScreen = 0x7f090217;

    public static int jobsFiltersScreen = 0x7f090218;

    public static int jobsResultsScreen = 0x7f09021d;

    public static int jobsSubCategoriesScreen = 0x7f09021f;

    public static int jobsUnifiedMasterTypesScreen = 0x7f090220;

    public static int jobs_details_navigation_graph = 0x7f090221;

    public static int jobs_filters_navigation_graph = 0x7f090222;

    public static int jobs_navigation_graph = 0x7f090223;

    public static int nav_host_fragment = 0x7f0902bf;

    public static int professionalsAdDetailsScreen = 0x7f090336;

    public static int professionalsFiltersScreen = 0x7f090337;

    public static int professionalsResultsScreen = 0x7f090338;

    public static int professionals_details_navigation_graph = 0x7f090339;

    public static int professionals_filters_navigation_graph = 0x7f09033a;

    public static int professionals_navigation_graph = 0x7f09033b;

    public static int profsAreasScreen = 0x7f090349;

    public static int profsSubCategoriesScreen = 0x7f09034a;

    public static int profsUnifiedMasterTypesScreen = 0x7f09034b;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_jobs_ad_details = 0x7f0c002d;

    public static int activity_jobs_search_results = 0x7f0c002f;

    public static int activity_professionals_ad_details = 0x7f0c003a;

    private layout() {
    }
  }

  public static final class navigation {
    public static int jobs_details_navigation_graph = 0x7f100001;

    public static int jobs_filters_navigation_graph = 0x7f100002;

    public static int jobs_navigation_graph = 0x7f100003;

    public static int professionals_details_navigation_graph = 0x7f100007;

    public static int professionals_filters_navigation_graph = 0x7f100008;

    public static int professionals_navigation_graph = 0x7f100009;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int days_ago = 0x7f110000;

    public static int hours_ago = 0x7f110001;

    public static int minutes_ago = 0x7f110004;

    public static int months_ago = 0x7f110005;

    public static int weeks_ago = 0x7f110014;

    public static int years_ago = 0x7f110015;

    private plurals() {
    }
  }

  public static final class string {
    public static int ANDRAS = 0x7f130000;

    public static int BASIKES_EIDIKOTHTES = 0x7f13000f;

    public static int DIAFORES_EIDIKOTHTES_GIATROI = 0x7f130010;

    public static int DIATROFH = 0x7f130011;

    public static int EIDIKOI8ERAPEUTES = 0x7f130012;

    public static int FARMAKEFTIKA_PARAIATRIKA = 0x7f130013;

    public static int Farmakopoios_boi8os_farmakopoiou = 0x7f130014;

    public static int GYNAIKA = 0x7f130015;

    public static int MASER = 0x7f130016;

    public static int NOSOKOMOI_NOSHLEUTES = 0x7f130017;

    public static int ODONTIATRIKES = 0x7f130018;

    public static int PAIDI = 0x7f130019;

    public static int PSYXIKH_FRONTIDA = 0x7f13001a;

    public static int XEIROYRGOI = 0x7f13001b;

    public static int aerosynodoi_frontistes = 0x7f13006b;

    public static int aggeioplastes = 0x7f13006d;

    public static int aggeioxeirourgos = 0x7f13006e;

    public static int agronomoi_topografoi = 0x7f130070;

    public static int agrotes = 0x7f130071;

    public static int aimatologos = 0x7f130072;

    public static int aisthhtikoi = 0x7f130076;

    public static int aktinologos = 0x7f130078;

    public static int alieia = 0x7f13007a;

    public static int allergiologos = 0x7f130080;

    public static int alles_agrotikes_ergasies = 0x7f130081;

    public static int alles_alieutikes_ergasies = 0x7f130082;

    public static int alles_athlhtikes_eidikothtes = 0x7f130083;

    public static int alles_eidikothtes_diafores_yphresies_eidikothtes = 0x7f130084;

    public static int alles_eidikothtes_dioikhsh_stelexh_epixeirhsewn_episthmh = 0x7f130085;

    public static int alles_eidikothtes_egkatastates_synthrhtes = 0x7f130086;

    public static int alles_eidikothtes_eikona_hxos = 0x7f130087;

    public static int alles_eidikothtes_emporio_prowthhsh = 0x7f130088;

    public static int alles_eidikothtes_endyshs_ypodyshs = 0x7f130089;

    public static int alles_eidikothtes_estiash_trofima_pota = 0x7f13008a;

    public static int alles_eidikothtes_kallitexnikwn_mme_ekdosewn = 0x7f13008b;

    public static int alles_eidikothtes_kataskeues_oikodomikes_ergasies_mhxanikoi = 0x7f13008c;

    public static int alles_eidikothtes_mhxanikoi_melethtes = 0x7f13008d;

    public static int alles_eidikothtes_mme_ekdoseis = 0x7f13008e;

    public static int alles_eidikothtes_mousikh_xoros = 0x7f13008f;

    public static int alles_eidikothtes_omorfias = 0x7f130090;

    public static int alles_eidikothtes_programmatistes_mhxanikoi_h_y = 0x7f130091;

    public static int alles_eidikothtes_sygkoinwnies_metafores = 0x7f130092;

    public static int alles_eidikothtes_texnologias_h_y = 0x7f130093;

    public static int alles_eidikothtes_theatro_kinhmatografos_thleorash = 0x7f130094;

    public static int alles_eidikothtes_yposthriksh_grafeiou_eksyphrethsh_pelatwn_logisthrio = 0x7f130095;

    public static int alles_kthnotrofikes_ergasies = 0x7f130097;

    public static int alles_nautiliakes_eidikothtes = 0x7f130098;

    public static int alles_oikiakes_ergasies = 0x7f130099;

    public static int alles_texnikes_eidikothtes = 0x7f13009a;

    public static int alles_touristikes_eidikothtes = 0x7f13009b;

    public static int alles_yphresies_diafores_yphresies_eidikothtes = 0x7f13009c;

    public static int alloi_eidikoi_episthmones = 0x7f13009d;

    public static int anais8hsiologos = 0x7f1300a3;

    public static int analytes_systhmatwn = 0x7f1300a4;

    public static int andrologos = 0x7f1300a7;

    public static int animater_thleorashs = 0x7f1300aa;

    public static int antiproswpoi_synergates = 0x7f1300ac;

    public static int artergates = 0x7f1300ba;

    public static int artopoioi = 0x7f1300bb;

    public static int arxaiologoi = 0x7f1300bc;

    public static int arxitektones = 0x7f1300bd;

    public static int asfalistikoi_symbouloi_symbouloi_ependysewn_mesites = 0x7f1300be;

    public static int asthenofora = 0x7f1300bf;

    public static int athlhtiatros = 0x7f1300c0;

    public static int athlhtismos_ekswterikes_drasthriothtes = 0x7f1300c1;

    public static int axthoforoi = 0x7f1300de;

    public static int baby_sitters = 0x7f1300df;

    public static int bafeis_fanopoioi_oxhmatwn = 0x7f1300e0;

    public static int bafeis_yfasmatwn = 0x7f1300e1;

    public static int bartender_baristas = 0x7f1300e2;

    public static int belonisths = 0x7f1300ea;

    public static int bibliodetes = 0x7f1300eb;

    public static int bibliothhkonomoi_arxeionomoi = 0x7f1300ec;

    public static int biologoi = 0x7f1300ee;

    public static int biotexnologoi_biologoi_bioxhmikoi = 0x7f1300ef;

    public static int bohthoi_mageira_sous_chef = 0x7f1300f0;

    public static int business_developers = 0x7f130107;

    public static int byrsodepses = 0x7f13010d;

    public static int courier_dianomeis = 0x7f130231;

    public static int d_j = 0x7f130246;

    public static int daily_rate = 0x7f130247;

    public static int daskaloi = 0x7f130249;

    public static int database_administrators = 0x7f13024c;

    public static int dermatologos = 0x7f130268;

    public static int dhmosiografoi = 0x7f130271;

    public static int diabhtologos = 0x7f130272;

    public static int diafora_dhmosios_tomeas = 0x7f130273;

    public static int diafora_kallitexnika_mathhmata = 0x7f130274;

    public static int diafores_epixeirhmatikes_drasthriothtes = 0x7f130275;

    public static int diafores_yphresies_eidikothtes = 0x7f130276;

    public static int diaforoi_ekpaideutes = 0x7f130277;

    public static int diaforoi_texnites_oxhmatwn = 0x7f130278;

    public static int diaithtes = 0x7f130279;

    public static int diaitologos = 0x7f13027a;

    public static int diakosmhtes = 0x7f13027b;

    public static int dianomeis_faghtou = 0x7f13027c;

    public static int diaxeirish_ktiriwn_koinoxrhsta = 0x7f13027d;

    public static int diekperaiwseis_kteo = 0x7f13027e;

    public static int dieuthyntes_dioikhtika_stelexh = 0x7f13027f;

    public static int dioikhsh_stelexh_epixeirhsewn_episthmh = 0x7f130280;

    public static int dytes = 0x7f130297;

    public static int educational_level_bachelor = 0x7f1302aa;

    public static int educational_level_high_school = 0x7f1302ab;

    public static int educational_level_master = 0x7f1302ac;

    public static int educational_level_no_preference = 0x7f1302ad;

    public static int educational_level_phd = 0x7f1302ae;

    public static int educational_level_post_secondary_education = 0x7f1302af;

    public static int educational_level_primary_school = 0x7f1302b0;

    public static int egkatastates_synthrhtes = 0x7f1302b1;

    public static int egkatastates_systhmatwn_asfaleias = 0x7f1302b2;

    public static int eidikoi_episthmones = 0x7f1302b3;

    public static int eidikos_paidagwgos = 0x7f1302b4;

    public static int eikona_hxos = 0x7f1302b6;

    public static int eikonolhptes = 0x7f1302b7;

    public static int ekfwnhtes_thleparousiastes = 0x7f1302b8;

    public static int ekpaideush_mathhmata = 0x7f1302b9;

    public static int ekpaideutika_programmata = 0x7f1302ba;

    public static int ekpaideutiko_proswpiko = 0x7f1302bb;

    public static int ekpaideutikoi_eidikhs_agwghs = 0x7f1302bc;

    public static int eksyphrethsh_pelatwn_call_center_client_service = 0x7f1302bd;

    public static int elaioxrwmatistes = 0x7f1302be;

    public static int emporio_prowthhsh = 0x7f1302c7;

    public static int emporoupallhloi = 0x7f1302c8;

    public static int empsyxwtes_klooun_taxydaktylourgoi = 0x7f1302c9;

    public static int enallaktikoi_8erapeftes = 0x7f1302cc;

    public static int endokrinologos = 0x7f1302cd;

    public static int endymatologoi = 0x7f1302ce;

    public static int endysh_ypodhsh = 0x7f1302cf;

    public static int energeiakoi_epithewrhtes = 0x7f1302d0;

    public static int epeksergastes_hxou = 0x7f1302e8;

    public static int epidotoumena_programmata = 0x7f1302e9;

    public static int epixeirhmatikothta = 0x7f1302ea;

    public static int epixryswtes = 0x7f1302eb;

    public static int ergasia_sthn_perifereia = 0x7f1302ed;

    public static int ergasia_sto_ekswteriko = 0x7f1302ee;

    public static int ergates = 0x7f1302ef;

    public static int ergates_agrotikwn_ergasiwn = 0x7f1302f0;

    public static int ergodhgoi = 0x7f1302f1;

    public static int ergolaboi = 0x7f1302f2;

    public static int ergotherapeuths = 0x7f1302f3;

    public static int estiash_trofima_pota = 0x7f1302f9;

    public static int filologoi = 0x7f13031c;

    public static int formatted_price_exact_with_rate = 0x7f130341;

    public static int formatted_price_range_with_rate = 0x7f130342;

    public static int formatted_price_starting_from_with_rate = 0x7f130343;

    public static int franchise = 0x7f130348;

    public static int fwtografoi = 0x7f130350;

    public static int fylaksh_asfaleia = 0x7f130351;

    public static int fysiatros = 0x7f130352;

    public static int fysikoi = 0x7f130353;

    public static int fysikotherapeuths = 0x7f130354;

    public static int gastrenterologos = 0x7f130356;

    public static int gazwtries = 0x7f130357;

    public static int genetistes = 0x7f13035b;

    public static int genikos_iatros = 0x7f13035c;

    public static int genikos_xeirourgos = 0x7f13035d;

    public static int gewfysikoi = 0x7f13035e;

    public static int gewgrafoi = 0x7f13035f;

    public static int gewlogoi = 0x7f130360;

    public static int gewponoi = 0x7f130361;

    public static int gewrgia = 0x7f130362;

    public static int gewrgia_kthnotrofia_alieia = 0x7f130363;

    public static int ghrokomoi = 0x7f130364;

    public static int glyptes_xaraktes = 0x7f130365;

    public static int gnathoxeirourgos = 0x7f130366;

    public static int go_to_web_page = 0x7f130368;

    public static int gounarades = 0x7f130371;

    public static int grafistes = 0x7f130372;

    public static int grammateis = 0x7f130373;

    public static int groom = 0x7f130376;

    public static int gymnastes = 0x7f130378;

    public static int gynaikologos_maieuthras = 0x7f130379;

    public static int gypsadoroi = 0x7f13037a;

    public static int hlektrologoi = 0x7f1303a8;

    public static int hlektrologoi_mhxanikoi = 0x7f1303a9;

    public static int hlektrologoi_oxhmatwn = 0x7f1303aa;

    public static int hlektrologoi_ploiwn = 0x7f1303ab;

    public static int hlektronikoi = 0x7f1303ac;

    public static int hlektrosygkollhtes_sygkollhtes = 0x7f1303ad;

    public static int hlektrotexnites = 0x7f1303ae;

    public static int hmiapasxolhsh = 0x7f1303af;

    public static int hourly_rate = 0x7f1303b4;

    public static int hpatologos = 0x7f1303b7;

    public static int hthopoioi = 0x7f1303b8;

    public static int hxolhptes = 0x7f1303b9;

    public static int iatrikoi_episkeptes = 0x7f1303bb;

    public static int iatrodikasths = 0x7f1303bc;

    public static int iereis_psaltes = 0x7f1303be;

    public static int ixthyokallierghtes = 0x7f1303f5;

    public static int ixthyopwles = 0x7f1303f6;

    public static int job_description_title = 0x7f1303f7;

    public static int job_hybrid = 0x7f1303f8;

    public static int job_in_person = 0x7f1303f9;

    public static int job_position_info = 0x7f1303fa;

    public static int job_position_info_area = 0x7f1303fb;

    public static int job_position_info_area_test_tag = 0x7f1303fc;

    public static int job_position_info_education = 0x7f1303fd;

    public static int job_position_info_education_test_tag = 0x7f1303fe;

    public static int job_position_info_employment_type = 0x7f1303ff;

    public static int job_position_info_employment_type_test_tag = 0x7f130400;

    public static int job_position_info_language_requirements_test_tag = 0x7f130401;

    public static int job_position_info_languages = 0x7f130402;

    public static int job_position_info_salary = 0x7f130403;

    public static int job_position_info_salary_test_tag = 0x7f130404;

    public static int job_position_info_soft_skills = 0x7f130405;

    public static int job_position_info_soft_skills_test_tag = 0x7f130406;

    public static int job_position_info_title_test_tag = 0x7f130407;

    public static int job_position_info_work_experience = 0x7f130408;

    public static int job_position_info_work_experience_test_tag = 0x7f130409;

    public static int job_remote = 0x7f13040a;

    public static int job_type_fixed_term_contract = 0x7f13040b;

    public static int job_type_full_time = 0x7f13040c;

    public static int job_type_internship = 0x7f13040d;

    public static int job_type_part_time = 0x7f13040e;

    public static int job_type_permanent = 0x7f13040f;

    public static int job_type_temporary_contract = 0x7f130410;

    public static int job_type_undefined = 0x7f130411;

    public static int job_type_voluntary = 0x7f130412;

    public static int jobs_ad_age = 0x7f130414;

    public static int jobs_ad_owner_logo_content_description = 0x7f130415;

    public static int jobs_ad_owner_logo_test_tag = 0x7f130416;

    public static int jobs_areas_list_test_tag = 0x7f130417;

    public static int jobs_companies = 0x7f130418;

    public static int jobs_companies_list_test_tag = 0x7f130419;

    public static int jobs_companies_test_tag = 0x7f13041a;

    public static int jobs_details_bottom_bar_test_tag = 0x7f13041b;

    public static int jobs_details_contact_button_test_tag = 0x7f13041c;

    public static int jobs_details_content_test_tag = 0x7f13041d;

    public static int jobs_details_header_subtitle_company_name_test_tag = 0x7f13041e;

    public static int jobs_details_header_subtitle_specialty_test_tag = 0x7f13041f;

    public static int jobs_details_header_subtitle_test_tag = 0x7f130420;

    public static int jobs_details_header_test_tag = 0x7f130421;

    public static int jobs_details_header_title_test_tag = 0x7f130422;

    public static int jobs_details_job_position_info_test_tag = 0x7f130423;

    public static int jobs_details_owner_address_test_tag = 0x7f130424;

    public static int jobs_details_owner_profile_description_test_tag = 0x7f130425;

    public static int jobs_details_owner_title_test_tag = 0x7f130426;

    public static int jobs_details_owner_website_test_tag = 0x7f130427;

    public static int jobs_details_section_job_description_test_tag = 0x7f130428;

    public static int jobs_details_section_title_icon_test_tag = 0x7f130429;

    public static int jobs_details_section_title_test_tag = 0x7f13042a;

    public static int jobs_details_view_all_owner_ads = 0x7f13042c;

    public static int jobs_details_view_all_owner_ads_test_tag = 0x7f13042d;

    public static int jobs_details_visit_owner_website = 0x7f13042e;

    public static int jobs_distance = 0x7f13042f;

    public static int jobs_distance_option_filter_test_tag = 0x7f130430;

    public static int jobs_filter_places_clickable_field_placeholder = 0x7f130432;

    public static int jobs_filters_test_tag = 0x7f130433;

    public static int jobs_increase_distance_button_test_tag = 0x7f130435;

    public static int jobs_increase_distance_button_text = 0x7f130436;

    public static int jobs_km = 0x7f130437;

    public static int jobs_profs_ad_actions_test_tag = 0x7f13043b;

    public static int jobs_profs_ad_age = 0x7f13043c;

    public static int jobs_profs_ad_age_test_tag = 0x7f13043d;

    public static int jobs_profs_ad_details_loading_screen_test_tag = 0x7f13043e;

    public static int jobs_profs_ad_item_description_test_tag = 0x7f13043f;

    public static int jobs_profs_ad_item_footer_test_tag = 0x7f130440;

    public static int jobs_profs_ad_item_subtitle_test_tag = 0x7f130441;

    public static int jobs_profs_ad_item_test_tag = 0x7f130442;

    public static int jobs_profs_ad_item_title_test_tag = 0x7f130443;

    public static int jobs_profs_ad_list_item_divider_test_tag = 0x7f130444;

    public static int jobs_profs_ad_list_test_tag = 0x7f130445;

    public static int jobs_profs_area = 0x7f130446;

    public static int jobs_profs_area_test_tag = 0x7f130447;

    public static int jobs_profs_by_date_sorting_option = 0x7f130448;

    public static int jobs_profs_details_ad_item_description_test_tag = 0x7f130449;

    public static int jobs_profs_details_ad_notes = 0x7f13044a;

    public static int jobs_profs_details_ad_notes_test_tag = 0x7f13044b;

    public static int jobs_profs_details_call_button_test_tag = 0x7f13044c;

    public static int jobs_profs_details_last_modified_date_test_tag = 0x7f13044d;

    public static int jobs_profs_details_published = 0x7f13044e;

    public static int jobs_profs_details_top_bar_test_tag = 0x7f13044f;

    public static int jobs_profs_dynamic_filters_loading_test_tag = 0x7f130450;

    public static int jobs_profs_filter_name_with_count = 0x7f130451;

    public static int jobs_profs_filters = 0x7f130452;

    public static int jobs_profs_filters_string_res_test_tag = 0x7f130453;

    public static int jobs_profs_go_to_favorites_content_description = 0x7f130454;

    public static int jobs_profs_hide_ad = 0x7f130455;

    public static int jobs_profs_master_types = 0x7f130456;

    public static int jobs_profs_master_types_test_tag = 0x7f130457;

    public static int jobs_profs_recommended_sorting_option = 0x7f130458;

    public static int jobs_profs_results_ad_list_loading_test_tag = 0x7f130459;

    public static int jobs_profs_results_bottom_bar_test_tag = 0x7f13045a;

    public static int jobs_profs_results_header_test_tag = 0x7f13045b;

    public static int jobs_profs_see_more_test_tag = 0x7f13045c;

    public static int jobs_profs_selected_aggregations_test_tag = 0x7f13045d;

    public static int jobs_profs_sort_by = 0x7f13045e;

    public static int jobs_profs_sort_by_filter = 0x7f13045f;

    public static int jobs_profs_sorting_option_test_tag = 0x7f130460;

    public static int jobs_profs_sub_categories = 0x7f130461;

    public static int jobs_profs_sub_categories_test_tag = 0x7f130462;

    public static int jobs_profs_unhide_ad = 0x7f130463;

    public static int jobs_profs_up_button_test_tag = 0x7f130464;

    public static int jobs_see_more = 0x7f130466;

    public static int jobs_sort_by = 0x7f130467;

    public static int jobs_unified_master_types_list_test_tag = 0x7f130468;

    public static int kallitexnika_mme_ekdoseis = 0x7f13046a;

    public static int kamarieres = 0x7f13046b;

    public static int kamarotoi = 0x7f13046c;

    public static int kapetanioi_aksiwmatikoi_ploiwn = 0x7f13046d;

    public static int kardiologos = 0x7f13046e;

    public static int kardioxeirourgos = 0x7f13046f;

    public static int kataskeues_anakainiseis_anabathmiseis_ktiriwn = 0x7f130471;

    public static int kataskeues_oikodomikes_ergasies_mhxanikoi = 0x7f130472;

    public static int katharistes_apolymantes = 0x7f130473;

    public static int kathhghtes_agglikwn = 0x7f130474;

    public static int kathhghtes_allhs_glwssas = 0x7f130475;

    public static int kathhghtes_arabikwn = 0x7f130476;

    public static int kathhghtes_ellhnikwn_ws_ksenh_glwssa = 0x7f130477;

    public static int kathhghtes_fysikhs_agwghs = 0x7f130478;

    public static int kathhghtes_gallikwn = 0x7f130479;

    public static int kathhghtes_germanikwn = 0x7f13047a;

    public static int kathhghtes_iapwnikwn = 0x7f13047b;

    public static int kathhghtes_ispanikwn = 0x7f13047c;

    public static int kathhghtes_italikwn = 0x7f13047d;

    public static int kathhghtes_kallitexnikwn = 0x7f13047e;

    public static int kathhghtes_kalwn_texnwn = 0x7f13047f;

    public static int kathhghtes_kinezikwn = 0x7f130480;

    public static int kathhghtes_ksenwn_glwsswn = 0x7f130481;

    public static int kathhghtes_loipwn_mathhmatwn = 0x7f130482;

    public static int kathhghtes_mousikhs = 0x7f130483;

    public static int kathhghtes_oikonomikwn = 0x7f130484;

    public static int kathhghtes_plhroforikhs = 0x7f130485;

    public static int kathhghtes_rwsikwn = 0x7f130486;

    public static int kathhghtes_texnikwn_mathhmatwn = 0x7f130487;

    public static int kathhghtes_tourkikwn = 0x7f130488;

    public static int kathhghtes_xorou = 0x7f130489;

    public static int kausthratzhdes = 0x7f13048a;

    public static int keimenografoi_syggrafeis = 0x7f13048d;

    public static int kenthstres = 0x7f13048e;

    public static int kentro_gonimothtas = 0x7f13048f;

    public static int khpouroi = 0x7f130493;

    public static int klhthres = 0x7f130494;

    public static int klinikh_metamosxeushs_malliwn = 0x7f130495;

    public static int klwstoufantourgoi = 0x7f130496;

    public static int koinwnikos_leitourgos = 0x7f130497;

    public static int kommwtes_koureis = 0x7f130498;

    public static int koptes = 0x7f130499;

    public static int kreopwles = 0x7f13049a;

    public static int krepadoroi = 0x7f13049b;

    public static int kritikoi_kinhmatografou = 0x7f13049c;

    public static int ksenagoi = 0x7f13049d;

    public static int ksenodoxoupallhloi = 0x7f13049e;

    public static int ksyloglyptes = 0x7f13049f;

    public static int ksylourgoi_epiplopoioi_tapetserhdes_epiplwn = 0x7f1304a0;

    public static int kthnotrofia = 0x7f1304a1;

    public static int kthnotrofoi = 0x7f1304a2;

    public static int ktistes = 0x7f1304a3;

    public static int kyttarologos = 0x7f1304a4;

    public static int language_and_level = 0x7f1304b1;

    public static int language_level_basic = 0x7f1304b2;

    public static int language_level_intermediate = 0x7f1304b3;

    public static int language_level_native = 0x7f1304b4;

    public static int language_level_working_proficiency = 0x7f1304b5;

    public static int lantzierhdes = 0x7f1304b6;

    public static int logistes_forotexnikoi = 0x7f1304e4;

    public static int logistics_apothhkh = 0x7f1304e5;

    public static int logotherapeuths = 0x7f1304e7;

    public static int maestroi = 0x7f13052d;

    public static int mageires_sef = 0x7f13052e;

    public static int maitre_sommelier = 0x7f130535;

    public static int makigier = 0x7f130537;

    public static int manikiourist = 0x7f13053b;

    public static int marionetistes = 0x7f130540;

    public static int marmarades_patwmatzhdes_plakades = 0x7f130543;

    public static int mastologos = 0x7f130545;

    public static int mathhmatikoi = 0x7f13055c;

    public static int metafores_metakomiseis = 0x7f130566;

    public static int metafrastes_daktylografoi_epimelhtes_keimenwn = 0x7f130567;

    public static int metalleiologoi = 0x7f130568;

    public static int metaptyxiaka_didaktorika = 0x7f130569;

    public static int metewrologoi = 0x7f13056a;

    public static int mhxanikoi_melethtes = 0x7f13056c;

    public static int mhxanikoi_oxhmatwn = 0x7f13056d;

    public static int mhxanikoi_periballontos = 0x7f13056e;

    public static int mhxanikoi_ploiwn = 0x7f13056f;

    public static int mhxanikoi_texnikoi_aeroskafwn = 0x7f130570;

    public static int mhxanologoi_mhxanikoi = 0x7f130571;

    public static int mikrobiologos = 0x7f130572;

    public static int mme_ekdoseis = 0x7f130574;

    public static int modistres_raftes_patronist = 0x7f130578;

    public static int montela_fwtomontela = 0x7f130579;

    public static int montelist = 0x7f13057a;

    public static int monter = 0x7f13057b;

    public static int monthly_rate = 0x7f13057c;

    public static int monwtes = 0x7f13057d;

    public static int morfodiatrofologos = 0x7f130580;

    public static int mousikh_xoros = 0x7f1305b2;

    public static int mousikoi = 0x7f1305b3;

    public static int mpetatzhdes = 0x7f1305b4;

    public static int mpoufetzhdes = 0x7f1305b5;

    public static int nauagoswstes = 0x7f130602;

    public static int nauphgoi = 0x7f130603;

    public static int nautes = 0x7f130604;

    public static int nautiliaka = 0x7f130605;

    public static int nefrologos = 0x7f13060a;

    public static int neurologos = 0x7f13060d;

    public static int neuropsyxologos = 0x7f13060e;

    public static int neuroxeirourgos = 0x7f13060f;

    public static int nhpiagwgoi_brefonhpiagwgoi = 0x7f13061b;

    public static int nomikoi_symbouloi_dikhgoroi = 0x7f130634;

    public static int odhgoi_bounou = 0x7f13064e;

    public static int odhgoi_oxhmatwn = 0x7f13064f;

    public static int odhgoi_taksi = 0x7f130650;

    public static int odontiatros = 0x7f130651;

    public static int odontotexnitis = 0x7f130652;

    public static int ofthalmiatros = 0x7f130655;

    public static int ogkologos = 0x7f130656;

    public static int oikiakes_ergasies_frontida_ktiriwn = 0x7f130657;

    public static int oikiakoi_bohthoi = 0x7f130658;

    public static int oikonomoi_mpatler = 0x7f130659;

    public static int oikonomologoi = 0x7f13065a;

    public static int oikotexnia_xeirotexnia = 0x7f13065b;

    public static int oinologoi = 0x7f13065c;

    public static int oinopoioi = 0x7f13065d;

    public static int omoiopa8htikos_giatros = 0x7f130660;

    public static int omoiopathhtikos = 0x7f130661;

    public static int omorfia_peripoihsh = 0x7f130662;

    public static int oplourgoi = 0x7f13066a;

    public static int or8opaidikos_xeirourgos = 0x7f13066d;

    public static int orthodontikos = 0x7f130670;

    public static int orthopaidikos = 0x7f130671;

    public static int ourologos = 0x7f130678;

    public static int paidiatros = 0x7f13067e;

    public static int paidodontiatros = 0x7f13067f;

    public static int paidogastrenterologos = 0x7f130680;

    public static int paidopsyxiatros = 0x7f130681;

    public static int paidopsyxologos = 0x7f130682;

    public static int paidoxeirourgos = 0x7f130683;

    public static int paragwgoi = 0x7f130684;

    public static int paraiatriko_voh8htiko_proswpiko = 0x7f130685;

    public static int paraskeuastes_santouits = 0x7f130686;

    public static int pathologos = 0x7f1306a6;

    public static int periballontologoi = 0x7f1306a7;

    public static int periodontologos = 0x7f1306a8;

    public static int pilotoi_aeroplanwn = 0x7f1306b0;

    public static int pilotoi_elikopterwn = 0x7f1306b1;

    public static int pitsadoroi = 0x7f1306b3;

    public static int plastikos_xeirourgos = 0x7f1306b8;

    public static int pneumonologos = 0x7f1306bd;

    public static int podologos = 0x7f1306be;

    public static int polemikes_texnes = 0x7f1306bf;

    public static int politikoi_mhxanikoi = 0x7f1306c0;

    public static int praktikh_askhsh_ethelontismos = 0x7f1306cb;

    public static int professionals_details_bottom_bar_test_tag = 0x7f1306e9;

    public static int professionals_details_content_test_tag = 0x7f1306ea;

    public static int profs_details_contact_button_test_tag = 0x7f130710;

    public static int programmatistes_mhxanikoi_h_y = 0x7f130714;

    public static int proponhtes_ekpaideutes = 0x7f1307be;

    public static int proslhpseis_dhmwn = 0x7f1307bf;

    public static int prosthetologos = 0x7f1307c0;

    public static int psarades = 0x7f1307c1;

    public static int pshstes_tylixtes = 0x7f1307c2;

    public static int psyktikoi = 0x7f1307c3;

    public static int psyxiatros = 0x7f1307c4;

    public static int psyxologos = 0x7f1307c5;

    public static int pwlhtes_prowthhtes_proiontwn_promoters_merchandisers = 0x7f1307cc;

    public static int resepsionist = 0x7f130802;

    public static int reumatologos = 0x7f13080a;

    public static int seasonal_job = 0x7f130844;

    public static int seminaria_hmerides_hmeres_karieras = 0x7f13085c;

    public static int senariografoi = 0x7f13085d;

    public static int serbitoroi = 0x7f130866;

    public static int sfageis_zwwn = 0x7f130868;

    public static int siderades = 0x7f130877;

    public static int siderwtes = 0x7f130878;

    public static int skhnografoi = 0x7f13087d;

    public static int skhnothetes = 0x7f13087e;

    public static int skitsografoi_eikonografoi = 0x7f13087f;

    public static int sobatzhdes = 0x7f130882;

    public static int soft_skill_ability_to_adapt_to_new_technologies = 0x7f130883;

    public static int soft_skill_ability_to_convey_knowledge = 0x7f130884;

    public static int soft_skill_ability_to_respond_to_urgent_issues = 0x7f130885;

    public static int soft_skill_ability_to_teach_all_age_groups = 0x7f130886;

    public static int soft_skill_ability_to_teach_at_all_levels = 0x7f130887;

    public static int soft_skill_ability_to_work_in_a_team = 0x7f130888;

    public static int soft_skill_accountability = 0x7f130889;

    public static int soft_skill_active_listening = 0x7f13088a;

    public static int soft_skill_adaptability = 0x7f13088b;

    public static int soft_skill_ambition = 0x7f13088c;

    public static int soft_skill_analytical_thinking = 0x7f13088d;

    public static int soft_skill_appetite_for_learning = 0x7f13088e;

    public static int soft_skill_attention_to_detail = 0x7f13088f;

    public static int soft_skill_calmness_in_stressful_situations = 0x7f130890;

    public static int soft_skill_commitment = 0x7f130891;

    public static int soft_skill_communication_skills = 0x7f130892;

    public static int soft_skill_compliance_with_public_health_guidelines = 0x7f130893;

    public static int soft_skill_compliance_with_rules = 0x7f130894;

    public static int soft_skill_composite_thinking = 0x7f130895;

    public static int soft_skill_composition = 0x7f130896;

    public static int soft_skill_confidence = 0x7f130897;

    public static int soft_skill_conflict_management = 0x7f130898;

    public static int soft_skill_conflict_resolution = 0x7f130899;

    public static int soft_skill_consistency = 0x7f13089a;

    public static int soft_skill_consolidated_thinking = 0x7f13089b;

    public static int soft_skill_cooperation = 0x7f13089c;

    public static int soft_skill_cooperativeness = 0x7f13089d;

    public static int soft_skill_courtesy = 0x7f13089e;

    public static int soft_skill_creativity = 0x7f13089f;

    public static int soft_skill_critical_thinking = 0x7f1308a0;

    public static int soft_skill_curiosity = 0x7f1308a1;

    public static int soft_skill_customer_centric_approach = 0x7f1308a2;

    public static int soft_skill_customer_service_oriented = 0x7f1308a3;

    public static int soft_skill_decision_making = 0x7f1308a4;

    public static int soft_skill_decisiveness = 0x7f1308a5;

    public static int soft_skill_desire_for_career_development = 0x7f1308a6;

    public static int soft_skill_desire_to_work = 0x7f1308a7;

    public static int soft_skill_diplomacy = 0x7f1308a8;

    public static int soft_skill_drive = 0x7f1308a9;

    public static int soft_skill_eagereness_to_improve_eagereness_to_develop = 0x7f1308aa;

    public static int soft_skill_eagereness_to_learn_new_technologies = 0x7f1308ab;

    public static int soft_skill_eagereness_to_train = 0x7f1308ac;

    public static int soft_skill_empathy = 0x7f1308ad;

    public static int soft_skill_enthusiasm = 0x7f1308ae;

    public static int soft_skill_fitness = 0x7f1308af;

    public static int soft_skill_flexibility = 0x7f1308b0;

    public static int soft_skill_focus_on_achieving_targets = 0x7f1308b1;

    public static int soft_skill_focus_on_quality = 0x7f1308b2;

    public static int soft_skill_giving_constructive_feedback = 0x7f1308b3;

    public static int soft_skill_growth_mindset = 0x7f1308b4;

    public static int soft_skill_honesty = 0x7f1308b5;

    public static int soft_skill_imagination = 0x7f1308b6;

    public static int soft_skill_initiative = 0x7f1308b7;

    public static int soft_skill_innovation = 0x7f1308b8;

    public static int soft_skill_insightfulness = 0x7f1308b9;

    public static int soft_skill_integrity = 0x7f1308ba;

    public static int soft_skill_interest_in_technical_problems = 0x7f1308bb;

    public static int soft_skill_interpersonal_skills = 0x7f1308bc;

    public static int soft_skill_leadership = 0x7f1308bd;

    public static int soft_skill_management_skills = 0x7f1308be;

    public static int soft_skill_mediation = 0x7f1308bf;

    public static int soft_skill_mentoring = 0x7f1308c0;

    public static int soft_skill_motivation = 0x7f1308c1;

    public static int soft_skill_multitasking = 0x7f1308c2;

    public static int soft_skill_negotiation = 0x7f1308c3;

    public static int soft_skill_networking = 0x7f1308c4;

    public static int soft_skill_non_verbal_communication = 0x7f1308c5;

    public static int soft_skill_open_mindedness = 0x7f1308c6;

    public static int soft_skill_optimism = 0x7f1308c7;

    public static int soft_skill_orderliness = 0x7f1308c8;

    public static int soft_skill_organizational_skills = 0x7f1308c9;

    public static int soft_skill_patience = 0x7f1308ca;

    public static int soft_skill_pleasant_personality = 0x7f1308cb;

    public static int soft_skill_positivity = 0x7f1308cc;

    public static int soft_skill_problem_solving = 0x7f1308cd;

    public static int soft_skill_professionalism = 0x7f1308ce;

    public static int soft_skill_public_speaking = 0x7f1308cf;

    public static int soft_skill_reliability = 0x7f1308d0;

    public static int soft_skill_research = 0x7f1308d1;

    public static int soft_skill_resourcefulness = 0x7f1308d2;

    public static int soft_skill_respect = 0x7f1308d3;

    public static int soft_skill_responsibility = 0x7f1308d4;

    public static int soft_skill_results_oriented = 0x7f1308d5;

    public static int soft_skill_risk_management = 0x7f1308d6;

    public static int soft_skill_scheduling = 0x7f1308d7;

    public static int soft_skill_self_awareness = 0x7f1308d8;

    public static int soft_skill_self_organization = 0x7f1308d9;

    public static int soft_skill_sense_of_order = 0x7f1308da;

    public static int soft_skill_setting_goals = 0x7f1308db;

    public static int soft_skill_spirit_of_cooperation = 0x7f1308dc;

    public static int soft_skill_team_spirit = 0x7f1308dd;

    public static int soft_skill_teamwork = 0x7f1308de;

    public static int soft_skill_time_management = 0x7f1308df;

    public static int soft_skill_trust = 0x7f1308e0;

    public static int soft_skill_versatility = 0x7f1308e1;

    public static int soft_skill_willingness_to_learn = 0x7f1308e2;

    public static int soft_skill_work_coordination_skills = 0x7f1308e3;

    public static int soft_skill_work_ethic = 0x7f1308e4;

    public static int soft_skill_working_under_pressure = 0x7f1308e5;

    public static int spor_bounou = 0x7f1308fb;

    public static int statistikologoi = 0x7f130905;

    public static int stelexh_anthrwpinou_dynamikou = 0x7f130907;

    public static int stelexh_marketing_diafhmishs_dhmosiwn_sxesewn = 0x7f130908;

    public static int stelexh_nautiliakwn_epixeirhsewn = 0x7f130909;

    public static int stelexh_pwlhsewn = 0x7f13090a;

    public static int stenografoi = 0x7f13090b;

    public static int stixourgoi = 0x7f13090c;

    public static int stomatologos = 0x7f13090d;

    public static int stylistes = 0x7f130913;

    public static int sxediastes_modas = 0x7f13091b;

    public static int sygkoinwnies_metafores = 0x7f13091c;

    public static int symbouloi_epixeirhsewn = 0x7f13091d;

    public static int synergeia_fason = 0x7f13091e;

    public static int synetairoi_xrhmatodotes = 0x7f13091f;

    public static int synthetes = 0x7f130920;

    public static int synthrhtes_ergwn_texnhs = 0x7f130921;

    public static int taksidiwtikoi_praktores = 0x7f130927;

    public static int taksithetes = 0x7f130928;

    public static int tamies = 0x7f130929;

    public static int tapetserhdes = 0x7f13092a;

    public static int tapetserhdes_oxhmatwn = 0x7f13092b;

    public static int texnikoi_anelkysthrwn = 0x7f130932;

    public static int texnikoi_eikonas_hxou = 0x7f130933;

    public static int texnikoi_h_y = 0x7f130934;

    public static int texnikoi_texnites_oxhmatwn = 0x7f130935;

    public static int texnites_ergates = 0x7f130936;

    public static int texnites_tentwn = 0x7f130937;

    public static int texnologia_h_y = 0x7f130938;

    public static int texnologoi_trofimwn = 0x7f130939;

    public static int theatro_kinhmatografos_thleorash = 0x7f130945;

    public static int theseis_dhmosiou = 0x7f130946;

    public static int theseis_iatrwn = 0x7f130947;

    public static int thyrwroi = 0x7f130951;

    public static int tourismos = 0x7f130972;

    public static int tragoudistes = 0x7f130973;

    public static int trapezikoi_ypallhloi = 0x7f130974;

    public static int typografikes_ergasies_ektypwseis = 0x7f13097b;

    public static int tyrokomoi = 0x7f13097c;

    public static int updated_today = 0x7f130989;

    public static int web_designers = 0x7f1309c1;

    public static int web_developers = 0x7f1309c2;

    public static int weekly_rate = 0x7f1309c3;

    public static int work_experience_five_to_ten_years = 0x7f1309c8;

    public static int work_experience_less_than_one_year = 0x7f1309c9;

    public static int work_experience_more_than_ten_years = 0x7f1309ca;

    public static int work_experience_no_prior_work_experience_required = 0x7f1309cb;

    public static int work_experience_one_to_two_years = 0x7f1309cc;

    public static int work_experience_three_to_five_years = 0x7f1309cd;

    public static int work_experience_two_to_three_years = 0x7f1309ce;

    public static int wrl = 0x7f1309cf;

    public static int wrologopoioi = 0x7f1309d0;

    public static int xeiristes_agrotikwn_mhxanhmatwn = 0x7f1309d3;

    public static int xeiristes_biomhxanikou_eksoplismou = 0x7f1309d4;

    public static int xeiristes_mhxanhmatwn = 0x7f1309d5;

    public static int xeiristes_oikodomikwn_mhxanhmatwn = 0x7f1309d6;

    public static int xhmikoi = 0x7f1309d7;

    public static int xhmikoi_mhxanikoi = 0x7f1309d8;

    public static int xoreutes = 0x7f1309d9;

    public static int xorografoi = 0x7f1309da;

    public static int xrhmatistes = 0x7f1309db;

    public static int xrysoxooi = 0x7f1309dc;

    public static int xwmatourgikes_ergasies = 0x7f1309dd;

    public static int yalokoptes = 0x7f1309de;

    public static int yalopoioi = 0x7f1309df;

    public static int ydatina_spor = 0x7f1309e0;

    public static int ydraulikoi = 0x7f1309e1;

    public static int yearly_rate = 0x7f1309e2;

    public static int ypallhloi_ekswterikwn_ergasiwn_dianomhs = 0x7f1309e5;

    public static int ypervarikh_katadytikh_iatrikh = 0x7f1309e6;

    public static int yphresies_catering = 0x7f1309e7;

    public static int ypodhmatopoioi = 0x7f1309e8;

    public static int yposthriksh_grafeiou_eksyphrethsh_pelatwn_logisthrio = 0x7f1309e9;

    public static int ypotrofies = 0x7f1309ea;

    public static int zaxaroplastes = 0x7f1309eb;

    public static int zwgrafoi_agiografoi = 0x7f1309ed;

    public static int zwotexnes = 0x7f1309ee;

    public static int zythopoioi = 0x7f1309ef;

    private string() {
    }
  }
}
