package com.norribex.and_ar_draw;

public final class R {
  private R() {}

  public static final class attr {
    public static int backgroundColor = 2130968700;
    public static int barHeight = 2130968727;
    public static int barRadius = 2130968729;
    public static int clockwise = 2130968857;
    public static int colorEntries = 2130968885;
    public static int corner = 2130968969;
    public static int defaultImage = 2130969009;
    public static int enabled = 2130969072;
    public static int firstValue = 2130969134;
    public static int font_Typeface = 2130969181;
    public static int gradientEndColor = 2130969192;
    public static int gradientStartColor = 2130969193;
    public static int imageEnabled = 2130969242;
    public static int libCornerRadius = 2130969379;
    public static int max = 2130969457;
    public static int maxImage = 2130969463;
    public static int min = 2130969491;
    public static int minImage = 2130969494;
    public static int orientation = 2130969575;
    public static int points = 2130969609;
    public static int progress = 2130969637;
    public static int progressColor = 2130969640;
    public static int roundCorner = 2130969667;
    public static int shadowColor = 2130969692;
    public static int shadowRadius = 2130969693;
    public static int step = 2130969807;
    public static int strokeColor = 2130969808;
    public static int strokeWidth = 2130969809;
    public static int textBottomPadding = 2130969913;
    public static int textColor = 2130969914;
    public static int textEnabled = 2130969917;
    public static int textSize = 2130969933;
    public static int thumbRadius = 2130969948;
    public static int thumbSize = 2130969949;
    public static int thumbStrokeColor = 2130969950;
    public static int thumbStrokeWidth = 2130969951;
    public static int touchDisabled = 2130969996;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131099711;
    public static int black151514_40 = 2131099712;
    public static int black_line = 2131099715;
    public static int color_00A4C5 = 2131099742;
    public static int color_0E89A4 = 2131099743;
    public static int color_151514 = 2131099744;
    public static int color_222220 = 2131099745;
    public static int color_333333 = 2131099746;
    public static int color_582FFF = 2131099747;
    public static int color_656664 = 2131099748;
    public static int color_696969 = 2131099749;
    public static int color_696969_70 = 2131099750;
    public static int color_7242F9 = 2131099751;
    public static int color_8A64E8 = 2131099752;
    public static int color_989996 = 2131099753;
    public static int color_9D9CA7 = 2131099754;
    public static int color_9E9E9E = 2131099755;
    public static int color_9E9E9E_50 = 2131099756;
    public static int color_CACCC8 = 2131099757;
    public static int color_D377FF = 2131099758;
    public static int color_D4D4D4 = 2131099759;
    public static int color_D4D4D4_30 = 2131099760;
    public static int color_D5D4E4 = 2131099761;
    public static int color_E5DEFF = 2131099762;
    public static int color_EEE2FF = 2131099763;
    public static int color_F32C2C = 2131099764;
    public static int color_F3F0FD = 2131099765;
    public static int color_F6F4FF = 2131099766;
    public static int color_F9F7FE = 2131099767;
    public static int color_FDFDFD = 2131099768;
    public static int color_FEFFFB = 2131099769;
    public static int color_FF4242 = 2131099770;
    public static int color_FF9900 = 2131099771;
    public static int color_trans = 2131099776;
    public static int gray = 2131099840;
    public static int gray24 = 2131099841;
    public static int ic_launcher_background = 2131099850;
    public static int white = 2131100606;
    public static int white50 = 2131100607;

    private color() {}
  }

