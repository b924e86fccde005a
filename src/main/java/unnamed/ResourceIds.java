/*
 * Declares a table of public static final int ids and nothing else: there are no methods and no
 * mutable state, and since the class is final and declares no constructor, it has only Java's
 * implicit public no-argument one. Values fall in two separate runs. Fields declared before the
 * first static block hold 2131886081 to 2131888372, and every field declared after it holds
 * 2131361911 to 2131366658. Fields written with an initializer are constant variables, so callers
 * compile in a copy of the number. The blank finals get their one value from a static block, so
 * callers read them at run time and the first such read triggers class initialization.
 */
package unnamed;

/** String resource ids. */
public final class ResourceIds {
    /**
     * Opens the upper run at 2131886081. Each declaration down to abc_toolbar_collapse_description
     * adds exactly one, so those 27 names fill 2131886081 through 2131886107 with no gap. Like
     * every field here written with an initializer, this is a constant variable. Other classes get
     * the number copied into their own compiled code, so a change made here reaches a caller only
     * when that caller is recompiled.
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
     * The sequence jumps from 2131886107 to 2131886156 here, so the 48 numbers 2131886108 through
     * 2131886155 belong to no field of this class. The next field skips one more number, to
     * 2131886158. Because of gaps like these, a value cannot be found by counting lines from a
     * known field; it can only be read from its own declaration.
     */
    public static final int app_name = 2131886156;
    public static final int appbar_scrolling_view_behavior = 2131886158;
    /**
     * A larger jump, from 2131886158 to 2131886299, comes where names start with b; 2131886299 and
     * 2131886300 then follow one apart. Names in this run go up in character-code order while
     * values rise with them. A new field therefore belongs where its name falls, with a value
     * between its two neighbours, so that the two orders keep matching.
     */
    public static final int base_report_failed = 2131886299;
    public static final int base_report_success = 2131886300;
    public static final int bottom_sheet_behavior = 2131886308;
    public static final int bottom_sheet_option_camera = 2131886309;
    public static final int bottom_sheet_option_gallery = 2131886310;
    public static final int bottom_sheet_option_heading = 2131886311;
    public static final int bottomsheet_action_expand_halfway = 2131886312;
    public static final int brand_senmall_1 = 2131886317;
    public static final int buy_now = 2131886362;
    public static final int buy_together = 2131886364;
    public static final int cancel_update = 2131886407;
    /**
     * cart_empty takes 2131886419 and cart_title takes 2131886421. The number between them is held
     * by no field, so two names that sit next to each other need not have adjacent values.
     */
    public static final int cart_empty = 2131886419;
    public static final int cart_title = 2131886421;
    public static final int category = 2131886428;
    /**
     * The three character_counter_ names hold the consecutive values 2131886444, 2131886445 and
     * 2131886446. Inside a name, underscores compare like any other character, so the name
     * containing _overflowed sits between _content and _pattern, because 'o' sorts after 'c' and
     * before 'p'.
     */
    public static final int character_counter_content_description = 2131886444;
    public static final int character_counter_overflowed_content_description = 2131886445;
    public static final int character_counter_pattern = 2131886446;
    /**
     * The name is used as it stands. Its value, 2131886490, comes 44 above
     * character_counter_pattern. chip_text takes the very next number, 2131886491, because chi_
     * sorts before chip: '_' has code 95 and 'p' has code 112.
     */
    public static final int chi_tiet = 2131886490;
    public static final int chip_text = 2131886491;
    public static final int chua_co_danh_gia = 2131886503;
    public static final int clear_text_end_icon_content_description = 2131886513;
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
    public static final int com_facebook_send_button_text = 2131886548;
    public static final int com_facebook_share_button_text = 2131886549;
    public static final int com_facebook_smart_device_instructions = 2131886550;
    public static final int com_facebook_smart_device_instructions_or = 2131886551;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131886552;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886553;
    public static final int com_facebook_smart_login_confirmation_title = 2131886554;
    public static final int com_facebook_tooltip_default = 2131886555;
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
    /**
     * Values in this part keep widening their steps: confirm_late holds 2131886597 and
     * confirm_phone_to_buy_easier holds 2131886603. Both names share the confirm_ prefix and are
     * ordered by their first differing letter, 'l' before 'p'.
     */
    public static final int confirm_late = 2131886597;
    public static final int confirm_phone_to_buy_easier = 2131886603;
    public static final int da_co_sendo_id = 2131886655;
    public static final int da_su_dung = 2131886656;
    public static final int daily_sale_remain = 2131886657;
    public static final int day_left = 2131886658;
    public static final int deal_today = 2131886659;
    public static final int default_web_client_id_stg = 2131886671;
    public static final int define_roundedimageview = 2131886672;
    /**
     * The four desc_..._permission names take 2131886683 through 2131886686 in a row. Ordered by
     * the word after desc_, they run camera, location, photo, voice, which matches both the
     * letters and the rising numbers.
     */
    public static final int desc_camera_permission = 2131886683;
    public static final int desc_location_permission = 2131886684;
    public static final int desc_photo_permission = 2131886685;
    public static final int desc_voice_permission = 2131886686;
    /**
     * dialog_confirm_btn_no and dialog_confirm_btn_yes hold 2131886698 and 2131886699. The blank
     * final just below them then continues from 2131886708, leaving 2131886700 through 2131886707
     * unused by any field in this class.
     */
    public static final int dialog_confirm_btn_no = 2131886698;
    public static final int dialog_confirm_btn_yes = 2131886699;
    /**
     * Blank final: it has no value where it is declared, and the static block below gives it
     * 2131886708. That keeps the rising order between dialog_confirm_btn_yes at 2131886699 and
     * discount_text_flash_deal at 2131886709. Unlike its neighbours it is not a constant variable,
     * so callers read it from this class at run time, and it cannot appear where a constant
     * expression is required, such as a switch case label or an annotation value.
     */
    public static final int discount_senmall_home;
    public static final int discount_text_flash_deal = 2131886709;
    public static final int dung_ngay = 2131886723;
    public static final int edit_image = 2131886731;
    /**
     * Seventeen names with the ef_ prefix take 2131886735 through 2131886751 without a gap. Their
     * order is by the characters after the prefix; for example ef_image_directory at 2131886740
     * comes before ef_ltitle_permission_denied at 2131886741 because 'i' sorts before 'l'.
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
    /**
     * empty_back at 2131886761 and empty_rating_list at 2131886768 are seven apart. A new empty_
     * name that sorts between them could take a number in that range and keep the order intact.
     */
    public static final int empty_back = 2131886761;
    public static final int empty_rating_list = 2131886768;
    public static final int end_at = 2131886777;
    public static final int end_font = 2131886778;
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
    public static final int gcm_defaultSenderId_stg = 2131886962;
    public static final int good_order = 2131886972;
    public static final int google_api_key_stg = 2131886975;
    public static final int google_app_id_stg = 2131886977;
    public static final int google_crash_reporting_api_key_stg = 2131886979;
    public static final int google_storage_bucket_stg = 2131886981;
    /**
     * A name that is a prefix of another sorts first: het_han takes 2131887006 and het_hang, one
     * character longer, takes 2131887007. het_luot follows at 2131887008 because 'l' comes after
     * 'h'.
     */
    public static final int het_han = 2131887006;
    public static final int het_hang = 2131887007;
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
    public static final int label_view_all = 2131887085;
    /**
     * Nine names sharing one long prefix take 2131887090 through 2131887098 in a row. The prefix
     * rule orders the shorter ...author before ...authorWebsite. Beyond that, plain letter order
     * puts ...libraryWebsite before ...licenseId ('b' before 'c') and places ...repositoryLink
     * last.
     */
    public static final int library_roundedimageview_author = 2131887090;
    public static final int library_roundedimageview_authorWebsite = 2131887091;
    public static final int library_roundedimageview_isOpenSource = 2131887092;
    public static final int library_roundedimageview_libraryDescription = 2131887093;
    public static final int library_roundedimageview_libraryName = 2131887094;
    public static final int library_roundedimageview_libraryVersion = 2131887095;
    public static final int library_roundedimageview_libraryWebsite = 2131887096;
    public static final int library_roundedimageview_licenseId = 2131887097;
    public static final int library_roundedimageview_repositoryLink = 2131887098;
    public static final int login_failed = 2131887122;
    public static final int login_hint_account = 2131887123;
    public static final int login_progress = 2131887126;
    public static final int lotus_title = 2131887133;
    public static final int lucky_sale = 2131887136;
    /**
     * The material_ names split into two contiguous stretches: 2131887141 to 2131887146 here, then
     * 2131887152 to 2131887160 from material_slider_range_end on.
     */
    public static final int material_clock_display_divider = 2131887141;
    public static final int material_clock_toggle_content_description = 2131887142;
    public static final int material_hour_selection = 2131887143;
    public static final int material_hour_suffix = 2131887144;
    public static final int material_minute_selection = 2131887145;
    public static final int material_minute_suffix = 2131887146;
    /**
     * Values skip from 2131887146 to 2131887152 here; no field in this class holds 2131887147
     * through 2131887151.
     */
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
     * Thirty-six names with the mdtp_ prefix fill 2131887168 through 2131887203 without a gap.
     * Because they are consecutive, adding one in the middle would require renumbering every later
     * mdtp_ field, unless the new field takes a number outside the stretch and accepts being out
     * of value order.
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
     * Thirty-five names with the mtrl_ prefix take 2131887223 through 2131887257 in a row.
     * mua_hang then continues at 2131887258, since 'u' sorts after 't'.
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
    /**
     * The nav_ names are not consecutive. The footer titles hold 2131887264 to 2131887267 and
     * nav_header_sub_comment holds 2131887268. The header titles then take 2131887270 to
     * 2131887272, 2131887275, 2131887278 and 2131887279, and the notify titles take 2131887282 and
     * 2131887283.
     */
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
     * password_toggle_content_description and the four path_password_ names take 2131887401
     * through 2131887405. The blank final declared after them then jumps to 2131887414.
     */
    public static final int password_toggle_content_description = 2131887401;
    public static final int path_password_eye = 2131887402;
    public static final int path_password_eye_mask_strike_through = 2131887403;
    public static final int path_password_eye_mask_visible = 2131887404;
    public static final int path_password_strike_through = 2131887405;
    /**
     * Blank final, assigned 2131887414 in the static block below. That value sits between
     * path_password_strike_through at 2131887405 and permission_message_camera at 2131887417, so
     * value order still follows name order.
     */
    public static final int percent;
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
     * Blank final, assigned 2131887532 in the static block below. That places it between
     * product_detail_attribute_tilte at 2131887491 and project_id_stg at 2131887582, which are the
     * widest gap around any blank final in this run.
     */
    public static final int product_detail_no_rating_title;
    public static final int project_id_stg = 2131887582;
    public static final int red_none_msp = 2131887626;
    public static final int reputation_shop = 2131887641;
    public static final int review_app_text = 2131887657;
    public static final int review_app_title = 2131887658;
    public static final int review_now = 2131887660;
    public static final int san_pham_tai_tro = 2131887671;
    public static final int sap_ap_dung = 2131887672;
    public static final int sap_het_han = 2131887673;
    /**
     * In the save names, '_' (95) sorts before 'd' (100), so save at 2131887675, save_code at
     * 2131887677 and save_image at 2131887678 all come before saved at 2131887683.
     */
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
    /**
     * see at 2131887702 is a prefix of see_all at 2131887703 and so sorts first. The same rule
     * pairs selling at 2131887720 with selling_out at 2131887721 a few lines down.
     */
    public static final int see = 2131887702;
    public static final int see_all = 2131887703;
    public static final int selling = 2131887720;
    public static final int selling_out = 2131887721;
    public static final int sen_mall_title_official_store = 2131887722;
    public static final int sen_mall_title_products_give_you = 2131887723;
    public static final int senmall = 2131887734;
    public static final int senmall_deep_link = 2131887735;
    public static final int senmall_dialog_title = 2131887736;
    /**
     * This field and senmall_reload are blank finals, set in the static block to 2131887737 and
     * 2131887738. Those values fall between senmall_dialog_title, 2131887736, and
     * evrevex_tooltips_linked, 2131887742, so name order and value order still agree.
     */
    public static final int senmall_empty_data;
    public static final int senmall_reload;
    /**
     * Values resume here at 2131887742, after the two blank finals above take 2131887737 and
     * 2131887738. 2131887739 through 2131887741 belong to no field in this class.
     */
    public static final int evrevex_tooltips_linked = 2131887742;
    public static final int evrevex_tooltips_not_linked = 2131887743;
    public static final int evrevex_wallet = 2131887744;
    /**
     * The value skips from 2131887744 to 2131887746 here, so 2131887745 is held by no field.
     */
    public static final int server_client_id = 2131887746;
    public static final int shop = 2131887763;
    public static final int shop_chua_duoc_danh_gia = 2131887764;
    public static final int signup_success = 2131887795;
    public static final int snack_bar_cart_title = 2131887799;
    public static final int sold_out = 2131887801;
    public static final int start_at = 2131887836;
    public static final int start_survey_now = 2131887842;
    public static final int status_bar_notification_info_overflow = 2131887855;
    /**
     * The four survey_ names take 2131887889 through 2131887892 consecutively, with the _pd_ pair
     * before the _search_ pair because 'p' sorts before 's'.
     */
    public static final int survey_pd_description = 2131887889;
    public static final int survey_pd_header_title = 2131887890;
    public static final int survey_search_description = 2131887891;
    public static final int survey_search_header_title = 2131887892;
    public static final int text_hint_enter_email = 2131887922;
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
    public static final int today_only = 2131887995;
    public static final int toolbar_search_in = 2131887996;
    public static final int toolbar_title_all_categories = 2131887997;
    /**
     * The value skips from 2131887997 to 2131888000 here, so 2131887998 and 2131887999 belong to
     * no field.
     */
    public static final int toolbar_title_search = 2131888000;
    public static final int toolbar_title_senmall = 2131888001;
    public static final int toolbar_title_senmall_hint = 2131888002;
    public static final int toolbar_user = 2131888003;
    /**
     * Blank final, assigned 2131888006 in the static block below. It sits between toolbar_user at
     * 2131888003 and txt_auto_btn_account at 2131888041; total sorts after toolbar because 't' in
     * 'tot' follows 'o' in 'too'.
     */
    public static final int total_count_senmall_product;
    public static final int txt_auto_btn_account = 2131888041;
    public static final int txt_auto_btn_evrevex = 2131888044;
    public static final int txt_history_keyword = 2131888092;
    public static final int txt_sendo_recommend = 2131888107;
    public static final int txt_top_keyword = 2131888111;
    /**
     * The update_ names form three short stretches: 2131888131 to 2131888133, 2131888137 to
     * 2131888139, and 2131888142 for update_now.
     */
    public static final int update_app_message = 2131888131;
    public static final int update_app_text = 2131888132;
    public static final int update_app_title = 2131888133;
    public static final int update_avatar_fail = 2131888137;
    public static final int update_avatar_success = 2131888138;
    public static final int update_content_app_text = 2131888139;
    public static final int update_now = 2131888142;
    /**
     * use at 2131888155 is a prefix of used at 2131888161 and sorts first. The six numbers between
     * them are held by no field.
     */
    public static final int use = 2131888155;
    public static final int used = 2131888161;
    /**
     * Eight user_login_ names fill 2131888170 through 2131888177 in a row.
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
    /**
     * Blank final, assigned 2131888293 in the static block below. It sits between
     * version_update_app_text at 2131888282 and voice_permission_message_record at 2131888297.
     */
    public static final int vnd;
    /**
     * Nine voice_ names take 2131888297 through 2131888305 without a gap.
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
    /**
     * The voucher_ names are spaced unevenly, at 2131888308, 2131888319, 2131888323, 2131888324
     * and 2131888325, so their ids cannot be inferred from their position.
     */
    public static final int voucher_cashback_content = 2131888308;
    public static final int voucher_freeship_content = 2131888319;
    public static final int voucher_save_code = 2131888323;
    public static final int voucher_saved_into_wallet = 2131888324;
    public static final int voucher_sendo_content = 2131888325;
    public static final int wallet_voucher_title = 2131888351;
    public static final int zalo_flutter_app_id = 2131888371;
    /**
     * Last and largest initialized value of the upper run, 2131888372. The seven blank finals of
     * this run all get values inside 2131886081 to 2131888372 from the static block that follows.
     */
    public static final int zalo_flutter_app_id_protocol = 2131888372;

