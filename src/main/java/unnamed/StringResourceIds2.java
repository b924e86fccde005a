/*
 * Holds integer identifiers for string resources as public static final int fields, one per name,
 * with no methods and nothing that changes after class initialization. Callers pass a field to
 * Android APIs such as Context.getString or Resources.getString. Those APIs look the identifier up
 * in the packaged resource table and return the text for the current configuration, so the fields
 * carry only keys and never the text itself. Every value here is distinct, and the values rise in
 * declaration order. All fields but one are compile-time constants; term alone is assigned by the
 * static initializer at the end.
 */
package unnamed;

import androidx.annotation.StringRes;

/**
 * Declared final so it cannot be subclassed, and members are read statically, e.g.
 * getString(StringResourceIds2.app_name). Each field initialized with a literal is a constant
 * expression, so javac copies its value into every class that reads it. Editing a number here
 * therefore has no effect on already compiled callers until they are rebuilt as well.
 */
public final class StringResourceIds2 {
  @StringRes
  public static final int abc_action_bar_home_description = 2131886081;

  /**
   * Because these fields are constant expressions, one may serve as a switch case label, e.g. case
   * StringResourceIds2.abc_action_bar_up_description:, or as an annotation element value. Two case
   * labels in one switch must differ, and that holds for any pair of fields here because no two
   * share a value.
   */
  @StringRes
  public static final int abc_action_bar_up_description = 2131886082;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131886083;

  @StringRes
  public static final int abc_action_mode_done = 2131886084;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131886085;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131886086;

  /**
   * abc_capital_off and abc_capital_on sit one apart, at 2131886087 and 2131886088. Adjacent
   * values carry no meaning for code, so never derive one identifier by adding to or subtracting
   * from another; 2131886087 + 1 only happens to equal the next field in this table.
   */
  @StringRes
  public static final int abc_capital_off = 2131886087;

  @StringRes
  public static final int abc_capital_on = 2131886088;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131886089;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131886091;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131886092;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131886093;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131886094;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131886095;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131886096;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131886097;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131886098;

  /**
   * The fields never change once the class is initialized, so any thread may read them without
   * locking or other coordination.
   */
  @StringRes
  public static final int abc_search_hint = 2131886099;

  @StringRes
  public static final int abc_searchview_description_clear = 2131886100;

  @StringRes
  public static final int abc_searchview_description_query = 2131886101;

  @StringRes
  public static final int abc_searchview_description_search = 2131886102;

  @StringRes
  public static final int abc_searchview_description_submit = 2131886103;

  @StringRes
  public static final int abc_searchview_description_voice = 2131886104;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131886105;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * The step from abc_toolbar_collapse_description at 2131886107 to this field at 2131886149 is
   * 42, so the values are not a dense range. Code must not use value minus 2131886081 as an array
   * index across this class. Map from identifier to data with a Map, a SparseArray or a switch
   * instead.
   */
  @StringRes
  public static final int and = 2131886149;

  /**
   * Field names match resource names, so Resources.getIdentifier("app_name", "string",
   * packageName) returns 2131886156 only while this table matches the packaged resources. That
   * lookup is slower than reading the field and returns 0 when the name is unknown, so check for 0
   * before using its result.
   */
  @StringRes
  public static final int app_name = 2131886156;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131886158;

  @StringRes
  public static final int base_report_failed = 2131886299;

  @StringRes
  public static final int base_report_success = 2131886300;

  @StringRes
  public static final int bottom_sheet_behavior = 2131886308;

  @StringRes
  public static final int bottom_sheet_option_camera = 2131886309;

  @StringRes
  public static final int bottom_sheet_option_gallery = 2131886310;

  @StringRes
  public static final int bottom_sheet_option_heading = 2131886311;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131886312;

  @StringRes
  public static final int buy_now = 2131886362;

  @StringRes
  public static final int buy_together = 2131886364;

  @StringRes
  public static final int cancel_update = 2131886407;

  @StringRes
  public static final int cart_empty = 2131886419;

  @StringRes
  public static final int cart_title = 2131886421;

  @StringRes
  public static final int category = 2131886428;

  @StringRes
  public static final int character_counter_content_description = 2131886444;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131886445;

  @StringRes
  public static final int character_counter_pattern = 2131886446;

  @StringRes
  public static final int chi_tiet = 2131886490;

