/*
 * Holds a flat table of named int constants and nothing else: 269 public static final fields, no
 * methods and no state that changes. Their values ascend strictly in declaration order, from
 * 2131099648 at Black to 2131100846 at vip5, so no two fields share a value. Each field is a
 * compile-time constant, so javac copies the number into every class that reads it. Callers can
 * therefore use these names as switch case labels, but they must be recompiled if a value here is
 * edited.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no per-object data and every field is reached
 * through the class name.
 */
public final class ColorIds {
    /**
     * The first run has no gaps: Black through White_99 take 2131099648 to 2131099677, thirty
     * consecutive values, and the next run continues at 2131099678 without a break. A new field
     * given a value inside this run would either repeat a neighbour's value or break the strict
     * ascending order the rest of the table keeps.
     */
    public static final int Black = 2131099648;
    public static final int Blue = 2131099649;
    public static final int BlueTran = 2131099650;
    public static final int DeepPink = 2131099651;
    public static final int DimGray = 2131099652;
    public static final int Gray = 2131099653;
    public static final int Green = 2131099654;
    public static final int GreenTran = 2131099655;
    public static final int LightBlue = 2131099656;
    public static final int LightCoral = 2131099657;
    public static final int LightCyan = 2131099658;
    public static final int LightGoldenrodYellow = 2131099659;
    public static final int LightGreen = 2131099660;
    public static final int LightGrey = 2131099661;
    public static final int LightPink = 2131099662;
    public static final int LightSalmon = 2131099663;
    public static final int LightSeaGreen = 2131099664;
    public static final int LightSkyBlue = 2131099665;
    public static final int LightSlateGray = 2131099666;
    public static final int LightSteelBlue = 2131099667;
    public static final int LightYellow = 2131099668;
    public static final int Red = 2131099669;
    public static final int RedTrans = 2131099670;
    public static final int White = 2131099671;
    public static final int WhiteSmoke = 2131099672;
    public static final int WhiteTrans = 2131099673;
    /**
     * The digits in names such as WhiteTrans99, White_55 and White_85 are part of the identifier
     * only; nothing in this class derives a field's value from its name.
     */
    public static final int WhiteTrans99 = 2131099674;
    public static final int White_55 = 2131099675;
    public static final int White_85 = 2131099676;
    public static final int White_99 = 2131099677;
    /**
     * The abc_ fields take 2131099678 to 2131099703, twenty-six consecutive values. They end the
     * first unbroken stretch of 56 fields that began at Black, since 2131099703 minus 2131099648
     * plus one is 56.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099678;
    public static final int abc_background_cache_hint_selector_material_light = 2131099679;
    public static final int abc_btn_colored_borderless_text_material = 2131099680;
    public static final int abc_btn_colored_text_material = 2131099681;
    public static final int abc_color_highlight_material = 2131099682;
    public static final int abc_hint_foreground_material_dark = 2131099683;
    public static final int abc_hint_foreground_material_light = 2131099684;
    public static final int abc_input_method_navigation_guard = 2131099685;
    public static final int abc_primary_text_disable_only_material_dark = 2131099686;
    public static final int abc_primary_text_disable_only_material_light = 2131099687;
    public static final int abc_primary_text_material_dark = 2131099688;
    public static final int abc_primary_text_material_light = 2131099689;
    public static final int abc_search_url_text = 2131099690;
    public static final int abc_search_url_text_normal = 2131099691;
    public static final int abc_search_url_text_pressed = 2131099692;
    public static final int abc_search_url_text_selected = 2131099693;
    public static final int abc_secondary_text_material_dark = 2131099694;
    public static final int abc_secondary_text_material_light = 2131099695;
    public static final int abc_tint_btn_checkable = 2131099696;
    public static final int abc_tint_default = 2131099697;
    public static final int abc_tint_edittext = 2131099698;
    public static final int abc_tint_seek_thumb = 2131099699;
    public static final int abc_tint_spinner = 2131099700;
    public static final int abc_tint_switch_track = 2131099701;
    public static final int accent_material_dark = 2131099702;
    public static final int accent_material_light = 2131099703;
    /**
     * Here the sequence skips 2131099704: accent_material_light holds 2131099703 and alarm_details
     * 2131099705. Values are unique and ordered but not contiguous, so no code may take a field's
     * value to be the first value plus the field's position.
     */
    public static final int alarm_details = 2131099705;
    public static final int alarm_title_active = 2131099706;
    public static final int alarm_title_outdated = 2131099707;
    /**
     * The next step is a jump of 34, from 2131099707 to 2131099741; jumps of varying size recur
     * through the rest of the table.
     */
    public static final int background_floating_material_dark = 2131099741;
    public static final int background_floating_material_light = 2131099742;
    public static final int background_material_dark = 2131099743;
    public static final int background_material_light = 2131099744;
    /**
     * The black_ fields are spaced irregularly at 2131099759, 2131099763, 2131099765, 2131099768,
     * 2131099771 and 2131099772, so their numbers cannot be worked out from the suffix in the
     * name.
     */
    public static final int black_2 = 2131099759;
    public static final int black_35 = 2131099763;
    public static final int black_5 = 2131099765;
    public static final int black_65 = 2131099768;
    public static final int black_85 = 2131099771;
    public static final int black_95 = 2131099772;
    public static final int bottom_press_icon = 2131099778;
    public static final int bright_foreground_disabled_material_dark = 2131099779;
    public static final int bright_foreground_disabled_material_light = 2131099780;
    public static final int bright_foreground_inverse_material_dark = 2131099781;
    public static final int bright_foreground_inverse_material_light = 2131099782;
    public static final int bright_foreground_material_dark = 2131099783;
    public static final int bright_foreground_material_light = 2131099784;
    public static final int browser_actions_bg_grey = 2131099785;
    public static final int browser_actions_divider_color = 2131099786;
    public static final int browser_actions_text_color = 2131099787;
    public static final int browser_actions_title_color = 2131099788;
    public static final int bt_login = 2131099789;
    public static final int button_material_dark = 2131099790;
    public static final int button_material_light = 2131099791;
    /**
     * The cardview fields resume after a jump of 14, from button_material_light at 2131099791 to
     * 2131099805.
     */
    public static final int cardview_dark_background = 2131099805;
    public static final int cardview_light_background = 2131099806;
    public static final int cardview_shadow_end_color = 2131099807;
    public static final int cardview_shadow_start_color = 2131099808;
    public static final int checkbox_themeable_attribute_color = 2131099813;
    public static final int colorAccent = 2131099816;
    public static final int colorPrimary = 2131099834;
    public static final int colorPrimaryDark = 2131099835;
    public static final int colorPrimaryTrans = 2131099837;
    /**
     * The common_google_signin_btn fields form one consecutive block of eleven values, 2131099985
     * to 2131099995. It comes after a jump of 148 from colorPrimaryTrans at 2131099837, the
     * largest step up to this point.
     */
    public static final int common_google_signin_btn_text_dark = 2131099985;
    public static final int common_google_signin_btn_text_dark_default = 2131099986;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099987;
    public static final int common_google_signin_btn_text_dark_focused = 2131099988;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099989;
    public static final int common_google_signin_btn_text_light = 2131099990;
    public static final int common_google_signin_btn_text_light_default = 2131099991;
    public static final int common_google_signin_btn_text_light_disabled = 2131099992;
    public static final int common_google_signin_btn_text_light_focused = 2131099993;
    public static final int common_google_signin_btn_text_light_pressed = 2131099994;
    public static final int common_google_signin_btn_tint = 2131099995;
    public static final int default_background_label = 2131100009;
    /**
     * From design_bottom_navigation_shadow_color through df_unplayed_color the fields hold 42
     * consecutive values, 2131100023 to 2131100064.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100023;
    public static final int design_box_stroke_color = 2131100024;
    public static final int design_dark_default_color_background = 2131100025;
    public static final int design_dark_default_color_error = 2131100026;
    public static final int design_dark_default_color_on_background = 2131100027;
    public static final int design_dark_default_color_on_error = 2131100028;
    public static final int design_dark_default_color_on_primary = 2131100029;
    public static final int design_dark_default_color_on_secondary = 2131100030;
    public static final int design_dark_default_color_on_surface = 2131100031;
    public static final int design_dark_default_color_primary = 2131100032;
    public static final int design_dark_default_color_primary_dark = 2131100033;
    public static final int design_dark_default_color_primary_variant = 2131100034;
    public static final int design_dark_default_color_secondary = 2131100035;
    public static final int design_dark_default_color_secondary_variant = 2131100036;
    public static final int design_dark_default_color_surface = 2131100037;
    public static final int design_default_color_background = 2131100038;
    public static final int design_default_color_error = 2131100039;
    public static final int design_default_color_on_background = 2131100040;
    public static final int design_default_color_on_error = 2131100041;
    public static final int design_default_color_on_primary = 2131100042;
    public static final int design_default_color_on_secondary = 2131100043;
    public static final int design_default_color_on_surface = 2131100044;
    public static final int design_default_color_primary = 2131100045;
    public static final int design_default_color_primary_dark = 2131100046;
    public static final int design_default_color_primary_variant = 2131100047;
    public static final int design_default_color_secondary = 2131100048;
    public static final int design_default_color_secondary_variant = 2131100049;
    public static final int design_default_color_surface = 2131100050;
    public static final int design_error = 2131100051;
    public static final int design_fab_shadow_end_color = 2131100052;
    public static final int design_fab_shadow_mid_color = 2131100053;
    public static final int design_fab_shadow_start_color = 2131100054;
    public static final int design_fab_stroke_end_inner_color = 2131100055;
    public static final int design_fab_stroke_end_outer_color = 2131100056;
    public static final int design_fab_stroke_top_inner_color = 2131100057;
    public static final int design_fab_stroke_top_outer_color = 2131100058;
    public static final int design_icon_tint = 2131100059;
    public static final int design_snackbar_background_color = 2131100060;
    public static final int df_buffered_color = 2131100061;
    public static final int df_played_color = 2131100062;
    public static final int df_scrubber_color = 2131100063;
    public static final int df_unplayed_color = 2131100064;
    public static final int dim_foreground_disabled_material_dark = 2131100066;
    public static final int dim_foreground_disabled_material_light = 2131100067;
    public static final int dim_foreground_material_dark = 2131100068;
    public static final int dim_foreground_material_light = 2131100069;
    public static final int drawer_hightlight = 2131100096;
    public static final int error_color_material_dark = 2131100105;
    public static final int error_color_material_light = 2131100106;
    public static final int exo_edit_mode_background_color = 2131100107;
    public static final int exo_error_message_background_color = 2131100108;
    public static final int fbutton_color_wet_asphalt = 2131100112;
    public static final int foreground_material_dark = 2131100114;
    public static final int foreground_material_light = 2131100115;
    /**
     * grey at 2131100145 and grey_description at 2131100149 are four apart, while Gray near the
     * top holds 2131099653. Names that differ only in case or spelling are separate fields with
     * unrelated values.
     */
    public static final int grey = 2131100145;
    public static final int grey_description = 2131100149;
    public static final int highlighted_text_material_dark = 2131100154;
    public static final int highlighted_text_material_light = 2131100155;
    public static final int hint_color = 2131100156;
    public static final int info_video_description = 2131100160;
    public static final int info_video_gray = 2131100161;
    /**
     * main_card at 2131100181 starts a stretch that runs to material_blue_grey_950 at 2131100184
     * and skips 2131100185. It then continues unbroken from material_deep_teal_200 at 2131100186
     * to material_on_surface_emphasis_medium at 2131100203.
     */
    public static final int main_card = 2131100181;
    public static final int material_blue_grey_800 = 2131100182;
    public static final int material_blue_grey_900 = 2131100183;
    public static final int material_blue_grey_950 = 2131100184;
    public static final int material_deep_teal_200 = 2131100186;
    public static final int material_deep_teal_500 = 2131100187;
    public static final int material_grey_100 = 2131100188;
    public static final int material_grey_300 = 2131100189;
    public static final int material_grey_50 = 2131100190;
    public static final int material_grey_600 = 2131100191;
    public static final int material_grey_800 = 2131100192;
    public static final int material_grey_850 = 2131100193;
    public static final int material_grey_900 = 2131100194;
    public static final int material_on_background_disabled = 2131100195;
    public static final int material_on_background_emphasis_high_type = 2131100196;
    public static final int material_on_background_emphasis_medium = 2131100197;
    public static final int material_on_primary_disabled = 2131100198;
    public static final int material_on_primary_emphasis_high_type = 2131100199;
    public static final int material_on_primary_emphasis_medium = 2131100200;
    public static final int material_on_surface_disabled = 2131100201;
    public static final int material_on_surface_emphasis_high_type = 2131100202;
    public static final int material_on_surface_emphasis_medium = 2131100203;
    /**
     * The mtrl_ fields fill 2131100264 to 2131100283 without a break, then skip 2131100284 and
     * 2131100285 before mtrl_fab_ripple_color. Later gaps inside this group are at 2131100291 to
     * 2131100294 and at 2131100299.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100264;
    public static final int mtrl_btn_ripple_color = 2131100265;
    public static final int mtrl_btn_stroke_color_selector = 2131100266;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100267;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100268;
    public static final int mtrl_btn_text_color_disabled = 2131100269;
    public static final int mtrl_btn_text_color_selector = 2131100270;
    public static final int mtrl_btn_transparent_bg_color = 2131100271;
    public static final int mtrl_calendar_item_stroke_color = 2131100272;
    public static final int mtrl_calendar_selected_range = 2131100273;
    public static final int mtrl_card_view_foreground = 2131100274;
    public static final int mtrl_card_view_ripple = 2131100275;
    public static final int mtrl_chip_background_color = 2131100276;
    public static final int mtrl_chip_close_icon_tint = 2131100277;
    public static final int mtrl_chip_surface_color = 2131100278;
    public static final int mtrl_chip_text_color = 2131100279;
    public static final int mtrl_choice_chip_background_color = 2131100280;
    public static final int mtrl_choice_chip_ripple_color = 2131100281;
    public static final int mtrl_choice_chip_text_color = 2131100282;
    public static final int mtrl_error = 2131100283;
    public static final int mtrl_fab_ripple_color = 2131100286;
    public static final int mtrl_filled_background_color = 2131100287;
    public static final int mtrl_filled_icon_tint = 2131100288;
    public static final int mtrl_filled_stroke_color = 2131100289;
    public static final int mtrl_indicator_text_color = 2131100290;
    public static final int mtrl_navigation_item_background_color = 2131100295;
    public static final int mtrl_navigation_item_icon_tint = 2131100296;
    public static final int mtrl_navigation_item_text_color = 2131100297;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100298;
    public static final int mtrl_outlined_icon_tint = 2131100300;
    public static final int mtrl_outlined_stroke_color = 2131100301;
    public static final int mtrl_popupmenu_overlay_color = 2131100302;
    public static final int mtrl_scrim_color = 2131100303;
    public static final int mtrl_tabs_colored_ripple_color = 2131100304;
    public static final int mtrl_tabs_icon_color_selector = 2131100305;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100306;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100307;
    public static final int mtrl_tabs_ripple_color = 2131100308;
    public static final int mtrl_text_btn_text_color_selector = 2131100309;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100310;
    public static final int mtrl_textinput_disabled_color = 2131100311;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100312;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100313;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100314;
    /**
     * The notification fields resume at 2131100317, skipping 2131100315 and 2131100316 after
     * mtrl_textinput_hovered_box_stroke_color.
     */
    public static final int notification_action_color_filter = 2131100317;
    public static final int notification_icon_bg_color = 2131100318;
    public static final int notification_material_background_media_default_color = 2131100319;
    public static final int pdlg_color_black = 2131100332;
    public static final int pdlg_color_blue = 2131100333;
    public static final int pdlg_color_white = 2131100334;
    /**
     * primaryColor through primary_text_disabled_material_light take the nine consecutive values
     * 2131100362 to 2131100370.
     */
    public static final int primaryColor = 2131100362;
    public static final int primary_dark_material_dark = 2131100363;
    public static final int primary_dark_material_light = 2131100364;
    public static final int primary_material_dark = 2131100365;
    public static final int primary_material_light = 2131100366;
    public static final int primary_text_default_material_dark = 2131100367;
    public static final int primary_text_default_material_light = 2131100368;
    public static final int primary_text_disabled_material_dark = 2131100369;
    public static final int primary_text_disabled_material_light = 2131100370;
    /**
     * remember_me at 2131100728 follows the widest jump in the table, 358 up from 2131100370;
     * nothing in the class depends on the size of any gap.
     */
    public static final int remember_me = 2131100728;
    public static final int ripple_material_dark = 2131100729;
    public static final int ripple_material_light = 2131100730;
    public static final int secondary_text_default_material_dark = 2131100737;
    public static final int secondary_text_default_material_light = 2131100738;
    public static final int secondary_text_disabled_material_dark = 2131100739;
    public static final int secondary_text_disabled_material_light = 2131100740;
    public static final int switch_thumb_disabled_material_dark = 2131100770;
    public static final int switch_thumb_disabled_material_light = 2131100771;
    public static final int switch_thumb_material_dark = 2131100772;
    public static final int switch_thumb_material_light = 2131100773;
    public static final int switch_thumb_normal_material_dark = 2131100774;
    public static final int switch_thumb_normal_material_light = 2131100775;
    public static final int test_mtrl_calendar_day = 2131100778;
    public static final int test_mtrl_calendar_day_selected = 2131100779;
    public static final int tooltip_background_dark = 2131100800;
    public static final int tooltip_background_light = 2131100801;
    public static final int transparent = 2131100802;
    /**
     * vip1 to vip5 close the table with the five consecutive values 2131100842 to 2131100846. The
     * last of these is the largest value, and the strict ascent holds from Black through to this
     * point.
     */
    public static final int vip1 = 2131100842;
    public static final int vip2 = 2131100843;
    public static final int vip3 = 2131100844;
    public static final int vip4 = 2131100845;
    public static final int vip5 = 2131100846;
}
