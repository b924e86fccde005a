/*
 * Declares a flat table of 390 named static final int constants and nothing else: there are no
 * methods and no instance state, so callers only ever read fields. Most are initialised where they
 * are declared and so are compile-time constants, while four are left blank and get their values
 * in the static block at the end when the class is initialised. In declaration order every value
 * is strictly greater than the one before, from 2131886081 up to 2131888372, so no two names share
 * a number and a lookup by value can match at most one name.
 */
package unnamed;

/**
 * Marked final so nothing can extend it; with no constructor declared, Java supplies a public
 * no-argument one, but an instance would carry no state because every field is static. Any new
 * constant must take a value that no other field uses, and keeping values rising in declaration
 * order makes a clash easy to spot, since each number then only has to be checked against its two
 * neighbours.
 */
public final class ResourceIds9 {
   /**
    * From here through abc_toolbar_collapse_description there are 27 constants with no gaps:
    * 2131886081 plus 26 gives 2131886107. Each field written with an initializer like this is a
    * constant variable, so the compiler copies its number into any class that reads it, and a
    * number changed here does not reach those callers until they are recompiled as well.
    */
   public static final int abc_action_bar_home_description = 2131886081;
   public static final int abc_action_bar_up_description = 2131886082;
   public static final int abc_action_menu_overflow_description = 2131886083;
   public static final int abc_action_mode_done = 2131886084;
   public static final int abc_activity_chooser_view_see_all = 2131886085;
   public static final int abc_activitychooserview_choose_application = 2131886086;
   public static final int abc_capital_off = 2131886087;
   public static final int abc_capital_on = 2131886088;
   public static final int abc_menu_alt_shortcut_label = 2131886089;
   public static final int abc_menu_ctrl_shortcut_label = 2131886090;
   public static final int abc_menu_delete_shortcut_label = 2131886091;
   public static final int abc_menu_enter_shortcut_label = 2131886092;
   public static final int abc_menu_function_shortcut_label = 2131886093;
   public static final int abc_menu_meta_shortcut_label = 2131886094;
   public static final int abc_menu_shift_shortcut_label = 2131886095;
   public static final int abc_menu_space_shortcut_label = 2131886096;
   public static final int abc_menu_sym_shortcut_label = 2131886097;
   public static final int abc_prepend_shortcut_label = 2131886098;
   public static final int abc_search_hint = 2131886099;
   public static final int abc_searchview_description_clear = 2131886100;
   public static final int abc_searchview_description_query = 2131886101;
   public static final int abc_searchview_description_search = 2131886102;
   public static final int abc_searchview_description_submit = 2131886103;
   public static final int abc_searchview_description_voice = 2131886104;
   public static final int abc_shareactionprovider_share_with = 2131886105;
   public static final int abc_shareactionprovider_share_with_application = 2131886106;
   public static final int abc_toolbar_collapse_description = 2131886107;
   /**
    * The run above ends at 2131886107 and this value is 2131886156, so the 48 numbers from
    * 2131886108 to 2131886155 belong to no constant in this class; gaps like this recur
    * throughout, and a name placed in one must keep its value strictly between its neighbours.
    */
   public static final int app_name = 2131886156;
   public static final int appbar_scrolling_view_behavior = 2131886158;
   /**
    * Another wide gap: going from 2131886158 to 2131886299 leaves 140 numbers unused here, so a
    * field's value can never be worked out from its position and has to be read from its own
    * initializer.
    */
   public static final int base_report_failed = 2131886299;
   public static final int base_report_success = 2131886300;
   public static final int bottom_sheet_behavior = 2131886308;
   public static final int bottom_sheet_option_camera = 2131886309;
   public static final int bottom_sheet_option_gallery = 2131886310;
   public static final int bottom_sheet_option_heading = 2131886311;
   public static final int bottomsheet_action_expand_halfway = 2131886312;
   /**
    * The step from buy_now at 2131886362 to buy_together at 2131886364 is two, skipping
    * 2131886363, so neighbouring names that share a prefix need not hold neighbouring values.
    */
   public static final int buy_now = 2131886362;
   public static final int buy_together = 2131886364;
   public static final int cancel_update = 2131886407;
   /**
    * cart_empty at 2131886419 and cart_title at 2131886421 differ by two, and category follows
    * seven higher at 2131886428; the values only rise, with no fixed step between them.
    */
   public static final int cart_empty = 2131886419;
   public static final int cart_title = 2131886421;
   public static final int category = 2131886428;
   public static final int character_counter_content_description = 2131886444;
   public static final int character_counter_overflowed_content_description = 2131886445;
   public static final int character_counter_pattern = 2131886446;
   public static final int chi_tiet = 2131886490;
   public static final int chip_text = 2131886491;
   public static final int clear_text_end_icon_content_description = 2131886513;
   /**
    * This group holds 2131886521 and then 2131886523 to 2131886536, so 2131886522 is skipped
    * inside it; walking these names by adding one to a value would reach a number that no field
    * here holds.
    */
   public static final int com_facebook_device_auth_instructions = 2131886521;
   public static final int com_facebook_image_download_unknown_error = 2131886523;
   public static final int com_facebook_internet_permission_error_message = 2131886524;
   public static final int com_facebook_internet_permission_error_title = 2131886525;
   public static final int com_facebook_like_button_liked = 2131886526;
   public static final int com_facebook_like_button_not_liked = 2131886527;
   public static final int com_facebook_loading = 2131886528;
   public static final int com_facebook_loginview_cancel_action = 2131886529;
   public static final int com_facebook_loginview_log_in_button = 2131886530;
   public static final int com_facebook_loginview_log_in_button_continue = 2131886531;
   public static final int com_facebook_loginview_log_in_button_long = 2131886532;
   public static final int com_facebook_loginview_log_out_action = 2131886533;
   public static final int com_facebook_loginview_log_out_button = 2131886534;
   public static final int com_facebook_loginview_logged_in_as = 2131886535;
   public static final int com_facebook_loginview_logged_in_using_facebook = 2131886536;
   /**
    * Eight constants, 2131886548 to 2131886555, are consecutive with no gap, and the block starts
    * 12 above the previous value of 2131886536.
    */
   public static final int com_facebook_send_button_text = 2131886548;
   public static final int com_facebook_share_button_text = 2131886549;
   public static final int com_facebook_smart_device_instructions = 2131886550;
   public static final int com_facebook_smart_device_instructions_or = 2131886551;
   public static final int com_facebook_smart_login_confirmation_cancel = 2131886552;
   public static final int com_facebook_smart_login_confirmation_continue_as = 2131886553;
   public static final int com_facebook_smart_login_confirmation_title = 2131886554;
   public static final int com_facebook_tooltip_default = 2131886555;
   /**
    * Eighteen constants from 2131886563 to 2131886580 each sit exactly one above the last: 580
    * minus 563 plus one gives the count of 18.
    */
   public static final int common_google_play_services_enable_button = 2131886563;
   public static final int common_google_play_services_enable_text = 2131886564;
   public static final int common_google_play_services_enable_title = 2131886565;
   public static final int common_google_play_services_install_button = 2131886566;
   public static final int common_google_play_services_install_text = 2131886567;
   public static final int common_google_play_services_install_title = 2131886568;
   public static final int common_google_play_services_notification_channel_name = 2131886569;
   public static final int common_google_play_services_notification_ticker = 2131886570;
   public static final int common_google_play_services_unknown_issue = 2131886571;
   public static final int common_google_play_services_unsupported_text = 2131886572;
   public static final int common_google_play_services_update_button = 2131886573;
   public static final int common_google_play_services_update_text = 2131886574;
   public static final int common_google_play_services_update_title = 2131886575;
   public static final int common_google_play_services_updating_text = 2131886576;
   public static final int common_google_play_services_wear_update_text = 2131886577;
   public static final int common_open_on_phone = 2131886578;
   public static final int common_signin_button_text = 2131886579;
   public static final int common_signin_button_text_long = 2131886580;
   public static final int confirm_late = 2131886597;
   public static final int confirm_phone_to_buy_easier = 2131886603;
   public static final int da_co_sendo_id = 2131886655;
   public static final int da_su_dung = 2131886656;
   public static final int daily_sale_remain = 2131886657;
   public static final int day_left = 2131886658;
   /**
    * Names ending in _stg are ordinary int constants like the rest, with no companion field or
    * branching in this class, and they keep the same strict value order: 2131886671 here sits
    * between 2131886658 and 2131886683.
    */
   public static final int default_web_client_id_stg = 2131886671;
   public static final int desc_camera_permission = 2131886683;
   public static final int desc_location_permission = 2131886684;
   public static final int desc_photo_permission = 2131886685;
   public static final int desc_voice_permission = 2131886686;
   public static final int dialog_confirm_btn_no = 2131886698;
   public static final int dialog_confirm_btn_yes = 2131886699;
   public static final int dung_ngay = 2131886723;
   public static final int edit_image = 2131886731;
   /**
    * Seventeen consecutive values, 2131886735 to 2131886751, cover every field from here down to
    * ef_title_select_image. Every int in that span is taken, so a name added inside this block
    * could not keep the rising order without a value from outside the run.
    */
   public static final int ef_camera = 2131886735;
   public static final int ef_done = 2131886736;
   public static final int ef_error_create_image_file = 2131886737;
   public static final int ef_error_no_camera = 2131886738;
   public static final int ef_error_null_cursor = 2131886739;
   public static final int ef_image_directory = 2131886740;
   public static final int ef_ltitle_permission_denied = 2131886741;
   public static final int ef_msg_empty_images = 2131886742;
   public static final int ef_msg_limit_images = 2131886743;
   public static final int ef_msg_no_camera_permission = 2131886744;
   public static final int ef_msg_no_write_external_permission = 2131886745;
   public static final int ef_ok = 2131886746;
   public static final int ef_permission_write_external_rationale = 2131886747;
   public static final int ef_selected = 2131886748;
   public static final int ef_selected_with_limit = 2131886749;
   public static final int ef_title_folder = 2131886750;
   public static final int ef_title_select_image = 2131886751;
   public static final int empty_back = 2131886761;
   public static final int empty_rating_list = 2131886768;
   public static final int end_at = 2131886777;
   public static final int error_icon_content_description = 2131886796;
   public static final int error_social_login_facebook = 2131886813;
   public static final int error_social_login_google = 2131886814;
   public static final int exposed_dropdown_menu_content_description = 2131886864;
   public static final int fab_transformation_scrim_behavior = 2131886867;
   public static final int fab_transformation_sheet_behavior = 2131886868;
   public static final int facebook_app_id = 2131886870;
   public static final int fb_login_protocol_scheme = 2131886889;
   public static final int fcm_fallback_notification_channel_label = 2131886890;
   public static final int final_price = 2131886906;
   public static final int find_shop = 2131886909;
   public static final int firebase_database_url_stg = 2131886921;
   public static final int follow_order = 2131886926;
   public static final int follow_shop = 2131886928;
   public static final int for_you = 2131886935;
   public static final int forget_pass = 2131886936;
   /**
    * From gcm_defaultSenderId_stg at 2131886962 the values jump 13 to 2131886975 and then rise by
    * two, through 2131886977 and 2131886979, to 2131886981. Each of these numbers has to be copied
    * exactly rather than computed from a neighbour.
    */
   public static final int gcm_defaultSenderId_stg = 2131886962;
   public static final int google_api_key_stg = 2131886975;
   public static final int google_app_id_stg = 2131886977;
   public static final int google_crash_reporting_api_key_stg = 2131886979;
   public static final int google_storage_bucket_stg = 2131886981;
   /**
    * Declared without an initializer, this is a blank final that the static block below must
    * assign exactly once, and the compiler rejects the class if that assignment is missing or
    * doubled. Unlike the initialised fields it is not a constant variable, so other classes read
    * it at run time instead of inlining the number, that read triggers initialisation of this
    * class, and the field cannot serve as a case label in a switch.
    */
   public static final int group_buy_error;
   /**
    * This is also a blank final assigned in the static block, where it gets 2131886987, one above
    * group_buy_error.
    */
   public static final int group_buy_network_error;
   /**
    * This blank final gets 2131886991 in the static block, four above group_buy_network_error and
    * still below het_han's 2131887006, so the rising order holds.
    */
   public static final int group_buy_time_out;
   public static final int het_han = 2131887006;
   public static final int het_luot = 2131887008;
   public static final int hide_bottom_view_on_scroll_behavior = 2131887009;
   public static final int hint_edit_text_comment = 2131887013;
   public static final int hint_edit_text_sub_comment = 2131887014;
   public static final int hour_left = 2131887030;
   public static final int icon_content_description = 2131887033;
   public static final int image = 2131887036;
   public static final int info_update_email = 2131887044;
   public static final int instant_3h = 2131887060;
   public static final int item_view_role_description = 2131887080;
   public static final int login_failed = 2131887122;
   public static final int login_hint_account = 2131887123;
   public static final int login_progress = 2131887126;
   public static final int lotus_title = 2131887133;
   public static final int lucky_sale = 2131887136;
   /**
    * The material_ names here cover 2131887141 to 2131887146 and resume at 2131887152, so the five
    * numbers 2131887147 to 2131887151 belong to no field in this class.
    */
   public static final int material_clock_display_divider = 2131887141;
   public static final int material_clock_toggle_content_description = 2131887142;
   public static final int material_hour_selection = 2131887143;
   public static final int material_hour_suffix = 2131887144;
   public static final int material_minute_selection = 2131887145;
   public static final int material_minute_suffix = 2131887146;
   public static final int material_slider_range_end = 2131887152;
   public static final int material_slider_range_start = 2131887153;
   public static final int material_timepicker_am = 2131887154;
   public static final int material_timepicker_clock_mode_description = 2131887155;
   public static final int material_timepicker_hour = 2131887156;
   public static final int material_timepicker_minute = 2131887157;
   public static final int material_timepicker_pm = 2131887158;
   public static final int material_timepicker_select_time = 2131887159;
   public static final int material_timepicker_text_input_mode_description = 2131887160;
   public static final int max_amount = 2131887161;
   public static final int max_discount_label = 2131887164;
   /**
    * Thirty-six consecutive values, 2131887168 to 2131887203, run from here to the last mdtp_
    * field. Every int in that span is taken, so a constant added inside it cannot keep the rising
    * order without renumbering others.
    */
   public static final int mdtp_am = 2131887168;
   public static final int mdtp_ampm_circle_radius_multiplier = 2131887169;
   public static final int mdtp_cancel = 2131887170;
   public static final int mdtp_circle_radius_multiplier = 2131887171;
   public static final int mdtp_circle_radius_multiplier_24HourMode = 2131887172;
   public static final int mdtp_date = 2131887173;
   public static final int mdtp_date_v1_monthyear = 2131887174;
   public static final int mdtp_date_v2_daymonthyear = 2131887175;
   public static final int mdtp_day_of_week_label_typeface = 2131887176;
   public static final int mdtp_day_picker_description = 2131887177;
   public static final int mdtp_deleted_key = 2131887178;
   public static final int mdtp_done_label = 2131887179;
   public static final int mdtp_hour_picker_description = 2131887180;
   public static final int mdtp_item_is_selected = 2131887181;
   public static final int mdtp_minute_picker_description = 2131887182;
   public static final int mdtp_numbers_radius_multiplier_inner = 2131887183;
   public static final int mdtp_numbers_radius_multiplier_normal = 2131887184;
   public static final int mdtp_numbers_radius_multiplier_outer = 2131887185;
   public static final int mdtp_ok = 2131887186;
   public static final int mdtp_pm = 2131887187;
   public static final int mdtp_radial_numbers_typeface = 2131887188;
   public static final int mdtp_sans_serif = 2131887189;
   public static final int mdtp_second_picker_description = 2131887190;
   public static final int mdtp_select_day = 2131887191;
   public static final int mdtp_select_hours = 2131887192;
   public static final int mdtp_select_minutes = 2131887193;
   public static final int mdtp_select_seconds = 2131887194;
   public static final int mdtp_select_year = 2131887195;
   public static final int mdtp_selection_radius_multiplier = 2131887196;
   public static final int mdtp_text_size_multiplier_inner = 2131887197;
   public static final int mdtp_text_size_multiplier_normal = 2131887198;
   public static final int mdtp_text_size_multiplier_outer = 2131887199;
   public static final int mdtp_time = 2131887200;
   public static final int mdtp_time_placeholder = 2131887201;
   public static final int mdtp_time_separator = 2131887202;
   public static final int mdtp_year_picker_description = 2131887203;
   public static final int messenger_send_button_text = 2131887210;
   public static final int min_order_label = 2131887214;
   public static final int minute_left = 2131887216;
   /**
    * Another full run of 36 constants goes from 2131887223 to 2131887258, ending with mua_hang,
    * each one above the last, as 258 minus 223 plus one confirms.
    */
   public static final int mtrl_badge_numberless_content_description = 2131887223;
   public static final int mtrl_chip_close_icon_content_description = 2131887224;
   public static final int mtrl_exceed_max_badge_number_content_description = 2131887225;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131887226;
   public static final int mtrl_picker_a11y_next_month = 2131887227;
   public static final int mtrl_picker_a11y_prev_month = 2131887228;
   public static final int mtrl_picker_announce_current_selection = 2131887229;
   public static final int mtrl_picker_cancel = 2131887230;
   public static final int mtrl_picker_confirm = 2131887231;
   public static final int mtrl_picker_date_header_selected = 2131887232;
   public static final int mtrl_picker_date_header_title = 2131887233;
   public static final int mtrl_picker_date_header_unselected = 2131887234;
   public static final int mtrl_picker_day_of_week_column_header = 2131887235;
   public static final int mtrl_picker_invalid_format = 2131887236;
   public static final int mtrl_picker_invalid_format_example = 2131887237;
   public static final int mtrl_picker_invalid_format_use = 2131887238;
   public static final int mtrl_picker_invalid_range = 2131887239;
   public static final int mtrl_picker_navigate_to_year_description = 2131887240;
   public static final int mtrl_picker_out_of_range = 2131887241;
   public static final int mtrl_picker_range_header_only_end_selected = 2131887242;
   public static final int mtrl_picker_range_header_only_start_selected = 2131887243;
   public static final int mtrl_picker_range_header_selected = 2131887244;
   public static final int mtrl_picker_range_header_title = 2131887245;
   public static final int mtrl_picker_range_header_unselected = 2131887246;
   public static final int mtrl_picker_save = 2131887247;
   public static final int mtrl_picker_text_input_date_hint = 2131887248;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131887249;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131887250;
   public static final int mtrl_picker_text_input_day_abbr = 2131887251;
   public static final int mtrl_picker_text_input_month_abbr = 2131887252;
   public static final int mtrl_picker_text_input_year_abbr = 2131887253;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887254;
   public static final int mtrl_picker_toggle_to_day_selection = 2131887255;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131887256;
   public static final int mtrl_picker_toggle_to_year_selection = 2131887257;
   public static final int mua_hang = 2131887258;
   public static final int nav_footer_title_about = 2131887264;
   public static final int nav_footer_title_help_center = 2131887265;
   public static final int nav_footer_title_regulation = 2131887266;
   public static final int nav_footer_title_setting = 2131887267;
   public static final int nav_header_sub_comment = 2131887268;
   public static final int nav_header_title_event = 2131887270;
   public static final int nav_header_title_home = 2131887271;
   public static final int nav_header_title_installment = 2131887272;
   public static final int nav_header_title_manage_account = 2131887275;
   public static final int nav_header_title_promo = 2131887278;
   public static final int nav_header_title_share = 2131887279;
   public static final int nav_notify_title_delete_all = 2131887282;
   public static final int nav_notify_title_read_all = 2131887283;
   public static final int not_connect_internet = 2131887313;
   public static final int not_connect_internet_retry = 2131887314;
   public static final int not_internet = 2131887317;
   public static final int notify_dialog_confirm_btn = 2131887328;
   public static final int notify_dialog_delete_confirm = 2131887329;
   /**
    * Five consecutive values, 2131887401 to 2131887405, follow a jump of 72 from
    * notify_dialog_delete_confirm at 2131887329.
    */
   public static final int password_toggle_content_description = 2131887401;
   public static final int path_password_eye = 2131887402;
   public static final int path_password_eye_mask_strike_through = 2131887403;
   public static final int path_password_eye_mask_visible = 2131887404;
   public static final int path_password_strike_through = 2131887405;
   public static final int permission_message_camera = 2131887417;
   public static final int permission_message_write = 2131887420;
   public static final int permission_title = 2131887422;
   public static final int place_autocomplete_clear_button = 2131887435;
   public static final int place_autocomplete_search_hint = 2131887436;
   public static final int popup_exit_app_agree = 2131887463;
   public static final int popup_exit_app_cancel = 2131887464;
   public static final int popup_exit_app_message = 2131887465;
   public static final int popup_exit_app_title = 2131887466;
   public static final int price_label = 2131887478;
   public static final int product_detail_attribute_tilte = 2131887491;
   /**
    * The step here is 91, from 2131887491 to 2131887582; as elsewhere, the numbers in that gap
    * belong to no constant in this class.
    */
   public static final int project_id_stg = 2131887582;
   public static final int reputation_shop = 2131887641;
   public static final int review_app_text = 2131887657;
   public static final int review_app_title = 2131887658;
   public static final int review_now = 2131887660;
   public static final int sap_ap_dung = 2131887672;
   public static final int sap_het_han = 2131887673;
   public static final int save = 2131887675;
   public static final int save_code = 2131887677;
   public static final int save_image = 2131887678;
   public static final int saved = 2131887683;
   public static final int sdds_notify_nav_title = 2131887686;
   public static final int search_cancel = 2131887688;
   public static final int search_clear_suggest_history = 2131887689;
   public static final int search_menu_title = 2131887693;
   public static final int search_shop_hint = 2131887695;
   public static final int search_title = 2131887696;
   public static final int search_title_sendo = 2131887697;
   public static final int see = 2131887702;
   public static final int senmall = 2131887734;
   /**
    * The evrevex_ names sit between senmall and server_client_id, out of step with the surrounding
    * name order, yet their values 2131887742 to 2131887744 still lie between the neighbours
    * 2131887734 and 2131887746, so the value order holds even where the name order does not.
    */
   public static final int evrevex_tooltips_linked = 2131887742;
   public static final int evrevex_tooltips_not_linked = 2131887743;
   public static final int evrevex_wallet = 2131887744;
   public static final int server_client_id = 2131887746;
   public static final int shop = 2131887763;
   public static final int signup_success = 2131887795;
   public static final int snack_bar_cart_title = 2131887799;
   public static final int start_at = 2131887836;
   public static final int start_survey_now = 2131887842;
   public static final int status_bar_notification_info_overflow = 2131887855;
   public static final int survey_pd_description = 2131887889;
   public static final int survey_pd_header_title = 2131887890;
   public static final int survey_search_description = 2131887891;
   public static final int survey_search_header_title = 2131887892;
   public static final int text_hint_enter_email = 2131887922;
   /**
    * This blank final, like the group_buy_ fields, is assigned 2131887932 in the static block.
    * That falls between text_hint_enter_email at 2131887922 and title_camera_permission at
    * 2131887937, so its place in declaration order still matches its value.
    */
   public static final int time_remain;
   public static final int title_camera_permission = 2131887937;
   public static final int title_login_continue = 2131887952;
   public static final int title_login_sendo_id = 2131887953;
   public static final int title_login_sendo_vn = 2131887954;
   public static final int title_order_not_login = 2131887960;
   public static final int title_permission_location = 2131887962;
   public static final int title_photo_permission = 2131887963;
   public static final int title_register_authen = 2131887967;
   public static final int title_shop_info_all = 2131887976;
   public static final int title_subject = 2131887981;
   public static final int title_update_email = 2131887983;
   public static final int title_voice_permission = 2131887984;
   public static final int toast_login_success = 2131887988;
   public static final int toolbar_search_in = 2131887996;
   public static final int toolbar_title_all_categories = 2131887997;
   /**
    * The value passes 2131888000 here, three above toolbar_title_all_categories at 2131887997,
    * leaving 2131887998 and 2131887999 unused by this class.
    */
   public static final int toolbar_title_search = 2131888000;
   public static final int toolbar_title_senmall = 2131888001;
   public static final int toolbar_title_senmall_hint = 2131888002;
   public static final int toolbar_user = 2131888003;
   public static final int txt_auto_btn_account = 2131888041;
   public static final int txt_auto_btn_evrevex = 2131888044;
   public static final int txt_history_keyword = 2131888092;
   public static final int txt_sendo_recommend = 2131888107;
   public static final int txt_top_keyword = 2131888111;
   public static final int update_app_message = 2131888131;
   public static final int update_app_text = 2131888132;
   public static final int update_app_title = 2131888133;
   public static final int update_avatar_fail = 2131888137;
   public static final int update_avatar_success = 2131888138;
   public static final int update_content_app_text = 2131888139;
   public static final int update_now = 2131888142;
   public static final int use = 2131888155;
   public static final int used = 2131888161;
   /**
    * Eight consecutive values, 2131888170 to 2131888177, cover the user_login_ fields in
    * declaration order.
    */
   public static final int user_login_enter_email = 2131888170;
   public static final int user_login_enter_pass = 2131888171;
   public static final int user_login_facebook = 2131888172;
   public static final int user_login_google = 2131888173;
   public static final int user_login_phone = 2131888174;
   public static final int user_login_reenter_email = 2131888175;
   public static final int user_login_reenter_pass = 2131888176;
   public static final int user_login_register = 2131888177;
   public static final int user_profile_edit_user = 2131888213;
   public static final int valid_date_label = 2131888268;
   public static final int vao_shop = 2131888269;
   public static final int verify_now = 2131888274;
   public static final int version_update_app_text = 2131888282;
   public static final int vnd = 2131888293;
   /**
    * Nine consecutive values, 2131888297 to 2131888305, run from here through
    * voice_search_stop_listening.
    */
   public static final int voice_permission_message_record = 2131888297;
   public static final int voice_search_device_not_suport = 2131888298;
   public static final int voice_search_error_no_grand = 2131888299;
   public static final int voice_search_error_retry = 2131888300;
   public static final int voice_search_listening = 2131888301;
   public static final int voice_search_prepair_search_product = 2131888302;
   public static final int voice_search_progress_speech = 2131888303;
   public static final int voice_search_retry = 2131888304;
   public static final int voice_search_stop_listening = 2131888305;
   public static final int voucher_cashback_content = 2131888308;
   public static final int voucher_freeship_content = 2131888319;
   public static final int voucher_save_code = 2131888323;
   public static final int voucher_saved_into_wallet = 2131888324;
   public static final int voucher_sendo_content = 2131888325;
   public static final int wallet_voucher_title = 2131888351;
   /**
    * The last two declared fields hold the two largest values, 2131888371 and 2131888372. Across
    * the class the values span 2292 numbers, 2131886081 through 2131888372, of which 390 are used.
    */
   public static final int zalo_flutter_app_id = 2131888371;
   public static final int zalo_flutter_app_id_protocol = 2131888372;

   static {
      // Runs once, when the class is initialised, and gives the four blank finals their only
      // values. No assignment here reads another field, so their order does not matter, but each
      // must appear exactly once: removing one or adding a second fails to compile. The values
      // 2131886986, 2131886987 and 2131886991 keep the rising order between 2131886981 and
      // 2131887006.
      group_buy_error = 2131886986;
      group_buy_network_error = 2131886987;
      group_buy_time_out = 2131886991;
      time_remain = 2131887932;
   }
}
