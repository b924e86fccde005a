/*
 * Declares integer identifiers for color resources, so Java code can name each color through a
 * constant instead of a literal number. Every field is a public static final int marked @ColorRes,
 * which lets Android lint flag a call that passes one where a plain ARGB color value or a resource
 * of another kind is expected. None of these fields holds a color. A caller turns an id into a
 * color at run time through the resource APIs, for example ContextCompat.getColor(context,
 * ColorResources10.white). Most fields are compile-time constants that get copied into callers,
 * but two are set by the static initializer at the end and are read from this class at run time.
 */
package unnamed;

import androidx.annotation.ColorRes;

/**
 * The class is final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but an instance carries no state and every member is reached through the
 * class name. There are no methods, so there is no call order to respect. The only runtime work is
 * the static initializer, which the JVM runs once during class initialization, at the latest
 * before the first read of color_grey_25 or color_term_service.
 */
public final class ColorResources10 {
  /**
   * In the order written, each id is larger than the one before. The names follow plain
   * character-code order, so color_blue_25 (2131099849) comes right after color_blue_200
   * (2131099848), and order_bg_10 sits between order_bg_1 and order_bg_2. Nothing in the class
   * checks this order, so a field placed out of sequence would still compile.
   */
  @ColorRes
  public static final int abc_background_cache_hint_selector_material_dark = 2131099678;

  /**
   * The two names differ only in their last word and get neighbouring ids, 2131099678 and
   * 2131099679. Many _dark/_light pairs below are adjacent the same way, but the class offers no
   * rule that ties one member of a pair to the other, so each must be named directly.
   */
  @ColorRes
  public static final int abc_background_cache_hint_selector_material_light = 2131099679;

  @ColorRes
  public static final int abc_btn_colored_borderless_text_material = 2131099680;

  @ColorRes
  public static final int abc_btn_colored_text_material = 2131099681;

  @ColorRes
  public static final int abc_color_highlight_material = 2131099682;

  /**
   * The two hint_foreground ids, 2131099683 and 2131099684, are consecutive like the pair above.
   * Each resolves on its own, and neither is derived from the other in this class.
   */
  @ColorRes
  public static final int abc_hint_foreground_material_dark = 2131099683;

  @ColorRes
  public static final int abc_hint_foreground_material_light = 2131099684;

  @ColorRes
  public static final int abc_input_method_navigation_guard = 2131099685;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_dark = 2131099686;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_light = 2131099687;

  @ColorRes
  public static final int abc_primary_text_material_dark = 2131099688;

  @ColorRes
  public static final int abc_primary_text_material_light = 2131099689;

  /**
   * This name and the three that follow it share a stem and take the unbroken run 2131099690 to
   * 2131099693. The base name has its own id, separate from its _normal, _pressed and _selected
   * companions, so referring to the base does not give any of the suffixed colors.
   */
  @ColorRes
  public static final int abc_search_url_text = 2131099690;

  @ColorRes
  public static final int abc_search_url_text_normal = 2131099691;

  @ColorRes
  public static final int abc_search_url_text_pressed = 2131099692;

  @ColorRes
  public static final int abc_search_url_text_selected = 2131099693;

  @ColorRes
  public static final int abc_secondary_text_material_dark = 2131099694;

  @ColorRes
  public static final int abc_secondary_text_material_light = 2131099695;

  /**
   * The abc_tint_ names fill 2131099696 to 2131099701 without a break. Like every field here they
   * are only ids, so a tint still has to be resolved through the resources before it can be
   * applied to a view or a drawable.
   */
  @ColorRes
  public static final int abc_tint_btn_checkable = 2131099696;

  @ColorRes
  public static final int abc_tint_default = 2131099697;

  @ColorRes
  public static final int abc_tint_edittext = 2131099698;

  @ColorRes
  public static final int abc_tint_seek_thumb = 2131099699;

  @ColorRes
  public static final int abc_tint_spinner = 2131099700;

  @ColorRes
  public static final int abc_tint_switch_track = 2131099701;

  /**
   * accent_material_light, at 2131099703, is followed by androidx_core_ripple_material_light at
   * 2131099708. The four values between them, 2131099704 to 2131099707, have no name in this
   * class, so the sequence here is ordered but not contiguous.
   */
  @ColorRes
  public static final int accent_material_dark = 2131099702;

  @ColorRes
  public static final int accent_material_light = 2131099703;

  @ColorRes
  public static final int androidx_core_ripple_material_light = 2131099708;

  @ColorRes
  public static final int androidx_core_secondary_text_default_material_light = 2131099709;

  /**
   * After androidx_core_secondary_text_default_material_light at 2131099709, the next value is
   * 2131099741, which leaves 31 numbers between them with no field in this class.
   */
  @ColorRes
  public static final int background_floating_material_dark = 2131099741;

  @ColorRes
  public static final int background_floating_material_light = 2131099742;

  @ColorRes
  public static final int background_material_dark = 2131099743;

  @ColorRes
  public static final int background_material_light = 2131099744;

  @ColorRes
  public static final int background_navigation_blur = 2131099745;

  /**
   * background_rating_sub is 2131099746 and badge_bg below is 2131099748. The single skipped
   * value, 2131099747, is another number with no name here.
   */
  @ColorRes
  public static final int background_rating_sub = 2131099746;

  @ColorRes
  public static final int badge_bg = 2131099748;

  /**
   * The bb_ names use mixed case after the prefix, while most other names are all lower case. Java
   * identifiers are case-sensitive, so each must be written exactly as declared.
   */
  @ColorRes
  public static final int bb_darkBackgroundColor = 2131099749;

  @ColorRes
  public static final int bb_inActiveBottomBarItemColor = 2131099750;

  @ColorRes
  public static final int bb_tabletRightBorderDark = 2131099751;

  /**
   * The three bg_ ids run from 2131099752 to 2131099754, and black follows at 2131099758, so three
   * more numbers in between go unnamed.
   */
  @ColorRes
  public static final int bg_chat_detail = 2131099752;

  @ColorRes
  public static final int bg_home_detail = 2131099753;

  @ColorRes
  public static final int bg_not_home_detail = 2131099754;

  @ColorRes
  public static final int black = 2131099758;

  /**
   * The number inside a name has no arithmetic link to its id. black_20 and black_28 are
   * consecutive (2131099760 and 2131099761) even though 20 and 28 are eight apart, and black
   * itself is 2131099758, two below black_20 rather than twenty.
   */
  @ColorRes
  public static final int black_20 = 2131099760;

  @ColorRes
  public static final int black_28 = 2131099761;