    static {
        // Runs once, during class initialization, and gives each of the seven blank finals
        // declared above its only value. Java requires a blank static final to be assigned exactly
        // once by the end of static initialization. Deleting one of these lines, adding a second
        // assignment to the same name, or assigning a field that already has an initializer each
        // stops the class from compiling.
        discount_senmall_home = 2131886708;
        percent = 2131887414;
        product_detail_no_rating_title = 2131887532;
        senmall_empty_data = 2131887737;
        senmall_reload = 2131887738;
        total_count_senmall_product = 2131888006;
        vnd = 2131888293;
    }
    /** Assigned in the static block below; their declarations were missing from every copy. */
    public static final int llSendo;
    /**
     * This run of blank finals ends at voice_search_txt. Each gets its value from the second
     * static block at the end of the class, and those values lie in the lower run, ending at
     * 2131366577 for voice_search_txt, even though these fields are declared right after the upper
     * run.
     */
    public static final int llSendoFarm;
    public static final int llShopInfoEmpty;
    public static final int llSocialContent;
    public static final int llSocialContent2;
    public static final int llSocialProof;
    public static final int llSocialProof2;
    public static final int llSortFilter;
    public static final int llSwitchWrapper;
    public static final int llTable;
    public static final int llTable2;
    public static final int llTitle;
    public static final int llViewMore;
    /**
     * ll_buy_limit_xsale gets 2131363847, above llViewMore at 2131363842, because '_' (95) sorts
     * after every uppercase letter. ll_status follows at 2131363868, and the ln names after it
     * start at 2131363886 because 'n' follows 'l'.
     */
    public static final int ll_buy_limit_xsale;
    public static final int ll_status;
    public static final int lnFilterShopInfo;
    public static final int lnListImageComment;
    public static final int lnRootViewRating;
    public static final int loadingFeed;
    public static final int lvChildCats;
    public static final int lvShopCategory;
    /**
     * Gets 2131364113 from the static block. In value order, message at 2131364065, declared in
     * another group of blank finals far below, falls between lvShopCategory at 2131363976 and this
     * field. Where a blank final is declared says nothing about where its value lies; only its
     * assignment does.
     */
    public static final int navShopInfoPanel;
    public static final int nestedscrollview;
    public static final int next_button;
    public static final int nsvScrollFilter;
    public static final int parentDefaultFilterWrapper;
    public static final int parentRangetFilterWrapper;
    public static final int parent_viewpager;
    /**
     * Assigned 2131364734, which is two above rvCity at 2131364732, the last initialized field of
     * the nearby stretch declared further down. 2131364733 is held by no field.
     */
    public static final int rvCommentDetail;
    public static final int rvImageSlideShow;
    public static final int rvListBrand;
    public static final int rvListCart;
    public static final int rvListCategory;
    public static final int rvListMenu;
    public static final int rvListNotify;
    public static final int rvListRating;
    public static final int rvRatingDetail;
    public static final int rvShopInfoListProduct;
    public static final int rvSubCommentDetail;
    /**
     * scrollView takes 2131364847. Values among the blank finals jump by tens here: the next one
     * is assigned 2131364859, and the run reaches 2131364931 before suggestionList's 2131365224.
     */
    public static final int scrollView;
    public static final int sddsBigBtnIconFav;
    public static final int sddsBigBtnIconShare;
    public static final int sddsComposerComment;
    public static final int sddsDividerLineBottom;
    public static final int sddsEmptyStates;
    public static final int sddsNavTabNormal02;
    public static final int sddsStepper;
    public static final int sddsStepperHorizontalBig;
    public static final int sddsStepperHorizontalSm;
    /**
     * Gets 2131365224, a jump of 293 from the blank final before it at 2131364931. Gaps this large
     * are common between blank finals, since many numbers in the lower run are held by no field of
     * this class.
     */
    public static final int suggestionList;
    public static final int swipe;
    public static final int swipeRefreshLayout;
    public static final int tabLayout;
    public static final int tabLayout1;
    public static final int textZone;
    /**
     * Assigned 2131365338. title is a field of its own, separate from tvTitle at 2131365977 and
     * txtTitle at 2131366359. Java forbids two fields of one class from sharing a name, and that
     * covers both value runs, so a second declaration of title anywhere here would not compile.
     */
    public static final int title;
    public static final int tvAccept;
    public static final int tvAddressDetail;
    public static final int tvAttributeConfirm;
    public static final int tvAttributeOriginPrice;
    public static final int tvAttributeTotalPrice;
    public static final int tvAttributeTotalPriceTmp;
    public static final int tvAttributeUnitPrice;
    public static final int tvBirthDayTitle;
    public static final int tvBuyNowV2;
    public static final int tvCateName;
    public static final int tvComboDiscount;
    public static final int tvConfirm;
    public static final int tvContent;
    public static final int tvContentRedirect1;
    public static final int tvContentRedirect2;
    public static final int tvContinuePhone;
    public static final int tvDeliveryFee;
    public static final int tvDeliveryName;
    public static final int tvDes;
    public static final int tvDesc;
    public static final int tvDescription;
    public static final int tvDiscountPercent;
    public static final int tvFillterRating;
    public static final int tvGreetings;
    public static final int tvHeader;
    public static final int tvHelpSendo;
    public static final int tvHelpSendoProductDetail;
    public static final int tvHintSuggest;
    public static final int tvInstallment;
    public static final int tvItemContent;
    public static final int tvItemTitle;
    /**
     * tvMax3Zero at 2131365673, tvMenuItem at 2131365681 and tvMin3Zero at 2131365687 are ordered
     * by the third letter after tvM: 'a', then 'e', then 'i'.
     */
    public static final int tvMax3Zero;
    public static final int tvMenuItem;
    public static final int tvMin3Zero;
    public static final int tvMore;
    public static final int tvName;
    public static final int tvNameCate;
    public static final int tvNameProduct;
    public static final int tvOriginPrice;
    public static final int tvPopUpCommentBack;
    public static final int tvPopUpCommentBackRating;
    public static final int tvPrice;
    public static final int tvProductCategory;
    public static final int tvProductName;
    public static final int tvProductPrice;
    public static final int tvQuanlityDiscountSize;
    public static final int tvQuanlityProductNumber;
    public static final int tvQuantity;
    public static final int tvQuantityDiscount;
    public static final int tvQuantityDiscountActive;
    public static final int tvSavedUp;
    public static final int tvShopInfoBestSale;
    public static final int tvShopInfoNew;
    public static final int tvShopInfoPromotion;
    public static final int tvSocialProof;
    public static final int tvSocialProof2;
    public static final int tvSubtitle;
    public static final int tvSurveyTitle;
    public static final int tvSwitchAction;
    public static final int tvSwitchOptionName;
    public static final int tvTime;
    public static final int tvTimeDelivery;
    public static final int tvTitle;
    public static final int tvTitleRatingWithStar;
    public static final int tvTitleSelect;
    public static final int tvTitleStarRating;
    public static final int tvTotalMoney;
    /**
     * The five tvTotalRate fields take 2131366046 through 2131366050, one per digit.
     */
    public static final int tvTotalRate1;
    public static final int tvTotalRate2;
    public static final int tvTotalRate3;
    public static final int tvTotalRate4;
    public static final int tvTotalRate5;
    public static final int tvTutorial;
    public static final int tvUsername;
    public static final int tvValidateWrong;
    public static final int tvValuesSelect;
    public static final int tvViewMore;
    /**
     * Assigned 2131366110, above tvViewMore at 2131366091, because '_' sorts after 'V'. The txt
     * names that follow start at 2131366211, since 'x' sorts after 'v'.
     */
    public static final int tv_buy_limit_xsale;
    public static final int txtAttrColor;
    public static final int txtContent;
    public static final int txtCountProduct;
    public static final int txtImageAttr;
    public static final int txtInfo;
    public static final int txtOrder;
    public static final int txtOrderDes;
    public static final int txtOrderStatus;
    public static final int txtShopCategoryTitle;
    /**
     * The txtStatus names fill 2131366334 through 2131366342. The Tranfer trio then jumps to
     * 2131366345 through 2131366347, leaving 2131366343 and 2131366344 unused by any field.
     */
    public static final int txtStatus;
    public static final int txtStatusComplete;
    public static final int txtStatusCompleteText;
    public static final int txtStatusConfirm;
    public static final int txtStatusConfirmArrow;
    public static final int txtStatusConfirmText;
    public static final int txtStatusConfirmed;
    public static final int txtStatusConfirmedArrow;
    public static final int txtStatusConfirmedText;
    public static final int txtStatusTranfer;
    public static final int txtStatusTranferArrow;
    public static final int txtStatusTranferText;
    public static final int txtTime;
    public static final int txtTitle;
    public static final int txtTooltipContent;
    /**
     * Assigned 2131366393, after txtTooltipContent at 2131366364, again because '_' sorts after
     * uppercase 'T'.
     */
    public static final int txt_message;
    public static final int vBannerColor;
    public static final int vBlurLayer;
    public static final int vContainer;
    public static final int vEmpty;
    public static final int vGrayOverlay;
    public static final int vIndicator;
    public static final int vMarginBottomComment;
    public static final int vSpaceBar;
    /**
     * The vg fields take 2131366505 through 2131366508, then 2131366513 and 2131366514. The gap of
     * four lies between the Default and List names.
     */
    public static final int vgBrandFilterWrapper;
    public static final int vgChosenCategoryWrapper;
    public static final int vgColorFilterWrapper;
    public static final int vgDefaultFilterWrapper;
    public static final int vgListCate;
    public static final int vgRangeTermWrapper;
    public static final int videoContainer;
    public static final int videoLayout;
    /**
     * viewPager at 2131366541 comes before view_pager at 2131366564 because uppercase 'P' (80)
     * sorts before '_' (95). The two are distinct fields with distinct values.
     */
    public static final int viewPager;
    public static final int view_pager;
    /**
     * The four voice_ blank finals end this group at 2131366574 through 2131366577. They are the
     * last values assigned before the static block moves on to vpSlideImage at 2131366596.
     */
    public static final int voice_background;
    public static final int voice_circle;
    public static final int voice_mic;
    public static final int voice_search_txt;

