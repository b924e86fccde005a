/*
 * Maps names to Android string resource IDs: int fields that a caller passes to resource lookups
 * such as getString to get the actual text. Most fields are compile-time constants, which javac
 * copies into every class that reads them. The other 29 are blank finals that the static block at
 * the end assigns, so callers read those from this class at run time. There are no methods and
 * nothing changes after class initialization, so the class works as a read-only table whose values
 * rise strictly in declaration order from 2131886081 to 2131888372, giving every name its own ID.
 */
package unnamed;

import androidx.annotation.StringRes;

public final class StringResourceIds3 {
  /**
   * Compile-time constant: a class compiled against it keeps the literal 2131886081 in its own
   * bytecode, so a change made here does not reach that class until it is recompiled. It starts a
   * run of 27 fields with consecutive values, 2131886081 through 2131886107, one per field with no
   * gaps.
   */
  public static final @StringRes int abc_action_bar_home_description = 2131886081;

  public static final @StringRes int abc_action_bar_up_description = 2131886082;

  public static final @StringRes int abc_action_menu_overflow_description = 2131886083;

  public static final @StringRes int abc_action_mode_done = 2131886084;

  public static final @StringRes int abc_activity_chooser_view_see_all = 2131886085;

  public static final @StringRes int abc_activitychooserview_choose_application = 2131886086;

  public static final @StringRes int abc_capital_off = 2131886087;

  public static final @StringRes int abc_capital_on = 2131886088;

  public static final @StringRes int abc_menu_alt_shortcut_label = 2131886089;

  public static final @StringRes int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final @StringRes int abc_menu_delete_shortcut_label = 2131886091;

  public static final @StringRes int abc_menu_enter_shortcut_label = 2131886092;

  public static final @StringRes int abc_menu_function_shortcut_label = 2131886093;

  public static final @StringRes int abc_menu_meta_shortcut_label = 2131886094;

  public static final @StringRes int abc_menu_shift_shortcut_label = 2131886095;

  public static final @StringRes int abc_menu_space_shortcut_label = 2131886096;

  public static final @StringRes int abc_menu_sym_shortcut_label = 2131886097;

  public static final @StringRes int abc_prepend_shortcut_label = 2131886098;

  public static final @StringRes int abc_search_hint = 2131886099;

  public static final @StringRes int abc_searchview_description_clear = 2131886100;

  public static final @StringRes int abc_searchview_description_query = 2131886101;

  public static final @StringRes int abc_searchview_description_search = 2131886102;

  public static final @StringRes int abc_searchview_description_submit = 2131886103;

  public static final @StringRes int abc_searchview_description_voice = 2131886104;

  public static final @StringRes int abc_shareactionprovider_share_with = 2131886105;

  public static final @StringRes int abc_shareactionprovider_share_with_application = 2131886106;

  public static final @StringRes int abc_toolbar_collapse_description = 2131886107;

  /**
   * Blank final with no initializer, so it is not a constant expression: it cannot be a switch
   * case label, and readers fetch it from this class at run time. The static block sets it to
   * 2131886156, which falls between the 2131886107 above and the 2131886158 below, so the
   * ascending order still holds.
   */
  public static final @StringRes int app_name;

  /**
   * From 2131886107 to this 2131886158 there are 50 skipped numbers, and only app_name's
   * 2131886156 among them is used in this class; the table does not require neighbouring names to
   * have neighbouring IDs.
   */
  public static final @StringRes int appbar_scrolling_view_behavior = 2131886158;

  /**
   * The two base_report_ fields hold adjacent IDs, 2131886299 and 2131886300, with a jump of 141
   * from 2131886158 just above.
   */
  public static final @StringRes int base_report_failed = 2131886299;

  public static final @StringRes int base_report_success = 2131886300;

  public static final @StringRes int bottom_sheet_behavior = 2131886308;

  public static final @StringRes int bottom_sheet_option_camera = 2131886309;

  public static final @StringRes int bottom_sheet_option_gallery = 2131886310;

  public static final @StringRes int bottom_sheet_option_heading = 2131886311;

  public static final @StringRes int bottomsheet_action_expand_halfway = 2131886312;

  public static final @StringRes int buy_now = 2131886362;

