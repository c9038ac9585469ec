package gr.xe.android.login;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int botom_to_center = 2130771980;

    public static int center_to_bottom = 2130771993;

    public static int stay = 2130772025;

    private anim() {
    }
  }

  public static final class color {
    public static int colorGray = 2131034182;

    public static int colorGrayMiddle = 2131034189;

    public static int login_gray = 2131034274;

    public static int warningRed = 2131034834;

    public static int white = 2131034835;

    private color() {
    }
  }

  public static final class drawable {
    public static int back_button_drawable = 2131165336;

    public static int close_button_drawable = 2131165351;

    public static int ic_arrow_back_white_24dp = 2131165404;

    public static int ic_close_white_24dp = 2131165439;

    public static int ic_email = 2131165461;

    public static int ic_email_black = 2131165462;

    public static int ic_key = 2131165518;

    public static int ic_key_off = 2131165519;

    public static int ic_logout = 2131165533;

    public static int ic_password = 2131165570;

    public static int ic_password_black = 2131165571;

    public static int ic_password_confirm_black = 2131165572;

    public static int login_bg = 2131165692;

    public static int login_ic_profile = 2131165693;

    public static int login_ic_warning = 2131165694;

    private drawable() {
    }
  }

  public static final class id {
    public static int accept_terms_chkbox = 2131296282;

    public static int forget_pass_btn = 2131296716;

    public static int loader = 2131296839;

    public static int login_email_txt = 2131296844;

    public static int login_login_btn = 2131296845;

    public static int login_pass_txt = 2131296846;

    public static int login_register_bar = 2131296847;

    public static int login_register_btn = 2131296848;

    public static int login_sub_title = 2131296849;

    public static int login_terms_btn = 2131296850;

    public static int login_title = 2131296851;

    public static int register_email_txt = 2131297129;

    public static int register_pass_txt = 2131297130;

    public static int register_re_pass_txt = 2131297131;

    public static int register_register_btn = 2131297132;

    public static int terms_btn = 2131297321;

    public static int toolbar = 2131297358;

    public static int toolbar_back = 2131297359;

    public static int warning_lay = 2131297512;

    public static int warning_msg_text = 2131297513;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_forget_pass = 2131492905;

    public static int activity_login = 2131492912;

    public static int activity_register = 2131492929;

    public static int activity_register_success = 2131492930;

    public static int warning_msg = 2131493121;

    private layout() {
    }
  }

  public static final class string {
    public static int already_mail = 2131951777;

    public static int forgetpass_sub_title = 2131952446;

    public static int forgetpass_success = 2131952447;

    public static int forgetpass_title = 2131952448;

    public static int login_accept_terms_warning = 2131952854;

    public static int login_create_account = 2131952855;

    public static int login_email = 2131952856;

    public static int login_forgot = 2131952857;

    public static int login_login = 2131952858;

    public static int login_no_account = 2131952859;

    public static int login_pass = 2131952860;

    public static int login_substitle_no_service = 2131952861;

    public static int login_substitle_service = 2131952862;

    public static int login_terms = 2131952863;

    public static int login_terms2 = 2131952864;

    public static int login_title_no_service = 2131952865;

    public static int login_title_service = 2131952866;

    public static int login_try_again_later = 2131952867;

    public static int mail_not_exists = 2131952944;

    public static int mailwrongchars = 2131952946;

    public static int no_pass_warning = 2131953199;

    public static int oauth_login_screen_progress_bar_test_tag = 2131953228;

    public static int passrules = 2131953311;

    public static int passwrongchars = 2131953313;

    public static int register_pass_info = 2131953622;

    public static int register_pass_not_match = 2131953623;

    public static int register_re_enter_password = 2131953624;

    public static int register_send = 2131953625;

    public static int register_sub_title = 2131953626;

    public static int register_success_t1 = 2131953627;

    public static int register_success_t2 = 2131953628;

    public static int register_success_t3 = 2131953629;

    public static int register_success_t4 = 2131953630;

    public static int register_success_title = 2131953631;

    public static int register_title = 2131953632;

    public static int wrong_creds = 2131954129;

    public static int wrong_mail = 2131954130;

    private string() {
    }
  }
}
