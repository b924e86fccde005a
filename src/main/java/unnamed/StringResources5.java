/*
 * Gathers string resource ids under one class. Each public static final int field takes its value
 * from the R.string field of the same name, so code can write StringResources5.x where it would
 * write R.string.x. The class has no methods and no instance state. Callers pass these ints
 * wherever a string resource id is expected, and the actual text comes from the app's resources.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance can be
 * created but gives access only to these static fields. Because the class is final, it cannot be
 * subclassed to add entries or hide existing ones.
 */
public final class StringResources5 {
    /**
     * Each line depends on its R.string counterpart existing. If a string resource named here is
     * removed or renamed, the matching line no longer compiles, so a resource rename must be
     * copied here by hand. Renaming only the field leaves the resource untouched and breaks
     * callers that use the old field name.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    /**
     * abc_capital_off and abc_capital_on are two separate ids with nothing linking them here, so
     * code that switches between them must pick the id itself.
     */
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * The shortcut-label entries from here to abc_prepend_shortcut_label are independent ids. The
     * order of fields in this class has no effect on their values.
     */
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    /**
     * The five abc_searchview_description_ entries after abc_search_hint share only a prefix. Each
     * one is read on its own, so removing one affects just the code that references that field.
     */
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * app_name holds the id, not the name text. Printing it or joining it into a String gives the
     * integer, and getting the text needs a resource lookup with this id.
     */
    public static final int app_name = R.string.app_name;
    /**
     * appbar_scrolling_view_behavior and the other _behavior entries below are string ids like the
     * rest. Whatever text their resources hold is reached only through a lookup with the int.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;
    public static final int buy_now = R.string.buy_now;
    public static final int buy_together = R.string.buy_together;
    /**
     * If the text behind character_counter_pattern is a format pattern, the caller supplies the
     * arguments at lookup time. This class supplies only the id.
     */
    public static final int character_counter_content_description = R.string.character_counter_content_description;
    public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    public static final int chi_tiet = R.string.chi_tiet;
    public static final int chip_text = R.string.chip_text;
    public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;
    /**
     * The fifteen common_google_play_services_ entries form a group only by prefix. The button,
     * text and title ids for the same action are distinct values and must each be passed
     * separately.
     */
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;
    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
    public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
    public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
    public static final int common_signin_button_text = R.string.common_signin_button_text;
    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
    /**
     * Field names here must be unique, as in R.string itself, so one resource maps to exactly one
     * line. A second line with the same field name would not compile.
     */
    public static final int confirm_phone_to_buy_easier = R.string.confirm_phone_to_buy_easier;
    public static final int da_su_dung = R.string.da_su_dung;
    public static final int daily_sale_remain = R.string.daily_sale_remain;
    public static final int day_left = R.string.day_left;
    public static final int dung_ngay = R.string.dung_ngay;
    /**
     * The ef_ entries run through ef_title_select_image. ef_ltitle_permission_denied is spelled
     * the same way as its resource and must stay so, because the right-hand side must match an
     * existing R.string name letter for letter.
     */
    public static final int ef_camera = R.string.ef_camera;
    public static final int ef_done = R.string.ef_done;
    public static final int ef_error_create_image_file = R.string.ef_error_create_image_file;
    public static final int ef_error_no_camera = R.string.ef_error_no_camera;
    public static final int ef_error_null_cursor = R.string.ef_error_null_cursor;
    public static final int ef_image_directory = R.string.ef_image_directory;
    public static final int ef_ltitle_permission_denied = R.string.ef_ltitle_permission_denied;
    public static final int ef_msg_empty_images = R.string.ef_msg_empty_images;
    public static final int ef_msg_limit_images = R.string.ef_msg_limit_images;
    public static final int ef_msg_no_camera_permission = R.string.ef_msg_no_camera_permission;
    public static final int ef_msg_no_write_external_permission = R.string.ef_msg_no_write_external_permission;
    public static final int ef_ok = R.string.ef_ok;
    public static final int ef_permission_write_external_rationale = R.string.ef_permission_write_external_rationale;
    public static final int ef_selected = R.string.ef_selected;
    public static final int ef_selected_with_limit = R.string.ef_selected_with_limit;
    public static final int ef_title_folder = R.string.ef_title_folder;
    public static final int ef_title_select_image = R.string.ef_title_select_image;
    public static final int empty_rating_list = R.string.empty_rating_list;
    public static final int end_at = R.string.end_at;
    public static final int error_icon_content_description = R.string.error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
    public static final int fcm_fallback_notification_channel_label = R.string.fcm_fallback_notification_channel_label;
    public static final int final_price = R.string.final_price;
    public static final int find_shop = R.string.find_shop;
    public static final int for_you = R.string.for_you;
    public static final int het_han = R.string.het_han;
    public static final int het_luot = R.string.het_luot;
    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
    /**
     * hour_left sits apart from day_left and minute_left only because of name order. The three are
     * separate ids, so code that picks one by remaining time must map each unit to its own field.
     */
    public static final int hour_left = R.string.hour_left;
    public static final int icon_content_description = R.string.icon_content_description;
    public static final int info_update_email = R.string.info_update_email;
    public static final int item_view_role_description = R.string.item_view_role_description;
    public static final int lucky_sale = R.string.lucky_sale;
    /**
     * The material_ entries are independent ids. material_timepicker_am and material_timepicker_pm
     * are two fields, not one id with a flag.
     */
    public static final int material_clock_display_divider = R.string.material_clock_display_divider;
    public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;
    public static final int material_hour_selection = R.string.material_hour_selection;
    public static final int material_hour_suffix = R.string.material_hour_suffix;
    public static final int material_minute_selection = R.string.material_minute_selection;
    public static final int material_minute_suffix = R.string.material_minute_suffix;
    public static final int material_slider_range_end = R.string.material_slider_range_end;
    public static final int material_slider_range_start = R.string.material_slider_range_start;
    public static final int material_timepicker_am = R.string.material_timepicker_am;
    public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;
    public static final int material_timepicker_hour = R.string.material_timepicker_hour;
    public static final int material_timepicker_minute = R.string.material_timepicker_minute;
    public static final int material_timepicker_pm = R.string.material_timepicker_pm;
    public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;
    public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;
    public static final int max_amount = R.string.max_amount;
    public static final int max_discount_label = R.string.max_discount_label;
    public static final int min_order_label = R.string.min_order_label;
    public static final int minute_left = R.string.minute_left;
    /**
     * mtrl_exceed_max_badge_number_content_description and mtrl_exceed_max_badge_number_suffix are
     * distinct ids, so the content description and the suffix are looked up separately.
     */
    public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;
    /**
     * The mtrl_picker_ block has thirty-one fields and runs to
     * mtrl_picker_toggle_to_year_selection. A new picker string needs both the resource and a line
     * here before callers of this class can reach it this way.
     */
    public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;
    public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;
    public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;
    public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;
    public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;
    public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;
    public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
    public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;
    public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;
    public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;
    public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;
    public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;
    public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;
    public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save = R.string.mtrl_picker_save;
    public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;
    public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;
    public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;
    public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;
    public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;
    public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;
    public static final int mua_hang = R.string.mua_hang;
    /**
     * The path_password_ entries are string ids too. This class treats them like any other text
     * resource and shows nothing of how their text is used.
     */
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    /**
     * permission_message_camera and permission_message_write are separate from the
     * ef_msg_no_*_permission entries above. Each name points at its own resource, so changing one
     * text does not change the other.
     */
    public static final int permission_message_camera = R.string.permission_message_camera;
    public static final int permission_message_write = R.string.permission_message_write;
    public static final int permission_title = R.string.permission_title;
    /**
     * place_autocomplete_clear_button and place_autocomplete_search_hint follow the same rule as
     * the rest: they compile only while R.string declares fields with exactly these names.
     */
    public static final int place_autocomplete_clear_button = R.string.place_autocomplete_clear_button;
    public static final int place_autocomplete_search_hint = R.string.place_autocomplete_search_hint;
    public static final int reputation_shop = R.string.reputation_shop;
    public static final int sap_ap_dung = R.string.sap_ap_dung;
    public static final int sap_het_han = R.string.sap_het_han;
    public static final int save = R.string.save;
    public static final int save_code = R.string.save_code;
    public static final int saved = R.string.saved;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int see = R.string.see;
    public static final int senmall = R.string.senmall;
    /**
     * The evrevex_ entries sit after senmall rather than in name order. No field here depends on
     * another, so the lines can be reordered without changing any value.
     */
    public static final int evrevex_tooltips_linked = R.string.evrevex_tooltips_linked;
    public static final int evrevex_tooltips_not_linked = R.string.evrevex_tooltips_not_linked;
    public static final int evrevex_wallet = R.string.evrevex_wallet;
    public static final int signup_success = R.string.signup_success;
    public static final int start_at = R.string.start_at;
    /**
     * start_survey_now and the survey_ entries below each map to one resource. The header title
     * and description for one survey kind are two ids, read one at a time.
     */
    public static final int start_survey_now = R.string.start_survey_now;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    public static final int survey_pd_description = R.string.survey_pd_description;
    public static final int survey_pd_header_title = R.string.survey_pd_header_title;
    public static final int survey_search_description = R.string.survey_search_description;
    public static final int survey_search_header_title = R.string.survey_search_header_title;
    public static final int text_hint_enter_email = R.string.text_hint_enter_email;
    public static final int title_update_email = R.string.title_update_email;
    public static final int use = R.string.use;
    public static final int used = R.string.used;
    public static final int valid_date_label = R.string.valid_date_label;
    public static final int vao_shop = R.string.vao_shop;
    public static final int verify_now = R.string.verify_now;
    /**
     * The voucher_ entries end the list. voucher_save_code and save_code above are separate fields
     * with separate resources, even though their names overlap.
     */
    public static final int voucher_cashback_content = R.string.voucher_cashback_content;
    public static final int voucher_freeship_content = R.string.voucher_freeship_content;
    public static final int voucher_save_code = R.string.voucher_save_code;
    public static final int voucher_saved_into_wallet = R.string.voucher_saved_into_wallet;
    /**
     * A new string resource that callers should reach through this class needs a line here with
     * the same name on both sides, matching R.string exactly.
     */
    public static final int voucher_sendo_content = R.string.voucher_sendo_content;
}