  public static final @StringRes int buy_together = 2131886364;

  public static final @StringRes int cancel_update = 2131886407;

  public static final @StringRes int cart_empty = 2131886419;

  /**
   * Its static-block value 2131886421 sits two above cart_empty's 2131886419 and below category's
   * 2131886428. Like every blank final here, it must be assigned exactly once in the static block,
   * or compilation fails.
   */
  public static final @StringRes int cart_title;

  public static final @StringRes int category = 2131886428;

  public static final @StringRes int character_counter_content_description = 2131886444;

  public static final @StringRes int character_counter_overflowed_content_description = 2131886445;

  public static final @StringRes int character_counter_pattern = 2131886446;

  public static final @StringRes int chi_tiet = 2131886490;

  public static final @StringRes int chip_text = 2131886491;

  public static final @StringRes int clear_text_end_icon_content_description = 2131886513;

  public static final @StringRes int com_facebook_device_auth_instructions = 2131886521;

  public static final @StringRes int com_facebook_image_download_unknown_error = 2131886523;

  public static final @StringRes int com_facebook_internet_permission_error_message = 2131886524;

  public static final @StringRes int com_facebook_internet_permission_error_title = 2131886525;

  public static final @StringRes int com_facebook_like_button_liked = 2131886526;

  public static final @StringRes int com_facebook_like_button_not_liked = 2131886527;

  public static final @StringRes int com_facebook_loading = 2131886528;

  public static final @StringRes int com_facebook_loginview_cancel_action = 2131886529;

  public static final @StringRes int com_facebook_loginview_log_in_button = 2131886530;

  public static final @StringRes int com_facebook_loginview_log_in_button_continue = 2131886531;

  public static final @StringRes int com_facebook_loginview_log_in_button_long = 2131886532;

  public static final @StringRes int com_facebook_loginview_log_out_action = 2131886533;

  public static final @StringRes int com_facebook_loginview_log_out_button = 2131886534;

  public static final @StringRes int com_facebook_loginview_logged_in_as = 2131886535;

  public static final @StringRes int com_facebook_loginview_logged_in_using_facebook = 2131886536;

  public static final @StringRes int com_facebook_send_button_text = 2131886548;

  public static final @StringRes int com_facebook_share_button_text = 2131886549;

  public static final @StringRes int com_facebook_smart_device_instructions = 2131886550;

  public static final @StringRes int com_facebook_smart_device_instructions_or = 2131886551;

  public static final @StringRes int com_facebook_smart_login_confirmation_cancel = 2131886552;

  public static final @StringRes int com_facebook_smart_login_confirmation_continue_as = 2131886553;

  public static final @StringRes int com_facebook_smart_login_confirmation_title = 2131886554;

  public static final @StringRes int com_facebook_tooltip_default = 2131886555;

  /**
   * Opens 18 consecutive values, 2131886563 through 2131886580, with one field for each number up
   * to common_signin_button_text_long.
   */
  public static final @StringRes int common_google_play_services_enable_button = 2131886563;

  public static final @StringRes int common_google_play_services_enable_text = 2131886564;

  public static final @StringRes int common_google_play_services_enable_title = 2131886565;

  public static final @StringRes int common_google_play_services_install_button = 2131886566;

  public static final @StringRes int common_google_play_services_install_text = 2131886567;

  public static final @StringRes int common_google_play_services_install_title = 2131886568;

  public static final @StringRes int common_google_play_services_notification_channel_name = 2131886569;

  public static final @StringRes int common_google_play_services_notification_ticker = 2131886570;

  public static final @StringRes int common_google_play_services_unknown_issue = 2131886571;

  public static final @StringRes int common_google_play_services_unsupported_text = 2131886572;

  public static final @StringRes int common_google_play_services_update_button = 2131886573;

  public static final @StringRes int common_google_play_services_update_text = 2131886574;

  public static final @StringRes int common_google_play_services_update_title = 2131886575;

  public static final @StringRes int common_google_play_services_updating_text = 2131886576;

  public static final @StringRes int common_google_play_services_wear_update_text = 2131886577;

  public static final @StringRes int common_open_on_phone = 2131886578;

  public static final @StringRes int common_signin_button_text = 2131886579;

