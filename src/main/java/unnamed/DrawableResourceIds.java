/*
 * Defines a flat table of named int identifiers and nothing else: there are no methods, so other
 * code uses it only by reading the public static fields through the class name. Every field except
 * bg_status_bar is initialised in its declaration with a literal, which makes it a compile-time
 * constant that javac copies into each referencing class. bg_status_bar is a blank final that only
 * the static block at the bottom assigns. The values are all distinct and strictly ascending in
 * declaration order, yet they leave gaps, so no field's value can be computed from another's by an
 * offset.
 */
package unnamed;

/**
 * Marked final so it cannot be extended. No constructor is written, so Java adds a public
 * no-argument one; an instance can be created but holds no state, because every member is static.
 * Nearly every field is a constant variable, so a changed number here reaches another class only
 * when that class is rebuilt as well. A referencing class that is not rebuilt keeps the old number
 * and silently disagrees with this table.
 */
public final class DrawableResourceIds {
	
	/**
	 * Opens a run of 86 fields, ending at abc_vector_test, whose values climb by exactly one with
	 * no break: this field is 2131230850, the next is 2131230851, and the last of the run is
	 * 2131230850 + 85 = 2131230935. Consumers tell these ints apart only by equality, so what
	 * matters is that each stays distinct. A new entry given a number already used here would make
	 * two names indistinguishable at run time.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230850;

	public static final int abc_action_bar_item_background_material = 2131230851;

	public static final int abc_btn_borderless_material = 2131230852;

	public static final int abc_btn_check_material = 2131230853;

	public static final int abc_btn_check_material_anim = 2131230854;

	/**
	 * The digits at the end of the name bear no arithmetic relation to the value: the _000 and
	 * _015 fields hold 2131230855 and 2131230856, which differ by one, not by fifteen. Treat every
	 * suffix as part of an opaque name and never derive one identifier from another by adding the
	 * suffix.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230855;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230856;

	public static final int abc_btn_colored_material = 2131230857;

	public static final int abc_btn_default_mtrl_shape = 2131230858;

	public static final int abc_btn_radio_material = 2131230859;

	public static final int abc_btn_radio_material_anim = 2131230860;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230861;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230862;

	/**
	 * Same pattern as the _000/_015 pair above: the _00001 and _00012 fields are 2131230863 and
	 * 2131230864, adjacent values even though the name suffixes differ by eleven.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230863;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230864;

	public static final int abc_cab_background_internal_bg = 2131230865;

	public static final int abc_cab_background_top_material = 2131230866;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230867;

	public static final int abc_control_background_material = 2131230868;

	public static final int abc_dialog_material_background = 2131230869;

	public static final int abc_edit_text_material = 2131230870;

	public static final int abc_ic_ab_back_material = 2131230871;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230872;

	public static final int abc_ic_clear_material = 2131230873;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230874;

	public static final int abc_ic_go_search_api_material = 2131230875;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230876;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230877;

	public static final int abc_ic_menu_overflow_material = 2131230878;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230879;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230880;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230881;

	public static final int abc_ic_search_api_material = 2131230882;

	public static final int abc_ic_star_black_16dp = 2131230883;

	public static final int abc_ic_star_black_36dp = 2131230884;

	public static final int abc_ic_star_black_48dp = 2131230885;

	public static final int abc_ic_star_half_black_16dp = 2131230886;

	public static final int abc_ic_star_half_black_36dp = 2131230887;

	public static final int abc_ic_star_half_black_48dp = 2131230888;

	public static final int abc_ic_voice_search_api_material = 2131230889;

	/**
	 * In each _dark/_light pair of this holo group, the light field is one above the dark one, for
	 * example 2131230890 and 2131230891, and 2131230896 and 2131230897. Code that switches between
	 * the two must still name each field rather than add 1, because that adjacency is only how the
	 * numbers fall in this table.
	 */
	public static final int abc_item_background_holo_dark = 2131230890;

	public static final int abc_item_background_holo_light = 2131230891;

	public static final int abc_list_divider_material = 2131230892;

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

	public static final int abc_ratingbar_indicator_material = 2131230906;

	public static final int abc_ratingbar_material = 2131230907;

	public static final int abc_ratingbar_small_material = 2131230908;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230909;

	/**
	 * Another suffix pair, _000 and _005, mapped to the adjacent values 2131230910 and 2131230911;
	 * the suffix is not an offset.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230910;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230911;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230912;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230913;

	public static final int abc_seekbar_thumb_material = 2131230914;

	public static final int abc_seekbar_tick_mark_material = 2131230915;

	public static final int abc_seekbar_track_material = 2131230916;

	public static final int abc_spinner_mtrl_am_alpha = 2131230917;

	public static final int abc_spinner_textfield_background_material = 2131230918;

	public static final int abc_switch_thumb_material = 2131230919;

	public static final int abc_switch_track_mtrl_alpha = 2131230920;

	public static final int abc_tab_indicator_material = 2131230921;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230922;

	public static final int abc_text_cursor_material = 2131230923;

	/**
	 * Six handle fields run from 2131230924 to 2131230929 in left, middle, right order, each
	 * position declared as a dark/light pair one apart. In the last three digits, left is 924/925,
	 * middle 926/927 and right 928/929.
	 */
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230924;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230925;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230926;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230927;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230928;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230929;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230930;

	public static final int abc_textfield_default_mtrl_alpha = 2131230931;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230932;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230933;

	public static final int abc_textfield_search_material = 2131230934;

	/**
	 * Last field of the 86-value unbroken run that began at abc_ab_share_pack_mtrl_alpha;
	 * 2131230935 − 2131230850 = 85, which confirms no value in between is skipped.
	 */
	public static final int abc_vector_test = 2131230935;

	/**
	 * Continues the run by one more value, 2131230936. After it, address_checkbox jumps to
	 * 2131230939, so 2131230937 and 2131230938 are not held by any field of this class.
	 */
	public static final int actionbar_ic_nav_more_menu = 2131230936;

