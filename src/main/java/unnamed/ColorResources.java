/*
 * Holds int color identifiers as public static final fields, one per color name, for other code to
 * read wherever a color id is wanted; the class has no methods, and no field changes after class
 * initialization. Most fields take an int literal, which makes them compile-time constants that
 * Java copies into every class reading them. Five fields copy a field of the same name from
 * another package's R.color class. Five more are blank finals assigned by the static block at the
 * end. The literal values, with the five the static block assigns, rise strictly in declaration
 * order, so no two of them repeat.
 */
package unnamed;

/**
 * Final and method-free, the class serves only as a namespace: callers read ColorResources.name
 * directly and never need an instance.
 */
public final class ColorResources {
  /**
   * The 24 abc_ fields run without a break from 2131099678 to 2131099701 (2131099701 − 2131099678
   * + 1 = 24), each one above the last. Because every one is initialized with a literal, a class
   * that reads it keeps its own copy of the number, so changing a value here reaches readers only
   * after they are recompiled too.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099678;
  /**
   * In each _material_dark/_material_light pair in this class, the dark value is exactly one below
   * the light value. Here, 2131099678 is paired with 2131099679; the same holds further down, for
   * example for background_material at 2131099743 and 2131099744.
   */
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
  /**
   * The four abc_search_url_text fields take the consecutive numbers 2131099690 through
   * 2131099693, ordered by the text of their names, with the bare name first.
   */
  public static final int abc_search_url_text = 2131099690;
  public static final int abc_search_url_text_normal = 2131099691;
  public static final int abc_search_url_text_pressed = 2131099692;
  public static final int abc_search_url_text_selected = 2131099693;
  public static final int abc_secondary_text_material_dark = 2131099694;
  public static final int abc_secondary_text_material_light = 2131099695;
  /**
   * The abc_tint_ fields end the abc_ run at 2131099701; accent_material_dark and
   * accent_material_light then take the next two numbers, 2131099702 and 2131099703.
   */
  public static final int abc_tint_btn_checkable = 2131099696;
  public static final int abc_tint_default = 2131099697;
  public static final int abc_tint_edittext = 2131099698;
  public static final int abc_tint_seek_thumb = 2131099699;
  public static final int abc_tint_spinner = 2131099700;
  public static final int abc_tint_switch_track = 2131099701;
  public static final int accent_material_dark = 2131099702;
  public static final int accent_material_light = 2131099703;
  /**
   * After accent_material_light at 2131099703, the numbers jump to 2131099708, so no field in this
   * class holds 2131099704 through 2131099707. The following androidx_core pair holds 2131099708
   * and 2131099709.
   */
  public static final int androidx_core_ripple_material_light = 2131099708;
  public static final int androidx_core_secondary_text_default_material_light = 2131099709;
  /**
   * Unlike its neighbors, this field takes its value from another package's R.color field rather
   * than from a literal. If that field is a compile-time constant, Java inlines it here; if it is
   * not, the value is read when this class is initialized. Either way the number follows that
   * other class, and it stands outside this class's ascending literal sequence.
   */
  public static final int b_color_game_continue = com.garlano.R.color.b_color_game_continue;
  /**
   * The numbers resume at 2131099741, after the 2131099709 of the androidx_core pair, leaving 31
   * numbers between them that no field here holds.
   */
  public static final int background_floating_material_dark = 2131099741;
  public static final int background_floating_material_light = 2131099742;
  public static final int background_material_dark = 2131099743;
  public static final int background_material_light = 2131099744;
  public static final int background_navigation_blur = 2131099745;
  public static final int background_rating_sub = 2131099746;
  /**
   * badge_bg holds 2131099748, and the three bb_ fields hold 2131099749 through 2131099751. The
   * camel-case bb_ names sort after badge_bg because underscores and letters are compared as plain
   * text.
   */
  public static final int badge_bg = 2131099748;
  public static final int bb_darkBackgroundColor = 2131099749;
  public static final int bb_inActiveBottomBarItemColor = 2131099750;
  public static final int bb_tabletRightBorderDark = 2131099751;
  public static final int bg_chat_detail = 2131099752;
  public static final int bg_home_detail = 2131099753;
  public static final int bg_not_home_detail = 2131099754;
  /**
   * The black_ shade fields are separate identifiers with their own numbers, such as black_20 at
   * 2131099760 and black_28 at 2131099761. No field's value is derived from black's 2131099758 or
   * from the digits in its name.
   */
  public static final int black = 2131099758;
  public static final int black_20 = 2131099760;
  public static final int black_28 = 2131099761;
  public static final int black_30_overlay = 2131099762;
  public static final int black_40 = 2131099764;
  public static final int black_50 = 2131099766;
  public static final int black_70 = 2131099769;
  public static final int black_80 = 2131099770;
  public static final int black_85 = 2131099771;
  public static final int black_light = 2131099773;
  public static final int black_overlay = 2131099774;
  public static final int blue_view_more = 2131099776;
  public static final int blue_view_more_10 = 2131099777;
  public static final int bright_foreground_disabled_material_dark = 2131099779;
  public static final int bright_foreground_disabled_material_light = 2131099780;
  public static final int bright_foreground_inverse_material_dark = 2131099781;
  public static final int bright_foreground_inverse_material_light = 2131099782;
  public static final int bright_foreground_material_dark = 2131099783;
  public static final int bright_foreground_material_light = 2131099784;
  /**
   * The four browser_actions_ fields take 2131099785 through 2131099788 consecutively.
   */
  public static final int browser_actions_bg_grey = 2131099785;
  public static final int browser_actions_divider_color = 2131099786;
  public static final int browser_actions_text_color = 2131099787;
  public static final int browser_actions_title_color = 2131099788;
  public static final int button_material_dark = 2131099790;
  public static final int button_material_light = 2131099791;
  public static final int call_shop = 2131099804;
  /**
   * cardview_dark_background (2131099805) and cardview_light_background (2131099806) follow the
   * same dark-below-light ordering as the _material_ pairs, even though their names are built
   * differently.
   */
  public static final int cardview_dark_background = 2131099805;
  public static final int cardview_light_background = 2131099806;
  public static final int cardview_shadow_end_color = 2131099807;
  public static final int cardview_shadow_start_color = 2131099808;
  public static final int cate_divider = 2131099809;
  public static final int checkbox_themeable_attribute_color = 2131099813;
  /**
   * colorAccent (2131099816) and ef_colorAccent (2131100098) are unrelated fields with different
   * numbers; the shared name part does not make them interchangeable. The same holds for
   * colorPrimary and ef_colorPrimary.
   */
  public static final int colorAccent = 2131099816;
  public static final int colorBgEnd = 2131099817;
  public static final int colorBgStart = 2131099818;
  /**
   * Declared without an initializer, this field gets 2131099819 in the static block, which places
   * it just above colorBgStart's 2131099818. Because it is not a compile-time constant, readers
   * load it at run time, and it cannot be a case label in a switch statement.
   */
  public static final int colorBgTime;
  /**
   * Also a blank final, assigned 2131099833 in the static block, one below colorPrimary's
   * 2131099834. It therefore stays in the ascending order even though its value appears below the
   * declarations.
   */
  public static final int colorPriceDS;
  public static final int colorPrimary = 2131099834;
  public static final int colorPrimaryDark = 2131099835;
  public static final int colorPrimaryDarkMall = 2131099836;
  /**
   * colorSoldOut at 2131099840 is followed by color_black_text at 2131099847. Camel-case names
   * sort before the color_ names because the letter S comes before the underscore in character
   * order.
   */
  public static final int colorSoldOut = 2131099840;
  /**
   * Shade suffixes in the color_ palette sort as text, not as numbers: color_blue_200 (2131099848)
   * precedes color_blue_25 (2131099849), which precedes color_blue_400 (2131099850) and
   * color_blue_50 (2131099851). The numbers follow that text order, so a shade's number cannot be
   * worked out from its suffix.
   */
  public static final int color_black_text = 2131099847;
  public static final int color_blue_200 = 2131099848;
  public static final int color_blue_25 = 2131099849;
  public static final int color_blue_400 = 2131099850;
  public static final int color_blue_50 = 2131099851;
  public static final int color_blue_500 = 2131099852;
  public static final int color_blue_600 = 2131099853;
  public static final int color_blue_700 = 2131099854;
  public static final int color_blue_800 = 2131099855;
  public static final int color_blue_900 = 2131099856;
  public static final int color_blue_filter = 2131099857;
  public static final int color_cyan_100 = 2131099862;
  public static final int color_cyan_25 = 2131099863;
  public static final int color_cyan_300 = 2131099864;
  public static final int color_cyan_400 = 2131099865;
  public static final int color_cyan_50 = 2131099866;
  public static final int color_cyan_500 = 2131099867;
  public static final int color_cyan_600 = 2131099868;
  public static final int color_cyan_700 = 2131099869;
  /**
   * color_gray_200, spelled with an a, holds 2131099873 and is a different field from
   * color_grey_200, spelled with an e, which holds 2131099892. Mixing up the two spellings gives a
   * different color id without any compile error.
   */
  public static final int color_gray_200 = 2131099873;
  public static final int color_green_100 = 2131099882;
  public static final int color_green_25 = 2131099883;
  public static final int color_green_300 = 2131099884;
  public static final int color_green_400 = 2131099885;
  public static final int color_green_50 = 2131099886;
  public static final int color_green_500 = 2131099887;
  public static final int color_green_600 = 2131099888;
  public static final int color_green_700 = 2131099889;
  /**
   * color_grey_10 and color_grey_100 are blank finals. The static block gives them 2131099890 and
   * 2131099891, directly below color_grey_200's 2131099892, so the grey run stays contiguous from
   * 2131099890 to 2131099904.
   */
  public static final int color_grey_10;
  public static final int color_grey_100;
  public static final int color_grey_200 = 2131099892;
  public static final int color_grey_25 = 2131099893;
  public static final int color_grey_300 = 2131099894;
  public static final int color_grey_400 = 2131099895;
  public static final int color_grey_50 = 2131099896;
  public static final int color_grey_500 = 2131099897;
  public static final int color_grey_600 = 2131099898;
  public static final int color_grey_700 = 2131099899;
  public static final int color_grey_800 = 2131099900;
  public static final int color_grey_900 = 2131099901;
  /**
   * The color_grey_900_50, _60 and _70 fields are separate numbers (2131099902 to 2131099904).
   * They come right after color_grey_900's 2131099901 and are not computed from it.
   */
  public static final int color_grey_900_50 = 2131099902;
  public static final int color_grey_900_60 = 2131099903;
  public static final int color_grey_900_70 = 2131099904;
  public static final int color_ocean_blue_25 = 2131099906;
  public static final int color_ocean_blue_300 = 2131099907;
  /**
   * Each of the orange, purple and red shade groups has eight fields in the text order 100, 25,
   * 300, 400, 50, 500, 600, 700. For example, orange runs from 2131099909 to 2131099916.
   */
  public static final int color_orange_100 = 2131099909;
  public static final int color_orange_25 = 2131099910;
  public static final int color_orange_300 = 2131099911;
  public static final int color_orange_400 = 2131099912;
  public static final int color_orange_50 = 2131099913;
  public static final int color_orange_500 = 2131099914;
  public static final int color_orange_600 = 2131099915;
  public static final int color_orange_700 = 2131099916;
  public static final int color_purple_100 = 2131099917;
  public static final int color_purple_25 = 2131099918;
  public static final int color_purple_300 = 2131099919;
  public static final int color_purple_400 = 2131099920;
  public static final int color_purple_50 = 2131099921;
  public static final int color_purple_500 = 2131099922;
  public static final int color_purple_600 = 2131099923;
  public static final int color_purple_700 = 2131099924;
  public static final int color_red_100 = 2131099926;
  public static final int color_red_25 = 2131099927;
  public static final int color_red_300 = 2131099928;
  public static final int color_red_400 = 2131099929;
  public static final int color_red_50 = 2131099930;
  public static final int color_red_500 = 2131099931;
  public static final int color_red_600 = 2131099932;
  public static final int color_red_700 = 2131099933;
  /**
   * The color_text_ fields hold 2131099939 through 2131099951 without a break. color_white follows
   * at 2131099952 and is a different number from white's 2131100882.
   */
  public static final int color_text_default_body = 2131099939;
  public static final int color_text_default_title = 2131099940;
  public static final int color_text_disable = 2131099941;
  public static final int color_text_error = 2131099942;
  public static final int color_text_highlight = 2131099943;
  public static final int color_text_invert = 2131099944;
  public static final int color_text_link = 2131099945;
  public static final int color_text_message = 2131099946;
  public static final int color_text_senmall = 2131099947;
  public static final int color_text_sub_body = 2131099948;
  public static final int color_text_sub_title = 2131099949;
  public static final int color_text_success = 2131099950;
  public static final int color_text_warning = 2131099951;
  public static final int color_white = 2131099952;
  /**
   * In the yellow group, the suffix 10 sorts first, then 200 and 25, so color_yellow_10 holds
   * 2131099953 and color_yellow_600 closes the group at 2131099960.
   */
  public static final int color_yellow_10 = 2131099953;
  public static final int color_yellow_200 = 2131099954;
  public static final int color_yellow_25 = 2131099955;
  public static final int color_yellow_300 = 2131099956;
  public static final int color_yellow_400 = 2131099957;
  public static final int color_yellow_50 = 2131099958;
  public static final int color_yellow_500 = 2131099959;
  public static final int color_yellow_600 = 2131099960;
  /**
   * The com_facebook_ fields run from 2131099961 to 2131099982. No field here holds 2131099977 or
   * 2131099978, which fall between the messenger_blue and primary_button entries.
   */
  public static final int com_facebook_blue = 2131099961;
  public static final int com_facebook_button_background_color = 2131099962;
  public static final int com_facebook_button_background_color_disabled = 2131099963;
  public static final int com_facebook_button_background_color_focused = 2131099964;
  public static final int com_facebook_button_background_color_focused_disabled = 2131099965;
  public static final int com_facebook_button_background_color_pressed = 2131099966;
  public static final int com_facebook_button_background_color_selected = 2131099967;
  public static final int com_facebook_button_border_color_focused = 2131099968;
  public static final int com_facebook_button_send_background_color = 2131099969;
  public static final int com_facebook_button_send_background_color_pressed = 2131099970;
  public static final int com_facebook_button_text_color = 2131099971;
  public static final int com_facebook_device_auth_text = 2131099972;
  public static final int com_facebook_likeboxcountview_border_color = 2131099973;
  public static final int com_facebook_likeboxcountview_text_color = 2131099974;
  public static final int com_facebook_likeview_text_color = 2131099975;
  public static final int com_facebook_messenger_blue = 2131099976;
  public static final int com_facebook_primary_button_disabled_text_color = 2131099979;
  public static final int com_facebook_primary_button_pressed_text_color = 2131099980;
  public static final int com_facebook_primary_button_text_color = 2131099981;
  public static final int com_facebook_send_button_text_color = 2131099982;
  public static final int com_smart_login_code = 2131099983;
  public static final int common_background = 2131099984;
  /**
   * The eleven common_google_signin_btn_ fields take 2131099985 through 2131099995. Each dark
   * state entry is five below its light counterpart: dark_default is 2131099986 and light_default
   * is 2131099991.
   */
  public static final int common_google_signin_btn_text_dark = 2131099985;
  public static final int common_google_signin_btn_text_dark_default = 2131099986;
  public static final int common_google_signin_btn_text_dark_disabled = 2131099987;
  public static final int common_google_signin_btn_text_dark_focused = 2131099988;
  public static final int common_google_signin_btn_text_dark_pressed = 2131099989;
  public static final int common_google_signin_btn_text_light = 2131099990;
  public static final int common_google_signin_btn_text_light_default = 2131099991;
  public static final int common_google_signin_btn_text_light_disabled = 2131099992;
  public static final int common_google_signin_btn_text_light_focused = 2131099993;
  public static final int common_google_signin_btn_text_light_pressed = 2131099994;
  public static final int common_google_signin_btn_tint = 2131099995;
  public static final int dark_grey = 2131099999;
  public static final int dark_sky_blue = 2131100000;
  public static final int dark_sky_blue_opacity = 2131100001;
  public static final int default_fill_color = 2131100014;
  public static final int default_shadow_color = 2131100018;
  public static final int design_bottom_navigation_shadow_color = 2131100023;
  public static final int design_box_stroke_color = 2131100024;
  /**
   * Each design_dark_default_color_ field is exactly 13 below the design_default_color_ field with
   * the same ending. For example, background is 2131100025 in the dark set against 2131100038, and
   * surface is 2131100037 against 2131100050, because both sets list the same thirteen endings in
   * the same order.
   */
  public static final int design_dark_default_color_background = 2131100025;
  public static final int design_dark_default_color_error = 2131100026;
  public static final int design_dark_default_color_on_background = 2131100027;
  public static final int design_dark_default_color_on_error = 2131100028;
  public static final int design_dark_default_color_on_primary = 2131100029;
  public static final int design_dark_default_color_on_secondary = 2131100030;
  public static final int design_dark_default_color_on_surface = 2131100031;
  public static final int design_dark_default_color_primary = 2131100032;
  public static final int design_dark_default_color_primary_dark = 2131100033;
  public static final int design_dark_default_color_primary_variant = 2131100034;
  public static final int design_dark_default_color_secondary = 2131100035;
  public static final int design_dark_default_color_secondary_variant = 2131100036;
  public static final int design_dark_default_color_surface = 2131100037;
  public static final int design_default_color_background = 2131100038;
  public static final int design_default_color_error = 2131100039;
  public static final int design_default_color_on_background = 2131100040;
  public static final int design_default_color_on_error = 2131100041;
  public static final int design_default_color_on_primary = 2131100042;
  public static final int design_default_color_on_secondary = 2131100043;
  public static final int design_default_color_on_surface = 2131100044;
  public static final int design_default_color_primary = 2131100045;
  public static final int design_default_color_primary_dark = 2131100046;
  public static final int design_default_color_primary_variant = 2131100047;
  public static final int design_default_color_secondary = 2131100048;
  public static final int design_default_color_secondary_variant = 2131100049;
  public static final int design_default_color_surface = 2131100050;
  public static final int design_error = 2131100051;
  /**
   * The design_fab_ shadow and stroke fields take 2131100052 through 2131100058, in the text order
   * of their endings rather than any drawing order.
   */
  public static final int design_fab_shadow_end_color = 2131100052;
  public static final int design_fab_shadow_mid_color = 2131100053;
  public static final int design_fab_shadow_start_color = 2131100054;
  public static final int design_fab_stroke_end_inner_color = 2131100055;
  public static final int design_fab_stroke_end_outer_color = 2131100056;
  public static final int design_fab_stroke_top_inner_color = 2131100057;
  public static final int design_fab_stroke_top_outer_color = 2131100058;
  public static final int design_icon_tint = 2131100059;
  public static final int design_snackbar_background_color = 2131100060;
  public static final int dim_foreground_disabled_material_dark = 2131100066;
  public static final int dim_foreground_disabled_material_light = 2131100067;
  public static final int dim_foreground_material_dark = 2131100068;
  public static final int dim_foreground_material_light = 2131100069;
  public static final int discount_app = 2131100070;
  public static final int divider_line_color_light = 2131100071;
  public static final int divider_line_color_medium = 2131100072;
  /**
   * The eight ef_ fields run from 2131100097 to 2131100104 and are independent of the unprefixed
   * colorAccent, colorPrimary and white fields.
   */
  public static final int ef_black_alpha_50 = 2131100097;
  public static final int ef_colorAccent = 2131100098;
  public static final int ef_colorPrimary = 2131100099;
  public static final int ef_colorPrimaryDark = 2131100100;
  public static final int ef_colorTextPrimary = 2131100101;
  public static final int ef_grey = 2131100102;
  public static final int ef_teal = 2131100103;
  public static final int ef_white = 2131100104;
  public static final int error_color_material_dark = 2131100105;
  public static final int error_color_material_light = 2131100106;
  /**
   * These four fields, like b_color_game_continue, take their values from same-named fields of
   * another package's R.color class. Their numbers therefore change whenever those fields change,
   * and they may not count as compile-time constants here.
   */
  public static final int evrevex_loading_background = com.garlano.R.color.evrevex_loading_background;
  public static final int evrevex_primary = com.garlano.R.color.evrevex_primary;
  public static final int evrevex_primary_dark = com.garlano.R.color.evrevex_primary_dark;
  public static final int evrevex_text_disconnect = com.garlano.R.color.evrevex_text_disconnect;
  public static final int favorite_black_overlay = 2131100109;
  public static final int filter_color_background = 2131100113;
  public static final int foreground_material_dark = 2131100114;
  public static final int foreground_material_light = 2131100115;
  public static final int gallery_camera = 2131100116;
  public static final int gap_line = 2131100117;
  /**
   * The gray_ fields hold 2131100121 through 2131100140 with breaks, for example 2131100122 to
   * 2131100124. They are distinct from the grey_ and greyBackground fields below.
   */
  public static final int gray = 2131100121;
  public static final int gray_9 = 2131100125;
  public static final int gray_bg = 2131100126;
  public static final int gray_border = 2131100128;
  public static final int gray_dark = 2131100129;
  public static final int gray_divider = 2131100130;
  public static final int gray_footer = 2131100131;
  public static final int gray_ish = 2131100132;
  /**
   * gray_light (2131100133) and grey_light (2131100150) are two different fields whose names
   * differ only in spelling.
   */
  public static final int gray_light = 2131100133;
  public static final int gray_light_intro = 2131100134;
  public static final int gray_light_medium = 2131100135;
  public static final int gray_light_more = 2131100136;
  public static final int gray_otp = 2131100137;
  public static final int gray_shop = 2131100138;
  public static final int gray_stock_cart = 2131100139;
  public static final int gray_voucher_shop = 2131100140;
  public static final int green_choose = 2131100141;
  public static final int green_indicator = 2131100142;
  public static final int green_light = 2131100143;
  public static final int green_reaction = 2131100144;
  /**
   * greyBackground and greyOverlay (2131100146 and 2131100147) sort before grey_light because
   * uppercase letters come before the underscore in character order.
   */
  public static final int greyBackground = 2131100146;
  public static final int greyOverlay = 2131100147;
  public static final int grey_light = 2131100150;
  public static final int highlighted_text_material_dark = 2131100154;
  public static final int highlighted_text_material_light = 2131100155;
  public static final int home_card_line = 2131100157;
  public static final int home_recommend_product_bg = 2131100158;
  public static final int home_recommend_product_border = 2131100159;
  public static final int light_blue = 2131100169;
  public static final int light_green_bg = 2131100171;
  public static final int lineColor = 2131100172;
  /**
   * lineGray (2131100173) and line_gray (2131100176) are distinct numbers. Likewise, lineColor
   * (2131100172) is separate from line_color (2131100175).
   */
  public static final int lineGray = 2131100173;
  public static final int line_border_color = 2131100174;
  public static final int line_color = 2131100175;
  public static final int line_gray = 2131100176;
  public static final int lotus_score_text_color_green = 2131100179;
  public static final int lotus_score_text_color_org = 2131100180;
  /**
   * The material_ fields run without a break from 2131100182 to 2131100215.
   */
  public static final int material_blue_grey_800 = 2131100182;
  public static final int material_blue_grey_900 = 2131100183;
  public static final int material_blue_grey_950 = 2131100184;
  public static final int material_cursor_color = 2131100185;
  public static final int material_deep_teal_200 = 2131100186;
  public static final int material_deep_teal_500 = 2131100187;
  public static final int material_grey_100 = 2131100188;
  public static final int material_grey_300 = 2131100189;
  public static final int material_grey_50 = 2131100190;
  public static final int material_grey_600 = 2131100191;
  public static final int material_grey_800 = 2131100192;
  public static final int material_grey_850 = 2131100193;
  public static final int material_grey_900 = 2131100194;
  public static final int material_on_background_disabled = 2131100195;
  public static final int material_on_background_emphasis_high_type = 2131100196;
  public static final int material_on_background_emphasis_medium = 2131100197;
  public static final int material_on_primary_disabled = 2131100198;
  public static final int material_on_primary_emphasis_high_type = 2131100199;
  public static final int material_on_primary_emphasis_medium = 2131100200;
  public static final int material_on_surface_disabled = 2131100201;
  public static final int material_on_surface_emphasis_high_type = 2131100202;
  public static final int material_on_surface_emphasis_medium = 2131100203;
  public static final int material_on_surface_stroke = 2131100204;
  public static final int material_slider_active_tick_marks_color = 2131100205;
  public static final int material_slider_active_track_color = 2131100206;
  public static final int material_slider_halo_color = 2131100207;
  public static final int material_slider_inactive_tick_marks_color = 2131100208;
  public static final int material_slider_inactive_track_color = 2131100209;
  public static final int material_slider_thumb_color = 2131100210;
  public static final int material_timepicker_button_background = 2131100211;
  public static final int material_timepicker_button_stroke = 2131100212;
  public static final int material_timepicker_clock_text_color = 2131100213;
  public static final int material_timepicker_clockface = 2131100214;
  public static final int material_timepicker_modebutton_tint = 2131100215;
  /**
   * The 41 mdtp_ fields fill 2131100223 through 2131100263 without a break (2131100263 −
   * 2131100223 + 1 = 41). Each _dark_theme field is one above its base name:
   * mdtp_date_picker_month_day holds 2131100236 and its dark-theme twin holds 2131100237.
   */
  public static final int mdtp_accent_color = 2131100223;
  public static final int mdtp_accent_color_dark = 2131100224;
  public static final int mdtp_accent_color_focused = 2131100225;
  public static final int mdtp_ampm_text_color = 2131100226;
  public static final int mdtp_background_color = 2131100227;
  public static final int mdtp_button_color = 2131100228;
  public static final int mdtp_button_selected = 2131100229;
  public static final int mdtp_calendar_header = 2131100230;
  public static final int mdtp_calendar_selected_date_text = 2131100231;
  public static final int mdtp_circle_background = 2131100232;
  public static final int mdtp_circle_background_dark_theme = 2131100233;
  public static final int mdtp_circle_color = 2131100234;
  public static final int mdtp_dark_gray = 2131100235;
  public static final int mdtp_date_picker_month_day = 2131100236;
  public static final int mdtp_date_picker_month_day_dark_theme = 2131100237;
  public static final int mdtp_date_picker_selector = 2131100238;
  public static final int mdtp_date_picker_text_disabled = 2131100239;
  public static final int mdtp_date_picker_text_disabled_dark_theme = 2131100240;
  public static final int mdtp_date_picker_text_highlighted = 2131100241;
  public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131100242;
  public static final int mdtp_date_picker_text_normal = 2131100243;
  public static final int mdtp_date_picker_text_normal_dark_theme = 2131100244;
  public static final int mdtp_date_picker_view_animator = 2131100245;
  public static final int mdtp_date_picker_view_animator_dark_theme = 2131100246;
  public static final int mdtp_date_picker_year_selector = 2131100247;
  public static final int mdtp_done_disabled_dark = 2131100248;
  public static final int mdtp_done_text_color = 2131100249;
  public static final int mdtp_done_text_color_dark = 2131100250;
  public static final int mdtp_done_text_color_dark_disabled = 2131100251;
  public static final int mdtp_done_text_color_dark_normal = 2131100252;
  public static final int mdtp_done_text_color_disabled = 2131100253;
  public static final int mdtp_done_text_color_normal = 2131100254;
  public static final int mdtp_light_gray = 2131100255;
  public static final int mdtp_line_background = 2131100256;
  public static final int mdtp_line_dark = 2131100257;
  public static final int mdtp_neutral_pressed = 2131100258;
  public static final int mdtp_numbers_text_color = 2131100259;
  public static final int mdtp_red = 2131100260;
  public static final int mdtp_red_focused = 2131100261;
  public static final int mdtp_transparent_black = 2131100262;
  public static final int mdtp_white = 2131100263;
  /**
   * The mtrl_ fields continue directly at 2131100264 after mdtp_white. No field here holds
   * 2131100291 through 2131100294, between mtrl_indicator_text_color and
   * mtrl_navigation_item_background_color.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100264;
  public static final int mtrl_btn_ripple_color = 2131100265;
  public static final int mtrl_btn_stroke_color_selector = 2131100266;
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100267;
  public static final int mtrl_btn_text_btn_ripple_color = 2131100268;
  public static final int mtrl_btn_text_color_disabled = 2131100269;
  public static final int mtrl_btn_text_color_selector = 2131100270;
  public static final int mtrl_btn_transparent_bg_color = 2131100271;
  public static final int mtrl_calendar_item_stroke_color = 2131100272;
  public static final int mtrl_calendar_selected_range = 2131100273;
  public static final int mtrl_card_view_foreground = 2131100274;
  public static final int mtrl_card_view_ripple = 2131100275;
  public static final int mtrl_chip_background_color = 2131100276;
  public static final int mtrl_chip_close_icon_tint = 2131100277;
  public static final int mtrl_chip_surface_color = 2131100278;
  public static final int mtrl_chip_text_color = 2131100279;
  public static final int mtrl_choice_chip_background_color = 2131100280;
  public static final int mtrl_choice_chip_ripple_color = 2131100281;
  public static final int mtrl_choice_chip_text_color = 2131100282;
  public static final int mtrl_error = 2131100283;
  public static final int mtrl_fab_bg_color_selector = 2131100284;
  public static final int mtrl_fab_icon_text_color_selector = 2131100285;
  public static final int mtrl_fab_ripple_color = 2131100286;
  public static final int mtrl_filled_background_color = 2131100287;
  public static final int mtrl_filled_icon_tint = 2131100288;
  public static final int mtrl_filled_stroke_color = 2131100289;
  public static final int mtrl_indicator_text_color = 2131100290;
  public static final int mtrl_navigation_item_background_color = 2131100295;
  public static final int mtrl_navigation_item_icon_tint = 2131100296;
  public static final int mtrl_navigation_item_text_color = 2131100297;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100298;
  public static final int mtrl_on_surface_ripple_color = 2131100299;
  public static final int mtrl_outlined_icon_tint = 2131100300;
  public static final int mtrl_outlined_stroke_color = 2131100301;
  public static final int mtrl_popupmenu_overlay_color = 2131100302;
  public static final int mtrl_scrim_color = 2131100303;
  public static final int mtrl_tabs_colored_ripple_color = 2131100304;
  public static final int mtrl_tabs_icon_color_selector = 2131100305;
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100306;
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100307;
  public static final int mtrl_tabs_ripple_color = 2131100308;
  public static final int mtrl_text_btn_text_color_selector = 2131100309;
  public static final int mtrl_textinput_default_box_stroke_color = 2131100310;
  public static final int mtrl_textinput_disabled_color = 2131100311;
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100312;
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100313;
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100314;
  public static final int nav_header_devider_background = 2131100315;
  public static final int nav_row_divider_background = 2131100316;
  public static final int notification_action_color_filter = 2131100317;
  public static final int notification_icon_bg_color = 2131100318;
  public static final int notification_material_background_media_default_color = 2131100319;
  public static final int orange_opacity = 2131100320;
  /**
   * The order_bg_ suffixes appear in the text order 1, 10, 2, 4, 5, 6, 7, 9. Their values run
   * 2131100321 to 2131100328 with no break, so a suffix does not give its number; order_bg_10, for
   * example, holds 2131100322.
   */
  public static final int order_bg_1 = 2131100321;
  public static final int order_bg_10 = 2131100322;
  public static final int order_bg_2 = 2131100323;
  public static final int order_bg_4 = 2131100324;
  public static final int order_bg_5 = 2131100325;
  public static final int order_bg_6 = 2131100326;
  public static final int order_bg_7 = 2131100327;
  public static final int order_bg_9 = 2131100328;
  public static final int pink_red = 2131100335;
  public static final int pink_senmall = 2131100336;
  /**
   * The six place_autocomplete_ fields hold 2131100337 through 2131100342. The next field jumps to
   * 2131100363.
   */
  public static final int place_autocomplete_prediction_primary_text = 2131100337;
  public static final int place_autocomplete_prediction_primary_text_highlight = 2131100338;
  public static final int place_autocomplete_prediction_secondary_text = 2131100339;
  public static final int place_autocomplete_search_hint = 2131100340;
  public static final int place_autocomplete_search_text = 2131100341;
  public static final int place_autocomplete_separator = 2131100342;
  public static final int primary_dark_material_dark = 2131100363;
  public static final int primary_dark_material_light = 2131100364;
  public static final int primary_material_dark = 2131100365;
  public static final int primary_material_light = 2131100366;
  public static final int primary_text_default_material_dark = 2131100367;
  public static final int primary_text_default_material_light = 2131100368;
  public static final int primary_text_disabled_material_dark = 2131100369;
  public static final int primary_text_disabled_material_light = 2131100370;
  public static final int product_detail_background = 2131100371;
  public static final int product_detail_comment_background = 2131100372;
  public static final int product_detailt_quality_stock = 2131100373;
  public static final int product_listing_cover = 2131100374;
  /**
   * The numbers jump from product_listing_cover's 2131100374 to 2131100721, leaving 346 numbers
   * between them (2131100721 − 2131100374 − 1) that no field in this class holds.
   */
  public static final int radiobutton_themeable_attribute_color = 2131100721;
  public static final int red = 2131100722;
  public static final int red_appbar = 2131100723;
  public static final int red_dark = 2131100724;
  public static final int red_voucher = 2131100727;
  public static final int ripple_material_dark = 2131100729;
  public static final int ripple_material_light = 2131100730;
  public static final int save_code_disable = 2131100734;
  public static final int search_trend_item_bg = 2131100736;
  public static final int secondary_text_default_material_dark = 2131100737;
  public static final int secondary_text_default_material_light = 2131100738;
  public static final int secondary_text_disabled_material_dark = 2131100739;
  public static final int secondary_text_disabled_material_light = 2131100740;
  /**
   * The three fields sen_mall, sen_mall_cart and senmall_ differ only in underscores. They hold
   * separate numbers from 2131100741 to 2131100744.
   */
  public static final int sen_mall = 2131100741;
  public static final int sen_mall_cart = 2131100742;
  public static final int senmall_item_divider = 2131100743;
  public static final int senmall_text_item = 2131100744;
  public static final int shop_order = 2131100747;
  /**
   * star_1 through star_4 hold the consecutive numbers 2131100761 through 2131100764, so each
   * equals 2131100760 plus its suffix. This is the only run here where the digits in a name line
   * up with the value.
   */
  public static final int star_1 = 2131100761;
  public static final int star_2 = 2131100762;
  public static final int star_3 = 2131100763;
  public static final int star_4 = 2131100764;
  public static final int stroke_shipping_fee = 2131100766;
  public static final int switch_thumb_disabled_material_dark = 2131100770;
  public static final int switch_thumb_disabled_material_light = 2131100771;
  public static final int switch_thumb_material_dark = 2131100772;
  public static final int switch_thumb_material_light = 2131100773;
  public static final int switch_thumb_normal_material_dark = 2131100774;
  public static final int switch_thumb_normal_material_light = 2131100775;
  public static final int test_mtrl_calendar_day = 2131100778;
  public static final int test_mtrl_calendar_day_selected = 2131100779;
  /**
   * textSDC sorts before the text_ fields because S comes before the underscore in character
   * order. It holds 2131100781, and text_blue_light follows at 2131100784.
   */
  public static final int textSDC = 2131100781;
  public static final int text_blue_light = 2131100784;
  public static final int text_bold_gray = 2131100785;
  public static final int text_color = 2131100786;
  public static final int text_color_footer_news_feed = 2131100788;
  public static final int text_color_light = 2131100789;
  public static final int text_color_light_more = 2131100790;
  public static final int text_gray = 2131100792;
  public static final int text_gray_2 = 2131100793;
  public static final int text_light_gray = 2131100794;
  public static final int text_number_order_rating_gray = 2131100795;
  public static final int text_order_rating_gray = 2131100796;
  /**
   * tooltip_background_dark and tooltip_background_light (2131100800, 2131100801) keep the
   * dark-one-below-light order. transparent, assigned in the static block, takes the next number.
   */
  public static final int toolbar_subtitle_color = 2131100799;
  public static final int tooltip_background_dark = 2131100800;
  public static final int tooltip_background_light = 2131100801;
  /**
   * This blank final gets 2131100802 in the static block, between tooltip_background_light's
   * 2131100801 and trending_color's 2131100803. Like the other four blank finals, it is read at
   * run time and cannot serve as a switch case label.
   */
  public static final int transparent;
  public static final int trending_color = 2131100803;
  public static final int user_login_blue_light = 2131100827;
  public static final int voucher_first = 2131100851;
  public static final int voucher_second = 2131100853;
  public static final int warm_gray = 2131100880;
  /**
   * The white_ shade fields hold 2131100883 and then 2131100885 through 2131100887. No field here
   * holds 2131100884.
   */
  public static final int white = 2131100882;
  public static final int white_50 = 2131100883;
  public static final int white_70 = 2131100885;
  public static final int white_80 = 2131100886;
  public static final int white_90 = 2131100887;
  /**
   * yellow_shop, at 2131100892, is the largest literal in the class.
   */
  public static final int yellow_bg = 2131100888;
  public static final int yellow_brand_hot = 2131100889;
  public static final int yellow_notify = 2131100891;
  public static final int yellow_shop = 2131100892;

  static {
    // Runs once, when the class is initialized. Each of the five blank finals must be assigned
    // exactly once here, or the class does not compile. Reading one of these fields triggers this
    // block first. Reading a literal-initialized field does not initialize the class at all,
    // because its number is already copied into the reader.
    colorBgTime = 2131099819;
    colorPriceDS = 2131099833;
    color_grey_10 = 2131099890;
    color_grey_100 = 2131099891;
    // Along with the four assignments above, this keeps the ascending order: each value here sits
    // directly between the numbers of its alphabetical neighbors in the declarations.
    transparent = 2131100802;
  }
}