  public static final class drawable {
    public static int best_price = 2131231009;
    public static int bg_656664_corner_16 = 2131231010;
    public static int bg_8a64e8_corner_16 = 2131231011;
    public static int bg_8a64e8_corner_8 = 2131231012;
    public static int bg_9556cf5_50_corner_16 = 2131231013;
    public static int bg_989996_corner_16 = 2131231014;
    public static int bg_app = 2131231016;
    public static int bg_billing_state = 2131231017;
    public static int bg_black_corner_16 = 2131231018;
    public static int bg_border_inapp_7242f9 = 2131231019;
    public static int bg_border_inapp_7242f9_corner_16 = 2131231020;
    public static int bg_btn_video_state = 2131231022;
    public static int bg_button = 2131231023;
    public static int bg_button_2 = 2131231024;
    public static int bg_button_billing_selected = 2131231025;
    public static int bg_button_billing_unselected = 2131231026;
    public static int bg_button_next_corner_16 = 2131231028;
    public static int bg_button_normal = 2131231029;
    public static int bg_button_spent = 2131231030;
    public static int bg_caccc8_corner_16 = 2131231031;
    public static int bg_choose_pen = 2131231032;
    public static int bg_corner_8_gray24 = 2131231034;
    public static int bg_default = 2131231035;
    public static int bg_default_trans_template = 2131231036;
    public static int bg_e5deff_corner_16 = 2131231037;
    public static int bg_ece5ff_corner_16 = 2131231038;
    public static int bg_f1ebff_corner_16 = 2131231039;
    public static int bg_f6f4ff_corner_16 = 2131231040;
    public static int bg_f9f7fe_corner_16 = 2131231041;
    public static int bg_fefffb_corner_16 = 2131231042;
    public static int bg_ff4242_corner_16 = 2131231043;
    public static int bg_finish = 2131231044;
    public static int bg_function_sketch = 2131231045;
    public static int bg_gradient_2dd2b1_c6ffd9 = 2131231046;
    public static int bg_gradient_64e8de_8a64e8 = 2131231047;
    public static int bg_gradient_b24fe1_603dc2 = 2131231048;
    public static int bg_gradient_b7f2ff_24c6ea = 2131231049;
    public static int bg_gradient_border_rounded = 2131231050;
    public static int bg_gradient_d377ff_7242f9 = 2131231051;
    public static int bg_gradient_d377ff_7242f9_radius_32 = 2131231052;
    public static int bg_gradient_ff689e_ffd8c8 = 2131231053;
    public static int bg_gray_corner_16 = 2131231054;
    public static int bg_heart_corner_16 = 2131231055;
    public static int bg_hide_or_show_function_state = 2131231056;
    public static int bg_item_scale_state = 2131231057;
    public static int bg_item_selected = 2131231058;
    public static int bg_item_state = 2131231059;
    public static int bg_lock_or_unlock_state = 2131231060;
    public static int bg_menu_end = 2131231061;
    public static int bg_native_corner_16 = 2131231064;
    public static int bg_origin_or_line_state = 2131231070;
    public static int bg_stroke_1_989996 = 2131231074;
    public static int bg_text_selected_corner_16 = 2131231078;
    public static int bg_text_state = 2131231079;
    public static int bg_tool_corner_16 = 2131231082;
    public static int bg_top_rounded_select_color = 2131231083;
    public static int bg_upload_photo = 2131231084;
    public static int bg_white_corner_16 = 2131231085;
    public static int btn_draw_on_paper = 2131231092;
    public static int btn_sketch = 2131231097;
    public static int custom_progress = 2131231117;
    public static int custom_progress_bar = 2131231118;
    public static int custom_progress_bar_horizontal_start = 2131231119;
    public static int custom_thumb = 2131231120;
    public static int default_dot = 2131231121;
    public static int drawing_unselected = 2131231127;
    public static int ic_1 = 2131231130;
    public static int ic_2 = 2131231131;
    public static int ic_3 = 2131231132;
    public static int ic_action_camera = 2131231133;
    public static int ic_add_color = 2131231134;
    public static int ic_angle = 2131231135;
    public static int ic_arrow = 2131231136;
    public static int ic_arrow_left = 2131231140;
    public static int ic_back = 2131231141;
    public static int ic_bg_empty = 2131231142;
    public static int ic_border_selected = 2131231144;
    public static int ic_brush_selected = 2131231148;
    public static int ic_brush_state = 2131231149;
    public static int ic_brush_unselected = 2131231150;
    public static int ic_camera_selected = 2131231157;
    public static int ic_camera_state = 2131231158;
    public static int ic_camera_unselected = 2131231159;
    public static int ic_cancel = 2131231160;
    public static int ic_cancel_with_bound = 2131231161;
    public static int ic_check = 2131231162;
    public static int ic_check_language = 2131231163;
    public static int ic_check_selected = 2131231164;
    public static int ic_check_status = 2131231165;
    public static int ic_check_unselected = 2131231166;
    public static int ic_circle = 2131231168;
    public static int ic_color = 2131231171;
    public static int ic_draw_color = 2131231173;
    public static int ic_draw_on_wall = 2131231174;
    public static int ic_draw_selected = 2131231175;
    public static int ic_draw_sketch = 2131231176;
    public static int ic_drawn = 2131231177;
    public static int ic_earser_selected = 2131231178;
    public static int ic_eraser_state = 2131231179;
    public static int ic_eraser_unselected = 2131231180;
    public static int ic_favorite = 2131231181;
    public static int ic_favorite_selected = 2131231182;
    public static int ic_favorite_unselected = 2131231183;
    public static int ic_finish = 2131231184;
    public static int ic_flash_selected = 2131231185;
    public static int ic_flash_state = 2131231186;
    public static int ic_flash_unselected = 2131231187;
    public static int ic_flip = 2131231188;
    public static int ic_heart = 2131231189;
    public static int ic_hide_function = 2131231190;
    public static int ic_info_circle = 2131231191;
    public static int ic_launcher_background = 2131231193;
    public static int ic_launcher_foreground = 2131231194;
    public static int ic_lesson_basic = 2131231195;
    public static int ic_lesson_selected = 2131231196;
    public static int ic_lesson_unselected = 2131231197;
    public static int ic_line = 2131231198;
    public static int ic_lock = 2131231199;
    public static int ic_opa_unselected = 2131231209;
    public static int ic_opacity_draw = 2131231210;
    public static int ic_opacity_selected = 2131231211;
    public static int ic_opacity_state = 2131231212;
    public static int ic_opacity_unselected = 2131231213;
    public static int ic_pentagon = 2131231214;
    public static int ic_profile_selected = 2131231215;
    public static int ic_profile_unselected = 2131231216;
    public static int ic_rectangle = 2131231217;
    public static int ic_redo = 2131231218;
    public static int ic_rool = 2131231219;
    public static int ic_room_state = 2131231220;
    public static int ic_scale_selected = 2131231221;
    public static int ic_scale_state = 2131231222;
    public static int ic_scale_unselected = 2131231223;
    public static int ic_shape_selected = 2131231225;
    public static int ic_shape_state = 2131231226;
    public static int ic_shape_unselected = 2131231227;
    public static int ic_share = 2131231228;
    public static int ic_size_draw = 2131231229;
    public static int ic_spent = 2131231230;
    public static int ic_star = 2131231231;
    public static int ic_star_selected = 2131231232;
    public static int ic_star_state = 2131231233;
    public static int ic_star_unselected = 2131231234;
    public static int ic_take_video = 2131231235;
    public static int ic_text_selected = 2131231236;
    public static int ic_text_unselected = 2131231237;
    public static int ic_tick_circle = 2131231238;
    public static int ic_tool_zoom = 2131231239;
    public static int ic_tool_zoom_selected = 2131231240;
    public static int ic_triangle = 2131231241;
    public static int ic_un_heart = 2131231242;
    public static int ic_under_bottom = 2131231243;
    public static int ic_undo = 2131231244;
    public static int ic_unfavorite = 2131231245;
    public static int ic_unlock = 2131231246;
    public static int ic_upload = 2131231247;
    public static int ic_video_live = 2131231248;
    public static int ic_visible = 2131231249;
    public static int icon_cutting_01 = 2131231250;
    public static int icon_replace_01 = 2131231251;
    public static int image_app = 2131231253;
    public static int img_cn = 2131231254;
    public static int img_de = 2131231255;
    public static int img_en = 2131231256;
    public static int img_es = 2131231257;
    public static int img_fr = 2131231258;
    public static int img_gift_countdown = 2131231259;
    public static int img_it = 2131231260;
    public static int img_jp = 2131231261;
    public static int img_kr = 2131231262;
    public static int img_pl = 2131231263;
    public static int img_pt = 2131231264;
    public static int img_td = 2131231265;
    public static int img_vn = 2131231266;
    public static int item_favorite_state = 2131231268;
    public static int item_lesson_state = 2131231269;
    public static int lib_image_btn_bianji = 2131231270;
    public static int lib_image_btn_fuzhi = 2131231271;
    public static int lib_image_btn_guanbi = 2131231272;
    public static int lib_image_btn_scale = 2131231273;
    public static int progress_bg = 2131231502;
    public static int selected_dot = 2131231503;
    public static int tab_pager_selector = 2131231505;
    public static int thumb_selecter = 2131231508;
    public static int track_selector = 2131231511;

