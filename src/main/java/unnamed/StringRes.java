/*
 * Names fixed integer identifiers for strings, one public static final int per name. Because each
 * is a compile-time constant, javac copies the literal into every class that reads it. Changing a
 * value here therefore has no effect on already compiled callers until they are rebuilt too.
 */
package unnamed;

public final class StringRes {
    /**
     * Values in this run rise by exactly one per line, from 2131886081 to 2131886107 across 27
     * names, with no gaps.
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
     * From here the values jump between neighbours, for example from 2131886107 to 2131886156,
     * while the names stay alphabetical and the values stay ascending.
     */
    public static final int app_name = 2131886156;
    public static final int appbar_scrolling_view_behavior = 2131886158;
    public static final int bottom_sheet_behavior = 2131886308;
    public static final int character_counter_content_description = 2131886444;
    public static final int character_counter_pattern = 2131886446;
    /**
     * Another unbroken run: 18 names from 2131886563 to 2131886580, each one above the last.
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
     * The ef_ names form a run of 17 consecutive values, 2131886735 through 2131886751.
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
    public static final int fab_transformation_scrim_behavior = 2131886867;
    public static final int fab_transformation_sheet_behavior = 2131886868;
    /**
     * Gaps between neighbours vary in size, for example 2131886868 to 2131886890 is a step of 22,
     * so a value cannot be derived from a name's position in the list.
     */
    public static final int fcm_fallback_notification_channel_label = 2131886890;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887009;
    public static final int info_update_email = 2131887044;
    public static final int mtrl_chip_close_icon_content_description = 2131887224;
    /**
     * These five names take the consecutive values 2131887401 to 2131887405.
     */
    public static final int password_toggle_content_description = 2131887401;
    public static final int path_password_eye = 2131887402;
    public static final int path_password_eye_mask_strike_through = 2131887403;
    public static final int path_password_eye_mask_visible = 2131887404;
    public static final int path_password_strike_through = 2131887405;
    public static final int permission_message_camera = 2131887417;
    public static final int place_autocomplete_clear_button = 2131887435;
    public static final int place_autocomplete_search_hint = 2131887436;
    public static final int search_menu_title = 2131887693;
    public static final int status_bar_notification_info_overflow = 2131887855;
    public static final int text_hint_enter_email = 2131887922;
    public static final int title_update_email = 2131887983;

    /**
     * These three sit after the sorted block and break both orders. By value, 2131886906 falls
     * between fcm_fallback_notification_channel_label and hide_bottom_view_on_scroll_behavior, and
     * the names are not alphabetical relative to the lines above. No value in the file repeats, so
     * each name still maps to one distinct id.
     */
    public static final int final_price = 2131886906;
    public static final int permission_message_write = 2131887420;
    public static final int permission_title = 2131887422;
}
