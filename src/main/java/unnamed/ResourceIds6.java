/*
 * Maps each name to a fixed int value through public static final fields and holds no logic or
 * state. Declaration order, name order and value order agree: every constant is greater than the
 * one declared above it, running from 2131886081 for abc_action_bar_home_description to 2131888446
 * for zebra. Neighbouring values are often not consecutive, so in general one constant cannot be
 * derived from another by adding an offset.
 */
package unnamed;

/**
 * Every field is a compile-time constant int, so the Java compiler inlines the values into code
 * that reads them, and a changed number here only takes effect in callers that are recompiled.
 */
public final class ResourceIds6 {
    /**
     * The abc_ fields form an unbroken run of 27 constants from 2131886081 to 2131886107, each
     * exactly one above the previous, since 2131886107 - 2131886081 + 1 = 27.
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
     * After abc_toolbar_collapse_description the value jumps from 2131886107 to 2131886121, a step
     * of 14, the first of many places where adjacent fields do not hold adjacent integers.
     */
    public static final int ad_tag_url = 2131886121;

    public static final int ad_tag_url_uiza = 2131886122;

    /**
     * android_animations_lib_name and android_view take 2131886150 and 2131886151, while the next
     * field, app_doesnot_work_without_permissions, skips ahead to 2131886155.
     */
    public static final int android_animations_lib_name = 2131886150;

    public static final int android_view = 2131886151;

    public static final int app_doesnot_work_without_permissions = 2131886155;

    public static final int app_name = 2131886156;

    public static final int appbar_scrolling_view_behavior = 2131886158;

    public static final int approve = 2131886163;

    public static final int aqua = 2131886164;

    public static final int audio = 2131886178;

    /**
     * Between audio at 2131886178 and basic_deformation at 2131886302 the value rises by 124, the
     * widest step among the fields declared above this point.
     */
    public static final int basic_deformation = 2131886302;

    public static final int beauty = 2131886303;

    public static final int blur = 2131886307;

    public static final int bottom_sheet_behavior = 2131886308;

    public static final int brightness = 2131886319;

    public static final int broadcast_connection_lost = 2131886320;

    /**
     * camera_not_running_properly at 2131886367 and camera_permission_is_required at 2131886369
     * differ by two, so even names that share a prefix need not hold adjacent values.
     */
    public static final int camera_not_running_properly = 2131886367;

    public static final int camera_permission_is_required = 2131886369;

    public static final int can_not_find_share_app = 2131886396;

    public static final int cannot_play_will_try = 2131886410;

    public static final int cartoon = 2131886422;

    public static final int casty_introduction_text = 2131886425;

    /**
     * The three character_counter_ fields sit on consecutive values 2131886444, 2131886445 and
     * 2131886446.
     */
    public static final int character_counter_content_description = 2131886444;

    public static final int character_counter_overflowed_content_description = 2131886445;

    public static final int character_counter_pattern = 2131886446;

    public static final int chip_text = 2131886491;

    public static final int clear = 2131886512;

    public static final int clear_text_end_icon_content_description = 2131886513;

    public static final int color = 2131886518;

    public static final int confirm = 2131886590;

    public static final int contrast = 2131886634;

    public static final int director = 2131886703;

    public static final int duotone = 2131886724;

    public static final int earlybird = 2131886725;

    public static final int edge_detection = 2131886728;

    public static final int empty_list = 2131886766;

    public static final int enable_disable_fxaa = 2131886775;

    public static final int enable_random_adaptation = 2131886776;

    /**
     * err_live_is_stopped, err_no_internet_tap_to_retry and error take 2131886785 to 2131886787,
     * and error_icon_content_description then skips to 2131886796.
     */
    public static final int err_live_is_stopped = 2131886785;

    public static final int err_no_internet_tap_to_retry = 2131886786;

    public static final int error = 2131886787;

    public static final int error_icon_content_description = 2131886796;

    public static final int exposed_dropdown_menu_content_description = 2131886864;

    public static final int exposure = 2131886865;

    public static final int fab_transformation_scrim_behavior = 2131886867;

    public static final int fab_transformation_sheet_behavior = 2131886868;

    public static final int filters = 2131886905;

    public static final int fire = 2131886919;

    public static final int first_call_open_camera = 2131886922;

    public static final int gamma = 2131886960;

    public static final int genres = 2131886966;

    public static final int gif = 2131886969;

    public static final int grey_scale = 2131886984;

    public static final int halftone_lines = 2131886996;

    public static final int hide_bottom_view_on_scroll_behavior = 2131887009;

    public static final int hint_rtmp = 2131887017;

    public static final int icon_content_description = 2131887033;

    public static final int image = 2131887036;

    public static final int image_70s = 2131887037;

    public static final int lamoish = 2131887086;

    public static final int live = 2131887106;

    public static final int live_indicator = 2131887108;

    public static final int loitp = 2131887128;