  public static final @StringRes int common_signin_button_text_long = 2131886580;

  public static final @StringRes int confirm_late = 2131886597;

  public static final @StringRes int confirm_phone_to_buy_easier = 2131886603;

  public static final @StringRes int da_co_sendo_id = 2131886655;

  public static final @StringRes int da_su_dung = 2131886656;

  public static final @StringRes int daily_sale_remain = 2131886657;

  public static final @StringRes int day_left = 2131886658;

  /**
   * Only an ID is stored here; the string it names is resolved through the app's Resources at run
   * time, so this int never holds that text itself.
   */
  public static final @StringRes int default_web_client_id_stg = 2131886671;

  public static final @StringRes int desc_camera_permission = 2131886683;

  public static final @StringRes int desc_location_permission = 2131886684;

  public static final @StringRes int desc_photo_permission = 2131886685;

  /**
   * Set to 2131886686 in the static block, right after desc_photo_permission's 2131886685, so the
   * four desc_ fields hold the consecutive IDs 2131886683 to 2131886686 even though one of them is
   * assigned later.
   */
  public static final @StringRes int desc_voice_permission;

  public static final @StringRes int dialog_confirm_btn_no = 2131886698;

  public static final @StringRes int dialog_confirm_btn_yes = 2131886699;

  public static final @StringRes int dung_ngay = 2131886723;

  public static final @StringRes int edit_image = 2131886731;

  /**
   * Begins 17 consecutive values, 2131886735 through 2131886751, in which ef_ok is the only blank
   * final.
   */
  public static final @StringRes int ef_camera = 2131886735;

  public static final @StringRes int ef_done = 2131886736;

  public static final @StringRes int ef_error_create_image_file = 2131886737;

  public static final @StringRes int ef_error_no_camera = 2131886738;

  public static final @StringRes int ef_error_null_cursor = 2131886739;

  public static final @StringRes int ef_image_directory = 2131886740;

  public static final @StringRes int ef_ltitle_permission_denied = 2131886741;

  public static final @StringRes int ef_msg_empty_images = 2131886742;

  public static final @StringRes int ef_msg_limit_images = 2131886743;

  public static final @StringRes int ef_msg_no_camera_permission = 2131886744;

  public static final @StringRes int ef_msg_no_write_external_permission = 2131886745;

  /**
   * Its static-block value 2131886746 fills the single slot between
   * ef_msg_no_write_external_permission at 2131886745 and ef_permission_write_external_rationale
   * at 2131886747.
   */
  public static final @StringRes int ef_ok;

  public static final @StringRes int ef_permission_write_external_rationale = 2131886747;

  public static final @StringRes int ef_selected = 2131886748;

  public static final @StringRes int ef_selected_with_limit = 2131886749;

  public static final @StringRes int ef_title_folder = 2131886750;

  public static final @StringRes int ef_title_select_image = 2131886751;

  public static final @StringRes int empty_back = 2131886761;

  public static final @StringRes int empty_rating_list = 2131886768;

  public static final @StringRes int end_at = 2131886777;

  public static final @StringRes int error_icon_content_description = 2131886796;

  public static final @StringRes int error_social_login_facebook = 2131886813;

  public static final @StringRes int error_social_login_google = 2131886814;

  public static final @StringRes int exposed_dropdown_menu_content_description = 2131886864;

  public static final @StringRes int fab_transformation_scrim_behavior = 2131886867;

  public static final @StringRes int fab_transformation_sheet_behavior = 2131886868;

  public static final @StringRes int facebook_app_id = 2131886870;

  public static final @StringRes int fb_login_protocol_scheme = 2131886889;

  public static final @StringRes int fcm_fallback_notification_channel_label = 2131886890;

  public static final @StringRes int final_price = 2131886906;

  public static final @StringRes int find_shop = 2131886909;

  public static final @StringRes int firebase_database_url_stg = 2131886921;

  public static final @StringRes int follow_order = 2131886926;

  public static final @StringRes int follow_shop = 2131886928;

  public static final @StringRes int for_you = 2131886935;

  public static final @StringRes int forget_pass = 2131886936;

  public static final @StringRes int gcm_defaultSenderId_stg = 2131886962;

