/*
 * Holds int dimension resource ids, one public static final field per name, grouped by prefix:
 * abc_, compat_, md_, notification_, tooltip_ and a few single names. The class has no methods and
 * no state. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and a changed number reaches those callers only after they are recompiled.
 */
package unnamed;

/**
 * No constructor is written, so Java still supplies a public no-argument one, though an instance
 * would hold nothing.
 */
public final class DimensionResourceIds2 {
  /**
   * The thirteen abc_action_bar_ ids run without a gap from 2131166605 to 2131166617, rising in
   * the same alphabetical order as their names; treat that order as a fact of this listing, not a
   * rule to compute with.
   */
  public static final int abc_action_bar_content_inset_material = 2131166605;
  
  public static final int abc_action_bar_content_inset_with_nav = 2131166606;
  
  public static final int abc_action_bar_default_height_material = 2131166607;
  
  public static final int abc_action_bar_default_padding_end_material = 2131166608;
  
  public static final int abc_action_bar_default_padding_start_material = 2131166609;
  
  public static final int abc_action_bar_elevation_material = 2131166610;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 2131166611;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131166612;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131166613;
  
  public static final int abc_action_bar_stacked_max_height = 2131166614;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131166615;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166616;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131166617;
  
  /**
   * The action button ids continue the run at 2131166618, 2131166619 and 2131166620.
   */
  public static final int abc_action_button_min_height_material = 2131166618;
  
  public static final int abc_action_button_min_width_material = 2131166619;
  
  public static final int abc_action_button_min_width_overflow_material = 2131166620;
  
  public static final int abc_alert_dialog_button_bar_height = 2131166621;
  
  /**
   * The run breaks here: abc_alert_dialog_button_bar_height is 2131166621 and this is 2131166623,
   * so no field holds 2131166622. Never derive an id by adding an offset to a neighbour.
   */
  public static final int abc_button_inset_horizontal_material = 2131166623;
  
  public static final int abc_button_inset_vertical_material = 2131166624;
  
  public static final int abc_button_padding_horizontal_material = 2131166625;
  
  public static final int abc_button_padding_vertical_material = 2131166626;
  
  public static final int abc_cascading_menus_min_smallest_width = 2131166627;
  
  public static final int abc_config_prefDialogWidth = 2131166628;
  
  public static final int abc_control_corner_material = 2131166629;
  
  public static final int abc_control_inset_material = 2131166630;
  
  public static final int abc_control_padding_material = 2131166631;
  
  /**
   * Another single gap: abc_control_padding_material ends at 2131166631 and the dialog ids begin
   * at 2131166633.
   */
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
   * The dark and light variants are separate ids, 2131166644 and 2131166645; the class holds no
   * switch between them, so code must name the variant it wants.
   */
  public static final int abc_disabled_alpha_material_dark = 2131166644;
  
  public static final int abc_disabled_alpha_material_light = 2131166645;
  
  /**
   * The three dropdown item ids are 2131166646 to 2131166648, with left and right text padding as
   * separate fields rather than one start/end pair.
   */
  public static final int abc_dropdownitem_icon_width = 2131166646;
  
  public static final int abc_dropdownitem_text_padding_left = 2131166647;
  
  public static final int abc_dropdownitem_text_padding_right = 2131166648;
  
  public static final int abc_edit_text_inset_bottom_material = 2131166649;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131166650;
  
  public static final int abc_edit_text_inset_top_material = 2131166651;
  
  public static final int abc_floating_window_z = 2131166652;
  
  /**
   * Three numbers are skipped after abc_floating_window_z at 2131166652; this id is 2131166656.
   */
  public static final int abc_list_item_padding_horizontal_material = 2131166656;
  
  public static final int abc_panel_menu_list_width = 2131166657;
  
  public static final int abc_progress_bar_height_material = 2131166658;
  
  /**
   * Preferred height and width of the search view are adjacent ids, 2131166659 and 2131166660.
   */
  public static final int abc_search_view_preferred_height = 2131166659;
  
  public static final int abc_search_view_preferred_width = 2131166660;
  
  public static final int abc_seekbar_track_background_height_material = 2131166661;
  
  public static final int abc_seekbar_track_progress_height_material = 2131166662;
  
  public static final int abc_select_dialog_padding_start_material = 2131166663;
  
  public static final int abc_switch_padding = 2131166664;
  
  /**
   * The abc_text_size_ ids are consecutive, 2131166665 through 2131166682, one per text style
   * name.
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
   * A larger jump: 2131166682 to 2131166753 is a step of 71, and the compat_ ids start 20 higher
   * at 2131166773, so the abc_ ids and the later groups do not form one block.
   */
  public static final int circular_progress_border = 2131166753;
  
  public static final int compat_button_inset_horizontal_material = 2131166773;
  
  public static final int compat_button_inset_vertical_material = 2131166774;
  
  public static final int compat_button_padding_horizontal_material = 2131166775;
  
  public static final int compat_button_padding_vertical_material = 2131166776;
  