    // (merged from a second copy of this class)
  public static final int cbCategory = 2131362273;
  /**
   * From cbCategory at 2131362273, initialized fields move to the lower run. Each line adds
   * exactly one through clItemImage at 2131362346, so 74 names fill that span with no gap. A
   * constant can be looked up by position only inside a gap-free stretch like this one.
   */
  public static final int cbPolicy = 2131362274;
  public static final int cbReasonItem = 2131362275;
  public static final int cb_follow = 2131362276;
  public static final int cb_follow_shop = 2131362277;
  /**
   * cbxDefault at 2131362278 follows cb_follow_shop at 2131362277 because '_' (95) sorts before
   * 'x' (120).
   */
  public static final int cbxDefault = 2131362278;
  public static final int cdlDialog = 2131362279;
  /**
   * The center names show the ordering used throughout. center at 2131362280 comes first as a
   * prefix of the rest. Next come names continuing with a capital, 2131362281 to 2131362284, then
   * names continuing with '_', 2131362285 to 2131362287, and last centerbtn at 2131362288. This
   * follows from uppercase letters (65–90) sorting before '_' (95), which sorts before lowercase
   * letters (97–122).
   */
  public static final int center = 2131362280;
  public static final int centerBottom = 2131362281;
  public static final int centerCrop = 2131362282;
  public static final int centerInside = 2131362283;
  public static final int centerLoadingCarV = 2131362284;
  public static final int center_horizontal = 2131362285;
  public static final int center_play_btn = 2131362286;
  public static final int center_vertical = 2131362287;
  public static final int centerbtn = 2131362288;
  public static final int chain = 2131362289;
  public static final int chains = 2131362290;
  public static final int channel_back = 2131362291;
  public static final int channel_container = 2131362292;
  /**
   * The six char names take 2131362293 through 2131362298, with High before Low and Hour, Minute,
   * Second alphabetical within each.
   */
  public static final int charHighHour = 2131362293;
  public static final int charHighMinute = 2131362294;
  public static final int charHighSecond = 2131362295;
  public static final int charLowHour = 2131362296;
  public static final int charLowMinute = 2131362297;
  public static final int charLowSecond = 2131362298;
  public static final int chatSearchBar = 2131362299;
  public static final int chat_bot_button_divider = 2131362300;
  public static final int chat_bot_intro = 2131362301;
  public static final int chat_bot_intro_content = 2131362302;
  public static final int chat_fragment_container = 2131362303;
  public static final int chat_shop_online = 2131362304;
  public static final int check = 2131362305;
  public static final int checkBox = 2131362306;
  public static final int check_box = 2131362307;
  public static final int check_view = 2131362308;
  public static final int checkbox = 2131362309;
  public static final int checkboxItem = 2131362310;
  public static final int checked = 2131362311;
  public static final int childCateList = 2131362312;
  public static final int childCateWrapper = 2131362313;
  public static final int child_cart_footer = 2131362314;
  public static final int child_imageView = 2131362315;
  public static final int chip = 2131362316;
  public static final int chip1 = 2131362317;
  public static final int chip2 = 2131362318;
  public static final int chip3 = 2131362319;
  public static final int chip_group = 2131362320;
  public static final int chronometer = 2131362321;
  public static final int circle = 2131362322;
  public static final int circle_center = 2131362323;
  public static final int circle_square = 2131362324;
  public static final int circles = 2131362325;
  public static final int circular = 2131362326;
  public static final int civFollowOrder = 2131362327;
  public static final int civProgress1 = 2131362328;
  public static final int civProgress2 = 2131362329;
  public static final int civProgress3 = 2131362330;
  public static final int civProgress4 = 2131362331;
  public static final int civRead = 2131362332;
  public static final int civReadDefault = 2131362333;
  public static final int civReadPromotion = 2131362334;
  public static final int civShopAvatar = 2131362335;
  public static final int clBilling = 2131362336;
  public static final int clBottomLine = 2131362337;
  public static final int clContainer = 2131362338;
  public static final int clContractBlock = 2131362339;
  public static final int clErrorView = 2131362340;
  public static final int clFisSelectedView = 2131362341;
  public static final int clHeaderLandscape = 2131362342;
  public static final int clHeaderPortrait = 2131362343;
  public static final int clInfo = 2131362344;
  public static final int clInfoBlock = 2131362345;
  public static final int clItemImage = 2131362346;
  /**
   * Blank final, assigned 2131362347 in the second static block. It fills the one number between
   * clItemImage at 2131362346 and clPhone at 2131362348, so the span stays gap-free once the
   * static block has run.
   */
  public static final int clParent;
  public static final int clPhone = 2131362348;
  public static final int clQuestion = 2131362349;
  public static final int clReasonItem = 2131362350;
  public static final int clRootChat = 2131362351;
  public static final int clTelco = 2131362352;
  public static final int cl_suggest_new = 2131362353;
  public static final int clamp = 2131362354;
  public static final int classic = 2131362355;
  public static final int clear_text = 2131362356;
  public static final int clip_horizontal = 2131362357;
  public static final int clip_vertical = 2131362358;
  public static final int clockwise = 2131362359;
  public static final int closeGl = 2131362360;
  public static final int cloudy = 2131362361;
  public static final int clsSuggestionView = 2131362362;
  public static final int cmnd_container = 2131362363;
  public static final int cmnd_input_container = 2131362364;
  public static final int cmnd_number = 2131362365;
  public static final int coil_bitmap = 2131362366;
  public static final int coil_request_manager = 2131362367;
  public static final int collapseActionView = 2131362368;
  public static final int collapsingToolbar = 2131362369;
  public static final int color = 2131362370;
  public static final int color_picker_bg = 2131362371;
  public static final int color_picker_checkmark = 2131362372;
  public static final int color_picker_swatch = 2131362373;
  public static final int column = 2131362374;
  public static final int column_reverse = 2131362375;
  public static final int com_facebook_body_frame = 2131362376;
  public static final int com_facebook_button_xout = 2131362377;
  /**
   * The value skips from 2131362377 to 2131362379 here; 2131362378 belongs to no field in this
   * class.
   */
  public static final int com_facebook_fragment_container = 2131362379;
  public static final int com_facebook_login_fragment_progress_bar = 2131362380;
  public static final int com_facebook_smart_instructions_0 = 2131362381;
  public static final int com_facebook_smart_instructions_or = 2131362382;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362383;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362384;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362385;
  public static final int comment_id = 2131362386;
  public static final int complete_button = 2131362387;
  public static final int conditionContainer = 2131362388;
  public static final int confirm_address_map_custom_marker = 2131362389;
  public static final int confirm_address_map_wrapper = 2131362390;
  public static final int confirm_btn = 2131362391;
  public static final int confirm_button = 2131362392;
  public static final int confirm_cmnd = 2131362393;
  public static final int confirmation_code = 2131362394;
  /**
   * constraintLayout at 2131362395 sorts before constraintLayout2 and constraintLayout3 at
   * 2131362396 and 2131362397, because a prefix sorts first and digits then compare by character.
   */
  public static final int constraintLayout = 2131362395;
  public static final int constraintLayout2 = 2131362396;
  public static final int constraintLayout3 = 2131362397;
  public static final int contact = 2131362398;
  public static final int container = 2131362399;
  public static final int containerButton = 2131362400;
  public static final int containerMsg = 2131362401;
  public static final int containerScrollView = 2131362402;
  public static final int container_info = 2131362403;
  public static final int container_partner = 2131362404;
  public static final int content = 2131362405;
  public static final int contentPanel = 2131362406;
  public static final int contentShopAvatar = 2131362407;
  public static final int contentVideo = 2131362408;
  public static final int contentView = 2131362409;
  public static final int content_bar_id = 2131362410;
  public static final int content_container = 2131362411;
  public static final int contiguous = 2131362412;
  public static final int controlStub = 2131362413;
  public static final int control_layout = 2131362414;
  public static final int control_stub = 2131362415;
  public static final int controls_root = 2131362416;
  public static final int coordinator = 2131362417;
  public static final int coordinatorLayout = 2131362418;
  public static final int coordinatorProduct = 2131362419;
  public static final int coordinatorVoucher = 2131362420;
  public static final int cos = 2131362421;
  public static final int countdownView = 2131362422;
  public static final int counterclockwise = 2131362423;
  public static final int countresend = 2131362424;
  public static final int coverflow = 2131362425;
  public static final int crBar = 2131362426;
  public static final int crStarEachShop = 2131362427;
  /**
   * Blank final, assigned 2131362428, which is exactly between crStarEachShop at 2131362427 and
   * crStarShop at 2131362429.
   */
  public static final int crStarOrder;
  public static final int crStarShop = 2131362429;
  public static final int crash_reporting_present = 2131362430;
  public static final int crbFiveStar = 2131362431;
  public static final int crbFourStar = 2131362432;
  public static final int crbOneStar = 2131362433;
  public static final int crbPercentStar = 2131362434;
  /**
   * Blank final, assigned 2131362435, between crbPercentStar at 2131362434 and crbThreeStar at
   * 2131362436.
   */
  public static final int crbRating;
  public static final int crbThreeStar = 2131362436;
  public static final int crbTwoStar = 2131362437;
  public static final int createComplaint = 2131362438;
  public static final int cropImageView = 2131362439;
  /**
   * Blank final, assigned 2131362440, between cropImageView at 2131362439 and crvRatingBar1 at
   * 2131362441. The shorter name, as a prefix of crvRatingBar1, takes the lower number.
   */
  public static final int crvRatingBar;
  public static final int crvRatingBar1 = 2131362441;
  public static final int crvRatingBarHistory = 2131362442;
  public static final int crvStar = 2131362443;
  public static final int cslBottom = 2131362444;
  /**
   * This field and the five blank finals after it get 2131362445 through 2131362450 from the
   * static block. Together they fill the whole span between cslBottom at 2131362444 and
   * cslRootView at 2131362451.
   */
  public static final int cslItem;
  public static final int cslMainProduct;
  public static final int cslNoticeLogin;
  public static final int cslNoticeRatingHome;
  public static final int cslNoticeVoucherHome;
  public static final int cslRoot;
  public static final int cslRootView = 2131362451;
  public static final int csl_item = 2131362452;
  public static final int csl_item_discount = 2131362453;
  public static final int csl_notice = 2131362454;
  public static final int ctChatList = 2131362455;
  public static final int ctLef = 2131362456;
  /**
   * ct_0 through ct_6 take 2131362457 through 2131362463, one per digit in order.
   */
  public static final int ct_0 = 2131362457;
  public static final int ct_1 = 2131362458;
  public static final int ct_2 = 2131362459;
  public static final int ct_3 = 2131362460;
  public static final int ct_4 = 2131362461;
  public static final int ct_5 = 2131362462;
  public static final int ct_6 = 2131362463;
  public static final int ctrLayoutLogin = 2131362464;
  public static final int custom = 2131362465;
  public static final int customPanel = 2131362466;
  public static final int custom_service = 2131362467;
  public static final int cut = 2131362468;
  public static final int cvGroupByInfo = 2131362469;
  public static final int cvIconShop = 2131362470;
  public static final int cvImageBackground = 2131362471;
  public static final int cvMenu = 2131362472;
  public static final int cvProduct = 2131362473;
  public static final int cvReply = 2131362474;
  public static final int cvRootAddImage = 2131362475;
  public static final int cvRootItemImage = 2131362476;
  public static final int cvSendoFarmIcon = 2131362477;
  public static final int cvSendoRecommendProduct = 2131362478;
  public static final int cvSubDetailComment = 2131362479;
  public static final int dark = 2131362480;
  /**
   * Blank final, as is dashline2 below. The static block assigns them 2131362481 and 2131362482,
   * the two numbers between dark at 2131362480 and dataBinding at 2131362483.
   */
  public static final int dashline1;
  public static final int dashline2;
  public static final int dataBinding = 2131362483;
  public static final int date = 2131362484;
  public static final int date_picker_actions = 2131362485;
  public static final int datetimeViewPager = 2131362486;
  public static final int day_view_adapter_class = 2131362487;
  public static final int daylight = 2131362488;
  public static final int dc2BannerEventConstraint = 2131362489;
  public static final int dc2BannerEventFrame = 2131362490;
  public static final int debug_layout = 2131362491;
  public static final int debug_text_view = 2131362492;
  public static final int decelerate = 2131362493;
  public static final int decelerateAndComplete = 2131362494;
  public static final int decor_content_parent = 2131362495;
  public static final int defaultStatusBar = 2131362496;
  public static final int default_activity_button = 2131362497;
  public static final int delayActionWrapper = 2131362498;
  public static final int deleteItem = 2131362499;
  public static final int delete_button = 2131362500;
  public static final int delete_layout = 2131362501;
  public static final int deltaRelative = 2131362502;
  public static final int demote_common_words = 2131362503;
  public static final int demote_rfc822_hostnames = 2131362504;
  public static final int dependency_ordering = 2131362505;
  public static final int description_view = 2131362506;
  public static final int design_bottom_sheet = 2131362507;
  public static final int design_menu_item_action_area = 2131362508;
  public static final int design_menu_item_action_area_stub = 2131362509;
  public static final int design_menu_item_text = 2131362510;
  public static final int design_navigation_view = 2131362511;
  public static final int details_header_container = 2131362512;
  public static final int details_text_container = 2131362513;
  public static final int details_text_container_1 = 2131362514;
  public static final int deviceDefault = 2131362515;
  public static final int devider = 2131362516;
  public static final int dialogHeader = 2131362517;
  public static final int dialog_layout = 2131362518;
  /**
   * The digit names take 2131362519 through 2131362525 consecutively. digitDay comes before
   * digitDays because it is the prefix, and both come before digitDivider because 'a' sorts before
   * 'i'.
   */
  public static final int digitDay = 2131362519;
  public static final int digitDays = 2131362520;
  public static final int digitDivider = 2131362521;
  public static final int digitHour = 2131362522;
  public static final int digitHours = 2131362523;
  public static final int digitMinute = 2131362524;
  public static final int digitSecond = 2131362525;
  public static final int dimensions = 2131362526;
  public static final int direct = 2131362527;
  public static final int disableHome = 2131362528;
  public static final int disablePostScroll = 2131362529;
  public static final int disableScroll = 2131362530;
  public static final int disjoint = 2131362531;
  public static final int displayContainer = 2131362532;
  public static final int display_always = 2131362533;
  public static final int divide10 = 2131362534;
  /**
   * Blank final, as is dividerBottom below, assigned 2131362535 and 2131362536. divide10 at
   * 2131362534 comes first because '1' (49) sorts before 'r' (114).
   */
  public static final int divider;
  public static final int dividerBottom;
  public static final int dividerComposeBox = 2131362537;
  public static final int dividerFull = 2131362538;
  public static final int dividerSocial = 2131362539;
  public static final int dng = 2131362540;
  public static final int donate_with = 2131362541;
  public static final int donate_with_google = 2131362542;
  public static final int done_button = 2131362543;
  public static final int down = 2131362544;
  public static final int dragDown = 2131362545;
  public static final int dragEnd = 2131362546;
  public static final int dragLayout = 2131362547;
  public static final int dragLeft = 2131362548;
  public static final int dragRight = 2131362549;
  public static final int dragStart = 2131362550;
  public static final int dragUp = 2131362551;
  public static final int drag_view = 2131362552;
  public static final int draggable_layout = 2131362553;
  public static final int draggable_view = 2131362554;
  /**
   * draw3x3 and draw4x4 at 2131362555 and 2131362556 come before drawPhi at 2131362557 because
   * digits sort before uppercase letters.
   */
  public static final int draw3x3 = 2131362555;
  public static final int draw4x4 = 2131362556;
  public static final int drawPhi = 2131362557;
  public static final int drawer_layout = 2131362558;
  public static final int drop = 2131362559;
  public static final int dropdown_menu = 2131362560;
  public static final int duration = 2131362561;
  public static final int dynamic = 2131362562;
  public static final int easeIn = 2131362563;
  public static final int easeInOut = 2131362564;
  public static final int easeOut = 2131362565;
  public static final int edText = 2131362566;
  public static final int editInputView = 2131362567;
  public static final int editName = 2131362568;
  public static final int editStreet = 2131362569;
  public static final int edit_day = 2131362570;
  public static final int edit_query = 2131362571;
  public static final int edtChatComposeBox = 2131362572;
  public static final int edtCity = 2131362573;
  public static final int edtConfirmPassword = 2131362574;
  public static final int edtDetail = 2131362575;
  public static final int edtDob = 2131362576;
  public static final int edtEmail = 2131362577;
  public static final int edtFullAddress = 2131362578;
  public static final int edtFullName = 2131362579;
  public static final int edtInput = 2131362580;
  public static final int edtInputMessage = 2131362581;
  public static final int edtInputNoteReport = 2131362582;
  public static final int edtInputRatingComment = 2131362583;
  public static final int edtInputReport = 2131362584;
  public static final int edtInputVariant = 2131362585;
  public static final int edtJsonMockFirebase = 2131362586;
  public static final int edtName = 2131362587;
  public static final int edtNewPassword = 2131362588;
  public static final int edtOrderDisagree = 2131362589;
  public static final int edtOtherReason = 2131362590;
  public static final int edtPassword = 2131362591;
  public static final int edtPhone = 2131362592;
  public static final int edtPhoneNumber = 2131362593;
  public static final int edtRating = 2131362594;
  public static final int edtRatingContent = 2131362595;
  /**
   * Blank final, assigned 2131362596, between edtRatingContent at 2131362595 and
   * edtSearchInToolBar at 2131362597.
   */
  public static final int edtReplyComment;
  public static final int edtSearchInToolBar = 2131362597;
  public static final int edtSearchVoucher = 2131362598;
  public static final int edtUserName = 2131362599;
  public static final int edt_email = 2131362600;
  public static final int edti_activecode = 2131362601;
  public static final int edti_phonenumber = 2131362602;
  public static final int elastic = 2131362603;
  public static final int email = 2131362604;
  public static final int emailPass = 2131362605;
  public static final int email_guard = 2131362606;
  public static final int email_guard_container = 2131362607;
  public static final int empty = 2131362608;
  public static final int emptyLayoutParent = 2131362609;
  /**
   * Blank final, as is emptyView below, assigned 2131362610 and 2131362611. They sit between
   * emptyLayoutParent at 2131362609 and empty_icon at 2131362612; 'V' sorts before '_', so
   * emptyView comes before empty_icon.
   */
  public static final int emptyStates;
  public static final int emptyView;
  public static final int empty_icon = 2131362612;
  public static final int empty_state_view = 2131362613;
  public static final int empty_view = 2131362614;
  public static final int empty_view_content = 2131362615;
  public static final int end = 2131362616;
  public static final int endLoadindCarV = 2131362617;
  public static final int endToStart = 2131362618;
  public static final int end_padder = 2131362619;
  public static final int enterAlways = 2131362620;
  public static final int enterAlwaysCollapsed = 2131362621;
  public static final int errorChooseGenderArea = 2131362622;
  public static final int errorFiImageSelectMsgArea = 2131362623;
  public static final int errorFisImeiMsgArea = 2131362624;
  public static final int errorInputNameArea = 2131362625;
  public static final int errorInputPassArea = 2131362626;
  public static final int errorInputPassMsgArea = 2131362627;
  public static final int errorLastInputMsgArea = 2131362628;
  public static final int errorMsgArea = 2131362629;
  public static final int errorMsgAreaPassword = 2131362630;
  public static final int errorMsgAreaPasswordConfirm = 2131362631;
  public static final int errorMsgAreaPhoneError = 2131362632;
  public static final int errorStatus = 2131362633;
  public static final int errorStatusTv = 2131362634;
  public static final int error_layout = 2131362635;
  public static final int error_text = 2131362636;
  public static final int etChatSearch = 2131362637;
  public static final int etCommentRating = 2131362638;
  public static final int etDialogComment = 2131362639;
  /**
   * This field and the next two blank finals get 2131362640, 2131362641 and 2131362642. They sit
   * between etDialogComment at 2131362639 and etOTP at 2131362643; etNumberPhone precedes etOTP
   * because 'N' sorts before 'O'.
   */
  public static final int etMaxPrice;
  public static final int etMinPrice;
  public static final int etNumberPhone;
  public static final int etOTP = 2131362643;
  public static final int etOtpNumber = 2131362644;
  public static final int etPhone = 2131362645;
  /**
   * Blank final, assigned 2131362646, between etPhone at 2131362645 and etSetOtpNumber at
   * 2131362647.
   */
  public static final int etSearch;
  public static final int etSetOtpNumber = 2131362647;
  public static final int et_search = 2131362648;
  public static final int event_web_view = 2131362649;
  public static final int exitUntilCollapsed = 2131362650;
  /**
   * The 39 names from here down to the one just before expand_activities_button fill 2131362651
   * through 2131362689 with no gap.
   */
  public static final int exo_ad_overlay = 2131362651;
  public static final int exo_artwork = 2131362652;
  public static final int exo_back_screen = 2131362653;
  public static final int exo_buffering = 2131362654;
  public static final int exo_cast = 2131362655;
  public static final int exo_cc = 2131362656;
  public static final int exo_content_frame = 2131362657;
  public static final int exo_controller = 2131362658;
  public static final int exo_controller_placeholder = 2131362659;
  public static final int exo_duration = 2131362660;
  public static final int exo_error_message = 2131362661;
  public static final int exo_ffwd = 2131362662;
  public static final int exo_fullscreen_toggle_icon = 2131362663;
  public static final int exo_hearing = 2131362664;
  public static final int exo_next = 2131362665;
  public static final int exo_overlay = 2131362666;
  public static final int exo_pause = 2131362667;
  public static final int exo_pause_uiza = 2131362668;
  public static final int exo_picture_in_picture = 2131362669;
  public static final int exo_play = 2131362670;
  public static final int exo_play_uiza = 2131362671;
  public static final int exo_playlist_folder = 2131362672;
  public static final int exo_position = 2131362673;
  public static final int exo_prev = 2131362674;
  public static final int exo_progress = 2131362675;
  public static final int exo_progress_placeholder = 2131362676;
  public static final int exo_repeat_toggle = 2131362677;
  public static final int exo_replay_uiza = 2131362678;
  public static final int exo_rew = 2131362679;
  public static final int exo_setting = 2131362680;
  public static final int exo_shuffle = 2131362681;
  public static final int exo_shutter = 2131362682;
  public static final int exo_skip_next = 2131362683;
  public static final int exo_skip_previous = 2131362684;
  public static final int exo_speed = 2131362685;
  public static final int exo_subtitles = 2131362686;
  public static final int exo_track_selection_view = 2131362687;
  public static final int exo_volume = 2131362688;
  public static final int exo_vr = 2131362689;
  public static final int expand_activities_button = 2131362690;
  public static final int expandableLayout = 2131362691;
  public static final int expandableLayout1 = 2131362692;
  public static final int expanded_menu = 2131362693;
  public static final int exposureCorrection = 2131362694;
  public static final int extraDetailContainer = 2131362695;
  public static final int fab_label = 2131362696;
  public static final int fade = 2131362697;
  public static final int fadingEdgeLayout = 2131362698;
  /**
   * Blank final, as is fakeNav below, assigned 2131362699 and 2131362700. They precede
   * fake_root_view at 2131362701 because uppercase letters sort before '_'.
   */
  public static final int fakeBackground;
  public static final int fakeNav;
  public static final int fake_root_view = 2131362701;
  public static final int famEvent = 2131362702;
  public static final int fastOutLinearIn = 2131362703;
  public static final int fastOutSlowIn = 2131362704;
  public static final int fbtEventBF = 2131362705;
  public static final int fill = 2131362706;
  public static final int fillRipple = 2131362707;
  public static final int fill_horizontal = 2131362708;
  public static final int fill_vertical = 2131362709;
  public static final int filled = 2131362710;
  public static final int filp_camera_button = 2131362711;
  public static final int filterContainer = 2131362712;
  public static final int filterControl1 = 2131362713;
  public static final int filterControl2 = 2131362714;
  public static final int filterHeader = 2131362715;
  public static final int fingerprint_description = 2131362716;
  public static final int fingerprint_error = 2131362717;
  public static final int fingerprint_icon = 2131362718;
  public static final int fingerprint_required = 2131362719;
  public static final int fingerprint_signin = 2131362720;
  public static final int fingerprint_status = 2131362721;
  public static final int fingerprint_subtitle = 2131362722;
  public static final int firstDigitDays = 2131362723;
  public static final int firstDigitHours = 2131362724;
  public static final int firstDigitMinute = 2131362725;
  public static final int firstDigitSecond = 2131362726;
  public static final int first_image = 2131362727;
  public static final int fit = 2131362728;
  public static final int fitCenter = 2131362729;
  public static final int fitEnd = 2131362730;
  public static final int fitStart = 2131362731;
  public static final int fitToContents = 2131362732;
  public static final int fitXy = 2131362733;
  public static final int fit_image = 2131362734;
  public static final int fixed = 2131362735;
  public static final int fixed_height = 2131362736;
  public static final int fixed_width = 2131362737;
  public static final int flAttributeColorPicker = 2131362738;
  public static final int flAttributeSizePicker = 2131362739;
  public static final int flAttributeWrapper = 2131362740;
  public static final int flAvatar = 2131362741;
  public static final int flCartContent = 2131362742;
  public static final int flCheckoutContent = 2131362743;
  public static final int flChildCate = 2131362744;
  public static final int flCommentDivider = 2131362745;
  public static final int flContainerGallery = 2131362746;
  public static final int flCover = 2131362747;
  public static final int flDelete = 2131362748;
  public static final int flDialogSubFragment = 2131362749;
  public static final int flDivider = 2131362750;
  public static final int flDragView = 2131362751;
  public static final int flEmpty = 2131362752;
  public static final int flEmptyListOrder = 2131362753;
  public static final int flEmptyListProduct = 2131362754;
  /**
   * Blank final, assigned 2131362755, between flEmptyListProduct at 2131362754 and
   * flEmptyViewChatHistory at 2131362756. As the prefix, it takes the lower number.
   */
  public static final int flEmptyView;
  public static final int flEmptyViewChatHistory = 2131362756;
  public static final int flEmptyViewWithButton = 2131362757;
  public static final int flError = 2131362758;
  public static final int flFragmentMenu = 2131362759;
  public static final int flFragmentMenu2 = 2131362760;
  public static final int flHeader = 2131362761;
  public static final int flIconPromote = 2131362762;
  public static final int flImagePro = 2131362763;
  public static final int flLineBreak = 2131362764;
  /**
   * Blank final, as is flLoading below, assigned 2131362765 and 2131362766, between flLineBreak at
   * 2131362764 and the initialized field at 2131362767.
   */
  public static final int flList;
  public static final int flLoading;
  public static final int flLoadingSendoFarm = 2131362767;
  public static final int flMessageView = 2131362768;
  public static final int flMinus = 2131362769;
  public static final int flNoComment = 2131362770;
  public static final int flNoLocation = 2131362771;
  public static final int flNoRatingLayout = 2131362772;