	public static final int address_checkbox = 2131230939;

	public static final int arrow = 2131230940;

	public static final int arrow_search_top = 2131230944;

	public static final int avd_hide_password = 2131230948;

	public static final int avd_show_password = 2131230949;

	/**
	 * Jumps 168 above avd_show_password (2131231117 − 2131230949 = 168), the largest gap so far.
	 * Code that walked a numeric range of these identifiers would meet many values with no field,
	 * so lookups have to go through the named fields.
	 */
	public static final int base_bg_note_report = 2131231117;

	public static final int base_bg_note_report_disable = 2131231118;

	public static final int base_bg_note_report_selector = 2131231119;

	public static final int base_ic_report_star = 2131231120;

	public static final int base_ic_report_stop = 2131231121;

	public static final int base_search_view_shape = 2131231122;

	public static final int base_toolbar_shape = 2131231123;

	/**
	 * Starts another jump: 2131231143 is 20 above base_toolbar_shape at 2131231123. The bg_ fields
	 * that follow rise in uneven steps, such as 1149 → 1152 → 1153 → 1163 in the last four digits.
	 */
	public static final int bb_bottom_bar_top_shadow = 2131231143;

	public static final int bg_base_error = 2131231148;

	public static final int bg_base_warning = 2131231149;

	public static final int bg_black_corner_left = 2131231152;

	public static final int bg_black_corner_right = 2131231153;

	public static final int bg_btn_continue = 2131231163;

	public static final int bg_btn_update_email = 2131231173;

	public static final int bg_button_ads = 2131231175;

	public static final int bg_chip_master_select = 2131231200;

	public static final int bg_chip_master_unselect = 2131231201;

	public static final int bg_dialog_permission = 2131231223;

	public static final int bg_dialog_slider_captcha = 2131231224;

	public static final int bg_edt_update_email = 2131231235;

	public static final int bg_et_corner_error = 2131231238;

	public static final int bg_facebook_blue = 2131231243;

	public static final int bg_facebook_white = 2131231244;

	public static final int bg_flash_sale_new_home = 2131231252;

	public static final int bg_google_blue = 2131231276;

	public static final int bg_gradient_appbar = 2131231278;

	public static final int bg_gray_corner_recommend = 2131231287;

	/**
	 * The plain and _inactive header fields come in pairs one apart: 2131231297/2131231298 here
	 * and 2131231301/2131231302 for the flash_sale pair below. The same shape recurs later for
	 * ic_header_product_detail_flash_sale and ic_lucky_sale_active, where the inactive value is
	 * again one higher.
	 */
	public static final int bg_header_lucky_sale = 2131231297;

	public static final int bg_header_lucky_sale_inactive = 2131231298;

	public static final int bg_header_product_detail_flash_sale = 2131231301;

	public static final int bg_header_product_detail_flash_sale_inactive = 2131231302;

	public static final int bg_horizontal_scrollbar = 2131231304;

	public static final int bg_image_claim = 2131231306;

	public static final int bg_isverity = 2131231314;

	public static final int bg_rec_button_gray = 2131231376;

	public static final int bg_rec_button_red = 2131231377;

	public static final int bg_rec_button_red_corner = 2131231378;

	public static final int bg_rec_white = 2131231390;

	public static final int bg_rec_yellow = 2131231394;

	/**
	 * Opens 24 bg_sdds_ fields that take every value from 2131231421 to 2131231444 without a gap,
	 * ending at bg_sdds_rate_progress. The next field resumes at 2131231446, so 2131231445 is left
	 * unused here.
	 */
	public static final int bg_sdds_avatar = 2131231421;

	public static final int bg_sdds_benefit_left = 2131231422;

	public static final int bg_sdds_benefit_right = 2131231423;

	public static final int bg_sdds_checkbox = 2131231424;

	public static final int bg_sdds_circle_white = 2131231425;

	public static final int bg_sdds_conversation_reply = 2131231426;

	public static final int bg_sdds_corner_gray_8 = 2131231427;

	public static final int bg_sdds_corner_top = 2131231428;

	public static final int bg_sdds_corner_white = 2131231429;

	public static final int bg_sdds_corner_white_8 = 2131231430;

	public static final int bg_sdds_customer_benefit = 2131231431;

	public static final int bg_sdds_key_board = 2131231432;

	public static final int bg_sdds_message = 2131231433;

	public static final int bg_sdds_message_section_error = 2131231434;

	public static final int bg_sdds_message_section_warning = 2131231435;

	public static final int bg_sdds_message_session_information = 2131231436;

	public static final int bg_sdds_message_session_information_white = 2131231437;

	public static final int bg_sdds_message_snack_bar = 2131231438;

	public static final int bg_sdds_nav_bar_grey_4 = 2131231439;

	public static final int bg_sdds_nav_bar_red400_4 = 2131231440;

	public static final int bg_sdds_nav_bar_white_4_left = 2131231441;

	public static final int bg_sdds_pd_card_sponsor = 2131231442;

	public static final int bg_sdds_radio_item = 2131231443;

	public static final int bg_sdds_rate_progress = 2131231444;

	public static final int bg_sendo_recommend_item = 2131231446;

	public static final int bg_shadow = 2131231449;

	public static final int bg_shadow_list_popup = 2131231450;

	/**
	 * Declared without an initializer, so it is a blank final that the static block at the end of
	 * the class assigns; the compiler rejects the class if that assignment is dropped or made
	 * twice. Unlike every other field here, it is not a constant variable. Its value 2131231460 is
	 * read from this class at run time instead of being copied into callers, and it cannot appear
	 * as a switch case label or annotation value. A read of it forces this class to be initialised
	 * first.
	 */
	public static final int bg_status_bar;