  @StringRes
  public static final int chip_text = 2131886491;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131886513;

  /**
   * Renaming a field here changes only the Java name; the resource keeps its own name in the
   * packaged table. A lookup by name, such as getIdentifier, must use the resource name and not a
   * renamed field.
   */
  @StringRes
  public static final int com_facebook_device_auth_instructions = 2131886521;

  @StringRes
  public static final int com_facebook_image_download_unknown_error = 2131886523;

  @StringRes
  public static final int com_facebook_internet_permission_error_message = 2131886524;

  @StringRes
  public static final int com_facebook_internet_permission_error_title = 2131886525;

  @StringRes
  public static final int com_facebook_like_button_liked = 2131886526;

  @StringRes
  public static final int com_facebook_like_button_not_liked = 2131886527;

  @StringRes
  public static final int com_facebook_loading = 2131886528;

  @StringRes
  public static final int com_facebook_loginview_cancel_action = 2131886529;

  @StringRes
  public static final int com_facebook_loginview_log_in_button = 2131886530;

  @StringRes
  public static final int com_facebook_loginview_log_in_button_continue = 2131886531;

  @StringRes
  public static final int com_facebook_loginview_log_in_button_long = 2131886532;

  @StringRes
  public static final int com_facebook_loginview_log_out_action = 2131886533;

  @StringRes
  public static final int com_facebook_loginview_log_out_button = 2131886534;

  @StringRes
  public static final int com_facebook_loginview_logged_in_as = 2131886535;

  @StringRes
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131886536;

  @StringRes
  public static final int com_facebook_send_button_text = 2131886548;

  @StringRes
  public static final int com_facebook_share_button_text = 2131886549;

  @StringRes
  public static final int com_facebook_smart_device_instructions = 2131886550;

  @StringRes
  public static final int com_facebook_smart_device_instructions_or = 2131886551;

  @StringRes
  public static final int com_facebook_smart_login_confirmation_cancel = 2131886552;

  @StringRes
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131886553;

  @StringRes
  public static final int com_facebook_smart_login_confirmation_title = 2131886554;

  @StringRes
  public static final int com_facebook_tooltip_default = 2131886555;

  /**
   * From 2131886563 to 2131886580 the values run without a gap across 18 fields. This is still
   * ordering only, and code should not count on such runs staying contiguous.
   */
  @StringRes
  public static final int common_google_play_services_enable_button = 2131886563;

  @StringRes
  public static final int common_google_play_services_enable_text = 2131886564;

  @StringRes
  public static final int common_google_play_services_enable_title = 2131886565;

  @StringRes
  public static final int common_google_play_services_install_button = 2131886566;

  @StringRes
  public static final int common_google_play_services_install_text = 2131886567;

  @StringRes
  public static final int common_google_play_services_install_title = 2131886568;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131886569;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131886570;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131886571;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131886572;

  @StringRes
  public static final int common_google_play_services_update_button = 2131886573;

  @StringRes
  public static final int common_google_play_services_update_text = 2131886574;

  @StringRes
  public static final int common_google_play_services_update_title = 2131886575;

  @StringRes
  public static final int common_google_play_services_updating_text = 2131886576;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131886577;

  @StringRes
  public static final int common_open_on_phone = 2131886578;

  @StringRes
  public static final int common_signin_button_text = 2131886579;

  @StringRes
  public static final int common_signin_button_text_long = 2131886580;

  @StringRes
  public static final int confirm_late = 2131886597;

  @StringRes
  public static final int confirm_phone_to_buy_easier = 2131886603;

  @StringRes
  public static final int connect_your_account = 2131886615;

  @StringRes
  public static final int continue1 = 2131886629;

  @StringRes
  public static final int da_co_sendo_id = 2131886655;

  @StringRes
  public static final int da_su_dung = 2131886656;

  @StringRes
  public static final int daily_sale_remain = 2131886657;

  @StringRes
  public static final int day_left = 2131886658;

  /**
   * This field, like each one ending in _stg, holds only the identifier. The text it names lives
   * in the resource table and is read with getString at run time, so that text can vary by
   * configuration while this number stays the same.
   */
  @StringRes
  public static final int default_web_client_id_stg = 2131886671;

  @StringRes
  public static final int desc_camera_permission = 2131886683;

  @StringRes
  public static final int desc_location_permission = 2131886684;

