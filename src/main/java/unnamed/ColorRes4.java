/*
 * A fixed table of named int constants with no methods or state. Each field is static final and
 * set from a literal, so javac inlines the values into the code that uses them. A changed value
 * therefore reaches callers only after they are recompiled.
 */
package unnamed;

/**
 * Declared final, so no subclass can add entries or hide these names.
 */
public final class ColorRes4 {
  /**
   * Values rise in declaration order, which also follows the alphabetical order of the names. Each
   * value is distinct, so a switch over these constants compiles without duplicate case labels.
   * The values are not contiguous, so no constant should be derived from another by adding an
   * offset.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099678;

  public static final int abc_background_cache_hint_selector_material_light = 2131099679;

  public static final int abc_btn_colored_borderless_text_material = 2131099680;

  public static final int abc_btn_colored_text_material = 2131099681;

  public static final int abc_color_highlight_material = 2131099682;

  public static final int abc_hint_foreground_material_dark = 2131099683;

  public static final int abc_hint_foreground_material_light = 2131099684;

  public static final int abc_input_method_navigation_guard = 2131099685;

  public static final int abc_primary_text_disable_only_material_dark = 2131099686;

  public static final int abc_primary_text_disable_only_material_light = 2131099687;

  public static final int abc_primary_text_material_dark = 2131099688;

  public static final int abc_primary_text_material_light = 2131099689;

  public static final int abc_search_url_text = 2131099690;

  public static final int abc_search_url_text_normal = 2131099691;

  public static final int abc_search_url_text_pressed = 2131099692;

  public static final int abc_search_url_text_selected = 2131099693;

  public static final int abc_secondary_text_material_dark = 2131099694;

  public static final int abc_secondary_text_material_light = 2131099695;

  public static final int abc_tint_btn_checkable = 2131099696;

  public static final int abc_tint_default = 2131099697;

  public static final int abc_tint_edittext = 2131099698;

  public static final int abc_tint_seek_thumb = 2131099699;

  public static final int abc_tint_spinner = 2131099700;

  public static final int abc_tint_switch_track = 2131099701;

  public static final int accent_material_dark = 2131099702;

  public static final int accent_material_light = 2131099703;

  /**
   * Example of a gap: accent_material_light above is 2131099703 and this constant is 2131099741, a
   * jump of 38.
   */
  public static final int background_floating_material_dark = 2131099741;

  public static final int background_floating_material_light = 2131099742;

  public static final int background_material_dark = 2131099743;

  public static final int background_material_light = 2131099744;

  public static final int bright_foreground_disabled_material_dark = 2131099779;

  public static final int bright_foreground_disabled_material_light = 2131099780;

  public static final int bright_foreground_inverse_material_dark = 2131099781;

  public static final int bright_foreground_inverse_material_light = 2131099782;

  public static final int bright_foreground_material_dark = 2131099783;

  public static final int bright_foreground_material_light = 2131099784;

  public static final int button_material_dark = 2131099790;

  public static final int button_material_light = 2131099791;

  /**
   * Another gap: button_material_light is 2131099791 and this constant is 2131100066.
   */
  public static final int dim_foreground_disabled_material_dark = 2131100066;

  public static final int dim_foreground_disabled_material_light = 2131100067;

  public static final int dim_foreground_material_dark = 2131100068;

  public static final int dim_foreground_material_light = 2131100069;

  public static final int error_color_material_dark = 2131100105;

  public static final int error_color_material_light = 2131100106;

  public static final int foreground_material_dark = 2131100114;

  public static final int foreground_material_light = 2131100115;

  public static final int highlighted_text_material_dark = 2131100154;

  public static final int highlighted_text_material_light = 2131100155;

  public static final int material_blue_grey_800 = 2131100182;

  public static final int material_blue_grey_900 = 2131100183;

  public static final int material_blue_grey_950 = 2131100184;

  public static final int material_deep_teal_200 = 2131100186;

  public static final int material_deep_teal_500 = 2131100187;

  public static final int material_grey_100 = 2131100188;

  public static final int material_grey_300 = 2131100189;

  public static final int material_grey_50 = 2131100190;

  public static final int material_grey_600 = 2131100191;

  public static final int material_grey_800 = 2131100192;

  public static final int material_grey_850 = 2131100193;

  public static final int material_grey_900 = 2131100194;

  public static final int notification_action_color_filter = 2131100317;

  public static final int notification_icon_bg_color = 2131100318;

  public static final int primary_dark_material_dark = 2131100363;

  public static final int primary_dark_material_light = 2131100364;

  public static final int primary_material_dark = 2131100365;

  public static final int primary_material_light = 2131100366;

  public static final int primary_text_default_material_dark = 2131100367;

  public static final int primary_text_default_material_light = 2131100368;

  public static final int primary_text_disabled_material_dark = 2131100369;

  public static final int primary_text_disabled_material_light = 2131100370;

  /**
   * This value jumps to 2131100729 from 2131100370 just above. A loop over the numbers between two
   * constants would pass through values not declared in this class.
   */
  public static final int ripple_material_dark = 2131100729;

  public static final int ripple_material_light = 2131100730;

  public static final int secondary_text_default_material_dark = 2131100737;

  public static final int secondary_text_default_material_light = 2131100738;

  public static final int secondary_text_disabled_material_dark = 2131100739;

  public static final int secondary_text_disabled_material_light = 2131100740;

  public static final int switch_thumb_disabled_material_dark = 2131100770;

  public static final int switch_thumb_disabled_material_light = 2131100771;

  public static final int switch_thumb_material_dark = 2131100772;

  public static final int switch_thumb_material_light = 2131100773;

  public static final int switch_thumb_normal_material_dark = 2131100774;

  public static final int switch_thumb_normal_material_light = 2131100775;

  public static final int tooltip_background_dark = 2131100800;

  public static final int tooltip_background_light = 2131100801;

  /**
   * white has the largest value, 2131100882, and is the last entry.
   */
  public static final int white = 2131100882;
}