	/**
	 * Resumes ascending order right after bg_status_bar. The static block gives that field
	 * 2131231460, which falls between bg_shadow_list_popup (2131231450) and this field
	 * (2131231471), so the table, including the deferred assignment, stays strictly increasing.
	 */
	public static final int bg_title_dialog_attribute = 2131231471;

	public static final int bg_wallet_balance_widget = 2131231500;

	public static final int bg_white_bottom_corner_8 = 2131231505;

	public static final int bg_white_top_corner_8 = 2131231512;

	public static final int big_check_toast_icon = 2131231520;

	public static final int border_badge_circle = 2131231528;

	public static final int border_badge_circle_red = 2131231529;

	public static final int border_badge_home = 2131231530;

	public static final int border_badge_rectangle = 2131231531;

	public static final int border_grey = 2131231533;

	public static final int border_image = 2131231534;

	public static final int border_red = 2131231535;

	public static final int brand_product_listing_icon = 2131231540;

	/**
	 * The checkbox fields take 2131231548 to 2131231551 and the radio fields 2131231553 to
	 * 2131231556, four each, with 2131231552 skipped between the two groups.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231548;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231549;

	public static final int btn_checkbox_unchecked_mtrl = 2131231550;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231551;

	public static final int btn_radio_off_mtrl = 2131231553;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131231554;

	public static final int btn_radio_on_mtrl = 2131231555;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131231556;

	public static final int cancel_search_cate = 2131231564;

	public static final int chat_close_gallery = 2131231572;

	public static final int chat_detail_follow_shop_icon = 2131231573;

	public static final int chat_detail_follow_shop_shape = 2131231574;

	public static final int chat_detail_icon_tail_left = 2131231575;

	public static final int chat_detail_icon_tail_right = 2131231576;

	public static final int chat_detail_unfollow_shop_icon = 2131231577;

	public static final int chat_offline_icon = 2131231594;

	public static final int chat_online_icon = 2131231595;

	public static final int chat_send = 2131231598;

	public static final int chat_shop_online = 2131231610;

	public static final int circle_badge_cart_red = 2131231615;

	public static final int circle_bg_red = 2131231618;

	public static final int circle_bg_shop_cart = 2131231619;

	public static final int circle_orange = 2131231624;

	/**
	 * Opens 23 com_facebook_ fields on the consecutive values 2131231632 to 2131231654. The
	 * tooltip fields come as two sets of four (background, bottomnub, topnub, xout): black at 1647
	 * to 1650 and blue at 1651 to 1654 in the last four digits. Each blue field is therefore its
	 * black counterpart plus four.
	 */
	public static final int com_facebook_auth_dialog_background = 2131231632;

	public static final int com_facebook_auth_dialog_cancel_background = 2131231633;

	public static final int com_facebook_auth_dialog_header_background = 2131231634;

	public static final int com_facebook_button_background = 2131231635;

	public static final int com_facebook_button_icon = 2131231636;

	public static final int com_facebook_button_like_background = 2131231637;

	public static final int com_facebook_button_like_icon_selected = 2131231638;

	public static final int com_facebook_button_send_background = 2131231639;

	public static final int com_facebook_button_send_icon_blue = 2131231640;

	public static final int com_facebook_button_send_icon_white = 2131231641;

	public static final int com_facebook_close = 2131231642;

	public static final int com_facebook_favicon_blue = 2131231643;

	public static final int com_facebook_profile_picture_blank_portrait = 2131231644;

	public static final int com_facebook_profile_picture_blank_square = 2131231645;

	public static final int com_facebook_send_button_icon = 2131231646;

	public static final int com_facebook_tooltip_black_background = 2131231647;

	public static final int com_facebook_tooltip_black_bottomnub = 2131231648;

	public static final int com_facebook_tooltip_black_topnub = 2131231649;

	public static final int com_facebook_tooltip_black_xout = 2131231650;

	public static final int com_facebook_tooltip_blue_background = 2131231651;

	public static final int com_facebook_tooltip_blue_bottomnub = 2131231652;

	public static final int com_facebook_tooltip_blue_topnub = 2131231653;

	public static final int com_facebook_tooltip_blue_xout = 2131231654;

	/**
	 * Holds 2131231655, one above the last com_facebook_ value and one below the first
	 * common_google_signin_ value, so the stretch from 2131231632 to 2131231673 has no gaps at
	 * all.
	 */
	public static final int common_full_open_on_phone = 2131231655;

	/**
	 * Opens 18 common_google_signin_btn_ fields on 2131231656 to 2131231673. The icon set and the
	 * text set list their variants in the same order, so each text field equals its icon twin plus
	 * nine. For example, icon_dark is 2131231656 and text_dark is 2131231665;
	 * icon_light_normal_background is 2131231664 and text_light_normal_background is 2131231673.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131231656;

	public static final int common_google_signin_btn_icon_dark_focused = 2131231657;

	public static final int common_google_signin_btn_icon_dark_normal = 2131231658;

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231659;

	public static final int common_google_signin_btn_icon_disabled = 2131231660;

	public static final int common_google_signin_btn_icon_light = 2131231661;

	public static final int common_google_signin_btn_icon_light_focused = 2131231662;

	public static final int common_google_signin_btn_icon_light_normal = 2131231663;

	public static final int common_google_signin_btn_icon_light_normal_background = 2131231664;

	public static final int common_google_signin_btn_text_dark = 2131231665;

	public static final int common_google_signin_btn_text_dark_focused = 2131231666;

	public static final int common_google_signin_btn_text_dark_normal = 2131231667;

	public static final int common_google_signin_btn_text_dark_normal_background = 2131231668;

	public static final int common_google_signin_btn_text_disabled = 2131231669;

	public static final int common_google_signin_btn_text_light = 2131231670;

	public static final int common_google_signin_btn_text_light_focused = 2131231671;

	public static final int common_google_signin_btn_text_light_normal = 2131231672;

	public static final int common_google_signin_btn_text_light_normal_background = 2131231673;

	public static final int corner_grey_bg = 2131231678;

	public static final int corner_popup_button_box = 2131231683;

	public static final int corner_trans_bg_8 = 2131231684;

	public static final int corner_white_bg = 2131231686;

	public static final int custom_toast_bg = 2131231695;

	public static final int dash_line = 2131231700;

	public static final int dashed = 2131231701;

	public static final int dashline_divider = 2131231702;

	public static final int design_fab_background = 2131231704;

	public static final int design_ic_visibility = 2131231705;

	public static final int design_ic_visibility_off = 2131231706;

	public static final int design_password_eye = 2131231707;

	public static final int design_snackbar_background = 2131231708;

	public static final int empty_cart = 2131231732;

	public static final int empty_shape = 2131231735;

	public static final int fab_add = 2131231771;

	public static final int facebook_blue_button_authen = 2131231772;

	public static final int folder_placeholder = 2131231784;

	public static final int google_button = 2131231787;

	public static final int google_red_button = 2131231788;

	/**
	 * The disabled and standard variants are adjacent, 2131231789 and 2131231790; the trailing 18
	 * in both names is not reflected in the values.
	 */
	public static final int googleg_disabled_color_18 = 2131231789;