  /**
   * black_30_overlay is 2131099762 and black_40 is 2131099764, with 2131099763 skipped. black_50
   * (2131099766) and black_70 (2131099769) leave further single and double gaps.
   */
  @ColorRes
  public static final int black_30_overlay = 2131099762;

  @ColorRes
  public static final int black_40 = 2131099764;

  @ColorRes
  public static final int black_50 = 2131099766;

  @ColorRes
  public static final int black_70 = 2131099769;

  @ColorRes
  public static final int black_80 = 2131099770;

  @ColorRes
  public static final int black_85 = 2131099771;

  @ColorRes
  public static final int black_light = 2131099773;

  /**
   * black_overlay (2131099774) and black_30_overlay (2131099762) share a word but are unrelated
   * constants twelve values apart. Replacing one with the other changes which resource a view
   * receives.
   */
  @ColorRes
  public static final int black_overlay = 2131099774;

  @ColorRes
  public static final int blue_view_more = 2131099776;

  /**
   * blue_view_more and blue_view_more_10 are consecutive at 2131099776 and 2131099777. The suffix
   * makes a distinct name with a distinct id, not a modified form of the first color.
   */
  @ColorRes
  public static final int blue_view_more_10 = 2131099777;

  /**
   * The six bright_foreground_ ids from 2131099779 to 2131099784 alternate dark and light in
   * character-code order: disabled, then inverse, then the bare form. So
   * bright_foreground_material_dark is 2131099783 even though its name is the shortest of the
   * group.
   */
  @ColorRes
  public static final int bright_foreground_disabled_material_dark = 2131099779;

  @ColorRes
  public static final int bright_foreground_disabled_material_light = 2131099780;

  @ColorRes
  public static final int bright_foreground_inverse_material_dark = 2131099781;

  @ColorRes
  public static final int bright_foreground_inverse_material_light = 2131099782;

  @ColorRes
  public static final int bright_foreground_material_dark = 2131099783;

  @ColorRes
  public static final int bright_foreground_material_light = 2131099784;

  /**
   * The browser_actions_ names take 2131099785 to 2131099788. button_material_dark then lands at
   * 2131099790, skipping 2131099789.
   */
  @ColorRes
  public static final int browser_actions_bg_grey = 2131099785;

  @ColorRes
  public static final int browser_actions_divider_color = 2131099786;

  @ColorRes
  public static final int browser_actions_text_color = 2131099787;

  @ColorRes
  public static final int browser_actions_title_color = 2131099788;

  @ColorRes
  public static final int button_material_dark = 2131099790;

  @ColorRes
  public static final int button_material_light = 2131099791;

  /**
   * call_shop is 2131099804, twelve values past button_material_light at 2131099791. The ids
   * 2131099792 to 2131099803 have no field here.
   */
  @ColorRes
  public static final int call_shop = 2131099804;

  /**
   * The four cardview_ ids run from 2131099805 to 2131099808, right after call_shop, and
   * cate_divider continues at 2131099809.
   */
  @ColorRes
  public static final int cardview_dark_background = 2131099805;

  @ColorRes
  public static final int cardview_light_background = 2131099806;

  @ColorRes
  public static final int cardview_shadow_end_color = 2131099807;

  @ColorRes
  public static final int cardview_shadow_start_color = 2131099808;

  @ColorRes
  public static final int cate_divider = 2131099809;

  @ColorRes
  public static final int checkbox_themeable_attribute_color = 2131099813;

  /**
   * camelCase names such as colorAccent sort before the color_ names. That is because upper-case
   * letters have lower character codes (65 to 90) than the underscore (95), and lower-case letters
   * come after both. colorAccent is 2131099816 and colorPrimary is 2131099834, with seventeen
   * unnamed values between them.
   */
  @ColorRes
  public static final int colorAccent = 2131099816;

  @ColorRes
  public static final int colorPrimary = 2131099834;

  @ColorRes
  public static final int colorPrimaryDark = 2131099835;

  @ColorRes
  public static final int colorPrimaryDarkMall = 2131099836;

  /**
   * colorTransparent (2131099842) and transparent (2131100802) are separate constants whose names
   * differ only in style. They do not alias each other, so they can resolve to different
   * resources.
   */
  @ColorRes
  public static final int colorTransparent = 2131099842;

  @ColorRes
  public static final int colorWhite = 2131099843;

  /**
   * The field named color_ ends in a bare underscore. It is a complete identifier with its own id,
   * 2131099845, and not a prefix or group header for the color_ names that follow.
   */
  @ColorRes
  public static final int color_ = 2131099845;

  /**
   * Within color_blue_ the numeric suffixes are sorted as text, so the order is 200, 25, 400, 50,
   * 500, 600, 700, 800, 900, taking 2131099848 through 2131099856 in that order. color_blue_filter
   * continues at 2131099857.
   */
  @ColorRes
  public static final int color_blue_200 = 2131099848;

  @ColorRes
  public static final int color_blue_25 = 2131099849;

  @ColorRes
  public static final int color_blue_400 = 2131099850;

  @ColorRes
  public static final int color_blue_50 = 2131099851;

  @ColorRes
  public static final int color_blue_500 = 2131099852;

  @ColorRes
  public static final int color_blue_600 = 2131099853;

  @ColorRes
  public static final int color_blue_700 = 2131099854;

  @ColorRes
  public static final int color_blue_800 = 2131099855;

  @ColorRes
  public static final int color_blue_900 = 2131099856;

  @ColorRes
  public static final int color_blue_filter = 2131099857;

  /**
   * color_btn_continue and color_btn_exit take 2131099858 and 2131099859. color_exit below
   * (2131099870) is a different constant from color_btn_exit despite the overlap in wording.
   */
  @ColorRes
  public static final int color_btn_continue = 2131099858;

  @ColorRes
  public static final int color_btn_exit = 2131099859;

  /**
   * The color_cyan_ group starts at 2131099862, so 2131099860 and 2131099861 go unnamed, and it
   * runs without a break to color_cyan_700 at 2131099869.
   */
  @ColorRes
  public static final int color_cyan_100 = 2131099862;

  @ColorRes
  public static final int color_cyan_25 = 2131099863;

  @ColorRes
  public static final int color_cyan_300 = 2131099864;

  @ColorRes
  public static final int color_cyan_400 = 2131099865;

  @ColorRes
  public static final int color_cyan_50 = 2131099866;

  @ColorRes
  public static final int color_cyan_500 = 2131099867;

  @ColorRes
  public static final int color_cyan_600 = 2131099868;

  @ColorRes
  public static final int color_cyan_700 = 2131099869;

  @ColorRes
  public static final int color_exit = 2131099870;

  /**
   * color_gray_200 uses the spelling "gray", while the group further down uses "grey", as in
   * color_grey_200 at 2131099892. The two are separate constants with different ids, so swapping
   * spellings changes which resource is referenced.
   */
  @ColorRes
  public static final int color_gray_200 = 2131099873;