  @StringRes
  public static final int desc_photo_permission = 2131886685;

  @StringRes
  public static final int desc_voice_permission = 2131886686;

  @StringRes
  public static final int dialog_confirm_btn_no = 2131886698;

  @StringRes
  public static final int dialog_confirm_btn_yes = 2131886699;

  @StringRes
  public static final int dung_ngay = 2131886723;

  @StringRes
  public static final int edit_image = 2131886731;

  @StringRes
  public static final int ef_camera = 2131886735;

  @StringRes
  public static final int ef_done = 2131886736;

  @StringRes
  public static final int ef_error_create_image_file = 2131886737;

  @StringRes
  public static final int ef_error_no_camera = 2131886738;

  @StringRes
  public static final int ef_error_null_cursor = 2131886739;

  @StringRes
  public static final int ef_image_directory = 2131886740;

  @StringRes
  public static final int ef_ltitle_permission_denied = 2131886741;

  @StringRes
  public static final int ef_msg_empty_images = 2131886742;

  @StringRes
  public static final int ef_msg_limit_images = 2131886743;

  @StringRes
  public static final int ef_msg_no_camera_permission = 2131886744;

  @StringRes
  public static final int ef_msg_no_write_external_permission = 2131886745;

  @StringRes
  public static final int ef_ok = 2131886746;

  @StringRes
  public static final int ef_permission_write_external_rationale = 2131886747;

  @StringRes
  public static final int ef_selected = 2131886748;

  @StringRes
  public static final int ef_selected_with_limit = 2131886749;

  @StringRes
  public static final int ef_title_folder = 2131886750;

  @StringRes
  public static final int ef_title_select_image = 2131886751;

  /**
   * Because values rise in declaration order, an int array filled in this order is already sorted
   * and works with Arrays.binarySearch. The ef_ fields from 2131886735 to 2131886751 form one
   * gap-free run of 17.
   */
  @StringRes
  public static final int empty_back = 2131886761;

  @StringRes
  public static final int empty_rating_list = 2131886768;

  @StringRes
  public static final int end_at = 2131886777;

  @StringRes
  public static final int error_icon_content_description = 2131886796;

  @StringRes
  public static final int error_social_login_facebook = 2131886813;

  @StringRes
  public static final int error_social_login_google = 2131886814;

  @StringRes
  public static final int exit = 2131886823;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131886864;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131886867;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131886868;

  /**
   * Identifiers are assigned when the resources are built, so a number saved to disk or sent
   * elsewhere may resolve to a different string, or to none, after the app is rebuilt. Persist the
   * resource name and resolve it again; keeping the int only within one running process is fine.
   */
  @StringRes
  public static final int facebook_app_id = 2131886870;

  @StringRes
  public static final int fb_login_protocol_scheme = 2131886889;

  @StringRes
  public static final int fcm_fallback_notification_channel_label = 2131886890;

  @StringRes
  public static final int final_price = 2131886906;

  @StringRes
  public static final int find_shop = 2131886909;

  @StringRes
  public static final int firebase_database_url_stg = 2131886921;

  @StringRes
  public static final int follow_order = 2131886926;

  @StringRes
  public static final int follow_shop = 2131886928;

  @StringRes
  public static final int for_you = 2131886935;

  @StringRes
  public static final int forget_pass = 2131886936;

  @StringRes
  public static final int gcm_defaultSenderId_stg = 2131886962;

  @StringRes
  public static final int google_api_key_stg = 2131886975;

  @StringRes
  public static final int google_app_id_stg = 2131886977;

  @StringRes
  public static final int google_crash_reporting_api_key_stg = 2131886979;

  @StringRes
  public static final int google_storage_bucket_stg = 2131886981;

  @StringRes
  public static final int het_han = 2131887006;

  @StringRes
  public static final int het_luot = 2131887008;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131887009;

  @StringRes
  public static final int hint_edit_text_comment = 2131887013;

  @StringRes
  public static final int hint_edit_text_sub_comment = 2131887014;

  @StringRes
  public static final int hour_left = 2131887030;

  @StringRes
  public static final int icon_content_description = 2131887033;

  @StringRes
  public static final int image = 2131887036;

  @StringRes
  public static final int info_update_email = 2131887044;

  @StringRes
  public static final int instant_3h = 2131887060;