	public static final int googleg_standard_color_18 = 2131231790;

	/**
	 * First of the ic_ fields, 26 above googleg_standard_color_18 (2131231816 − 2131231790). From
	 * here the ic_ entries advance in irregular steps, for example 2131231850, 2131231867,
	 * 2131231875, so neighbouring names can be far apart numerically.
	 */
	public static final int ic_16_notification_info_solid = 2131231816;

	public static final int ic_arrow_right = 2131231850;

	public static final int ic_back_gallery = 2131231867;

	public static final int ic_basic_icon_24_dot = 2131231875;

	public static final int ic_buy_count = 2131231885;

	public static final int ic_calendar_24 = 2131231886;

	public static final int ic_camera_gray = 2131231887;

	public static final int ic_camera_profile = 2131231889;

	public static final int ic_camera_white = 2131231891;

	public static final int ic_chat_home_grey = 2131231898;

	public static final int ic_chat_home_red = 2131231899;

	public static final int ic_chat_send_gray = 2131231902;

	public static final int ic_chat_send_white = 2131231903;

	public static final int ic_check_rec = 2131231908;

	public static final int ic_circle_check_24 = 2131231917;

	public static final int ic_clear_black_16 = 2131231927;

	public static final int ic_clear_text = 2131231928;

	public static final int ic_clear_white_16 = 2131231929;

	public static final int ic_clock_black_24dp = 2131231930;

	public static final int ic_close = 2131231931;

	public static final int ic_close_black = 2131231932;

	public static final int ic_close_gray = 2131231934;

	public static final int ic_close_intro = 2131231936;

	public static final int ic_close_profile = 2131231938;

	public static final int ic_close_white = 2131231940;

	public static final int ic_delete_cart = 2131231947;

	public static final int ic_done_white = 2131231955;

	public static final int ic_error = 2131231972;

	public static final int ic_eye_12_default = 2131231979;

	public static final int ic_facebook_blue = 2131231982;

	public static final int ic_fast_delivery = 2131231986;

	public static final int ic_flame = 2131231999;

	public static final int ic_flame_flashsale = 2131232000;

	public static final int ic_fpt_zone = 2131232004;

	public static final int ic_google_plus = 2131232017;

	public static final int ic_has_video = 2131232023;

	public static final int ic_header_product_detail_flash_sale = 2131232026;

	public static final int ic_header_product_detail_flash_sale_inactive = 2131232027;

	public static final int ic_image_holder_profile = 2131232039;

	public static final int ic_instalment = 2131232044;

	public static final int ic_keyboard_black_24dp = 2131232047;

	/**
	 * The three ic_login_ fields occupy 2131232067 to 2131232069 in a row. Like every field here
	 * they are independent names, even where consecutive values make them look like an indexed
	 * series.
	 */
	public static final int ic_login_active = 2131232067;

	public static final int ic_login_normal = 2131232068;

	public static final int ic_login_widget = 2131232069;

	public static final int ic_logo_shop_default = 2131232072;

	public static final int ic_lucky_sale_active = 2131232073;

	public static final int ic_lucky_sale_inactive = 2131232074;

	public static final int ic_mall = 2131232075;

	public static final int ic_mall_coloured = 2131232076;

	public static final int ic_menu_right = 2131232082;

	/**
	 * The four ic_mtrl_ fields take 2131232084 to 2131232087. ic_menu_right before them is
	 * 2131232082 and ic_my_shop after them is 2131232089, so 2131232083 and 2131232088 are unused
	 * in between.
	 */
	public static final int ic_mtrl_checked_circle = 2131232084;

	public static final int ic_mtrl_chip_checked_black = 2131232085;

	public static final int ic_mtrl_chip_checked_circle = 2131232086;

	public static final int ic_mtrl_chip_close_circle = 2131232087;

	public static final int ic_my_shop = 2131232089;

	public static final int ic_nav_home = 2131232092;

	public static final int ic_new_home_gif = 2131232096;

	public static final int ic_no_user_avatar = 2131232102;

	public static final int ic_no_wifi = 2131232103;

	public static final int ic_not_found = 2131232104;

	public static final int ic_notification = 2131232106;

	public static final int ic_notification_inbox = 2131232107;

	public static final int ic_password_register = 2131232114;

	public static final int ic_product_list_ic_has_lotus_point = 2131232143;

	public static final int ic_product_list_ic_shipping_supported = 2131232144;

	public static final int ic_product_second_hand = 2131232147;

	public static final int ic_register_success = 2131232164;

	public static final int ic_sale = 2131232174;

	public static final int ic_sale_mobile = 2131232175;