  /**
   * color_green_100, at 2131099882, is eight values above color_gray_200 (2131099873), which
   * leaves 2131099874 to 2131099881 unnamed.
   */
  @ColorRes
  public static final int color_green_100 = 2131099882;

  @ColorRes
  public static final int color_green_25 = 2131099883;

  @ColorRes
  public static final int color_green_300 = 2131099884;

  @ColorRes
  public static final int color_green_400 = 2131099885;

  @ColorRes
  public static final int color_green_50 = 2131099886;

  @ColorRes
  public static final int color_green_500 = 2131099887;

  @ColorRes
  public static final int color_green_600 = 2131099888;

  @ColorRes
  public static final int color_green_700 = 2131099889;

  @ColorRes
  public static final int color_grey_10 = 2131099890;

  @ColorRes
  public static final int color_grey_100 = 2131099891;

  @ColorRes
  public static final int color_grey_200 = 2131099892;

  /**
   * This field has no initializer: the static initializer at the end sets it to 2131099893,
   * exactly between color_grey_200 (2131099892) and color_grey_300 (2131099894), so the ascending
   * order still holds. Without an initializer it is not a constant variable. Callers read it from
   * this class at run time rather than having the number copied in, and it cannot serve as a
   * switch case label or as an annotation argument, both of which require a constant expression.
   */
  @ColorRes
  public static final int color_grey_25;

  @ColorRes
  public static final int color_grey_300 = 2131099894;

  @ColorRes
  public static final int color_grey_400 = 2131099895;

  @ColorRes
  public static final int color_grey_50 = 2131099896;

  @ColorRes
  public static final int color_grey_500 = 2131099897;

  @ColorRes
  public static final int color_grey_600 = 2131099898;

  @ColorRes
  public static final int color_grey_700 = 2131099899;

  @ColorRes
  public static final int color_grey_800 = 2131099900;

  @ColorRes
  public static final int color_grey_900 = 2131099901;

  /**
   * The names with a second suffix after 900 (color_grey_900_50, _60, _70) are three more
   * independent ids, 2131099902 to 2131099904. They are not computed from color_grey_900 at
   * 2131099901.
   */
  @ColorRes
  public static final int color_grey_900_50 = 2131099902;

  @ColorRes
  public static final int color_grey_900_60 = 2131099903;

  @ColorRes
  public static final int color_grey_900_70 = 2131099904;

  /**
   * color_ocean_blue_25 is 2131099906, one past the skipped value 2131099905, and its only
   * companion here is color_ocean_blue_300 at 2131099907.
   */
  @ColorRes
  public static final int color_ocean_blue_25 = 2131099906;

  @ColorRes
  public static final int color_ocean_blue_300 = 2131099907;

  /**
   * The orange names take 2131099909 to 2131099916 and the purple names 2131099917 to 2131099924.
   * In both groups the suffixes follow the same text order: 100, 25, 300, 400, 50, 500, 600, 700.
   */
  @ColorRes
  public static final int color_orange_100 = 2131099909;

  @ColorRes
  public static final int color_orange_25 = 2131099910;

  @ColorRes
  public static final int color_orange_300 = 2131099911;

  @ColorRes
  public static final int color_orange_400 = 2131099912;

  @ColorRes
  public static final int color_orange_50 = 2131099913;

  @ColorRes
  public static final int color_orange_500 = 2131099914;

  @ColorRes
  public static final int color_orange_600 = 2131099915;

  @ColorRes
  public static final int color_orange_700 = 2131099916;

  @ColorRes
  public static final int color_purple_100 = 2131099917;

  @ColorRes
  public static final int color_purple_25 = 2131099918;

  @ColorRes
  public static final int color_purple_300 = 2131099919;

  @ColorRes
  public static final int color_purple_400 = 2131099920;

  @ColorRes
  public static final int color_purple_50 = 2131099921;

  @ColorRes
  public static final int color_purple_500 = 2131099922;

  @ColorRes
  public static final int color_purple_600 = 2131099923;

  @ColorRes
  public static final int color_purple_700 = 2131099924;

  /**
   * The red names start at 2131099926, skipping 2131099925, and end with color_red_700 at
   * 2131099933.
   */
  @ColorRes
  public static final int color_red_100 = 2131099926;

  @ColorRes
  public static final int color_red_25 = 2131099927;

  @ColorRes
  public static final int color_red_300 = 2131099928;

  @ColorRes
  public static final int color_red_400 = 2131099929;

  @ColorRes
  public static final int color_red_50 = 2131099930;

  @ColorRes
  public static final int color_red_500 = 2131099931;

  @ColorRes
  public static final int color_red_600 = 2131099932;

  @ColorRes
  public static final int color_red_700 = 2131099933;

  /**
   * color_term is 2131099937, three values past color_red_700, and the next name,
   * color_term_service, gets the number directly after it.
   */
  @ColorRes
  public static final int color_term = 2131099937;

  /**
   * Like color_grey_25, this field is set in the static initializer, to 2131099938, one above
   * color_term (2131099937) and one below color_text_default_body (2131099939). The compiler
   * requires a static final field without an initializer to be assigned exactly once before the
   * static initializer finishes, so removing that assignment, or adding a second one, stops the
   * class from compiling.
   */
  @ColorRes
  public static final int color_term_service;

  /**
   * The color_text_ names form an unbroken run of thirteen ids, 2131099939 to 2131099951, from
   * default_body through warning.
   */
  @ColorRes
  public static final int color_text_default_body = 2131099939;

  @ColorRes
  public static final int color_text_default_title = 2131099940;

  @ColorRes
  public static final int color_text_disable = 2131099941;

  @ColorRes
  public static final int color_text_error = 2131099942;

  @ColorRes
  public static final int color_text_highlight = 2131099943;

  @ColorRes
  public static final int color_text_invert = 2131099944;

  @ColorRes
  public static final int color_text_link = 2131099945;

  @ColorRes
  public static final int color_text_message = 2131099946;

  @ColorRes
  public static final int color_text_senmall = 2131099947;

  @ColorRes
  public static final int color_text_sub_body = 2131099948;

  @ColorRes
  public static final int color_text_sub_title = 2131099949;

  @ColorRes
  public static final int color_text_success = 2131099950;

  @ColorRes
  public static final int color_text_warning = 2131099951;

  /**
   * color_white (2131099952), colorWhite (2131099843) and white (2131100882) are three separate
   * constants. Names that look alike in different styles do not refer to the same id.
   */
  @ColorRes
  public static final int color_white = 2131099952;