  @StringRes
  public static final int item_view_role_description = 2131887080;

  /**
   * No value here is 0, which Android treats as no resource (Resources.ID_NULL). A caller can
   * therefore use 0 to mean "no message" without colliding with any field, but it must test for 0
   * before calling getString.
   */
  @StringRes
  public static final int login_failed = 2131887122;

  @StringRes
  public static final int login_hint_account = 2131887123;

  @StringRes
  public static final int login_progress = 2131887126;

  @StringRes
  public static final int lotus_title = 2131887133;

  @StringRes
  public static final int lucky_sale = 2131887136;

  @StringRes
  public static final int material_clock_display_divider = 2131887141;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131887142;

  @StringRes
  public static final int material_hour_selection = 2131887143;

  @StringRes
  public static final int material_hour_suffix = 2131887144;

  @StringRes
  public static final int material_minute_selection = 2131887145;

  @StringRes
  public static final int material_minute_suffix = 2131887146;

  @StringRes
  public static final int material_slider_range_end = 2131887152;

  @StringRes
  public static final int material_slider_range_start = 2131887153;

  @StringRes
  public static final int material_timepicker_am = 2131887154;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131887155;

  @StringRes
  public static final int material_timepicker_hour = 2131887156;

  @StringRes
  public static final int material_timepicker_minute = 2131887157;

  @StringRes
  public static final int material_timepicker_pm = 2131887158;

  @StringRes
  public static final int material_timepicker_select_time = 2131887159;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131887160;

  @StringRes
  public static final int max_amount = 2131887161;

  @StringRes
  public static final int max_discount_label = 2131887164;

  /**
   * The mdtp_ entries with multiplier or typeface in their names are still string resources, so
   * getString returns text. Any code that needs a number from one must parse it, e.g. with
   * Float.parseFloat, and handle NumberFormatException.
   */
  @StringRes
  public static final int mdtp_am = 2131887168;

  @StringRes
  public static final int mdtp_ampm_circle_radius_multiplier = 2131887169;

  @StringRes
  public static final int mdtp_cancel = 2131887170;

  @StringRes
  public static final int mdtp_circle_radius_multiplier = 2131887171;

  @StringRes
  public static final int mdtp_circle_radius_multiplier_24HourMode = 2131887172;

  @StringRes
  public static final int mdtp_date = 2131887173;

  @StringRes
  public static final int mdtp_date_v1_monthyear = 2131887174;

  @StringRes
  public static final int mdtp_date_v2_daymonthyear = 2131887175;

  @StringRes
  public static final int mdtp_day_of_week_label_typeface = 2131887176;

  @StringRes
  public static final int mdtp_day_picker_description = 2131887177;

  @StringRes
  public static final int mdtp_deleted_key = 2131887178;

  @StringRes
  public static final int mdtp_done_label = 2131887179;

  @StringRes
  public static final int mdtp_hour_picker_description = 2131887180;

  @StringRes
  public static final int mdtp_item_is_selected = 2131887181;

  @StringRes
  public static final int mdtp_minute_picker_description = 2131887182;

  @StringRes
  public static final int mdtp_numbers_radius_multiplier_inner = 2131887183;

  @StringRes
  public static final int mdtp_numbers_radius_multiplier_normal = 2131887184;

  @StringRes
  public static final int mdtp_numbers_radius_multiplier_outer = 2131887185;

  @StringRes
  public static final int mdtp_ok = 2131887186;

  @StringRes
  public static final int mdtp_pm = 2131887187;

  @StringRes
  public static final int mdtp_radial_numbers_typeface = 2131887188;

  @StringRes
  public static final int mdtp_sans_serif = 2131887189;

  @StringRes
  public static final int mdtp_second_picker_description = 2131887190;

  @StringRes
  public static final int mdtp_select_day = 2131887191;

  @StringRes
  public static final int mdtp_select_hours = 2131887192;

  @StringRes
  public static final int mdtp_select_minutes = 2131887193;

  @StringRes
  public static final int mdtp_select_seconds = 2131887194;

  @StringRes
  public static final int mdtp_select_year = 2131887195;

  @StringRes
  public static final int mdtp_selection_radius_multiplier = 2131887196;

  @StringRes
  public static final int mdtp_text_size_multiplier_inner = 2131887197;

