/*
 * Groups drawable resource ids as int constants named after their resource entries. Fields appear
 * in character-code order of their names, and their values rise strictly in that same order, so no
 * two fields share a value. Most fields have constant initializers; four are blank finals set once
 * in the static block when the class is initialized.
 */
package unnamed;

/**
 * Drawable Resources
 */
public final class DrawableResources6 {

	/**
	 * The values are not consecutive: abc_btn_check_material is 2131230853 while the next field is
	 * 2131230855, so an id can't be found by adding an offset to a neighbour.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230850;
	public static final int abc_action_bar_item_background_material = 2131230851;
	public static final int abc_btn_borderless_material = 2131230852;
	public static final int abc_btn_check_material = 2131230853;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230855;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230856;
	public static final int abc_btn_colored_material = 2131230857;
	public static final int abc_btn_default_mtrl_shape = 2131230858;
	public static final int abc_btn_radio_material = 2131230859;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230861;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230862;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230863;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230864;
	public static final int abc_cab_background_internal_bg = 2131230865;
	public static final int abc_cab_background_top_material = 2131230866;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230867;
	public static final int abc_control_background_material = 2131230868;
	public static final int abc_edit_text_material = 2131230870;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230874;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230876;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230877;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230879;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230880;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230881;
	public static final int abc_item_background_holo_dark = 2131230890;
	public static final int abc_item_background_holo_light = 2131230891;
	public static final int abc_list_divider_mtrl_alpha = 2131230893;
	public static final int abc_list_focused_holo = 2131230894;
	public static final int abc_list_longpressed_holo = 2131230895;
	public static final int abc_list_pressed_holo_dark = 2131230896;
	public static final int abc_list_pressed_holo_light = 2131230897;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230898;
	public static final int abc_list_selector_background_transition_holo_light = 2131230899;
	public static final int abc_list_selector_disabled_holo_dark = 2131230900;
	public static final int abc_list_selector_disabled_holo_light = 2131230901;
	public static final int abc_list_selector_holo_dark = 2131230902;
	public static final int abc_list_selector_holo_light = 2131230903;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230904;
	public static final int abc_popup_background_mtrl_mult = 2131230905;
	public static final int abc_spinner_mtrl_am_alpha = 2131230917;
	public static final int abc_spinner_textfield_background_material = 2131230918;
	public static final int abc_switch_thumb_material = 2131230919;
	public static final int abc_switch_track_mtrl_alpha = 2131230920;
	public static final int abc_tab_indicator_material = 2131230921;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230922;
	public static final int abc_text_cursor_material = 2131230923;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230930;
	public static final int abc_textfield_default_mtrl_alpha = 2131230931;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230932;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230933;
	public static final int abc_textfield_search_material = 2131230934;
	/**
	 * Values jump from 2131230934 on the previous line to 2131232544 here, yet they still rise
	 * with the name order.
	 */
	public static final int notification_template_icon_bg = 2131232544;
	public static final int uvv_back_btn = 2131232915;
	public static final int uvv_common_ic_loading_icon = 2131232916;
	public static final int uvv_itv_player_play = 2131232917;
	public static final int uvv_on_error = 2131232918;
	public static final int uvv_play_vb_bg = 2131232919;
	public static final int uvv_play_vb_bg_progress = 2131232920;
	/**
	 * Blank final: its value is assigned in the static block, not here. That keeps it out of
	 * Java's constant variables, so reads are resolved at runtime rather than copied into callers,
	 * and it can't serve as a switch case label or an annotation value.
	 */
	public static final int uvv_player_player_btn;
	public static final int uvv_player_scale_btn;
	public static final int uvv_progress_rotate = 2131232923;
	public static final int uvv_seek_dot = 2131232924;
	public static final int uvv_star_play_progress_seek = 2131232925;
	public static final int uvv_star_zoom_in;
	public static final int uvv_stop_btn;
	public static final int uvv_volume_btn = 2131232928;

	static {
		// These four assignments keep the uvv run contiguous: uvv_play_vb_bg_progress is
		// 2131232920, then 2131232921 and 2131232922 come from here, 2131232923 to 2131232925 sit
		// on constant fields, and 2131232926 and 2131232927 fill the gap before uvv_volume_btn at
		// 2131232928.
		uvv_player_player_btn = 2131232921;
		uvv_player_scale_btn = 2131232922;
		uvv_star_zoom_in = 2131232926;
		uvv_stop_btn = 2131232927;
	}
}
