package unnamed;

/**
 * Wrapper class for Android String resources.
 */

public final class ResourceStrings {

  /**
   * Maps to String resource {@link R.string#abc_action_bar_home_description}.
   *
   * @see R.string#abc_action_bar_home_description
   */
  public static final int abc_action_bar_home_description = 2131886081;

  /**
   * Maps to String resource {@link R.string#abc_action_bar_up_description}.
   *
   * @see R.string#abc_action_bar_up_description
   */
  public static final int abc_action_bar_up_description = 2131886082;

  /**
   * Maps to String resource {@link R.string#abc_action_menu_overflow_description}.
   *
   * @see R.string#abc_action_menu_overflow_description
   */
  public static final int abc_action_menu_overflow_description = 2131886083;

  /**
   * Maps to String resource {@link R.string#abc_action_mode_done}.
   *
   * @see R.string#abc_action_mode_done
   */
  public static final int abc_action_mode_done = 2131886084;

  /**
   * Maps to String resource {@link R.string#abc_activity_chooser_view_see_all}.
   *
   * @see R.string#abc_activity_chooser_view_see_all
   */
  public static final int abc_activity_chooser_view_see_all = 2131886085;

  /**
   * Maps to String resource {@link R.string#abc_activitychooserview_choose_application}.
   *
   * @see R.string#abc_activitychooserview_choose_application
   */
  public static final int abc_activitychooserview_choose_application = 2131886086;

  /**
   * Maps to String resource {@link R.string#abc_capital_off}.
   *
   * @see R.string#abc_capital_off
   */
  public static final int abc_capital_off = 2131886087;

  /**
   * Maps to String resource {@link R.string#abc_capital_on}.
   *
   * @see R.string#abc_capital_on
   */
  public static final int abc_capital_on = 2131886088;

  /**
   * Maps to String resource {@link R.string#abc_menu_alt_shortcut_label}.
   *
   * @see R.string#abc_menu_alt_shortcut_label
   */
  public static final int abc_menu_alt_shortcut_label = 2131886089;

  /**
   * Maps to String resource {@link R.string#abc_menu_ctrl_shortcut_label}.
   *
   * @see R.string#abc_menu_ctrl_shortcut_label
   */
  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  /**
   * Maps to String resource {@link R.string#abc_menu_delete_shortcut_label}.
   *
   * @see R.string#abc_menu_delete_shortcut_label
   */
  public static final int abc_menu_delete_shortcut_label = 2131886091;

  /**
   * Maps to String resource {@link R.string#abc_menu_enter_shortcut_label}.
   *
   * @see R.string#abc_menu_enter_shortcut_label
   */
  public static final int abc_menu_enter_shortcut_label = 2131886092;

  /**
   * Maps to String resource {@link R.string#abc_menu_function_shortcut_label}.
   *
   * @see R.string#abc_menu_function_shortcut_label
   */
  public static final int abc_menu_function_shortcut_label = 2131886093;

  /**
   * Maps to String resource {@link R.string#abc_menu_meta_shortcut_label}.
   *
   * @see R.string#abc_menu_meta_shortcut_label
   */
  public static final int abc_menu_meta_shortcut_label = 2131886094;

  /**
   * Maps to String resource {@link R.string#abc_menu_shift_shortcut_label}.
   *
   * @see R.string#abc_menu_shift_shortcut_label
   */
  public static final int abc_menu_shift_shortcut_label = 2131886095;

  /**
   * Maps to String resource {@link R.string#abc_menu_space_shortcut_label}.
   *
   * @see R.string#abc_menu_space_shortcut_label
   */
  public static final int abc_menu_space_shortcut_label = 2131886096;

  /**
   * Maps to String resource {@link R.string#abc_menu_sym_shortcut_label}.
   *
   * @see R.string#abc_menu_sym_shortcut_label
   */
  public static final int abc_menu_sym_shortcut_label = 2131886097;

  /**
   * Maps to String resource {@link R.string#abc_prepend_shortcut_label}.
   *
   * @see R.string#abc_prepend_shortcut_label
   */
  public static final int abc_prepend_shortcut_label = 2131886098;

  /**
   * Maps to String resource {@link R.string#abc_search_hint}.
   *
   * @see R.string#abc_search_hint
   */
  public static final int abc_search_hint = 2131886099;

  /**
   * Maps to String resource {@link R.string#abc_searchview_description_clear}.
   *
   * @see R.string#abc_searchview_description_clear
   */
  public static final int abc_searchview_description_clear = 2131886100;

