/*
 * Holds compile-time int constants, one per name, each an Android resource ID in the standard
 * layout: 0x7f in the top byte, a type byte that is 0x08 for every constant here, and a 16-bit
 * entry index below. The class has no behavior; code passes these values to Android APIs that take
 * a resource ID. The values rise in the same order as the names sort, from 0x7f080082 up to
 * 0x7f080813, but they are not contiguous.
 */
package unnamed;

/**
 * Being final with only static fields, the class serves purely as a namespace. Static final int
 * fields set from literals are constant variables under Java's rules, so each class that reads one
 * holds its own copy of the value, and changing a value here has no effect on already-built
 * callers until they are rebuilt.
 */
public final class DrawableIds7 {
  /**
   * Lowest value in the class: entry index 0x0082, which is 130 in decimal, taken from the low 16
   * bits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080082;

  public static final int abc_action_bar_item_background_material = 0x7f080083;

  public static final int abc_btn_borderless_material = 0x7f080084;

  public static final int abc_btn_check_material = 0x7f080085;

  /**
   * The value jumps from 0x7f080085 to 0x7f080087, so an ID cannot be found by adding one to the
   * previous constant; each must be referenced by name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080087;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080088;

  public static final int abc_btn_colored_material = 0x7f080089;

  public static final int abc_btn_default_mtrl_shape = 0x7f08008a;

  public static final int abc_btn_radio_material = 0x7f08008b;

  /**
   * Same skip as above: 0x7f08008b is followed by 0x7f08008d, leaving 0x7f08008c without a
   * constant in this class.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08008d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08008e;

  /**
   * The two switch entries, suffixed 00001 and 00012, hold the consecutive IDs 0x7f08008f and
   * 0x7f080090, so their numeric suffixes say nothing about how far apart the IDs are.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08008f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080090;

  public static final int abc_cab_background_internal_bg = 0x7f080091;

  public static final int abc_cab_background_top_material = 0x7f080092;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080093;

  public static final int abc_control_background_material = 0x7f080094;

  public static final int abc_dialog_material_background = 0x7f080095;

  public static final int abc_edit_text_material = 0x7f080096;

  public static final int abc_ic_ab_back_material = 0x7f080097;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080098;

  public static final int abc_ic_clear_material = 0x7f080099;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08009a;

  public static final int abc_ic_go_search_api_material = 0x7f08009b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08009c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08009d;

  public static final int abc_ic_menu_overflow_material = 0x7f08009e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08009f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800a0;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800a1;

  public static final int abc_ic_search_api_material = 0x7f0800a2;

  public static final int abc_ic_star_black_16dp = 0x7f0800a3;

  public static final int abc_ic_star_black_36dp = 0x7f0800a4;

  public static final int abc_ic_star_black_48dp = 0x7f0800a5;

  public static final int abc_ic_star_half_black_16dp = 0x7f0800a6;

  public static final int abc_ic_star_half_black_36dp = 0x7f0800a7;

  public static final int abc_ic_star_half_black_48dp = 0x7f0800a8;

  public static final int abc_ic_voice_search_api_material = 0x7f0800a9;

  public static final int abc_item_background_holo_dark = 0x7f0800aa;

  public static final int abc_item_background_holo_light = 0x7f0800ab;

  public static final int abc_list_divider_material = 0x7f0800ac;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800ad;

  public static final int abc_list_focused_holo = 0x7f0800ae;

  public static final int abc_list_longpressed_holo = 0x7f0800af;

  public static final int abc_list_pressed_holo_dark = 0x7f0800b0;

  public static final int abc_list_pressed_holo_light = 0x7f0800b1;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800b2;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800b3;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800b4;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800b5;

  public static final int abc_list_selector_holo_dark = 0x7f0800b6;

  public static final int abc_list_selector_holo_light = 0x7f0800b7;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800b8;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800b9;

  public static final int abc_ratingbar_indicator_material = 0x7f0800ba;

  public static final int abc_ratingbar_material = 0x7f0800bb;

  public static final int abc_ratingbar_small_material = 0x7f0800bc;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800bd;

  /**
   * The 000 and 005 suffixes likewise map to the adjacent IDs 0x7f0800be and 0x7f0800bf.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800be;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800bf;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800c0;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800c1;

  public static final int abc_seekbar_thumb_material = 0x7f0800c2;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800c3;

  public static final int abc_seekbar_track_material = 0x7f0800c4;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800c5;

  public static final int abc_spinner_textfield_background_material = 0x7f0800c6;

  public static final int abc_switch_thumb_material = 0x7f0800c7;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800c8;

  public static final int abc_tab_indicator_material = 0x7f0800c9;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ca;

  /**
   * Names sharing the text prefix keep ascending order because an underscore sorts before a
   * lowercase letter: text_cursor and the text_select entries (0x7f0800cb to 0x7f0800d1) come
   * before the textfield entries, which start at 0x7f0800d2.
   */
  public static final int abc_text_cursor_material = 0x7f0800cb;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800cc;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800cd;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800ce;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800cf;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800d0;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800d1;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800d2;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800d3;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800d4;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800d5;