    private drawable() {}
  }

  public static final class font {
    public static int poly_regular = 2131296256;
    public static int pompiere_regular = 2131296257;
    public static int pontano_regular = 2131296258;
    public static int poor_regular = 2131296259;
    public static int poppins_bold = 2131296260;
    public static int poppins_medium = 2131296261;
    public static int poppins_regular = 2131296262;
    public static int poppins_semibold = 2131296263;
    public static int port_lligat_regular = 2131296264;
    public static int porter_block = 2131296265;
    public static int post_extrabold = 2131296266;
    public static int potta_regular = 2131296267;
    public static int racing_regular = 2131296268;
    public static int sansita_400 = 2131296270;
    public static int sf_pro_semi_bold_600 = 2131296271;

    private font() {}
  }

  public static final class id {
    public static int act_draw_on_paper = 2131361840;
    public static int act_sketch = 2131361841;
    public static int ad_notification_view = 2131361867;
    public static int alphaSeekbar = 2131361919;
    public static int ar_draw_frame = 2131361946;
    public static int ar_see_all = 2131361947;
    public static int background = 2131361955;
    public static int bannerBottomLayout = 2131361956;
    public static int body = 2131361967;
    public static int bottomNavigation = 2131361969;
    public static int btnAds = 2131361980;
    public static int btnBack = 2131361981;
    public static int btnBackToHome = 2131361982;
    public static int btnBrush = 2131361983;
    public static int btnCamera = 2131361984;
    public static int btnCancel = 2131361985;
    public static int btnColor = 2131361986;
    public static int btnContinue = 2131361987;
    public static int btnDelete = 2131361988;
    public static int btnDraw = 2131361989;
    public static int btnEraser = 2131361990;
    public static int btnExit = 2131361991;
    public static int btnFinish = 2131361992;
    public static int btnFlash = 2131361993;
    public static int btnFlip = 2131361994;
    public static int btnGallery = 2131361995;
    public static int btnGen = 2131361996;
    public static int btnGetImageLocal = 2131361997;
    public static int btnGoToSetting = 2131361998;
    public static int btnInformation = 2131361999;
    public static int btnInsert = 2131362000;
    public static int btnLock = 2131362001;
    public static int btnNext = 2131362002;
    public static int btnOk = 2131362003;
    public static int btnOpacity = 2131362004;
    public static int btnPreview = 2131362005;
    public static int btnRate = 2131362006;
    public static int btnRated = 2131362007;
    public static int btnRedo = 2131362008;
    public static int btnRestore = 2131362009;
    public static int btnSave = 2131362010;
    public static int btnSaveWithTemp = 2131362011;
    public static int btnScale = 2131362012;
    public static int btnShape = 2131362013;
    public static int btnShare = 2131362014;
    public static int btnSketch = 2131362015;
    public static int btnSkip = 2131362016;
    public static int btnStart = 2131362017;
    public static int btnTakeOther = 2131362018;
    public static int btnTakePhoto = 2131362019;
    public static int btnTakeVideo = 2131362020;
    public static int btnUndo = 2131362021;
    public static int cancel = 2131362029;
    public static int cancelAny = 2131362030;
    public static int card = 2131362032;
    public static int cluNative = 2131362051;
    public static int cluNativeMedia = 2131362052;
    public static int countDown = 2131362065;
    public static int cta = 2131362068;
    public static int ctlAds = 2131362069;
    public static int ctlAll = 2131362070;
    public static int ctlBottom = 2131362071;
    public static int ctlBrush = 2131362072;
    public static int ctlButton = 2131362073;
    public static int ctlCamera = 2131362074;
    public static int ctlChooseBrush = 2131362075;
    public static int ctlColor = 2131362076;
    public static int ctlContent = 2131362077;
    public static int ctlDrawn = 2131362078;
    public static int ctlEraser = 2131362079;
    public static int ctlFirstOpen = 2131362080;
    public static int ctlFlash = 2131362081;
    public static int ctlFunction = 2131362082;
    public static int ctlImage = 2131362083;
    public static int ctlLanguage = 2131362084;
    public static int ctlLoading = 2131362085;
    public static int ctlMonth = 2131362086;
    public static int ctlOpacity = 2131362087;
    public static int ctlParent = 2131362088;
    public static int ctlPrice = 2131362089;
    public static int ctlScale = 2131362090;
    public static int ctlShape = 2131362091;
    public static int ctlStep = 2131362092;
    public static int ctlText = 2131362093;
    public static int ctlVideo = 2131362094;
    public static int ctlViewOpacity = 2131362095;
    public static int ctlWeekly = 2131362096;
    public static int ctlYearly = 2131362097;
    public static int ctlZoom = 2131362098;
    public static int cutView = 2131362103;
    public static int dragRectView = 2131362132;
    public static int drawingFragment = 2131362136;
    public static int editViewMap = 2131362143;
    public static int edtComment = 2131362146;
    public static int edtText = 2131362147;
    public static int favoritesFragment = 2131362167;
    public static int fmCanvas = 2131362187;
    public static int fmContent = 2131362188;
    public static int fmZoomView = 2131362189;
    public static int fragmentViewStub = 2131362191;
    public static int horizontal = 2131362215;
    public static int icBrush = 2131362217;
    public static int ic_1 = 2131362218;
    public static int ic_2 = 2131362219;
    public static int ic_3 = 2131362220;
    public static int icon = 2131362221;
    public static int img1 = 2131362231;
    public static int img2 = 2131362232;
    public static int imgAccept = 2131362233;
    public static int imgAction = 2131362234;
    public static int imgBack = 2131362235;
    public static int imgBackground = 2131362236;
    public static int imgBorder = 2131362237;
    public static int imgCancel = 2131362239;
    public static int imgCheck = 2131362240;
    public static int imgEmpty = 2131362241;
    public static int imgEnjoy = 2131362242;
    public static int imgIcon = 2131362243;
    public static int imgPre = 2131362245;
    public static int imgPreview = 2131362246;
    public static int imgRedo = 2131362247;
    public static int imgRool = 2131362248;
    public static int imgSketch = 2131362249;
    public static int imgStart = 2131362250;
    public static int imgStateFavorite = 2131362251;
    public static int imgStateHideFunction = 2131362252;
    public static int imgSuccess = 2131362253;
    public static int imgThumb = 2131362254;
    public static int imgTick = 2131362255;
    public static int imgTop = 2131362256;
    public static int imgTouch = 2131362257;
    public static int imgUndo = 2131362258;
    public static int imgUp = 2131362259;
    public static int imgView = 2131362260;
    public static int imgVip = 2131362261;
    public static int imgWeek = 2131362262;
    public static int imgYear = 2131362263;
    public static int imgZoom = 2131362264;
    public static int imvBgTitle = 2131362266;
    public static int imvSelected = 2131362268;
    public static int into_tab_layout = 2131362274;
    public static int introLanguage = 2131362275;
    public static int isPremium = 2131362278;
    public static int layoutMenuEnd = 2131362287;
    public static int lessonFragment = 2131362292;
    public static int main = 2131362303;
    public static int mainFragment = 2131362304;
    public static int mobile_navigation = 2131362519;
    public static int my_album = 2131362554;
    public static int native_ad_view = 2131362557;
    public static int nestView = 2131362572;
    public static int previewColor = 2131362629;
    public static int primary = 2131362630;
    public static int profileFragment = 2131362631;
    public static int progress = 2131362632;
    public static int progressDifficult = 2131362635;
    public static int rG = 2131362638;
    public static int rGScale = 2131362639;
    public static int rbAll = 2131362643;
    public static int rbCamera = 2131362644;
    public static int rbLineArt = 2131362645;
    public static int rbOriginal = 2131362646;
    public static int rbPicture = 2131362647;
    public static int rcvAlbum = 2131362648;
    public static int rcvBrush = 2131362649;
    public static int rcvChildAr = 2131362650;
    public static int rcvColorPick = 2131362651;
    public static int rcvContent = 2131362652;
    public static int rcvFavorite = 2131362653;
    public static int rcvFunction = 2131362654;
    public static int rcvLanguage = 2131362655;
    public static int rcvLesson = 2131362656;
    public static int rcvListLesson = 2131362657;
    public static int rcvSeeAll = 2131362658;
    public static int rcvShape = 2131362659;
    public static int sb = 2131362682;
    public static int sbOpacity = 2131362683;
    public static int seekBarOpacity = 2131362702;
    public static int seekBarSize = 2131362703;
    public static int shimmer = 2131362711;
    public static int srcPreview = 2131362739;
    public static int start1 = 2131362745;
    public static int start2 = 2131362746;
    public static int start3 = 2131362747;
    public static int start4 = 2131362748;
    public static int start5 = 2131362749;
    public static int textFragment = 2131362780;
    public static int tv1 = 2131362818;
    public static int tv2 = 2131362819;
    public static int tv3 = 2131362820;
    public static int tv3Day = 2131362821;
    public static int tv3DayYear = 2131362822;
    public static int tv3Free = 2131362823;
    public static int tvBrush = 2131362824;
    public static int tvCamera = 2131362825;
    public static int tvCancel = 2131362826;
    public static int tvColor = 2131362827;
    public static int tvContent = 2131362828;
    public static int tvCountDrawn = 2131362829;
    public static int tvCountHeart = 2131362830;
    public static int tvCountSpent = 2131362831;
    public static int tvCountStep = 2131362832;
    public static int tvDes = 2131362833;
    public static int tvDesYear = 2131362834;
    public static int tvDifficulty = 2131362835;
    public static int tvDrawn = 2131362836;
    public static int tvEmpty = 2131362837;
    public static int tvErase = 2131362838;
    public static int tvFlash = 2131362839;
    public static int tvFreeTime = 2131362840;
    public static int tvGo = 2131362841;
    public static int tvHeader = 2131362842;
    public static int tvHolder = 2131362843;
    public static int tvJust = 2131362844;
    public static int tvLanguage = 2131362845;
    public static int tvLevelLesson = 2131362846;
    public static int tvMaybe = 2131362847;
    public static int tvMonth = 2131362848;
    public static int tvName = 2131362849;
    public static int tvOpa = 2131362850;
    public static int tvOpacity = 2131362851;
    public static int tvPhoto = 2131362852;
    public static int tvPremium = 2131362853;
    public static int tvPreview = 2131362854;
    public static int tvPriceMonth = 2131362855;
    public static int tvPriceWeek = 2131362856;
    public static int tvPriceYear = 2131362857;
    public static int tvPrivacy = 2131362858;
    public static int tvQC = 2131362859;
    public static int tvSaleMonth = 2131362860;
    public static int tvSaleWeek = 2131362861;
    public static int tvSaleYear = 2131362862;
    public static int tvSample = 2131362863;
    public static int tvSeeAll = 2131362864;
    public static int tvSelect = 2131362865;
    public static int tvShape = 2131362866;
    public static int tvSpent = 2131362867;
    public static int tvStart = 2131362868;
    public static int tvStep = 2131362869;
    public static int tvT = 2131362870;
    public static int tvTerm = 2131362871;
    public static int tvText = 2131362872;
    public static int tvTime = 2131362873;
    public static int tvTitle = 2131362874;
    public static int tvUse = 2131362875;
    public static int tvVideo = 2131362876;
    public static int tvWeekInMonth = 2131362877;
    public static int tvWeekly = 2131362878;
    public static int tvYearly = 2131362879;
    public static int tvZoom = 2131362880;
    public static int vBest = 2131362892;
    public static int vCenter = 2131362893;
    public static int vDivide = 2131362894;
    public static int vTop = 2131362895;
    public static int vView = 2131362896;
    public static int vertical = 2131362898;
    public static int viewEmpty = 2131362902;
    public static int viewFinder = 2131362903;
    public static int vp2 = 2131362913;
    public static int wvPrivacyPolicy = 2131362924;