  public static final @StringRes int google_api_key_stg = 2131886975;

  public static final @StringRes int google_app_id_stg = 2131886977;

  public static final @StringRes int google_crash_reporting_api_key_stg = 2131886979;

  public static final @StringRes int google_storage_bucket_stg = 2131886981;

  public static final @StringRes int het_han = 2131887006;

  public static final @StringRes int het_luot = 2131887008;

  public static final @StringRes int hide_bottom_view_on_scroll_behavior = 2131887009;

  public static final @StringRes int hint_edit_text_comment = 2131887013;

  public static final @StringRes int hint_edit_text_sub_comment = 2131887014;

  public static final @StringRes int hour_left = 2131887030;

  public static final @StringRes int icon_content_description = 2131887033;

  public static final @StringRes int image = 2131887036;

  public static final @StringRes int info_update_email = 2131887044;

  public static final @StringRes int instant_3h = 2131887060;

  public static final @StringRes int item_view_role_description = 2131887080;

  public static final @StringRes int login_failed = 2131887122;

  public static final @StringRes int login_hint_account = 2131887123;

  public static final @StringRes int login_progress = 2131887126;

  public static final @StringRes int lotus_title = 2131887133;

  public static final @StringRes int lucky_sale = 2131887136;

  public static final @StringRes int material_clock_display_divider = 2131887141;

  public static final @StringRes int material_clock_toggle_content_description = 2131887142;

  public static final @StringRes int material_hour_selection = 2131887143;

  public static final @StringRes int material_hour_suffix = 2131887144;

  public static final @StringRes int material_minute_selection = 2131887145;

  public static final @StringRes int material_minute_suffix = 2131887146;

  /**
   * The material_ fields are not contiguous: they run 2131887141 to 2131887146, then jump to
   * 2131887152 here, so 2131887147 through 2131887151 are not named in this class.
   */
  public static final @StringRes int material_slider_range_end = 2131887152;

  public static final @StringRes int material_slider_range_start = 2131887153;

  public static final @StringRes int material_timepicker_am = 2131887154;

  public static final @StringRes int material_timepicker_clock_mode_description = 2131887155;

  public static final @StringRes int material_timepicker_hour = 2131887156;

  public static final @StringRes int material_timepicker_minute = 2131887157;

  public static final @StringRes int material_timepicker_pm = 2131887158;

  public static final @StringRes int material_timepicker_select_time = 2131887159;

  public static final @StringRes int material_timepicker_text_input_mode_description = 2131887160;

  public static final @StringRes int max_amount = 2131887161;

  public static final @StringRes int max_discount_label = 2131887164;

  public static final @StringRes int mdtp_am = 2131887168;

  public static final @StringRes int mdtp_ampm_circle_radius_multiplier = 2131887169;

  public static final @StringRes int mdtp_cancel = 2131887170;

  public static final @StringRes int mdtp_circle_radius_multiplier = 2131887171;

  public static final @StringRes int mdtp_circle_radius_multiplier_24HourMode = 2131887172;

  public static final @StringRes int mdtp_date = 2131887173;

  public static final @StringRes int mdtp_date_v1_monthyear = 2131887174;

  public static final @StringRes int mdtp_date_v2_daymonthyear = 2131887175;

  public static final @StringRes int mdtp_day_of_week_label_typeface = 2131887176;

  public static final @StringRes int mdtp_day_picker_description = 2131887177;

  public static final @StringRes int mdtp_deleted_key = 2131887178;

  public static final @StringRes int mdtp_done_label = 2131887179;

  public static final @StringRes int mdtp_hour_picker_description = 2131887180;

  public static final @StringRes int mdtp_item_is_selected = 2131887181;

  public static final @StringRes int mdtp_minute_picker_description = 2131887182;

  public static final @StringRes int mdtp_numbers_radius_multiplier_inner = 2131887183;

  public static final @StringRes int mdtp_numbers_radius_multiplier_normal = 2131887184;

  public static final @StringRes int mdtp_numbers_radius_multiplier_outer = 2131887185;

  public static final @StringRes int mdtp_ok = 2131887186;

  public static final @StringRes int mdtp_pm = 2131887187;

  public static final @StringRes int mdtp_radial_numbers_typeface = 2131887188;

