/*
 * Declares named int constants with values that rise strictly in declaration order from 2131886081
 * to 2131888325, except capture, so no two entries share a value. Every entry with an initializer
 * is a compile-time constant that javac copies into classes reading it, so changing one needs
 * those classes recompiled; capture is assigned in a static block instead and is read from this
 * class at run time.
 */
package unnamed;

/**
 * Has no instance fields or methods and no declared constructor, so an instance carries no state.
 */
public final class StringIds2 {
    /**
     * The abc_ entries form one unbroken run: 2131886107 - 2131886081 + 1 = 27 values for the 27
     * names, each one more than the entry above it.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    /**
     * The abc_menu_ shortcut labels are consecutive from 2131886089 to 2131886097, and
     * abc_prepend_shortcut_label follows directly at 2131886098.
     */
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
     * The run breaks here: add_image is 2131886130, 23 above abc_toolbar_collapse_description, and
     * add_image_gallery skips 2131886131, so one entry's value cannot be derived from another's by
     * arithmetic.
     */
    public static final int add_image = 2131886130;
    public static final int add_image_gallery = 2131886132;
    public static final int all_image = 2131886146;
    public static final int app_name = 2131886156;
    public static final int appbar_scrolling_view_behavior = 2131886158;
    /**
     * bottom_sheet_behavior is 150 above appbar_scrolling_view_behavior (2131886158 to
     * 2131886308), the widest step so far in the table.
     */
    public static final int bottom_sheet_behavior = 2131886308;
    public static final int bottomsheet_action_expand_halfway = 2131886312;
    public static final int buy_now = 2131886362;
    public static final int buy_together = 2131886364;
    /**
     * The three character_counter_ entries are consecutive, 2131886444 to 2131886446, as are
     * chi_tiet and chip_text at 2131886490 and 2131886491.
     */
    public static final int character_counter_content_description = 2131886444;
    public static final int character_counter_overflowed_content_description = 2131886445;
    public static final int character_counter_pattern = 2131886446;
    public static final int chi_tiet = 2131886490;
    public static final int chip_text = 2131886491;
    public static final int clear_text_end_icon_content_description = 2131886513;
    /**
     * The common_google_play_services_ entries and the common_ entries after them form an unbroken
     * run of 18 values, 2131886563 through 2131886580.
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
    /**
     * From here the spacing between neighbours varies, for example 2131886656 - 2131886603 = 53,
     * though the values keep rising.
     */
    public static final int confirm_phone_to_buy_easier = 2131886603;
    public static final int da_su_dung = 2131886656;
    public static final int daily_sale_remain = 2131886657;
    public static final int day_left = 2131886658;
    public static final int dung_ngay = 2131886723;
    /**
     * The ef_ entries cover 2131886735 through 2131886751 with no gap, 17 names for 17 values.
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
    public static final int empty_rating_list = 2131886768;
    public static final int end_at = 2131886777;
    public static final int error_icon_content_description = 2131886796;
    public static final int exposed_dropdown_menu_content_description = 2131886864;
    public static final int fab_transformation_scrim_behavior = 2131886867;
    public static final int fab_transformation_sheet_behavior = 2131886868;
    public static final int fcm_fallback_notification_channel_label = 2131886890;
    public static final int final_price = 2131886906;
    public static final int find_shop = 2131886909;
    public static final int for_you = 2131886935;
    /**
     * het_han at 2131887006 is 71 above for_you at 2131886935, and het_luot skips 2131887007.
     */
    public static final int het_han = 2131887006;
    public static final int het_luot = 2131887008;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887009;
    public static final int hour_left = 2131887030;
    public static final int icon_content_description = 2131887033;
    public static final int info_update_email = 2131887044;
    public static final int item_view_role_description = 2131887080;
    public static final int lucky_sale = 2131887136;
    /**
     * The material_clock_, hour and minute entries run 2131887141 to 2131887146; a second run
     * starts at material_slider_range_end, 2131887152, and continues through the
     * material_timepicker_ names to max_amount at 2131887161.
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
    /**
     * max_discount_label is 2131887164, so 2131887162 and 2131887163 belong to no entry in this
     * class.
     */
    public static final int max_discount_label = 2131887164;
    public static final int min_order_label = 2131887214;
    public static final int minute_left = 2131887216;
    /**
     * The mtrl_ entries together with mua_hang form the longest unbroken run in the table: 36
     * values from 2131887223 to 2131887258.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887223;
    public static final int mtrl_chip_close_icon_content_description = 2131887224;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887225;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887226;
    /**
     * The mtrl_picker_ names alone take 31 of those values, 2131887227 through 2131887257.
     */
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
     * password_toggle_content_description and the four path_ entries after it are consecutive,
     * 2131887401 to 2131887405.
     */
    public static final int password_toggle_content_description = 2131887401;
    public static final int path_password_eye = 2131887402;
    public static final int path_password_eye_mask_strike_through = 2131887403;
    public static final int path_password_eye_mask_visible = 2131887404;
    public static final int path_password_strike_through = 2131887405;
    /**
     * The permission_ entries are 2131887417, 2131887420 and 2131887422, so names sharing a prefix
     * can still have gaps between them.
     */
    public static final int permission_message_camera = 2131887417;
    public static final int permission_message_write = 2131887420;
    public static final int permission_title = 2131887422;
    public static final int place_autocomplete_clear_button = 2131887435;
    public static final int place_autocomplete_search_hint = 2131887436;
    /**
     * reputation_shop at 2131887641 is 205 above place_autocomplete_search_hint at 2131887436, the
     * largest step between neighbouring entries in the class.
     */
    public static final int reputation_shop = 2131887641;
    public static final int sap_ap_dung = 2131887672;
    public static final int sap_het_han = 2131887673;
    public static final int save = 2131887675;
    public static final int save_code = 2131887677;
    public static final int saved = 2131887683;
    public static final int search_menu_title = 2131887693;
    public static final int see = 2131887702;
    /**
     * senmall and the evrevex entries are names used as they stand, not sentences, and should not
     * be translated or reworded in the resource table.
     */
    public static final int senmall = 2131887734;
    /**
     * Declared after senmall, the evrevex_ entries still keep the ascending order: 2131887742 to
     * 2131887744 are all above senmall's 2131887734 and consecutive with each other.
     */
    public static final int evrevex_tooltips_linked = 2131887742;
    public static final int evrevex_tooltips_not_linked = 2131887743;
    public static final int evrevex_wallet = 2131887744;
    public static final int signup_success = 2131887795;
    public static final int start_at = 2131887836;
    public static final int start_survey_now = 2131887842;
    public static final int status_bar_notification_info_overflow = 2131887855;
    /**
     * The four survey_ entries are consecutive, 2131887889 to 2131887892, with the pd pair before
     * the search pair.
     */
    public static final int survey_pd_description = 2131887889;
    public static final int survey_pd_header_title = 2131887890;
    public static final int survey_search_description = 2131887891;
    public static final int survey_search_header_title = 2131887892;
    public static final int text_hint_enter_email = 2131887922;
    public static final int title_update_email = 2131887983;
    /**
     * use and used differ by 6 (2131888155 and 2131888161), so similar names do not imply adjacent
     * values.
     */
    public static final int use = 2131888155;
    public static final int used = 2131888161;
    /**
     * valid_date_label and vao_shop are consecutive at 2131888268 and 2131888269.
     */
    public static final int valid_date_label = 2131888268;
    public static final int vao_shop = 2131888269;
    public static final int verify_now = 2131888274;
    public static final int voucher_cashback_content = 2131888308;
    public static final int voucher_freeship_content = 2131888319;
    /**
     * The last three voucher_ entries run 2131888323 to 2131888325, and 2131888325 is the highest
     * value in the class.
     */
    public static final int voucher_save_code = 2131888323;
    public static final int voucher_saved_into_wallet = 2131888324;
    public static final int voucher_sendo_content = 2131888325;
    static {
        // 2131886417 lies between buy_together (2131886364) and
        // character_counter_content_description (2131886444) and matches no other entry.
        capture = 2131886417;
    }
    /**
     * As a final field with no initializer, capture must be assigned exactly once in a static
     * block, which makes it not a constant expression; javac does not inline it, and each read
     * loads it from this class.
     */
    public static final int capture;
}