  @StringRes
  public static final int mdtp_text_size_multiplier_normal = 2131887198;

  @StringRes
  public static final int mdtp_text_size_multiplier_outer = 2131887199;

  @StringRes
  public static final int mdtp_time = 2131887200;

  @StringRes
  public static final int mdtp_time_placeholder = 2131887201;

  @StringRes
  public static final int mdtp_time_separator = 2131887202;

  @StringRes
  public static final int mdtp_year_picker_description = 2131887203;

  @StringRes
  public static final int messenger_send_button_text = 2131887210;

  @StringRes
  public static final int min_order_label = 2131887214;

  @StringRes
  public static final int minute_left = 2131887216;

  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131887223;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131887224;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131887225;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131887226;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131887227;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131887228;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131887229;

  @StringRes
  public static final int mtrl_picker_cancel = 2131887230;

  @StringRes
  public static final int mtrl_picker_confirm = 2131887231;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131887232;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131887233;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131887234;

  /**
   * The mtrl_picker_ fields fill 2131887227 through 2131887257 without a gap, 31 values in all.
   * The mtrl_ fields before them continue down to 2131887223.
   */
  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131887235;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131887236;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131887237;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131887238;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131887239;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131887240;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131887241;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131887242;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131887243;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131887244;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131887245;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131887246;

  @StringRes
  public static final int mtrl_picker_save = 2131887247;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131887248;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131887249;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131887250;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131887251;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131887252;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131887253;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887254;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131887255;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131887256;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131887257;

  @StringRes
  public static final int mua_hang = 2131887258;

  @StringRes
  public static final int nav_footer_title_about = 2131887264;

  @StringRes
  public static final int nav_footer_title_help_center = 2131887265;

  @StringRes
  public static final int nav_footer_title_regulation = 2131887266;

  @StringRes
  public static final int nav_footer_title_setting = 2131887267;

  @StringRes
  public static final int nav_header_sub_comment = 2131887268;

  @StringRes
  public static final int nav_header_title_event = 2131887270;

  @StringRes
  public static final int nav_header_title_home = 2131887271;

  @StringRes
  public static final int nav_header_title_installment = 2131887272;

  @StringRes
  public static final int nav_header_title_manage_account = 2131887275;

  @StringRes
  public static final int nav_header_title_promo = 2131887278;

  @StringRes
  public static final int nav_header_title_share = 2131887279;

  @StringRes
  public static final int nav_notify_title_delete_all = 2131887282;

  @StringRes
  public static final int nav_notify_title_read_all = 2131887283;

  /**
   * The identifier stays the same for every locale. A language change alters only what
   * getString(not_connect_internet) returns, so code should compare identifiers, not resolved
   * text, to tell two messages apart.
   */
  @StringRes
  public static final int not_connect_internet = 2131887313;

  @StringRes
  public static final int not_connect_internet_retry = 2131887314;

  @StringRes
  public static final int not_internet = 2131887317;

  @StringRes
  public static final int notify_dialog_confirm_btn = 2131887328;

  @StringRes
  public static final int notify_dialog_delete_confirm = 2131887329;

  @StringRes
  public static final int password_toggle_content_description = 2131887401;

  @StringRes
  public static final int path_password_eye = 2131887402;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131887403;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131887404;

  @StringRes
  public static final int path_password_strike_through = 2131887405;

  @StringRes
  public static final int permission_message_camera = 2131887417;

  @StringRes
  public static final int permission_message_write = 2131887420;

  @StringRes
  public static final int permission_title = 2131887422;

  @StringRes
  public static final int place_autocomplete_clear_button = 2131887435;

  @StringRes
  public static final int place_autocomplete_search_hint = 2131887436;

  /**
   * getString returns a plain String and drops any styling markup in the resource. getText returns
   * a CharSequence that keeps the spans, so choose getText for a field whose text is styled.
   */
  @StringRes
  public static final int popup_exit_app_agree = 2131887463;

  @StringRes
  public static final int popup_exit_app_cancel = 2131887464;

  @StringRes
  public static final int popup_exit_app_message = 2131887465;

  @StringRes
  public static final int popup_exit_app_title = 2131887466;

  @StringRes
  public static final int price_label = 2131887478;

  @StringRes
  public static final int product_detail_attribute_tilte = 2131887491;

  @StringRes
  public static final int project_id_stg = 2131887582;