    private id() {}
  }

  public static final class layout {
    public static int activity_ar_draw = 2131558428;
    public static int activity_draw_on_paper = 2131558429;
    public static int activity_home = 2131558430;
    public static int activity_in_app1 = 2131558431;
    public static int activity_lesson_list = 2131558432;
    public static int activity_main = 2131558433;
    public static int activity_my_album = 2131558434;
    public static int activity_preview_album = 2131558435;
    public static int activity_see_all = 2131558436;
    public static int activity_sketch = 2131558437;
    public static int activity_start_view = 2131558438;
    public static int fragment_ar_draw = 2131558481;
    public static int fragment_company_info = 2131558482;
    public static int fragment_draw_on_paper = 2131558483;
    public static int fragment_drawing = 2131558484;
    public static int fragment_favorites = 2131558485;
    public static int fragment_lesson = 2131558486;
    public static int fragment_my_album = 2131558487;
    public static int fragment_profile = 2131558488;
    public static int fragment_see_all = 2131558489;
    public static int fragment_sheet_selected_brush = 2131558490;
    public static int fragment_sheet_selected_color = 2131558491;
    public static int fragment_sketch = 2131558492;
    public static int fragment_text = 2131558493;
    public static int fragment_viewstub = 2131558494;
    public static int item_choose_brush = 2131558498;
    public static int item_color_picker = 2131558499;
    public static int item_lession_home = 2131558500;
    public static int item_lession_list = 2131558501;
    public static int item_native_full_view_holder = 2131558502;
    public static int item_native_view_holder = 2131558503;
    public static int item_shape = 2131558504;
    public static int item_text = 2131558505;
    public static int layout_album_local = 2131558506;
    public static int layout_album_local_see_all = 2131558507;
    public static int layout_bottom_control_draw_on_paper = 2131558508;
    public static int layout_bottom_control_sketch = 2131558509;
    public static int layout_control_video = 2131558510;
    public static int layout_delete = 2131558511;
    public static int layout_favourite_child_ar = 2131558512;
    public static int layout_favourite_child_lesson = 2131558513;
    public static int layout_finish_canvas = 2131558514;
    public static int layout_finish_drawing = 2131558515;
    public static int layout_full_experience = 2131558516;
    public static int layout_inapp_2 = 2131558517;
    public static int layout_intro_language = 2131558518;
    public static int layout_intro_one = 2131558519;
    public static int layout_intro_three = 2131558520;
    public static int layout_intro_two = 2131558521;
    public static int layout_item_ar = 2131558522;
    public static int layout_item_child_ar = 2131558523;
    public static int layout_item_function = 2131558524;
    public static int layout_item_language = 2131558525;
    public static int layout_item_native = 2131558526;
    public static int layout_need_permission = 2131558527;
    public static int layout_popup_finish = 2131558528;
    public static int layout_popup_rating = 2131558529;
    public static int layout_popup_take_photo = 2131558530;
    public static int layout_result_camera = 2131558531;
    public static int layout_scale_control = 2131558532;
    public static int layout_step_lesson = 2131558533;
    public static int layout_tutorial = 2131558534;
    public static int native_small_common = 2131558656;
    public static int native_small_intro = 2131558657;
    public static int text_on_pic = 2131558698;
    public static int view_menu_eraser = 2131558700;
    public static int view_menu_pencil = 2131558701;
    public static int view_menu_shape = 2131558702;