  public static final @StringRes int mdtp_sans_serif = 2131887189;

  public static final @StringRes int mdtp_second_picker_description = 2131887190;

  public static final @StringRes int mdtp_select_day = 2131887191;

  public static final @StringRes int mdtp_select_hours = 2131887192;

  public static final @StringRes int mdtp_select_minutes = 2131887193;

  public static final @StringRes int mdtp_select_seconds = 2131887194;

  public static final @StringRes int mdtp_select_year = 2131887195;

  public static final @StringRes int mdtp_selection_radius_multiplier = 2131887196;

  public static final @StringRes int mdtp_text_size_multiplier_inner = 2131887197;

  public static final @StringRes int mdtp_text_size_multiplier_normal = 2131887198;

  public static final @StringRes int mdtp_text_size_multiplier_outer = 2131887199;

  public static final @StringRes int mdtp_time = 2131887200;

  public static final @StringRes int mdtp_time_placeholder = 2131887201;

  public static final @StringRes int mdtp_time_separator = 2131887202;

  public static final @StringRes int mdtp_year_picker_description = 2131887203;

  public static final @StringRes int messenger_send_button_text = 2131887210;

  public static final @StringRes int min_order_label = 2131887214;

  public static final @StringRes int minute_left = 2131887216;

  /**
   * Starts 35 consecutive values, 2131887223 through 2131887257; mua_hang at 2131887258 continues
   * the run without a gap.
   */
  public static final @StringRes int mtrl_badge_numberless_content_description = 2131887223;

  public static final @StringRes int mtrl_chip_close_icon_content_description = 2131887224;

  public static final @StringRes int mtrl_exceed_max_badge_number_content_description = 2131887225;

  public static final @StringRes int mtrl_exceed_max_badge_number_suffix = 2131887226;

  public static final @StringRes int mtrl_picker_a11y_next_month = 2131887227;

  public static final @StringRes int mtrl_picker_a11y_prev_month = 2131887228;

  public static final @StringRes int mtrl_picker_announce_current_selection = 2131887229;

  public static final @StringRes int mtrl_picker_cancel = 2131887230;

  public static final @StringRes int mtrl_picker_confirm = 2131887231;

  public static final @StringRes int mtrl_picker_date_header_selected = 2131887232;

  public static final @StringRes int mtrl_picker_date_header_title = 2131887233;

  public static final @StringRes int mtrl_picker_date_header_unselected = 2131887234;

  public static final @StringRes int mtrl_picker_day_of_week_column_header = 2131887235;

  public static final @StringRes int mtrl_picker_invalid_format = 2131887236;

  public static final @StringRes int mtrl_picker_invalid_format_example = 2131887237;

  public static final @StringRes int mtrl_picker_invalid_format_use = 2131887238;

  public static final @StringRes int mtrl_picker_invalid_range = 2131887239;

  public static final @StringRes int mtrl_picker_navigate_to_year_description = 2131887240;

  public static final @StringRes int mtrl_picker_out_of_range = 2131887241;

  public static final @StringRes int mtrl_picker_range_header_only_end_selected = 2131887242;

  public static final @StringRes int mtrl_picker_range_header_only_start_selected = 2131887243;

  public static final @StringRes int mtrl_picker_range_header_selected = 2131887244;

  public static final @StringRes int mtrl_picker_range_header_title = 2131887245;

  public static final @StringRes int mtrl_picker_range_header_unselected = 2131887246;

  public static final @StringRes int mtrl_picker_save = 2131887247;

  public static final @StringRes int mtrl_picker_text_input_date_hint = 2131887248;

  public static final @StringRes int mtrl_picker_text_input_date_range_end_hint = 2131887249;

  public static final @StringRes int mtrl_picker_text_input_date_range_start_hint = 2131887250;

  public static final @StringRes int mtrl_picker_text_input_day_abbr = 2131887251;

  public static final @StringRes int mtrl_picker_text_input_month_abbr = 2131887252;

  public static final @StringRes int mtrl_picker_text_input_year_abbr = 2131887253;

  public static final @StringRes int mtrl_picker_toggle_to_calendar_input_mode = 2131887254;

  public static final @StringRes int mtrl_picker_toggle_to_day_selection = 2131887255;

