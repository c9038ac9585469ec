package gr.xe.androidx;

public final class R {
    private R() {}

    public static final class attr {
        public static int indicatorColor = 2130903637;
        public static int indicatorHeight = 2130903640;

        private attr() {}
    }

    public static final class color {
        public static int bottom_nav_indicator = 2131034156;

        private color() {}
    }

    public static final class plurals {
        public static int days_ago = 2131820544;
        public static int hours_ago = 2131820545;
        public static int minutes_ago = 2131820548;
        public static int months_ago = 2131820549;
        public static int weeks_ago = 2131820564;
        public static int years_ago = 2131820565;

        private plurals() {}
    }

    public static final class string {
        public static int enable = 2131952331;
        public static int locator_format = 2131952852;

        private string() {}
    }

    public static final class styleable {
        public static int BottomNavigationViewWithIndicator_indicatorColor;
        public static int BottomNavigationViewWithIndicator_indicatorHeight = 1;
        public static int[] BottomNavigationViewWithIndicator = {2130903637, 2130903640};

        private styleable() {}
    }
}
