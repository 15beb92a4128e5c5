/*
 * Holds app-wide constant data: two palettes of opaque color ints parsed from hex, the supported
 * UI languages, three demo lessons built from string resources, three brush choices, and a long
 * run of string and int constants used as keys, screen and type tags, ad placement names and event
 * names. Top-level vals here are set together when the file's class loads, so a malformed hex
 * string would fail that load instead of a later lookup. The ArrayList values are single shared
 * mutable instances: a caller that adds or removes items changes what every other caller sees.
 */
package com.norribex.and_ar_draw.utils

import android.content.Context
import androidx.core.graphics.toColorInt
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.data.model.BrushModel
import com.norribex.and_ar_draw.data.model.Language
import com.norribex.and_ar_draw.data.model.Lesson

/**
 * Twelve picker colors, parsed once with toColorInt; a #RRGGBB string becomes an int with alpha
 * 0xFF, so #FFF738 becomes 0xFFFFF738. Its last four entries are the same four colors that end
 * listColorDraw. As a read-only List it cannot be changed through this reference.
 */
val listColorPicker = listOf(
    "#FFFFFF".toColorInt(),
    "#000000".toColorInt(),
    "#FFF738".toColorInt(),
    "#FF7A41".toColorInt(),
    "#FF62A3".toColorInt(),
    "#BB85FF".toColorInt(),
    "#7FAEF4".toColorInt(),
    "#8FE2FF".toColorInt(),
    "#8FA2CA".toColorInt(),
    "#FAAB01".toColorInt(),
    "#F3C301".toColorInt(),
    "#FEE3A2".toColorInt(),
)

/**
 * Thirty-two drawing colors, black then white first, then groups of related hues. Declared as
 * ArrayList, so it is one mutable list shared by every reader, and inserting or removing an entry
 * shifts the index of every later color for all of them.
 */
val listColorDraw: ArrayList<Int> = arrayListOf(
    "#000000".toColorInt(),
    "#FFFFFF".toColorInt(),
    "#217074".toColorInt(),
    "#469597".toColorInt(),
    "#5BA199".toColorInt(),
    "#058240".toColorInt(),
    "#87C159".toColorInt(),
    "#00457E".toColorInt(),
    "#036280".toColorInt(),
    "#378BA4".toColorInt(),
    "#81BECE".toColorInt(),
    "#4D8FC3".toColorInt(),
    "#6B99C3".toColorInt(),
    "#C7495C".toColorInt(),
    "#EF8A84".toColorInt(),
    "#E0908D".toColorInt(),
    "#BC7B77".toColorInt(),
    "#CD9B9D".toColorInt(),
    "#ECA4A4".toColorInt(),
    "#F7E2E1".toColorInt(),
    "#BC0000".toColorInt(),
    "#EA592A".toColorInt(),
    "#F5704A".toColorInt(),
    "#EFB9AD".toColorInt(),
    "#54387F".toColorInt(),
    "#806491".toColorInt(),
    "#9783A9".toColorInt(),
    "#D7A3B6".toColorInt(),
    "#8FA2CA".toColorInt(),
    "#FAAB01".toColorInt(),
    "#F3C301".toColorInt(),
    "#FEE3A2".toColorInt(),
)

/**
 * Twelve selectable languages, each with a flag drawable, the language's name written in that
 * language, and a bare two-letter ISO 639 code with no region or script. Chinese appears only as
 * zh, so no variant of it can be told apart here.
 */
val listLanguageSupport: ArrayList<Language> = arrayListOf(
    Language(
        R.drawable.img_en,
        "English",
        "en"
    ),
    Language(
        R.drawable.img_vn,
        "Việt Nam",
        "vi"
    ),
    Language(
        R.drawable.img_fr,
        "Français",
        "fr"
    ),
    Language(
        R.drawable.img_de,
        "Deutsch",
        "de"
    ),
    Language(
        R.drawable.img_it,
        "Italiano",
        "it"
    ),
    Language(
        R.drawable.img_td,
        "Română",
        "ro"
    ),
    Language(
        R.drawable.img_es,
        "Español",
        "es"
    ),
    Language(
        R.drawable.img_pl,
        "Polski",
        "pl"
    ),
    Language(
        R.drawable.img_pt,
        "Português",
        "pt"
    ),
    Language(
        R.drawable.img_jp,
        "日本語",
        "ja"
    ),
    Language(
        R.drawable.img_cn,
        "中文",
        "zh"
    ),
    Language(
        R.drawable.img_kr,
        "한국어",
        "ko"
    )
)