  /**
   * The color_yellow_ group, 2131099953 to 2131099960, is the last of the numbered color_
   * families. Its suffixes 10, 200, 25 and so on are again ordered as text.
   */
  @ColorRes
  public static final int color_yellow_10 = 2131099953;

  @ColorRes
  public static final int color_yellow_200 = 2131099954;

  @ColorRes
  public static final int color_yellow_25 = 2131099955;

  @ColorRes
  public static final int color_yellow_300 = 2131099956;

  @ColorRes
  public static final int color_yellow_400 = 2131099957;

  @ColorRes
  public static final int color_yellow_50 = 2131099958;

  @ColorRes
  public static final int color_yellow_500 = 2131099959;

  @ColorRes
  public static final int color_yellow_600 = 2131099960;

  /**
   * The run of prefixed names that starts here holds consecutive ids from 2131099961 to
   * 2131099976. It then skips 2131099977 and 2131099978 and resumes at 2131099979 for the
   * remaining three names of the same prefix.
   */
  @ColorRes
  public static final int com_facebook_blue = 2131099961;

  @ColorRes
  public static final int com_facebook_button_background_color = 2131099962;

  @ColorRes
  public static final int com_facebook_button_background_color_disabled = 2131099963;

  @ColorRes
  public static final int com_facebook_button_background_color_focused = 2131099964;

  @ColorRes
  public static final int com_facebook_button_background_color_focused_disabled = 2131099965;

  @ColorRes
  public static final int com_facebook_button_background_color_pressed = 2131099966;

  @ColorRes
  public static final int com_facebook_button_background_color_selected = 2131099967;

  @ColorRes
  public static final int com_facebook_button_border_color_focused = 2131099968;

  @ColorRes
  public static final int com_facebook_button_send_background_color = 2131099969;

  @ColorRes
  public static final int com_facebook_button_send_background_color_pressed = 2131099970;

  @ColorRes
  public static final int com_facebook_button_text_color = 2131099971;

  @ColorRes
  public static final int com_facebook_device_auth_text = 2131099972;

  @ColorRes
  public static final int com_facebook_likeboxcountview_border_color = 2131099973;

  @ColorRes
  public static final int com_facebook_likeboxcountview_text_color = 2131099974;

  @ColorRes
  public static final int com_facebook_likeview_text_color = 2131099975;

  @ColorRes
  public static final int com_facebook_messenger_blue = 2131099976;

  @ColorRes
  public static final int com_facebook_primary_button_disabled_text_color = 2131099979;

  @ColorRes
  public static final int com_facebook_primary_button_pressed_text_color = 2131099980;

  @ColorRes
  public static final int com_facebook_primary_button_text_color = 2131099981;

  @ColorRes
  public static final int com_facebook_send_button_text_color = 2131099982;

  /**
   * com_smart_login_code (2131099983) sorts before common_background (2131099984) because the
   * underscore in "com_" has a lower character code than the "m" in "comm".
   */
  @ColorRes
  public static final int com_smart_login_code = 2131099983;

  @ColorRes
  public static final int common_background = 2131099984;

  /**
   * The signin names from 2131099985 to 2131099995 come in two sets of five: a base name, then
   * _default, _disabled, _focused and _pressed. The base name has its own id, one below its
   * _default companion, so using it does not give any of the suffixed entries.
   */
  @ColorRes
  public static final int common_google_signin_btn_text_dark = 2131099985;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_default = 2131099986;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_disabled = 2131099987;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_focused = 2131099988;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_pressed = 2131099989;

  @ColorRes
  public static final int common_google_signin_btn_text_light = 2131099990;

  @ColorRes
  public static final int common_google_signin_btn_text_light_default = 2131099991;

  @ColorRes
  public static final int common_google_signin_btn_text_light_disabled = 2131099992;

  @ColorRes
  public static final int common_google_signin_btn_text_light_focused = 2131099993;

  @ColorRes
  public static final int common_google_signin_btn_text_light_pressed = 2131099994;

  @ColorRes
  public static final int common_google_signin_btn_tint = 2131099995;

  @ColorRes
  public static final int dark_grey = 2131099999;

  /**
   * dark_sky_blue, at 2131100000, continues the count straight from dark_grey at 2131099999. The
   * round decimal value has no special role anywhere in this class.
   */
  @ColorRes
  public static final int dark_sky_blue = 2131100000;

  @ColorRes
  public static final int dark_sky_blue_opacity = 2131100001;

  /**
   * default_fill_color is 2131100014, twelve values past dark_sky_blue_opacity at 2131100001.
   * default_shadow_color follows at 2131100018, so 2131100015 to 2131100017 go unnamed.
   */
  @ColorRes
  public static final int default_fill_color = 2131100014;

  @ColorRes
  public static final int default_shadow_color = 2131100018;

  @ColorRes
  public static final int design_bottom_navigation_shadow_color = 2131100023;

  @ColorRes
  public static final int design_box_stroke_color = 2131100024;

  /**
   * The design_dark_default_color_ names (2131100025 to 2131100037) and the design_default_color_
   * names (2131100038 to 2131100050) carry the same thirteen suffixes in the same order. Each
   * plain entry is therefore 13 above its dark twin, for example design_dark_default_color_error
   * at 2131100026 and design_default_color_error at 2131100039.
   */
  @ColorRes
  public static final int design_dark_default_color_background = 2131100025;

  @ColorRes
  public static final int design_dark_default_color_error = 2131100026;

  @ColorRes
  public static final int design_dark_default_color_on_background = 2131100027;

  @ColorRes
  public static final int design_dark_default_color_on_error = 2131100028;

  @ColorRes
  public static final int design_dark_default_color_on_primary = 2131100029;

  @ColorRes
  public static final int design_dark_default_color_on_secondary = 2131100030;

  @ColorRes
  public static final int design_dark_default_color_on_surface = 2131100031;

  @ColorRes
  public static final int design_dark_default_color_primary = 2131100032;

  @ColorRes
  public static final int design_dark_default_color_primary_dark = 2131100033;

  @ColorRes
  public static final int design_dark_default_color_primary_variant = 2131100034;

  @ColorRes
  public static final int design_dark_default_color_secondary = 2131100035;

  @ColorRes
  public static final int design_dark_default_color_secondary_variant = 2131100036;

  @ColorRes
  public static final int design_dark_default_color_surface = 2131100037;

  @ColorRes
  public static final int design_default_color_background = 2131100038;

  @ColorRes
  public static final int design_default_color_error = 2131100039;

  @ColorRes
  public static final int design_default_color_on_background = 2131100040;

  @ColorRes
  public static final int design_default_color_on_error = 2131100041;

  @ColorRes
  public static final int design_default_color_on_primary = 2131100042;

  @ColorRes
  public static final int design_default_color_on_secondary = 2131100043;

