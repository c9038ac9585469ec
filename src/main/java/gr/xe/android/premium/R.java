package gr.xe.android.premium;

public final class R {
    private R() {
    }

    public static final class color {
        public static int premium_text_blue_main = 2131034800;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_premium_bell_notification = 2131165581;
        public static int ic_premium_hide = 2131165582;
        public static int ic_premium_illustration = 2131165583;
        public static int ic_premium_more_filters = 2131165584;
        public static int ic_premium_personal_notes = 2131165585;

        private drawable() {
        }
    }

    public static final class id {
        public static int fragment_container_view = 2131296717;
        public static int premiumScreen = 2131297065;
        public static int premium_navigation_graph = 2131297066;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_premium_modal = 2131492921;

        private layout() {
        }
    }

    public static final class navigation {
        public static int premium_navigation_graph = 2131755014;

        private navigation() {
        }
    }

    public static final class string {
        public static int already_have_premium = 2131951776;
        public static int conceal_ads = 2131952137;
        public static int instant_alerts = 2131952597;
        public static int more_filtering_options = 2131953023;
        public static int premium_expired_at = 2131953359;
        public static int premium_modal = 2131953360;
        public static int premium_url = 2131953362;
        public static int private_notes = 2131953374;
        public static int try_premium_services = 2131954038;
        public static int upgrade_account = 2131954058;

        private string() {
        }
    }
}