    private layout() {}
  }

  public static final class mipmap {
    public static int carbon = 2131755008;
    public static int cloth = 2131755009;
    public static int crayon = 2131755010;
    public static int crayondark = 2131755011;
    public static int ic_add_photo = 2131755012;
    public static int ic_launcher = 2131755013;
    public static int ic_launcher_foreground = 2131755014;
    public static int ic_launcher_round = 2131755015;
    public static int icon_airbrush = 2131755016;
    public static int img = 2131755019;
    public static int img_1 = 2131755020;
    public static int img_blur = 2131755021;
    public static int img_camera = 2131755022;
    public static int img_camera_finish = 2131755023;
    public static int img_empty = 2131755024;
    public static int img_finish_canvas = 2131755025;
    public static int img_gallery = 2131755026;
    public static int img_intermediate = 2131755027;
    public static int img_popup_take_photo = 2131755029;
    public static int img_pro = 2131755030;
    public static int img_rating = 2131755031;
    public static int img_start = 2131755032;
    public static int img_vip = 2131755033;
    public static int inapp_1 = 2131755034;
    public static int inapp_2 = 2131755035;
    public static int inapp_3 = 2131755036;
    public static int intro_1 = 2131755037;
    public static int intro_2 = 2131755038;
    public static int intro_3 = 2131755039;
    public static int intro_three = 2131755040;
    public static int intro_two = 2131755041;
    public static int no_background = 2131755048;
    public static int oil = 2131755049;
    public static int pen_circle = 2131755050;
    public static int pen_circle_soft = 2131755051;
    public static int pen_oval = 2131755052;
    public static int pen_rect = 2131755053;
    public static int six = 2131755054;
    public static int small_circle = 2131755055;

