package gr.xe.android.my;

public final class R {
    private R() {
    }

    public static final class color {
        public static int blue_300 = 2131034151;
        public static int blue_800 = 2131034152;
        public static int blue_900 = 2131034153;
        public static int red_900 = 2131034811;

        private color() {
        }
    }

    public static final class dimen {
        public static int avatar_image_height = 2131099747;
        public static int avatar_image_padding = 2131099748;
        public static int avatar_image_width = 2131099749;
        public static int delete_user_bottom_sheet_content_horizontal_padding = 2131099830;
        public static int delete_user_bottom_sheet_content_large_spacer = 2131099831;
        public static int delete_user_bottom_sheet_content_medium_spacer = 2131099832;
        public static int delete_user_bottom_sheet_content_progress_indicator_size = 2131099833;
        public static int delete_user_bottom_sheet_content_small_spacer = 2131099834;
        public static int delete_user_bottom_sheet_content_vertical_padding = 2131099835;
        public static int delete_user_content_bottom_spacer = 2131099836;
        public static int delete_user_content_horizontal_padding = 2131099837;
        public static int delete_user_content_info_default_spacer = 2131099838;
        public static int delete_user_content_info_large_spacer = 2131099839;
        public static int delete_user_content_top_spacer = 2131099840;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_bin = 2131165420;
        public static int ic_crown = 2131165446;
        public static int ic_delete_dark = 2131165449;
        public static int ic_dial = 2131165453;
        public static int ic_email_lg = 2131165463;
        public static int ic_favourites = 2131165476;
        public static int ic_hidden = 2131165489;
        public static int ic_mobile_black = 2131165547;
        public static int ic_newsletter = 2131165559;
        public static int ic_phone_black = 2131165575;
        public static int ic_profile_email = 2131165588;
        public static int ic_profile_email_validated = 2131165589;
        public static int ic_profile_email_warning = 2131165590;
        public static int ic_profile_gender = 2131165591;
        public static int ic_profile_mobile_validated = 2131165592;
        public static int ic_profile_mobile_warning = 2131165593;
        public static int ic_profile_name = 2131165594;
        public static int ic_profile_password = 2131165595;
        public static int ic_profile_phone_validated = 2131165596;
        public static int ic_profile_phone_warning = 2131165597;
        public static int ic_profile_user = 2131165599;
        public static int ic_search = 2131165606;
        public static int rectangle = 2131165805;
        public static int validate_email = 2131165869;
        public static int validate_mobile = 2131165870;

        private drawable() {
        }
    }