  @StringRes
  public static final int reputation_shop = 2131887641;

  @StringRes
  public static final int review_app_text = 2131887657;

  @StringRes
  public static final int review_app_title = 2131887658;

  @StringRes
  public static final int review_now = 2131887660;

  @StringRes
  public static final int sap_ap_dung = 2131887672;

  @StringRes
  public static final int sap_het_han = 2131887673;

  @StringRes
  public static final int save = 2131887675;

  @StringRes
  public static final int save_code = 2131887677;

  @StringRes
  public static final int save_image = 2131887678;

  @StringRes
  public static final int saved = 2131887683;

  @StringRes
  public static final int sdds_notify_nav_title = 2131887686;

  @StringRes
  public static final int search_cancel = 2131887688;

  @StringRes
  public static final int search_clear_suggest_history = 2131887689;

  @StringRes
  public static final int search_menu_title = 2131887693;

  @StringRes
  public static final int search_shop_hint = 2131887695;

  @StringRes
  public static final int search_title = 2131887696;

  @StringRes
  public static final int search_title_sendo = 2131887697;

  @StringRes
  public static final int see = 2131887702;

  @StringRes
  public static final int sendo_receives_your_informations = 2131887730;

  @StringRes
  public static final int senmall = 2131887734;

  @StringRes
  public static final int evrevex_tooltips_linked = 2131887742;

  @StringRes
  public static final int evrevex_tooltips_not_linked = 2131887743;

  @StringRes
  public static final int evrevex_wallet = 2131887744;

  @StringRes
  public static final int server_client_id = 2131887746;

  @StringRes
  public static final int shop = 2131887763;

  @StringRes
  public static final int signup_success = 2131887795;

  @StringRes
  public static final int snack_bar_cart_title = 2131887799;

  @StringRes
  public static final int start_at = 2131887836;

  @StringRes
  public static final int start_survey_now = 2131887842;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131887855;

  @StringRes
  public static final int survey_pd_description = 2131887889;

  @StringRes
  public static final int survey_pd_header_title = 2131887890;

  @StringRes
  public static final int survey_search_description = 2131887891;

  @StringRes
  public static final int survey_search_header_title = 2131887892;

  /**
   * term is a blank final. Its declaration has no initializer, and the static block at the end
   * assigns it 2131887905 during class initialization. As a result it is not a constant
   * expression: javac reads it from this class at run time instead of inlining it, it cannot be a
   * switch case label or an annotation element value, and reading it triggers initialization of
   * this class. Its value still lies between 2131887892 and 2131887909, so declaration order
   * holds.
   */
  @StringRes
  public static final int term;

  /**
   * term_selling and term_service, 2131887909 and 2131887910, are constant expressions again and
   * are inlined into callers. A switch may use them as case labels, but not term declared just
   * above.
   */
  @StringRes
  public static final int term_selling = 2131887909;

  @StringRes
  public static final int term_service = 2131887910;

  @StringRes
  public static final int text_hint_enter_email = 2131887922;

  @StringRes
  public static final int title_camera_permission = 2131887937;

  @StringRes
  public static final int title_login_continue = 2131887952;

  @StringRes
  public static final int title_login_sendo_id = 2131887953;

  @StringRes
  public static final int title_login_sendo_vn = 2131887954;

  @StringRes
  public static final int title_order_not_login = 2131887960;

  @StringRes
  public static final int title_permission_location = 2131887962;

  @StringRes
  public static final int title_photo_permission = 2131887963;

  @StringRes
  public static final int title_register_authen = 2131887967;

  @StringRes
  public static final int title_shop_info_all = 2131887976;

  @StringRes
  public static final int title_subject = 2131887981;

  @StringRes
  public static final int title_update_email = 2131887983;

  @StringRes
  public static final int title_voice_permission = 2131887984;

  @StringRes
  public static final int toast_login_success = 2131887988;

  @StringRes
  public static final int toolbar_search_in = 2131887996;

  @StringRes
  public static final int toolbar_title_all_categories = 2131887997;

  @StringRes
  public static final int toolbar_title_search = 2131888000;

  @StringRes
  public static final int toolbar_title_senmall = 2131888001;

  @StringRes
  public static final int toolbar_title_senmall_hint = 2131888002;

  @StringRes
  public static final int toolbar_user = 2131888003;