    // (merged from a second copy of this class)
    public static final int flOrderNumber = 2131362773;
    /**
     * The run continues without a break from flNoRatingLayout at 2131362772 through flOrderNumber
     * at 2131362773 and on to this field at 2131362774.
     */
    public static final int flOrientationView = 2131362774;
    public static final int flParent = 2131362775;
    public static final int flParentImgAvtUser = 2131362776;
    public static final int flPassPort = 2131362777;
    public static final int flPaymentMethod = 2131362778;
    public static final int flPlus = 2131362779;
    public static final int flProduct = 2131362780;
    public static final int flRating = 2131362781;
    public static final int flReactionCount = 2131362782;
    public static final int flRemoveActiveFisUpload = 2131362783;
    /**
     * Blank final, assigned 2131362784, between flRemoveActiveFisUpload at 2131362783 and
     * flRootItemGallery at 2131362785.
     */
    public static final int flRoot;
    public static final int flRootItemGallery = 2131362785;
    public static final int flSelectedIndicatorContainer = 2131362786;
    public static final int flShareCount = 2131362787;
    public static final int flSpacingExistGame = 2131362788;
    /**
     * Blank final, assigned 2131362789, between flSpacingExistGame at 2131362788 and
     * flSwitchLayout at 2131362790.
     */
    public static final int flSurvey;
    public static final int flSwitchLayout = 2131362790;
    public static final int flTabLayout = 2131362791;
    public static final int flToolTip = 2131362792;
    public static final int flUserFragmentContainer = 2131362793;
    public static final int flUserProfileWidget = 2131362794;
    public static final int flViewMore = 2131362795;
    public static final int flVoucherIcon = 2131362796;
    /**
     * flex_end at 2131362797 follows flVoucherIcon at 2131362796 because uppercase 'V' (86) sorts
     * before lowercase 'e' (101).
     */
    public static final int flex_end = 2131362797;
    public static final int flex_start = 2131362798;
    public static final int flip = 2131362799;
    public static final int floating = 2131362800;
    public static final int fluorescent = 2131362801;
    public static final int flutter_fragment = 2131362802;
    public static final int flutteringReactionLayout = 2131362803;
    public static final int focusMarkerContainer = 2131362804;
    public static final int focusMarkerFill = 2131362805;
    public static final int folderCard = 2131362806;
    public static final int folderName = 2131362807;
    public static final int folderPic = 2131362808;
    public static final int follow_button = 2131362809;
    public static final int followed_button = 2131362810;
    public static final int foreground_view = 2131362811;
    public static final int forever = 2131362812;
    public static final int form_devider = 2131362813;
    public static final int form_email_container = 2131362814;
    public static final int form_id_container = 2131362815;
    public static final int form_pass_container = 2131362816;
    public static final int frAvatar = 2131362817;
    public static final int frContent = 2131362818;
    public static final int frDetailOrder = 2131362819;
    public static final int frFlashSale = 2131362820;
    public static final int frFlashSaleRight = 2131362821;
    public static final int frGroup1 = 2131362822;
    public static final int frGroup2 = 2131362823;
    public static final int frGroup3 = 2131362824;
    public static final int frGroup4 = 2131362825;
    public static final int frGroup5 = 2131362826;
    public static final int frIcon = 2131362827;
    public static final int frImageDefault = 2131362828;
    public static final int frImageFlashSale = 2131362829;
    public static final int frImageProduct = 2131362830;
    public static final int frProgressBar = 2131362831;
    public static final int frRootListDetailRating = 2131362832;
    public static final int frRootRating = 2131362833;
    public static final int frRootVoucher = 2131362834;
    public static final int frSubComment = 2131362835;
    public static final int fragmentChatContainer = 2131362836;
    public static final int fragmentGame = 2131362837;
    public static final int fragmentGameContainer = 2131362838;
    public static final int fragmentGameInfor = 2131362839;
    /**
     * Blank final, assigned 2131362840, between fragmentGameInfor at 2131362839 and
     * fragmentPassport at 2131362841.
     */
    public static final int fragmentName;
    public static final int fragmentPassport = 2131362841;
    public static final int fragmentRank = 2131362842;
    public static final int fragmentRankLand = 2131362843;
    public static final int fragmentVoucherContainer = 2131362844;
    public static final int fragment_bill_subscription_amount = 2131362845;
    public static final int fragment_bill_subscription_description = 2131362846;
    public static final int fragment_bill_subscription_icon = 2131362847;
    public static final int fragment_bill_subscription_payment = 2131362848;
    public static final int fragment_bill_subscription_title = 2131362849;
    public static final int fragment_container = 2131362850;
    public static final int fragment_container_view_tag = 2131362851;
    public static final int frameImage = 2131362852;
    public static final int frameLayout = 2131362853;
    public static final int frameLayout2 = 2131362854;
    public static final int free = 2131362855;
    /**
     * Blank final, assigned 2131362856, between free at 2131362855 and frmHomeContent at
     * 2131362857.
     */
    public static final int frmAdditional;
    public static final int frmHomeContent = 2131362857;
    public static final int frmPopUpCommentContent = 2131362858;
    public static final int frmProductDetail = 2131362859;
    public static final int frm_guideline_switch_og_c2c = 2131362860;
    public static final int front = 2131362861;
    public static final int frontLower = 2131362862;
    public static final int frontLowerText = 2131362863;
    public static final int frontUpper = 2131362864;
    public static final int frontUpperText = 2131362865;
    public static final int fsFlashSaletext = 2131362866;
    public static final int fsShimmer = 2131362867;
    public static final int fsTimer = 2131362868;
    public static final int fsv2Discount = 2131362869;
    public static final int fsv2Image = 2131362870;
    public static final int fsv2Item = 2131362871;
    public static final int fsv2Price = 2131362872;
    public static final int fsv2PriceWrapper = 2131362873;
    public static final int galleryShimmer = 2131362874;
    public static final int gallery_button = 2131362875;
    public static final int gateway_root = 2131362876;
    public static final int gender_female = 2131362877;
    public static final int gender_male = 2131362878;
    public static final int ghost_view = 2131362879;
    public static final int ghost_view_holder = 2131362880;
    public static final int gif = 2131362881;
    public static final int give_us_a_review_landmine_button = 2131362882;
    public static final int give_us_a_review_landmine_main_layout = 2131362883;
    public static final int give_us_a_review_landmine_text_1 = 2131362884;
    public static final int give_us_a_review_landmine_text_2 = 2131362885;
    public static final int glBottom = 2131362886;
    public static final int glRight = 2131362887;
    public static final int glSurface = 2131362888;
    public static final int gl_surface_view = 2131362889;
    public static final int gl_ver_1 = 2131362890;
    public static final int gl_ver_2 = 2131362891;
    public static final int gl_ver_3 = 2131362892;
    public static final int gl_ver_4 = 2131362893;
    public static final int gl_ver_5 = 2131362894;
    public static final int gl_ver_end = 2131362895;
    public static final int gl_ver_start = 2131362896;
    public static final int glide_custom_view_target_tag = 2131362897;
    public static final int goHomeBt = 2131362898;
    public static final int go_to_setting_description = 2131362899;
    public static final int gone = 2131362900;
    public static final int googleMaterial2 = 2131362901;
    public static final int google_wallet_classic = 2131362902;
    public static final int google_wallet_grayscale = 2131362903;
    public static final int google_wallet_monochrome = 2131362904;
    public static final int grand_total = 2131362905;
    public static final int graph = 2131362906;
    public static final int graph_wrap = 2131362907;
    public static final int grayscale = 2131362908;
    public static final int gridViewProductDetailFastDelivery = 2131362909;
    public static final int gridViewProductDetailInformationPrice = 2131362910;
    public static final int gridview_child_gridview = 2131362911;
    public static final int gridview_child_name_tv = 2131362912;
    public static final int gridview_rowbtm_ll = 2131362913;
    public static final int gridview_rowcontainer_ll = 2131362914;
    public static final int gridview_rowopenflag_iv = 2131362915;
    public static final int groupAction = 2131362916;
    public static final int groupBackgroundShadowUZ = 2131362917;
    public static final int groupButton = 2131362918;
    public static final int groupButtons = 2131362919;
    public static final int groupBuyContainer = 2131362920;
    public static final int groupCountDown = 2131362921;
    public static final int groupCountDownInfo = 2131362922;
    public static final int groupDigitDays = 2131362923;
    public static final int groupDigitHours = 2131362924;
    public static final int groupDigitMinute = 2131362925;
    public static final int groupDigitSecond = 2131362926;
    public static final int groupFisContractEmail = 2131362927;
    public static final int groupFisContractPhone = 2131362928;
    public static final int groupFisContractZalo = 2131362929;
    public static final int groupLivestreamIsStopped = 2131362930;
    public static final int groupLoadingView = 2131362931;
    public static final int groupMediaControl = 2131362932;
    public static final int groupSendReaction = 2131362933;
    public static final int groupUIZAPlayer = 2131362934;
    public static final int groupWaveAnimation = 2131362935;
    public static final int group_divider = 2131362936;
    public static final int grouping = 2131362937;
    public static final int groups = 2131362938;
    public static final int guideline = 2131362939;
    /**
     * guideline29 at 2131362941 sits between guideline2 and guideline3 because names compare
     * character by character, not as numbers. After guideline2, the extra '9' is compared against
     * nothing, so guideline29 goes after guideline2, and its '2' sorts before '3'.
     */
    public static final int guideline2 = 2131362940;
    public static final int guideline29 = 2131362941;
    public static final int guideline3 = 2131362942;
    public static final int guideline4 = 2131362943;
    public static final int guideline5 = 2131362944;
    public static final int guideline6 = 2131362945;
    public static final int guideline8 = 2131362946;
    public static final int guidelineCenter = 2131362947;
    public static final int gvQuestion = 2131362948;
    public static final int gvSendoDiscount = 2131362949;
    public static final int gvShopDiscount = 2131362950;
    public static final int h263 = 2131362951;
    public static final int h264 = 2131362952;
    public static final int has_played = 2131362953;
    public static final int header = 2131362954;
    public static final int headerBackground = 2131362955;
    public static final int headerDialog = 2131362956;
    public static final int headerRating = 2131362957;
    public static final int headerSub = 2131362958;
    public static final int headerWrapper = 2131362959;
    public static final int header_line = 2131362960;
    public static final int header_title = 2131362961;
    public static final int header_view = 2131362962;
    public static final int heart_off = 2131362963;
    public static final int heart_on = 2131362964;
    public static final int height = 2131362965;
    public static final int hideable = 2131362966;
    public static final int hint = 2131362967;
    public static final int holo_dark = 2131362968;
    public static final int holo_light = 2131362969;
    public static final int home = 2131362970;
    public static final int homeAsUp = 2131362971;
    public static final int honorRequest = 2131362972;
    public static final int horizontal = 2131362973;
    public static final int horizontalScroll = 2131362974;
    /**
     * Blank final, assigned 2131362975, between horizontalScroll at 2131362974 and horizontal_line
     * at 2131362976.
     */
    public static final int horizontalScrollBarView;
    public static final int horizontal_line = 2131362976;
    public static final int hsParentQuickFilter = 2131362977;
    public static final int html = 2131362978;
    public static final int hybrid = 2131362979;
    public static final int ibClearSearch = 2131362980;
    public static final int ibRating1 = 2131362981;
    public static final int ibRating2 = 2131362982;
    public static final int ibRating3 = 2131362983;
    public static final int ibRating4 = 2131362984;
    public static final int ibs_cast = 2131362985;
    public static final int icChat = 2131362986;
    public static final int icCheck = 2131362987;
    public static final int icCheckAll = 2131362988;
    public static final int icDetail = 2131362989;
    public static final int icExpandRight = 2131362990;
    public static final int icItemRatting = 2131362991;
    public static final int icItemReport = 2131362992;
    public static final int icItemStop = 2131362993;
    public static final int icMute = 2131362994;
    public static final int icSearch = 2131362995;
    public static final int icShopLogo = 2131362996;
    public static final int icShopLogo1 = 2131362997;
    public static final int icSwitchOG = 2131362998;
    public static final int icVoucher = 2131362999;
    public static final int ic_bg = 2131363000;
    public static final int ic_close = 2131363001;
    public static final int ic_context = 2131363002;
    public static final int ic_dot = 2131363003;
    public static final int ic_header = 2131363004;
    public static final int ic_info = 2131363005;
    public static final int ic_more = 2131363006;
    public static final int ic_next_img = 2131363007;
    public static final int ic_previous_img = 2131363008;
    public static final int iclBottomSignupViewWithKeyboard = 2131363009;
    public static final int iclBottomSignupViewWithoutKeyboard = 2131363010;
    public static final int ico_unremind_confirm = 2131363011;
    public static final int icon = 2131363012;
    public static final int iconBack = 2131363013;
    public static final int iconBackSenMall = 2131363014;
    public static final int iconButton = 2131363015;
    public static final int iconPassword = 2131363016;
    public static final int iconRow = 2131363017;
    public static final int iconSendoLoading = 2131363018;
    public static final int iconShop = 2131363019;
    public static final int iconVoucherRight = 2131363020;
    public static final int icon_group = 2131363021;
    public static final int icon_image = 2131363022;
    public static final int icon_iv = 2131363023;
    public static final int icon_only = 2131363024;
    public static final int icon_uri = 2131363025;
    public static final int icon_wallet_balance = 2131363026;
    public static final int iconsOnly = 2131363027;
    public static final int ifRoom = 2131363028;
    public static final int ignore = 2131363029;
    public static final int ignoreRequest = 2131363030;
    /**
     * The value skips from 2131363030 to 2131363032 here; 2131363031 belongs to no field. The
     * field name image is already taken in the upper run, at 2131887036, so no constant in this
     * stretch could use it.
     */
    public static final int image1 = 2131363032;
    public static final int image2 = 2131363033;
    public static final int image3 = 2131363034;
    public static final int image4 = 2131363035;
    public static final int image5 = 2131363036;
    public static final int image6 = 2131363037;
    public static final int imageContainer = 2131363038;
    public static final int imageIndicator = 2131363039;
    public static final int imagePager = 2131363040;
    public static final int imageProductView = 2131363041;
    public static final int imageView = 2131363042;
    public static final int imageView2 = 2131363043;
    public static final int imageView4 = 2131363044;
    public static final int imageView8 = 2131363045;
    public static final int imageViewWaiting = 2131363046;
    public static final int image_banner = 2131363047;
    public static final int image_view = 2131363048;
    public static final int image_view_thumnail = 2131363049;
    public static final int images_area = 2131363050;
    public static final int images_area_ll = 2131363051;
    public static final int images_layout = 2131363052;
    public static final int img = 2131363053;
    public static final int imgAlert = 2131363054;
    public static final int imgAtributeColor = 2131363055;
    public static final int imgAvatar = 2131363056;
    public static final int imgAvatarShop = 2131363057;
    public static final int imgBack = 2131363058;
    public static final int imgBackground = 2131363059;
    public static final int imgBackgroundShadow = 2131363060;
    public static final int imgBackgroundShadowBottom = 2131363061;
    public static final int imgBackgroundShadowTop = 2131363062;
    /**
     * Blank final, assigned 2131363063, between imgBackgroundShadowTop at 2131363062 and
     * imgBkgLoadingStopped at 2131363064.
     */
    public static final int imgBanner;
    public static final int imgBkgLoadingStopped = 2131363064;
    public static final int imgBkgUserJoinRoom = 2131363065;
    public static final int imgBlurBackground = 2131363066;
    public static final int imgBrand = 2131363067;
    public static final int imgChevronRight = 2131363068;
    /**
     * Blank final, as is imgClose below, assigned 2131363069 and 2131363070. Both come just before
     * imgCloseFloatingButton at 2131363071, which imgClose is a prefix of.
     */
    public static final int imgCircleProduct;
    public static final int imgClose;
    public static final int imgCloseFloatingButton = 2131363071;
    /**
     * This field and the next two blank finals get 2131363072, 2131363073 and 2131363074, between
     * imgCloseFloatingButton at 2131363071 and imgCover at 2131363075. Because Confirm is a prefix
     * of Confirmed, it takes the lower number.
     */
    public static final int imgComplete;
    public static final int imgConfirm;
    public static final int imgConfirmed;
    public static final int imgCover = 2131363075;
    public static final int imgDisCharge = 2131363076;
    public static final int imgDisplayImageRightBottom = 2131363077;
    public static final int imgDisplayImageRightTop = 2131363078;
    public static final int imgFavouriteRating = 2131363079;
    public static final int imgFlashSale = 2131363080;
    public static final int imgHasVideo = 2131363081;
    public static final int imgHeader = 2131363082;
    public static final int imgHotsale = 2131363083;
    public static final int imgHunterDeal = 2131363084;
    public static final int imgIconCate = 2131363085;
    public static final int imgIconView = 2131363086;
    public static final int imgImage = 2131363087;
    /**
     * Blank final, assigned 2131363088, between imgImage at 2131363087 and imgIntroTop at
     * 2131363089.
     */
    public static final int imgInstant3h;
    public static final int imgIntroTop = 2131363089;
    public static final int imgLSCover = 2131363090;
    public static final int imgLoadMore = 2131363091;
    public static final int imgLogoShop = 2131363092;
    public static final int imgOutOfStock = 2131363093;
    public static final int imgPin = 2131363094;
    public static final int imgPlaceHolder = 2131363095;
    public static final int imgPlay = 2131363096;
    public static final int imgProduct = 2131363097;
    public static final int imgProductItem = 2131363098;
    /**
     * Blank final, as is imgRatingImageItem below, assigned 2131363099 and 2131363100, between
     * imgProductItem at 2131363098 and imgRatingMore at 2131363101.
     */
    public static final int imgProductOrder;
    public static final int imgRatingImageItem;
    public static final int imgRatingMore = 2131363101;
    public static final int imgReplyRating = 2131363102;
    public static final int imgReport = 2131363103;
    public static final int imgRight = 2131363104;
    public static final int imgShimmer = 2131363105;
    /**
     * Blank final, assigned 2131363106, between imgShimmer at 2131363105 and imgShopAvatar at
     * 2131363107.
     */
    public static final int imgShop;
    public static final int imgShopAvatar = 2131363107;
    public static final int imgShopType = 2131363108;
    public static final int imgShortcutAvatar = 2131363109;
    public static final int imgStart = 2131363110;
    public static final int imgStatus = 2131363111;
    public static final int imgSubUserRating = 2131363112;
    public static final int imgSupplier = 2131363113;
    public static final int imgTag = 2131363114;
    public static final int imgTemp = 2131363115;
    public static final int imgThumbnail = 2131363116;
    public static final int imgTop = 2131363117;
    /**
     * Blank final, assigned 2131363118, between imgTop at 2131363117 and imgUserRating at
     * 2131363119.
     */
    public static final int imgTranfer;
    public static final int imgUserRating = 2131363119;
    public static final int imgVideoCapture = 2131363120;
    public static final int imgViewMore = 2131363121;
    public static final int imgVoucherIcon = 2131363122;
    public static final int imgWrapper = 2131363123;
    public static final int img_arrow = 2131363124;
    public static final int img_clear_text = 2131363125;
    public static final int img_gift = 2131363126;
    public static final int imvAddressShop = 2131363127;
    public static final int imvArrowRight = 2131363128;
    public static final int imvBanner = 2131363129;
    /**
     * Blank final, assigned 2131363130, between imvBanner at 2131363129 and imvClaim at
     * 2131363131.
     */
    public static final int imvCheckBox;
    public static final int imvClaim = 2131363131;
    public static final int imvClose = 2131363132;
    public static final int imvCreateClaim = 2131363133;
    /**
     * Blank final, assigned 2131363134, between imvCreateClaim at 2131363133 and imvDisLike at
     * 2131363135.
     */
    public static final int imvDeleteCate;
    public static final int imvDisLike = 2131363135;
    public static final int imvFeedbackIcon = 2131363136;
    public static final int imvFeedbackIconPin = 2131363137;
    public static final int imvLike = 2131363138;
    public static final int imvNoRating = 2131363139;
    public static final int imvOrderProduct = 2131363140;
    public static final int imvPinArrowRight = 2131363141;
    public static final int imvPopupEvent = 2131363142;
    public static final int imvPrepareTime = 2131363143;
    public static final int imvProduct = 2131363144;
    public static final int imvSaleTime = 2131363145;
    public static final int imvSliderBackground = 2131363146;
    public static final int imvSliderBackgroundLoading = 2131363147;
    public static final int imv_product = 2131363148;
    public static final int incandescent = 2131363149;
    public static final int includeQuestion = 2131363150;
    public static final int index_entity_types = 2131363151;
    /**
     * Blank final, assigned 2131363152, between index_entity_types at 2131363151 and indicatorCard
     * at 2131363153.
     */
    public static final int indicator;
    public static final int indicatorCard = 2131363153;
    public static final int indicatorRecycler = 2131363154;
    public static final int info = 2131363155;
    public static final int info_address = 2131363156;
    /**
     * The value skips from 2131363156 to 2131363158 here; 2131363157 belongs to no field in this
     * class.
     */
    public static final int inline = 2131363158;
    public static final int inputRatingLayout = 2131363159;
    public static final int inputTextLayout = 2131363160;
    public static final int inside = 2131363161;
    public static final int instant_message = 2131363162;
    public static final int instruction_layout = 2131363163;
    public static final int intent_action = 2131363164;
    public static final int intent_activity = 2131363165;
    public static final int intent_data = 2131363166;
    public static final int intent_data_id = 2131363167;
    public static final int intent_extra_data = 2131363168;
    public static final int internetErrorView = 2131363169;
    /**
     * Blank final, assigned 2131363170, between internetErrorView at 2131363169 and invisible at
     * 2131363171.
     */
    public static final int introPager;
    public static final int invisible = 2131363171;
    public static final int inward = 2131363172;
    public static final int italic = 2131363173;
    public static final int itemCard = 2131363174;
    public static final int itemLiveStreaming = 2131363175;
    public static final int itemProduct = 2131363176;
    public static final int itemRatting = 2131363177;
    public static final int itemSuggest = 2131363178;
    public static final int itemUpcomingLay = 2131363179;
    public static final int item_touch_helper_previous_elevation = 2131363180;
    /**
     * The iv fields with digits follow character order, not numeric order. iv1, iv10, iv11 and
     * iv12 take 2131363181 through 2131363184, iv2 takes 2131363185, and iv21 takes 2131363186.
     * The same pattern continues up to iv9 at 2131363196. Only iv21, iv31, iv41 and iv51 are
     * initialized here; the rest get their values from the static block.
     */
    public static final int iv1;
    public static final int iv10;
    public static final int iv11;
    public static final int iv12;
    public static final int iv2;
    public static final int iv21 = 2131363186;
    public static final int iv3;
    public static final int iv31 = 2131363188;
    public static final int iv4;
    public static final int iv41 = 2131363190;
    public static final int iv5;
    public static final int iv51 = 2131363192;
    public static final int iv6;
    public static final int iv7;
    public static final int iv8;
    public static final int iv9;
    public static final int ivActiveFisUpload = 2131363197;
    public static final int ivAddCameraImage = 2131363198;
    public static final int ivAddition = 2131363199;
    /**
     * Blank final, assigned 2131363200, between ivAddition at 2131363199 and ivArrowCity at
     * 2131363201.
     */
    public static final int ivArrow;
    public static final int ivArrowCity = 2131363201;
    public static final int ivArrowDistrict = 2131363202;
    public static final int ivArrowDown = 2131363203;
    public static final int ivArrowMyOrders = 2131363204;
    public static final int ivArrowRight = 2131363205;
    public static final int ivArrowWard = 2131363206;
    public static final int ivAttributeLogoShop = 2131363207;
    public static final int ivAvartarImage = 2131363208;
    public static final int ivAvartarName = 2131363209;
    public static final int ivAvatar = 2131363210;
    public static final int ivAvatarAction = 2131363211;
    public static final int ivAvatarLand = 2131363212;
    public static final int ivAvtLastUser = 2131363213;
    public static final int ivAvtUser = 2131363214;
    /**
     * Blank final, assigned 2131363215, between ivAvtUser at 2131363214 and ivBackChatSearch at
     * 2131363216.
     */
    public static final int ivBack;
    public static final int ivBackChatSearch = 2131363216;
    public static final int ivBackGround = 2131363217;
    /**
     * Blank final, assigned 2131363218, which is one above ivBackGround at 2131363217. The names
     * differ only in the case of one letter: 'G' (71) sorts before 'g' (103), so the capitalised
     * name comes first. Java treats them as two separate fields.
     */
    public static final int ivBackground;
    public static final int ivBackgroundDiscount = 2131363219;
    public static final int ivBackgroundLogin = 2131363220;
    public static final int ivBackgroundNoti = 2131363221;
    /**
     * Blank final, assigned 2131363222, between ivBackgroundNoti at 2131363221 and ivBankIcon at
     * 2131363223.
     */
    public static final int ivBadgeIconMenu;
    public static final int ivBankIcon = 2131363223;
    /**
     * Blank final, assigned 2131363224, just below ivBannerEvent at 2131363225, of which it is a
     * prefix.
     */
    public static final int ivBanner;
    public static final int ivBannerEvent = 2131363225;
    public static final int ivBgFlash = 2131363226;
    public static final int ivBgFlashSale = 2131363227;
    public static final int ivBgImage = 2131363228;
    public static final int ivBgNotNoti = 2131363229;
    public static final int ivBin = 2131363230;
    public static final int ivBlur = 2131363231;
    public static final int ivBottomBanner = 2131363232;
    public static final int ivBrandHome = 2131363233;
    public static final int ivBrandIcon = 2131363234;
    public static final int ivBrandImage = 2131363235;
    /**
     * Blank final, as is ivBtnClose below, assigned 2131363236 and 2131363237, between
     * ivBrandImage at 2131363235 and ivBtnEditProfile at 2131363238.
     */
    public static final int ivBrandLogo;
    public static final int ivBtnClose;
    public static final int ivBtnEditProfile = 2131363238;
    public static final int ivBtnIcon = 2131363239;
    public static final int ivBtnNext = 2131363240;
    public static final int ivCamera = 2131363241;
    public static final int ivCartBg = 2131363242;
    public static final int ivCateIcon = 2131363243;
    public static final int ivCertifiedShop = 2131363244;
    public static final int ivChat = 2131363245;
    public static final int ivChatDetailPartnerAvatar = 2131363246;
    public static final int ivChatSearchSend = 2131363247;
    public static final int ivChatVoucherProduct = 2131363248;
    public static final int ivCheck = 2131363249;
    /**
     * Blank final, assigned 2131363250, between ivCheck at 2131363249 and ivChoose at 2131363251.
     */
    public static final int ivChecked;
    public static final int ivChoose = 2131363251;
    /**
     * Blank final, as is ivClose below, assigned 2131363252 and 2131363253, just before
     * ivCloseMenu at 2131363254.
     */
    public static final int ivChooseDelivery;
    public static final int ivClose;
    public static final int ivCloseMenu = 2131363254;
    public static final int ivCloseRank = 2131363255;
    public static final int ivCloseRating = 2131363256;
    public static final int ivCoins = 2131363257;
    /**
     * Blank final, as is ivComboDiscount below, assigned 2131363258 and 2131363259, between
     * ivCoins at 2131363257 and ivDelete at 2131363260.
     */
    public static final int ivCollapse;
    public static final int ivComboDiscount;
    public static final int ivDelete = 2131363260;
    public static final int ivDescription = 2131363261;
    public static final int ivDetail = 2131363262;
    public static final int ivDetailInsurance = 2131363263;
    public static final int ivDetailVoucher = 2131363264;
    public static final int ivDeviceOtpCoppy = 2131363265;
    public static final int ivDeviceOtpInfo1 = 2131363266;
    public static final int ivDeviceOtpInfo2 = 2131363267;
    public static final int ivDialogClose = 2131363268;
    /**
     * Last initialized value of this stretch, 2131363269. The next number, 2131363270, is held by
     * no field. From ivDisplay's 2131363271 up to 2131364244, numbers appear only through the
     * blank finals assigned in the second static block.
     */
    public static final int ivDiscount = 2131363269;

