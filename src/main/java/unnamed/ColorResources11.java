/*
 * Holds int identifiers under color-style names, one public static final field each. Values rise
 * in the same order as the field names sorted as text. Most fields are compile-time constants, but
 * twenty-one mdtp_ fields get their values in the static block instead.
 */
package unnamed;

public final class ColorResources11 {
    /**
     * The abc_ run is contiguous: 24 fields from 2131099678 to 2131099701, each one apart, in the
     * order of their names.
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
    /**
     * accent_material_dark and _light take the next two values, 2131099702 and 2131099703. The
     * sequence then jumps by 38 to the background_ entries.
     */
    public static final int accent_material_dark = 2131099702;
    public static final int accent_material_light = 2131099703;
    /**
     * The four background_ values, 2131099741 to 2131099744, put floating before material because
     * the names compare as text.
     */
    public static final int background_floating_material_dark = 2131099741;
    public static final int background_floating_material_light = 2131099742;
    public static final int background_material_dark = 2131099743;
    public static final int background_material_light = 2131099744;
    /**
     * The bright_foreground_ pairs run from 2131099779 to 2131099784. Within each pair the _dark
     * name sorts first and gets the lower value.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099779;
    public static final int bright_foreground_disabled_material_light = 2131099780;
    public static final int bright_foreground_inverse_material_dark = 2131099781;
    public static final int bright_foreground_inverse_material_light = 2131099782;
    public static final int bright_foreground_material_dark = 2131099783;
    public static final int bright_foreground_material_light = 2131099784;
    /**
     * button_material_ resumes after a gap, at 2131099790 and 2131099791.
     */
    public static final int button_material_dark = 2131099790;
    public static final int button_material_light = 2131099791;
    /**
     * This field stands alone; the next value, design_error, is 28 higher at 2131100051.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100023;
    public static final int design_error = 2131100051;
    /**
     * The seven design_fab_ values are consecutive from 2131100052 to 2131100058.
     * design_snackbar_background_color skips 2131100059 and takes 2131100060.
     */
    public static final int design_fab_shadow_end_color = 2131100052;
    public static final int design_fab_shadow_mid_color = 2131100053;
    public static final int design_fab_shadow_start_color = 2131100054;
    public static final int design_fab_stroke_end_inner_color = 2131100055;
    public static final int design_fab_stroke_end_outer_color = 2131100056;
    public static final int design_fab_stroke_top_inner_color = 2131100057;
    public static final int design_fab_stroke_top_outer_color = 2131100058;
    public static final int design_snackbar_background_color = 2131100060;
    /**
     * The dim_foreground_ entries fill 2131100066 to 2131100069, with disabled before plain
     * because of text order.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100066;
    public static final int dim_foreground_disabled_material_light = 2131100067;
    public static final int dim_foreground_material_dark = 2131100068;
    public static final int dim_foreground_material_light = 2131100069;
    /**
     * foreground_ and highlighted_text_ are separate pairs, at 2131100114 to 2131100115 and at
     * 2131100154 to 2131100155.
     */
    public static final int foreground_material_dark = 2131100114;
    public static final int foreground_material_light = 2131100115;
    public static final int highlighted_text_material_dark = 2131100154;
    public static final int highlighted_text_material_light = 2131100155;
    /**
     * The material_ values run from 2131100182 to 2131100194 with one gap, 2131100185, between
     * blue_grey_950 and deep_teal_200.
     */
    public static final int material_blue_grey_800 = 2131100182;
    public static final int material_blue_grey_900 = 2131100183;
    public static final int material_blue_grey_950 = 2131100184;
    public static final int material_deep_teal_200 = 2131100186;
    public static final int material_deep_teal_500 = 2131100187;
    /**
     * The grey shades follow text order, not numeric order: 100, 300, 50, 600, 800, 850, 900. So
     * grey_50 gets 2131100190, after grey_300.
     */
    public static final int material_grey_100 = 2131100188;
    public static final int material_grey_300 = 2131100189;
    public static final int material_grey_50 = 2131100190;
    public static final int material_grey_600 = 2131100191;
    public static final int material_grey_800 = 2131100192;
    public static final int material_grey_850 = 2131100193;
    public static final int material_grey_900 = 2131100194;
    /**
     * Fields with no initializer, like this one, are assigned in the static block below. That
     * makes them non-constant, so other classes read them at run time instead of inlining them,
     * and they cannot be used as switch case labels.
     */
    public static final int mdtp_accent_color;
    /**
     * The mdtp_ entries span 2131100223 to 2131100263 with no gaps, 41 values in all, whether a
     * field is set here or in the static block.
     */
    public static final int mdtp_accent_color_dark = 2131100224;
    public static final int mdtp_accent_color_focused;
    public static final int mdtp_ampm_text_color;
    public static final int mdtp_background_color;
    /**
     * Constant fields and block-assigned fields interleave in the mdtp_ sequence; this one follows
     * mdtp_background_color, which the block sets to 2131100227.
     */
    public static final int mdtp_button_color = 2131100228;
    public static final int mdtp_button_selected = 2131100229;
    public static final int mdtp_calendar_header = 2131100230;
    public static final int mdtp_calendar_selected_date_text = 2131100231;
    public static final int mdtp_circle_background;
    public static final int mdtp_circle_background_dark_theme;
    public static final int mdtp_circle_color;
    public static final int mdtp_dark_gray = 2131100235;
    /**
     * Each date_picker_ name is followed by its _dark_theme twin at the next value. The exceptions
     * are selector and year_selector, which have no twin.
     */
    public static final int mdtp_date_picker_month_day;
    public static final int mdtp_date_picker_month_day_dark_theme;
    public static final int mdtp_date_picker_selector = 2131100238;
    public static final int mdtp_date_picker_text_disabled;
    public static final int mdtp_date_picker_text_disabled_dark_theme;
    public static final int mdtp_date_picker_text_highlighted;
    public static final int mdtp_date_picker_text_highlighted_dark_theme;
    public static final int mdtp_date_picker_text_normal;
    public static final int mdtp_date_picker_text_normal_dark_theme;
    public static final int mdtp_date_picker_view_animator;
    public static final int mdtp_date_picker_view_animator_dark_theme;
    public static final int mdtp_date_picker_year_selector = 2131100247;
    /**
     * The done_ colors fill 2131100248 to 2131100254 in text order, so
     * done_text_color_dark_disabled comes before done_text_color_disabled.
     */
    public static final int mdtp_done_disabled_dark = 2131100248;
    public static final int mdtp_done_text_color = 2131100249;
    public static final int mdtp_done_text_color_dark = 2131100250;
    public static final int mdtp_done_text_color_dark_disabled = 2131100251;
    public static final int mdtp_done_text_color_dark_normal = 2131100252;
    public static final int mdtp_done_text_color_disabled = 2131100253;
    public static final int mdtp_done_text_color_normal = 2131100254;
    public static final int mdtp_light_gray;
    public static final int mdtp_line_background = 2131100256;
    public static final int mdtp_line_dark = 2131100257;
    public static final int mdtp_neutral_pressed = 2131100258;
    public static final int mdtp_numbers_text_color;
    public static final int mdtp_red = 2131100260;
    public static final int mdtp_red_focused = 2131100261;
    public static final int mdtp_transparent_black;
    public static final int mdtp_white;
    /**
     * The notification_ values form a run of three, from 2131100317 to 2131100319.
     */
    public static final int notification_action_color_filter = 2131100317;
    public static final int notification_icon_bg_color = 2131100318;
    public static final int notification_material_background_media_default_color = 2131100319;
    /**
     * The primary_ entries take 2131100363 to 2131100370 with no gap, with dark before light
     * inside each pair.
     */
    public static final int primary_dark_material_dark = 2131100363;
    public static final int primary_dark_material_light = 2131100364;
    public static final int primary_material_dark = 2131100365;
    public static final int primary_material_light = 2131100366;
    public static final int primary_text_default_material_dark = 2131100367;
    public static final int primary_text_default_material_light = 2131100368;
    public static final int primary_text_disabled_material_dark = 2131100369;
    public static final int primary_text_disabled_material_light = 2131100370;
    /**
     * The ripple_, secondary_ and switch_thumb_ groups are each contiguous, but gaps separate
     * them: 2131100729 to 2131100730, 2131100737 to 2131100740, and 2131100770 to 2131100775.
     */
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

    static {
        mdtp_accent_color = 2131100223;
        mdtp_accent_color_focused = 2131100225;
        mdtp_ampm_text_color = 2131100226;
        mdtp_background_color = 2131100227;
        mdtp_circle_background = 2131100232;
        mdtp_circle_background_dark_theme = 2131100233;
        mdtp_circle_color = 2131100234;
        mdtp_date_picker_month_day = 2131100236;
        mdtp_date_picker_month_day_dark_theme = 2131100237;
        mdtp_date_picker_text_disabled = 2131100239;
        mdtp_date_picker_text_disabled_dark_theme = 2131100240;
        mdtp_date_picker_text_highlighted = 2131100241;
        mdtp_date_picker_text_highlighted_dark_theme = 2131100242;
        mdtp_date_picker_text_normal = 2131100243;
        mdtp_date_picker_text_normal_dark_theme = 2131100244;
        mdtp_date_picker_view_animator = 2131100245;
        mdtp_date_picker_view_animator_dark_theme = 2131100246;
        mdtp_light_gray = 2131100255;
        mdtp_numbers_text_color = 2131100259;
        mdtp_transparent_black = 2131100262;
        mdtp_white = 2131100263;
    }
}
