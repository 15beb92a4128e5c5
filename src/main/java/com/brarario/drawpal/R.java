package com.brarario.drawpal;

public final class R {
    private R() {}

    public static final class color {
        public static int black151514_40 = 2131099712;
        public static int black151514_80 = 2131099713;
        public static int blue0090AD = 2131099716;
        public static int blue00A4C5 = 2131099717;
        public static int blue1784C7 = 2131099718;
        public static int blue2589E0 = 2131099719;
        public static int brown8B3A13 = 2131099726;
        public static int gray989996 = 2131099843;
        public static int green179415 = 2131099846;
        public static int green1B5101 = 2131099847;
        public static int redB20536 = 2131100575;
        public static int redD42957 = 2131100576;
        public static int white50 = 2131100607;
        public static int whiteE6F8FB = 2131100608;
        public static int whiteFAFAFA = 2131100609;
        private color() {}
    }

    public static final class drawable {
        public static int ic_bg_pencil = 2131231143;
        public static int ic_brush_crayon = 2131231145;
        public static int ic_brush_normal = 2131231146;
        public static int ic_brush_pixel = 2131231147;
        public static int ic_choose_brush = 2131231167;
        public static int small_circle = 2131231504;
        private drawable() {}
    }

    public static final class mipmap {
        public static int carbon = 2131755008;
        public static int cloth = 2131755009;
        public static int crayon = 2131755010;
        public static int crayondark = 2131755011;
        public static int ic_launcher = 2131755013;
        public static int ic_launcher_round = 2131755015;
        public static int icon_airbrush = 2131755016;
        public static int icon_cutting_01 = 2131755017;
        public static int icon_replace_01 = 2131755018;
        public static int img_blur = 2131755021;
        public static int img_neon = 2131755028;
        public static int lib_image_btn_bianji = 2131755042;
        public static int lib_image_btn_fuzhi = 2131755043;
        public static int lib_image_btn_guanbi = 2131755044;
        public static int lib_image_btn_mirror = 2131755045;
        public static int lib_image_btn_rotating = 2131755046;
        public static int lib_image_btn_scale = 2131755047;
        public static int oil = 2131755049;
        public static int pen_circle = 2131755050;
        public static int pen_circle_soft = 2131755051;
        public static int pen_oval = 2131755052;
        public static int pen_rect = 2131755053;
        public static int six = 2131755054;
        private mipmap() {}
    }
}