    // (merged from a second copy of this class)
  public static final int pbCurrentQuestion = 2131364245;

  /**
   * A new initialized stretch starts with pbCurrentQuestion at 2131364245 and rises one per field.
   * pbStatictisRating below is the only blank final in the opening run of pb names.
   */
  public static final int pbLevel = 2131364246;

  public static final int pbLoadMore = 2131364247;

  public static final int pbLoading = 2131364248;

  public static final int pbLoadingFlashSale = 2131364249;

  public static final int pbLoadingRating = 2131364250;

  public static final int pbNumberPeople = 2131364251;

  public static final int pbRatingSubmit = 2131364252;

  public static final int pbResult = 2131364253;

  /**
   * Blank final, assigned 2131364254, between pbResult at 2131364253 and the next initialized
   * field at 2131364255.
   */
  public static final int pbStatictisRating;

  public static final int pc3_widget_pagerIndicators = 2131364255;

  public static final int pc3_widget_seeAll = 2131364256;

  public static final int pc3_widget_tlTabUtilityGroup = 2131364257;

  public static final int pc3_widget_vpListCategories = 2131364258;

  public static final int pc3_widget_vpProductBanner = 2131364259;

  public static final int pcTimeLeft = 2131364260;

  public static final int peekHeight = 2131364261;


  /**
   * The value skips from 2131364261 to 2131364263 here; 2131364262 belongs to no field.
   */
  public static final int pgBar = 2131364263;

  public static final int pgbSoldItem = 2131364264;

  public static final int phoneNumber = 2131364265;

  public static final int phone_number = 2131364266;

  public static final int photo_view = 2131364267;

  public static final int picture = 2131364268;

  public static final int pin = 2131364269;


  /**
   * The value skips from 2131364269 to 2131364271 here; 2131364270 belongs to no field.
   */
  public static final int place_autocomplete_powered_by_google = 2131364271;

  public static final int place_autocomplete_prediction_primary_text = 2131364272;

  public static final int place_autocomplete_prediction_secondary_text = 2131364273;

  public static final int place_autocomplete_progress = 2131364274;

  public static final int place_autocomplete_search_button = 2131364275;

  public static final int place_autocomplete_search_input = 2131364276;

  public static final int place_autocomplete_separator = 2131364277;

  /**
   * Names starting places_ are distinct from those starting place_. The place_ names hold
   * 2131364271 to 2131364277, and the places_ names hold 2131364278 to 2131364295, so matching
   * suffixes in the two families never share a value.
   */
  public static final int places_autocomplete_action_bar = 2131364278;

  public static final int places_autocomplete_back_button = 2131364279;

  public static final int places_autocomplete_clear_button = 2131364280;

  public static final int places_autocomplete_edit_text = 2131364281;