  public static final @StringRes int mtrl_picker_toggle_to_text_input_mode = 2131887256;

  public static final @StringRes int mtrl_picker_toggle_to_year_selection = 2131887257;

  public static final @StringRes int mua_hang = 2131887258;

  /**
   * The nav_ IDs are not consecutive: 2131887264 to 2131887268, then 2131887270 to 2131887272,
   * 2131887275, 2131887278 from the static block, 2131887279, and finally 2131887282 and
   * 2131887283.
   */
  public static final @StringRes int nav_footer_title_about = 2131887264;

  public static final @StringRes int nav_footer_title_help_center = 2131887265;

  public static final @StringRes int nav_footer_title_regulation = 2131887266;

  public static final @StringRes int nav_footer_title_setting = 2131887267;

  public static final @StringRes int nav_header_sub_comment = 2131887268;

  public static final @StringRes int nav_header_title_event = 2131887270;

  public static final @StringRes int nav_header_title_home = 2131887271;

  public static final @StringRes int nav_header_title_installment = 2131887272;

  public static final @StringRes int nav_header_title_manage_account = 2131887275;

  /**
   * Set to 2131887278 by the static block, between 2131887275 above and 2131887279 below.
   */
  public static final @StringRes int nav_header_title_promo;

  public static final @StringRes int nav_header_title_share = 2131887279;

  public static final @StringRes int nav_notify_title_delete_all = 2131887282;

  public static final @StringRes int nav_notify_title_read_all = 2131887283;

  /**
   * Blank final adjacent to the constant below: 2131887313 here and 2131887314 for
   * not_connect_internet_retry. not_internet's 2131887317 follows after two numbers not named in
   * this class.
   */
  public static final @StringRes int not_connect_internet;

  public static final @StringRes int not_connect_internet_retry = 2131887314;

  public static final @StringRes int not_internet;

  public static final @StringRes int notify_dialog_confirm_btn = 2131887328;

  public static final @StringRes int notify_dialog_delete_confirm = 2131887329;

  public static final @StringRes int password_toggle_content_description = 2131887401;

  public static final @StringRes int path_password_eye = 2131887402;

  public static final @StringRes int path_password_eye_mask_strike_through = 2131887403;

  public static final @StringRes int path_password_eye_mask_visible = 2131887404;

  public static final @StringRes int path_password_strike_through = 2131887405;

  public static final @StringRes int permission_message_camera = 2131887417;

  public static final @StringRes int permission_message_write = 2131887420;

  /**
   * Assigned 2131887422 below, two above permission_message_write's 2131887420, so declaration
   * order still matches numeric order.
   */
  public static final @StringRes int permission_title;

  public static final @StringRes int place_autocomplete_clear_button = 2131887435;

  public static final @StringRes int place_autocomplete_search_hint = 2131887436;

  /**
   * First of four blank finals that the static block sets to the consecutive values 2131887463
   * through 2131887466 in declaration order; all four are read from this class at run time.
   */
  public static final @StringRes int popup_exit_app_agree;

  public static final @StringRes int popup_exit_app_cancel;

  public static final @StringRes int popup_exit_app_message;

  public static final @StringRes int popup_exit_app_title;

  public static final @StringRes int price_label = 2131887478;

  public static final @StringRes int product_detail_attribute_tilte = 2131887491;

  public static final @StringRes int project_id_stg = 2131887582;

  public static final @StringRes int reputation_shop = 2131887641;

  public static final @StringRes int review_app_text = 2131887657;

  public static final @StringRes int review_app_title = 2131887658;

  public static final @StringRes int review_now = 2131887660;

  public static final @StringRes int sap_ap_dung = 2131887672;

  public static final @StringRes int sap_het_han = 2131887673;

  public static final @StringRes int save = 2131887675;

  public static final @StringRes int save_code = 2131887677;

  public static final @StringRes int save_image = 2131887678;

  public static final @StringRes int saved = 2131887683;

  public static final @StringRes int sdds_notify_nav_title = 2131887686;

  public static final @StringRes int search_cancel = 2131887688;

  public static final @StringRes int search_clear_suggest_history = 2131887689;

  public static final @StringRes int search_menu_title = 2131887693;

