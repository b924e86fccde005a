/*
 * Holds named int identifiers and nothing else. The class is final and declares no constructor, so
 * only the implicit public one exists and its instances carry no state. Names run alphabetically
 * and values rise strictly in the same order with no duplicates, though often with gaps. As static
 * final ints with constant initializers they are compile-time constants, so a referencing class
 * keeps the value it was compiled with until it is recompiled.
 */
package unnamed;

public final class StringIds4 {

  /**
   * The first 27 constants, up to abc_toolbar_collapse_description, take consecutive values, each
   * one above the previous.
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
   * Values jump after that run, so code must not treat these identifiers as one contiguous range
   * or derive one from another by arithmetic.
   */
  public static final int album_name_all = 2131886138;

  public static final int browse_image = 2131886321;

  /**
   * button_apply through button_sure_default are eight consecutive values.
   */
  public static final int button_apply = 2131886350;

  public static final int button_apply_default = 2131886351;

  public static final int button_back = 2131886352;

  public static final int button_ok = 2131886353;

  public static final int button_original = 2131886354;

  public static final int button_preview = 2131886355;

  public static final int button_sure = 2131886356;

  public static final int button_sure_default = 2131886357;

  public static final int camera_permission_confirmation = 2131886368;

  /**
   * This value is two above camera_permission_confirmation, not one; the cameraview entries that
   * follow go up in single steps through cameraview_filter_vignette, 23 values in all.
   */
  public static final int camera_permission_not_granted = 2131886370;

  public static final int cameraview_default_autofocus_marker = 2131886371;

  public static final int cameraview_filter_autofix = 2131886372;

  public static final int cameraview_filter_black_and_white = 2131886373;

  public static final int cameraview_filter_brightness = 2131886374;

  public static final int cameraview_filter_contrast = 2131886375;

  public static final int cameraview_filter_cross_process = 2131886376;

  public static final int cameraview_filter_documentary = 2131886377;

  public static final int cameraview_filter_duotone = 2131886378;

  public static final int cameraview_filter_fill_light = 2131886379;

  public static final int cameraview_filter_gamma = 2131886380;

  public static final int cameraview_filter_grain = 2131886381;

  public static final int cameraview_filter_grayscale = 2131886382;

  public static final int cameraview_filter_hue = 2131886383;

  public static final int cameraview_filter_invert_colors = 2131886384;

  public static final int cameraview_filter_lomoish = 2131886385;

  public static final int cameraview_filter_none = 2131886386;

  public static final int cameraview_filter_posterize = 2131886387;

  public static final int cameraview_filter_saturation = 2131886388;

  public static final int cameraview_filter_sepia = 2131886389;

  public static final int cameraview_filter_sharpness = 2131886390;

  public static final int cameraview_filter_temperature = 2131886391;

  public static final int cameraview_filter_tint = 2131886392;

  public static final int cameraview_filter_vignette = 2131886393;

  /**
   * From here on most neighbours are far apart; for example, complete_button and delete_button
   * differ by 93.
   */
  public static final int common_google_play_services_unknown_issue = 2131886571;

  public static final int complete_button = 2131886584;

  public static final int delete_button = 2131886677;

  public static final int done_button = 2131886721;

  /**
   * empty_text sits 49 above done_button.
   */
  public static final int empty_text = 2131886770;

  public static final int error_file_type = 2131886795;

  public static final int error_no_video_activity = 2131886802;

  /**
   * error_over_count through error_over_quality are five consecutive values; error_type_conflict
   * and error_under_quality form a separate adjacent pair.
   */
  public static final int error_over_count = 2131886805;

  public static final int error_over_count_default = 2131886806;

  public static final int error_over_original_count = 2131886807;

  public static final int error_over_original_size = 2131886808;

  public static final int error_over_quality = 2131886809;

  public static final int error_type_conflict = 2131886818;

  public static final int error_under_quality = 2131886819;

  /**
   * The two ios_dialog_default entries are adjacent, one apart.
   */
  public static final int ios_dialog_default_cancel = 2131887077;

  public static final int ios_dialog_default_ok = 2131887078;

  /**
   * photo_grid_capture, search_menu_title and status_bar_notification_info_overflow are spaced 261
   * and then 162 apart.
   */
  public static final int photo_grid_capture = 2131887432;

  public static final int search_menu_title = 2131887693;

  /**
   * Last and largest value in the class.
   */
  public static final int status_bar_notification_info_overflow = 2131887855;
}