  @ColorRes
  public static final int design_default_color_on_surface = 2131100044;

  @ColorRes
  public static final int design_default_color_primary = 2131100045;

  @ColorRes
  public static final int design_default_color_primary_dark = 2131100046;

  @ColorRes
  public static final int design_default_color_primary_variant = 2131100047;

  @ColorRes
  public static final int design_default_color_secondary = 2131100048;

  @ColorRes
  public static final int design_default_color_secondary_variant = 2131100049;

  @ColorRes
  public static final int design_default_color_surface = 2131100050;

  @ColorRes
  public static final int design_error = 2131100051;

  /**
   * The design_fab_ names fill 2131100052 to 2131100058 in text order of their suffixes, with
   * shadow before stroke and end before mid before start.
   */
  @ColorRes
  public static final int design_fab_shadow_end_color = 2131100052;

  @ColorRes
  public static final int design_fab_shadow_mid_color = 2131100053;

  @ColorRes
  public static final int design_fab_shadow_start_color = 2131100054;

  @ColorRes
  public static final int design_fab_stroke_end_inner_color = 2131100055;

  @ColorRes
  public static final int design_fab_stroke_end_outer_color = 2131100056;

  @ColorRes
  public static final int design_fab_stroke_top_inner_color = 2131100057;

  @ColorRes
  public static final int design_fab_stroke_top_outer_color = 2131100058;

  @ColorRes
  public static final int design_icon_tint = 2131100059;

  @ColorRes
  public static final int design_snackbar_background_color = 2131100060;

  /**
   * dim_foreground_ begins at 2131100066, five values past design_snackbar_background_color at
   * 2131100060, and its four entries are consecutive.
   */
  @ColorRes
  public static final int dim_foreground_disabled_material_dark = 2131100066;

  @ColorRes
  public static final int dim_foreground_disabled_material_light = 2131100067;

  @ColorRes
  public static final int dim_foreground_material_dark = 2131100068;

  @ColorRes
  public static final int dim_foreground_material_light = 2131100069;

  @ColorRes
  public static final int discount_app = 2131100070;

  @ColorRes
  public static final int divider_line_color_light = 2131100071;

  @ColorRes
  public static final int divider_line_color_medium = 2131100072;

  /**
   * The ef_ names start at 2131100097, twenty-four values past divider_line_color_medium at
   * 2131100072, and run without a break to ef_white at 2131100104.
   */
  @ColorRes
  public static final int ef_black_alpha_50 = 2131100097;

  @ColorRes
  public static final int ef_colorAccent = 2131100098;

  @ColorRes
  public static final int ef_colorPrimary = 2131100099;

  @ColorRes
  public static final int ef_colorPrimaryDark = 2131100100;

  @ColorRes
  public static final int ef_colorTextPrimary = 2131100101;

  @ColorRes
  public static final int ef_grey = 2131100102;

  @ColorRes
  public static final int ef_teal = 2131100103;

  @ColorRes
  public static final int ef_white = 2131100104;

  @ColorRes
  public static final int error_color_material_dark = 2131100105;

  @ColorRes
  public static final int error_color_material_light = 2131100106;

  @ColorRes
  public static final int favorite_black_overlay = 2131100109;

  @ColorRes
  public static final int filter_color_background = 2131100113;

  @ColorRes
  public static final int foreground_material_dark = 2131100114;

  @ColorRes
  public static final int foreground_material_light = 2131100115;

  @ColorRes
  public static final int gallery_camera = 2131100116;

  @ColorRes
  public static final int gap_line = 2131100117;

  /**
   * gray_9 (2131100125) sorts before gray_bg (2131100126) because digits have lower character
   * codes than letters. gray itself sits four values below, at 2131100121.
   */
  @ColorRes
  public static final int gray = 2131100121;

  @ColorRes
  public static final int gray_9 = 2131100125;

  @ColorRes
  public static final int gray_bg = 2131100126;

  @ColorRes
  public static final int gray_border = 2131100128;

  @ColorRes
  public static final int gray_dark = 2131100129;

  @ColorRes
  public static final int gray_divider = 2131100130;

  @ColorRes
  public static final int gray_footer = 2131100131;

  @ColorRes
  public static final int gray_ish = 2131100132;

  @ColorRes
  public static final int gray_light = 2131100133;

  @ColorRes
  public static final int gray_light_intro = 2131100134;

  @ColorRes
  public static final int gray_light_medium = 2131100135;

  @ColorRes
  public static final int gray_light_more = 2131100136;

  @ColorRes
  public static final int gray_otp = 2131100137;

  @ColorRes
  public static final int gray_shop = 2131100138;

  @ColorRes
  public static final int gray_stock_cart = 2131100139;

  @ColorRes
  public static final int gray_voucher_shop = 2131100140;

  @ColorRes
  public static final int green_choose = 2131100141;

  @ColorRes
  public static final int green_indicator = 2131100142;

  @ColorRes
  public static final int green_light = 2131100143;

  @ColorRes
  public static final int green_reaction = 2131100144;

  /**
   * greyBackground and greyOverlay (2131100146 and 2131100147) sort before grey_light (2131100150)
   * because upper-case letters precede the underscore in character order.
   */
  @ColorRes
  public static final int greyBackground = 2131100146;

  @ColorRes
  public static final int greyOverlay = 2131100147;

  @ColorRes
  public static final int grey_light = 2131100150;

  @ColorRes
  public static final int highlighted_text_material_dark = 2131100154;

  @ColorRes
  public static final int highlighted_text_material_light = 2131100155;

  @ColorRes
  public static final int home_card_line = 2131100157;

  @ColorRes
  public static final int home_recommend_product_bg = 2131100158;

  @ColorRes
  public static final int home_recommend_product_border = 2131100159;

  @ColorRes
  public static final int light_blue = 2131100169;

  @ColorRes
  public static final int light_green_bg = 2131100171;

  /**
   * lineColor (2131100172), line_border_color (2131100174), line_color (2131100175) and line_gray
   * (2131100176) are four distinct ids. lineColor and line_color differ only in style, yet they
   * are different constants.
   */
  @ColorRes
  public static final int lineColor = 2131100172;

  @ColorRes
  public static final int line_border_color = 2131100174;

  @ColorRes
  public static final int line_color = 2131100175;

  @ColorRes
  public static final int line_gray = 2131100176;

  @ColorRes
  public static final int lotus_score_text_color_green = 2131100179;

  @ColorRes
  public static final int lotus_score_text_color_org = 2131100180;

  /**
   * The material_ names form one unbroken run of 34 ids, from 2131100182 to 2131100215, without
   * any skipped value.
   */
  @ColorRes
  public static final int material_blue_grey_800 = 2131100182;