  public static final @StringRes int search_shop_hint = 2131887695;

  /**
   * Its static-block value 2131887696 fits exactly between search_shop_hint at 2131887695 and
   * search_title_sendo at 2131887697.
   */
  public static final @StringRes int search_title;

  public static final @StringRes int search_title_sendo = 2131887697;

  public static final @StringRes int see = 2131887702;

  public static final @StringRes int senmall = 2131887734;

  /**
   * Declaration order follows numeric order, not alphabetical order: these three come after
   * senmall at 2131887734 because their values, 2131887742 to 2131887744, are higher.
   */
  public static final @StringRes int evrevex_tooltips_linked = 2131887742;

  public static final @StringRes int evrevex_tooltips_not_linked = 2131887743;

  public static final @StringRes int evrevex_wallet = 2131887744;

  /**
   * Set to 2131887746 in the static block, two above evrevex_wallet's 2131887744; the next blank
   * final, shop, gets 2131887763.
   */
  public static final @StringRes int server_client_id;

  public static final @StringRes int shop;

  public static final @StringRes int signup_success = 2131887795;

  public static final @StringRes int snack_bar_cart_title = 2131887799;

  public static final @StringRes int start_at = 2131887836;

  public static final @StringRes int start_survey_now = 2131887842;

  public static final @StringRes int status_bar_notification_info_overflow = 2131887855;

  public static final @StringRes int survey_pd_description = 2131887889;

  public static final @StringRes int survey_pd_header_title = 2131887890;

  public static final @StringRes int survey_search_description = 2131887891;

  public static final @StringRes int survey_search_header_title = 2131887892;

  public static final @StringRes int text_hint_enter_email = 2131887922;

  public static final @StringRes int title_camera_permission = 2131887937;

  public static final @StringRes int title_login_continue = 2131887952;

  public static final @StringRes int title_login_sendo_id = 2131887953;

  public static final @StringRes int title_login_sendo_vn = 2131887954;

  public static final @StringRes int title_order_not_login = 2131887960;

  public static final @StringRes int title_permission_location = 2131887962;

  public static final @StringRes int title_photo_permission = 2131887963;

  public static final @StringRes int title_register_authen = 2131887967;

  public static final @StringRes int title_shop_info_all = 2131887976;

  /**
   * Assigned 2131887981, between title_shop_info_all at 2131887976 and title_update_email at
   * 2131887983; title_voice_permission below then takes 2131887984.
   */
  public static final @StringRes int title_subject;

  public static final @StringRes int title_update_email = 2131887983;

  public static final @StringRes int title_voice_permission;

  public static final @StringRes int toast_login_success = 2131887988;

  /**
   * Five of the six toolbar_ fields are blank finals. Their static-block values 2131887996,
   * 2131887997, 2131888000, 2131888001 and 2131888003 surround the single constant,
   * toolbar_title_senmall_hint at 2131888002.
   */
  public static final @StringRes int toolbar_search_in;

  public static final @StringRes int toolbar_title_all_categories;

  public static final @StringRes int toolbar_title_search;

  public static final @StringRes int toolbar_title_senmall;

  /**
   * A constant among blank finals: classes compiled against it inline 2131888002, while its
   * neighbours are always read from this class, so only this one needs recompiled callers when its
   * value changes.
   */
  public static final @StringRes int toolbar_title_senmall_hint = 2131888002;

  public static final @StringRes int toolbar_user;

  public static final @StringRes int txt_auto_btn_account = 2131888041;

  public static final @StringRes int txt_auto_btn_evrevex = 2131888044;

  public static final @StringRes int txt_history_keyword = 2131888092;

  public static final @StringRes int txt_sendo_recommend = 2131888107;

  public static final @StringRes int txt_top_keyword = 2131888111;

  public static final @StringRes int update_app_message = 2131888131;

  public static final @StringRes int update_app_text = 2131888132;

  public static final @StringRes int update_app_title = 2131888133;

  public static final @StringRes int update_avatar_fail = 2131888137;

  public static final @StringRes int update_avatar_success = 2131888138;

  public static final @StringRes int update_content_app_text = 2131888139;

  public static final @StringRes int update_now = 2131888142;

  public static final @StringRes int use = 2131888155;

