/*
 * Gathers int identifiers for string resources under readable names, as public static final fields
 * of a final class with no other members. Every field but one is a literal, so javac inlines it
 * into the code that reads it, and a changed value reaches only callers that are recompiled. The
 * literals must equal the ids that the resource table assigns, because nothing here derives them
 * at build time; the one exception copies its value from a generated R.string class.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds no
 * state, and every constant is reached through the class name.
 */
public final class StringIds {
    /**
     * The abc_ group runs from 2131886081 to 2131886107 in steps of one, 27 ids for 27 names, and
     * 2131886081 is the smallest literal in the class.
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
     * Values jump here from 2131886107 to 2131886121, a gap of 14, so the ids are not one unbroken
     * range and code must not step from one id to the next by adding one.
     */
    public static final int ad_tag_url = 2131886121;
    public static final int ad_tag_url_uiza = 2131886122;
    /**
     * Names are declared in alphabetical order and the literal values rise with them; the single
     * break in both orders is the cannot_play_will_try and can_not_find_share_app pair further
     * down.
     */
    public static final int android_animations_lib_name = 2131886150;
    public static final int android_view = 2131886151;
    /**
     * 2131886155 and 2131886156 are adjacent, then 2131886157 is skipped before
     * appbar_scrolling_view_behavior at 2131886158; a skipped number has no name in this class.
     */
    public static final int app_doesnot_work_without_permissions = 2131886155;
    public static final int app_name = 2131886156;
    public static final int appbar_scrolling_view_behavior = 2131886158;
    public static final int approve = 2131886163;
    public static final int aqua = 2131886164;
    /**
     * audio and audio_format take 2131886178 and 2131886179; the next value, 2131886302, is 123
     * higher, one of the widest gaps between neighbouring literals.
     */
    public static final int audio = 2131886178;
    public static final int audio_format = 2131886179;
    public static final int basic_deformation = 2131886302;
    public static final int beauty = 2131886303;
    public static final int blur = 2131886307;
    public static final int bottom_sheet_behavior = 2131886308;
    public static final int brightness = 2131886319;
    public static final int broadcast_connection_lost = 2131886320;
    /**
     * These two are two apart, at 2131886367 and 2131886369, so even names that share a prefix do
     * not always get consecutive ids.
     */
    public static final int camera_not_running_properly = 2131886367;
    public static final int camera_permission_is_required = 2131886369;
    /**
     * 2131886410 here comes before 2131886396 on the next line, so code that assumes declaration
     * order equals value order fails at this pair.
     */
    public static final int cannot_play_will_try = 2131886410;
    public static final int can_not_find_share_app = 2131886396;
    public static final int cartoon = 2131886422;
    public static final int casty_introduction_text = 2131886425;
    /**
     * The three character_counter_ names take 2131886444 to 2131886446 with no gap.
     */
    public static final int character_counter_content_description = 2131886444;
    public static final int character_counter_overflowed_content_description = 2131886445;
    public static final int character_counter_pattern = 2131886446;
    public static final int chip_text = 2131886491;
    public static final int clear = 2131886512;
    public static final int clear_text_end_icon_content_description = 2131886513;
    public static final int color = 2131886518;
    /**
     * From here through common_signin_button_text_long the values run unbroken from 2131886563 to
     * 2131886580: 18 names and 18 consecutive ids, including the three that lack the
     * google_play_services part.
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
    public static final int confirm = 2131886590;
    public static final int contrast = 2131886634;
    /**
     * Suffixes 1 to 3 map to 2131886667 to 2131886669 in the same order; ids are still read from
     * the fields, not computed from the suffix.
     */
    public static final int default_stats_1 = 2131886667;
    public static final int default_stats_2 = 2131886668;
    public static final int default_stats_3 = 2131886669;
    public static final int director = 2131886703;
    public static final int duotone = 2131886724;
    public static final int earlybird = 2131886725;
    public static final int edge_detection = 2131886728;
    public static final int empty_list = 2131886766;
    public static final int enable_disable_fxaa = 2131886775;
    public static final int enable_random_adaptation = 2131886776;
    /**
     * err_ and error share the run 2131886785 to 2131886787; the error_ names after them sit at
     * 2131886792, 2131886796, 2131886816 and 2131886817.
     */
    public static final int err_live_is_stopped = 2131886785;
    public static final int err_no_internet_tap_to_retry = 2131886786;
    public static final int error = 2131886787;
    public static final int error_change_skin_with_vdhview = 2131886792;
    public static final int error_icon_content_description = 2131886796;
    public static final int error_speed_illegal = 2131886816;
    public static final int error_speed_live_content = 2131886817;
    /**
     * The ten exo_controls_ names from fastforward to rewind are consecutive, 2131886825 to
     * 2131886834; stop then jumps to 2131886837, leaving 2131886835 and 2131886836 unnamed.
     */
    public static final int exo_controls_fastforward_description = 2131886825;
    public static final int exo_controls_fullscreen_description = 2131886826;
    public static final int exo_controls_next_description = 2131886827;
    public static final int exo_controls_pause_description = 2131886828;
    public static final int exo_controls_play_description = 2131886829;
    public static final int exo_controls_previous_description = 2131886830;
    public static final int exo_controls_repeat_all_description = 2131886831;
    public static final int exo_controls_repeat_off_description = 2131886832;
    public static final int exo_controls_repeat_one_description = 2131886833;
    public static final int exo_controls_rewind_description = 2131886834;
    public static final int exo_controls_stop_description = 2131886837;
    /**
     * exo_download_completed through exo_track_resolution run from 2131886839 to 2131886848, ten
     * consecutive values across three name groups.
     */
    public static final int exo_download_completed = 2131886839;
    public static final int exo_download_description = 2131886840;
    public static final int exo_download_downloading = 2131886841;
    public static final int exo_download_failed = 2131886842;
    public static final int exo_download_notification_channel_name = 2131886843;
    public static final int exo_download_removing = 2131886844;
    public static final int exo_item_list = 2131886845;
    public static final int exo_track_bitrate = 2131886846;
    public static final int exo_track_mono = 2131886847;
    public static final int exo_track_resolution = 2131886848;
    /**
     * The track_selection_ names restart at 2131886853, four values past 2131886848, and from here
     * to exo_track_unknown at 2131886862 the ten values are again unbroken.
     */
    public static final int exo_track_selection_auto = 2131886853;
    public static final int exo_track_selection_none = 2131886854;
    public static final int exo_track_selection_title_audio = 2131886855;
    public static final int exo_track_selection_title_text = 2131886856;
    public static final int exo_track_selection_title_video = 2131886857;
    public static final int exo_track_stereo = 2131886858;
    public static final int exo_track_surround = 2131886859;
    public static final int exo_track_surround_5_point_1 = 2131886860;
    public static final int exo_track_surround_7_point_1 = 2131886861;
    public static final int exo_track_unknown = 2131886862;
    /**
     * exposed_dropdown_menu_content_description and exposure are 2131886864 and 2131886865; the
     * two fab_ names continue at 2131886867 and 2131886868 after one unnamed value.
     */
    public static final int exposed_dropdown_menu_content_description = 2131886864;
    public static final int exposure = 2131886865;
    public static final int fab_transformation_scrim_behavior = 2131886867;
    public static final int fab_transformation_sheet_behavior = 2131886868;
    public static final int filters = 2131886905;
    public static final int fire = 2131886919;
    public static final int first_call_open_camera = 2131886922;
    /**
     * The eleven format_ names span 2131886938 to 2131886952 but skip 2131886942, 2131886944,
     * 2131886947 and 2131886948, so their count is four short of the 15-value span.
     */
    public static final int format_audio_format = 2131886938;
    public static final int format_buffer_health = 2131886939;
    public static final int format_connection_speed_k = 2131886940;
    public static final int format_connection_speed_m = 2131886941;
    public static final int format_device_info = 2131886943;
    public static final int format_live_stream_latency = 2131886945;
    public static final int format_resolution = 2131886946;
    public static final int format_version = 2131886949;
    public static final int format_video_format = 2131886950;
    public static final int format_viewport_frame = 2131886951;
    public static final int format_volume = 2131886952;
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
     * Three mtrl_ names come first at 2131887223, 2131887224 and 2131887226, with 2131887225
     * unnamed.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887223;
    public static final int mtrl_chip_close_icon_content_description = 2131887224;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887226;
    /**
     * The 31 mtrl_picker_ names are strictly consecutive, 2131887227 through 2131887257, in the
     * same order as their names sort.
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
    /**
     * password_toggle_content_description at 2131887401 and the four path_password_ names at
     * 2131887402 to 2131887405 form an unbroken run of five.
     */
    public static final int password_toggle_content_description = 2131887401;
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
    /**
     * rainbow jumps to 2131887592 from 2131887473 on the line before, a gap of 119.
     */
    public static final int rainbow = 2131887592;
    public static final int related_list = 2131887634;
    public static final int restart = 2131887653;
    public static final int rgb_saturate = 2131887661;
    public static final int ripple = 2131887662;
    public static final int rotation = 2131887663;
    public static final int saturation = 2131887674;
    public static final int search = 2131887687;
    public static final int search_menu_title = 2131887693;
    public static final int selection_default = 2131887718;
    public static final int selection_disabled = 2131887719;
    public static final int sepia = 2131887745;
    public static final int share_via = 2131887748;
    public static final int sharpness = 2131887749;
    /**
     * The only field not set from a literal: it copies a constant from a generated R.string class,
     * so it gets whatever id that class holds when this code compiles, and callers inline it only
     * if that field is itself a compile-time constant. Its value need not lie between its
     * neighbours' 2131887749 and 2131887834.
     */
    public static final int sp_kycpopup3_content_identify = com.garlano.R.string.sp_kycpopup3_content_identify;
    public static final int speed = 2131887834;
    public static final int starring = 2131887835;
    public static final int start_broadcasting = 2131887837;
    public static final int start_button = 2131887838;
    public static final int start_button_saved = 2131887839;
    public static final int start_record = 2131887841;
    /**
     * The eleven stat_ names occupy 2131887843 to 2131887853 without a gap;
     * status_bar_notification_info_overflow then skips to 2131887855.
     */
    public static final int stat_buffer_health = 2131887843;
    public static final int stat_connection_speed = 2131887844;
    public static final int stat_current_optimal_res = 2131887845;
    public static final int stat_entity_id = 2131887846;
    public static final int stat_host = 2131887847;
    public static final int stat_live_stream_latency = 2131887848;
    public static final int stat_network_activity = 2131887849;
    public static final int stat_os_device_info = 2131887850;
    public static final int stat_sdk_player_api_version = 2131887851;
    public static final int stat_viewport_frames = 2131887852;
    public static final int stat_volume = 2131887853;
    public static final int status_bar_notification_info_overflow = 2131887855;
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
    public static final int tks_4_watching = 2131887985;
    /**
     * At 2131888116 this is 131 above the previous 2131887985, the widest gap between neighbouring
     * literals in the class.
     */
    public static final int uiza_introduce = 2131888116;
    public static final int url_dash = 2131888151;
    public static final int url_sample_subtile = 2131888152;
    public static final int url_thumbnails = 2131888154;
    public static final int use_bottom_uz_timebar = 2131888156;
    public static final int uz_need_per = 2131888267;
    public static final int video = 2131888283;
    public static final int video_format = 2131888284;
    public static final int warning = 2131888354;
    /**
     * zebra's 2131888446 is the largest literal, so the 274 literals all lie within 2131886081 to
     * 2131888446, a span of 2366 values, and since they rise strictly apart from the one swapped
     * pair, no two of them are equal.
     */
    public static final int zebra = 2131888446;
}
