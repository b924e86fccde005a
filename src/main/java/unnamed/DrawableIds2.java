/*
 * Holds integer drawable resource ids as static constants, so code can name drawables without
 * looking them up. Most fields are compile-time constants, which javac copies into every class
 * that reads them. calendar_bg_selector and day_text_color are assigned in the static block
 * instead, so reads of those two go through the field and trigger class initialization.
 */
package unnamed;

public final class DrawableIds2 {
	public static final int ic_new_home_gif = 2131232096;
	/**
	 * Button drawables come in style families, each with default, disable and pressed ids. The
	 * purple secondary family declares only default and pressed, so code that picks a state by
	 * name must not expect a disable entry for it.
	 */
	public static final int sdds_ghost_default = 2131232670;
	public static final int sdds_ghost_disable = 2131232671;
	public static final int sdds_ghost_pressed = 2131232672;
	public static final int sdds_outline_default = 2131232674;
	public static final int sdds_outline_disable = 2131232675;
	public static final int sdds_outline_pressed = 2131232676;
	public static final int sdds_primary_default = 2131232677;
	public static final int sdds_primary_disable = 2131232678;
	public static final int sdds_primary_pressed = 2131232679;
	public static final int sdds_secondary_default = 2131232680;
	public static final int sdds_secondary_disable = 2131232681;
	public static final int sdds_secondary_pressed = 2131232682;
	public static final int sdds_secondary_purple_default = 2131232683;
	public static final int sdds_secondary_purple_pressed = 2131232684;

	/**
	 * The abc_ group starts here. Its declaration order does not follow numeric order, so nothing
	 * should derive one id from a neighbour's value.
	 */
	public static final int abc_text_cursor_material = 2131230923;

	/**
	 * Text selection handles exist as left, middle and right, each with a light and a dark
	 * variant, and they are declared in scattered places through the list.
	 */
	public static final int abc_text_select_handle_right_mtrl_light = 2131230929;

	public static final int abc_ab_share_pack_mtrl_alpha = 2131230850;

	public static final int abc_btn_check_material = 2131230853;

	public static final int abc_btn_radio_material = 2131230859;

	public static final int abc_cab_background_top_material = 2131230866;

	public static final int abc_dialog_material_background = 2131230869;

	public static final int abc_ic_clear_material = 2131230873;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230925;

	public static final int abc_ic_go_search_api_material = 2131230875;

	public static final int abc_list_focused_holo = 2131230894;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230904;

	public static final int abc_ratingbar_indicator_material = 2131230906;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230913;

	public static final int abc_tab_indicator_material = 2131230921;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230927;

	public static final int abc_action_bar_item_background_material = 2131230851;

	public static final int abc_btn_borderless_material = 2131230852;

	/**
	 * The 000 and 015 pairs, like the 00001 and 00012 pair below, are separate ids for one
	 * control, and each pair's values differ by one.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230855;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230856;

	public static final int abc_btn_colored_material = 2131230857;

	public static final int abc_btn_default_mtrl_shape = 2131230858;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230861;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230862;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230863;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230864;

	public static final int abc_cab_background_internal_bg = 2131230865;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230867;

	public static final int abc_control_background_material = 2131230868;

	public static final int abc_edit_text_material = 2131230870;

	public static final int abc_ic_ab_back_material = 2131230871;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230872;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230874;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230876;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230877;

	public static final int abc_ic_menu_overflow_material = 2131230878;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230879;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230880;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230881;

	public static final int abc_ic_search_api_material = 2131230882;

	/**
	 * Star drawables come in full and half forms at three sizes each, six ids in total.
	 */
	public static final int abc_ic_star_black_16dp = 2131230883;

	public static final int abc_ic_star_black_36dp = 2131230884;

	public static final int abc_ic_star_black_48dp = 2131230885;

	public static final int abc_ic_star_half_black_16dp = 2131230886;

	public static final int abc_ic_star_half_black_36dp = 2131230887;

	public static final int abc_ic_star_half_black_48dp = 2131230888;