  @ColorRes
  public static final int material_blue_grey_900 = 2131100183;

  @ColorRes
  public static final int material_blue_grey_950 = 2131100184;

  @ColorRes
  public static final int material_cursor_color = 2131100185;

  @ColorRes
  public static final int material_deep_teal_200 = 2131100186;

  @ColorRes
  public static final int material_deep_teal_500 = 2131100187;

  @ColorRes
  public static final int material_grey_100 = 2131100188;

  @ColorRes
  public static final int material_grey_300 = 2131100189;

  @ColorRes
  public static final int material_grey_50 = 2131100190;

  @ColorRes
  public static final int material_grey_600 = 2131100191;

  @ColorRes
  public static final int material_grey_800 = 2131100192;

  @ColorRes
  public static final int material_grey_850 = 2131100193;

  @ColorRes
  public static final int material_grey_900 = 2131100194;

  @ColorRes
  public static final int material_on_background_disabled = 2131100195;

  @ColorRes
  public static final int material_on_background_emphasis_high_type = 2131100196;

  @ColorRes
  public static final int material_on_background_emphasis_medium = 2131100197;

  @ColorRes
  public static final int material_on_primary_disabled = 2131100198;

  @ColorRes
  public static final int material_on_primary_emphasis_high_type = 2131100199;

  @ColorRes
  public static final int material_on_primary_emphasis_medium = 2131100200;

  @ColorRes
  public static final int material_on_surface_disabled = 2131100201;

  @ColorRes
  public static final int material_on_surface_emphasis_high_type = 2131100202;

  @ColorRes
  public static final int material_on_surface_emphasis_medium = 2131100203;

  @ColorRes
  public static final int material_on_surface_stroke = 2131100204;

  @ColorRes
  public static final int material_slider_active_tick_marks_color = 2131100205;

  @ColorRes
  public static final int material_slider_active_track_color = 2131100206;

  @ColorRes
  public static final int material_slider_halo_color = 2131100207;

  @ColorRes
  public static final int material_slider_inactive_tick_marks_color = 2131100208;

  @ColorRes
  public static final int material_slider_inactive_track_color = 2131100209;

  @ColorRes
  public static final int material_slider_thumb_color = 2131100210;

  @ColorRes
  public static final int material_timepicker_button_background = 2131100211;

  @ColorRes
  public static final int material_timepicker_button_stroke = 2131100212;

  @ColorRes
  public static final int material_timepicker_clock_text_color = 2131100213;

  @ColorRes
  public static final int material_timepicker_clockface = 2131100214;

  @ColorRes
  public static final int material_timepicker_modebutton_tint = 2131100215;

  /**
   * The mdtp_ names take another unbroken run, 2131100223 to 2131100263, after a break of seven
   * unnamed values following material_timepicker_modebutton_tint at 2131100215.
   */
  @ColorRes
  public static final int mdtp_accent_color = 2131100223;

  @ColorRes
  public static final int mdtp_accent_color_dark = 2131100224;

  @ColorRes
  public static final int mdtp_accent_color_focused = 2131100225;

  @ColorRes
  public static final int mdtp_ampm_text_color = 2131100226;

  @ColorRes
  public static final int mdtp_background_color = 2131100227;

  @ColorRes
  public static final int mdtp_button_color = 2131100228;

  @ColorRes
  public static final int mdtp_button_selected = 2131100229;

  @ColorRes
  public static final int mdtp_calendar_header = 2131100230;

  @ColorRes
  public static final int mdtp_calendar_selected_date_text = 2131100231;

  @ColorRes
  public static final int mdtp_circle_background = 2131100232;

  @ColorRes
  public static final int mdtp_circle_background_dark_theme = 2131100233;

  @ColorRes
  public static final int mdtp_circle_color = 2131100234;

  @ColorRes
  public static final int mdtp_dark_gray = 2131100235;

  @ColorRes
  public static final int mdtp_date_picker_month_day = 2131100236;

  @ColorRes
  public static final int mdtp_date_picker_month_day_dark_theme = 2131100237;

  @ColorRes
  public static final int mdtp_date_picker_selector = 2131100238;

  @ColorRes
  public static final int mdtp_date_picker_text_disabled = 2131100239;

  @ColorRes
  public static final int mdtp_date_picker_text_disabled_dark_theme = 2131100240;

  @ColorRes
  public static final int mdtp_date_picker_text_highlighted = 2131100241;

  @ColorRes
  public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131100242;

  @ColorRes
  public static final int mdtp_date_picker_text_normal = 2131100243;

  @ColorRes
  public static final int mdtp_date_picker_text_normal_dark_theme = 2131100244;

  @ColorRes
  public static final int mdtp_date_picker_view_animator = 2131100245;

  @ColorRes
  public static final int mdtp_date_picker_view_animator_dark_theme = 2131100246;

  @ColorRes
  public static final int mdtp_date_picker_year_selector = 2131100247;

  @ColorRes
  public static final int mdtp_done_disabled_dark = 2131100248;

  @ColorRes
  public static final int mdtp_done_text_color = 2131100249;

  @ColorRes
  public static final int mdtp_done_text_color_dark = 2131100250;

  @ColorRes
  public static final int mdtp_done_text_color_dark_disabled = 2131100251;

  @ColorRes
  public static final int mdtp_done_text_color_dark_normal = 2131100252;

  @ColorRes
  public static final int mdtp_done_text_color_disabled = 2131100253;

  @ColorRes
  public static final int mdtp_done_text_color_normal = 2131100254;

  @ColorRes
  public static final int mdtp_light_gray = 2131100255;

  @ColorRes
  public static final int mdtp_line_background = 2131100256;

  @ColorRes
  public static final int mdtp_line_dark = 2131100257;

  @ColorRes
  public static final int mdtp_neutral_pressed = 2131100258;

  @ColorRes
  public static final int mdtp_numbers_text_color = 2131100259;

  @ColorRes
  public static final int mdtp_red = 2131100260;

  @ColorRes
  public static final int mdtp_red_focused = 2131100261;

  @ColorRes
  public static final int mdtp_transparent_black = 2131100262;

  @ColorRes
  public static final int mdtp_white = 2131100263;

  /**
   * The mtrl_ names start right after mdtp_white, at 2131100264. Within them,
   * mtrl_indicator_text_color (2131100290) is followed by mtrl_navigation_item_background_color
   * (2131100295), which leaves four unnamed values.
   */
  @ColorRes
  public static final int mtrl_btn_bg_color_selector = 2131100264;

  @ColorRes
  public static final int mtrl_btn_ripple_color = 2131100265;

  @ColorRes
  public static final int mtrl_btn_stroke_color_selector = 2131100266;