    public static final class id {
        public static int accept_terms_checkbox = 2131296281;
        public static int accept_terms_lay = 2131296283;
        public static int action_jobsSavedSearchesListScreen_to_jobsResultsScreen = 2131296342;
        public static int action_propertySavedSearchesListScreen_to_propertyResultsScreen = 2131296367;
        public static int addNew = 2131296395;
        public static int addNewIcon = 2131296396;
        public static int addNewTxt = 2131296397;
        public static int addNewWrapper = 2131296398;
        public static int baseEmail = 2131296447;
        public static int baseRepresentative = 2131296448;
        public static int bottom_navigation = 2131296472;
        public static int category_select = 2131296505;
        public static int certifyContainer = 2131296515;
        public static int changeName = 2131296519;
        public static int changePassword = 2131296520;
        public static int changeSex = 2131296521;
        public static int clPropertySavedSearch = 2131296539;
        public static int clPropertySavedSearchTemporary = 2131296540;
        public static int close_btn = 2131296552;
        public static int composeView = 2131296557;
        public static int deleteAccount = 2131296597;
        public static int device_token_text = 2131296615;
        public static int dialicon = 2131296616;
        public static int editEmailsEXP = 2131296643;
        public static int editEmailsHitboxEXP = 2131296644;
        public static int editPhonesEXP = 2131296645;
        public static int editPhonesHitboxEXP = 2131296646;
        public static int edittext_host = 2131296666;
        public static int email = 2131296668;
        public static int emailImage = 2131296669;
        public static int emailListViewEXP = 2131296670;
        public static int emailPlaceholder = 2131296671;
        public static int email_field = 2131296672;
        public static int error_host = 2131296681;
        public static int error_icon = 2131296682;
        public static int error_text = 2131296683;
        public static int error_text_fake = 2131296684;
        public static int femaleCheckIcon = 2131296697;
        public static int female_btn = 2131296698;
        public static int gender = 2131296728;
        public static int hugeHint = 2131296755;
        public static int image = 2131296764;
        public static int jobsSavedSearchesListScreen = 2131296798;
        public static int jobs_saved_searches_list = 2131296804;
        public static int jobs_saved_searches_navigation_graph = 2131296805;
        public static int listview_background_shape = 2131296838;
        public static int loader = 2131296839;
        public static int loadersBuddy = 2131296840;
        public static int maleCheckIcon = 2131296864;
        public static int male_btn = 2131296865;
        public static int my_credentials = 2131296954;
        public static int nameContainer = 2131296955;
        public static int nameEdittext = 2131296956;
        public static int namePlaceholder = 2131296957;
        public static int nav_host_fragment = 2131296959;
        public static int newsletter_terms_btn = 2131296975;
        public static int no_results_txt = 2131296980;
        public static int notNew = 2131296984;
        public static int notification_btn = 2131296989;
        public static int notification_btn_wrapper = 2131296990;
        public static int notification_text = 2131296993;
        public static int oldPass = 2131296998;
        public static int passContainer = 2131297030;
        public static int passwordFirstET = 2131297031;
        public static int passwordSecondET = 2131297032;
        public static int phone = 2131297038;
        public static int phoneHost = 2131297039;
        public static int phoneListViewEXP = 2131297040;
        public static int phoneLittleImage = 2131297041;
        public static int phoneOrEmailIcon = 2131297042;
        public static int phoneOrEmailText = 2131297043;
        public static int phone_email = 2131297044;
        public static int pin = 2131297045;
        public static int premiumdate = 2131297067;
        public static int premiumlay = 2131297068;
        public static int presentLocalPhone = 2131297069;
        public static int profile_account_info_text = 2131297085;
        public static int profile_connect_text = 2131297086;
        public static int profile_consent = 2131297087;
        public static int profile_contact = 2131297088;
        public static int profile_faq = 2131297089;
        public static int profile_favorites = 2131297090;
        public static int profile_help = 2131297091;
        public static int profile_hidden = 2131297092;
        public static int profile_image = 2131297093;
        public static int profile_notes = 2131297094;
        public static int profile_searches = 2131297095;
        public static int profile_terms = 2131297096;
        public static int propertySavedSearchesListScreen = 2131297111;
        public static int property_saved_searches_list = 2131297116;
        public static int property_saved_searches_new_platform_navigation_graph = 2131297117;
        public static int resendBtn = 2131297140;
        public static int saved_lists_view = 2131297168;
        public static int saved_search_arrow = 2131297169;
        public static int saved_search_delete_btn = 2131297170;
        public static int saved_search_edit_btn = 2131297171;
        public static int saved_search_not_txt = 2131297172;
        public static int saved_search_title_txt = 2131297173;
        public static int scrollView = 2131297182;
        public static int sentBtn = 2131297226;
        public static int sexContainer = 2131297227;
        public static int stopEditingEmailsEXP = 2131297289;
        public static int stopEditingPhonesEXP = 2131297290;
        public static int stopSign = 2131297291;
        public static int submit_btn = 2131297298;
        public static int subscribe_to_newsletter_button = 2131297299;
        public static int subtitle = 2131297300;
        public static int text1 = 2131297324;
        public static int text3 = 2131297326;
        public static int text4 = 2131297327;
        public static int title = 2131297350;
        public static int title_bar = 2131297352;
        public static int toolbar = 2131297358;
        public static int top = 2131297372;
        public static int verificationIcon = 2131297493;
        public static int verificationText = 2131297494;
        public static int verificationWrapper = 2131297495;
        public static int verifyContainer = 2131297496;
        public static int web_view_activity_web_view = 2131297514;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_email = 2131492896;
        public static int activity_add_phone = 2131492897;
        public static int activity_change_profile_info = 2131492898;
        public static int activity_email_or_phone_verification = 2131492901;
        public static int activity_jobs_saved_searches_list = 2131492910;
        public static int activity_newsletter = 2131492916;
        public static int activity_phone_email_verify_resend_and_success = 2131492918;
        public static int activity_profile = 2131492923;
        public static int activity_profile_credentials = 2131492924;
        public static int activity_property_saved_search = 2131492926;
        public static int activity_property_saved_search_temporary = 2131492927;
        public static int activity_property_saved_searches_list = 2131492928;
        public static int activity_saved_search_lists = 2131492931;
        public static int activity_verify_local_phone = 2131492934;
        public static int activity_web_view_general = 2131492936;
        public static int saved_search_list_item = 2131493108;
        public static int verification_layout = 2131493119;