  /**
   * Maps to String resource {@link R.string#abc_searchview_description_query}.
   *
   * @see R.string#abc_searchview_description_query
   */
  public static final int abc_searchview_description_query = 2131886101;

  /**
   * Maps to String resource {@link R.string#abc_searchview_description_search}.
   *
   * @see R.string#abc_searchview_description_search
   */
  public static final int abc_searchview_description_search = 2131886102;

  /**
   * Maps to String resource {@link R.string#abc_searchview_description_submit}.
   *
   * @see R.string#abc_searchview_description_submit
   */
  public static final int abc_searchview_description_submit = 2131886103;

  /**
   * Maps to String resource {@link R.string#abc_searchview_description_voice}.
   *
   * @see R.string#abc_searchview_description_voice
   */
  public static final int abc_searchview_description_voice = 2131886104;

  /**
   * Maps to String resource {@link R.string#abc_shareactionprovider_share_with}.
   *
   * @see R.string#abc_shareactionprovider_share_with
   */
  public static final int abc_shareactionprovider_share_with = 2131886105;

  /**
   * Maps to String resource {@link R.string#abc_shareactionprovider_share_with_application}.
   *
   * @see R.string#abc_shareactionprovider_share_with_application
   */
  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  /**
   * Maps to String resource {@link R.string#abc_toolbar_collapse_description}.
   *
   * @see R.string#abc_toolbar_collapse_description
   */
  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * Maps to String resource {@link R.string#appbar_scrolling_view_behavior}.
   *
   * @see R.string#appbar_scrolling_view_behavior
   */
  public static final int appbar_scrolling_view_behavior = 2131886158;

  /**
   * Maps to String resource {@link R.string#bottom_sheet_behavior}.
   *
   * @see R.string#bottom_sheet_behavior
   */
  public static final int bottom_sheet_behavior = 2131886308;

  /**
   * Maps to String resource {@link R.string#character_counter_content_description}.
   *
   * @see R.string#character_counter_content_description
   */
  public static final int character_counter_content_description = 2131886444;

  /**
   * Maps to String resource {@link R.string#character_counter_pattern}.
   *
   * @see R.string#character_counter_pattern
   */
  public static final int character_counter_pattern = 2131886446;

  /**
   * Maps to String resource {@link R.string#ef_camera}.
   *
   * @see R.string#ef_camera
   */
  public static final int ef_camera = 2131886735;

  /**
   * Maps to String resource {@link R.string#ef_done}.
   *
   * @see R.string#ef_done
   */
  public static final int ef_done = 2131886736;

  /**
   * Maps to String resource {@link R.string#ef_error_create_image_file}.
   *
   * @see R.string#ef_error_create_image_file
   */
  public static final int ef_error_create_image_file;

  /**
   * Maps to String resource {@link R.string#ef_error_no_camera}.
   *
   * @see R.string#ef_error_no_camera
   */
  public static final int ef_error_no_camera;

  /**
   * Maps to String resource {@link R.string#ef_error_null_cursor}.
   *
   * @see R.string#ef_error_null_cursor
   */
  public static final int ef_error_null_cursor = 2131886739;

  /**
   * Maps to String resource {@link R.string#ef_image_directory}.
   *
   * @see R.string#ef_image_directory
   */
  public static final int ef_image_directory;

  /**
   * Maps to String resource {@link R.string#ef_ltitle_permission_denied}.
   *
   * @see R.string#ef_ltitle_permission_denied
   */
  public static final int ef_ltitle_permission_denied = 2131886741;

  /**
   * Maps to String resource {@link R.string#ef_msg_empty_images}.
   *
   * @see R.string#ef_msg_empty_images
   */
  public static final int ef_msg_empty_images = 2131886742;

  /**
   * Maps to String resource {@link R.string#ef_msg_limit_images}.
   *
   * @see R.string#ef_msg_limit_images
   */
  public static final int ef_msg_limit_images;

  /**
   * Maps to String resource {@link R.string#ef_msg_no_camera_permission}.
   *
   * @see R.string#ef_msg_no_camera_permission
   */
  public static final int ef_msg_no_camera_permission;

  /**
   * Maps to String resource {@link R.string#ef_msg_no_write_external_permission}.
   *
   * @see R.string#ef_msg_no_write_external_permission
   */
  public static final int ef_msg_no_write_external_permission;

  /**
   * Maps to String resource {@link R.string#ef_ok}.
   *
   * @see R.string#ef_ok
   */
  public static final int ef_ok;

  /**
   * Maps to String resource {@link R.string#ef_permission_write_external_rationale}.
   *
   * @see R.string#ef_permission_write_external_rationale
   */
  public static final int ef_permission_write_external_rationale = 2131886747;

  /**
   * Maps to String resource {@link R.string#ef_selected}.
   *
   * @see R.string#ef_selected
   */
  public static final int ef_selected;

  /**
   * Maps to String resource {@link R.string#ef_selected_with_limit}.
   *
   * @see R.string#ef_selected_with_limit
   */
  public static final int ef_selected_with_limit;

  /**
   * Maps to String resource {@link R.string#ef_title_folder}.
   *
   * @see R.string#ef_title_folder
   */
  public static final int ef_title_folder;

  /**
   * Maps to String resource {@link R.string#ef_title_select_image}.
   *
   * @see R.string#ef_title_select_image
   */
  public static final int ef_title_select_image;

  /**
   * Maps to String resource {@link R.string#fab_transformation_scrim_behavior}.
   *
   * @see R.string#fab_transformation_scrim_behavior
   */
  public static final int fab_transformation_scrim_behavior = 2131886867;

  /**
   * Maps to String resource {@link R.string#fab_transformation_sheet_behavior}.
   *
   * @see R.string#fab_transformation_sheet_behavior
   */
  public static final int fab_transformation_sheet_behavior = 2131886868;

  /**
   * Maps to String resource {@link R.string#hide_bottom_view_on_scroll_behavior}.
   *
   * @see R.string#hide_bottom_view_on_scroll_behavior
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131887009;

  /**
   * Maps to String resource {@link R.string#mtrl_chip_close_icon_content_description}.
   *
   * @see R.string#mtrl_chip_close_icon_content_description
   */
  public static final int mtrl_chip_close_icon_content_description = 2131887224;

  /**
   * Maps to String resource {@link R.string#password_toggle_content_description}.
   *
   * @see R.string#password_toggle_content_description
   */
  public static final int password_toggle_content_description = 2131887401;

  /**
   * Maps to String resource {@link R.string#path_password_eye}.
   *
   * @see R.string#path_password_eye
   */
  public static final int path_password_eye = 2131887402;

  /**
   * Maps to String resource {@link R.string#path_password_eye_mask_strike_through}.
   *
   * @see R.string#path_password_eye_mask_strike_through
   */
  public static final int path_password_eye_mask_strike_through = 2131887403;

  /**
   * Maps to String resource {@link R.string#path_password_eye_mask_visible}.
   *
   * @see R.string#path_password_eye_mask_visible
   */
  public static final int path_password_eye_mask_visible = 2131887404;

  /**
   * Maps to String resource {@link R.string#path_password_strike_through}.
   *
   * @see R.string#path_password_strike_through
   */
  public static final int path_password_strike_through = 2131887405;

  /**
   * Maps to String resource {@link R.string#search_menu_title}.
   *
   * @see R.string#search_menu_title
   */
  public static final int search_menu_title = 2131887693;

  /**
   * Maps to String resource {@link R.string#status_bar_notification_info_overflow}.
   *
   * @see R.string#status_bar_notification_info_overflow
   */
  public static final int status_bar_notification_info_overflow = 2131887855;

  static {
    // These fields are blank finals, so each must be assigned exactly once in this block; dropping
    // or repeating an assignment is a compile error. Because they are not initialised with
    // constant expressions, they are not compile-time constants. Other classes read them at run
    // time instead of inlining the value, and they cannot be used as switch case labels.
    ef_error_create_image_file = 2131886737;
    // The values fill the gaps between the fields initialised at declaration. For example,
    // ef_error_null_cursor holds 2131886739, between ef_error_no_camera (2131886738) and
    // ef_image_directory (2131886740). The ef_ ids run consecutively from ef_camera to
    // ef_title_select_image.
    ef_error_no_camera = 2131886738;
    ef_image_directory = 2131886740;
    // ef_msg_limit_images follows ef_msg_empty_images (2131886742) and precedes
    // ef_permission_write_external_rationale (2131886747), together with the next three
    // assignments.
    ef_msg_limit_images = 2131886743;
    ef_msg_no_camera_permission = 2131886744;
    ef_msg_no_write_external_permission = 2131886745;
    ef_ok = 2131886746;
    // ef_selected (2131886748) comes after ef_permission_write_external_rationale (2131886747), so
    // that field's inline value sits inside this run.
    ef_selected = 2131886748;
    ef_selected_with_limit = 2131886749;
    ef_title_folder = 2131886750;
    ef_title_select_image = 2131886751;
  }
}