/**
 * Takes a Context receiver because titles and descriptions are read with getString, so each call
 * builds a new list resolved in that Context's current locale, and calling it again after a
 * language change picks up the new strings. The three lessons are told apart by the type tags
 * easy, intermediate and pro; the first uses a drawable for imgPre while the other two use mipmap
 * resources.
 */
fun Context.listLessonDemo(): ArrayList<Lesson> {
    // strokeColor is kept as a hex string here, unlike the Int colors above, so it still needs
    // parsing before use.
    return arrayListOf(
        Lesson(
            getString(R.string.beginner),
            getString(R.string.i_m_a_beginner_to_draw),
            imgPre = R.drawable.ic_lesson_basic,
            bgPre = R.drawable.bg_gradient_b7f2ff_24c6ea,
            strokeColor = "#0E89A4",
            type = "easy",
        ),
        Lesson(
            getString(R.string.intermediate),
            getString(R.string.develop_personal_style),
            imgPre = R.mipmap.img_intermediate,
            bgPre = R.drawable.bg_gradient_2dd2b1_c6ffd9,
            strokeColor = "#24A686",
            type = "intermediate",
        ),
        Lesson(
            getString(R.string.professional),
            getString(R.string.creating_unique_works),
            imgPre = R.mipmap.img_pro,
            bgPre = R.drawable.bg_gradient_ff689e_ffd8c8,
            strokeColor = "#F36D93",
            type = "pro",
        ),
    )
}

/**
 * Icons come from the com.brarario.drawpal module's R, not this app's R. The numeric ids are 1001,
 * 1005 and 1008, not 0, 1 and 2, so never derive them from list position.
 */
val listBrush = arrayListOf(
    BrushModel("Normal", com.brarario.drawpal.R.drawable.ic_brush_normal, 1001),
    BrushModel("Crayon", com.brarario.drawpal.R.drawable.ic_brush_crayon, 1005),
    BrushModel("Pixel", com.brarario.drawpal.R.drawable.ic_brush_pixel, 1008),
)

/**
 * Key strings whose values equal their names; as const vals they are inlined at each use, so
 * editing a value changes it at every caller.
 */
const val DAY_BUY_SUCCESS = "DAY_BUY_SUCCESS"
const val OPEN_FIRST = "OPEN_FIRST"
const val SHOW_IAP = "SHOW_IAP"
/**
 * Lower-case ad placement names where the Kotlin name and the value differ, for example
 * REWARD_POPUP holds reward_ads, so search by value as well as by name when tracing one.
 */
const val OPEN_KEY = "open_ads"
const val REWARD_POPUP = "reward_ads"
const val INTER_SPLASH = "inter_splash"
const val INTER_FINISH = "inter_finish"
const val TAG = "TAG888"
const val RING_WIDTH = 50f
const val TYPE_PICTURE = "TYPE_PICTURE"
const val TYPE_VIDEO = "TYPE_CAMERA"
const val TYPE_CAMERA = "TYPE_CAMERA"
const val TYPE_ALL = "TYPE_ALL"
const val PRODUCT_ID = "PRODUCT_ID"
const val COUNTRY = "COUNTRY"
const val CATEGORY_ITEM = "CATEGORY_ITEM"

/**
 * The values drop the TYPE_ prefix, so compare against these constants, not against a literal such
 * as TYPE_OPACITY.
 */
const val TYPE_OPACITY = "OPACITY"
const val TYPE_SCALE = "SCALE"