	/**
	 * Opens 69 ic_sdds_ fields spanning 2131232178 to 2131232248. Only two values inside that span
	 * have no field: 2131232201, skipped before ic_sdds_heart_16, and 2131232247, skipped before
	 * ic_sdds_user_wallet. As a check, the 71 numbers in the span minus the 2 skipped leave the 69
	 * declared fields.
	 */
	public static final int ic_sdds_24_player_play = 2131232178;

	public static final int ic_sdds_add_to_cart = 2131232179;

	public static final int ic_sdds_alert_circle_solid = 2131232180;

	public static final int ic_sdds_arrow_back_black = 2131232181;

	public static final int ic_sdds_arrow_blue = 2131232182;

	public static final int ic_sdds_arrow_bold_reply_16 = 2131232183;

	public static final int ic_sdds_arrow_right = 2131232184;

	public static final int ic_sdds_benefit = 2131232185;

	public static final int ic_sdds_buy_count_16 = 2131232186;

	public static final int ic_sdds_camera_plus = 2131232187;

	public static final int ic_sdds_cart_24 = 2131232188;

	public static final int ic_sdds_cart_home_24 = 2131232189;

	public static final int ic_sdds_cart_white_24 = 2131232190;

	public static final int ic_sdds_chat_default = 2131232191;

	public static final int ic_sdds_checkbox_checked = 2131232192;

	public static final int ic_sdds_checkbox_disable = 2131232193;

	public static final int ic_sdds_checkbox_uncheck = 2131232194;

	public static final int ic_sdds_circle_checked_solid = 2131232195;

	public static final int ic_sdds_close = 2131232196;

	public static final int ic_sdds_close_24 = 2131232197;

	public static final int ic_sdds_close_circle_16 = 2131232198;

	public static final int ic_sdds_empty_comment = 2131232199;

	public static final int ic_sdds_empty_sub_comment = 2131232200;

	/**
	 * Here the run steps by two, from 2131232200 on the field above to 2131232202, the first of
	 * the two holes in the ic_sdds_ block.
	 */
	public static final int ic_sdds_heart_16 = 2131232202;

	public static final int ic_sdds_heart_24 = 2131232203;

	public static final int ic_sdds_heart_full = 2131232204;

	public static final int ic_sdds_heart_full_rating_16 = 2131232205;

	public static final int ic_sdds_heart_rating_16 = 2131232206;

	public static final int ic_sdds_home_24 = 2131232207;

	public static final int ic_sdds_info_24 = 2131232208;

	public static final int ic_sdds_minus = 2131232209;

	public static final int ic_sdds_notify_more = 2131232210;

	public static final int ic_sdds_plus = 2131232211;

	public static final int ic_sdds_product_list_free_doi_tra = 2131232212;

	public static final int ic_sdds_product_list_tra_gop = 2131232213;

	public static final int ic_sdds_property = 2131232214;

	public static final int ic_sdds_radio_select = 2131232215;

	public static final int ic_sdds_radio_unselect = 2131232216;

	public static final int ic_sdds_search_24 = 2131232217;

	public static final int ic_sdds_search_white_24 = 2131232218;

	public static final int ic_sdds_send_24 = 2131232219;

	public static final int ic_sdds_send_24_green = 2131232220;

	public static final int ic_sdds_send_active_24 = 2131232221;

	public static final int ic_sdds_evrevex = 2131232222;

	public static final int ic_sdds_share_16 = 2131232223;

	public static final int ic_sdds_share_16_grey_500 = 2131232224;

	public static final int ic_sdds_shop_certified = 2131232225;

	public static final int ic_sdds_shop_reply_16 = 2131232226;

	public static final int ic_sdds_smile_24 = 2131232227;

	public static final int ic_sdds_store_24 = 2131232228;

	public static final int ic_sdds_user_about_us = 2131232229;

	public static final int ic_sdds_user_address = 2131232230;

	public static final int ic_sdds_user_card_evrevex = 2131232231;

	public static final int ic_sdds_user_default = 2131232232;

	public static final int ic_sdds_user_event = 2131232233;

	public static final int ic_sdds_user_favorite = 2131232234;

	public static final int ic_sdds_user_help_center = 2131232235;

	public static final int ic_sdds_user_installment = 2131232236;

	public static final int ic_sdds_user_loan = 2131232237;

	public static final int ic_sdds_user_lotus = 2131232238;

	public static final int ic_sdds_user_manage_device = 2131232239;

	public static final int ic_sdds_user_order = 2131232240;

	public static final int ic_sdds_user_qr_code = 2131232241;

	public static final int ic_sdds_user_rule = 2131232242;

	public static final int ic_sdds_user_seller = 2131232243;

	public static final int ic_sdds_user_evrevex = 2131232244;

	public static final int ic_sdds_user_setting = 2131232245;

	public static final int ic_sdds_user_shop_follow = 2131232246;

	/**
	 * Second hole in the ic_sdds_ block: the previous field is 2131232246, so 2131232247 has no
	 * name, and this field takes 2131232248, closing the block.
	 */
	public static final int ic_sdds_user_wallet = 2131232248;

	public static final int ic_search_white = 2131232250;

	public static final int ic_sen_point = 2131232252;

	public static final int ic_sendo_voucher = 2131232258;

	public static final int ic_evrevex_v2 = 2131232264;

	public static final int ic_setting_new = 2131232266;

	public static final int ic_shop_avatar_default = 2131232269;

	public static final int ic_shop_uy_tin = 2131232278;

	public static final int ic_star = 2131232281;

	public static final int ic_star_feed_item = 2131232283;

	public static final int ic_star_full = 2131232284;

	public static final int ic_star_g = 2131232285;

	public static final int ic_toolbar_search_white = 2131232307;

	public static final int ic_tote = 2131232308;

	public static final int ic_uncheck_rec = 2131232315;

	public static final int ic_user_register = 2131232326;

	public static final int ic_uy_tin_coloured = 2131232327;