  public static final int places_autocomplete_error = 2131364282;

  public static final int places_autocomplete_error_message = 2131364283;

  public static final int places_autocomplete_error_progress = 2131364284;

  public static final int places_autocomplete_list = 2131364285;

  public static final int places_autocomplete_overlay_content = 2131364286;

  public static final int places_autocomplete_overlay_root = 2131364287;

  public static final int places_autocomplete_powered_by_google = 2131364288;

  public static final int places_autocomplete_prediction_primary_text = 2131364289;

  public static final int places_autocomplete_prediction_secondary_text = 2131364290;

  public static final int places_autocomplete_progress = 2131364291;

  public static final int places_autocomplete_search_button = 2131364292;

  public static final int places_autocomplete_search_input = 2131364293;

  public static final int places_autocomplete_separator = 2131364294;

  public static final int places_autocomplete_try_again = 2131364295;

  public static final int plain = 2131364296;

  public static final int playerControlView = 2131364297;

  public static final int playerView = 2131364298;

  public static final int player_view = 2131364299;

  public static final int pointRemain = 2131364300;

  public static final int popup_content = 2131364301;

  public static final int popup_select_country = 2131364302;

  public static final int popuplayout = 2131364303;

  public static final int position = 2131364304;

  public static final int positive_button = 2131364305;

  public static final int postLayout = 2131364306;

  public static final int predictedRow = 2131364307;

  public static final int preview_frame_layout = 2131364308;

  public static final int preview_image_view = 2131364309;

  public static final int preview_layout = 2131364310;

  public static final int preview_tools_view = 2131364311;

  public static final int priceWrapper = 2131364312;

  public static final int proName = 2131364313;

  public static final int pro_bar = 2131364314;

  public static final int pro_final_price = 2131364315;

  public static final int pro_image = 2131364316;

  public static final int pro_name = 2131364317;

  public static final int pro_price = 2131364318;

  public static final int productDetailRatingLine = 2131364319;

  public static final int productList = 2131364320;

  public static final int productListLayout = 2131364321;

  public static final int product_code = 2131364322;

  public static final int product_detail = 2131364323;

  /**
   * Blank final, assigned 2131364324, between product_detail at 2131364323 and product_detail_chat
   * at 2131364325.
   */
  public static final int product_detail_buy_bottom;

  public static final int product_detail_chat = 2131364325;

  public static final int product_detail_comment_list_layout = 2131364326;

  /**
   * Blank final, assigned 2131364327, between product_detail_comment_list_layout at 2131364326 and
   * product_detail_infomation_price_layout at 2131364328.
   */
  public static final int product_detail_group_buy_buy_bottom;

  public static final int product_detail_infomation_price_layout = 2131364328;

  public static final int product_detail_infomation_review_layout = 2131364329;

  public static final int product_detail_interested_layout = 2131364330;

  public static final int product_detail_invited_group_buy_bottom = 2131364331;

  public static final int product_detail_rating_layout = 2131364332;

  public static final int product_detail_store = 2131364333;

  public static final int product_detail_voucher = 2131364334;

  public static final int product_detail_voucher_suggestion_price = 2131364335;

  public static final int product_image = 2131364336;

  /**
   * product_image_1 to product_image_3 take 2131364337 to 2131364339. product_image_ll at
   * 2131364340 follows because digits sort before 'l', and 'r' puts the product_image_r_ names
   * last, at 2131364341 to 2131364343.
   */
  public static final int product_image_1 = 2131364337;

  public static final int product_image_2 = 2131364338;

  public static final int product_image_3 = 2131364339;

  public static final int product_image_ll = 2131364340;

  public static final int product_image_r_1 = 2131364341;

  public static final int product_image_r_2 = 2131364342;

  public static final int product_image_r_3 = 2131364343;

  public static final int product_list_id = 2131364344;

  public static final int product_name = 2131364345;

  public static final int product_price = 2131364346;

  public static final int production = 2131364347;

  public static final int progress = 2131364348;

  /**
   * Blank final, as are progress2 through progress5 below. They are assigned 2131364349 through
   * 2131364353, filling the gap between progress at 2131364348 and progressBar at 2131364354.
   */
  public static final int progress1;

  public static final int progress2;

  public static final int progress3;

  public static final int progress4;

  public static final int progress5;

  public static final int progressBar = 2131364354;

  public static final int progressBarAction = 2131364355;

  public static final int progressBarLoginFPT = 2131364356;

  /**
   * Blank final, assigned 2131364357, between progressBarLoginFPT at 2131364356 and progress_bar
   * at 2131364358.
   */
  public static final int progressLoader;

  public static final int progress_bar = 2131364358;

  public static final int progress_circular = 2131364359;

  public static final int progress_horizontal = 2131364360;

  public static final int progress_loading = 2131364361;

  public static final int promoHorizontalScrollView = 2131364362;

  public static final int pullToRefresh = 2131364363;

  /**
   * Blank final, assigned 2131364364, between pullToRefresh at 2131364363 and quantity at
   * 2131364365.
   */
  public static final int qrdecoderview;

  public static final int quantity = 2131364365;

  public static final int quantityController = 2131364366;

  public static final int questionInclude = 2131364367;

  public static final int quote = 2131364368;

  public static final int quote_tweet_holder = 2131364369;

  public static final int radial = 2131364370;

  public static final int radio = 2131364371;

  public static final int radioButton = 2131364372;

  public static final int radioChooseGenderFemale = 2131364373;

  public static final int radioChooseGenderMale = 2131364374;

  public static final int radioFilterBadStar = 2131364375;

  public static final int radioFilterBestStar = 2131364376;

  public static final int radioGroupReport = 2131364377;

  public static final int radioOption1 = 2131364378;

  public static final int radioOption2 = 2131364379;

  public static final int radioOption3 = 2131364380;

  public static final int radioOption4 = 2131364381;

  public static final int radioOption5 = 2131364382;

  public static final int radio_button = 2131364383;

  public static final int ratingBar = 2131364384;

  public static final int ratingBarOrder = 2131364385;

  public static final int ratingBarOrderLeft = 2131364386;

  public static final int ratingBarOrderRight = 2131364387;

  public static final int ratingImage = 2131364388;

  /**
   * Blank final, assigned 2131364389, between ratingImage at 2131364388 and ratingView at
   * 2131364390.
   */
  public static final int ratingParent;

  public static final int ratingView = 2131364390;

  public static final int ratio = 2131364391;

  /**
   * The ratio_ names compare as characters: ratio_16_9 at 2131364392 comes before ratio_3_4 at
   * 2131364393 because '1' sorts before '3'. ratio_4_3 and ratio_9_16 follow at 2131364394 and
   * 2131364395.
   */
  public static final int ratio_16_9 = 2131364392;

  public static final int ratio_3_4 = 2131364393;

  public static final int ratio_4_3 = 2131364394;

  public static final int ratio_9_16 = 2131364395;

  public static final int rbChooseDelivery = 2131364396;

  public static final int rbtFemale = 2131364397;

  public static final int rbtMale = 2131364398;

  public static final int rcvAllCategories = 2131364399;

  /**
   * Blank final, assigned 2131364400, between rcvAllCategories at 2131364399 and rcvCateSuggestion
   * at 2131364401.
   */
  public static final int rcvAttribute;

  public static final int rcvCateSuggestion = 2131364401;

  public static final int rcvComboDiscountZone = 2131364402;

  public static final int rcvDiscounts = 2131364403;

  public static final int rcvFeedDetail = 2131364404;

  /**
   * Blank final, assigned 2131364405, between rcvFeedDetail at 2131364404 and rcvInfo at
   * 2131364406.
   */
  public static final int rcvHelp;

  public static final int rcvInfo = 2131364406;

  public static final int rcvListFeedBack = 2131364407;

  public static final int rcvOnlineGrocery = 2131364408;

  public static final int rcvPopup = 2131364409;

  public static final int rcvProduct = 2131364410;

  public static final int rcvProductDetailListQA = 2131364411;

  public static final int rcvShopInfoDetail = 2131364412;

  public static final int rcvShortCut = 2131364413;

  public static final int rcvSubRating = 2131364414;

  /**
   * Blank final, assigned 2131364415, between rcvSubRating at 2131364414 and rcvVoucherBF at
   * 2131364416.
   */
  public static final int rcvUrl;

  public static final int rcvVoucherBF = 2131364416;

  public static final int rcvVouchers = 2131364417;

  public static final int rcv_images_bottom = 2131364418;

  public static final int rcv_product_list = 2131364419;

  public static final int rdbCheck = 2131364420;

  public static final int recapture_button = 2131364421;

  public static final int recovery_guest = 2131364422;

  public static final int rect = 2131364423;

  public static final int rectangles = 2131364424;

  public static final int recycler = 2131364425;

  public static final int recyclerAction = 2131364426;

  public static final int recyclerChat = 2131364427;

  public static final int recyclerHashTag = 2131364428;

  public static final int recyclerRatingSuggestion = 2131364429;

  public static final int recyclerView = 2131364430;

  public static final int recyclerViewOrder = 2131364431;

  public static final int recycler_view = 2131364432;

  public static final int recycler_view_btn = 2131364433;

  public static final int recycler_view_image = 2131364434;

  public static final int recycler_view_product = 2131364435;

  public static final int recyclerview = 2131364436;

  public static final int refreshOrder = 2131364437;

  public static final int regis_acc = 2131364438;

  public static final int register_identify_number = 2131364439;

  public static final int relativeLayout = 2131364440;

  public static final int relativeLayoutLoading = 2131364441;

  public static final int remainProduct = 2131364442;

  public static final int remain_product = 2131364443;

  public static final int remindLayout = 2131364444;

  public static final int remind_button = 2131364445;

  public static final int reminded_img = 2131364446;

  public static final int repeat = 2131364447;

  public static final int reportToolbar = 2131364448;

  public static final int reportView = 2131364449;

  public static final int request_certificate_guest = 2131364450;

  public static final int request_fail = 2131364451;

  public static final int restart = 2131364452;

  public static final int result_image = 2131364453;

  public static final int retry = 2131364454;

  public static final int retryBt = 2131364455;

  public static final int retry_container = 2131364456;

  public static final int reverse = 2131364457;

  public static final int reverseSawtooth = 2131364458;

  public static final int rfc822 = 2131364459;

  public static final int rgGender = 2131364460;

  public static final int right = 2131364461;

  /**
   * right15 at 2131364462 comes before right8 at 2131364463 because the first differing character
   * is '1' against '8', even though 15 is larger than 8.
   */
  public static final int right15 = 2131364462;

  public static final int right8 = 2131364463;

  public static final int rightBottom = 2131364464;

  public static final int rightContainer = 2131364465;

  public static final int rightDesc = 2131364466;

  public static final int rightImage = 2131364467;

  /**
   * The rightImage names fill 2131364467 through 2131364493 with no gap. Each digit group sorts
   * after its prefix, for example rightImage2, then rightImage21 and rightImage22, then
   * rightImage3.
   */
  public static final int rightImage1 = 2131364468;

  public static final int rightImage2 = 2131364469;

  public static final int rightImage21 = 2131364470;

  public static final int rightImage22 = 2131364471;

  public static final int rightImage3 = 2131364472;

  public static final int rightImage31 = 2131364473;

  public static final int rightImage32 = 2131364474;

  public static final int rightImage33 = 2131364475;

  public static final int rightImage4 = 2131364476;

  public static final int rightImage41 = 2131364477;

  public static final int rightImage42 = 2131364478;

  public static final int rightImage43 = 2131364479;

  public static final int rightImage44 = 2131364480;

  public static final int rightImage5 = 2131364481;

  public static final int rightImage51 = 2131364482;

  public static final int rightImage52 = 2131364483;

  public static final int rightImage53 = 2131364484;

  public static final int rightImage54 = 2131364485;

  public static final int rightImage55 = 2131364486;

  public static final int rightImage6 = 2131364487;

  public static final int rightImage61 = 2131364488;

  public static final int rightImage62 = 2131364489;

  public static final int rightImage63 = 2131364490;

  public static final int rightImage64 = 2131364491;

  public static final int rightImage65 = 2131364492;

  public static final int rightImage66 = 2131364493;

  public static final int rightTitle = 2131364494;

  public static final int rightTitleDesc = 2131364495;

  public static final int rightToLeft = 2131364496;

  public static final int rightTop = 2131364497;

  public static final int rightView = 2131364498;

  public static final int right_icon = 2131364499;

  public static final int right_side = 2131364500;

  public static final int right_to_left = 2131364501;

  public static final int ring = 2131364502;

  public static final int ripple = 2131364503;

  public static final int rippleBackground = 2131364504;

  public static final int rl = 2131364505;

  /**
   * Blank final, as are rl10 through rl9 below, assigned 2131364506 through 2131364517 in
   * character order: rl1, rl10, rl11, rl12, rl2 and on to rl9. All of them sort before the next
   * name starting with a capital letter, at 2131364518, because digits sort before uppercase
   * letters.
   */
  public static final int rl1;

  public static final int rl10;

  public static final int rl11;

  public static final int rl12;

  public static final int rl2;

  public static final int rl3;

  public static final int rl4;

  public static final int rl5;

  public static final int rl6;

  public static final int rl7;

  public static final int rl8;

  public static final int rl9;

  public static final int rlAboutSendo = 2131364518;

  public static final int rlActionComment = 2131364519;

  public static final int rlAddImage = 2131364520;

  public static final int rlAppDiscount = 2131364521;

  public static final int rlBackgroundSelect = 2131364522;

  public static final int rlBanner = 2131364523;

  public static final int rlBar = 2131364524;

  public static final int rlBarSearch = 2131364525;

  public static final int rlBaseTotal = 2131364526;

  public static final int rlBlockVoucher = 2131364527;

  public static final int rlBottom = 2131364528;

  public static final int rlBtnMyShop = 2131364529;

  /**
   * Blank final, assigned 2131364530, between rlBtnMyShop at 2131364529 and rlCall at 2131364531.
   */
  public static final int rlBuynowBar;

  public static final int rlCall = 2131364531;

  public static final int rlCamera = 2131364532;

  public static final int rlCardEvreVex = 2131364533;

  public static final int rlChangePassword = 2131364534;

  public static final int rlChatDetail = 2131364535;

  /**
   * Blank final, assigned 2131364536, between rlChatDetail at 2131364535 and rlChildCateList at
   * 2131364537.
   */
  public static final int rlChildCatWrapper;

  public static final int rlChildCateList = 2131364537;

  public static final int rlChooseImage = 2131364538;

  public static final int rlCod = 2131364539;

  public static final int rlCodeFreeTransport = 2131364540;

  /**
   * Blank final, assigned 2131364541, between rlCodeFreeTransport at 2131364540 and
   * rlCommentDetail at 2131364542.
   */
  public static final int rlComboDiscount;

  public static final int rlCommentDetail = 2131364542;

  public static final int rlCommentList = 2131364543;

  public static final int rlDeactiveAccount = 2131364544;

  public static final int rlDialogDetail = 2131364545;

  public static final int rlDisLike = 2131364546;

  public static final int rlDiscount = 2131364547;

  public static final int rlEcomShopVoucherAmount = 2131364548;

  public static final int rlEcomVoucherAmount = 2131364549;

  public static final int rlEditUser = 2131364550;

  public static final int rlError = 2131364551;

  public static final int rlEvent = 2131364552;

  public static final int rlExpandCollapse = 2131364553;

  public static final int rlExpress = 2131364554;

  public static final int rlExpressDetail = 2131364555;

  public static final int rlFRT = 2131364556;

  public static final int rlFavoriteBlock = 2131364557;

  public static final int rlFlashSale = 2131364558;

  public static final int rlFooter = 2131364559;

  public static final int rlFptZone = 2131364560;

  public static final int rlHeader = 2131364561;

  public static final int rlHotsale = 2131364562;

  public static final int rlIconShop = 2131364563;

  public static final int rlImageViewerParent = 2131364564;

  public static final int rlInfo = 2131364565;

  public static final int rlInsurancePrice = 2131364566;

  public static final int rlLike = 2131364567;

  public static final int rlLine1 = 2131364568;

  public static final int rlLine2 = 2131364569;

  public static final int rlLine3 = 2131364570;

  public static final int rlLine4 = 2131364571;

  public static final int rlList = 2131364572;

  /**
   * Blank final, assigned 2131364573, between rlList at 2131364572 and rlLoadDBWC at 2131364574.
   */
  public static final int rlListCateViewed;

  public static final int rlLoadDBWC = 2131364574;

  public static final int rlLoading = 2131364575;

  public static final int rlLoadingDBWC = 2131364576;

  public static final int rlLoanContract = 2131364577;

  public static final int rlLoginField = 2131364578;

  public static final int rlMainContainerChatView = 2131364579;

  /**
   * Blank final, assigned 2131364580, between rlMainContainerChatView at 2131364579 and
   * rlManageDevice at 2131364581.
   */
  public static final int rlMainRating;

