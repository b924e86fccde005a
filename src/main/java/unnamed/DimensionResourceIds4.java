/*
 * Holds a fixed table of named int constants and does nothing else: there are no methods, no
 * instance state, and nothing changes once the class has been initialized. Read down the list, the
 * values rise strictly, so no two fields share a value. They all fall between 2131166605 and
 * 2131167934, but with frequent gaps. Most fields get their value in the declaration and are
 * compile-time constants. Five are blank finals that receive their values in the static
 * initializer at the end. Callers only read the fields, and the two kinds of field behave
 * differently for code that reads them.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no state because every field is static. Every field
 * is public, static, final and of type int, so each value is fixed after class initialization and
 * can be read as DimensionResourceIds4.name without an instance.
 */
public final class DimensionResourceIds4 {

  /**
   * This field opens an unbroken run of 78 values, 2131166605 through 2131166682, ending at
   * abc_text_size_title_material_toolbar, each one more than the field above. Each field in the
   * run is initialized with a literal, which makes it a constant variable under the Java language
   * rules. Other classes that read it get the number compiled into their own bytecode, so changing
   * a value here only reaches them once they are recompiled.
   */
  public final static int abc_action_bar_content_inset_material = 2131166605;
  public final static int abc_action_bar_content_inset_with_nav = 2131166606;
  public final static int abc_action_bar_default_height_material = 2131166607;
  public final static int abc_action_bar_default_padding_end_material = 2131166608;
  public final static int abc_action_bar_default_padding_start_material = 2131166609;
  public final static int abc_action_bar_elevation_material = 2131166610;
  public final static int abc_action_bar_icon_vertical_padding_material = 2131166611;
  public final static int abc_action_bar_overflow_padding_end_material = 2131166612;
  public final static int abc_action_bar_overflow_padding_start_material = 2131166613;
  public final static int abc_action_bar_stacked_max_height = 2131166614;
  public final static int abc_action_bar_stacked_tab_max_width = 2131166615;
  public final static int abc_action_bar_subtitle_bottom_margin_material = 2131166616;
  public final static int abc_action_bar_subtitle_top_margin_material = 2131166617;
  public final static int abc_action_button_min_height_material = 2131166618;
  public final static int abc_action_button_min_width_material = 2131166619;
  public final static int abc_action_button_min_width_overflow_material = 2131166620;
  public final static int abc_alert_dialog_button_bar_height = 2131166621;
  public final static int abc_alert_dialog_button_dimen = 2131166622;
  public final static int abc_button_inset_horizontal_material = 2131166623;
  public final static int abc_button_inset_vertical_material = 2131166624;
  public final static int abc_button_padding_horizontal_material = 2131166625;
  public final static int abc_button_padding_vertical_material = 2131166626;
  public final static int abc_cascading_menus_min_smallest_width = 2131166627;
  /**
   * The name is mixed-case and Java names are case-sensitive, so readers must use this exact
   * spelling. Its value, 2131166628, simply continues the one-step run.
   */
  public final static int abc_config_prefDialogWidth = 2131166628;
  public final static int abc_control_corner_material = 2131166629;
  public final static int abc_control_inset_material = 2131166630;
  public final static int abc_control_padding_material = 2131166631;
  public final static int abc_dialog_corner_radius_material = 2131166632;
  public final static int abc_dialog_fixed_height_major = 2131166633;
  public final static int abc_dialog_fixed_height_minor = 2131166634;
  public final static int abc_dialog_fixed_width_major = 2131166635;
  public final static int abc_dialog_fixed_width_minor = 2131166636;
  public final static int abc_dialog_list_padding_bottom_no_buttons = 2131166637;
  public final static int abc_dialog_list_padding_top_no_title = 2131166638;
  public final static int abc_dialog_min_width_major = 2131166639;
  public final static int abc_dialog_min_width_minor = 2131166640;
  public final static int abc_dialog_padding_material = 2131166641;
  public final static int abc_dialog_padding_top_material = 2131166642;
  public final static int abc_dialog_title_divider_material = 2131166643;
  /**
   * The values 2131166644 and 2131166645 here differ from disabled_alpha_material_dark and
   * disabled_alpha_material_light further down (2131166863 and 2131166864). Names that differ only
   * by prefix do not share values, so swapping one for the other changes the number passed on.
   */
  public final static int abc_disabled_alpha_material_dark = 2131166644;
  public final static int abc_disabled_alpha_material_light = 2131166645;
  public final static int abc_dropdownitem_icon_width = 2131166646;
  public final static int abc_dropdownitem_text_padding_left = 2131166647;
  public final static int abc_dropdownitem_text_padding_right = 2131166648;
  public final static int abc_edit_text_inset_bottom_material = 2131166649;
  public final static int abc_edit_text_inset_horizontal_material = 2131166650;
  public final static int abc_edit_text_inset_top_material = 2131166651;
  public final static int abc_floating_window_z = 2131166652;
  public final static int abc_list_item_height_large_material = 2131166653;
  public final static int abc_list_item_height_material = 2131166654;
  public final static int abc_list_item_height_small_material = 2131166655;
  public final static int abc_list_item_padding_horizontal_material = 2131166656;
  public final static int abc_panel_menu_list_width = 2131166657;
  public final static int abc_progress_bar_height_material = 2131166658;
  public final static int abc_search_view_preferred_height = 2131166659;
  public final static int abc_search_view_preferred_width = 2131166660;
  public final static int abc_seekbar_track_background_height_material = 2131166661;
  public final static int abc_seekbar_track_progress_height_material = 2131166662;
  public final static int abc_select_dialog_padding_start_material = 2131166663;
  public final static int abc_switch_padding = 2131166664;
  /**
   * This run of 18 fields, from 2131166665 to 2131166682, ends the unbroken stretch that started
   * at the top of the class.
   */
  public final static int abc_text_size_body_1_material = 2131166665;
  public final static int abc_text_size_body_2_material = 2131166666;
  public final static int abc_text_size_button_material = 2131166667;
  public final static int abc_text_size_caption_material = 2131166668;
  public final static int abc_text_size_display_1_material = 2131166669;
  public final static int abc_text_size_display_2_material = 2131166670;
  public final static int abc_text_size_display_3_material = 2131166671;
  public final static int abc_text_size_display_4_material = 2131166672;
  public final static int abc_text_size_headline_material = 2131166673;
  public final static int abc_text_size_large_material = 2131166674;
  public final static int abc_text_size_medium_material = 2131166675;
  public final static int abc_text_size_menu_header_material = 2131166676;
  public final static int abc_text_size_menu_material = 2131166677;
  public final static int abc_text_size_small_material = 2131166678;
  public final static int abc_text_size_subhead_material = 2131166679;
  public final static int abc_text_size_subtitle_material_toolbar = 2131166680;
  public final static int abc_text_size_title_material = 2131166681;
  public final static int abc_text_size_title_material_toolbar = 2131166682;
  /**
   * These three values, 2131166683 to 2131166685, carry on directly from 2131166682 with no gap.
   */
  public final static int action_bar_size = 2131166683;
  public final static int activity_horizontal_margin = 2131166684;
  public final static int activity_vertical_margin = 2131166685;
  /**
   * The value is 2131166687, and 2131166686 belongs to no field here. Values are not always one
   * apart, so one constant cannot be reached from another by adding an offset.
   */
  public final static int appcompat_dialog_background_inset = 2131166687;
  public final static int avatar_size = 2131166688;
  /**
   * The value jumps from 2131166688 to 2131166719, a step of 31, and the next two fields continue
   * it by one each, up to 2131166721.
   */
  public final static int bb_default_elevation = 2131166719;
  public final static int bb_fake_shadow_height = 2131166720;
  public final static int bb_height = 2131166721;
  /**
   * The value 2131166729 comes after a step of 8 from 2131166721, followed by 2131166730 and
   * 2131166731.
   */
  public final static int border_width = 2131166729;
  public final static int browser_actions_context_menu_max_width = 2131166730;
  public final static int browser_actions_context_menu_min_padding = 2131166731;
  /**
   * The value 2131166733 leaves 2131166732 unused by this class.
   */
  public final static int button_height = 2131166733;
  /**
   * After a step of 8 from 2131166733, seven consecutive values follow, 2131166741 through
   * 2131166747. The field names end in 0 and 3, but those digits are not the values.
   */
  public final static int cardview_compat_inset_shadow = 2131166741;
  public final static int cardview_default_elevation = 2131166742;
  public final static int cardview_default_radius = 2131166743;
  public final static int cardview_margin_0 = 2131166744;
  public final static int cardview_margin_3 = 2131166745;
  public final static int cardview_margin_left_right = 2131166746;
  public final static int cardview_margin_top_bottom = 2131166747;
  /**
   * The value is 2131166754, six above the 2131166747 before it.
   */
  public final static int clock_face_margin_start = 2131166754;
  /**
   * This run goes from 2131166756 to 2131166768, thirteen values one apart, skipping 2131166755
   * before it.
   */
  public final static int com_facebook_auth_dialog_corner_radius = 2131166756;
  public final static int com_facebook_auth_dialog_corner_radius_oversized = 2131166757;
  public final static int com_facebook_button_corner_radius = 2131166758;
  public final static int com_facebook_button_login_corner_radius = 2131166759;
  public final static int com_facebook_likeboxcountview_border_radius = 2131166760;
  public final static int com_facebook_likeboxcountview_border_width = 2131166761;
  public final static int com_facebook_likeboxcountview_caret_height = 2131166762;
  public final static int com_facebook_likeboxcountview_caret_width = 2131166763;
  public final static int com_facebook_likeboxcountview_text_padding = 2131166764;
  public final static int com_facebook_likeboxcountview_text_size = 2131166765;
  public final static int com_facebook_likeview_edge_padding = 2131166766;
  public final static int com_facebook_likeview_internal_padding = 2131166767;
  public final static int com_facebook_likeview_text_size = 2131166768;
  /**
   * The value 2131166770 skips 2131166769. From here to the end of the compat_ fields the values
   * run unbroken to 2131166779.
   */
  public final static int com_facebook_profilepictureview_preset_size_large = 2131166770;
  public final static int com_facebook_profilepictureview_preset_size_normal = 2131166771;
  public final static int com_facebook_profilepictureview_preset_size_small = 2131166772;
  public final static int compat_button_inset_horizontal_material = 2131166773;
  public final static int compat_button_inset_vertical_material = 2131166774;
  public final static int compat_button_padding_horizontal_material = 2131166775;
  public final static int compat_button_padding_vertical_material = 2131166776;
  public final static int compat_control_corner_material = 2131166777;
  public final static int compat_notification_large_icon_max_height = 2131166778;
  public final static int compat_notification_large_icon_max_width = 2131166779;
  /**
   * This block of indicator, corner and icon fields starts at 2131166784 and is not contiguous. In
   * order, 2131166787, 2131166789, 2131166795 and 2131166797 are skipped.
   */
  public final static int default_circle_indicator_radius = 2131166784;
  public final static int default_circle_indicator_stroke_width = 2131166785;
  public final static int default_corner_radius = 2131166786;
  /**
   * default_dimension is 2131166788, leaving the 2131166787 slot before it empty.
   */
  public final static int default_dimension = 2131166788;
  /**
   * The value 2131166790 skips 2131166789. The next four values, up to 2131166794, are one apart.
   */
  public final static int default_icon_size = 2131166790;
  public final static int default_icon_size_xx = 2131166791;
  public final static int default_line_indicator_gap_width = 2131166792;
  public final static int default_line_indicator_line_width = 2131166793;
  public final static int default_line_indicator_stroke_width = 2131166794;
  /**
   * The value 2131166796 skips 2131166795.
   */
  public final static int default_shadow_radius = 2131166796;
  /**
   * The value 2131166798 skips 2131166797. The eight fields from here through
   * default_title_indicator_top_padding hold 2131166798 to 2131166805 without a gap.
   */
  public final static int default_title_indicator_clip_padding = 2131166798;
  public final static int default_title_indicator_footer_indicator_height = 2131166799;
  public final static int default_title_indicator_footer_indicator_underline_padding = 2131166800;
  public final static int default_title_indicator_footer_line_height = 2131166801;
  public final static int default_title_indicator_footer_padding = 2131166802;
  public final static int default_title_indicator_text_size = 2131166803;
  public final static int default_title_indicator_title_padding = 2131166804;
  public final static int default_title_indicator_top_padding = 2131166805;
  /**
   * This opens an unbroken run of 47 values, 2131166808 through 2131166854, ending at
   * design_textinput_caption_translate_y.
   */
  public final static int design_appbar_elevation = 2131166808;
  public final static int design_bottom_navigation_active_item_max_width = 2131166809;
  public final static int design_bottom_navigation_active_item_min_width = 2131166810;
  public final static int design_bottom_navigation_active_text_size = 2131166811;
  public final static int design_bottom_navigation_elevation = 2131166812;
  public final static int design_bottom_navigation_height = 2131166813;
  public final static int design_bottom_navigation_icon_size = 2131166814;
  public final static int design_bottom_navigation_item_max_width = 2131166815;
  public final static int design_bottom_navigation_item_min_width = 2131166816;
  public final static int design_bottom_navigation_label_padding = 2131166817;
  public final static int design_bottom_navigation_margin = 2131166818;
  public final static int design_bottom_navigation_shadow_height = 2131166819;
  public final static int design_bottom_navigation_text_size = 2131166820;
  public final static int design_bottom_sheet_elevation = 2131166821;
  public final static int design_bottom_sheet_modal_elevation = 2131166822;
  public final static int design_bottom_sheet_peek_height_min = 2131166823;
  public final static int design_fab_border_width = 2131166824;
  public final static int design_fab_elevation = 2131166825;
  public final static int design_fab_image_size = 2131166826;
  public final static int design_fab_size_mini = 2131166827;
  public final static int design_fab_size_normal = 2131166828;
  public final static int design_fab_translation_z_hovered_focused = 2131166829;
  public final static int design_fab_translation_z_pressed = 2131166830;
  public final static int design_navigation_elevation = 2131166831;
  public final static int design_navigation_icon_padding = 2131166832;
  public final static int design_navigation_icon_size = 2131166833;
  public final static int design_navigation_item_horizontal_padding = 2131166834;
  public final static int design_navigation_item_icon_padding = 2131166835;
  public final static int design_navigation_max_width = 2131166836;
  public final static int design_navigation_padding_bottom = 2131166837;
  public final static int design_navigation_separator_vertical_padding = 2131166838;
  public final static int design_snackbar_action_inline_max_width = 2131166839;
  /**
   * The name mentions alpha, but the field is an int holding 2131166840 and cannot hold a
   * fraction. It is a number to be looked up, not a ratio to apply directly.
   */
  public final static int design_snackbar_action_text_color_alpha = 2131166840;
  public final static int design_snackbar_background_corner_radius = 2131166841;
  public final static int design_snackbar_elevation = 2131166842;
  public final static int design_snackbar_extra_spacing_horizontal = 2131166843;
  public final static int design_snackbar_max_width = 2131166844;
  public final static int design_snackbar_min_width = 2131166845;
  public final static int design_snackbar_padding_horizontal = 2131166846;
  public final static int design_snackbar_padding_vertical = 2131166847;
  public final static int design_snackbar_padding_vertical_2lines = 2131166848;
  public final static int design_snackbar_text_size = 2131166849;
  public final static int design_tab_max_width = 2131166850;
  public final static int design_tab_scrollable_min_width = 2131166851;
  public final static int design_tab_text_size = 2131166852;
  public final static int design_tab_text_size_2line = 2131166853;
  public final static int design_textinput_caption_translate_y = 2131166854;
  /**
   * The value jumps by 9 from 2131166854 to 2131166863. The pair here differs from the
   * abc_-prefixed pair with the same suffix.
   */
  public final static int disabled_alpha_material_dark = 2131166863;
  public final static int disabled_alpha_material_light = 2131166864;
  /**
   * The int value is 2131166865, not 35, so a digit in a field name never gives the field's value.
   */
  public final static int divider_35 = 2131166865;
  /**
   * These nine fields hold 2131166870 to 2131166878 in an unbroken run.
   */
  public final static int ef_font_medium = 2131166870;
  public final static int ef_font_small = 2131166871;
  public final static int ef_item_padding = 2131166872;
  public final static int ef_margin_large = 2131166873;
  public final static int ef_margin_medium = 2131166874;
  public final static int ef_margin_small = 2131166875;
  public final static int ef_padding_large = 2131166876;
  public final static int ef_padding_medium = 2131166877;
  public final static int ef_padding_small = 2131166878;
  /**
   * Seven consecutive values follow, 2131166881 to 2131166887, after skipping 2131166879 and
   * 2131166880.
   */
  public final static int fab_margin = 2131166881;
  public final static int fab_size_mini = 2131166882;
  public final static int fab_size_normal = 2131166883;
  public final static int facebook_icon_size = 2131166884;
  public final static int fastscroll_default_thickness = 2131166885;
  public final static int fastscroll_margin = 2131166886;
  public final static int fastscroll_minimum_range = 2131166887;
  /**
   * The height_ fields run from 2131166896 to 2131166952, a range of 57 values spread over 52
   * fields. The five skipped values are 2131166907, 2131166911, 2131166914, 2131166931 and
   * 2131166932. The names sort by character, so height_100 comes before height_11.
   */
  public final static int height_1 = 2131166896;
  public final static int height_10 = 2131166897;
  public final static int height_100 = 2131166898;
  public final static int height_11 = 2131166899;
  public final static int height_110 = 2131166900;
  public final static int height_12 = 2131166901;
  public final static int height_120 = 2131166902;
  public final static int height_14 = 2131166903;
  public final static int height_140 = 2131166904;
  public final static int height_150 = 2131166905;
  public final static int height_16 = 2131166906;
  /**
   * The value 2131166908 skips 2131166907, one of the five gaps in the height_ block.
   */
  public final static int height_18 = 2131166908;
  public final static int height_2 = 2131166909;
  public final static int height_20 = 2131166910;
  /**
   * The value 2131166912 skips 2131166911.
   */
  public final static int height_24 = 2131166912;
  public final static int height_25 = 2131166913;
  /**
   * The value 2131166915 skips 2131166914.
   */
  public final static int height_28 = 2131166915;
  public final static int height_280 = 2131166916;
  public final static int height_3 = 2131166917;
  public final static int height_30 = 2131166918;
  public final static int height_32 = 2131166919;
  public final static int height_35 = 2131166920;
  public final static int height_36 = 2131166921;
  public final static int height_38 = 2131166922;
  public final static int height_4 = 2131166923;
  public final static int height_40 = 2131166924;
  public final static int height_42 = 2131166925;
  public final static int height_44 = 2131166926;
  public final static int height_45 = 2131166927;
  public final static int height_48 = 2131166928;
  public final static int height_5 = 2131166929;
  public final static int height_50 = 2131166930;
  /**
   * The value 2131166933 skips both 2131166931 and 2131166932.
   */
  public final static int height_55 = 2131166933;
  public final static int height_56 = 2131166934;
  public final static int height_6 = 2131166935;
  public final static int height_60 = 2131166936;
  /**
   * height_60px (2131166937) and height_60 (2131166936) are separate fields with different values,
   * so the suffix is part of the name, not a format.
   */
  public final static int height_60px = 2131166937;
  public final static int height_64 = 2131166938;
  public final static int height_65 = 2131166939;
  public final static int height_70 = 2131166940;
  public final static int height_72 = 2131166941;
  public final static int height_8 = 2131166942;
  public final static int height_80 = 2131166943;
  public final static int height_82 = 2131166944;
  public final static int height_85 = 2131166945;
  public final static int height_9 = 2131166946;
  public final static int height_90 = 2131166947;
  public final static int height_92 = 2131166948;
  public final static int height_96 = 2131166949;
  public final static int height_intro = 2131166950;
  public final static int height_logo = 2131166951;
  public final static int height_toolbar = 2131166952;
  /**
   * Seven consecutive values follow, 2131166953 to 2131166959.
   */
  public final static int highlight_alpha_material_colored = 2131166953;
  public final static int highlight_alpha_material_dark = 2131166954;
  public final static int highlight_alpha_material_light = 2131166955;
  public final static int hint_alpha_material_dark = 2131166956;
  public final static int hint_alpha_material_light = 2131166957;
  public final static int hint_pressed_alpha_material_dark = 2131166958;
  public final static int hint_pressed_alpha_material_light = 2131166959;
  /**
   * These thirteen fields hold 2131166962 to 2131166974 without a gap.
   */
  public final static int image_size_10 = 2131166962;
  public final static int image_size_14 = 2131166963;
  public final static int image_size_20 = 2131166964;
  public final static int image_size_22 = 2131166965;
  public final static int image_size_25 = 2131166966;
  public final static int image_size_30 = 2131166967;
  public final static int image_size_35 = 2131166968;
  public final static int image_size_40 = 2131166969;
  public final static int image_size_48 = 2131166970;
  public final static int image_size_50 = 2131166971;
  public final static int image_size_60 = 2131166972;
  public final static int image_size_70 = 2131166973;
  public final static int image_size_80 = 2131166974;
  /**
   * The value 2131166979 is followed by 2131166981, 2131166982 and 2131166983, then
   * labels_text_size at 2131166985. Both 2131166980 and 2131166984 are unused here.
   */
  public final static int item_margin = 2131166979;
  public final static int item_touch_helper_max_drag_scroll_per_frame = 2131166981;
  public final static int item_touch_helper_swipe_escape_max_velocity = 2131166982;
  public final static int item_touch_helper_swipe_escape_velocity = 2131166983;
  public final static int labels_text_size = 2131166985;
  /**
   * Despite the 0 in its name, the value is 2131166990. No field in this class holds zero.
   */
  public final static int margin_0 = 2131166990;
  /**
   * A blank final with no initializer; the static block at the end sets it to 2131166991. Because
   * that value is not a constant expression in the declaration, it is not a constant variable.
   * Readers in other classes fetch it at run time instead of inlining it, the read first triggers
   * initialization of this class, and it cannot be used as a switch case label or in an
   * annotation. The compiler also requires exactly one assignment in that block.
   */
  public final static int margin_10;
  /**
   * The value 2131166993 leaves 2131166992 unused, between margin_10's 2131166991 and this field.
   */
  public final static int margin_10px = 2131166993;
  public final static int margin_112 = 2131166994;
  public final static int margin_12 = 2131166995;
  public final static int margin_14 = 2131166998;
  public final static int margin_15 = 2131166999;
  public final static int margin_16 = 2131167001;
  public final static int margin_17 = 2131167002;
  public final static int margin_18 = 2131167003;
  public final static int margin_2 = 2131167005;
  public final static int margin_20 = 2131167006;
  public final static int margin_20px = 2131167007;
  public final static int margin_21 = 2131167008;
  public final static int margin_24 = 2131167010;
  public final static int margin_25px = 2131167012;
  public final static int margin_26 = 2131167013;
  public final static int margin_28 = 2131167014;
  /**
   * A blank final set to 2131167015 in the static block. That lands exactly between margin_28 at
   * 2131167014 and margin_30 at 2131167016, so the rising order still holds. The same
   * run-time-read rules as for margin_10 apply.
   */
  public final static int margin_3;
  public final static int margin_30 = 2131167016;
  public final static int margin_34 = 2131167018;
  public final static int margin_35 = 2131167019;
  public final static int margin_36 = 2131167020;
  public final static int margin_38 = 2131167021;
  public final static int margin_4 = 2131167022;
  public final static int margin_40 = 2131167023;
  public final static int margin_40px = 2131167024;
  public final static int margin_42 = 2131167025;
  public final static int margin_42px = 2131167026;
  public final static int margin_45 = 2131167027;
  public final static int margin_48 = 2131167028;
  public final static int margin_5 = 2131167029;
  public final static int margin_50 = 2131167030;
  public final static int margin_55 = 2131167032;
  public final static int margin_56 = 2131167033;
  /**
   * A blank final set to 2131167034 in the static block, between margin_56 (2131167033) and
   * margin_60 (2131167035). It cannot be a case label, unlike its sdc_margin_6 counterpart.
   */
  public final static int margin_6;
  public final static int margin_60 = 2131167035;
  public final static int margin_60px = 2131167036;
  public final static int margin_70 = 2131167039;
  /**
   * A blank final given 2131167042 by the static block, above margin_70's 2131167039 and below
   * margin_80's 2131167043. Like the other four blank finals, reading it from another class forces
   * this class to initialize.
   */
  public final static int margin_8;
  public final static int margin_80 = 2131167043;
  /**
   * Nine consecutive values, 2131167046 through 2131167054, run from here through
   * margin_top_title.
   */
  public final static int margin_chat_avatar = 2131167046;
  /**
   * The name says negative, but the value, 2131167047, is positive. The sign in a name is not
   * applied to the value.
   */
  public final static int margin_negative_3 = 2131167047;
  public final static int margin_negative_5 = 2131167048;
  public final static int margin_right_dialog_event_close = 2131167049;
  public final static int margin_status_chat = 2131167050;
  public final static int margin_top = 2131167051;
  public final static int margin_top_dialog_event_close = 2131167052;
  public final static int margin_top_event_header = 2131167053;
  public final static int margin_top_title = 2131167054;
  /**
   * An unbroken run of 28 values, 2131167056 through 2131167083, ending at
   * material_text_view_test_line_height_override.
   */
  public final static int material_clock_display_padding = 2131167056;
  public final static int material_clock_face_margin_top = 2131167057;
  public final static int material_clock_hand_center_dot_radius = 2131167058;
  public final static int material_clock_hand_padding = 2131167059;
  public final static int material_clock_hand_stroke_width = 2131167060;
  public final static int material_clock_number_text_size = 2131167061;
  public final static int material_clock_period_toggle_height = 2131167062;
  public final static int material_clock_period_toggle_margin_left = 2131167063;
  public final static int material_clock_period_toggle_width = 2131167064;
  public final static int material_clock_size = 2131167065;
  public final static int material_cursor_inset_bottom = 2131167066;
  public final static int material_cursor_inset_top = 2131167067;
  public final static int material_cursor_width = 2131167068;
  public final static int material_emphasis_disabled = 2131167069;
  public final static int material_emphasis_high_type = 2131167070;
  public final static int material_emphasis_medium = 2131167071;
  public final static int material_filled_edittext_font_1_3_padding_bottom = 2131167072;
  public final static int material_filled_edittext_font_1_3_padding_top = 2131167073;
  public final static int material_filled_edittext_font_2_0_padding_bottom = 2131167074;
  public final static int material_filled_edittext_font_2_0_padding_top = 2131167075;
  public final static int material_font_1_3_box_collapsed_padding_top = 2131167076;
  public final static int material_font_2_0_box_collapsed_padding_top = 2131167077;
  public final static int material_helper_text_default_padding_top = 2131167078;
  public final static int material_helper_text_font_1_3_padding_horizontal = 2131167079;
  public final static int material_helper_text_font_1_3_padding_top = 2131167080;
  public final static int material_input_text_to_prefix_suffix_padding = 2131167081;
  public final static int material_text_view_test_line_height = 2131167082;
  public final static int material_text_view_test_line_height_override = 2131167083;
  /**
   * The value jumps from 2131167083 to 2131167089, leaving five values unused.
   */
  public final static int material_timepicker_dialog_buttons_margin_top = 2131167089;
  /**
   * The value 2131167123 sits 34 above the previous field.
   */
  public final static int md_text_size_body_1_regular = 2131167123;
  /**
   * Forty-seven values one apart, 2131167127 through 2131167173, fill the mdtp_ fields down to
   * mdtp_year_label_text_size.
   */
  public final static int mdtp_ampm_label_size = 2131167127;
  public final static int mdtp_ampm_left_padding = 2131167128;
  public final static int mdtp_date_picker_component_width = 2131167129;
  public final static int mdtp_date_picker_header_height = 2131167130;
  public final static int mdtp_date_picker_header_text_size = 2131167131;
  public final static int mdtp_date_picker_header_width = 2131167132;
  public final static int mdtp_date_picker_title_height = 2131167133;
  public final static int mdtp_date_picker_title_padding = 2131167134;
  public final static int mdtp_date_picker_view_animator_height = 2131167135;
  public final static int mdtp_datepicker_selection_text_size = 2131167136;
  public final static int mdtp_datepicker_year_selection_text_size = 2131167137;
  public final static int mdtp_day_number_select_circle_radius = 2131167138;
  public final static int mdtp_day_number_size = 2131167139;
  public final static int mdtp_dialog_height = 2131167140;
  public final static int mdtp_done_button_height = 2131167141;
  public final static int mdtp_done_label_size = 2131167142;
  public final static int mdtp_extra_time_label_margin = 2131167143;
  public final static int mdtp_footer_height = 2131167144;
  public final static int mdtp_header_height = 2131167145;
  public final static int mdtp_left_side_width = 2131167146;
  public final static int mdtp_material_button_height = 2131167147;
  public final static int mdtp_material_button_minwidth = 2131167148;
  public final static int mdtp_material_button_textpadding_horizontal = 2131167149;
  public final static int mdtp_material_button_textsize = 2131167150;
  public final static int mdtp_minimum_margin_sides = 2131167151;
  public final static int mdtp_minimum_margin_top_bottom = 2131167152;
  public final static int mdtp_month_day_label_text_size = 2131167153;
  public final static int mdtp_month_label_size = 2131167154;
  public final static int mdtp_month_list_item_header_height = 2131167155;
  public final static int mdtp_month_list_item_padding = 2131167156;
  public final static int mdtp_month_list_item_size = 2131167157;
  public final static int mdtp_month_select_circle_radius = 2131167158;
  public final static int mdtp_picker_dimen = 2131167159;
  public final static int mdtp_selected_calendar_layout_height = 2131167160;
  public final static int mdtp_selected_date_day_size = 2131167161;
  public final static int mdtp_selected_date_height = 2131167162;
  public final static int mdtp_selected_date_month_size = 2131167163;
  public final static int mdtp_selected_date_year_size = 2131167164;
  public final static int mdtp_separator_padding = 2131167165;
  public final static int mdtp_time_label_right_padding = 2131167166;
  public final static int mdtp_time_label_shift = 2131167167;
  public final static int mdtp_time_label_size = 2131167168;
  public final static int mdtp_time_label_subscript_size = 2131167169;
  public final static int mdtp_time_picker_header_text_size = 2131167170;
  public final static int mdtp_time_picker_height = 2131167171;
  public final static int mdtp_year_label_height = 2131167172;
  public final static int mdtp_year_label_text_size = 2131167173;
  /**
   * Eleven consecutive values, 2131167179 to 2131167189, all positive despite the minus in the
   * names.
   */
  public final static int minus_margin_10 = 2131167179;
  public final static int minus_margin_12 = 2131167180;
  public final static int minus_margin_15 = 2131167181;
  public final static int minus_margin_19 = 2131167182;
  public final static int minus_margin_2 = 2131167183;
  public final static int minus_margin_20 = 2131167184;
  public final static int minus_margin_24 = 2131167185;
  public final static int minus_margin_25 = 2131167186;
  public final static int minus_margin_4 = 2131167187;
  public final static int minus_margin_6 = 2131167188;
  public final static int minus_margin_8 = 2131167189;
  /**
   * This run holds 30 values, 2131167193 through 2131167222, ending at mtrl_btn_letter_spacing.
   */
  public final static int mtrl_alert_dialog_background_inset_bottom = 2131167193;
  public final static int mtrl_alert_dialog_background_inset_end = 2131167194;
  public final static int mtrl_alert_dialog_background_inset_start = 2131167195;
  public final static int mtrl_alert_dialog_background_inset_top = 2131167196;
  public final static int mtrl_alert_dialog_picker_background_inset = 2131167197;
  public final static int mtrl_badge_horizontal_edge_offset = 2131167198;
  public final static int mtrl_badge_long_text_horizontal_padding = 2131167199;
  public final static int mtrl_badge_radius = 2131167200;
  public final static int mtrl_badge_text_horizontal_edge_offset = 2131167201;
  public final static int mtrl_badge_text_size = 2131167202;
  public final static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131167203;
  public final static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131167204;
  public final static int mtrl_badge_with_text_radius = 2131167205;
  /**
   * The field name is camelCase. Sorting by character code places it before
   * mtrl_bottomappbar_fab_bottom_margin, since capital O (79) sorts below underscore (95). Its
   * value, 2131167206, keeps the rise going.
   */
  public final static int mtrl_bottomappbar_fabOffsetEndMode = 2131167206;
  public final static int mtrl_bottomappbar_fab_bottom_margin = 2131167207;
  public final static int mtrl_bottomappbar_fab_cradle_margin = 2131167208;
  public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131167209;
  public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131167210;
  public final static int mtrl_bottomappbar_height = 2131167211;
  public final static int mtrl_btn_corner_radius = 2131167212;
  public final static int mtrl_btn_dialog_btn_min_width = 2131167213;
  public final static int mtrl_btn_disabled_elevation = 2131167214;
  public final static int mtrl_btn_disabled_z = 2131167215;
  public final static int mtrl_btn_elevation = 2131167216;
  public final static int mtrl_btn_focused_z = 2131167217;
  public final static int mtrl_btn_hovered_z = 2131167218;
  public final static int mtrl_btn_icon_btn_padding_left = 2131167219;
  public final static int mtrl_btn_icon_padding = 2131167220;
  public final static int mtrl_btn_inset = 2131167221;
  public final static int mtrl_btn_letter_spacing = 2131167222;
  /**
   * 2131167223 is skipped. From here, 97 values run without a gap up to mtrl_min_touch_target_size
   * at 2131167320.
   */
  public final static int mtrl_btn_padding_bottom = 2131167224;
  public final static int mtrl_btn_padding_left = 2131167225;
  public final static int mtrl_btn_padding_right = 2131167226;
  public final static int mtrl_btn_padding_top = 2131167227;
  public final static int mtrl_btn_pressed_z = 2131167228;
  public final static int mtrl_btn_snackbar_margin_horizontal = 2131167229;
  public final static int mtrl_btn_stroke_size = 2131167230;
  public final static int mtrl_btn_text_btn_icon_padding = 2131167231;
  public final static int mtrl_btn_text_btn_padding_left = 2131167232;
  public final static int mtrl_btn_text_btn_padding_right = 2131167233;
  public final static int mtrl_btn_text_size = 2131167234;
  public final static int mtrl_btn_z = 2131167235;
  public final static int mtrl_calendar_action_confirm_button_min_width = 2131167236;
  public final static int mtrl_calendar_action_height = 2131167237;
  public final static int mtrl_calendar_action_padding = 2131167238;
  public final static int mtrl_calendar_bottom_padding = 2131167239;
  public final static int mtrl_calendar_content_padding = 2131167240;
  public final static int mtrl_calendar_day_corner = 2131167241;
  public final static int mtrl_calendar_day_height = 2131167242;
  public final static int mtrl_calendar_day_horizontal_padding = 2131167243;
  public final static int mtrl_calendar_day_today_stroke = 2131167244;
  public final static int mtrl_calendar_day_vertical_padding = 2131167245;
  public final static int mtrl_calendar_day_width = 2131167246;
  public final static int mtrl_calendar_days_of_week_height = 2131167247;
  public final static int mtrl_calendar_dialog_background_inset = 2131167248;
  public final static int mtrl_calendar_header_content_padding = 2131167249;
  public final static int mtrl_calendar_header_content_padding_fullscreen = 2131167250;
  public final static int mtrl_calendar_header_divider_thickness = 2131167251;
  public final static int mtrl_calendar_header_height = 2131167252;
  public final static int mtrl_calendar_header_height_fullscreen = 2131167253;
  public final static int mtrl_calendar_header_selection_line_height = 2131167254;
  public final static int mtrl_calendar_header_text_padding = 2131167255;
  public final static int mtrl_calendar_header_toggle_margin_bottom = 2131167256;
  public final static int mtrl_calendar_header_toggle_margin_top = 2131167257;
  public final static int mtrl_calendar_landscape_header_width = 2131167258;
  public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131167259;
  public final static int mtrl_calendar_month_horizontal_padding = 2131167260;
  public final static int mtrl_calendar_month_vertical_padding = 2131167261;
  public final static int mtrl_calendar_navigation_bottom_padding = 2131167262;
  public final static int mtrl_calendar_navigation_height = 2131167263;
  public final static int mtrl_calendar_navigation_top_padding = 2131167264;
  public final static int mtrl_calendar_pre_l_text_clip_padding = 2131167265;
  public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131167266;
  public final static int mtrl_calendar_selection_text_baseline_to_bottom = 2131167267;
  public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131167268;
  public final static int mtrl_calendar_selection_text_baseline_to_top = 2131167269;
  public final static int mtrl_calendar_text_input_padding_top = 2131167270;
  public final static int mtrl_calendar_title_baseline_to_top = 2131167271;
  public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131167272;
  public final static int mtrl_calendar_year_corner = 2131167273;
  public final static int mtrl_calendar_year_height = 2131167274;
  public final static int mtrl_calendar_year_horizontal_padding = 2131167275;
  public final static int mtrl_calendar_year_vertical_padding = 2131167276;
  public final static int mtrl_calendar_year_width = 2131167277;
  public final static int mtrl_card_checked_icon_margin = 2131167278;
  public final static int mtrl_card_checked_icon_size = 2131167279;
  public final static int mtrl_card_corner_radius = 2131167280;
  public final static int mtrl_card_dragged_z = 2131167281;
  public final static int mtrl_card_elevation = 2131167282;
  public final static int mtrl_card_spacing = 2131167283;
  public final static int mtrl_chip_pressed_translation_z = 2131167284;
  public final static int mtrl_chip_text_size = 2131167285;
  public final static int mtrl_edittext_rectangle_top_offset = 2131167286;
  public final static int mtrl_exposed_dropdown_menu_popup_elevation = 2131167287;
  public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131167288;
  public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131167289;
  public final static int mtrl_extended_fab_bottom_padding = 2131167290;
  public final static int mtrl_extended_fab_corner_radius = 2131167291;
  public final static int mtrl_extended_fab_disabled_elevation = 2131167292;
  public final static int mtrl_extended_fab_disabled_translation_z = 2131167293;
  public final static int mtrl_extended_fab_elevation = 2131167294;
  public final static int mtrl_extended_fab_end_padding = 2131167295;
  public final static int mtrl_extended_fab_end_padding_icon = 2131167296;
  public final static int mtrl_extended_fab_icon_size = 2131167297;
  public final static int mtrl_extended_fab_icon_text_spacing = 2131167298;
  public final static int mtrl_extended_fab_min_height = 2131167299;
  public final static int mtrl_extended_fab_min_width = 2131167300;
  public final static int mtrl_extended_fab_start_padding = 2131167301;
  public final static int mtrl_extended_fab_start_padding_icon = 2131167302;
  public final static int mtrl_extended_fab_top_padding = 2131167303;
  public final static int mtrl_extended_fab_translation_z_base = 2131167304;
  public final static int mtrl_extended_fab_translation_z_hovered_focused = 2131167305;
  public final static int mtrl_extended_fab_translation_z_pressed = 2131167306;
  public final static int mtrl_fab_elevation = 2131167307;
  public final static int mtrl_fab_min_touch_target = 2131167308;
  public final static int mtrl_fab_translation_z_hovered_focused = 2131167309;
  public final static int mtrl_fab_translation_z_pressed = 2131167310;
  public final static int mtrl_high_ripple_default_alpha = 2131167311;
  public final static int mtrl_high_ripple_focused_alpha = 2131167312;
  public final static int mtrl_high_ripple_hovered_alpha = 2131167313;
  public final static int mtrl_high_ripple_pressed_alpha = 2131167314;
  public final static int mtrl_large_touch_target = 2131167315;
  public final static int mtrl_low_ripple_default_alpha = 2131167316;
  public final static int mtrl_low_ripple_focused_alpha = 2131167317;
  public final static int mtrl_low_ripple_hovered_alpha = 2131167318;
  public final static int mtrl_low_ripple_pressed_alpha = 2131167319;
  public final static int mtrl_min_touch_target_size = 2131167320;
  /**
   * The value 2131167323 skips 2131167321 and 2131167322. The next five fields continue one apart
   * to 2131167328.
   */
  public final static int mtrl_navigation_elevation = 2131167323;
  public final static int mtrl_navigation_item_horizontal_padding = 2131167324;
  public final static int mtrl_navigation_item_icon_padding = 2131167325;
  public final static int mtrl_navigation_item_icon_size = 2131167326;
  public final static int mtrl_navigation_item_shape_horizontal_margin = 2131167327;
  public final static int mtrl_navigation_item_shape_vertical_margin = 2131167328;
  /**
   * Nine values, 2131167329 to 2131167337, are skipped. Then 50 consecutive values run up to
   * mtrl_transition_shared_axis_slide_distance at 2131167387.
   */
  public final static int mtrl_progress_circular_inset = 2131167338;
  public final static int mtrl_progress_circular_inset_extra_small = 2131167339;
  public final static int mtrl_progress_circular_inset_medium = 2131167340;
  public final static int mtrl_progress_circular_inset_small = 2131167341;
  public final static int mtrl_progress_circular_radius = 2131167342;
  public final static int mtrl_progress_circular_size = 2131167343;
  public final static int mtrl_progress_circular_size_extra_small = 2131167344;
  public final static int mtrl_progress_circular_size_medium = 2131167345;
  public final static int mtrl_progress_circular_size_small = 2131167346;
  public final static int mtrl_progress_circular_track_thickness_extra_small = 2131167347;
  public final static int mtrl_progress_circular_track_thickness_medium = 2131167348;
  public final static int mtrl_progress_circular_track_thickness_small = 2131167349;
  public final static int mtrl_progress_indicator_full_rounded_corner_radius = 2131167350;
  public final static int mtrl_progress_track_thickness = 2131167351;
  public final static int mtrl_shape_corner_size_large_component = 2131167352;
  public final static int mtrl_shape_corner_size_medium_component = 2131167353;
  public final static int mtrl_shape_corner_size_small_component = 2131167354;
  public final static int mtrl_slider_halo_radius = 2131167355;
  public final static int mtrl_slider_label_padding = 2131167356;
  public final static int mtrl_slider_label_radius = 2131167357;
  public final static int mtrl_slider_label_square_side = 2131167358;
  public final static int mtrl_slider_thumb_elevation = 2131167359;
  public final static int mtrl_slider_thumb_radius = 2131167360;
  public final static int mtrl_slider_track_height = 2131167361;
  public final static int mtrl_slider_track_side_padding = 2131167362;
  public final static int mtrl_slider_track_top = 2131167363;
  public final static int mtrl_slider_widget_height = 2131167364;
  public final static int mtrl_snackbar_action_text_color_alpha = 2131167365;
  public final static int mtrl_snackbar_background_corner_radius = 2131167366;
  public final static int mtrl_snackbar_background_overlay_color_alpha = 2131167367;
  public final static int mtrl_snackbar_margin = 2131167368;
  public final static int mtrl_snackbar_message_margin_horizontal = 2131167369;
  public final static int mtrl_snackbar_padding_horizontal = 2131167370;
  public final static int mtrl_switch_thumb_elevation = 2131167371;
  public final static int mtrl_textinput_box_corner_radius_medium = 2131167372;
  public final static int mtrl_textinput_box_corner_radius_small = 2131167373;
  public final static int mtrl_textinput_box_label_cutout_padding = 2131167374;
  public final static int mtrl_textinput_box_stroke_width_default = 2131167375;
  public final static int mtrl_textinput_box_stroke_width_focused = 2131167376;
  public final static int mtrl_textinput_counter_margin_start = 2131167377;
  public final static int mtrl_textinput_end_icon_margin_start = 2131167378;
  public final static int mtrl_textinput_outline_box_expanded_padding = 2131167379;
  public final static int mtrl_textinput_start_icon_margin_end = 2131167380;
  public final static int mtrl_toolbar_default_height = 2131167381;
  /**
   * These tooltip names mix camelCase into the underscore style; readers must use the exact case
   * shown.
   */
  public final static int mtrl_tooltip_arrowSize = 2131167382;
  public final static int mtrl_tooltip_cornerSize = 2131167383;
  public final static int mtrl_tooltip_minHeight = 2131167384;
  public final static int mtrl_tooltip_minWidth = 2131167385;
  public final static int mtrl_tooltip_padding = 2131167386;
  public final static int mtrl_transition_shared_axis_slide_distance = 2131167387;
  /**
   * These values, 2131167388 to 2131167391, continue straight on from the mtrl_ run above.
   */
  public final static int nav_header_height = 2131167388;
  public final static int nav_header_user_avatar_size = 2131167389;
  public final static int nav_header_vertical_spacing = 2131167390;
  public final static int nav_row_height = 2131167391;
  /**
   * The value 2131167393 skips 2131167392. The notification_ fields then run unbroken to
   * 2131167407.
   */
  public final static int notification_action_icon_size = 2131167393;
  public final static int notification_action_text_size = 2131167394;
  public final static int notification_big_circle_margin = 2131167395;
  public final static int notification_content_margin_start = 2131167396;
  public final static int notification_large_icon_height = 2131167397;
  public final static int notification_large_icon_width = 2131167398;
  public final static int notification_main_column_padding_top = 2131167399;
  public final static int notification_media_narrow_margin = 2131167400;
  public final static int notification_right_icon_size = 2131167401;
  public final static int notification_right_side_padding_top = 2131167402;
  public final static int notification_small_icon_background_padding = 2131167403;
  public final static int notification_small_icon_size_as_large = 2131167404;
  public final static int notification_subtext_size = 2131167405;
  public final static int notification_top_pad = 2131167406;
  public final static int notification_top_pad_large_text = 2131167407;
  /**
   * The padding_ block spans 2131167410 to 2131167441, with padding_xsmall set later in the static
   * block. The values 2131167413, 2131167415, 2131167425, 2131167428, 2131167432, 2131167433 and
   * 2131167438 belong to no field.
   */
  public final static int padding_0 = 2131167410;
  public final static int padding_1 = 2131167411;
  public final static int padding_10 = 2131167412;
  public final static int padding_12 = 2131167414;
  public final static int padding_13 = 2131167416;
  public final static int padding_14 = 2131167417;
  public final static int padding_15 = 2131167418;
  public final static int padding_16 = 2131167419;
  public final static int padding_17 = 2131167420;
  public final static int padding_2 = 2131167421;
  public final static int padding_20 = 2131167422;
  public final static int padding_3 = 2131167423;
  public final static int padding_30 = 2131167424;
  public final static int padding_4 = 2131167426;
  public final static int padding_5 = 2131167427;
  public final static int padding_6 = 2131167429;
  public final static int padding_7 = 2131167430;
  public final static int padding_8 = 2131167431;
  public final static int padding_large = 2131167434;
  public final static int padding_left_menu = 2131167435;
  public final static int padding_medium = 2131167436;
  public final static int padding_small = 2131167437;
  public final static int padding_xlarge = 2131167439;
  public final static int padding_xmedium = 2131167440;
  /**
   * A blank final set to 2131167441 in the static block, one above padding_xmedium's 2131167440.
   * Its counterpart sdc_padding_xsmall is a compile-time constant; this one is read at run time.
   */
  public final static int padding_xsmall;
  /**
   * Twenty values, 2131167442 to 2131167461, are skipped. Ten consecutive values then run from
   * 2131167462 to 2131167471.
   */
  public final static int place_autocomplete_button_padding = 2131167462;
  public final static int place_autocomplete_powered_by_google_height = 2131167463;
  public final static int place_autocomplete_powered_by_google_start = 2131167464;
  public final static int place_autocomplete_prediction_height = 2131167465;
  public final static int place_autocomplete_prediction_horizontal_margin = 2131167466;
  public final static int place_autocomplete_prediction_primary_text = 2131167467;
  public final static int place_autocomplete_prediction_secondary_text = 2131167468;
  public final static int place_autocomplete_progress_horizontal_margin = 2131167469;
  public final static int place_autocomplete_progress_size = 2131167470;
  public final static int place_autocomplete_separator_start = 2131167471;
  /**
   * After 19 unused values, this field holds 2131167491.
   */
  public final static int product_detail_shop_info_small_height = 2131167491;
  /**
   * The value 2131167493 leaves 2131167492 unused.
   */
  public final static int radius_6dp = 2131167493;
  /**
   * This starts the longest unbroken run in the class: 188 values, 2131167501 through 2131167688,
   * up to sdc_width_logo. Each sdc_ field has its own value apart from any unprefixed field with
   * the same suffix.
   */
  public final static int sdc_activity_horizontal_margin = 2131167501;
  public final static int sdc_activity_vertical_margin = 2131167502;
  public final static int sdc_avatar_size = 2131167503;
  public final static int sdc_button_height = 2131167504;
  public final static int sdc_cardview_margin_0 = 2131167505;
  public final static int sdc_cardview_margin_3 = 2131167506;
  public final static int sdc_cardview_margin_left_right = 2131167507;
  public final static int sdc_cardview_margin_top_bottom = 2131167508;
  public final static int sdc_default_corner_radius = 2131167509;
  public final static int sdc_default_icon_size = 2131167510;
  public final static int sdc_default_shadow_radius = 2131167511;
  public final static int sdc_dimen_0_5dp = 2131167512;
  public final static int sdc_divider_35 = 2131167513;
  public final static int sdc_fab_margin = 2131167514;
  public final static int sdc_fab_size_mini = 2131167515;
  public final static int sdc_fab_size_normal = 2131167516;
  public final static int sdc_facebook_icon_size = 2131167517;
  public final static int sdc_height_100 = 2131167518;
  public final static int sdc_height_110 = 2131167519;
  public final static int sdc_height_12 = 2131167520;
  public final static int sdc_height_120 = 2131167521;
  public final static int sdc_height_14 = 2131167522;
  public final static int sdc_height_150 = 2131167523;
  public final static int sdc_height_16 = 2131167524;
  public final static int sdc_height_18 = 2131167525;
  public final static int sdc_height_20 = 2131167526;
  public final static int sdc_height_24 = 2131167527;
  public final static int sdc_height_25 = 2131167528;
  public final static int sdc_height_28 = 2131167529;
  public final static int sdc_height_3 = 2131167530;
  public final static int sdc_height_30 = 2131167531;
  public final static int sdc_height_32 = 2131167532;
  public final static int sdc_height_35 = 2131167533;
  public final static int sdc_height_36 = 2131167534;
  public final static int sdc_height_38 = 2131167535;
  public final static int sdc_height_4 = 2131167536;
  public final static int sdc_height_40 = 2131167537;
  public final static int sdc_height_45 = 2131167538;
  public final static int sdc_height_50 = 2131167539;
  public final static int sdc_height_55 = 2131167540;
  public final static int sdc_height_56 = 2131167541;
  public final static int sdc_height_60 = 2131167542;
  public final static int sdc_height_60px = 2131167543;
  public final static int sdc_height_65 = 2131167544;
  public final static int sdc_height_70 = 2131167545;
  public final static int sdc_height_72 = 2131167546;
  public final static int sdc_height_8 = 2131167547;
  public final static int sdc_height_80 = 2131167548;
  public final static int sdc_height_85 = 2131167549;
  public final static int sdc_height_90 = 2131167550;
  public final static int sdc_height_intro = 2131167551;
  public final static int sdc_height_logo = 2131167552;
  public final static int sdc_height_toolbar = 2131167553;
  public final static int sdc_image_size_10 = 2131167554;
  public final static int sdc_image_size_14 = 2131167555;
  public final static int sdc_image_size_20 = 2131167556;
  public final static int sdc_image_size_25 = 2131167557;
  public final static int sdc_image_size_30 = 2131167558;
  public final static int sdc_image_size_35 = 2131167559;
  public final static int sdc_image_size_40 = 2131167560;
  public final static int sdc_image_size_48 = 2131167561;
  public final static int sdc_image_size_50 = 2131167562;
  public final static int sdc_image_size_60 = 2131167563;
  public final static int sdc_image_size_70 = 2131167564;
  public final static int sdc_image_size_80 = 2131167565;
  public final static int sdc_labels_text_size = 2131167566;
  public final static int sdc_margin_0 = 2131167567;
  /**
   * A compile-time constant, 2131167568, so unlike margin_10 (2131166991, assigned in the static
   * block) it is inlined into readers and may serve as a case label.
   */
  public final static int sdc_margin_10 = 2131167568;
  public final static int sdc_margin_10px = 2131167569;
  public final static int sdc_margin_12 = 2131167570;
  public final static int sdc_margin_14 = 2131167571;
  public final static int sdc_margin_15 = 2131167572;
  public final static int sdc_margin_16 = 2131167573;
  public final static int sdc_margin_18 = 2131167574;
  public final static int sdc_margin_2 = 2131167575;
  public final static int sdc_margin_20 = 2131167576;
  public final static int sdc_margin_20px = 2131167577;
  public final static int sdc_margin_21 = 2131167578;
  public final static int sdc_margin_24 = 2131167579;
  public final static int sdc_margin_25px = 2131167580;
  public final static int sdc_margin_26 = 2131167581;
  public final static int sdc_margin_3 = 2131167582;
  public final static int sdc_margin_30 = 2131167583;
  public final static int sdc_margin_34 = 2131167584;
  public final static int sdc_margin_35 = 2131167585;
  public final static int sdc_margin_38 = 2131167586;
  public final static int sdc_margin_4 = 2131167587;
  public final static int sdc_margin_40 = 2131167588;
  public final static int sdc_margin_40px = 2131167589;
  public final static int sdc_margin_42 = 2131167590;
  public final static int sdc_margin_42px = 2131167591;
  public final static int sdc_margin_45 = 2131167592;
  public final static int sdc_margin_48 = 2131167593;
  public final static int sdc_margin_5 = 2131167594;
  public final static int sdc_margin_50 = 2131167595;
  public final static int sdc_margin_55 = 2131167596;
  public final static int sdc_margin_6 = 2131167597;
  public final static int sdc_margin_60 = 2131167598;
  public final static int sdc_margin_60px = 2131167599;
  public final static int sdc_margin_70 = 2131167600;
  public final static int sdc_margin_8 = 2131167601;
  public final static int sdc_margin_80 = 2131167602;
  public final static int sdc_margin_chat_avatar = 2131167603;
  public final static int sdc_margin_negative_3 = 2131167604;
  public final static int sdc_margin_negative_5 = 2131167605;
  public final static int sdc_margin_right_dialog_event_close = 2131167606;
  public final static int sdc_margin_status_chat = 2131167607;
  public final static int sdc_margin_top = 2131167608;
  public final static int sdc_margin_top_dialog_event_close = 2131167609;
  public final static int sdc_margin_top_event_header = 2131167610;
  public final static int sdc_margin_top_title = 2131167611;
  public final static int sdc_minus_margin_10 = 2131167612;
  public final static int sdc_minus_margin_15 = 2131167613;
  public final static int sdc_minus_margin_19 = 2131167614;
  public final static int sdc_minus_margin_2 = 2131167615;
  public final static int sdc_minus_margin_20 = 2131167616;
  public final static int sdc_minus_margin_24 = 2131167617;
  public final static int sdc_minus_margin_25 = 2131167618;
  public final static int sdc_minus_margin_4 = 2131167619;
  public final static int sdc_minus_margin_6 = 2131167620;
  public final static int sdc_minus_margin_8 = 2131167621;
  public final static int sdc_nav_header_height = 2131167622;
  public final static int sdc_nav_header_user_avatar_size = 2131167623;
  public final static int sdc_nav_header_vertical_spacing = 2131167624;
  public final static int sdc_nav_row_height = 2131167625;
  public final static int sdc_padding_0 = 2131167626;
  public final static int sdc_padding_1 = 2131167627;
  public final static int sdc_padding_10 = 2131167628;
  public final static int sdc_padding_12 = 2131167629;
  public final static int sdc_padding_13 = 2131167630;
  public final static int sdc_padding_14 = 2131167631;
  public final static int sdc_padding_16 = 2131167632;
  public final static int sdc_padding_2 = 2131167633;
  public final static int sdc_padding_20 = 2131167634;
  public final static int sdc_padding_3 = 2131167635;
  public final static int sdc_padding_30 = 2131167636;
  public final static int sdc_padding_4 = 2131167637;
  public final static int sdc_padding_5 = 2131167638;
  public final static int sdc_padding_6 = 2131167639;
  public final static int sdc_padding_7 = 2131167640;
  public final static int sdc_padding_8 = 2131167641;
  public final static int sdc_padding_large = 2131167642;
  public final static int sdc_padding_left_menu = 2131167643;
  public final static int sdc_padding_medium = 2131167644;
  public final static int sdc_padding_small = 2131167645;
  public final static int sdc_padding_xlarge = 2131167646;
  public final static int sdc_padding_xmedium = 2131167647;
  /**
   * A compile-time constant of 2131167648, while padding_xsmall gets 2131167441 only when the
   * static block runs.
   */
  public final static int sdc_padding_xsmall = 2131167648;
  public final static int sdc_product_detail_shop_info_small_height = 2131167649;
  public final static int sdc_radius_6dp = 2131167650;
  public final static int sdc_search_padding = 2131167651;
  public final static int sdc_size_10sp = 2131167652;
  public final static int sdc_size_default_height = 2131167653;
  public final static int sdc_size_text_large = 2131167654;
  public final static int sdc_size_text_medium = 2131167655;
  public final static int sdc_size_text_small = 2131167656;
  public final static int sdc_stroke_shipping = 2131167657;
  public final static int sdc_tag_margin = 2131167658;
  public final static int sdc_text_size_11 = 2131167659;
  public final static int sdc_text_size_12 = 2131167660;
  public final static int sdc_text_size_13 = 2131167661;
  public final static int sdc_text_size_14 = 2131167662;
  public final static int sdc_text_size_15 = 2131167663;
  public final static int sdc_text_size_16_dp = 2131167664;
  public final static int sdc_text_size_17 = 2131167665;
  public final static int sdc_text_size_discount = 2131167666;
  public final static int sdc_text_size_large = 2131167667;
  public final static int sdc_text_size_medium = 2131167668;
  public final static int sdc_text_size_medium_new = 2131167669;
  public final static int sdc_text_size_small = 2131167670;
  public final static int sdc_text_size_smaller = 2131167671;
  public final static int sdc_text_size_smalless = 2131167672;
  public final static int sdc_text_size_xlarge = 2131167673;
  public final static int sdc_text_size_xsmall = 2131167674;
  public final static int sdc_text_size_xxlarge = 2131167675;
  public final static int sdc_text_size_xxsmall = 2131167676;
  public final static int sdc_title_large = 2131167677;
  public final static int sdc_title_medium = 2131167678;
  public final static int sdc_title_quite_medium = 2131167679;
  public final static int sdc_title_small = 2131167680;
  public final static int sdc_title_xlarge = 2131167681;
  public final static int sdc_title_xsmall = 2131167682;
  public final static int sdc_title_xxsmall = 2131167683;
  public final static int sdc_toolbar_item_card_view_elevation = 2131167684;
  public final static int sdc_toolbar_item_padding = 2131167685;
  public final static int sdc_width_70 = 2131167686;
  public final static int sdc_width_large_btn = 2131167687;
  public final static int sdc_width_logo = 2131167688;
  /**
   * After seven unused values (2131167689 to 2131167695), this field holds 2131167696.
   */
  public final static int search_padding = 2131167696;
  /**
   * The value 2131167698 skips 2131167697.
   */
  public final static int size_default_height = 2131167698;
  /**
   * The value 2131167700 skips 2131167699. The next two fields follow at 2131167701 and
   * 2131167702.
   */
  public final static int size_text_large = 2131167700;
  public final static int size_text_medium = 2131167701;
  public final static int size_text_small = 2131167702;
  /**
   * The value jumps by 21 to 2131167723. The four subtitle_ fields after it take 2131167724 to
   * 2131167727.
   */
  public final static int stroke_shipping = 2131167723;
  public final static int subtitle_corner_radius = 2131167724;
  public final static int subtitle_outline_width = 2131167725;
  public final static int subtitle_shadow_offset = 2131167726;
  public final static int subtitle_shadow_radius = 2131167727;
  /**
   * The value 2131167729 skips 2131167728. The next field follows at 2131167730.
   */
  public final static int tag_margin = 2131167729;
  public final static int test_mtrl_calendar_day_cornerSize = 2131167730;
  /**
   * After 11 unused values, 18 consecutive values run from 2131167742 to 2131167759, ending at
   * text_size_xxsmall.
   */
  public final static int text_size_11 = 2131167742;
  public final static int text_size_12 = 2131167743;
  public final static int text_size_13 = 2131167744;
  public final static int text_size_14 = 2131167745;
  public final static int text_size_15 = 2131167746;
  public final static int text_size_16_dp = 2131167747;
  public final static int text_size_17 = 2131167748;
  public final static int text_size_discount = 2131167749;
  public final static int text_size_large = 2131167750;
  public final static int text_size_medium = 2131167751;
  public final static int text_size_medium_new = 2131167752;
  public final static int text_size_small = 2131167753;
  public final static int text_size_smaller = 2131167754;
  public final static int text_size_smalless = 2131167755;
  public final static int text_size_xlarge = 2131167756;
  public final static int text_size_xsmall = 2131167757;
  public final static int text_size_xxlarge = 2131167758;
  public final static int text_size_xxsmall = 2131167759;
  /**
   * Four values are skipped. Then twelve run without a gap from 2131167764 to 2131167775, ending
   * at tooltip_margin.
   */
  public final static int title_large = 2131167764;
  public final static int title_medium = 2131167765;
  public final static int title_quite_medium = 2131167766;
  public final static int title_small = 2131167767;
  public final static int title_xlarge = 2131167768;
  public final static int title_xsmall = 2131167769;
  public final static int title_xxsmall = 2131167770;
  public final static int toolbar_item_card_view_elevation = 2131167771;
  public final static int toolbar_item_padding = 2131167772;
  public final static int tooltip_corner_radius = 2131167773;
  public final static int tooltip_horizontal_padding = 2131167774;
  public final static int tooltip_margin = 2131167775;
  /**
   * The value 2131167777 skips 2131167776. The last four tooltip_ fields continue one apart to
   * 2131167781.
   */
  public final static int tooltip_precise_anchor_extra_offset = 2131167777;
  public final static int tooltip_precise_anchor_threshold = 2131167778;
  public final static int tooltip_vertical_padding = 2131167779;
  public final static int tooltip_y_offset_non_touch = 2131167780;
  public final static int tooltip_y_offset_touch = 2131167781;
  /**
   * The largest jump in the class: 150 values, 2131167782 to 2131167931, are unused before
   * 2131167932.
   */
  public final static int width_70 = 2131167932;
  public final static int width_large_btn = 2131167933;
  /**
   * At 2131167934 this is the highest value here, 16,315,713 below Integer.MAX_VALUE (2147483647).
   * Adding more than that to any field overflows int. Lowest to highest, the values span 1,329.
   */
  public final static int width_logo = 2131167934;

  static {
    // Runs once during class initialization and assigns the five blank finals. Each assignment is
    // independent of the others, so their order does not matter. Until this block finishes, those
    // fields read as 0 only from code that runs during this class's own initialization. margin_10
    // gets 2131166991, which sits between margin_0 at 2131166990 and margin_10px at 2131166993.
    margin_10 = 2131166991;
    // 2131167015 fills the single slot left between margin_28 and margin_30.
    margin_3 = 2131167015;
    // 2131167034 fills the slot between margin_56 and margin_60.
    margin_6 = 2131167034;
    // 2131167042 lies between margin_70 at 2131167039 and margin_80 at 2131167043. The values
    // 2131167040 and 2131167041 stay unused.
    margin_8 = 2131167042;
    // 2131167441 follows padding_xmedium's 2131167440 directly and sits below the next field's
    // 2131167462.
    padding_xsmall = 2131167441;
  }
}