    public static final int loitp_best_dev_ever = 2131887129;

    public static final int low_bandwidth = 2131887134;

    public static final int microphone = 2131887211;

    public static final int microphone_permission_is_required = 2131887212;

    public static final int money = 2131887217;

    public static final int more_like_this = 2131887219;

    /**
     * The three mtrl_ fields before the picker group are not contiguous: 2131887223, 2131887224,
     * then 2131887226, one higher than a plain step of one would give.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887223;

    public static final int mtrl_chip_close_icon_content_description = 2131887224;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131887226;

    /**
     * The mtrl_picker_ group is a second unbroken run of 31 fields from 2131887227 to 2131887257,
     * so each picker constant equals 2131887227 plus its zero-based position in the group;
     * mtrl_picker_cancel, at position 3, is 2131887230.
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

    /**
     * After the picker run, negative at 2131887284 lies 27 above
     * mtrl_picker_toggle_to_year_selection at 2131887257.
     */
    public static final int negative = 2131887284;

    public static final int no_caption = 2131887297;

    public static final int no_data = 2131887298;

    public static final int no_filter = 2131887301;

    public static final int no_network_connectivity = 2131887305;

    public static final int nocamera = 2131887311;

    public static final int not_eligible_for_broadcast = 2131887316;

    public static final int ok = 2131887337;

    public static final int only_one_camera_exists = 2131887339;

    public static final int oopps_shouldnt_happen = 2131887340;

    public static final int password_toggle_content_description = 2131887401;

    /**
     * The four path_password_ fields hold consecutive values 2131887402 to 2131887405, directly
     * after password_toggle_content_description at 2131887401, so these five names form one run.
     */
    public static final int path_password_eye = 2131887402;

    public static final int path_password_eye_mask_strike_through = 2131887403;

    public static final int path_password_eye_mask_visible = 2131887404;

    public static final int path_password_strike_through = 2131887405;

    public static final int per_warning = 2131887413;

    public static final int permission = 2131887415;

    public static final int permission_is_required = 2131887416;

    public static final int pixelated = 2131887434;

    public static final int playlist = 2131887445;

    public static final int polygonization = 2131887452;

    public static final int posterize = 2131887468;

    public static final int press_again_to_exit = 2131887473;

    public static final int rainbow = 2131887592;

    public static final int related_list = 2131887634;

    public static final int restart = 2131887653;

    public static final int rgb_saturate = 2131887661;

    public static final int ripple = 2131887662;

    public static final int rotation = 2131887663;

    public static final int saturation = 2131887674;

    public static final int search = 2131887687;

    public static final int search_menu_title = 2131887693;

    /**
     * selection_default and selection_disabled are a consecutive pair at 2131887718 and
     * 2131887719.
     */
    public static final int selection_default = 2131887718;

    public static final int selection_disabled = 2131887719;

    public static final int sepia = 2131887745;

    public static final int share_via = 2131887748;

    public static final int sharpness = 2131887749;

    public static final int starring = 2131887835;

    public static final int start_broadcasting = 2131887837;

    /**
     * start_button and start_button_saved follow start_broadcasting with 2131887838 and
     * 2131887839, and start_record then passes over 2131887840 to land on 2131887841.
     */
    public static final int start_button = 2131887838;

    public static final int start_button_saved = 2131887839;

    public static final int start_record = 2131887841;

    public static final int status_bar_notification_info_overflow = 2131887855;

    /**
     * stop_broadcasting, stop_button and stop_record occupy 2131887861 to 2131887863, and the
     * three stream fields after them continue at 2131887867 to 2131887869.
     */
    public static final int stop_broadcasting = 2131887861;

    public static final int stop_button = 2131887862;

    public static final int stop_record = 2131887863;

    public static final int stream_name = 2131887867;

    public static final int stream_not_started = 2131887868;

    public static final int streaming_not_finished = 2131887869;

    public static final int surface_filter = 2131887887;

    public static final int switch_camera_button = 2131887897;

    public static final int temperature = 2131887903;

    public static final int text = 2131887912;

    public static final int text_live = 2131887924;

    /**
     * uiza_introduce at 2131888116 is 192 above text_live at 2131887924, the largest step between
     * neighbouring fields in the class.
     */
    public static final int uiza_introduce = 2131888116;

    /**
     * url_dash and url_sample_subtile are consecutive at 2131888151 and 2131888152, while
     * url_thumbnails skips to 2131888154.
     */
    public static final int url_dash = 2131888151;

    public static final int url_sample_subtile = 2131888152;

    public static final int url_thumbnails = 2131888154;

    public static final int uz_need_per = 2131888267;

    public static final int video = 2131888283;

    public static final int warning = 2131888354;

    /**
     * zebra holds the highest value, 2131888446, which is 2365 above the first constant and well
     * inside the int range, whose maximum is 2147483647.
     */
    public static final int zebra = 2131888446;
}