    private mipmap() {}
  }

  public static final class navigation {
    public static int mobile_navigation = 2131820544;

    private navigation() {}
  }

  public static final class raw {
    public static int inapp = 2131951623;
    public static int intro = 2131951624;
    public static int tutorial = 2131951626;

    private raw() {}
  }

  public static final class string {
    public static int _0_12_lesson = 2132017152;
    public static int _1000_sketch_for_practice = 2132017153;
    public static int _1000_unique_template_design = 2132017154;
    public static int _3_days_free = 2132017155;
    public static int _3_days_free_then_just = 2132017156;
    public static int _3_days_free_trail = 2132017157;
    public static int _three_days_free_trial = 2132017158;
    public static int ads_is_loading = 2132017187;
    public static int all = 2132017242;
    public static int an_error_occurred_please_try_again = 2132017243;
    public static int app_name = 2132017245;
    public static int ar_draw_sketch = 2132017258;
    public static int ar_drawing = 2132017259;
    public static int are_you_sure_you_want_to_delete_this_photo = 2132017260;
    public static int are_you_sure_you_want_to_exit_all_your_progress_will_be_lost = 2132017261;
    public static int auto_renewable_cancel_anytime = 2132017262;
    public static int back_to_home = 2132017263;
    public static int beginner = 2132017264;
    public static int billed_annually = 2132017265;
    public static int billed_monthly = 2132017266;
    public static int brush = 2132017273;
    public static int camera = 2132017281;
    public static int cancel = 2132017285;
    public static int cancel_anytime = 2132017286;
    public static int cancel_anytime_auto_renewable = 2132017287;
    public static int cancel_anytime_subscription_auto_renews = 2132017288;
    public static int choose_a_style_you_like_drawing_the_most_with_varying_levels_of_complexity = 2132017292;
    public static int circle = 2132017293;
    public static int color = 2132017295;
    public static int colors = 2132017296;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017297;
    public static int content_finish = 2132017316;
    public static int content_take_photo_success = 2132017317;
    public static int conti = 2132017318;
    public static int continue_for_free_with_ads = 2132017319;
    public static int creating_unique_works = 2132017322;
    public static int custom_sketched_form_your_photo = 2132017323;
    public static int delete = 2132017325;
    public static int delete_cancel = 2132017326;
    public static int develop_personal_style = 2132017327;
    public static int draw = 2132017328;
    public static int draw_like_professional = 2132017329;
    public static int draw_on_canvas = 2132017330;
    public static int draw_on_paper = 2132017331;
    public static int drawing_difficulty = 2132017332;
    public static int drawings = 2132017333;
    public static int drawn = 2132017334;
    public static int easily_to_bring_your_ideas_to_life_sketch_doodle_and_experiment_without_limits = 2132017352;
    public static int empty_text = 2132017353;
    public static int empty_value = 2132017354;
    public static int enable_free_trial = 2132017355;
    public static int enjoying_ar_draw = 2132017356;
    public static int eraser = 2132017357;
    public static int exit = 2132017360;
    public static int explore_our_vast_library_of_templates_for_endless_inspiration_from_animals_and_landscapes_to_abstract_art_and_characters = 2132017362;
    public static int favorites = 2132017369;
    public static int finish = 2132017371;
    public static int flash = 2132017372;
    public static int gcm_defaultSenderId = 2132017373;
    public static int get_the_full_experience = 2132017374;
    public static int go_premium = 2132017375;
    public static int go_to_setting = 2132017376;
    public static int google_api_key = 2132017377;
    public static int google_app_id = 2132017378;
    public static int google_crash_reporting_api_key = 2132017379;
    public static int google_storage_bucket = 2132017380;
    public static int hello_blank_fragment = 2132017381;
    public static int help_us_develop_more_engaging_and_interesting_drawings = 2132017382;
    public static int how_to_use_sketch = 2132017384;
    public static int i_m_a_beginner_to_draw = 2132017385;
    public static int input_is_empty = 2132017387;
    public static int intermediate = 2132017388;
    public static int learn_and_create_to_draw_using_your_smartphone_camera = 2132017390;
    public static int leave_canvas_drawing = 2132017391;
    public static int lesson = 2132017392;
    public static int line_art = 2132017393;
    public static int maybe_later = 2132017438;
    public static int monthly = 2132017465;
    public static int my_album = 2132017528;
    public static int my_profile = 2132017529;
    public static int next = 2132017535;
    public static int not_sure_yet = 2132017537;
    public static int ok = 2132017549;
    public static int ok_i_understand = 2132017550;
    public static int opacity = 2132017551;
    public static int original = 2132017552;
    public static int per_week = 2132017558;
    public static int per_year = 2132017559;
    public static int photo = 2132017560;
    public static int picture = 2132017561;
    public static int privacy_policy = 2132017563;
    public static int professional = 2132017564;
    public static int project_id = 2132017565;
    public static int purchase_success = 2132017566;
    public static int rate_us = 2132017567;
    public static int remove_all_ads = 2132017568;
    public static int restore = 2132017569;
    public static int save_a_picture = 2132017577;
    public static int save_a_picture_of_the_completed_drawing_to_save_the_process_and_share_the_picture_with_friends = 2132017578;
    public static int save_a_picture_with_template = 2132017579;
    public static int save_and_exit = 2132017580;
    public static int seclect_style_you_want = 2132017585;
    public static int select = 2132017586;
    public static int selects_language = 2132017587;
    public static int shape = 2132017588;
    public static int sketch = 2132017591;
    public static int sketch_trace = 2132017592;
    public static int skip = 2132017593;
    public static int spent_time = 2132017594;
    public static int start_drawing = 2132017595;
    public static int start_your_free_trial = 2132017596;
    public static int step_n_d_d = 2132017598;
    public static int steps = 2132017599;
    public static int take_a_photo = 2132017601;
    public static int take_another_picture = 2132017602;
    public static int term_conditions = 2132017603;
    public static int text = 2132017604;
    public static int thanks_for_your_feedback = 2132017605;
    public static int the_image_is_being_rendered = 2132017606;
    public static int this_action_can_contain_ads = 2132017607;
    public static int transforming_your_surroundings_into_a_3d_art_studio_from_simple_sketches_to_complex_masterpieces = 2132017608;
    public static int try_3_days_free_then_just = 2132017609;
    public static int try_free_amp_subscribe = 2132017610;
    public static int tv_use = 2132017734;
    public static int typography = 2132017735;
    public static int up_load_your_photo = 2132017736;
    public static int upgrade_premium_nto_enjoy = 2132017737;
    public static int upload_a_photo_of_the_sketch_you_drew = 2132017738;
    public static int upload_your_photo = 2132017739;
    public static int use_camera_to_draw = 2132017740;
    public static int video = 2132017743;
    public static int view_all = 2132017744;
    public static int week = 2132017746;
    public static int week_billed_annually = 2132017747;
    public static int weekly = 2132017748;
    public static int write_your_text_here = 2132017749;
    public static int year = 2132017750;
    public static int yearly = 2132017751;
    public static int you_can_create_paintings_of_anything_you_want_anywhere = 2132017752;
    public static int you_definitely_want_to_escape = 2132017753;
    public static int you_need_to_provide_permission_to_experience_the_full_features_of_the_application = 2132017754;
    public static int you_re_welcome = 2132017755;
    public static int your_comment = 2132017756;
    public static int your_feedback_helps_us_make_ar_draw_even_better = 2132017757;
    public static int your_photo_has_been_taken = 2132017758;
    public static int your_picture_has_been_saved = 2132017759;
    public static int zoom = 2132017760;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_And_AR_Draw = 2132082798;
    public static int BlackTheme = 2132083012;
    public static int ColorBottomSheetDialogTheme = 2132083016;
    public static int ColorModalStyle = 2132083017;
    public static int CustomProgressBar = 2132083018;
    public static int FullScreenDialog = 2132083019;
    public static int FullScreenDialog_Transparent = 2132083020;
    public static int StyleTextSetting = 2132083170;
    public static int Theme_And_AR_Draw = 2132083291;
    public static int styleSelectColor = 2132083929;