  @ColorRes
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100267;

  @ColorRes
  public static final int mtrl_btn_text_btn_ripple_color = 2131100268;

  @ColorRes
  public static final int mtrl_btn_text_color_disabled = 2131100269;

  @ColorRes
  public static final int mtrl_btn_text_color_selector = 2131100270;

  @ColorRes
  public static final int mtrl_btn_transparent_bg_color = 2131100271;

  @ColorRes
  public static final int mtrl_calendar_item_stroke_color = 2131100272;

  @ColorRes
  public static final int mtrl_calendar_selected_range = 2131100273;

  @ColorRes
  public static final int mtrl_card_view_foreground = 2131100274;

  @ColorRes
  public static final int mtrl_card_view_ripple = 2131100275;

  @ColorRes
  public static final int mtrl_chip_background_color = 2131100276;

  @ColorRes
  public static final int mtrl_chip_close_icon_tint = 2131100277;

  @ColorRes
  public static final int mtrl_chip_surface_color = 2131100278;

  @ColorRes
  public static final int mtrl_chip_text_color = 2131100279;

  @ColorRes
  public static final int mtrl_choice_chip_background_color = 2131100280;

  @ColorRes
  public static final int mtrl_choice_chip_ripple_color = 2131100281;

  @ColorRes
  public static final int mtrl_choice_chip_text_color = 2131100282;

  @ColorRes
  public static final int mtrl_error = 2131100283;

  @ColorRes
  public static final int mtrl_fab_bg_color_selector = 2131100284;

  @ColorRes
  public static final int mtrl_fab_icon_text_color_selector = 2131100285;

  @ColorRes
  public static final int mtrl_fab_ripple_color = 2131100286;

  @ColorRes
  public static final int mtrl_filled_background_color = 2131100287;

  @ColorRes
  public static final int mtrl_filled_icon_tint = 2131100288;

  @ColorRes
  public static final int mtrl_filled_stroke_color = 2131100289;

  @ColorRes
  public static final int mtrl_indicator_text_color = 2131100290;

  @ColorRes
  public static final int mtrl_navigation_item_background_color = 2131100295;

  @ColorRes
  public static final int mtrl_navigation_item_icon_tint = 2131100296;

  @ColorRes
  public static final int mtrl_navigation_item_text_color = 2131100297;

  @ColorRes
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100298;

  @ColorRes
  public static final int mtrl_on_surface_ripple_color = 2131100299;

  @ColorRes
  public static final int mtrl_outlined_icon_tint = 2131100300;

  @ColorRes
  public static final int mtrl_outlined_stroke_color = 2131100301;

  @ColorRes
  public static final int mtrl_popupmenu_overlay_color = 2131100302;

  @ColorRes
  public static final int mtrl_scrim_color = 2131100303;

  @ColorRes
  public static final int mtrl_tabs_colored_ripple_color = 2131100304;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector = 2131100305;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100306;

  @ColorRes
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100307;

  @ColorRes
  public static final int mtrl_tabs_ripple_color = 2131100308;

  @ColorRes
  public static final int mtrl_text_btn_text_color_selector = 2131100309;

  @ColorRes
  public static final int mtrl_textinput_default_box_stroke_color = 2131100310;

  @ColorRes
  public static final int mtrl_textinput_disabled_color = 2131100311;

  @ColorRes
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100312;

  @ColorRes
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100313;

  @ColorRes
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100314;

  /**
   * The name nav_header_devider_background is spelled as declared. Code must use that exact
   * spelling to reach id 2131100315.
   */
  @ColorRes
  public static final int nav_header_devider_background = 2131100315;

  @ColorRes
  public static final int nav_row_divider_background = 2131100316;

  @ColorRes
  public static final int notification_action_color_filter = 2131100317;

  @ColorRes
  public static final int notification_icon_bg_color = 2131100318;

  @ColorRes
  public static final int notification_material_background_media_default_color = 2131100319;

  @ColorRes
  public static final int orange_opacity = 2131100320;

  /**
   * The order_bg_ ids are consecutive from 2131100321 to 2131100328, even though the suffixes skip
   * 3 and 8. This is another case where a number in a name says nothing about its id.
   */
  @ColorRes
  public static final int order_bg_1 = 2131100321;

  @ColorRes
  public static final int order_bg_10 = 2131100322;

  @ColorRes
  public static final int order_bg_2 = 2131100323;

  @ColorRes
  public static final int order_bg_4 = 2131100324;

  @ColorRes
  public static final int order_bg_5 = 2131100325;

  @ColorRes
  public static final int order_bg_6 = 2131100326;

  @ColorRes
  public static final int order_bg_7 = 2131100327;

  @ColorRes
  public static final int order_bg_9 = 2131100328;

  /**
   * pink_red is 2131100335, six values past order_bg_9 at 2131100328. pink_senmall follows at
   * 2131100336.
   */
  @ColorRes
  public static final int pink_red = 2131100335;

  @ColorRes
  public static final int pink_senmall = 2131100336;

  /**
   * The place_autocomplete_ names take 2131100337 to 2131100342 in text order of their suffixes.
   */
  @ColorRes
  public static final int place_autocomplete_prediction_primary_text = 2131100337;

  @ColorRes
  public static final int place_autocomplete_prediction_primary_text_highlight = 2131100338;

  @ColorRes
  public static final int place_autocomplete_prediction_secondary_text = 2131100339;

  @ColorRes
  public static final int place_autocomplete_search_hint = 2131100340;

  @ColorRes
  public static final int place_autocomplete_search_text = 2131100341;

  @ColorRes
  public static final int place_autocomplete_separator = 2131100342;

  /**
   * primary_dark_material_dark is 2131100363, which leaves twenty values after
   * place_autocomplete_separator (2131100342) without a name. The eight primary_ ids that follow
   * are consecutive.
   */
  @ColorRes
  public static final int primary_dark_material_dark = 2131100363;

  @ColorRes
  public static final int primary_dark_material_light = 2131100364;

  @ColorRes
  public static final int primary_material_dark = 2131100365;

  @ColorRes
  public static final int primary_material_light = 2131100366;

  @ColorRes
  public static final int primary_text_default_material_dark = 2131100367;

  @ColorRes
  public static final int primary_text_default_material_light = 2131100368;

  @ColorRes
  public static final int primary_text_disabled_material_dark = 2131100369;

  @ColorRes
  public static final int primary_text_disabled_material_light = 2131100370;

  @ColorRes
  public static final int product_detail_background = 2131100371;

  @ColorRes
  public static final int product_detail_comment_background = 2131100372;

  /**
   * The name product_detailt_quality_stock is spelled as declared. It has id 2131100373, between
   * product_detail_comment_background and product_listing_cover.
   */
  @ColorRes
  public static final int product_detailt_quality_stock = 2131100373;