        private layout() {
        }
    }

    public static final class navigation {
        public static int jobs_saved_searches_navigation_graph = 2131755012;
        public static int property_saved_searches_navigation_graph = 2131755021;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int notification_every_x_days_email = 2131820552;

        private plurals() {
        }
    }

    public static final class string {
        public static int account_settings = 2131951673;
        public static int addEmailBtn = 2131951694;
        public static int addEmailExistingContact = 2131951695;
        public static int addEmailInvalidContact = 2131951696;
        public static int addEmailPlaceholder = 2131951698;
        public static int addEmailSub = 2131951699;
        public static int addEmailTitle = 2131951700;
        public static int addPhoneBtn = 2131951701;
        public static int addPhoneContinue = 2131951702;
        public static int addPhoneEpilogue = 2131951703;
        public static int addPhoneError = 2131951704;
        public static int addPhoneExistingContact = 2131951705;
        public static int addPhoneHint = 2131951706;
        public static int addPhoneInvalidContact = 2131951707;
        public static int addPhoneSub = 2131951708;
        public static int addPhoneTitle = 2131951709;
        public static int addPhoneWrongNumber = 2131951710;
        public static int ads_will_be_removed = 2131951717;
        public static int cancel = 2131951895;
        public static int cannot_open_notifications_settings = 2131951899;
        public static int changeInfo_female = 2131951910;
        public static int changeInfo_firstLastName = 2131951911;
        public static int changeInfo_male = 2131951913;
        public static int changeInfo_newPass = 2131951914;
        public static int changeInfo_newPassConfirm = 2131951915;
        public static int changeInfo_newPassSub = 2131951916;
        public static int changeInfo_oldNewPassSame = 2131951918;
        public static int changeInfo_oldPass = 2131951919;
        public static int changeInfo_passNoMatch = 2131951920;
        public static int changeInfo_select_sex = 2131951922;
        public static int changeInfo_titlePass = 2131951923;
        public static int changeInfo_titleSex = 2131951924;
        public static int changeInfo_titleUsername = 2131951925;
        public static int contact_locked = 2131952152;
        public static int contact_not_found = 2131952155;
        public static int delete = 2131952218;
        public static int delete_account = 2131952219;
        public static int delete_account_confirmation = 2131952220;
        public static int delete_user_bottom_sheet_content_cancel_button_test_tag = 2131952223;
        public static int delete_user_bottom_sheet_content_delete_button_test_tag = 2131952224;
        public static int delete_user_bottom_sheet_content_progress_indicator = 2131952225;
        public static int delete_user_bottom_sheet_content_test_tag = 2131952226;
        public static int delete_user_content_delete_button_test_tag = 2131952227;
        public static int delete_user_content_info_test_tag = 2131952228;
        public static int delete_user_content_test_tag = 2131952229;
        public static int deletion_request_success = 2131952230;
        public static int deletion_status_update = 2131952231;
        public static int disclaimer_before_account_deletion = 2131952259;
        public static int invalid_password = 2131952601;
        public static int invalid_validation_code = 2131952602;
        public static int invalidcurrentpassword = 2131952603;
        public static int lose_account_access = 2131952872;
        public static int newsletter_reg = 2131953174;
        public static int newsletter_success = 2131953175;
        public static int newsletter_title = 2131953176;
        public static int no_search_found = 2131953203;
        public static int notifications_instant = 2131953214;
        public static int notifications_instant_email = 2131953215;
        public static int notifications_instant_mobile_push = 2131953216;
        public static int notifications_instant_mobile_push_email = 2131953217;
        public static int notmatchpasses = 2131953220;
        public static int popUpCertify = 2131953346;
        public static int popUpCertifySub = 2131953347;
        public static int popUpCertifySubEmail = 2131953348;
        public static int popUpCodeSent = 2131953349;
        public static int popUpCodeSentBtn = 2131953350;
        public static int popUpCodeSentSub = 2131953351;
        public static int popUpPhoneSentSub = 2131953352;
        public static int premium_until_date = 2131953361;
        public static int profileView_addNew = 2131953388;
        public static int profileView_baseEmail = 2131953389;
        public static int profileView_changePass = 2131953390;
        public static int profileView_email = 2131953391;
        public static int profileView_firstLastName = 2131953393;
        public static int profileView_middleSub = 2131953394;
        public static int profileView_notifySub = 2131953395;
        public static int profileView_phones = 2131953396;
        public static int profileView_sex = 2131953397;
        public static int profileView_subtitle = 2131953398;
        public static int profileView_text = 2131953399;
        public static int profileView_topSub = 2131953401;
        public static int profileView_verify = 2131953402;
        public static int profile_connect = 2131953403;
        public static int profile_consent_policy = 2131953404;
        public static int profile_contact = 2131953405;
        public static int profile_dis_connect = 2131953406;
        public static int profile_dis_connect_alert = 2131953407;
        public static int profile_dis_connect_alert_msg = 2131953408;
        public static int profile_dis_connect_alert_no = 2131953409;
        public static int profile_faq = 2131953410;
        public static int profile_favorites = 2131953411;
        public static int profile_help = 2131953412;
        public static int profile_hides = 2131953413;
        public static int profile_myCredentials = 2131953415;
        public static int profile_no_user = 2131953417;
        public static int profile_notes = 2131953418;
        public static int profile_search = 2131953419;
        public static int profile_subtitle = 2131953420;
        public static int profile_terms = 2131953421;
        public static int profile_user = 2131953422;
        public static int saved_searched_delete_text = 2131953688;
        public static int saved_searched_delete_title = 2131953689;
        public static int stop_receiving_newsletter_emails = 2131953934;
        public static int this_action_is_permanent = 2131953993;
        public static int verifyCellphoneResend = 2131954089;
        public static int verifyCellphoneSub = 2131954090;
        public static int verifyEmailBtn = 2131954091;
        public static int verifyEmailHugeHint = 2131954092;
        public static int verifyEmailResend = 2131954093;
        public static int verifyEmailSub = 2131954094;
        public static int verifyEmailTitle = 2131954095;
        public static int verifyEmailiHint = 2131954096;
        public static int verifyLocalPhoneBtn = 2131954097;
        public static int verifyLocalPhoneHint = 2131954098;
        public static int verifyLocalPhoneHugeHint = 2131954099;
        public static int verifyLocalPhoneNumber = 2131954100;
        public static int verifyLocalPhoneSub = 2131954101;
        public static int verifyLocalPhoneTop = 2131954102;
        public static int verifyPhoneTitle = 2131954103;
        public static int we_are_sorry_you_are_leaving = 2131954111;

        private string() {
        }
    }
}