    private style() {}
  }

  public static final class styleable {
    public static int[] CornerImage = new int[] {
      2130968969
    };

    public static int CornerImage_corner = 0;

    public static int[] CustomSeekBarHorizontal = new int[] {
      2130968700, 2130968857, 2130969009, 2130969072,
      2130969134, 2130969242, 2130969379, 2130969457,
      2130969463, 2130969491, 2130969494, 2130969609,
      2130969640, 2130969807, 2130969913, 2130969914,
      2130969917, 2130969933, 2130969996
    };

    public static int CustomSeekBarHorizontal_backgroundColor = 0;

    public static int CustomSeekBarHorizontal_clockwise = 1;

    public static int CustomSeekBarHorizontal_defaultImage = 2;

    public static int CustomSeekBarHorizontal_enabled = 3;

    public static int CustomSeekBarHorizontal_firstValue = 4;

    public static int CustomSeekBarHorizontal_imageEnabled = 5;

    public static int CustomSeekBarHorizontal_libCornerRadius = 6;

    public static int CustomSeekBarHorizontal_max = 7;

    public static int CustomSeekBarHorizontal_maxImage = 8;

    public static int CustomSeekBarHorizontal_min = 9;

    public static int CustomSeekBarHorizontal_minImage = 10;

    public static int CustomSeekBarHorizontal_points = 11;