	public static final int abc_ic_voice_search_api_material = 2131230889;

	/**
	 * Holo list and item backgrounds have separate dark and light ids, so code choosing between
	 * them must pick the matching name itself.
	 */
	public static final int abc_item_background_holo_dark = 2131230890;

	public static final int abc_item_background_holo_light = 2131230891;

	public static final int abc_list_divider_mtrl_alpha = 2131230893;

	public static final int abc_list_longpressed_holo = 2131230895;

	public static final int abc_list_pressed_holo_dark = 2131230896;

	public static final int abc_list_pressed_holo_light = 2131230897;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230898;

	public static final int abc_list_selector_background_transition_holo_light = 2131230899;

	public static final int abc_list_selector_disabled_holo_dark = 2131230900;

	public static final int abc_list_selector_disabled_holo_light = 2131230901;

	public static final int abc_list_selector_holo_dark = 2131230902;

	public static final int abc_list_selector_holo_light = 2131230903;

	public static final int abc_popup_background_mtrl_mult = 2131230905;

	public static final int abc_ratingbar_material = 2131230907;

	public static final int abc_ratingbar_small_material = 2131230908;

	/**
	 * Scrubber control ids cover an off state and two to_pressed frames, next to separate track
	 * and primary ids.
	 */
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230909;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230910;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230911;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230912;

	public static final int abc_seekbar_thumb_material = 2131230914;

	public static final int abc_seekbar_tick_mark_material = 2131230915;

	public static final int abc_seekbar_track_material = 2131230916;

	public static final int abc_spinner_mtrl_am_alpha = 2131230917;

	public static final int abc_spinner_textfield_background_material = 2131230918;

	public static final int abc_switch_thumb_material = 2131230919;

	public static final int abc_switch_track_mtrl_alpha = 2131230920;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230922;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230926;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230930;

	public static final int abc_textfield_default_mtrl_alpha = 2131230931;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230932;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230933;

	public static final int abc_textfield_search_material = 2131230934;

	public static final int abc_vector_test = 2131230935;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230924;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230928;

	/**
	 * This field is declared blank final and gets its value in the static block at the end, so it
	 * is not a compile-time constant. It cannot serve as a switch case label, and callers read the
	 * field rather than an inlined copy.
	 */
	public static final int calendar_bg_selector;

	public static final int calendar_text_selector = 2131231559;

	/**
	 * Uses the same blank-final pattern as calendar_bg_selector and is assigned in the static
	 * block.
	 */
	public static final int day_text_color;

	/**
	 * Notification backgrounds: plain, low and normal variants with pressed forms, plus icon,
	 * template icon and tile backgrounds.
	 */
	public static final int notification_action_background = 2131232535;

	public static final int notification_bg = 2131232536;

	public static final int notification_bg_low = 2131232537;

	public static final int notification_bg_low_normal = 2131232538;

	public static final int notification_bg_low_pressed = 2131232539;

	public static final int notification_bg_normal = 2131232540;

	public static final int notification_bg_normal_pressed = 2131232541;

	public static final int notification_icon_background = 2131232543;

	public static final int notification_template_icon_bg = 2131232544;

	public static final int notification_template_icon_low_bg = 2131232545;

	public static final int notification_tile_bg = 2131232546;

	public static final int notify_panel_notification_icon_bg = 2131232547;

	/**
	 * State drawables: a range has first, middle and last ids plus a middle-unavailable variant,
	 * beside standalone deactivated, selected and unavailable ids.
	 */
	public static final int state_deactivated = 2131232749;

	public static final int state_range_first = 2131232750;

	public static final int state_range_last = 2131232751;

	public static final int state_range_middle = 2131232752;

	public static final int state_range_middle_unavailable = 2131232753;

	public static final int state_selected = 2131232754;

	public static final int state_unavailable = 2131232755;

	static {
		// Java requires each blank final to be assigned exactly once here before class
		// initialization completes.
		calendar_bg_selector = 2131231558;
		day_text_color = 2131231703;
	}
}
