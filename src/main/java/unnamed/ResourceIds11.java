/*
 * Holds integer id constants as public static final int fields, grouped by name prefix. Most
 * fields are compile-time constants, so javac copies their values into each class that reads them
 * and changing a number here needs those classes rebuilt. The com_facebook_likebox and likeview
 * fields are instead blank finals set in the static initializer, so they are read at run time,
 * trigger initialization of this class on first use, and cannot serve as switch case labels or
 * annotation values.
 */
package unnamed;

/**
 * The class is final and has only static fields, so nothing is gained by instantiating it.
 */
public final class ResourceIds11 {
    /**
     * Values in this first run climb in declaration order but not by one every time: 2131166610 is
     * skipped here and declared near the end as abc_action_bar_elevation_material, so the numbers
     * cannot be treated as one contiguous range.
     */
    public static final int abc_action_bar_default_height_material = 2131166607;
    public static final int abc_action_bar_default_padding_end_material = 2131166608;
    public static final int abc_action_bar_default_padding_start_material = 2131166609;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131166611;
    public static final int abc_action_bar_overflow_padding_end_material = 2131166612;
    public static final int abc_action_bar_overflow_padding_start_material = 2131166613;
    public static final int abc_action_bar_stacked_max_height = 2131166614;
    public static final int abc_action_bar_stacked_tab_max_width = 2131166615;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166616;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131166617;
    public static final int abc_action_button_min_height_material = 2131166618;
    public static final int abc_action_button_min_width_material = 2131166619;
    public static final int abc_action_button_min_width_overflow_material = 2131166620;
    /**
     * The alert and dialog entries continue the same rising sequence without gaps from 2131166621
     * up to 2131166643.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131166621;
    public static final int abc_alert_dialog_button_dimen = 2131166622;
    public static final int abc_button_inset_horizontal_material = 2131166623;
    public static final int abc_button_inset_vertical_material = 2131166624;
    public static final int abc_button_padding_horizontal_material = 2131166625;
    public static final int abc_button_padding_vertical_material = 2131166626;
    public static final int abc_cascading_menus_min_smallest_width = 2131166627;
    public static final int abc_config_prefDialogWidth = 2131166628;
    public static final int abc_control_corner_material = 2131166629;
    public static final int abc_control_inset_material = 2131166630;
    public static final int abc_control_padding_material = 2131166631;
    public static final int abc_dialog_corner_radius_material = 2131166632;
    public static final int abc_dialog_fixed_height_major = 2131166633;
    public static final int abc_dialog_fixed_height_minor = 2131166634;
    public static final int abc_dialog_fixed_width_major = 2131166635;
    public static final int abc_dialog_fixed_width_minor = 2131166636;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131166637;
    public static final int abc_dialog_list_padding_top_no_title = 2131166638;
    public static final int abc_dialog_min_width_major = 2131166639;
    public static final int abc_dialog_min_width_minor = 2131166640;
    public static final int abc_dialog_padding_material = 2131166641;
    public static final int abc_dialog_padding_top_material = 2131166642;
    public static final int abc_dialog_title_divider_material = 2131166643;
    /**
     * The sequence jumps from 2131166643 to 2131166646; 2131166644 and 2131166645 belong to the
     * abc_disabled_alpha fields declared at the end.
     */
    public static final int abc_dropdownitem_icon_width = 2131166646;
    public static final int abc_dropdownitem_text_padding_left = 2131166647;
    public static final int abc_dropdownitem_text_padding_right = 2131166648;
    public static final int abc_edit_text_inset_bottom_material = 2131166649;
    public static final int abc_edit_text_inset_horizontal_material = 2131166650;
    public static final int abc_edit_text_inset_top_material = 2131166651;
    /**
     * Likewise 2131166652 and 2131166653 sit between the edit-text and list entries in value but
     * are declared last, as abc_floating_window_z and abc_list_item_height_large_material.
     */
    public static final int abc_list_item_height_material = 2131166654;
    public static final int abc_list_item_height_small_material = 2131166655;
    public static final int abc_list_item_padding_horizontal_material = 2131166656;
    public static final int abc_panel_menu_list_width = 2131166657;
    public static final int abc_progress_bar_height_material = 2131166658;
    public static final int abc_search_view_preferred_height = 2131166659;
    public static final int abc_search_view_preferred_width = 2131166660;
    public static final int abc_seekbar_track_background_height_material = 2131166661;
    public static final int abc_seekbar_track_progress_height_material = 2131166662;
    public static final int abc_select_dialog_padding_start_material = 2131166663;
    public static final int abc_switch_padding = 2131166664;
    /**
     * The abc_text_size entries run without gaps from 2131166665 to 2131166682; each value is
     * written out in its own initializer, so reordering or removing a field never changes another
     * field's value.
     */
    public static final int abc_text_size_body_1_material = 2131166665;
    public static final int abc_text_size_body_2_material = 2131166666;
    public static final int abc_text_size_button_material = 2131166667;
    public static final int abc_text_size_caption_material = 2131166668;
    public static final int abc_text_size_display_1_material = 2131166669;
    public static final int abc_text_size_display_2_material = 2131166670;
    public static final int abc_text_size_display_3_material = 2131166671;
    public static final int abc_text_size_display_4_material = 2131166672;
    public static final int abc_text_size_headline_material = 2131166673;
    public static final int abc_text_size_large_material = 2131166674;
    public static final int abc_text_size_medium_material = 2131166675;
    public static final int abc_text_size_menu_header_material = 2131166676;
    public static final int abc_text_size_menu_material = 2131166677;
    public static final int abc_text_size_small_material = 2131166678;
    public static final int abc_text_size_subhead_material = 2131166679;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166680;
    public static final int abc_text_size_title_material = 2131166681;
    public static final int abc_text_size_title_material_toolbar = 2131166682;
    /**
     * From here the groups leave the abc prefix and jump ahead in value, for example from
     * 2131166682 to 2131166730.
     */
    public static final int browser_actions_context_menu_max_width = 2131166730;
    public static final int browser_actions_context_menu_min_padding = 2131166731;
    public static final int cardview_compat_inset_shadow = 2131166741;
    public static final int cardview_default_elevation = 2131166742;
    public static final int cardview_default_radius = 2131166743;
    /**
     * These three com_facebook fields are constants like the rest, unlike the likebox and likeview
     * fields that follow, which are declared without a value.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131166756;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131166757;
    public static final int com_facebook_button_corner_radius = 2131166758;
    /**
     * Blank finals: the compiler requires each to be assigned exactly once in the static block
     * below, and code reading them gets the value at run time rather than a copy made at compile
     * time.
     */
    public static final int com_facebook_likeboxcountview_border_radius;
    public static final int com_facebook_likeboxcountview_border_width;
    public static final int com_facebook_likeboxcountview_caret_height;
    public static final int com_facebook_likeboxcountview_caret_width;
    public static final int com_facebook_likeboxcountview_text_padding;
    public static final int com_facebook_likeboxcountview_text_size;
    public static final int com_facebook_likeview_edge_padding;
    public static final int com_facebook_likeview_internal_padding;
    public static final int com_facebook_likeview_text_size;
    /**
     * The compat group starts at 2131166773, above the last likeview value of 2131166768 assigned
     * below.
     */
    public static final int compat_button_inset_horizontal_material = 2131166773;
    public static final int compat_button_inset_vertical_material = 2131166774;
    public static final int compat_button_padding_horizontal_material = 2131166775;
    public static final int compat_button_padding_vertical_material = 2131166776;
    public static final int compat_control_corner_material = 2131166777;
    public static final int compat_notification_large_icon_max_height = 2131166778;
    public static final int compat_notification_large_icon_max_width = 2131166779;
    /**
     * The alpha-named groups use the same int type as the size-named ones; nothing in this class
     * tells the kinds apart except the names.
     */
    public static final int disabled_alpha_material_dark = 2131166863;
    public static final int disabled_alpha_material_light = 2131166864;
    public static final int highlight_alpha_material_colored = 2131166953;
    public static final int highlight_alpha_material_dark = 2131166954;
    public static final int highlight_alpha_material_light = 2131166955;
    public static final int hint_alpha_material_dark = 2131166956;
    public static final int hint_alpha_material_light = 2131166957;
    public static final int hint_pressed_alpha_material_dark = 2131166958;
    public static final int hint_pressed_alpha_material_light = 2131166959;
    /**
     * The notification group is one unbroken run from 2131167393 to 2131167407.
     */
    public static final int notification_action_icon_size = 2131167393;
    public static final int notification_action_text_size = 2131167394;
    public static final int notification_big_circle_margin = 2131167395;
    public static final int notification_content_margin_start = 2131167396;
    public static final int notification_large_icon_height = 2131167397;
    public static final int notification_large_icon_width = 2131167398;
    public static final int notification_main_column_padding_top = 2131167399;
    public static final int notification_media_narrow_margin = 2131167400;
    public static final int notification_right_icon_size = 2131167401;
    public static final int notification_right_side_padding_top = 2131167402;
    public static final int notification_small_icon_background_padding = 2131167403;
    public static final int notification_small_icon_size_as_large = 2131167404;
    public static final int notification_subtext_size = 2131167405;
    public static final int notification_top_pad = 2131167406;
    public static final int notification_top_pad_large_text = 2131167407;
    /**
     * The subtitle group holds four consecutive values, 2131167724 to 2131167727.
     */
    public static final int subtitle_corner_radius = 2131167724;
    public static final int subtitle_outline_width = 2131167725;
    public static final int subtitle_shadow_offset = 2131167726;
    public static final int subtitle_shadow_radius = 2131167727;
    public static final int tooltip_corner_radius = 2131167773;
    public static final int tooltip_horizontal_padding = 2131167774;
    public static final int tooltip_margin = 2131167775;
    /**
     * 2131167776 is not used by any field in this class, so the tooltip values skip from
     * 2131167775 to 2131167777.
     */
    public static final int tooltip_precise_anchor_extra_offset = 2131167777;
    public static final int tooltip_precise_anchor_threshold = 2131167778;
    public static final int tooltip_vertical_padding = 2131167779;
    public static final int tooltip_y_offset_non_touch = 2131167780;
    public static final int tooltip_y_offset_touch = 2131167781;
    /**
     * These trailing fields fill the holes left above: 2131166605 and 2131166606 come before the
     * first entry, and the rest match the gaps already noted.
     */
    public static final int abc_action_bar_content_inset_material = 2131166605;
    public static final int abc_action_bar_content_inset_with_nav = 2131166606;
    public static final int abc_action_bar_elevation_material = 2131166610;
    public static final int abc_disabled_alpha_material_dark = 2131166644;
    public static final int abc_disabled_alpha_material_light = 2131166645;
    public static final int abc_floating_window_z = 2131166652;
    public static final int abc_list_item_height_large_material = 2131166653;

    static {
        // Assignment order inside this block does not matter, since each value is a literal and
        // none of these fields reads another.
        com_facebook_likeboxcountview_border_radius = 2131166760;
        com_facebook_likeboxcountview_border_width = 2131166761;
        com_facebook_likeboxcountview_caret_height = 2131166762;
        com_facebook_likeboxcountview_caret_width = 2131166763;
        com_facebook_likeboxcountview_text_padding = 2131166764;
        com_facebook_likeboxcountview_text_size = 2131166765;
        com_facebook_likeview_edge_padding = 2131166766;
        com_facebook_likeview_internal_padding = 2131166767;
        // All nine assignments must stay, because any blank final left unassigned at the end of
        // the static initializer is a compile error.
        com_facebook_likeview_text_size = 2131166768;
    }
}