const val TYPE_DEFAULT = 1
const val TYPE_AR = 2
const val TYPE_LESSON = 3
const val TYPE_NATIVE = 3
const val ALBUM = 1
const val ALBUM_LOCAL = 0
const val LAYER_TYPE_SHAPE = 4
const val USER_ID = "USER_ID"
const val CATEGORY = "CATEGORY"

const val TYPE_POLICY = "TYPE_POLICY"
const val TYPE_TERM = "TYPE_TERM"
const val LANGUAGE = "LANGUAGE"
const val START_VIEW = "START_VIEW"
const val DRAWING_FRAGMENT = "DRAWING_FRAGMENT"
const val TEXT_FRAGMENT = "TEXT_FRAGMENT"
const val FAVORITE_FRAGMENT = "FAVORITE_FRAGMENT"
const val PROFILE_FRAGMENT = "PROFILE_FRAGMENT"
const val SKETCH_FRAGMENT = "SKETCH_FRAGMENT"
const val SEE_ALL_FRAGMENT = "SEE_ALL_FRAGMENT"
const val SEE_ALL = "SEE_ALL"
const val TIME = "TIME"
/**
 * Event names with exact mixed-case values, one constant per screen and action; through
 * My_profile_click_upload_photo each Kotlin name equals its value, so either can be searched.
 */
const val Text_tab_shown = "Text_tab_shown"
const val IAP_intro_show = "IAP_intro_show"
const val IAP_intro_click_continue = "IAP_intro_click_continue"
const val Language_shown = "Language_shown"
const val Language_click_continue = "Language_click_continue"
const val Onboarding_page_1_shown = "Onboarding_page_1_shown"
const val Onboarding_page_1_click_continue = "Onboarding_page_1_click_continue"
const val Onboarding_page_2_shown = "Onboarding_page_2_shown"
const val Onboarding_page_2_click_continue = "Onboarding_page_2_click_continue"
const val Onboarding_page_3_shown = "Onboarding_page_3_shown"
const val Onboarding_page_3_click_continue = "Onboarding_page_3_click_continue"
const val Home_click_drawing = "Home_click_drawing"
const val Text_click_write_text = "Text_click_write_text"
const val Text_click_start_drawing = "Text_click_start_drawing"
const val My_album_shown = "My_album_shown"
const val Favorite_tab_shown = "Favorite_tab_shown"
const val Lesson_tab_shown = "Lesson_tab_shown"
const val Preview_drawing_shown = "Preview_drawing_shown"
const val Preview_drawing_click_tutorial = "Preview_drawing_click_tutorial"
const val Preview_drawing_click_sketch = "Preview_drawing_click_sketch"
const val Preview_drawing_click_back = "Preview_drawing_click_back"
const val Sketch_shown = "Sketch_shown"
const val Sketch_click_hide = "Sketch_click_hide"
const val Sketch_click_unhide = "Sketch_click_unhide"
const val Sketch_click_lock = "Sketch_click_lock"
const val Sketch_click_unlock = "Sketch_click_unlock"
const val Sketch_click_opacity = "Sketch_click_opacity"
const val Sketch_opacity_click_original = "Sketch_opacity_click_original"
const val Sketch_opacity_click_line_art = "Sketch_opacity_click_line_art"
const val Sketch_click_camera = "Sketch_click_camera"
const val Sketch_scaling_click_picture = "Sketch_scaling_click_picture"
const val Sketch_scaling_click_camera = "Sketch_scaling_click_camera"
const val Sketch_scaling_click_all = "Sketch_scaling_click_all"
const val Sketch_click_flash = "Sketch_click_flash"
const val Sketch_pop_up_back_show = "Sketch_pop_up_back_show"
const val Sketch_pop_up_back_click_exit = "Sketch_pop_up_back_click_exit"
const val Sketch_click_scaling = "Sketch_click_scaling"
const val Sketch_click_finish = "Sketch_click_finish"
const val Sketch_pop_up_finish_shown = "Sketch_pop_up_finish_shown"
const val Sketch_pop_up_finish_click_back_to_home =
    "Sketch_pop_up_finish_click_back_to_home"
