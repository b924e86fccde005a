/*
 * Holds view id resource values as int constants named after their resource entries. Fields are
 * listed in character-code order of their names, and the values rise strictly along that order, so
 * each value appears once in this class. Most values are constant initializers; the five
 * com_facebook fields without one are blank finals that get their values from the static block
 * during class initialization.
 */
package unnamed;

/**
 * View ID resources.
 */
public final class IdResources2 {

	/**
	 * The values start at 2131361828 and are not contiguous across the class: for example,
	 * action_bar_title at 2131361871 is followed by action_container at 2131361875, so neighbours
	 * can't be used to derive an id.
	 */
	public static final int accessibility_action_clickable_span = 2131361828;
	/**
	 * The numbered accessibility_custom_action fields follow the text order of their names, not
	 * numeric order: after _1 come _10 through _19, then _2, then _20 through _29, then _3, _30,
	 * _31 and _4 to _9. Their values are consecutive in that text order, from 2131361829 for _0 up
	 * to 2131361860 for _9.
	 */
	public static final int accessibility_custom_action_0 = 2131361829;
	public static final int accessibility_custom_action_1 = 2131361830;
	public static final int accessibility_custom_action_10 = 2131361831;
	public static final int accessibility_custom_action_11 = 2131361832;
	public static final int accessibility_custom_action_12 = 2131361833;
	public static final int accessibility_custom_action_13 = 2131361834;
	public static final int accessibility_custom_action_14 = 2131361835;
	public static final int accessibility_custom_action_15 = 2131361836;
	public static final int accessibility_custom_action_16 = 2131361837;
	public static final int accessibility_custom_action_17 = 2131361838;
	public static final int accessibility_custom_action_18 = 2131361839;
	public static final int accessibility_custom_action_19 = 2131361840;
	/**
	 * Worked example: adding 2 to the _0 value 2131361829 gives 2131361831, which is _10, not _2.
	 * The value of _2 is 2131361841 because twelve names sort before it. Look an action up by its
	 * field name, not by base plus index.
	 */
	public static final int accessibility_custom_action_2 = 2131361841;
	public static final int accessibility_custom_action_20 = 2131361842;
	public static final int accessibility_custom_action_21 = 2131361843;
	public static final int accessibility_custom_action_22 = 2131361844;
	public static final int accessibility_custom_action_23 = 2131361845;
	public static final int accessibility_custom_action_24 = 2131361846;
	public static final int accessibility_custom_action_25 = 2131361847;
	public static final int accessibility_custom_action_26 = 2131361848;
	public static final int accessibility_custom_action_27 = 2131361849;
	public static final int accessibility_custom_action_28 = 2131361850;
	public static final int accessibility_custom_action_29 = 2131361851;
	public static final int accessibility_custom_action_3 = 2131361852;
	public static final int accessibility_custom_action_30 = 2131361853;
	public static final int accessibility_custom_action_31 = 2131361854;
	public static final int accessibility_custom_action_4 = 2131361855;
	public static final int accessibility_custom_action_5 = 2131361856;
	public static final int accessibility_custom_action_6 = 2131361857;
	public static final int accessibility_custom_action_7 = 2131361858;
	public static final int accessibility_custom_action_8 = 2131361859;
	public static final int accessibility_custom_action_9 = 2131361860;
	/**
	 * action0 sorts before action_bar because the character 0 has a lower code than the
	 * underscore, and its value 2131361863 is likewise below action_bar at 2131361865.
	 */
	public static final int action0 = 2131361863;
	public static final int action_bar = 2131361865;
	public static final int action_bar_activity_content = 2131361866;
	public static final int action_bar_container = 2131361867;
	public static final int action_bar_root = 2131361868;
	public static final int action_bar_spinner = 2131361869;
	public static final int action_bar_subtitle = 2131361870;
	public static final int action_bar_title = 2131361871;
	public static final int action_container = 2131361875;
	public static final int action_context_bar = 2131361876;
	public static final int action_divider = 2131361877;
	public static final int action_image = 2131361882;
	public static final int action_menu_divider = 2131361883;
	public static final int action_menu_presenter = 2131361884;
	public static final int action_mode_bar = 2131361885;
	public static final int action_mode_bar_stub = 2131361886;
	public static final int action_mode_close_button = 2131361887;
	public static final int action_text = 2131361890;
	public static final int actions = 2131361896;
	public static final int activity_chooser_view_content = 2131361898;
	public static final int add = 2131361899;
	public static final int alertTitle = 2131361907;
	public static final int async = 2131361930;
	public static final int automatic = 2131361938;
	public static final int blocking = 2131361992;
	public static final int bottom = 2131361997;
	public static final int box_count = 2131362011;
	/**
	 * The five browser_actions fields take the consecutive values 2131362013 to 2131362017, in
	 * name order.
	 */
	public static final int browser_actions_header_text = 2131362013;
	public static final int browser_actions_menu_item_icon = 2131362014;
	public static final int browser_actions_menu_item_text = 2131362015;
	public static final int browser_actions_menu_items = 2131362016;
	public static final int browser_actions_menu_view = 2131362017;
	public static final int button = 2131362229;
	public static final int buttonPanel = 2131362232;
	public static final int cancel_action = 2131362252;
	public static final int cancel_button = 2131362254;
	public static final int center = 2131362280;
	public static final int checkbox = 2131362309;
	public static final int checked = 2131362311;
	public static final int chronometer = 2131362321;
	/**
	 * Blank final: it is set in the static block rather than here, which keeps it out of Java's
	 * constant variables. Reads happen at runtime instead of being copied into callers, and the
	 * field can't be a switch case label or an annotation value.
	 */
	public static final int com_facebook_body_frame;
	public static final int com_facebook_button_xout;
	public static final int com_facebook_device_auth_instructions = 2131362378;
	public static final int com_facebook_fragment_container = 2131362379;
	public static final int com_facebook_login_fragment_progress_bar = 2131362380;
	public static final int com_facebook_smart_instructions_0 = 2131362381;
	public static final int com_facebook_smart_instructions_or = 2131362382;
	/**
	 * Same blank-final form as the two com_facebook fields above; its value is assigned together
	 * with theirs in the static block.
	 */
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer;
	public static final int com_facebook_tooltip_bubble_view_text_body;
	public static final int com_facebook_tooltip_bubble_view_top_pointer;
	public static final int confirmation_code = 2131362394;
	public static final int content = 2131362405;
	public static final int contentPanel = 2131362406;
	public static final int custom = 2131362465;
	public static final int customPanel = 2131362466;
	public static final int decor_content_parent = 2131362495;
	public static final int default_activity_button = 2131362497;
	public static final int display_always = 2131362533;
	public static final int edit_query = 2131362571;
	public static final int end = 2131362616;
	public static final int end_padder = 2131362619;
	public static final int expand_activities_button = 2131362690;
	public static final int expanded_menu = 2131362693;
	public static final int forever = 2131362812;
	public static final int fragment_container_view_tag = 2131362851;
	public static final int group_divider = 2131362936;
	public static final int home = 2131362970;
	public static final int icon = 2131363012;
	public static final int icon_group = 2131363021;
	public static final int image = 2131363031;
	public static final int info = 2131363155;
	public static final int inline = 2131363158;
	public static final int italic = 2131363173;
	public static final int large = 2131363468;
	public static final int left = 2131363521;
	/**
	 * line1 and line3 hold consecutive values, 2131363564 and 2131363565, so the digits in the
	 * names don't map to offsets.
	 */
	public static final int line1 = 2131363564;
	public static final int line3 = 2131363565;
	public static final int listMode = 2131363587;
	public static final int list_item = 2131363600;
	public static final int media_actions = 2131364055;
	public static final int message = 2131364065;
	public static final int multiply = 2131364110;
	public static final int never_display = 2131364124;
	public static final int none = 2131364147;
	public static final int normal = 2131364148;
	/**
	 * notification_background and the two notification_main_column fields are consecutive, at
	 * 2131364160 to 2131364162.
	 */
	public static final int notification_background = 2131364160;
	public static final int notification_main_column = 2131364161;
	public static final int notification_main_column_container = 2131364162;
	public static final int off = 2131364169;
	public static final int on = 2131364173;
	public static final int open_graph = 2131364177;
	public static final int page = 2131364213;
	public static final int parentPanel = 2131364226;
	public static final int progress_bar = 2131364358;
	public static final int progress_circular = 2131364359;
	public static final int progress_horizontal = 2131364360;
	public static final int radio = 2131364371;
	public static final int right = 2131364461;
	public static final int right_icon = 2131364499;
	public static final int right_side = 2131364500;
	public static final int screen = 2131364842;
	public static final int scrollIndicatorDown = 2131364845;
	public static final int scrollIndicatorUp = 2131364846;
	public static final int scrollView = 2131364847;
	/**
	 * The search_ fields run from 2131364950 to 2131364970 with gaps; for example, search_bar at
	 * 2131364951 is followed by search_button at 2131364955.
	 */
	public static final int search_badge = 2131364950;
	public static final int search_bar = 2131364951;
	public static final int search_button = 2131364955;
	public static final int search_close_btn = 2131364956;
	public static final int search_edit_frame = 2131364957;
	public static final int search_go_btn = 2131364958;
	public static final int search_mag_icon = 2131364960;
	public static final int search_plate = 2131364961;
	public static final int search_src_text = 2131364962;
	public static final int search_voice_btn = 2131364970;
	public static final int select_dialog_listview = 2131364979;
	public static final int shortcut = 2131365039;
	public static final int small = 2131365080;
	public static final int spacer = 2131365098;
	public static final int special_effects_controller_view_tag = 2131365100;
	public static final int split_action_bar = 2131365105;
	/**
	 * src_atop, src_in and src_over sit at 2131365115, 2131365116 and 2131365117.
	 */
	public static final int src_atop = 2131365115;
	public static final int src_in = 2131365116;
	public static final int src_over = 2131365117;
	public static final int standard = 2131365119;
	public static final int start = 2131365121;
	public static final int status_bar_latest_event_content = 2131365131;
	public static final int submenuarrow = 2131365217;
	public static final int submit_area = 2131365219;
	public static final int tabMode = 2131365250;
	/**
	 * The tag_ run is not contiguous: it covers 2131365259 to 2131365262, then 2131365266, then
	 * 2131365268 to 2131365270.
	 */
	public static final int tag_accessibility_actions = 2131365259;
	public static final int tag_accessibility_clickable_spans = 2131365260;
	public static final int tag_accessibility_heading = 2131365261;
	public static final int tag_accessibility_pane_title = 2131365262;
	public static final int tag_screen_reader_focusable = 2131365266;
	public static final int tag_transition_group = 2131365268;
	public static final int tag_unhandled_key_event_manager = 2131365269;
	public static final int tag_unhandled_key_listeners = 2131365270;
	public static final int text = 2131365283;
	public static final int text2 = 2131365285;
	public static final int textSpacerNoButtons = 2131365290;
	public static final int textSpacerNoTitle = 2131365291;
	public static final int time = 2131365334;
	public static final int title = 2131365338;
	public static final int titleDividerNoCustom = 2131365339;
	public static final int title_template = 2131365345;
	public static final int top = 2131365370;
	public static final int topPanel = 2131365374;
	/**
	 * unchecked jumps to 2131366412 from topPanel at 2131365374, still upward in name order.
	 */
	public static final int unchecked = 2131366412;
	public static final int uniform = 2131366415;
	public static final int unknown = 2131366416;
	public static final int up = 2131366420;
	/**
	 * The three view_tree fields are consecutive, at 2131366568 to 2131366570.
	 */
	public static final int view_tree_lifecycle_owner = 2131366568;
	public static final int view_tree_saved_state_registry_owner = 2131366569;
	public static final int view_tree_view_model_store_owner = 2131366570;
	public static final int visible_removing_fragment_view_tag = 2131366573;
	/**
	 * wrap_content holds the largest value in the class, 2131366632, and is also the last name in
	 * sort order.
	 */
	public static final int wrap_content = 2131366632;

	static {
		// Runs once when the class is initialized, before any of these fields can be read from
		// outside. The values slot into the ascending order: 2131362376 and 2131362377 come after
		// chronometer at 2131362321 and just before com_facebook_device_auth_instructions at
		// 2131362378.
		com_facebook_body_frame = 2131362376;
		com_facebook_button_xout = 2131362377;
		// The three tooltip values, 2131362383 to 2131362385, follow
		// com_facebook_smart_instructions_or at 2131362382 and precede confirmation_code at
		// 2131362394, so the name-ordered rise stays intact.
		com_facebook_tooltip_bubble_view_bottom_pointer = 2131362383;
		com_facebook_tooltip_bubble_view_text_body = 2131362384;
		com_facebook_tooltip_bubble_view_top_pointer = 2131362385;
	}
}
