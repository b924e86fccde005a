/*
 * Holds animation resource ids as public static int constants, one per named animation. Every
 * value shares the upper half 0x7f01 and differs only in the low 16 bits. The fields are listed in
 * ascending order of value, but the values are not contiguous. Most fields are initialized inline
 * and so are compile-time constants; two are blank finals assigned in the static block instead.
 */
package unnamed;

/**
 * Animation resource ids.
 */
public final class AnimationResources2 {
    /**
     * The lowest id, 0x7f010000; the values below rise by one through alpha_show at 0x7f01000d.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int alpha_hide = 0x7f01000c;
    public static final int alpha_show = 0x7f01000d;
    /**
     * Values jump here from 0x7f01000d to 0x7f010010, so 0x7f01000e and 0x7f01000f belong to no
     * field in this class. Similar gaps recur further down, for example between 0x7f010020 and
     * 0x7f010022.
     */
    public static final int anim_translate_in_from_bottom = 0x7f010010;
    public static final int anim_translate_out_to_bottom = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
    public static final int design_bottom_sheet_slide_in = 0x7f010022;
    public static final int design_bottom_sheet_slide_out = 0x7f010023;
    public static final int design_snackbar_in = 0x7f010024;
    public static final int design_snackbar_out = 0x7f010025;
    public static final int dispose_center = 0x7f010028;
    public static final int elastic_center = 0x7f010029;
    public static final int fab_scale_down = 0x7f01002c;
    public static final int fab_scale_up = 0x7f01002d;
    public static final int fab_slide_in_from_left = 0x7f01002e;
    public static final int fab_slide_in_from_right = 0x7f01002f;
    public static final int fab_slide_out_to_left = 0x7f010030;
    public static final int fab_slide_out_to_right = 0x7f010031;
    public static final int fade_in = 0x7f010034;
    public static final int fade_out = 0x7f010035;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010036;
    public static final int in_from_top = 0x7f01003e;
    public static final int item_animation_fall_down = 0x7f01003f;
    public static final int layout_animation_fall_down = 0x7f010040;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010046;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010047;
    public static final int mtrl_card_lowers_interpolator = 0x7f010048;
    public static final int no_change = 0x7f010049;
    public static final int out_to_top = 0x7f01004a;
    /**
     * Declared without an initializer and set in the static block, so unlike its neighbours it is
     * not a constant variable. Its reads are not inlined at compile time, it cannot serve as a
     * switch case label, and reading it triggers initialization of the class.
     */
    public static final int rotation_collapse;
    public static final int rotation_continuous = 0x7f010052;
    public static final int rotation_expand;
    public static final int rotation_noti_left = 0x7f010054;
    public static final int show_down_center = 0x7f010058;
    public static final int show_up_center = 0x7f010059;
    public static final int slide_down_from_top = 0x7f01005d;
    public static final int slide_left = 0x7f01005f;
    public static final int slide_right = 0x7f010063;
    public static final int slide_up_from_top = 0x7f010067;

    static {
        // Gives the two blank finals their values, 0x7f010051 and 0x7f010053, which keep the
        // ascending order around rotation_continuous at 0x7f010052. Each must be assigned exactly
        // once here or the class will not compile.
        rotation_collapse = 0x7f010051;
        rotation_expand = 0x7f010053;
    }
}
