/*
 * Holds animation resource identifiers as int constants, one per animation name, listed
 * alphabetically, with values that rise in the same order. Each field is static final with a
 * constant initializer, so Java inlines its value into any class that reads it. A changed number
 * here therefore reaches already-compiled callers only after they are rebuilt.
 */
package unnamed;

public final class AnimResourceIds {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The values are not contiguous: alpha_show is 2130771981, but the next field,
     * anim_translate_in_from_bottom, is 2130771984. So no id can be derived from a neighbour by
     * adding an offset; each must be read by its own name.
     */
    public static final int alpha_hide = 2130771980;
    public static final int alpha_show = 2130771981;
    public static final int anim_translate_in_from_bottom = 2130771984;
    public static final int anim_translate_out_to_bottom = 2130771985;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
    /**
     * The design_ and mtrl_ prefixes both have bottom-sheet slide-in and slide-out entries with
     * distinct ids, for example 2130772002 versus 2130772038 for slide-in. The two families are
     * therefore not interchangeable.
     */
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int dispose_center = 2130772008;
    public static final int elastic_center = 2130772009;
    public static final int fade_in = 2130772020;
    public static final int fade_out = 2130772021;
    public static final int fragment_fast_out_extra_slow_in = 2130772022;
    public static final int mtrl_bottom_sheet_slide_in = 2130772038;
    public static final int mtrl_bottom_sheet_slide_out = 2130772039;
    public static final int mtrl_card_lowers_interpolator = 2130772040;
    /**
     * no_change is an ordinary entry with its own nonzero id, 2130772041, like every other field
     * here; it is not a zero or sentinel value.
     */
    public static final int no_change = 2130772041;
    public static final int rotation_continuous = 2130772050;
    public static final int rotation_noti_left = 2130772052;
    public static final int show_down_center = 2130772056;
    public static final int show_up_center = 2130772057;
    public static final int slide_down_from_top = 2130772061;
    public static final int slide_left = 2130772063;
    public static final int slide_right = 2130772067;
    public static final int slide_up_from_top = 2130772071;
}
