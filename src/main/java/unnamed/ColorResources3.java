/*
 * Provides a single holder of int identifiers that other code reads by field name; the class has
 * no methods, so no control passes through it. Every value has 0x7f06 in its upper 16 bits and a
 * lower half between 0x001e and 0x04dc. The values rise strictly from one declaration to the next,
 * so no two fields are equal. The sequence has gaps, so one identifier cannot be worked out from
 * another by adding or subtracting. Most fields are constants set where they are declared, while
 * nine are blank finals that the static initializer at the bottom assigns when the class is
 * initialized.
 */
package unnamed;

/**
 * Declared final, with only static fields and no explicit constructor, so Java adds a public
 * no-argument constructor whose instances hold no state and all use goes through the static
 * fields. Loading the class runs the static initializer, and that is the only place the nine blank
 * finals get their values.
 */
public final class ColorResources3 {
    /**
     * The smallest value in the table: 0x7f06001e is 2131099678 in decimal, that is 0x7f060000
     * (2131099648) plus 30. Every value here starts with the byte 0x7f, which leaves the sign bit
     * clear, so all of them are positive ints and compare or sort by value with plain signed
     * arithmetic.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06001e;
    /**
     * From the first field through 0x7f060038 the values climb by exactly one per line: 27 fields
     * cover the 27 numbers 0x1e to 0x38 with no gaps.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06001f;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060020;
    public static final int abc_btn_colored_text_material = 0x7f060021;
    public static final int abc_color_highlight_material = 0x7f060022;
    public static final int abc_hint_foreground_material_dark = 0x7f060023;
    public static final int abc_hint_foreground_material_light = 0x7f060024;
    public static final int abc_input_method_navigation_guard = 0x7f060025;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060026;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060027;
    public static final int abc_primary_text_material_dark = 0x7f060028;
    public static final int abc_primary_text_material_light = 0x7f060029;
    public static final int abc_search_url_text = 0x7f06002a;
    public static final int abc_search_url_text_normal = 0x7f06002b;
    public static final int abc_search_url_text_pressed = 0x7f06002c;
    public static final int abc_search_url_text_selected = 0x7f06002d;
    public static final int abc_secondary_text_material_dark = 0x7f06002e;
    public static final int abc_secondary_text_material_light = 0x7f06002f;
    public static final int abc_tint_btn_checkable = 0x7f060030;
    public static final int abc_tint_default = 0x7f060031;
    public static final int abc_tint_edittext = 0x7f060032;
    public static final int abc_tint_seek_thumb = 0x7f060033;
    public static final int abc_tint_spinner = 0x7f060034;
    public static final int abc_tint_switch_track = 0x7f060035;
    public static final int accent_material_dark = 0x7f060036;
    public static final int accent_material_light = 0x7f060037;
    /**
     * Ends the opening run at 0x7f060038; the next field jumps to 0x7f06003c, so 0x7f060039
     * through 0x7f06003b belong to no field in this class.
     */
    public static final int active_circle_note_bg = 0x7f060038;
    public static final int androidx_core_ripple_material_light = 0x7f06003c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06003d;
    /**
     * After 0x7f06003d the values leap to 0x7f06005d, leaving 31 numbers, 0x3e through 0x5c,
     * without a field; a loop over a numeric range of these identifiers would meet numbers this
     * class does not name.
     */
    public static final int background_floating_material_dark = 0x7f06005d;
    public static final int background_floating_material_light = 0x7f06005e;
    public static final int background_material_dark = 0x7f06005f;
    public static final int background_material_light = 0x7f060060;
    public static final int background_navigation_blur = 0x7f060061;
    public static final int background_rating_sub = 0x7f060062;
    /**
     * The number 0x7f060063 is skipped between the previous field (0x62) and this one (0x64), one
     * of many single-number gaps in the table.
     */
    public static final int badge_bg = 0x7f060064;
    public static final int bb_darkBackgroundColor = 0x7f060065;
    public static final int bb_inActiveBottomBarItemColor = 0x7f060066;
    public static final int bb_tabletRightBorderDark = 0x7f060067;
    public static final int bg_chat_detail = 0x7f060068;
    public static final int bg_home_detail = 0x7f060069;
    public static final int bg_not_home_detail = 0x7f06006a;
    public static final int bg_sendofarm_chat_detail = 0x7f06006b;
    public static final int bg_shadow_chat_message = 0x7f06006c;
    /**
     * Starts a group whose steps are uneven: 0x6e, 0x70, 0x71, 0x72, 0x74, 0x76, 0x79, 0x7a, 0x7b,
     * 0x7d, 0x7e. The number inside a name does not track its value: black_20 and black_28 sit
     * next to each other at 0x70 and 0x71, while black_40 and black_50 are two apart at 0x74 and
     * 0x76.
     */
    public static final int black = 0x7f06006e;
    public static final int black_20 = 0x7f060070;
    public static final int black_28 = 0x7f060071;
    public static final int black_30_overlay = 0x7f060072;
    public static final int black_40 = 0x7f060074;
    public static final int black_50 = 0x7f060076;
    public static final int black_70 = 0x7f060079;
    public static final int black_80 = 0x7f06007a;
    public static final int black_85 = 0x7f06007b;
    public static final int black_light = 0x7f06007d;
    public static final int black_overlay = 0x7f06007e;
    /**
     * These two take 0x80 and 0x81; the next field skips 0x82 and resumes at 0x83.
     */
    public static final int blue_view_more = 0x7f060080;
    public static final int blue_view_more_10 = 0x7f060081;
    public static final int bright_foreground_disabled_material_dark = 0x7f060083;
    public static final int bright_foreground_disabled_material_light = 0x7f060084;
    public static final int bright_foreground_inverse_material_dark = 0x7f060085;
    public static final int bright_foreground_inverse_material_light = 0x7f060086;
    public static final int bright_foreground_material_dark = 0x7f060087;
    public static final int bright_foreground_material_light = 0x7f060088;
    /**
     * Four consecutive values, 0x89 through 0x8c, after which 0x8d is skipped.
     */
    public static final int browser_actions_bg_grey = 0x7f060089;
    public static final int browser_actions_divider_color = 0x7f06008a;
    public static final int browser_actions_text_color = 0x7f06008b;
    public static final int browser_actions_title_color = 0x7f06008c;
    public static final int button_material_dark = 0x7f06008e;
    public static final int button_material_light = 0x7f06008f;
    /**
     * Jumps from 0x7f06008f to 0x7f06009c, skipping the twelve numbers 0x90 through 0x9b.
     */
    public static final int call_shop = 0x7f06009c;
    public static final int cardview_dark_background = 0x7f06009d;
    public static final int cardview_light_background = 0x7f06009e;
    public static final int cardview_shadow_end_color = 0x7f06009f;
    public static final int cardview_shadow_start_color = 0x7f0600a0;
    public static final int cate_divider = 0x7f0600a1;
    /**
     * Skips 0xa2 through 0xa4 after cate_divider at 0xa1.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f0600a5;
    public static final int chi_dai_red = 0x7f0600a6;
    /**
     * The entries from here to colorWhite80 span 0xa8 to 0xc4, with gaps at 0xac, 0xb1 through
     * 0xb6, 0xb8, and 0xbd through 0xbe. These names sort before the color_ names that follow,
     * because an uppercase letter has a lower character code than the underscore.
     */
    public static final int colorAccent = 0x7f0600a8;
    public static final int colorBgEnd = 0x7f0600a9;
    public static final int colorBgStart = 0x7f0600aa;
    public static final int colorBgTime = 0x7f0600ab;
    public static final int colorBlack = 0x7f0600ad;
    public static final int colorBlack30 = 0x7f0600ae;
    public static final int colorBlack50 = 0x7f0600af;
    public static final int colorBlack80 = 0x7f0600b0;
    public static final int colorNotRead = 0x7f0600b7;
    public static final int colorPriceDS = 0x7f0600b9;
    public static final int colorPrimary = 0x7f0600ba;
    public static final int colorPrimaryDark = 0x7f0600bb;
    public static final int colorPrimaryDarkMall = 0x7f0600bc;
    public static final int colorProgressActive = 0x7f0600bf;
    public static final int colorSoldOut = 0x7f0600c0;
    public static final int colorTextSaled = 0x7f0600c1;
    public static final int colorTransparent = 0x7f0600c2;
    public static final int colorWhite = 0x7f0600c3;
    public static final int colorWhite80 = 0x7f0600c4;
    /**
     * The color_ entries begin at 0x7f0600c6 after 0xc5 is skipped. Their values follow the text
     * order of the names, not the number inside them: color_blue_200 (0xc8) comes before
     * color_blue_25 (0xc9) because "200" and "25" share the '2' and then '0' sorts before '5'.
     */
    public static final int color_50e9e9e9 = 0x7f0600c6;
    public static final int color_black_text = 0x7f0600c7;
    public static final int color_blue_200 = 0x7f0600c8;
    public static final int color_blue_25 = 0x7f0600c9;
    public static final int color_blue_400 = 0x7f0600ca;
    public static final int color_blue_50 = 0x7f0600cb;
    public static final int color_blue_500 = 0x7f0600cc;
    public static final int color_blue_600 = 0x7f0600cd;
    /**
     * Blank final: it has no initializer here and gets 0x7f0600ce in the static initializer, the
     * one number between color_blue_600 (0xcd) and color_blue_800 (0xcf). It is not a constant
     * variable, so other classes read it at run time instead of inlining it, and unlike its
     * neighbours it cannot appear as a switch case label or as an annotation element value.
     */
    public static final int color_blue_700;
    public static final int color_blue_800 = 0x7f0600cf;
    public static final int color_blue_900 = 0x7f0600d0;
    public static final int color_blue_filter = 0x7f0600d1;
    /**
     * After color_blue_filter at 0xd1, the values 0xd2 and 0xd3 are skipped; this field and the
     * cyan entries then run without a break from 0xd4 to 0xdd.
     */
    public static final int color_category_item_bg = 0x7f0600d4;
    public static final int color_category_name_text = 0x7f0600d5;
    public static final int color_cyan_100 = 0x7f0600d6;
    public static final int color_cyan_25 = 0x7f0600d7;
    public static final int color_cyan_300 = 0x7f0600d8;
    public static final int color_cyan_400 = 0x7f0600d9;
    public static final int color_cyan_50 = 0x7f0600da;
    public static final int color_cyan_500 = 0x7f0600db;
    public static final int color_cyan_600 = 0x7f0600dc;
    public static final int color_cyan_700 = 0x7f0600dd;
    /**
     * Takes 0xdf after 0xde is skipped, and the gray entries follow from 0xe0.
     */
    public static final int color_fb = 0x7f0600df;
    public static final int color_gray_100 = 0x7f0600e0;
    public static final int color_gray_200 = 0x7f0600e1;
    public static final int color_gray_25 = 0x7f0600e2;
    public static final int color_gray_50 = 0x7f0600e3;
    /**
     * Blank final, assigned 0x7f0600e4 in the static initializer; color_gray_50 (0xe3) and
     * color_gray_600 (0xe5) leave exactly that one number for it. Like the other blank finals, it
     * is read through the field at run time rather than copied into callers.
     */
    public static final int color_gray_500;
    public static final int color_gray_600 = 0x7f0600e5;
    public static final int color_gray_700 = 0x7f0600e6;
    public static final int color_gray_900 = 0x7f0600e7;
    /**
     * After 0xe7 the values 0xe8 and 0xe9 are skipped, and the green entries then run from 0xea to
     * 0xf1 without gaps.
     */
    public static final int color_green_100 = 0x7f0600ea;
    public static final int color_green_25 = 0x7f0600eb;
    public static final int color_green_300 = 0x7f0600ec;
    public static final int color_green_400 = 0x7f0600ed;
    public static final int color_green_50 = 0x7f0600ee;
    public static final int color_green_500 = 0x7f0600ef;
    public static final int color_green_600 = 0x7f0600f0;
    public static final int color_green_700 = 0x7f0600f1;
    /**
     * Starts a run that reaches color_grey_wish at 0x101 with no gaps once the three blank finals
     * below are counted: 16 names over 0xf2 to 0x101.
     */
    public static final int color_grey_10 = 0x7f0600f2;
    public static final int color_grey_100 = 0x7f0600f3;
    public static final int color_grey_200 = 0x7f0600f4;
    /**
     * Blank final, set to 0x7f0600f5 in the static initializer, between color_grey_200 (0xf4) and
     * color_grey_300 (0xf6). It sits after the 200 entry for the same text-order reason that puts
     * color_blue_25 after color_blue_200.
     */
    public static final int color_grey_25;
    public static final int color_grey_300 = 0x7f0600f6;
    public static final int color_grey_400 = 0x7f0600f7;
    /**
     * Blank final, assigned 0x7f0600f8. Together with color_grey_500 at 0xf9 it fills the span
     * between color_grey_400 (0xf7) and color_grey_600 (0xfa); "50" sorts after "400" because '5'
     * is greater than '4'.
     */
    public static final int color_grey_50;
    /**
     * Blank final, assigned 0x7f0600f9. A field with an initializer has its value copied into the
     * class files of its callers, so changing it needs those callers recompiled. A change to this
     * assignment reaches callers without that step, because they read the field when they run.
     */
    public static final int color_grey_500;
    public static final int color_grey_600 = 0x7f0600fa;
    public static final int color_grey_700 = 0x7f0600fb;
    public static final int color_grey_800 = 0x7f0600fc;
    public static final int color_grey_900 = 0x7f0600fd;
    /**
     * Three names with a second numeric suffix share the color_grey_900 prefix and take the
     * consecutive values 0xfe, 0xff and 0x100; the third carries into the next hex digit,
     * 0x7f060100.
     */
    public static final int color_grey_900_50 = 0x7f0600fe;
    public static final int color_grey_900_60 = 0x7f0600ff;
    public static final int color_grey_900_70 = 0x7f060100;
    public static final int color_grey_wish = 0x7f060101;
    /**
     * The ocean blue entries take 0x102 through 0x104 and run straight on into the orange entries
     * at 0x105.
     */
    public static final int color_ocean_blue_25 = 0x7f060102;
    public static final int color_ocean_blue_300 = 0x7f060103;
    public static final int color_ocean_blue_400 = 0x7f060104;
    public static final int color_orange_100 = 0x7f060105;
    public static final int color_orange_25 = 0x7f060106;
    public static final int color_orange_300 = 0x7f060107;
    public static final int color_orange_400 = 0x7f060108;
    public static final int color_orange_50 = 0x7f060109;
    /**
     * Blank final, assigned 0x7f06010a in the static initializer, the single number between
     * color_orange_50 (0x109) and color_orange_600 (0x10b).
     */
    public static final int color_orange_500;
    public static final int color_orange_600 = 0x7f06010b;
    public static final int color_orange_700 = 0x7f06010c;
    /**
     * Eight consecutive values, 0x10d through 0x114, one per purple entry.
     */
    public static final int color_purple_100 = 0x7f06010d;
    public static final int color_purple_25 = 0x7f06010e;
    public static final int color_purple_300 = 0x7f06010f;
    public static final int color_purple_400 = 0x7f060110;
    public static final int color_purple_50 = 0x7f060111;
    public static final int color_purple_500 = 0x7f060112;
    public static final int color_purple_600 = 0x7f060113;
    public static final int color_purple_700 = 0x7f060114;
    /**
     * Blank final, assigned 0x7f060116. The number 0x115 just before it belongs to no field, so
     * this group starts two past the last purple value, 0x114.
     */
    public static final int color_red_100;
    public static final int color_red_25 = 0x7f060117;
    public static final int color_red_300 = 0x7f060118;
    public static final int color_red_400 = 0x7f060119;
    public static final int color_red_50 = 0x7f06011a;
    /**
     * Blank final, assigned 0x7f06011b, between color_red_50 (0x11a) and color_red_600 (0x11c).
     */
    public static final int color_red_500;
    public static final int color_red_600 = 0x7f06011c;
    public static final int color_red_700 = 0x7f06011d;
    /**
     * Skips 0x11e after color_red_700 at 0x11d; 0x121 and 0x122 are skipped again after the next
     * field.
     */
    public static final int color_selected_text = 0x7f06011f;
    public static final int color_tab_indicator_bg = 0x7f060120;
    /**
     * Thirteen consecutive values, 0x123 through 0x12f, one for each color_text_ entry down to
     * color_text_warning.
     */
    public static final int color_text_default_body = 0x7f060123;
    public static final int color_text_default_title = 0x7f060124;
    public static final int color_text_disable = 0x7f060125;
    public static final int color_text_error = 0x7f060126;
    public static final int color_text_highlight = 0x7f060127;
    public static final int color_text_invert = 0x7f060128;
    public static final int color_text_link = 0x7f060129;
    public static final int color_text_message = 0x7f06012a;
    public static final int color_text_senmall = 0x7f06012b;
    public static final int color_text_sub_body = 0x7f06012c;
    public static final int color_text_sub_title = 0x7f06012d;
    public static final int color_text_success = 0x7f06012e;
    public static final int color_text_warning = 0x7f06012f;
    /**
     * Continues directly from 0x12f. This field and the yellow entries cover 0x130 through 0x138
     * without a break.
     */
    public static final int color_white = 0x7f060130;
    public static final int color_yellow_10 = 0x7f060131;
    public static final int color_yellow_200 = 0x7f060132;
    public static final int color_yellow_25 = 0x7f060133;
    public static final int color_yellow_300 = 0x7f060134;
    public static final int color_yellow_400 = 0x7f060135;
    public static final int color_yellow_50 = 0x7f060136;
    public static final int color_yellow_500 = 0x7f060137;
    public static final int color_yellow_600 = 0x7f060138;
    /**
     * Sixteen consecutive values, 0x139 through 0x148, start here; the run then skips 0x149 and
     * 0x14a.
     */
    public static final int com_facebook_blue = 0x7f060139;
    public static final int com_facebook_button_background_color = 0x7f06013a;
    public static final int com_facebook_button_background_color_disabled = 0x7f06013b;
    public static final int com_facebook_button_background_color_focused = 0x7f06013c;
    public static final int com_facebook_button_background_color_focused_disabled = 0x7f06013d;
    public static final int com_facebook_button_background_color_pressed = 0x7f06013e;
    public static final int com_facebook_button_background_color_selected = 0x7f06013f;
    public static final int com_facebook_button_border_color_focused = 0x7f060140;
    public static final int com_facebook_button_send_background_color = 0x7f060141;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f060142;
    public static final int com_facebook_button_text_color = 0x7f060143;
    public static final int com_facebook_device_auth_text = 0x7f060144;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f060145;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f060146;
    public static final int com_facebook_likeview_text_color = 0x7f060147;
    public static final int com_facebook_messenger_blue = 0x7f060148;
    /**
     * Resumes at 0x14b, and from here to 0x15b the 17 fields take 17 consecutive numbers.
     */
    public static final int com_facebook_primary_button_disabled_text_color = 0x7f06014b;
    public static final int com_facebook_primary_button_pressed_text_color = 0x7f06014c;
    public static final int com_facebook_primary_button_text_color = 0x7f06014d;
    public static final int com_facebook_send_button_text_color = 0x7f06014e;
    public static final int com_smart_login_code = 0x7f06014f;
    public static final int common_background = 0x7f060150;
    public static final int common_google_signin_btn_text_dark = 0x7f060151;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060152;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060153;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060154;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060155;
    public static final int common_google_signin_btn_text_light = 0x7f060156;
    public static final int common_google_signin_btn_text_light_default = 0x7f060157;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060158;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060159;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f06015a;
    public static final int common_google_signin_btn_tint = 0x7f06015b;
    /**
     * Skips 0x15c through 0x15e; this field and the next two take 0x15f, 0x160 and 0x161.
     */
    public static final int dark_grey = 0x7f06015f;
    public static final int dark_sky_blue = 0x7f060160;
    public static final int dark_sky_blue_opacity = 0x7f060161;
    /**
     * Skips the eight numbers 0x162 through 0x169. The default_ entries that follow also leave
     * 0x16d and 0x171 without a field.
     */
    public static final int default_circle_indicator_fill_color = 0x7f06016a;
    public static final int default_circle_indicator_page_color = 0x7f06016b;
    public static final int default_circle_indicator_stroke_color = 0x7f06016c;
    public static final int default_fill_color = 0x7f06016e;
    public static final int default_line_indicator_selected_color = 0x7f06016f;
    public static final int default_line_indicator_unselected_color = 0x7f060170;
    public static final int default_shadow_color = 0x7f060172;
    public static final int default_title_indicator_footer_color = 0x7f060173;
    public static final int default_title_indicator_selected_color = 0x7f060174;
    public static final int default_title_indicator_text_color = 0x7f060175;
    public static final int default_underline_indicator_selected_color = 0x7f060176;
    /**
     * Begins 38 consecutive values, 0x177 through 0x19c, ending at
     * design_snackbar_background_color.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060177;
    public static final int design_box_stroke_color = 0x7f060178;
    /**
     * The 13 design_dark_default_ entries take 0x179 through 0x185, and the 13 design_default_
     * entries take 0x186 through 0x192, in the same suffix order.
     */
    public static final int design_dark_default_color_background = 0x7f060179;
    public static final int design_dark_default_color_error = 0x7f06017a;
    public static final int design_dark_default_color_on_background = 0x7f06017b;
    public static final int design_dark_default_color_on_error = 0x7f06017c;
    public static final int design_dark_default_color_on_primary = 0x7f06017d;
    public static final int design_dark_default_color_on_secondary = 0x7f06017e;
    public static final int design_dark_default_color_on_surface = 0x7f06017f;
    public static final int design_dark_default_color_primary = 0x7f060180;
    public static final int design_dark_default_color_primary_dark = 0x7f060181;
    public static final int design_dark_default_color_primary_variant = 0x7f060182;
    public static final int design_dark_default_color_secondary = 0x7f060183;
    public static final int design_dark_default_color_secondary_variant = 0x7f060184;
    public static final int design_dark_default_color_surface = 0x7f060185;
    /**
     * Each design_default_ value is exactly 13 above the dark entry with the same suffix: 0x186
     * minus 0x179 is 13 for the background pair, and 0x192 minus 0x185 is 13 for the surface pair.
     */
    public static final int design_default_color_background = 0x7f060186;
    public static final int design_default_color_error = 0x7f060187;
    public static final int design_default_color_on_background = 0x7f060188;
    public static final int design_default_color_on_error = 0x7f060189;
    public static final int design_default_color_on_primary = 0x7f06018a;
    public static final int design_default_color_on_secondary = 0x7f06018b;
    public static final int design_default_color_on_surface = 0x7f06018c;
    public static final int design_default_color_primary = 0x7f06018d;
    public static final int design_default_color_primary_dark = 0x7f06018e;
    public static final int design_default_color_primary_variant = 0x7f06018f;
    public static final int design_default_color_secondary = 0x7f060190;
    public static final int design_default_color_secondary_variant = 0x7f060191;
    public static final int design_default_color_surface = 0x7f060192;
    public static final int design_error = 0x7f060193;
    public static final int design_fab_shadow_end_color = 0x7f060194;
    public static final int design_fab_shadow_mid_color = 0x7f060195;
    public static final int design_fab_shadow_start_color = 0x7f060196;
    public static final int design_fab_stroke_end_inner_color = 0x7f060197;
    public static final int design_fab_stroke_end_outer_color = 0x7f060198;
    public static final int design_fab_stroke_top_inner_color = 0x7f060199;
    public static final int design_fab_stroke_top_outer_color = 0x7f06019a;
    public static final int design_icon_tint = 0x7f06019b;
    public static final int design_snackbar_background_color = 0x7f06019c;
    /**
     * Skips the five numbers 0x19d through 0x1a1, then takes 0x1a2 through 0x1a5 for the four dim_
     * entries.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0601a2;
    public static final int dim_foreground_disabled_material_light = 0x7f0601a3;
    public static final int dim_foreground_material_dark = 0x7f0601a4;
    public static final int dim_foreground_material_light = 0x7f0601a5;
    public static final int discount_app = 0x7f0601a6;
    public static final int divider_line_color_light = 0x7f0601a7;
    public static final int divider_line_color_medium = 0x7f0601a8;
    /**
     * Skips the 24 numbers 0x1a9 through 0x1c0 before 0x7f0601c1; the eight ef_ entries then fill
     * 0x1c1 through 0x1c8.
     */
    public static final int ef_black_alpha_50 = 0x7f0601c1;
    public static final int ef_colorAccent = 0x7f0601c2;
    public static final int ef_colorPrimary = 0x7f0601c3;
    public static final int ef_colorPrimaryDark = 0x7f0601c4;
    public static final int ef_colorTextPrimary = 0x7f0601c5;
    public static final int ef_grey = 0x7f0601c6;
    public static final int ef_teal = 0x7f0601c7;
    public static final int ef_white = 0x7f0601c8;
    public static final int error_color_material_dark = 0x7f0601c9;
    public static final int error_color_material_light = 0x7f0601ca;
    /**
     * Skips 0x1cb and 0x1cc after the two error entries at 0x1c9 and 0x1ca.
     */
    public static final int favorite_black_overlay = 0x7f0601cd;
    /**
     * Skips 0x1ce through 0x1d0; this field and the next four take 0x1d1 through 0x1d5.
     */
    public static final int filter_color_background = 0x7f0601d1;
    public static final int foreground_material_dark = 0x7f0601d2;
    public static final int foreground_material_light = 0x7f0601d3;
    public static final int gallery_camera = 0x7f0601d4;
    public static final int gap_line = 0x7f0601d5;
    /**
     * Skips 0x1d6 through 0x1d8. The next field skips 0x1da and 0x1db, and from gray_800 at 0x1dc
     * to green_reaction at 0x1f0 the 21 fields take 21 consecutive numbers.
     */
    public static final int gray = 0x7f0601d9;
    public static final int gray_800 = 0x7f0601dc;
    /**
     * In text order "9" sorts after "800", so gray_9 takes 0x1dd, one above gray_800 at 0x1dc.
     */
    public static final int gray_9 = 0x7f0601dd;
    public static final int gray_bg = 0x7f0601de;
    public static final int gray_bg50 = 0x7f0601df;
    public static final int gray_border = 0x7f0601e0;
    public static final int gray_dark = 0x7f0601e1;
    public static final int gray_divider = 0x7f0601e2;
    public static final int gray_footer = 0x7f0601e3;
    public static final int gray_ish = 0x7f0601e4;
    public static final int gray_light = 0x7f0601e5;
    public static final int gray_light_intro = 0x7f0601e6;
    public static final int gray_light_medium = 0x7f0601e7;
    public static final int gray_light_more = 0x7f0601e8;
    public static final int gray_otp = 0x7f0601e9;
    public static final int gray_shop = 0x7f0601ea;
    public static final int gray_stock_cart = 0x7f0601eb;
    public static final int gray_voucher_shop = 0x7f0601ec;
    public static final int green_choose = 0x7f0601ed;
    public static final int green_indicator = 0x7f0601ee;
    public static final int green_light = 0x7f0601ef;
    public static final int green_reaction = 0x7f0601f0;
    /**
     * Skips 0x1f1. After greyOverlay at 0x1f3 the values jump to 0x1f6 and then to 0x1fa, leaving
     * 0x1f4, 0x1f5 and 0x1f7 through 0x1f9 without a field.
     */
    public static final int greyBackground = 0x7f0601f2;
    public static final int greyOverlay = 0x7f0601f3;
    public static final int grey_light = 0x7f0601f6;
    public static final int highlighted_text_material_dark = 0x7f0601fa;
    public static final int highlighted_text_material_light = 0x7f0601fb;
    /**
     * Skips 0x1fc; this field and the next two take 0x1fd through 0x1ff.
     */
    public static final int home_card_line = 0x7f0601fd;
    public static final int home_recommend_product_bg = 0x7f0601fe;
    public static final int home_recommend_product_border = 0x7f0601ff;
    /**
     * Skips the nine numbers 0x200 through 0x208, then 0x20a before light_green_bg.
     */
    public static final int light_blue = 0x7f060209;
    public static final int light_green_bg = 0x7f06020b;
    public static final int lineColor = 0x7f06020c;
    public static final int lineGray = 0x7f06020d;
    public static final int line_border_color = 0x7f06020e;
    public static final int line_color = 0x7f06020f;
    public static final int line_gray = 0x7f060210;
    /**
     * Skips 0x211 and 0x212; these two take 0x213 and 0x214, and 0x215 is skipped after them.
     */
    public static final int lotus_score_text_color_green = 0x7f060213;
    public static final int lotus_score_text_color_org = 0x7f060214;
    /**
     * Begins 34 consecutive values, 0x216 through 0x237, ending at
     * material_timepicker_modebutton_tint.
     */
    public static final int material_blue_grey_800 = 0x7f060216;
    public static final int material_blue_grey_900 = 0x7f060217;
    public static final int material_blue_grey_950 = 0x7f060218;
    public static final int material_cursor_color = 0x7f060219;
    public static final int material_deep_teal_200 = 0x7f06021a;
    public static final int material_deep_teal_500 = 0x7f06021b;
    public static final int material_grey_100 = 0x7f06021c;
    public static final int material_grey_300 = 0x7f06021d;
    public static final int material_grey_50 = 0x7f06021e;
    public static final int material_grey_600 = 0x7f06021f;
    public static final int material_grey_800 = 0x7f060220;
    public static final int material_grey_850 = 0x7f060221;
    public static final int material_grey_900 = 0x7f060222;
    /**
     * The material_on_ entries come in three groups of three, for background, primary and surface,
     * with the surface group taking a fourth value, 0x22c.
     */
    public static final int material_on_background_disabled = 0x7f060223;
    public static final int material_on_background_emphasis_high_type = 0x7f060224;
    public static final int material_on_background_emphasis_medium = 0x7f060225;
    public static final int material_on_primary_disabled = 0x7f060226;
    public static final int material_on_primary_emphasis_high_type = 0x7f060227;
    public static final int material_on_primary_emphasis_medium = 0x7f060228;
    public static final int material_on_surface_disabled = 0x7f060229;
    public static final int material_on_surface_emphasis_high_type = 0x7f06022a;
    public static final int material_on_surface_emphasis_medium = 0x7f06022b;
    public static final int material_on_surface_stroke = 0x7f06022c;
    public static final int material_slider_active_tick_marks_color = 0x7f06022d;
    public static final int material_slider_active_track_color = 0x7f06022e;
    public static final int material_slider_halo_color = 0x7f06022f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060230;
    public static final int material_slider_inactive_track_color = 0x7f060231;
    public static final int material_slider_thumb_color = 0x7f060232;
    public static final int material_timepicker_button_background = 0x7f060233;
    public static final int material_timepicker_button_stroke = 0x7f060234;
    public static final int material_timepicker_clock_text_color = 0x7f060235;
    public static final int material_timepicker_clockface = 0x7f060236;
    public static final int material_timepicker_modebutton_tint = 0x7f060237;
    /**
     * Skips the seven numbers 0x238 through 0x23e. From here the values run without a gap for 68
     * fields, from 0x23f to 0x282.
     */
    public static final int mdtp_accent_color = 0x7f06023f;
    public static final int mdtp_accent_color_dark = 0x7f060240;
    public static final int mdtp_accent_color_focused = 0x7f060241;
    public static final int mdtp_ampm_text_color = 0x7f060242;
    public static final int mdtp_background_color = 0x7f060243;
    public static final int mdtp_button_color = 0x7f060244;
    public static final int mdtp_button_selected = 0x7f060245;
    public static final int mdtp_calendar_header = 0x7f060246;
    public static final int mdtp_calendar_selected_date_text = 0x7f060247;
    public static final int mdtp_circle_background = 0x7f060248;
    public static final int mdtp_circle_background_dark_theme = 0x7f060249;
    public static final int mdtp_circle_color = 0x7f06024a;
    public static final int mdtp_dark_gray = 0x7f06024b;
    public static final int mdtp_date_picker_month_day = 0x7f06024c;
    public static final int mdtp_date_picker_month_day_dark_theme = 0x7f06024d;
    public static final int mdtp_date_picker_selector = 0x7f06024e;
    public static final int mdtp_date_picker_text_disabled = 0x7f06024f;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 0x7f060250;
    public static final int mdtp_date_picker_text_highlighted = 0x7f060251;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 0x7f060252;
    public static final int mdtp_date_picker_text_normal = 0x7f060253;
    public static final int mdtp_date_picker_text_normal_dark_theme = 0x7f060254;
    public static final int mdtp_date_picker_view_animator = 0x7f060255;
    public static final int mdtp_date_picker_view_animator_dark_theme = 0x7f060256;
    public static final int mdtp_date_picker_year_selector = 0x7f060257;
    public static final int mdtp_done_disabled_dark = 0x7f060258;
    public static final int mdtp_done_text_color = 0x7f060259;
    public static final int mdtp_done_text_color_dark = 0x7f06025a;
    public static final int mdtp_done_text_color_dark_disabled = 0x7f06025b;
    public static final int mdtp_done_text_color_dark_normal = 0x7f06025c;
    public static final int mdtp_done_text_color_disabled = 0x7f06025d;
    public static final int mdtp_done_text_color_normal = 0x7f06025e;
    public static final int mdtp_light_gray = 0x7f06025f;
    public static final int mdtp_line_background = 0x7f060260;
    public static final int mdtp_line_dark = 0x7f060261;
    public static final int mdtp_neutral_pressed = 0x7f060262;
    public static final int mdtp_numbers_text_color = 0x7f060263;
    public static final int mdtp_red = 0x7f060264;
    public static final int mdtp_red_focused = 0x7f060265;
    public static final int mdtp_transparent_black = 0x7f060266;
    public static final int mdtp_white = 0x7f060267;
    /**
     * Continues the unbroken run from the previous field at 0x267; the mtrl_ entries take 0x268
     * through 0x282.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060268;
    public static final int mtrl_btn_ripple_color = 0x7f060269;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06026a;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06026b;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06026c;
    public static final int mtrl_btn_text_color_disabled = 0x7f06026d;
    public static final int mtrl_btn_text_color_selector = 0x7f06026e;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06026f;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060270;
    public static final int mtrl_calendar_selected_range = 0x7f060271;
    public static final int mtrl_card_view_foreground = 0x7f060272;
    public static final int mtrl_card_view_ripple = 0x7f060273;
    public static final int mtrl_chip_background_color = 0x7f060274;
    public static final int mtrl_chip_close_icon_tint = 0x7f060275;
    public static final int mtrl_chip_surface_color = 0x7f060276;
    public static final int mtrl_chip_text_color = 0x7f060277;
    public static final int mtrl_choice_chip_background_color = 0x7f060278;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060279;
    public static final int mtrl_choice_chip_text_color = 0x7f06027a;
    public static final int mtrl_error = 0x7f06027b;
    public static final int mtrl_fab_bg_color_selector = 0x7f06027c;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06027d;
    public static final int mtrl_fab_ripple_color = 0x7f06027e;
    public static final int mtrl_filled_background_color = 0x7f06027f;
    public static final int mtrl_filled_icon_tint = 0x7f060280;
    public static final int mtrl_filled_stroke_color = 0x7f060281;
    public static final int mtrl_indicator_text_color = 0x7f060282;
    /**
     * Skips the four numbers 0x283 through 0x286. From here to order_bg_9 the values run on
     * without a break to 0x2a8.
     */
    public static final int mtrl_navigation_item_background_color = 0x7f060287;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060288;
    public static final int mtrl_navigation_item_text_color = 0x7f060289;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06028a;
    public static final int mtrl_on_surface_ripple_color = 0x7f06028b;
    public static final int mtrl_outlined_icon_tint = 0x7f06028c;
    public static final int mtrl_outlined_stroke_color = 0x7f06028d;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06028e;
    public static final int mtrl_scrim_color = 0x7f06028f;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060290;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060291;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060292;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060293;
    public static final int mtrl_tabs_ripple_color = 0x7f060294;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060295;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060296;
    public static final int mtrl_textinput_disabled_color = 0x7f060297;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060298;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060299;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06029a;
    public static final int nav_header_devider_background = 0x7f06029b;
    public static final int nav_row_divider_background = 0x7f06029c;
    public static final int notification_action_color_filter = 0x7f06029d;
    public static final int notification_icon_bg_color = 0x7f06029e;
    public static final int notification_material_background_media_default_color = 0x7f06029f;
    public static final int orange_opacity = 0x7f0602a0;
    /**
     * The eight order_bg entries take the consecutive values 0x2a1 through 0x2a8, even though
     * their suffixes skip 3 and 8. Text order puts order_bg_10 at 0x2a2, ahead of order_bg_2 at
     * 0x2a3, because "10" sorts before "2".
     */
    public static final int order_bg_1 = 0x7f0602a1;
    public static final int order_bg_10 = 0x7f0602a2;
    public static final int order_bg_2 = 0x7f0602a3;
    public static final int order_bg_4 = 0x7f0602a4;
    public static final int order_bg_5 = 0x7f0602a5;
    public static final int order_bg_6 = 0x7f0602a6;
    public static final int order_bg_7 = 0x7f0602a7;
    public static final int order_bg_9 = 0x7f0602a8;
    public static final int passive_circle_note_bg = 0x7f0602a9;
    public static final int pc3_blue = 0x7f0602aa;
    public static final int pc3_grey_item_bg = 0x7f0602ab;
    /**
     * Skips 0x2ac through 0x2ae after pc3_grey_item_bg at 0x2ab.
     */
    public static final int pink_red = 0x7f0602af;
    public static final int pink_senmall = 0x7f0602b0;
    /**
     * The six place_autocomplete_ entries take 0x2b1 through 0x2b6.
     */
    public static final int place_autocomplete_prediction_primary_text = 0x7f0602b1;
    public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f0602b2;
    public static final int place_autocomplete_prediction_secondary_text = 0x7f0602b3;
    public static final int place_autocomplete_search_hint = 0x7f0602b4;
    public static final int place_autocomplete_search_text = 0x7f0602b5;
    public static final int place_autocomplete_separator = 0x7f0602b6;
    /**
     * Skips the 20 numbers 0x2b7 through 0x2ca; the run from here to purple_700 then covers 0x2cb
     * through 0x2d9.
     */
    public static final int primary_dark_material_dark = 0x7f0602cb;
    public static final int primary_dark_material_light = 0x7f0602cc;
    public static final int primary_material_dark = 0x7f0602cd;
    public static final int primary_material_light = 0x7f0602ce;
    public static final int primary_text_default_material_dark = 0x7f0602cf;
    public static final int primary_text_default_material_light = 0x7f0602d0;
    public static final int primary_text_disabled_material_dark = 0x7f0602d1;
    public static final int primary_text_disabled_material_light = 0x7f0602d2;
    public static final int product_detail_background = 0x7f0602d3;
    public static final int product_detail_comment_background = 0x7f0602d4;
    public static final int product_detailt_quality_stock = 0x7f0602d5;
    public static final int product_listing_cover = 0x7f0602d6;
    public static final int purple_200 = 0x7f0602d7;
    public static final int purple_500 = 0x7f0602d8;
    public static final int purple_700 = 0x7f0602d9;
    /**
     * The widest gap in the table: from 0x7f0602d9 the values jump to 0x7f060431, so the 343
     * numbers 0x2da through 0x430 have no field here.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f060431;
    public static final int red = 0x7f060432;
    public static final int red_appbar = 0x7f060433;
    public static final int red_dark = 0x7f060434;
    /**
     * Skips 0x435 and 0x436 after red_dark at 0x434. The next field also skips 0x438.
     */
    public static final int red_voucher = 0x7f060437;
    public static final int ripple_material_dark = 0x7f060439;
    public static final int ripple_material_light = 0x7f06043a;
    /**
     * Skips 0x43b through 0x43d; the field after this one skips 0x43f.
     */
    public static final int save_code_disable = 0x7f06043e;
    public static final int search_trend_item_bg = 0x7f060440;
    /**
     * Eleven consecutive values, 0x441 through 0x44b, ending at shop_order.
     */
    public static final int secondary_text_default_material_dark = 0x7f060441;
    public static final int secondary_text_default_material_light = 0x7f060442;
    public static final int secondary_text_disabled_material_dark = 0x7f060443;
    public static final int secondary_text_disabled_material_light = 0x7f060444;
    public static final int sen_mall = 0x7f060445;
    public static final int sen_mall_cart = 0x7f060446;
    public static final int senmall_item_divider = 0x7f060447;
    public static final int senmall_text_item = 0x7f060448;
    public static final int shipping_address_fragment_location_determined = 0x7f060449;
    public static final int shipping_address_fragment_location_no_determined = 0x7f06044a;
    public static final int shop_order = 0x7f06044b;
    /**
     * Skips the 13 numbers 0x44c through 0x458; the four star_ entries take 0x459 through 0x45c.
     */
    public static final int star_1 = 0x7f060459;
    public static final int star_2 = 0x7f06045a;
    public static final int star_3 = 0x7f06045b;
    public static final int star_4 = 0x7f06045c;
    /**
     * Skips 0x45d; the next field skips 0x45f through 0x461.
     */
    public static final int stroke_shipping_fee = 0x7f06045e;
    public static final int switch_thumb_disabled_material_dark = 0x7f060462;
    public static final int switch_thumb_disabled_material_light = 0x7f060463;
    public static final int switch_thumb_material_dark = 0x7f060464;
    public static final int switch_thumb_material_light = 0x7f060465;
    public static final int switch_thumb_normal_material_dark = 0x7f060466;
    public static final int switch_thumb_normal_material_light = 0x7f060467;
    /**
     * Four consecutive values, 0x468 through 0x46b, covering the teal_ and test_ entries.
     */
    public static final int teal_200 = 0x7f060468;
    public static final int teal_700 = 0x7f060469;
    public static final int test_mtrl_calendar_day = 0x7f06046a;
    public static final int test_mtrl_calendar_day_selected = 0x7f06046b;
    /**
     * Skips 0x46c. After this field, 0x46e and 0x46f are skipped, and the text_ entries then take
     * 13 consecutive numbers from 0x470 to 0x47c.
     */
    public static final int textSDC = 0x7f06046d;
    public static final int text_blue_light = 0x7f060470;
    public static final int text_bold_gray = 0x7f060471;
    public static final int text_color = 0x7f060472;
    public static final int text_color_dark_sky_blue = 0x7f060473;
    public static final int text_color_footer_news_feed = 0x7f060474;
    public static final int text_color_light = 0x7f060475;
    public static final int text_color_light_more = 0x7f060476;
    public static final int text_color_pinkish_red = 0x7f060477;
    public static final int text_gray = 0x7f060478;
    public static final int text_gray_2 = 0x7f060479;
    public static final int text_light_gray = 0x7f06047a;
    public static final int text_number_order_rating_gray = 0x7f06047b;
    public static final int text_order_rating_gray = 0x7f06047c;
    /**
     * Skips 0x47d and 0x47e; this field and the next four take 0x47f through 0x483.
     */
    public static final int toolbar_subtitle_color = 0x7f06047f;
    public static final int tooltip_background_dark = 0x7f060480;
    public static final int tooltip_background_light = 0x7f060481;
    public static final int transparent = 0x7f060482;
    public static final int trending_color = 0x7f060483;
    /**
     * Skips the 23 numbers 0x484 through 0x49a before 0x7f06049b.
     */
    public static final int user_login_blue_light = 0x7f06049b;
    /**
     * Skips the 19 numbers 0x49c through 0x4ae. This field and the 17 after it take 18 consecutive
     * values, 0x4af through 0x4c0.
     */
    public static final int voucher_bullet_symbol = 0x7f0604af;
    public static final int voucher_discount = 0x7f0604b0;
    public static final int voucher_discount_percent = 0x7f0604b1;
    public static final int voucher_discount_percent_text = 0x7f0604b2;
    public static final int voucher_first = 0x7f0604b3;
    public static final int voucher_save_code = 0x7f0604b4;
    public static final int voucher_second = 0x7f0604b5;
    public static final int voucher_value_money = 0x7f0604b6;
    public static final int vpi__background_holo_dark = 0x7f0604b7;
    public static final int vpi__background_holo_light = 0x7f0604b8;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0604b9;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0604ba;
    public static final int vpi__bright_foreground_holo_dark = 0x7f0604bb;
    public static final int vpi__bright_foreground_holo_light = 0x7f0604bc;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0604bd;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0604be;
    public static final int vpi__dark_theme = 0x7f0604bf;
    public static final int vpi__light_theme = 0x7f0604c0;
    /**
     * Skips the 13 numbers 0x4c1 through 0x4cd before the two wallet_voucher entries at 0x4ce and
     * 0x4cf.
     */
    public static final int wallet_voucher_fragment_voucher_left_available = 0x7f0604ce;
    public static final int wallet_voucher_fragment_voucher_left_unavailable = 0x7f0604cf;
    public static final int warm_gray = 0x7f0604d0;
    /**
     * Blank final, assigned 0x7f0604d2 in the static initializer. 0x4d1, between warm_gray at
     * 0x4d0 and this value, belongs to no field. It is the only blank final outside the color_
     * names.
     */
    public static final int white;
    /**
     * Five consecutive values, 0x4d3 through 0x4d7, directly above white at 0x4d2.
     */
    public static final int white_50 = 0x7f0604d3;
    public static final int white_60 = 0x7f0604d4;
    public static final int white_70 = 0x7f0604d5;
    public static final int white_80 = 0x7f0604d6;
    public static final int white_90 = 0x7f0604d7;
    public static final int yellow_bg = 0x7f0604d8;
    public static final int yellow_brand_hot = 0x7f0604d9;
    /**
     * Skips 0x4da after yellow_brand_hot at 0x4d9.
     */
    public static final int yellow_notify = 0x7f0604db;
    /**
     * The largest value, 0x7f0604dc, whose lower half is 1244. The span from 30 to 1244 holds 1215
     * numbers but only 597 fields, so 618 numbers inside it have no field in this class.
     */
    public static final int yellow_shop = 0x7f0604dc;

    static {
        // Class initialization runs the field initializers and then this block, in text order.
        // Each blank final must be assigned exactly once on every path through the block, or the
        // class does not compile. During initialization, before its line here runs, a read of one
        // of these fields returns the default 0.
        color_blue_700 = 0x7f0600ce;
        // The nine assignments read no other field, so reordering them among themselves changes
        // none of the resulting values.
        color_gray_500 = 0x7f0600e4;
        color_grey_25 = 0x7f0600f5;
        color_grey_50 = 0x7f0600f8;
        // Together with the two previous lines, this fills three of the four slots in the
        // color_grey_ run between 0xf4 and 0xfa; the fourth, 0xf7, is color_grey_400 with its own
        // initializer.
        color_grey_500 = 0x7f0600f9;
        color_orange_500 = 0x7f06010a;
        // Both color_red_ blank finals are set here, 0x116 on this line and 0x11b on the next, and
        // the only color_red_ values with initializers, 0x117 through 0x11a and 0x11c through
        // 0x11d, lie around them.
        color_red_100 = 0x7f060116;
        color_red_500 = 0x7f06011b;
        // Last assignment. Once it runs, all nine blank finals hold their nonzero values, and no
        // later code in this class changes them.
        white = 0x7f0604d2;
    }
}