  public static final @StringRes int used = 2131888161;

  public static final @StringRes int user_login_enter_email = 2131888170;

  public static final @StringRes int user_login_enter_pass = 2131888171;

  public static final @StringRes int user_login_facebook = 2131888172;

  public static final @StringRes int user_login_google = 2131888173;

  public static final @StringRes int user_login_phone = 2131888174;

  public static final @StringRes int user_login_reenter_email = 2131888175;

  public static final @StringRes int user_login_reenter_pass = 2131888176;

  public static final @StringRes int user_login_register = 2131888177;

  public static final @StringRes int user_profile_edit_user = 2131888213;

  public static final @StringRes int valid_date_label = 2131888268;

  public static final @StringRes int vao_shop = 2131888269;

  public static final @StringRes int verify_now = 2131888274;

  public static final @StringRes int version_update_app_text = 2131888282;

  /**
   * Set to 2131888293 in the static block, between version_update_app_text at 2131888282 and
   * voice_permission_message_record at 2131888297.
   */
  public static final @StringRes int vnd;

  public static final @StringRes int voice_permission_message_record = 2131888297;

  /**
   * The voice_ fields mix both kinds: 2131888297 is a constant, 2131888298 is a blank final,
   * 2131888299 and 2131888300 are constants, and 2131888301 through 2131888305 are blank finals
   * again.
   */
  public static final @StringRes int voice_search_device_not_suport;

  public static final @StringRes int voice_search_error_no_grand = 2131888299;

  public static final @StringRes int voice_search_error_retry = 2131888300;

  public static final @StringRes int voice_search_listening;

  public static final @StringRes int voice_search_prepair_search_product;

  public static final @StringRes int voice_search_progress_speech;

  public static final @StringRes int voice_search_retry;

  public static final @StringRes int voice_search_stop_listening;

  public static final @StringRes int voucher_cashback_content = 2131888308;

  public static final @StringRes int voucher_freeship_content = 2131888319;

  public static final @StringRes int voucher_save_code = 2131888323;

  public static final @StringRes int voucher_saved_into_wallet = 2131888324;

  public static final @StringRes int voucher_sendo_content = 2131888325;

  public static final @StringRes int wallet_voucher_title = 2131888351;

  /**
   * The two zalo_ fields take the largest values, 2131888371 and 2131888372. With 2131886081 as
   * the smallest, the range holds 2292 numbers, and the 386 fields name only that many of them.
   */
  public static final @StringRes int zalo_flutter_app_id = 2131888371;

  public static final @StringRes int zalo_flutter_app_id_protocol = 2131888372;

  // Assigned at class initialization, so callers read these at run time instead of inlining them.
  static {
    // Runs once, during class initialization, in textual order; until it does, these fields hold
    // the int default 0, which a read during circular class initialization would see. The
    // assignments follow the same order as the field declarations above.
    app_name = 2131886156;
    cart_title = 2131886421;
    desc_voice_permission = 2131886686;
    ef_ok = 2131886746;
    nav_header_title_promo = 2131887278;
    not_connect_internet = 2131887313;
    not_internet = 2131887317;
    permission_title = 2131887422;
    popup_exit_app_agree = 2131887463;
    popup_exit_app_cancel = 2131887464;
    popup_exit_app_message = 2131887465;
    popup_exit_app_title = 2131887466;
    search_title = 2131887696;
    server_client_id = 2131887746;
    shop = 2131887763;
    title_subject = 2131887981;
    title_voice_permission = 2131887984;
    toolbar_search_in = 2131887996;
    toolbar_title_all_categories = 2131887997;
    toolbar_title_search = 2131888000;
    toolbar_title_senmall = 2131888001;
    toolbar_user = 2131888003;
    vnd = 2131888293;
    voice_search_device_not_suport = 2131888298;
    voice_search_listening = 2131888301;
    voice_search_prepair_search_product = 2131888302;
    voice_search_progress_speech = 2131888303;
    voice_search_retry = 2131888304;
    // Last of 29 assignments, one for each field declared without an initializer; deleting one
    // leaves its field unassigned, and assigning a field twice is also rejected by the compiler.
    voice_search_stop_listening = 2131888305;
  }
}