  public static final int compat_control_corner_material = 2131166777;
  
  /**
   * The same dark/light split as the abc_ pair above, at 2131166863 and 2131166864, but these are
   * different fields with different values; swapping one set for the other changes which resource
   * is read.
   */
  public static final int disabled_alpha_material_dark = 2131166863;
  
  public static final int disabled_alpha_material_light = 2131166864;
  
  /**
   * The fastscroll_ ids are consecutive from 2131166885 to 2131166887.
   */
  public static final int fastscroll_default_thickness = 2131166885;
  
  public static final int fastscroll_margin = 2131166886;
  
  public static final int fastscroll_minimum_range = 2131166887;
  
  /**
   * The highlight_ and hint_ ids share one run, 2131166953 to 2131166959, ordered by name rather
   * than by kind.
   */
  public static final int highlight_alpha_material_colored = 2131166953;
  
  public static final int highlight_alpha_material_dark = 2131166954;
  
  public static final int highlight_alpha_material_light = 2131166955;
  
  public static final int hint_alpha_material_dark = 2131166956;
  
  public static final int hint_alpha_material_light = 2131166957;
  
  public static final int hint_pressed_alpha_material_dark = 2131166958;
  
  public static final int hint_pressed_alpha_material_light = 2131166959;
  
  /**
   * The three item_touch_helper_ ids are 2131166981, 2131166982 and 2131166983.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166981;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166982;
  
  public static final int item_touch_helper_swipe_escape_velocity = 2131166983;
  
  /**
   * The md_ group is consecutive from 2131167090 for md_action_corner_radius to 2131167122 for
   * md_simplelistitem_padding_top.
   */
  public static final int md_action_corner_radius = 2131167090;
  
  public static final int md_bg_corner_radius = 2131167091;
  
  public static final int md_button_frame_vertical_padding = 2131167092;
  
  public static final int md_button_height = 2131167093;
  
  public static final int md_button_inset_horizontal = 2131167094;
  
  public static final int md_button_inset_vertical = 2131167095;
  
  public static final int md_button_min_width = 2131167096;
  
  public static final int md_button_padding_frame_side = 2131167097;
  
  public static final int md_button_padding_horizontal = 2131167098;
  
  public static final int md_button_padding_horizontal_internalexternal = 2131167099;
  
  public static final int md_button_padding_vertical = 2131167100;
  
  public static final int md_button_textpadding_horizontal = 2131167101;
  
  public static final int md_button_textsize = 2131167102;
  
  public static final int md_content_padding_bottom = 2131167103;
  
  public static final int md_content_padding_top = 2131167104;
  
  public static final int md_content_textsize = 2131167105;
  
  public static final int md_dialog_frame_margin = 2131167106;
  
  public static final int md_dialog_horizontal_margin = 2131167107;
  
  public static final int md_dialog_max_width = 2131167108;
  
  public static final int md_dialog_vertical_margin = 2131167109;
  
  public static final int md_divider_height = 2131167110;
  
  public static final int md_icon_margin = 2131167111;
  
  public static final int md_icon_max_size = 2131167112;
  
  public static final int md_listitem_control_margin = 2131167113;
  
  public static final int md_listitem_height = 2131167114;
  
  public static final int md_listitem_margin_left = 2131167115;
  
  public static final int md_listitem_textsize = 2131167116;
  
  public static final int md_listitem_vertical_margin = 2131167117;
  
  public static final int md_listitem_vertical_margin_choice = 2131167118;
  
  public static final int md_neutral_button_margin = 2131167119;
  
  public static final int md_notitle_vertical_padding = 2131167120;
  
  public static final int md_notitle_vertical_padding_more = 2131167121;
  
  public static final int md_simplelistitem_padding_top = 2131167122;
  
  /**
   * One gap inside the md_ group: 2131167122 is followed by 2131167124 here, leaving 2131167123
   * unused in this class.
   */
  public static final int md_title_frame_margin_bottom = 2131167124;
  
  public static final int md_title_frame_margin_bottom_less = 2131167125;
  
  public static final int md_title_textsize = 2131167126;
  
  /**
   * The fifteen notification_ ids run from 2131167393 to 2131167407 with no gap.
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
   * The tooltip_ ids start at 2131167773; tooltip_margin is 2131167775 and the next field jumps to
   * 2131167777, skipping 2131167776.
   */
  public static final int tooltip_corner_radius = 2131167773;
  
  public static final int tooltip_horizontal_padding = 2131167774;
  
  public static final int tooltip_margin = 2131167775;
  
  public static final int tooltip_precise_anchor_extra_offset = 2131167777;
  
  public static final int tooltip_precise_anchor_threshold = 2131167778;
  
  public static final int tooltip_vertical_padding = 2131167779;
  
  /**
   * The non-touch and touch y offsets are adjacent ids, 2131167780 and 2131167781.
   */
  public static final int tooltip_y_offset_non_touch = 2131167780;
  
  public static final int tooltip_y_offset_touch = 2131167781;
}