    public static int CustomSeekBarHorizontal_progressColor = 12;

    public static int CustomSeekBarHorizontal_step = 13;

    public static int CustomSeekBarHorizontal_textBottomPadding = 14;

    public static int CustomSeekBarHorizontal_textColor = 15;

    public static int CustomSeekBarHorizontal_textEnabled = 16;

    public static int CustomSeekBarHorizontal_textSize = 17;

    public static int CustomSeekBarHorizontal_touchDisabled = 18;

    public static int[] DrawView = new int[] {
      2130969667
    };

    public static int DrawView_roundCorner = 0;

    public static int[] GradientColorPickerBar = new int[] {
      2130968727, 2130968729, 2130968885, 2130969575,
      2130969637, 2130969948, 2130969949, 2130969950,
      2130969951
    };

    public static int GradientColorPickerBar_barHeight = 0;

    public static int GradientColorPickerBar_barRadius = 1;

    public static int GradientColorPickerBar_colorEntries = 2;

    public static int GradientColorPickerBar_orientation = 3;

    public static int GradientColorPickerBar_progress = 4;

    public static int GradientColorPickerBar_thumbRadius = 5;

    public static int GradientColorPickerBar_thumbSize = 6;

    public static int GradientColorPickerBar_thumbStrokeColor = 7;

    public static int GradientColorPickerBar_thumbStrokeWidth = 8;

    public static int[] StrokeTextView = new int[] {
      2130969181, 2130969192, 2130969193, 2130969692,
      2130969693, 2130969808, 2130969809
    };

    public static int StrokeTextView_font_Typeface = 0;

    public static int StrokeTextView_gradientEndColor = 1;

    public static int StrokeTextView_gradientStartColor = 2;

    public static int StrokeTextView_shadowColor = 3;

    public static int StrokeTextView_shadowRadius = 4;

    public static int StrokeTextView_strokeColor = 5;

    public static int StrokeTextView_strokeWidth = 6;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132213761;
    public static int data_extraction_rules = 2132213763;
    public static int file_paths = 2132213764;

    private xml() {}
  }
}