  public static final int rlManageDevice = 2131364581;

  public static final int rlManageLinkAccount = 2131364582;

  public static final int rlMap = 2131364583;

  public static final int rlMinorInfo = 2131364584;

  public static final int rlMoreInfo = 2131364585;

  public static final int rlMoreSku = 2131364586;

  public static final int rlNoHaveFlashSale = 2131364587;

  public static final int rlNoImage = 2131364588;

  /**
   * Blank final, assigned 2131364589, between rlNoImage at 2131364588 and rlNote at 2131364590.
   */
  public static final int rlNonVideoLayout;

  public static final int rlNote = 2131364590;

  public static final int rlNoti = 2131364591;

  public static final int rlOneSku = 2131364592;

  public static final int rlOrder = 2131364593;

  public static final int rlOrderList = 2131364594;

  public static final int rlOtpInput = 2131364595;

  public static final int rlOutGoMessage = 2131364596;

  public static final int rlOverlay = 2131364597;

  /**
   * Blank final, as are rlParentOrderNew and rlParentSuggest below. They are assigned 2131364598,
   * 2131364600 and 2131364601, with the initialized rlParentInputUsername at 2131364599 between
   * the first two.
   */
  public static final int rlParent;

  public static final int rlParentInputUsername = 2131364599;

  public static final int rlParentOrderNew;

  public static final int rlParentSuggest;

  public static final int rlPaymentContractPart1 = 2131364602;

  public static final int rlPaymentContractPart2 = 2131364603;

  public static final int rlPaymentContractPart3 = 2131364604;

  public static final int rlPin1 = 2131364605;

  public static final int rlPin2 = 2131364606;

  public static final int rlPrice = 2131364607;

  public static final int rlProFinalPrice = 2131364608;

  public static final int rlProPrice = 2131364609;

  public static final int rlProduct = 2131364610;

  public static final int rlProductLayout = 2131364611;

  public static final int rlProductList = 2131364612;

  public static final int rlProgressBar = 2131364613;

  public static final int rlQrCode = 2131364614;

  /**
   * Blank final, assigned 2131364615, between rlQrCode at 2131364614 and rlRefund at 2131364616.
   */
  public static final int rlQuantityDiscount;

  public static final int rlRefund = 2131364616;

  public static final int rlReply = 2131364617;

  public static final int rlReplyView = 2131364618;

  /**
   * Blank final, assigned 2131364619, just below rlRoot2 at 2131364620, of which it is a prefix.
   */
  public static final int rlRoot;

  public static final int rlRoot2 = 2131364620;

  public static final int rlRootEditFragment = 2131364621;

  public static final int rlRootFisGallery = 2131364622;

  public static final int rlRootGallery = 2131364623;

  public static final int rlRootImageBottom = 2131364624;

  public static final int rlRootItemImage = 2131364625;

  public static final int rlRootOrderRating = 2131364626;

  public static final int rlRootRegisSeller = 2131364627;

  public static final int rlRootSynthetic = 2131364628;

  public static final int rlRootUserFragment = 2131364629;

  public static final int rlRootView = 2131364630;

  public static final int rlRule = 2131364631;

  public static final int rlSearch = 2131364632;

  public static final int rlSearchTrendBg = 2131364633;

  public static final int rlSenMallBg = 2131364634;

  public static final int rlSenMallSub1 = 2131364635;

  public static final int rlSenMallSub2 = 2131364636;

  /**
   * Values keep rising by one here, from 2131364636 to 2131364637 and on to 2131364638, even
   * though this name and the one seven lines down would sort elsewhere by letters alone. In this
   * stretch, each value follows its declaration's position.
   */
  public static final int rlEvreVex = 2131364637;

  public static final int rlSend = 2131364638;

  public static final int rlSendImages = 2131364639;

  public static final int rlSendMessage = 2131364640;

  public static final int rlSendOrder = 2131364641;

  public static final int rlSendoFreeShipping = 2131364642;

  public static final int rlSendoPromotionsSupport = 2131364643;

  public static final int rlEvrevexFreeShipping = 2131364644;

  public static final int rlSetting = 2131364645;

  public static final int rlShippingAddress = 2131364646;

  public static final int rlShippingFee = 2131364647;

  public static final int rlShippingVoucherAmount = 2131364648;

  public static final int rlShop = 2131364649;

  public static final int rlShopInfo = 2131364650;

  public static final int rlShopName = 2131364651;

  public static final int rlShopSupportCustomer = 2131364652;

  public static final int rlSlideId = 2131364653;

  /**
   * Blank final, assigned 2131364654, between rlSlideId at 2131364653 and rlSocialSection at
   * 2131364655.
   */
  public static final int rlSlideShowRoot;

  public static final int rlSocialSection = 2131364655;

  public static final int rlSupportSold = 2131364656;

  public static final int rlSupportingRating = 2131364657;

  public static final int rlSupportingText = 2131364658;

  public static final int rlTitle = 2131364659;

  public static final int rlToolbar = 2131364660;

  public static final int rlToolbarText = 2131364661;

  public static final int rlToolbarTextLayout = 2131364662;

  public static final int rlToolbarTop = 2131364663;

  public static final int rlTooltipDBWC = 2131364664;

  public static final int rlTooltipFollowShop = 2131364665;

  public static final int rlTop = 2131364666;

  public static final int rlTrackingNumber = 2131364667;

  public static final int rlTyping = 2131364668;

  public static final int rlUseLoyaltyPrice = 2131364669;

  public static final int rlUserInfo = 2131364670;

  /**
   * Blank final, assigned 2131364671, between rlUserInfo at 2131364670 and rlViewerParent at
   * 2131364672.
   */
  public static final int rlVideoLayout;

  public static final int rlViewerParent = 2131364672;

  public static final int rlWalletPayment = 2131364673;

  public static final int rlWrapper = 2131364674;

  /**
   * rl_badgeStatus at 2131364675 follows rlWrapper at 2131364674, since '_' sorts after uppercase
   * 'W'.
   */
  public static final int rl_badgeStatus = 2131364675;

  public static final int rl_choose_image = 2131364676;

  public static final int rl_chrome_cast = 2131364677;

  public static final int rl_container = 2131364678;

  public static final int rl_control = 2131364679;

  public static final int rl_end_screen = 2131364680;

  public static final int rl_header = 2131364681;

  public static final int rl_item_benefit = 2131364682;

  public static final int rl_live_header = 2131364683;

  public static final int rl_live_info = 2131364684;

  public static final int rl_msg = 2131364685;

  public static final int rl_parent_for_u = 2131364686;

  public static final int rl_tabs = 2131364687;

  public static final int rl_time_bar = 2131364688;

  /**
   * Blank final, assigned 2131364689, between rl_time_bar at 2131364688 and rootActiveFis at
   * 2131364690.
   */
  public static final int root;

  public static final int rootActiveFis = 2131364690;

  public static final int rootBgImageView = 2131364691;

  public static final int rootBgNoHaveNoti = 2131364692;

  /**
   * Blank final, assigned 2131364693, between rootBgNoHaveNoti at 2131364692 and rootChatView at
   * 2131364694.
   */
  public static final int rootBirthDay;

  public static final int rootChatView = 2131364694;

  public static final int rootDiscount = 2131364695;

  public static final int rootFlashSale = 2131364696;

  public static final int rootSDCSearchView = 2131364697;

  public static final int rootSenMallItemShop = 2131364698;

  /**
   * Blank final, assigned 2131364699, between rootSenMallItemShop at 2131364698 and rootView at
   * 2131364700. rootSponsor comes before rootView because 'S' sorts before 'V'.
   */
  public static final int rootSponsor;

  public static final int rootView = 2131364700;

  /**
   * Blank final, assigned 2131364701, one above rootView at 2131364700, of which its name is an
   * extension.
   */
  public static final int rootViewFollowOrder;

  public static final int root_claim_shipment_transport = 2131364702;

  public static final int root_container = 2131364703;

  /**
   * Blank final, assigned 2131364704, between root_container at 2131364703 and
   * root_view_controller at 2131364705.
   */
  public static final int root_view;

  public static final int root_view_controller = 2131364705;

  public static final int root_view_item = 2131364706;

  public static final int root_view_uz_video = 2131364707;

  public static final int roundRect = 2131364708;

  public static final int rounded = 2131364709;

  public static final int rounded_image = 2131364710;

  public static final int row = 2131364711;

  public static final int row_index_key = 2131364712;

  public static final int row_reverse = 2131364713;

  public static final int rtbCommentRow = 2131364714;

  public static final int rtbShopInfo = 2131364715;

  public static final int rv = 2131364716;

  public static final int rvArrowMyOrders = 2131364717;

  /**
   * Blank final, assigned 2131364718, between rvArrowMyOrders at 2131364717 and rvAwaitRating at
   * 2131364719.
   */
  public static final int rvAttribute;

  public static final int rvAwaitRating = 2131364719;

  public static final int rvBadge = 2131364720;

  public static final int rvBenefit = 2131364721;

  /**
   * Blank final, assigned 2131364722, between rvBenefit at 2131364721 and rvBrandSenMall at
   * 2131364723.
   */
  public static final int rvBrandBodyList;

  public static final int rvBrandSenMall = 2131364723;

  public static final int rvBrandsDc2BrandHome = 2131364724;

  public static final int rvButton = 2131364725;

  public static final int rvCampaign = 2131364726;

  /**
   * Blank final, assigned 2131364727, between rvCampaign at 2131364726 and rvChatDetailMessage at
   * 2131364728.
   */
  public static final int rvCategory;

  public static final int rvChatDetailMessage = 2131364728;

  public static final int rvChatHistoryList = 2131364729;

  public static final int rvChatTemplate = 2131364730;

  public static final int rvChildAttribute = 2131364731;

  /**
   * Last initialized value of this stretch, 2131364732. rvCommentDetail, declared near the top of
   * the lower-run fields, is assigned 2131364734 by the static block, so 2131364733 is left
   * unused.
   */
  public static final int rvCity = 2131364732;

    // (merged from a second copy of this class)
    public static final int alpha;
    /**
     * The blank finals declared from alpha down to message all get their values from the static
     * block below. Those from alpha to buyMore, 2131361911 to 2131362239, are the lowest numbers
     * in the class and sit below cbCategory's 2131362273. The rest, from ivDisplay to message,
     * fill spaces between 2131363271 and 2131364065.
     */
    public static final int avatarImage;
    public static final int back;
    public static final int bgActive;
    public static final int btRedirectGrey;
    public static final int btRedirectRed;
    public static final int bt_content;
    public static final int btnAddToCard;
    public static final int btnAddToCardMore;
    public static final int btnApplyFilter;
    public static final int btnAskShop;
    public static final int btnBack;
    public static final int btnBuyNow;
    public static final int btnBuyNowMore;
    public static final int btnChoose;
    public static final int btnClose;
    public static final int btnCloseOrder;
    public static final int btnCloseShopInfoNav;
    public static final int btnCloseTooltip;
    public static final int btnConfirm;
    public static final int btnContextMenu;
    public static final int btnCurrentLocation;
    public static final int btnDialogConfirm02;
    public static final int btnEvent;
    public static final int btnLocationConfirm;
    public static final int btnNext;
    public static final int btnProductDetailAddToCard;
    public static final int btnProductDetailBuyNow;
    public static final int btnSddsEmptyStates;
    public static final int btnSendReply;
    public static final int btnStartNow;
    public static final int btnUpdate;
    public static final int btn_cancel;
    public static final int btn_ok;
    public static final int buyMore;
    /**
     * This field and the ivFilterImage through iv_icon names after it get 2131363271 to
     * 2131363448. These values lie above ivDiscount's 2131363269, where the initialized iv names
     * stop.
     */
    public static final int ivDisplay;
    public static final int ivFilterImage;
    public static final int ivFrameChecked;
    public static final int ivIcon;
    public static final int ivImage;
    public static final int ivInstallment;
    public static final int ivIntroPicture;
    public static final int ivLogo;
    public static final int ivMainProduct;
    public static final int ivMenu;
    public static final int ivPhoneCheck;
    public static final int ivProImage;
    public static final int ivProduct;
    public static final int ivShopInfoMenu;
    public static final int ivSocialProof;
    public static final int ivSocialProof2;
    public static final int ivThumbnail;
    public static final int iv_icon;
    public static final int layoutBackground;
    public static final int layoutMoreBrandFilter;
    public static final int layoutMoreColorFilter;
    public static final int layoutMoreDefaultFilter;
    public static final int layoutMoreRangeFilter;
    public static final int listFollowProduct;
    public static final int listPortal;
    /**
     * Blank final, as are ll2 and ll3, assigned 2131363604 through 2131363606. They come before
     * llAttributeConfirm at 2131363610 because digits sort before uppercase letters.
     */
    public static final int ll1;
    public static final int ll2;
    public static final int ll3;
    public static final int llAttributeConfirm;
    public static final int llAttributeConfirmV2;
    public static final int llAttributeHeader;
    public static final int llAutoSuggestion;
    public static final int llBottom;
    public static final int llButtonProductCategory;
    public static final int llCate3Item;
    public static final int llCateViewed;
    public static final int llImageAttr;
    public static final int llInstallment;
    public static final int llKeyWords;
    public static final int llListImage;
    public static final int llMainRangeWrapper;
    public static final int llMainWrapper;
    public static final int llMessComboDiscount;
    public static final int llParent;
    public static final int llProductPath;
    public static final int llRoot;
    /**
     * Blank final, assigned 2131364065. That places it between lvShopCategory at 2131363976 and
     * navShopInfoPanel at 2131364113, both of which are declared in the other group of blank
     * finals.
     */
    public static final int message;
    /**
     * A final initialized stretch starts here at 2131366595. It runs one per line up to zoom at
     * 2131366658, apart from the three blank finals declared inside it.
     */
    public static final int vpShowImage = 2131366595;
    /**
     * Blank final, assigned 2131366596, between vpShowImage at 2131366595 and vpSuggestion at
     * 2131366597.
     */
    public static final int vpSlideImage;
    public static final int vpSuggestion = 2131366597;
    public static final int vp_images = 2131366598;
    public static final int vp_product_list = 2131366599;
    public static final int vsSearchList = 2131366600;
    public static final int vsShopInfo = 2131366601;
    public static final int vsToolbarTextLayout = 2131366602;
    public static final int vs_searchList_tree = 2131366603;
    public static final int vs_shop_info_tree = 2131366604;
    public static final int vs_toolbar_text_layout_tree = 2131366605;
    public static final int vwStatus = 2131366606;
    public static final int vwStreamPlayer = 2131366607;
    public static final int warning = 2131366608;
    public static final int warningLinkedPhone = 2131366609;
    public static final int water_drop = 2131366610;
    /**
     * Blank final, assigned 2131366611, between water_drop at 2131366610 and webView1 at
     * 2131366612.
     */
    public static final int webView;
    public static final int webView1 = 2131366612;
    public static final int webViewTooltip = 2131366613;
    public static final int webview = 2131366614;
    public static final int when_playing = 2131366615;
    public static final int wide = 2131366616;
    public static final int widgetBanner = 2131366617;
    public static final int widgetDgs = 2131366618;
    public static final int widgetOGContainer = 2131366619;
    public static final int widgetSenFarm = 2131366620;
    public static final int widgetSenmall = 2131366621;
    public static final int widget_blank = 2131366622;
    public static final int widget_cate_3 = 2131366623;
    public static final int widget_menu = 2131366624;
    public static final int widget_order = 2131366625;
    public static final int width = 2131366626;
    public static final int withText = 2131366627;
    public static final int withinBounds = 2131366628;
    public static final int wocWidgetOrderChat = 2131366629;
    public static final int worm = 2131366630;
    public static final int wrap = 2131366631;
    public static final int wrap_content = 2131366632;
    public static final int wrap_reverse = 2131366633;
    public static final int wvBaseWebviewCheckout = 2131366634;
    public static final int wvRule = 2131366635;
    /**
     * Blank final, assigned 2131366636, between wvRule at 2131366635 and the next field at
     * 2131366637.
     */
    public static final int wvWeb;
    public static final int x = 2131366637;
    public static final int zalo_version = 2131366638;
    public static final int zalosdk_back_control = 2131366639;
    public static final int zalosdk_cancel_ctl = 2131366640;
    public static final int zalosdk_close_ctl = 2131366641;
    public static final int zalosdk_indicator_ctl = 2131366642;
    public static final int zalosdk_login_webview = 2131366643;
    public static final int zalosdk_message_ctl = 2131366644;
    public static final int zalosdk_ok_ctl = 2131366645;
    public static final int zalosdk_process_dialog_ctl = 2131366646;
    public static final int zalosdk_progress = 2131366647;
    public static final int zalosdk_retry_ctl = 2131366648;
    public static final int zalosdk_share_feed = 2131366649;
    public static final int zalosdk_share_zalo = 2131366650;
    public static final int zalosdk_status_ctl = 2131366651;
    public static final int zalosdk_toolbar = 2131366652;
    public static final int zalosdk_transaction_ctl = 2131366653;
    public static final int zalosdk_txt_title = 2131366654;
    public static final int zalosdk_web_view = 2131366655;
    public static final int zalosdk_weblogin_container = 2131366656;
    public static final int zero_corner_chip = 2131366657;
    /**
     * Largest value in the lower run, 2131366658. It is still 2131886081 − 2131366658 = 519423
     * below the first value of the upper run, so the two runs never overlap.
     */
    public static final int zoom = 2131366658;

