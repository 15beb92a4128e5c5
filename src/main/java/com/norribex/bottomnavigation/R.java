package com.norribex.bottomnavigation;

public final class R {
    private R() {}

    public static final class attr {
        public static int icon_imageview_actionBackgroundAlpha = 2130969227;
        public static int icon_imageview_changeSize = 2130969228;
        public static int icon_imageview_color = 2130969229;
        public static int icon_imageview_fitImage = 2130969230;
        public static int icon_imageview_isAction = 2130969231;
        public static int icon_imageview_isBitmap = 2130969232;
        public static int icon_imageview_resource = 2130969233;
        public static int icon_imageview_size = 2130969234;
        public static int icon_imageview_useColor = 2130969235;
        public static int mbn_backgroundBottomColor = 2130969469;
        public static int mbn_circleColor = 2130969470;
        public static int mbn_countBackgroundColor = 2130969471;
        public static int mbn_countTextColor = 2130969472;
        public static int mbn_countTypeface = 2130969473;
        public static int mbn_defaultIconColor = 2130969474;
        public static int mbn_hasAnimation = 2130969475;
        public static int mbn_rippleColor = 2130969476;
        public static int mbn_selectedIconColor = 2130969477;
        public static int mbn_shadowColor = 2130969478;
        public static int ss_backgroundBottomColor = 2130969769;
        public static int ss_backgroundBottomDrawable = 2130969770;
        public static int ss_circleColor = 2130969771;
        public static int ss_countBackgroundColor = 2130969772;
        public static int ss_countTextColor = 2130969773;
        public static int ss_countTypeface = 2130969774;
        public static int ss_defaultIconColor = 2130969775;
        public static int ss_iconTextColor = 2130969776;
        public static int ss_iconTextSize = 2130969777;
        public static int ss_iconTextTypeface = 2130969778;
        public static int ss_reverseCurve = 2130969779;
        public static int ss_rippleColor = 2130969780;
        public static int ss_selectedIconColor = 2130969781;
        public static int ss_selectedIconTextColor = 2130969782;
        public static int ss_shadowColor = 2130969783;
        public static int ss_waveHeight = 2130969784;
        public static int typeface_unselected = 2130970022;
        private attr() {}
    }

    public static final class color {
        public static int colorAccent = 2131099739;
        public static int colorPrimary = 2131099740;
        public static int colorPrimaryDark = 2131099741;
        public static int color_blue = 2131099773;
        private color() {}
    }

    public static final class dimen {
        public static int cbn_bottom_curve_offset = 2131166075;
        public static int cbn_fab_size = 2131166076;
        public static int cbn_fab_top_offset = 2131166077;
        public static int cbn_height = 2131166078;
        public static int cbn_layout_height = 2131166079;
        private dimen() {}
    }

    public static final class drawable {
        public static int bg_circle = 2131231033;
        public static int bottom_drawable_default = 2131231087;
        public static int ic_under_bottom = 2131231243;
        private drawable() {}
    }

    public static final class font {
        public static int poppins_semibold = 2131296263;
        private font() {}
    }

    public static final class id {
        public static int fl = 2131362184;
        public static int imgBottom = 2131362238;
        public static int imgItem = 2131362244;
        public static int iv = 2131362282;
        public static int tv = 2131362817;
        public static int tv_count = 2131362881;
        public static int v_circle = 2131362897;
        private id() {}
    }

    public static final class layout {
        public static int custom_bottom_navigation_icon = 2131558461;
        public static int meow_navigation_cell = 2131558621;
        private layout() {}
    }

    public static final class menu {
        public static int sketch_menu = 2131689474;
        private menu() {}
    }

    public static final class string {
        public static int empty_value = 2132017354;
        private string() {}
    }

    public static final class styleable {
        public static int[] CellImageView = {2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235};
        public static int CellImageView_icon_imageview_actionBackgroundAlpha = 0;
        public static int CellImageView_icon_imageview_changeSize = 1;
        public static int CellImageView_icon_imageview_color = 2;
        public static int CellImageView_icon_imageview_fitImage = 3;
        public static int CellImageView_icon_imageview_isAction = 4;
        public static int CellImageView_icon_imageview_isBitmap = 5;
        public static int CellImageView_icon_imageview_resource = 6;
        public static int CellImageView_icon_imageview_size = 7;
        public static int CellImageView_icon_imageview_useColor = 8;
        public static int[] MeowBottomNavigation = {2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478};
        public static int MeowBottomNavigation_mbn_backgroundBottomColor = 0;
        public static int MeowBottomNavigation_mbn_circleColor = 1;
        public static int MeowBottomNavigation_mbn_countBackgroundColor = 2;
        public static int MeowBottomNavigation_mbn_countTextColor = 3;
        public static int MeowBottomNavigation_mbn_countTypeface = 4;
        public static int MeowBottomNavigation_mbn_defaultIconColor = 5;
        public static int MeowBottomNavigation_mbn_hasAnimation = 6;
        public static int MeowBottomNavigation_mbn_rippleColor = 7;
        public static int MeowBottomNavigation_mbn_selectedIconColor = 8;
        public static int MeowBottomNavigation_mbn_shadowColor = 9;
        public static int[] SSCustomBottomNavigation = {2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130970022};
        public static int SSCustomBottomNavigation_ss_backgroundBottomColor = 0;
        public static int SSCustomBottomNavigation_ss_backgroundBottomDrawable = 1;
        public static int SSCustomBottomNavigation_ss_circleColor = 2;
        public static int SSCustomBottomNavigation_ss_countBackgroundColor = 3;
        public static int SSCustomBottomNavigation_ss_countTextColor = 4;
        public static int SSCustomBottomNavigation_ss_countTypeface = 5;
        public static int SSCustomBottomNavigation_ss_defaultIconColor = 6;
        public static int SSCustomBottomNavigation_ss_iconTextColor = 7;
        public static int SSCustomBottomNavigation_ss_iconTextSize = 8;
        public static int SSCustomBottomNavigation_ss_iconTextTypeface = 9;
        public static int SSCustomBottomNavigation_ss_reverseCurve = 10;
        public static int SSCustomBottomNavigation_ss_rippleColor = 11;
        public static int SSCustomBottomNavigation_ss_selectedIconColor = 12;
        public static int SSCustomBottomNavigation_ss_selectedIconTextColor = 13;
        public static int SSCustomBottomNavigation_ss_shadowColor = 14;
        public static int SSCustomBottomNavigation_ss_waveHeight = 15;
        public static int SSCustomBottomNavigation_typeface_unselected = 16;
        private styleable() {}
    }
}