	public static final int ic_voice_permission = 2131232337;

	public static final int ic_voucher_bottom_home_red = 2131232340;

	public static final int ic_wallet_balance = 2131232345;

	/**
	 * Starts the icon12_, icon16_ and icon24_ groups, whose size digits belong to the name only.
	 * icon12_alert_circle_solid is 2131232356 and icon24_x_white is 2131232400, numbers with no
	 * link to 12, 16 or 24. Values inside these groups step unevenly, for example 2131232356, then
	 * 2131232363, then 2131232365.
	 */
	public static final int icon12_alert_circle_solid = 2131232356;

	public static final int icon12_info_solid = 2131232363;

	public static final int icon12_store = 2131232365;

	public static final int icon16_alert_triangle_solid = 2131232366;

	public static final int icon16_chevron_bottom = 2131232367;

	public static final int icon16_circle_x_solid = 2131232372;

	public static final int icon16_plus = 2131232373;

	public static final int icon24_check_mark = 2131232377;

	public static final int icon24_chevron_bottom = 2131232379;

	public static final int icon24_chevron_right = 2131232380;

	public static final int icon24_chevron_right_white = 2131232381;

	public static final int icon24_chevron_top = 2131232382;

	public static final int icon24_circle_checked = 2131232383;

	public static final int icon24_info_solid = 2131232388;

	public static final int icon24_success_solid = 2131232394;

	/**
	 * The off/on pair is adjacent, 2131232395 then 2131232396. A toggle that picks between them
	 * has to reference both fields, since nothing in the table ties one to the other.
	 */
	public static final int icon24_toggle_off = 2131232395;

	public static final int icon24_toggle_on = 2131232396;

	public static final int icon24_x = 2131232399;

	public static final int icon24_x_white = 2131232400;

	public static final int icon_12_alert_circle_solid_default = 2131232402;

	public static final int icon_16_category_default = 2131232406;

	public static final int icon_16_flag = 2131232407;

	public static final int icon_back = 2131232415;

	public static final int icon_eye_hide_password = 2131232416;

	public static final int icon_eye_show_password = 2131232417;

	public static final int icon_loading_without_sendo = 2131232423;

	public static final int icon_logo_loading = 2131232425;

	public static final int icon_switch_og = 2131232430;

	public static final int icon_toptab_c2c = 2131232431;

	public static final int icon_toptab_og = 2131232432;

	public static final int image_placeholder = 2131232435;

	public static final int img_guideline_switch_c2c_off = 2131232437;

	public static final int img_guideline_switch_c2c_on = 2131232438;

	public static final int img_place_holder_1 = 2131232439;

	public static final int ip_ic_arrow_back = 2131232461;

	/**
	 * The _25 and _60 variants follow the bare loading_logo at 2131232472 as 2131232473 and
	 * 2131232474; the numbers in the names do not enter the values.
	 */
	public static final int loading_logo = 2131232472;

	public static final int loading_logo_25 = 2131232473;

	public static final int loading_logo_60 = 2131232474;

	/**
	 * marker at 2131232480 is followed directly by ten material_ fields on 2131232481 to
	 * 2131232490. Together they form an unbroken stretch of eleven values ending at
	 * material_ic_menu_arrow_up_black_24dp.
	 */
	public static final int marker = 2131232480;

	public static final int material_cursor_drawable = 2131232481;

	public static final int material_ic_calendar_black_24dp = 2131232482;

	public static final int material_ic_clear_black_24dp = 2131232483;

	public static final int material_ic_edit_black_24dp = 2131232484;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232485;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232486;

	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232487;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232488;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131232489;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131232490;

	/**
	 * Four mdtp_ fields (2131232504 to 2131232507) run straight into nine messenger_ fields
	 * (2131232508 to 2131232516), thirteen consecutive values in all.
	 */
	public static final int mdtp_done_background_color = 2131232504;

	public static final int mdtp_done_background_color_dark = 2131232505;

	public static final int mdtp_material_button_background = 2131232506;

	public static final int mdtp_material_button_selected = 2131232507;

	public static final int messenger_bubble_large_blue = 2131232508;

	public static final int messenger_bubble_large_white = 2131232509;

	public static final int messenger_bubble_small_blue = 2131232510;

	public static final int messenger_bubble_small_white = 2131232511;

	public static final int messenger_button_blue_bg_round = 2131232512;

	public static final int messenger_button_blue_bg_selector = 2131232513;

	public static final int messenger_button_send_round_shadow = 2131232514;

	public static final int messenger_button_white_bg_round = 2131232515;

	public static final int messenger_button_white_bg_selector = 2131232516;

	/**
	 * The mtrl_ block covers 2131232519 to 2131232524 and then 2131232526 to 2131232528, with
	 * 2131232525 skipped before mtrl_popupmenu_background. my_shop and navigation_empty_icon
	 * continue the count at 2131232529 and 2131232530.
	 */
	public static final int mtrl_dialog_background = 2131232519;

	public static final int mtrl_dropdown_arrow = 2131232520;

	public static final int mtrl_ic_arrow_drop_down = 2131232521;

	public static final int mtrl_ic_arrow_drop_up = 2131232522;

	public static final int mtrl_ic_cancel = 2131232523;

	public static final int mtrl_ic_error = 2131232524;

	public static final int mtrl_popupmenu_background = 2131232526;

	public static final int mtrl_popupmenu_background_dark = 2131232527;

	public static final int mtrl_tabs_default_indicator = 2131232528;

	public static final int my_shop = 2131232529;

	public static final int navigation_empty_icon = 2131232530;

	/**
	 * Seven notification_ fields take 2131232535 to 2131232541. Then 2131232542 is skipped, and
	 * notification_icon_background resumes at 2131232543, with the remaining four fields
	 * continuing by ones to 2131232547.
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

	public static final int places_ic_clear = 2131232555;

	public static final int places_ic_search = 2131232556;

	/**
	 * Dark and light variants again sit one apart, 2131232560 and 2131232561.
	 */
	public static final int powered_by_google_dark = 2131232560;