  @ColorRes
  public static final int product_listing_cover = 2131100374;

  /**
   * radiobutton_themeable_attribute_color jumps to 2131100721, so 346 values after
   * product_listing_cover (2131100374) have no field in this class, the largest break in the
   * sequence.
   */
  @ColorRes
  public static final int radiobutton_themeable_attribute_color = 2131100721;

  @ColorRes
  public static final int red = 2131100722;

  @ColorRes
  public static final int red_appbar = 2131100723;

  @ColorRes
  public static final int red_dark = 2131100724;

  /**
   * red_voucher is 2131100727, three past red_dark at 2131100724. ripple_material_dark and
   * ripple_material_light then follow at 2131100729 and 2131100730.
   */
  @ColorRes
  public static final int red_voucher = 2131100727;

  @ColorRes
  public static final int ripple_material_dark = 2131100729;

  @ColorRes
  public static final int ripple_material_light = 2131100730;

  @ColorRes
  public static final int save_code_disable = 2131100734;

  @ColorRes
  public static final int search_trend_item_bg = 2131100736;

  @ColorRes
  public static final int secondary_text_default_material_dark = 2131100737;

  @ColorRes
  public static final int secondary_text_default_material_light = 2131100738;

  @ColorRes
  public static final int secondary_text_disabled_material_dark = 2131100739;

  @ColorRes
  public static final int secondary_text_disabled_material_light = 2131100740;

  /**
   * sen_mall and sen_mall_cart (2131100741 and 2131100742) sort before senmall_item_divider and
   * senmall_text_item because the underscore comes before "m" in character order. All four are
   * independent ids.
   */
  @ColorRes
  public static final int sen_mall = 2131100741;

  @ColorRes
  public static final int sen_mall_cart = 2131100742;

  @ColorRes
  public static final int senmall_item_divider = 2131100743;

  @ColorRes
  public static final int senmall_text_item = 2131100744;

  @ColorRes
  public static final int shop_order = 2131100747;

  /**
   * The star_ ids 2131100761 to 2131100764 happen to rise with their suffixes 1 to 4, but only
   * because single digits sort the same as text and as numbers.
   */
  @ColorRes
  public static final int star_1 = 2131100761;

  @ColorRes
  public static final int star_2 = 2131100762;

  @ColorRes
  public static final int star_3 = 2131100763;

  @ColorRes
  public static final int star_4 = 2131100764;

  @ColorRes
  public static final int stroke_shipping_fee = 2131100766;

  /**
   * The six switch_thumb_ ids, 2131100770 to 2131100775, follow the pattern seen above: each _dark
   * entry is directly followed by its _light twin.
   */
  @ColorRes
  public static final int switch_thumb_disabled_material_dark = 2131100770;

  @ColorRes
  public static final int switch_thumb_disabled_material_light = 2131100771;

  @ColorRes
  public static final int switch_thumb_material_dark = 2131100772;

  @ColorRes
  public static final int switch_thumb_material_light = 2131100773;

  @ColorRes
  public static final int switch_thumb_normal_material_dark = 2131100774;

  @ColorRes
  public static final int switch_thumb_normal_material_light = 2131100775;

  @ColorRes
  public static final int test_mtrl_calendar_day = 2131100778;

  @ColorRes
  public static final int test_mtrl_calendar_day_selected = 2131100779;

  /**
   * The text_ names span 2131100784 to 2131100796 with two values unused, 2131100787 and
   * 2131100791. So text_color_footer_news_feed (2131100788) is two above text_color (2131100786).
   */
  @ColorRes
  public static final int text_blue_light = 2131100784;

  @ColorRes
  public static final int text_bold_gray = 2131100785;

  @ColorRes
  public static final int text_color = 2131100786;

  @ColorRes
  public static final int text_color_footer_news_feed = 2131100788;

  @ColorRes
  public static final int text_color_light = 2131100789;

  @ColorRes
  public static final int text_color_light_more = 2131100790;

  @ColorRes
  public static final int text_gray = 2131100792;

  @ColorRes
  public static final int text_gray_2 = 2131100793;

  @ColorRes
  public static final int text_light_gray = 2131100794;

  @ColorRes
  public static final int text_number_order_rating_gray = 2131100795;

  @ColorRes
  public static final int text_order_rating_gray = 2131100796;

  @ColorRes
  public static final int toolbar_subtitle_color = 2131100799;

  /**
   * tooltip_background_dark and tooltip_background_light are consecutive at 2131100800 and
   * 2131100801. transparent and trending_color continue the run at 2131100802 and 2131100803.
   */
  @ColorRes
  public static final int tooltip_background_dark = 2131100800;

  @ColorRes
  public static final int tooltip_background_light = 2131100801;

  @ColorRes
  public static final int transparent = 2131100802;

  @ColorRes
  public static final int trending_color = 2131100803;

  @ColorRes
  public static final int user_login_blue_light = 2131100827;

  /**
   * voucher_first is 2131100851 and voucher_second is 2131100853, two apart with 2131100852
   * unnamed, so one id cannot be reached from the other by adding 1.
   */
  @ColorRes
  public static final int voucher_first = 2131100851;

  @ColorRes
  public static final int voucher_second = 2131100853;

  @ColorRes
  public static final int warm_gray = 2131100880;

  /**
   * white is 2131100882, followed by white_50 at 2131100883. white_70 skips to 2131100885, and
   * white_80 and white_90 continue consecutively to 2131100887.
   */
  @ColorRes
  public static final int white = 2131100882;

  @ColorRes
  public static final int white_50 = 2131100883;

  @ColorRes
  public static final int white_70 = 2131100885;

  @ColorRes
  public static final int white_80 = 2131100886;

  @ColorRes
  public static final int white_90 = 2131100887;

  @ColorRes
  public static final int yellow_bg = 2131100888;

  @ColorRes
  public static final int yellow_brand_hot = 2131100889;

  @ColorRes
  public static final int yellow_notify = 2131100891;

  /**
   * yellow_shop, at 2131100892, is the largest value in the class. yellow_notify below it, at
   * 2131100891, is two past yellow_brand_hot (2131100889).
   */
  @ColorRes
  public static final int yellow_shop = 2131100892;

  static {
    // This static initializer runs once during class initialization and supplies the values for
    // the two fields declared without an initializer. Their values are read from this class at run
    // time rather than copied into callers, so a change made here reaches callers without
    // recompiling them, unlike the constants above.
    color_grey_25 = 2131099893;
    // The two assignments are independent, since neither reads the other or any other field, so
    // their order inside the block does not affect the result.
    color_term_service = 2131099938;
  }
}