  public static final int abc_textfield_search_material = 0x7f0800d6;

  /**
   * Last abc_ constant, at entry 0x00d7; the next name, cameraview_focus_marker_fill, jumps to
   * 0x7f08034a, a difference of 0x273.
   */
  public static final int abc_vector_test = 0x7f0800d7;

  public static final int cameraview_focus_marker_fill = 0x7f08034a;

  public static final int cameraview_focus_marker_outline = 0x7f08034b;

  public static final int dashed = 0x7f0803d5;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f080464;

  public static final int ic_check_white_18dp = 0x7f0804a6;

  public static final int ic_chevron_left = 0x7f0804aa;

  public static final int ic_circle_add = 0x7f0804ac;

  /**
   * This constant is 0x7f0804df, while the following ic_empty_ constant is 0x7f0804e3, a
   * difference of 4 even though the two names sit next to each other here.
   */
  public static final int ic_empty_dracula = 0x7f0804df;

  public static final int ic_empty_zhihu = 0x7f0804e3;

  public static final int ic_gallery = 0x7f08050a;

  public static final int ic_gif = 0x7f08050b;

  public static final int ic_lending_capture = 0x7f080534;

  public static final int ic_lending_flip_camera = 0x7f080535;

  public static final int ic_pen = 0x7f080576;

  public static final int ic_photo_camera_white_24dp = 0x7f080577;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08057c;

  /**
   * The radio off/on pair sits at the adjacent IDs 0x7f080585 and 0x7f080586, off first because f
   * sorts before n.
   */
  public static final int ic_preview_radio_off = 0x7f080585;

  public static final int ic_preview_radio_on = 0x7f080586;

  /**
   * The notification_ group runs from 0x7f080717 to 0x7f080723 with one skip, between
   * notification_bg_normal_pressed at 0x7f08071d and notification_icon_background at 0x7f08071f.
   */
  public static final int notification_action_background = 0x7f080717;

  public static final int notification_bg = 0x7f080718;

  public static final int notification_bg_low = 0x7f080719;

  public static final int notification_bg_low_normal = 0x7f08071a;

  public static final int notification_bg_low_pressed = 0x7f08071b;

  public static final int notification_bg_normal = 0x7f08071c;

  public static final int notification_bg_normal_pressed = 0x7f08071d;

  public static final int notification_icon_background = 0x7f08071f;

  public static final int notification_template_icon_bg = 0x7f080720;

  public static final int notification_template_icon_low_bg = 0x7f080721;

  public static final int notification_tile_bg = 0x7f080722;

  /**
   * notify_panel sorts after every notification_ name because y follows c at the first differing
   * character, which matches its higher value 0x7f080723.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080723;

  public static final int tooltip_frame_dark = 0x7f080812;

  /**
   * Highest value in the class: entry index 0x0813, which is 2067 in decimal.
   */
  public static final int tooltip_frame_light = 0x7f080813;
}