const val Sketch_pop_up_finish_click_take_photo =
    "Sketch_pop_up_finish_click_take_photo"
const val Sketch_pop_up_finish_click_quit = "Sketch_pop_up_finish_click_quit"
const val Sketch_click_back = "Sketch_click_back"
const val Sketch_camera_click_video = "Sketch_camera_click_video"
const val Sketch_camera_click_photo = "Sketch_camera_click_photo"
const val Sketch_camera_click_timelapse = "Sketch_camera_click_timelapse"
const val Sketch_camera_photo_click_take_photo =
    "Sketch_camera_photo_click_take_photo"
const val Sketch_camera_video_click_record = "Sketch_camera_video_click_record"
const val Sketch_camera_timelapse_click_record =
    "Sketch_camera_timelapse_click_record"
const val Sketch_finished_click_save_n_exit = "Sketch_finished_click_save_n_exit"
const val Sketch_finished_click_take_another = "Sketch_finished_click_take_another"
const val Preview_drawing_click_draw_on_paper = "Preview_drawing_click_draw_on_paper"
const val Draw_on_paper_shown = "Draw_on_paper_shown"
const val Draw_on_paper_click_back = "Draw_on_paper_click_back"
const val Draw_on_paper_click_finish = "Draw_on_paper_click_finish"
const val My_profile_tab_shown = "My_profile_tab_shown"
const val My_profile_click_upload_photo = "My_profile_click_upload_photo"
/**
 * From here a name need not match its value: COMPANY_INFORMATION holds Company_Information,
 * home_show holds Home_shown and home_camera holds Home_click_camera_upload.
 */
const val COMPANY_INFORMATION = "Company_Information"
const val home_show = "Home_shown"
/**
 * Unlike Home_shown, this value stays fully lower case.
 */
const val splash_show = "splash_show"
const val home_camera = "Home_click_camera_upload"
const val home_gallery = "Home_click_gallery_upload"
const val home_click_see_all = "Home_click_category_see_all"
/**
 * Banner placement keys in lower snake case with a banner_ prefix; BANNER_KEY_PET holds banner_pet
 * and BANNER_KEY_PREVIEW holds banner_preview.
 */
const val BANNER_SPLASH = "banner_splash"
const val BANNER_HOME = "banner_home"
const val BANNER_LIST = "banner_list"
const val BANNER_DETAIL = "banner_detail"
const val BANNER_KEY_PET = "banner_pet"
const val BANNER_KEY_PREVIEW = "banner_preview"
const val INTER_POPUP = "inter_popup"
const val INTER_DETAIL = "inter_detail"
/**
 * Native placement keys in the same native_ form.
 */
const val NATIVE_HOME = "native_home"
const val NATIVE_INTRO = "native_intro"
const val NATIVE_BANNER = "native_banner"
const val NATIVE_DETAIL = "native_detail"
const val NATIVE_DETAIL_BANNER = "native_detail_banner"
const val NATIVE_LIST = "native_list"
const val NATIVE_POPUP = "native_popup"
const val NATIVE_MEDIA = "native_media"
/**
 * Banner positions as the bare strings bottom and top.
 */
const val POS_BOTTOM_BANNER = "bottom"
const val POS_TOP_BANNER = "top"
/**
 * SKETCH holds SKETCH_VIEW, not SKETCH, so a check against the literal SKETCH would not match it.
 */
const val SKETCH = "SKETCH_VIEW"
const val DRAWING_DRAWED = "DRAWING_DRAWED"
const val HOME_SCREEN = "HOME_SCREEN"
/**
 * Three more IAP intro event names following the same pattern as IAP_intro_show and
 * IAP_intro_click_continue above.
 */
const val IAP_intro_pay_success = "IAP_intro_pay_success"
const val IAP_intro_pay_fail = "IAP_intro_pay_fail"
const val IAP_intro_click_quit = "IAP_intro_click_quit"
const val AR_DRAW = "AR_DRAW"
const val DRAW_ON_PAPER = "DRAW_ON_PAPER"
const val Skip = "Skip"