    static {
        // Second static block. Java runs it after the first static block, in textual order, within
        // the same one-time class initialization. Constant variables are set before any static
        // block runs, so these assignments depend on nothing else in the class. The assignments
        // are listed in rising value order, so a new blank final's assignment belongs at the
        // position its value dictates.
        alpha = 2131361911;
        avatarImage = 2131361940;
        back = 2131361952;
        bgActive = 2131361987;
        btRedirectGrey = 2131362022;
        btRedirectRed = 2131362023;
        bt_content = 2131362026;
        btnAddToCard = 2131362040;
        btnAddToCardMore = 2131362041;
        btnApplyFilter = 2131362047;
        btnAskShop = 2131362049;
        btnBack = 2131362050;
        btnBuyNow = 2131362059;
        btnBuyNowMore = 2131362060;
        btnChoose = 2131362071;
        btnClose = 2131362074;
        btnCloseOrder = 2131362075;
        btnCloseShopInfoNav = 2131362077;
        btnCloseTooltip = 2131362078;
        btnConfirm = 2131362081;
        btnContextMenu = 2131362083;
        btnCurrentLocation = 2131362084;
        btnDialogConfirm02 = 2131362088;
        btnEvent = 2131362092;
        btnLocationConfirm = 2131362119;
        btnNext = 2131362137;
        btnProductDetailAddToCard = 2131362151;
        btnProductDetailBuyNow = 2131362152;
        btnSddsEmptyStates = 2131362166;
        btnSendReply = 2131362171;
        btnStartNow = 2131362183;
        btnUpdate = 2131362191;
        btn_cancel = 2131362208;
        btn_ok = 2131362219;
        buyMore = 2131362239;
        // After buyMore at 2131362239, the assignments jump to 2131362347. From here on, each
        // value fills a hole left between fields that were initialized where they were declared.
        clParent = 2131362347;
        crStarOrder = 2131362428;
        crbRating = 2131362435;
        crvRatingBar = 2131362440;
        cslItem = 2131362445;
        cslMainProduct = 2131362446;
        cslNoticeLogin = 2131362447;
        cslNoticeRatingHome = 2131362448;
        cslNoticeVoucherHome = 2131362449;
        cslRoot = 2131362450;
        dashline1 = 2131362481;
        dashline2 = 2131362482;
        divider = 2131362535;
        dividerBottom = 2131362536;
        edtReplyComment = 2131362596;
        emptyStates = 2131362610;
        emptyView = 2131362611;
        etMaxPrice = 2131362640;
        etMinPrice = 2131362641;
        etNumberPhone = 2131362642;
        etSearch = 2131362646;
        fakeBackground = 2131362699;
        fakeNav = 2131362700;
        flEmptyView = 2131362755;
        flList = 2131362765;
        flLoading = 2131362766;
        flRoot = 2131362784;
        flSurvey = 2131362789;
        fragmentName = 2131362840;
        frmAdditional = 2131362856;
        horizontalScrollBarView = 2131362975;
        imgBanner = 2131363063;
        imgCircleProduct = 2131363069;
        imgClose = 2131363070;
        imgComplete = 2131363072;
        imgConfirm = 2131363073;
        imgConfirmed = 2131363074;
        imgInstant3h = 2131363088;
        imgProductOrder = 2131363099;
        imgRatingImageItem = 2131363100;
        imgShop = 2131363106;
        imgTranfer = 2131363118;
        imvCheckBox = 2131363130;
        imvDeleteCate = 2131363134;
        indicator = 2131363152;
        introPager = 2131363170;
        // The iv assignments skip 2131363186, 2131363188, 2131363190 and 2131363192, because iv21,
        // iv31, iv41 and iv51 already hold those numbers through their own initializers.
        iv1 = 2131363181;
        iv10 = 2131363182;
        iv11 = 2131363183;
        iv12 = 2131363184;
        iv2 = 2131363185;
        iv3 = 2131363187;
        iv4 = 2131363189;
        iv5 = 2131363191;
        iv6 = 2131363193;
        iv7 = 2131363194;
        iv8 = 2131363195;
        iv9 = 2131363196;
        ivArrow = 2131363200;
        ivBack = 2131363215;
        ivBackground = 2131363218;
        ivBadgeIconMenu = 2131363222;
        ivBanner = 2131363224;
        ivBrandLogo = 2131363236;
        ivBtnClose = 2131363237;
        ivChecked = 2131363250;
        ivChooseDelivery = 2131363252;
        ivClose = 2131363253;
        ivCollapse = 2131363258;
        ivComboDiscount = 2131363259;
        ivDisplay = 2131363271;
        ivFilterImage = 2131363288;
        ivFrameChecked = 2131363296;
        ivIcon = 2131363308;
        ivImage = 2131363325;
        ivInstallment = 2131363334;
        ivIntroPicture = 2131363335;
        ivLogo = 2131363341;
        ivMainProduct = 2131363342;
        ivMenu = 2131363344;
        ivPhoneCheck = 2131363360;
        ivProImage = 2131363365;
        ivProduct = 2131363366;
        ivShopInfoMenu = 2131363415;
        ivSocialProof = 2131363419;
        ivSocialProof2 = 2131363420;
        ivThumbnail = 2131363427;
        iv_icon = 2131363448;
        layoutBackground = 2131363475;
        layoutMoreBrandFilter = 2131363484;
        layoutMoreColorFilter = 2131363485;
        layoutMoreDefaultFilter = 2131363486;
        layoutMoreRangeFilter = 2131363487;
        listFollowProduct = 2131363583;
        listPortal = 2131363588;
        ll1 = 2131363604;
        ll2 = 2131363605;
        ll3 = 2131363606;
        llAttributeConfirm = 2131363610;
        llAttributeConfirmV2 = 2131363611;
        llAttributeHeader = 2131363613;
        llAutoSuggestion = 2131363615;
        llBottom = 2131363621;
        llButtonProductCategory = 2131363628;
        llCate3Item = 2131363630;
        llCateViewed = 2131363635;
        llImageAttr = 2131363683;
        llInstallment = 2131363692;
        llKeyWords = 2131363693;
        llListImage = 2131363700;
        llMainRangeWrapper = 2131363705;
        llMainWrapper = 2131363706;
        llMessComboDiscount = 2131363710;
        llParent = 2131363734;
        llProductPath = 2131363753;
        llRoot = 2131363780;
        // Assignments for the blank finals declared right after the first static block start here,
        // interleaved by value with the other group. llSendo at 2131363789 follows llRoot at
        // 2131363780.
        llSendo = 2131363789;
        llSendoFarm = 2131363791;
        llShopInfoEmpty = 2131363798;
        llSocialContent = 2131363804;
        llSocialContent2 = 2131363805;
        llSocialProof = 2131363806;
        llSocialProof2 = 2131363807;
        llSortFilter = 2131363808;
        llSwitchWrapper = 2131363822;
        llTable = 2131363824;
        llTable2 = 2131363825;
        llTitle = 2131363829;
        llViewMore = 2131363842;
        ll_buy_limit_xsale = 2131363847;
        ll_status = 2131363868;
        lnFilterShopInfo = 2131363886;
        lnListImageComment = 2131363901;
        lnRootViewRating = 2131363929;
        loadingFeed = 2131363959;
        lvChildCats = 2131363974;
        lvShopCategory = 2131363976;
        // message belongs to the group of blank finals declared near the end of the class. Its
        // assignment still sits among the other group's, because the lines follow value order:
        // 2131364065 lies between 2131363976 and 2131364113.
        message = 2131364065;
        navShopInfoPanel = 2131364113;
        nestedscrollview = 2131364122;
        next_button = 2131364145;
        nsvScrollFilter = 2131364165;
        parentDefaultFilterWrapper = 2131364224;
        parentRangetFilterWrapper = 2131364227;
        parent_viewpager = 2131364234;
        pbStatictisRating = 2131364254;
        product_detail_buy_bottom = 2131364324;
        product_detail_group_buy_buy_bottom = 2131364327;
        progress1 = 2131364349;
        progress2 = 2131364350;
        progress3 = 2131364351;
        progress4 = 2131364352;
        progress5 = 2131364353;
        progressLoader = 2131364357;
        qrdecoderview = 2131364364;
        ratingParent = 2131364389;
        rcvAttribute = 2131364400;
        rcvHelp = 2131364405;
        rcvUrl = 2131364415;
        rl1 = 2131364506;
        rl10 = 2131364507;
        rl11 = 2131364508;
        rl12 = 2131364509;
        rl2 = 2131364510;
        rl3 = 2131364511;
        rl4 = 2131364512;
        rl5 = 2131364513;
        rl6 = 2131364514;
        rl7 = 2131364515;
        rl8 = 2131364516;
        rl9 = 2131364517;
        rlBuynowBar = 2131364530;
        rlChildCatWrapper = 2131364536;
        rlComboDiscount = 2131364541;
        rlListCateViewed = 2131364573;
        rlMainRating = 2131364580;
        rlNonVideoLayout = 2131364589;
        rlParent = 2131364598;
        rlParentOrderNew = 2131364600;
        rlParentSuggest = 2131364601;
        rlQuantityDiscount = 2131364615;
        rlRoot = 2131364619;
        rlSlideShowRoot = 2131364654;
        rlVideoLayout = 2131364671;
        root = 2131364689;
        rootBirthDay = 2131364693;
        rootSponsor = 2131364699;
        rootViewFollowOrder = 2131364701;
        root_view = 2131364704;
        rvAttribute = 2131364718;
        rvBrandBodyList = 2131364722;
        rvCategory = 2131364727;
        // This assignment, 2131364734, comes right after rvCategory at 2131364727. It belongs to a
        // field declared in the other group, which shows again that both groups share one value
        // sequence.
        rvCommentDetail = 2131364734;
        rvImageSlideShow = 2131364762;
        rvListBrand = 2131364769;
        rvListCart = 2131364770;
        rvListCategory = 2131364771;
        rvListMenu = 2131364779;
        rvListNotify = 2131364780;
        rvListRating = 2131364784;
        rvRatingDetail = 2131364802;
        rvShopInfoListProduct = 2131364811;
        rvSubCommentDetail = 2131364816;
        scrollView = 2131364847;
        sddsBigBtnIconFav = 2131364859;
        sddsBigBtnIconShare = 2131364860;
        sddsComposerComment = 2131364887;
        sddsDividerLineBottom = 2131364894;
        sddsEmptyStates = 2131364896;
        sddsNavTabNormal02 = 2131364907;
        sddsStepper = 2131364929;
        sddsStepperHorizontalBig = 2131364930;
        sddsStepperHorizontalSm = 2131364931;
        suggestionList = 2131365224;
        swipe = 2131365236;
        swipeRefreshLayout = 2131365240;
        tabLayout = 2131365246;
        tabLayout1 = 2131365247;
        textZone = 2131365302;
        title = 2131365338;
        tvAccept = 2131365405;
        tvAddressDetail = 2131365416;
        tvAttributeConfirm = 2131365428;
        tvAttributeOriginPrice = 2131365429;
        tvAttributeTotalPrice = 2131365432;
        tvAttributeTotalPriceTmp = 2131365433;
        tvAttributeUnitPrice = 2131365434;
        tvBirthDayTitle = 2131365443;
        tvBuyNowV2 = 2131365451;
        tvCateName = 2131365460;
        tvComboDiscount = 2131365482;
        tvConfirm = 2131365491;
        tvContent = 2131365495;
        tvContentRedirect1 = 2131365500;
        tvContentRedirect2 = 2131365501;
        tvContinuePhone = 2131365502;
        tvDeliveryFee = 2131365535;
        tvDeliveryName = 2131365536;
        tvDes = 2131365538;
        tvDesc = 2131365539;
        tvDescription = 2131365541;
        tvDiscountPercent = 2131365558;
        tvFillterRating = 2131365594;
        tvGreetings = 2131365620;
        tvHeader = 2131365624;
        tvHelpSendo = 2131365625;
        tvHelpSendoProductDetail = 2131365626;
        tvHintSuggest = 2131365627;
        tvInstallment = 2131365642;
        tvItemContent = 2131365647;
        tvItemTitle = 2131365650;
        tvMax3Zero = 2131365673;
        tvMenuItem = 2131365681;
        tvMin3Zero = 2131365687;
        tvMore = 2131365692;
        tvName = 2131365698;
        tvNameCate = 2131365699;
        tvNameProduct = 2131365701;
        tvOriginPrice = 2131365739;
        tvPopUpCommentBack = 2131365772;
        tvPopUpCommentBackRating = 2131365773;
        tvPrice = 2131365775;
        tvProductCategory = 2131365784;
        tvProductName = 2131365786;
        tvProductPrice = 2131365790;
        tvQuanlityDiscountSize = 2131365805;
        tvQuanlityProductNumber = 2131365807;
        tvQuantity = 2131365808;
        tvQuantityDiscount = 2131365809;
        tvQuantityDiscountActive = 2131365810;
        tvSavedUp = 2131365853;
        tvShopInfoBestSale = 2131365893;
        tvShopInfoNew = 2131365894;
        tvShopInfoPromotion = 2131365895;
        tvSocialProof = 2131365909;
        tvSocialProof2 = 2131365910;
        tvSubtitle = 2131365937;
        tvSurveyTitle = 2131365941;
        tvSwitchAction = 2131365942;
        tvSwitchOptionName = 2131365943;
        tvTime = 2131365954;
        tvTimeDelivery = 2131365957;
        tvTitle = 2131365977;
        tvTitleRatingWithStar = 2131366008;
        tvTitleSelect = 2131366010;
        tvTitleStarRating = 2131366013;
        tvTotalMoney = 2131366036;
        tvTotalRate1 = 2131366046;
        tvTotalRate2 = 2131366047;
        tvTotalRate3 = 2131366048;
        tvTotalRate4 = 2131366049;
        tvTotalRate5 = 2131366050;
        tvTutorial = 2131366062;
        tvUsername = 2131366075;
        tvValidateWrong = 2131366076;
        tvValuesSelect = 2131366085;
        tvViewMore = 2131366091;
        tv_buy_limit_xsale = 2131366110;
        txtAttrColor = 2131366211;
        txtContent = 2131366223;
        txtCountProduct = 2131366229;
        txtImageAttr = 2131366246;
        txtInfo = 2131366249;
        txtOrder = 2131366270;
        txtOrderDes = 2131366274;
        txtOrderStatus = 2131366276;
        txtShopCategoryTitle = 2131366328;
        txtStatus = 2131366334;
        txtStatusComplete = 2131366335;
        txtStatusCompleteText = 2131366336;
        txtStatusConfirm = 2131366337;
        txtStatusConfirmArrow = 2131366338;
        txtStatusConfirmText = 2131366339;
        txtStatusConfirmed = 2131366340;
        txtStatusConfirmedArrow = 2131366341;
        txtStatusConfirmedText = 2131366342;
        txtStatusTranfer = 2131366345;
        txtStatusTranferArrow = 2131366346;
        txtStatusTranferText = 2131366347;
        txtTime = 2131366357;
        txtTitle = 2131366359;
        txtTooltipContent = 2131366364;
        txt_message = 2131366393;
        vBannerColor = 2131366437;
        vBlurLayer = 2131366439;
        vContainer = 2131366441;
        vEmpty = 2131366447;
        vGrayOverlay = 2131366451;
        vIndicator = 2131366453;
        vMarginBottomComment = 2131366462;
        vSpaceBar = 2131366480;
        vgBrandFilterWrapper = 2131366505;
        vgChosenCategoryWrapper = 2131366506;
        vgColorFilterWrapper = 2131366507;
        vgDefaultFilterWrapper = 2131366508;
        vgListCate = 2131366513;
        vgRangeTermWrapper = 2131366514;
        videoContainer = 2131366519;
        videoLayout = 2131366520;
        viewPager = 2131366541;
        view_pager = 2131366564;
        voice_background = 2131366574;
        voice_circle = 2131366575;
        voice_mic = 2131366576;
        voice_search_txt = 2131366577;
        // After voice_search_txt at 2131366577, only three assignments remain. They cover blank
        // finals declared inside the final initialized stretch, at 2131366596, 2131366611 and
        // 2131366636.
        vpSlideImage = 2131366596;
        webView = 2131366611;
        // Last assignment in the class, 2131366636. A blank final added anywhere in this class
        // needs exactly one assignment in one of the two static blocks, or the class will not
        // compile.
        wvWeb = 2131366636;
    }

}