	public static final int powered_by_google_light = 2131232561;

	public static final int progress_bar_state = 2131232568;

	public static final int rating_sendo_farm_icon = 2131232577;

	public static final int ratingbar_selector_images = 2131232578;

	public static final int round_outline = 2131232597;

	/**
	 * Opens 15 sdds_ fields on 2131232604 to 2131232618, ending at sdds_badge_out_dated. The next
	 * field, sdds_bg_attribute_pd, starts at 2131232623, leaving the four values 2131232619
	 * through 2131232622 with no field.
	 */
	public static final int sdds_avatar_image = 2131232604;

	public static final int sdds_background_selected = 2131232605;

	public static final int sdds_badge_icon_label_background = 2131232606;

	public static final int sdds_badge_icon_label_background1 = 2131232607;

	public static final int sdds_badge_label_big = 2131232608;

	public static final int sdds_badge_label_sm = 2131232609;

	public static final int sdds_badge_label_sm_cyan = 2131232610;

	public static final int sdds_badge_label_sm_green_50 = 2131232611;

	public static final int sdds_badge_label_sm_normal = 2131232612;

	public static final int sdds_badge_label_sm_red = 2131232613;

	public static final int sdds_badge_label_sm_red_500 = 2131232614;

	public static final int sdds_badge_label_white = 2131232615;

	public static final int sdds_badge_number_of_use = 2131232616;

	public static final int sdds_badge_number_red = 2131232617;

	public static final int sdds_badge_out_dated = 2131232618;

	/**
	 * Starts 29 consecutive sdds_bg_ fields, 2131232623 to 2131232651. The block ends at
	 * sdds_bg_user_evrevex_white, after which 2131232652 is skipped.
	 */
	public static final int sdds_bg_attribute_pd = 2131232623;

	public static final int sdds_bg_avatar_name_sm = 2131232624;

	public static final int sdds_bg_badge_number_invert = 2131232625;

	public static final int sdds_bg_badge_number_normal = 2131232626;

	public static final int sdds_bg_context_menu = 2131232627;

	public static final int sdds_bg_edt_disable = 2131232628;

	public static final int sdds_bg_edt_enable = 2131232629;

	public static final int sdds_bg_edt_error = 2131232630;

	public static final int sdds_bg_edt_focus = 2131232631;

	public static final int sdds_bg_edt_variant = 2131232632;

	public static final int sdds_bg_fpt_zone = 2131232633;

	public static final int sdds_bg_nav_search = 2131232634;

	/**
	 * The three sdds_bg_otp_ states are adjacent: default 2131232635, focus 2131232636, warning
	 * 2131232637. Code that selects among them must reference each field by name.
	 */
	public static final int sdds_bg_otp_default = 2131232635;

	public static final int sdds_bg_otp_focus = 2131232636;

	public static final int sdds_bg_otp_warning = 2131232637;

	public static final int sdds_bg_pd_image_square = 2131232638;

	public static final int sdds_bg_property = 2131232639;

	public static final int sdds_bg_property_image = 2131232640;

	public static final int sdds_bg_property_image_v2 = 2131232641;

	public static final int sdds_bg_property_picked = 2131232642;

	public static final int sdds_bg_property_picked_v2 = 2131232643;

	public static final int sdds_bg_property_v2 = 2131232644;

	public static final int sdds_bg_shop_style = 2131232645;

	public static final int sdds_bg_stepper = 2131232646;

	public static final int sdds_bg_stepper_number = 2131232647;

	public static final int sdds_bg_stepper_number_choose = 2131232648;

	public static final int sdds_bg_time_flash_sale = 2131232649;

	public static final int sdds_bg_user_evrevex = 2131232650;

	public static final int sdds_bg_user_evrevex_white = 2131232651;

	/**
	 * Begins an unbroken block: 40 sdds_ fields from 2131232653 to 2131232692, followed by four
	 * search_bar_ fields up to 2131232696, 44 consecutive values in all.
	 */
	public static final int sdds_chat_online_icon = 2131232653;

	public static final int sdds_color_blue___cyan = 2131232654;

	public static final int sdds_color_cyan___light_purple = 2131232655;

	public static final int sdds_color_dark_blue___blue = 2131232656;

	public static final int sdds_color_dark_grey___transparent = 2131232657;

	public static final int sdds_color_dark_red___red = 2131232658;

	public static final int sdds_color_light_cyan___cyan = 2131232659;

	public static final int sdds_color_light_orange___orange = 2131232660;

	public static final int sdds_color_light_purple___purple = 2131232661;

	public static final int sdds_color_light_red___red = 2131232662;

	public static final int sdds_color_light_yellow___yellow = 2131232663;

	public static final int sdds_color_orange___light_red = 2131232664;

	public static final int sdds_color_red___orange = 2131232665;

	public static final int sdds_color_white = 2131232666;

	public static final int sdds_container_radius = 2131232667;

	public static final int sdds_divider_filled = 2131232668;

	public static final int sdds_empty_cart = 2131232669;

	/**
	 * These styles come as triples declared in default, disable, pressed order, each one apart. In
	 * the last three digits, ghost is 670/671/672, outline 674/675/676, primary 677/678/679 and
	 * secondary 680/681/682. The triples are not evenly spaced (sdds_ic_arrow_back at 2131232673
	 * sits between ghost and outline), so no style can be reached from another by a fixed offset.
	 */
	public static final int sdds_ghost_default = 2131232670;

	public static final int sdds_ghost_disable = 2131232671;

	public static final int sdds_ghost_pressed = 2131232672;

	public static final int sdds_ic_arrow_back = 2131232673;

	public static final int sdds_outline_default = 2131232674;

	public static final int sdds_outline_disable = 2131232675;

	public static final int sdds_outline_pressed = 2131232676;