  @StringRes
  public static final int txt_auto_btn_account = 2131888041;

  @StringRes
  public static final int txt_auto_btn_evrevex = 2131888044;

  @StringRes
  public static final int txt_history_keyword = 2131888092;

  @StringRes
  public static final int txt_sendo_recommend = 2131888107;

  @StringRes
  public static final int txt_top_keyword = 2131888111;

  /**
   * TextView.setText has an int overload that resolves the identifier itself. Passing a field as a
   * plain number to a CharSequence parameter does not compile, so either use that overload or call
   * getString first.
   */
  @StringRes
  public static final int update_app_message = 2131888131;

  @StringRes
  public static final int update_app_text = 2131888132;

  @StringRes
  public static final int update_app_title = 2131888133;

  @StringRes
  public static final int update_avatar_fail = 2131888137;

  @StringRes
  public static final int update_avatar_success = 2131888138;

  @StringRes
  public static final int update_content_app_text = 2131888139;

  @StringRes
  public static final int update_now = 2131888142;

  @StringRes
  public static final int use = 2131888155;

  @StringRes
  public static final int use_privacy_sendo = 2131888159;

  @StringRes
  public static final int used = 2131888161;

  /**
   * The user_login_ fields occupy 2131888170 through 2131888177, eight consecutive values.
   */
  @StringRes
  public static final int user_login_enter_email = 2131888170;

  @StringRes
  public static final int user_login_enter_pass = 2131888171;

  @StringRes
  public static final int user_login_facebook = 2131888172;

  @StringRes
  public static final int user_login_google = 2131888173;

  @StringRes
  public static final int user_login_phone = 2131888174;

  @StringRes
  public static final int user_login_reenter_email = 2131888175;

  @StringRes
  public static final int user_login_reenter_pass = 2131888176;

  @StringRes
  public static final int user_login_register = 2131888177;

  @StringRes
  public static final int user_profile_edit_user = 2131888213;

  @StringRes
  public static final int valid_date_label = 2131888268;

  @StringRes
  public static final int vao_shop = 2131888269;

  @StringRes
  public static final int verify_now = 2131888274;

  @StringRes
  public static final int version_update_app_text = 2131888282;

  /**
   * Identifiers are primitive ints, so compare them with ==. Once boxed into Integer, for example
   * as a collection key, use equals. == on two boxed values outside -128 to 127 compares
   * references, and every value here is far above 127.
   */
  @StringRes
  public static final int vnd = 2131888293;

  @StringRes
  public static final int voice_permission_message_record = 2131888297;

  @StringRes
  public static final int voice_search_device_not_suport = 2131888298;

  @StringRes
  public static final int voice_search_error_no_grand = 2131888299;

  @StringRes
  public static final int voice_search_error_retry = 2131888300;

  @StringRes
  public static final int voice_search_listening = 2131888301;

  @StringRes
  public static final int voice_search_prepair_search_product = 2131888302;

  @StringRes
  public static final int voice_search_progress_speech = 2131888303;

  @StringRes
  public static final int voice_search_retry = 2131888304;

  @StringRes
  public static final int voice_search_stop_listening = 2131888305;

  @StringRes
  public static final int voucher_cashback_content = 2131888308;

  @StringRes
  public static final int voucher_freeship_content = 2131888319;

  @StringRes
  public static final int voucher_save_code = 2131888323;

  @StringRes
  public static final int voucher_saved_into_wallet = 2131888324;

  @StringRes
  public static final int voucher_sendo_content = 2131888325;

  @StringRes
  public static final int wallet_voucher_title = 2131888351;

  /**
   * The last two fields hold the highest values, 2131888371 and 2131888372. Every value is
   * positive and below Integer.MAX_VALUE, 2147483647. The span from the lowest, 2131888372 -
   * 2131886081 = 2291, shows that subtracting one identifier from another cannot overflow an int.
   */
  @StringRes
  public static final int zalo_flutter_app_id = 2131888371;

  @StringRes
  public static final int zalo_flutter_app_id_protocol = 2131888372;

  static {
    // This is the only assignment to term. Java requires a blank static final to be assigned
    // exactly once in a static initializer, so removing this line or adding a second assignment
    // fails compilation. It runs once, when the class is first initialized, and the JVM makes the
    // value visible to all threads after that.
    term = 2131887905;
  }
}