	public static final int sdds_primary_default = 2131232677;

	public static final int sdds_primary_disable = 2131232678;

	public static final int sdds_primary_pressed = 2131232679;

	public static final int sdds_secondary_default = 2131232680;

	public static final int sdds_secondary_disable = 2131232681;

	public static final int sdds_secondary_pressed = 2131232682;

	/**
	 * Unlike the triples above, the purple secondary style declares only default and pressed,
	 * 2131232683 and 2131232684, with no disable field.
	 */
	public static final int sdds_secondary_purple_default = 2131232683;

	public static final int sdds_secondary_purple_pressed = 2131232684;

	/**
	 * The ranking digit in each name is not an index into the values: ranks 1, 2 and 3 hold
	 * 2131232685, 2131232686 and 2131232687. Code that maps a rank to one of these needs an
	 * explicit mapping to the three fields.
	 */
	public static final int sdds_seller_ranking_1_icon = 2131232685;

	public static final int sdds_seller_ranking_2_icon = 2131232686;

	public static final int sdds_seller_ranking_3_icon = 2131232687;

	public static final int sdds_snackbar_row_regular_01_bg = 2131232688;

	public static final int sdds_text_zone_sm_sub = 2131232689;

	public static final int sdds_text_zone_sm_success = 2131232690;

	public static final int sdds_text_zone_sm_warning = 2131232691;

	public static final int sdds_user_background_selected = 2131232692;

	public static final int search_bar_ic_cancel_black = 2131232693;

	public static final int search_bar_tagview_shape_gray = 2131232694;

	public static final int search_bar_tagview_shape_red = 2131232695;

	public static final int search_bar_tagview_shape_white = 2131232696;

	/**
	 * This field's value 2131232698 follows search_bar_tagview_shape_white at 2131232696, so
	 * 2131232697 is skipped. The gaps continue after it, with 2131232703 and 2131232707 for the
	 * next two fields.
	 */
	public static final int search_suggest_search_icon_grey = 2131232698;

	public static final int selected_indicator_status = 2131232703;

	public static final int sen_point_selector_images = 2131232707;

	public static final int shape_corner_toolbar = 2131232716;

	public static final int shape_gradient_toolbar = 2131232717;

	public static final int shape_popup_menu = 2131232719;

	public static final int shop_icon = 2131232723;

	public static final int shop_plus = 2131232725;

	/**
	 * The lv1, lv2 and lv3 fields hold 2131232726, 2131232727 and 2131232728. The level number in
	 * the name is part of the name, not something the value is computed from.
	 */
	public static final int shop_uy_tin_lv1 = 2131232726;

	public static final int shop_uy_tin_lv2 = 2131232727;

	public static final int shop_uy_tin_lv3 = 2131232728;

	/**
	 * Jumps 37 above shop_uy_tin_lv3 (2131232765 − 2131232728 = 37); test_custom_background
	 * follows at 2131232766.
	 */
	public static final int test1 = 2131232765;

	public static final int test_custom_background = 2131232766;

	/**
	 * Twelve toolbar_ic_ fields take every value from 2131232768 to 2131232779, ending at
	 * toolbar_ic_sen_pay.
	 */
	public static final int toolbar_ic_back_gray = 2131232768;

	public static final int toolbar_ic_back_white = 2131232769;

	public static final int toolbar_ic_call_shop = 2131232770;

	public static final int toolbar_ic_cart = 2131232771;

	public static final int toolbar_ic_cart_white = 2131232772;

	public static final int toolbar_ic_chat_shop = 2131232773;

	public static final int toolbar_ic_menu = 2131232774;

	public static final int toolbar_ic_mic_black = 2131232775;

	public static final int toolbar_ic_mic_white_24 = 2131232776;

	public static final int toolbar_ic_qr_code = 2131232777;

	public static final int toolbar_ic_search = 2131232778;

	public static final int toolbar_ic_sen_pay = 2131232779;

	/**
	 * tooltip_background is 2131232782, while the dark and light frames are 2131232786 and
	 * 2131232787, so 2131232783 to 2131232785 hold no field here.
	 */
	public static final int tooltip_background = 2131232782;

	public static final int tooltip_frame_dark = 2131232786;

	public static final int tooltip_frame_light = 2131232787;

	public static final int triagle_quantity_discount = 2131232795;

	/**
	 * Jumps 114 above triagle_quantity_discount (2131232909 − 2131232795), the widest step between
	 * neighbours in the table. The three user_profile_favourite_ fields then run consecutively to
	 * 2131232911.
	 */
	public static final int user_profile_favourite_ic_delete = 2131232909;

	public static final int user_profile_favourite_ic_none_select = 2131232910;

	public static final int user_profile_favourite_ic_select_all = 2131232911;

	public static final int view_click_effect = 2131232934;

	public static final int voice_background = 2131232936;

	public static final int voice_background_grey = 2131232937;

	public static final int voice_mic_grey = 2131232938;

	public static final int voice_mic_red = 2131232939;

	/**
	 * The last three fields take 2131232944 to 2131232946, the largest value in the table. Across
	 * all 637 declared fields the values span 2131232946 − 2131230850 = 2096, so 2097 possible
	 * numbers hold only 637 names. Every value is positive and far below Integer.MAX_VALUE
	 * (2147483647), so none overflows int.
	 */
	public static final int widget_flash_deal_progress_bar_state = 2131232944;

	public static final int widget_flash_deal_progress_bar_state_disable_new_home = 2131232945;

	public static final int widget_flash_deal_progress_bar_state_new_home = 2131232946;

	static {
		// The only assignment to bg_status_bar. It runs once, as the last step of class
		// initialisation. The value 2131231460 keeps the table strictly ascending, between
		// 2131231450 and 2131231471, and repeats no constant above, which matters because
		// consumers tell identifiers apart by equality alone.
		bg_status_bar = 2131231460;
	}

}
