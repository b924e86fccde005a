/*
 * Maps each of 423 names to a fixed int, with no methods and no shared mutable state, so callers
 * only read DrawableResources2.someName. 326 fields get their value in the declaration, and 97 are
 * blank finals that the static block at the end assigns. Values strictly increase in declaration
 * order across both kinds, so no two fields share a value. The two kinds differ to callers:
 * initialized ones are compile-time constants, and blank finals are read at run time once the
 * class is initialized.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every member is static. Each
 * field is public static final, so callers read it and no code can reassign it.
 */
public final class DrawableResources2 {
  /**
   * The 86 fields from here through abc_vector_test each get their value in the declaration.
   * Together they fill every value from 2131230850 through 2131230935 with no gap, since
   * 2131230935 - 2131230850 + 1 = 86. As compile-time constants, they are copied into other
   * classes when those classes compile, so a changed value reaches a caller only after that caller
   * is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=2131230850;

  public static final int abc_action_bar_item_background_material=2131230851;

  public static final int abc_btn_borderless_material=2131230852;

  public static final int abc_btn_check_material=2131230853;

  public static final int abc_btn_check_material_anim=2131230854;

  public static final int abc_btn_check_to_on_mtrl_000=2131230855;

  public static final int abc_btn_check_to_on_mtrl_015=2131230856;

  public static final int abc_btn_colored_material=2131230857;

  public static final int abc_btn_default_mtrl_shape=2131230858;

  public static final int abc_btn_radio_material=2131230859;

  public static final int abc_btn_radio_material_anim=2131230860;

  public static final int abc_btn_radio_to_on_mtrl_000=2131230861;

  public static final int abc_btn_radio_to_on_mtrl_015=2131230862;

  public static final int abc_btn_switch_to_on_mtrl_00001=2131230863;

  public static final int abc_btn_switch_to_on_mtrl_00012=2131230864;

  public static final int abc_cab_background_internal_bg=2131230865;

  public static final int abc_cab_background_top_material=2131230866;

  public static final int abc_cab_background_top_mtrl_alpha=2131230867;

  public static final int abc_control_background_material=2131230868;

  public static final int abc_dialog_material_background=2131230869;

  public static final int abc_edit_text_material=2131230870;

  public static final int abc_ic_ab_back_material=2131230871;

  public static final int abc_ic_arrow_drop_right_black_24dp=2131230872;

  public static final int abc_ic_clear_material=2131230873;

  public static final int abc_ic_commit_search_api_mtrl_alpha=2131230874;

  public static final int abc_ic_go_search_api_material=2131230875;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230876;

  public static final int abc_ic_menu_cut_mtrl_alpha=2131230877;

  public static final int abc_ic_menu_overflow_material=2131230878;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230879;

  public static final int abc_ic_menu_selectall_mtrl_alpha=2131230880;

  public static final int abc_ic_menu_share_mtrl_alpha=2131230881;

  public static final int abc_ic_search_api_material=2131230882;

  public static final int abc_ic_star_black_16dp=2131230883;

  public static final int abc_ic_star_black_36dp=2131230884;

  public static final int abc_ic_star_black_48dp=2131230885;

  public static final int abc_ic_star_half_black_16dp=2131230886;

  public static final int abc_ic_star_half_black_36dp=2131230887;

  public static final int abc_ic_star_half_black_48dp=2131230888;

  public static final int abc_ic_voice_search_api_material=2131230889;

  public static final int abc_item_background_holo_dark=2131230890;

  public static final int abc_item_background_holo_light=2131230891;

  public static final int abc_list_divider_material=2131230892;

  public static final int abc_list_divider_mtrl_alpha=2131230893;

  public static final int abc_list_focused_holo=2131230894;

  public static final int abc_list_longpressed_holo=2131230895;

  public static final int abc_list_pressed_holo_dark=2131230896;

  public static final int abc_list_pressed_holo_light=2131230897;

  public static final int abc_list_selector_background_transition_holo_dark=2131230898;

  public static final int abc_list_selector_background_transition_holo_light=2131230899;

  public static final int abc_list_selector_disabled_holo_dark=2131230900;

  public static final int abc_list_selector_disabled_holo_light=2131230901;

  public static final int abc_list_selector_holo_dark=2131230902;

  public static final int abc_list_selector_holo_light=2131230903;

  public static final int abc_menu_hardkey_panel_mtrl_mult=2131230904;

  public static final int abc_popup_background_mtrl_mult=2131230905;

  public static final int abc_ratingbar_indicator_material=2131230906;

  public static final int abc_ratingbar_material=2131230907;

  public static final int abc_ratingbar_small_material=2131230908;

  public static final int abc_scrubber_control_off_mtrl_alpha=2131230909;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230910;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230911;

  public static final int abc_scrubber_primary_mtrl_alpha=2131230912;

  public static final int abc_scrubber_track_mtrl_alpha=2131230913;

  public static final int abc_seekbar_thumb_material=2131230914;

  public static final int abc_seekbar_tick_mark_material=2131230915;

  public static final int abc_seekbar_track_material=2131230916;

  public static final int abc_spinner_mtrl_am_alpha=2131230917;

  public static final int abc_spinner_textfield_background_material=2131230918;

  public static final int abc_switch_thumb_material=2131230919;

  public static final int abc_switch_track_mtrl_alpha=2131230920;

  public static final int abc_tab_indicator_material=2131230921;

  public static final int abc_tab_indicator_mtrl_alpha=2131230922;

  public static final int abc_text_cursor_material=2131230923;

  public static final int abc_text_select_handle_left_mtrl_dark=2131230924;

  public static final int abc_text_select_handle_left_mtrl_light=2131230925;

  public static final int abc_text_select_handle_middle_mtrl_dark=2131230926;

  public static final int abc_text_select_handle_middle_mtrl_light=2131230927;

  public static final int abc_text_select_handle_right_mtrl_dark=2131230928;

  public static final int abc_text_select_handle_right_mtrl_light=2131230929;

  public static final int abc_textfield_activated_mtrl_alpha=2131230930;

  public static final int abc_textfield_default_mtrl_alpha=2131230931;

  public static final int abc_textfield_search_activated_mtrl_alpha=2131230932;

  public static final int abc_textfield_search_default_mtrl_alpha=2131230933;

  public static final int abc_textfield_search_material=2131230934;

  public static final int abc_vector_test=2131230935;

  /**
   * The values jump here from abc_vector_test at 2131230935 to 2131230939, and no field in this
   * class holds 2131230936 through 2131230938. address_checkbox and arrow are adjacent at
   * 2131230939 and 2131230940, and the next field, avd_hide_password, starts again at 2131230948.
   */
  public static final int address_checkbox=2131230939;

  public static final int arrow=2131230940;

  public static final int avd_hide_password=2131230948;

  public static final int avd_show_password=2131230949;

  /**
   * This is the widest gap between neighbouring fields in the class: 2131231143 - 2131230949 =
   * 194. Every value in between is unused here.
   */
  public static final int bb_bottom_bar_top_shadow=2131231143;

  public static final int bg_btn_update_email=2131231173;

  public static final int bg_button_ads=2131231175;

  /**
   * This is the first blank final, with no value in its declaration. The static block sets it to
   * 2131231200. It is not a constant variable, so callers read the field at run time, and the
   * first such read from another class starts the class initialization. It cannot serve as a
   * switch case label or annotation element value, and during class initialization it reads 0
   * until its assignment runs.
   */
  public static final int bg_chip_master_select;

  /**
   * Set to 2131231201 in the static block, directly after bg_chip_master_select at 2131231200, so
   * the pair is adjacent. Both still sit below bg_edt_update_email at 2131231235, which keeps the
   * ascending order.
   */
  public static final int bg_chip_master_unselect;

  public static final int bg_edt_update_email=2131231235;

  /**
   * Set to 2131231238 in the static block. That is three above bg_edt_update_email at 2131231235
   * and below bg_flash_sale_new_home at 2131231252, so its place in the order matches its place in
   * the declarations.
   */
  public static final int bg_et_corner_error;

  public static final int bg_flash_sale_new_home=2131231252;

  /**
   * The bg_sdds_ names from here to bg_sdds_rate_progress cover 24 consecutive values, 2131231421
   * through 2131231444, with no gap. Blank finals and initialized fields mix freely inside the
   * run, so how a field gets its value says nothing about where its value falls.
   */
  public static final int bg_sdds_avatar;

  public static final int bg_sdds_benefit_left=2131231422;

  public static final int bg_sdds_benefit_right=2131231423;

  public static final int bg_sdds_checkbox=2131231424;

  public static final int bg_sdds_circle_white=2131231425;

  public static final int bg_sdds_conversation_reply=2131231426;

  public static final int bg_sdds_corner_gray_8=2131231427;

  public static final int bg_sdds_corner_top=2131231428;

  public static final int bg_sdds_corner_white=2131231429;

  public static final int bg_sdds_corner_white_8=2131231430;

  public static final int bg_sdds_customer_benefit=2131231431;

  public static final int bg_sdds_key_board=2131231432;

  /**
   * These five blank finals, from bg_sdds_message to bg_sdds_message_session_information_white,
   * take 2131231433 through 2131231437 in the static block. They close the gap between
   * bg_sdds_key_board at 2131231432 and bg_sdds_message_snack_bar at 2131231438.
   */
  public static final int bg_sdds_message;

  public static final int bg_sdds_message_section_error;

  public static final int bg_sdds_message_section_warning;

  public static final int bg_sdds_message_session_information;

  public static final int bg_sdds_message_session_information_white;

  public static final int bg_sdds_message_snack_bar=2131231438;

  /**
   * The static block sets these two to 2131231439 and 2131231440. bg_sdds_nav_bar_white_4_left
   * then continues at 2131231441 in its own declaration, so the three nav_bar names form one
   * consecutive run split across the two kinds.
   */
  public static final int bg_sdds_nav_bar_grey_4;

  public static final int bg_sdds_nav_bar_red400_4;

  public static final int bg_sdds_nav_bar_white_4_left=2131231441;

  public static final int bg_sdds_pd_card_sponsor;

  public static final int bg_sdds_radio_item=2131231443;

  public static final int bg_sdds_rate_progress=2131231444;

  public static final int bg_white_bottom_corner_8=2131231505;

  public static final int bg_white_top_corner_8=2131231512;

  /**
   * In the border_ names the two kinds alternate: circle 2131231528 (static block), circle_red
   * 2131231529, home 2131231530 (static block), rectangle 2131231531, grey 2131231533 and red
   * 2131231535 (both static block). No field holds 2131231532 or 2131231534.
   */
  public static final int border_badge_circle;

  public static final int border_badge_circle_red=2131231529;

  public static final int border_badge_home;

  public static final int border_badge_rectangle=2131231531;

  public static final int border_grey;

  public static final int border_red;

  public static final int brand_product_listing_icon=2131231540;

  /**
   * The four btn_checkbox_ fields take 2131231548 through 2131231551. No field holds 2131231552.
   * The four btn_radio_ fields then take 2131231553 through 2131231556.
   */
  public static final int btn_checkbox_checked_mtrl=2131231548;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131231549;

  public static final int btn_checkbox_unchecked_mtrl=2131231550;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131231551;

  public static final int btn_radio_off_mtrl=2131231553;

  public static final int btn_radio_off_to_on_mtrl_animation=2131231554;

  public static final int btn_radio_on_mtrl=2131231555;

  public static final int btn_radio_on_to_off_mtrl_animation=2131231556;

  /**
   * Set to 2131231594 in the static block, 38 above btn_radio_on_to_off_mtrl_animation at
   * 2131231556 and 61 below common_full_open_on_phone at 2131231655.
   */
  public static final int chat_offline_icon;

  public static final int common_full_open_on_phone=2131231655;

  /**
   * The 18 common_ signin fields from here through
   * common_google_signin_btn_text_light_normal_background fill 2131231656 through 2131231673 with
   * no gap. With common_full_open_on_phone at 2131231655 just before them, the run is 19 long.
   */
  public static final int common_google_signin_btn_icon_dark=2131231656;

  public static final int common_google_signin_btn_icon_dark_focused=2131231657;

  public static final int common_google_signin_btn_icon_dark_normal=2131231658;

  public static final int common_google_signin_btn_icon_dark_normal_background=2131231659;

  public static final int common_google_signin_btn_icon_disabled=2131231660;

  public static final int common_google_signin_btn_icon_light=2131231661;

  public static final int common_google_signin_btn_icon_light_focused=2131231662;

  public static final int common_google_signin_btn_icon_light_normal=2131231663;

  public static final int common_google_signin_btn_icon_light_normal_background=2131231664;

  public static final int common_google_signin_btn_text_dark=2131231665;

  public static final int common_google_signin_btn_text_dark_focused=2131231666;

  public static final int common_google_signin_btn_text_dark_normal=2131231667;

  public static final int common_google_signin_btn_text_dark_normal_background=2131231668;

  public static final int common_google_signin_btn_text_disabled=2131231669;

  public static final int common_google_signin_btn_text_light=2131231670;

  public static final int common_google_signin_btn_text_light_focused=2131231671;

  public static final int common_google_signin_btn_text_light_normal=2131231672;

  public static final int common_google_signin_btn_text_light_normal_background=2131231673;

  public static final int corner_grey_bg=2131231678;

  public static final int corner_white_bg=2131231686;

  public static final int dashline_divider=2131231702;

  public static final int design_fab_background=2131231704;

  public static final int design_ic_visibility=2131231705;

  public static final int design_ic_visibility_off=2131231706;

  public static final int design_password_eye=2131231707;

  public static final int design_snackbar_background=2131231708;

  public static final int folder_placeholder=2131231784;

  public static final int googleg_disabled_color_18=2131231789;

  public static final int googleg_standard_color_18=2131231790;

  /**
   * Set to 2131231816 in the static block. It opens the ic_ names, whose values keep rising with
   * declaration order through ic_uy_tin_coloured at 2131232327, whichever way each one is set.
   */
  public static final int ic_16_notification_info_solid;

  public static final int ic_basic_icon_24_dot;

  public static final int ic_buy_count=2131231885;

  /**
   * The static block sets this to 2131231886, one above ic_buy_count at 2131231885, which is
   * declared just before it.
   */
  public static final int ic_calendar_24;

  public static final int ic_camera_white=2131231891;

  public static final int ic_chat_home_grey=2131231898;

  public static final int ic_check_rec=2131231908;

  public static final int ic_clear_text=2131231928;

  public static final int ic_clock_black_24dp=2131231930;

  public static final int ic_close_gray=2131231934;

  public static final int ic_done_white=2131231955;

  /**
   * Set to 2131231972 in the static block, between ic_done_white at 2131231955 and
   * ic_eye_12_default at 2131231979.
   */
  public static final int ic_error;

  public static final int ic_eye_12_default=2131231979;

  public static final int ic_fast_delivery=2131231986;

  public static final int ic_flame=2131231999;

  public static final int ic_fpt_zone=2131232004;

  public static final int ic_has_video=2131232023;

  public static final int ic_header_product_detail_flash_sale=2131232026;

  public static final int ic_header_product_detail_flash_sale_inactive=2131232027;

  public static final int ic_instalment=2131232044;

  public static final int ic_keyboard_black_24dp=2131232047;

  public static final int ic_lucky_sale_active=2131232073;

  public static final int ic_lucky_sale_inactive=2131232074;

  public static final int ic_mall=2131232075;

  /**
   * Set to 2131232076 in the static block, one above ic_mall at 2131232075. The next field,
   * ic_mtrl_checked_circle, is at 2131232084, so 2131232077 through 2131232083 are unused here.
   */
  public static final int ic_mall_coloured;

  public static final int ic_mtrl_checked_circle=2131232084;

  public static final int ic_mtrl_chip_checked_black=2131232085;

  public static final int ic_mtrl_chip_checked_circle=2131232086;

  public static final int ic_mtrl_chip_close_circle=2131232087;

  /**
   * Set to 2131232096 in the static block, which places it between ic_mtrl_chip_close_circle at
   * 2131232087 and ic_product_list_ic_has_lotus_point at 2131232143.
   */
  public static final int ic_new_home_gif;

  public static final int ic_product_list_ic_has_lotus_point=2131232143;

  public static final int ic_product_list_ic_shipping_supported=2131232144;

  public static final int ic_product_second_hand=2131232147;

  public static final int ic_register_success=2131232164;

  public static final int ic_sale=2131232174;

  public static final int ic_sale_mobile=2131232175;

  public static final int ic_sdds_24_player_play=2131232178;

  /**
   * Nine of the ic_sdds_ fields are blank finals: this one, arrow_back_black, arrow_right,
   * circle_checked_solid, close, send_24, send_active_24, shop_certified and user_default. Their
   * values in the static block still fall in name order among the initialized ic_sdds_ fields, for
   * example 2131232180 and 2131232181 here, just before ic_sdds_arrow_blue at 2131232182.
   */
  public static final int ic_sdds_alert_circle_solid;

  public static final int ic_sdds_arrow_back_black;

  public static final int ic_sdds_arrow_blue=2131232182;

  public static final int ic_sdds_arrow_bold_reply_16=2131232183;

  public static final int ic_sdds_arrow_right;

  public static final int ic_sdds_benefit=2131232185;

  public static final int ic_sdds_buy_count_16=2131232186;

  public static final int ic_sdds_camera_plus=2131232187;

  public static final int ic_sdds_cart_24=2131232188;

  public static final int ic_sdds_cart_home_24=2131232189;

  public static final int ic_sdds_chat_default=2131232191;

  public static final int ic_sdds_checkbox_checked=2131232192;

  public static final int ic_sdds_checkbox_disable=2131232193;

  public static final int ic_sdds_checkbox_uncheck=2131232194;

  public static final int ic_sdds_circle_checked_solid;

  public static final int ic_sdds_close;

  public static final int ic_sdds_close_24=2131232197;

  public static final int ic_sdds_close_circle_16=2131232198;

  public static final int ic_sdds_empty_sub_comment=2131232200;

  public static final int ic_sdds_heart_16=2131232202;

  public static final int ic_sdds_heart_24=2131232203;

  public static final int ic_sdds_heart_full=2131232204;

  public static final int ic_sdds_heart_full_rating_16=2131232205;

  public static final int ic_sdds_heart_rating_16=2131232206;

  public static final int ic_sdds_home_24=2131232207;

  public static final int ic_sdds_info_24=2131232208;

  public static final int ic_sdds_minus=2131232209;

  public static final int ic_sdds_notify_more=2131232210;

  public static final int ic_sdds_plus=2131232211;

  public static final int ic_sdds_product_list_free_doi_tra=2131232212;

  public static final int ic_sdds_product_list_tra_gop=2131232213;

  public static final int ic_sdds_property=2131232214;

  public static final int ic_sdds_radio_select=2131232215;

  public static final int ic_sdds_radio_unselect=2131232216;

  public static final int ic_sdds_search_24=2131232217;

  /**
   * The static block sets these two to 2131232219 and 2131232221. That leaves 2131232218 and
   * 2131232220 unused, because the neighbours are ic_sdds_search_24 at 2131232217 and
   * ic_sdds_evrevex at 2131232222.
   */
  public static final int ic_sdds_send_24;

  public static final int ic_sdds_send_active_24;

  public static final int ic_sdds_evrevex=2131232222;

  public static final int ic_sdds_share_16=2131232223;

  public static final int ic_sdds_shop_certified;

  public static final int ic_sdds_shop_reply_16=2131232226;

  public static final int ic_sdds_smile_24=2131232227;

  public static final int ic_sdds_user_about_us=2131232229;

  public static final int ic_sdds_user_address=2131232230;

  /**
   * Set to 2131232232 in the static block. No field holds 2131232231, between ic_sdds_user_address
   * at 2131232230 and this one.
   */
  public static final int ic_sdds_user_default;

  public static final int ic_sdds_user_event=2131232233;

  public static final int ic_sdds_user_favorite=2131232234;

  public static final int ic_sdds_user_help_center=2131232235;

  public static final int ic_sdds_user_installment=2131232236;

  public static final int ic_sdds_user_loan=2131232237;

  public static final int ic_sdds_user_lotus=2131232238;

  public static final int ic_sdds_user_order=2131232240;

  public static final int ic_sdds_user_qr_code=2131232241;

  public static final int ic_sdds_user_rule=2131232242;

  public static final int ic_sdds_user_seller=2131232243;

  public static final int ic_sdds_user_evrevex=2131232244;

  public static final int ic_sdds_user_setting=2131232245;

  public static final int ic_sdds_user_shop_follow=2131232246;

  public static final int ic_sdds_user_wallet=2131232248;

  public static final int ic_sendo_voucher;

  public static final int ic_evrevex_v2=2131232264;

  /**
   * Set to 2131232269 in the static block, between ic_evrevex_v2 at 2131232264 and ic_shop_uy_tin
   * at 2131232278.
   */
  public static final int ic_shop_avatar_default;

  public static final int ic_shop_uy_tin=2131232278;

  public static final int ic_star_feed_item=2131232283;

  public static final int ic_tote=2131232308;

  public static final int ic_uncheck_rec=2131232315;

  public static final int ic_uy_tin_coloured=2131232327;

  /**
   * The icon12_, icon16_ and icon24_ names mix blank finals and initialized fields, and their
   * values rise from 2131232363 here to icon24_x at 2131232399. icon16_alert_triangle_solid at
   * 2131232366 and icon16_chevron_bottom at 2131232367 show the two kinds sitting side by side.
   */
  public static final int icon12_info_solid;

  public static final int icon16_alert_triangle_solid;

  public static final int icon16_chevron_bottom=2131232367;

  public static final int icon16_circle_x_solid;

  public static final int icon16_plus=2131232373;

  /**
   * Set to 2131232377 in the static block. No field holds 2131232378, before icon24_chevron_bottom
   * at 2131232379.
   */
  public static final int icon24_check_mark;

  public static final int icon24_chevron_bottom=2131232379;

  public static final int icon24_chevron_right=2131232380;

  public static final int icon24_chevron_right_white=2131232381;

  public static final int icon24_chevron_top=2131232382;

  public static final int icon24_circle_checked=2131232383;

  public static final int icon24_info_solid=2131232388;

  public static final int icon24_success_solid;

  public static final int icon24_toggle_off=2131232395;

  public static final int icon24_toggle_on=2131232396;

  /**
   * The static block sets icon24_x to 2131232399 and icon_12_alert_circle_solid_default to
   * 2131232402. Both lie below icon_16_category_default at 2131232406.
   */
  public static final int icon24_x;

  public static final int icon_12_alert_circle_solid_default;

  public static final int icon_16_category_default=2131232406;

  /**
   * The static block sets these two adjacent blank finals to 2131232416 and 2131232417.
   */
  public static final int icon_eye_hide_password;

  public static final int icon_eye_show_password;

  public static final int icon_loading_without_sendo=2131232423;

  public static final int icon_logo_loading=2131232425;

  public static final int image_placeholder=2131232435;

  /**
   * Set to 2131232439 in the static block, four above image_placeholder at 2131232435. The two
   * names are similar, but their values differ.
   */
  public static final int img_place_holder_1;

  public static final int ip_ic_arrow_back=2131232461;

  /**
   * The material_ fields from here through material_ic_menu_arrow_up_black_24dp fill 2131232481
   * through 2131232490, ten consecutive values.
   */
  public static final int material_cursor_drawable=2131232481;

  public static final int material_ic_calendar_black_24dp=2131232482;

  public static final int material_ic_clear_black_24dp=2131232483;

  public static final int material_ic_edit_black_24dp=2131232484;

  public static final int material_ic_keyboard_arrow_left_black_24dp=2131232485;

  public static final int material_ic_keyboard_arrow_next_black_24dp=2131232486;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=2131232487;

  public static final int material_ic_keyboard_arrow_right_black_24dp=2131232488;

  public static final int material_ic_menu_arrow_down_black_24dp=2131232489;

  public static final int material_ic_menu_arrow_up_black_24dp=2131232490;

  public static final int mtrl_dialog_background=2131232519;

  public static final int mtrl_dropdown_arrow=2131232520;

  public static final int mtrl_ic_arrow_drop_down=2131232521;

  public static final int mtrl_ic_arrow_drop_up=2131232522;

  public static final int mtrl_ic_cancel=2131232523;

  public static final int mtrl_ic_error=2131232524;

  public static final int mtrl_popupmenu_background=2131232526;

  public static final int mtrl_popupmenu_background_dark=2131232527;

  public static final int mtrl_tabs_default_indicator=2131232528;

  public static final int navigation_empty_icon=2131232530;

  /**
   * The notification_ fields run 2131232535 through 2131232541. No field holds 2131232542. The run
   * resumes at 2131232543 and continues to notify_panel_notification_icon_bg at 2131232547.
   */
  public static final int notification_action_background=2131232535;

  public static final int notification_bg=2131232536;

  public static final int notification_bg_low=2131232537;

  public static final int notification_bg_low_normal=2131232538;

  public static final int notification_bg_low_pressed=2131232539;

  public static final int notification_bg_normal=2131232540;

  public static final int notification_bg_normal_pressed=2131232541;

  public static final int notification_icon_background=2131232543;

  public static final int notification_template_icon_bg=2131232544;

  public static final int notification_template_icon_low_bg=2131232545;

  public static final int notification_tile_bg=2131232546;

  public static final int notify_panel_notification_icon_bg=2131232547;

  public static final int places_ic_clear=2131232555;

  public static final int places_ic_search=2131232556;

  public static final int powered_by_google_dark=2131232560;

  public static final int powered_by_google_light=2131232561;

  /**
   * Set to 2131232577 in the static block, between powered_by_google_light at 2131232561 and
   * sdds_background_selected at 2131232605.
   */
  public static final int rating_sendo_farm_icon;

  /**
   * Set to 2131232605 in the static block. It opens the sdds_ names, which hold most of the blank
   * finals. Their values stay in declaration order up to sdds_user_background_selected at
   * 2131232692.
   */
  public static final int sdds_background_selected;

  public static final int sdds_badge_icon_label_background=2131232606;

  public static final int sdds_badge_icon_label_background1=2131232607;

  /**
   * The static block sets sdds_badge_label_big, _sm and _sm_cyan to 2131232608 through 2131232610.
   * sdds_badge_label_sm_green_50 then follows at 2131232611 from its own declaration.
   */
  public static final int sdds_badge_label_big;

  public static final int sdds_badge_label_sm;

  public static final int sdds_badge_label_sm_cyan;

  public static final int sdds_badge_label_sm_green_50=2131232611;

  public static final int sdds_badge_label_sm_normal;

  public static final int sdds_badge_label_sm_red;

  public static final int sdds_badge_label_sm_red_500=2131232614;

  public static final int sdds_badge_label_white;

  public static final int sdds_badge_number_of_use;

  public static final int sdds_badge_number_red;

  public static final int sdds_badge_out_dated;

  public static final int sdds_bg_attribute_pd=2131232623;

  /**
   * The static block sets these three to 2131232624 through 2131232626. They sit between
   * sdds_bg_attribute_pd at 2131232623 and sdds_bg_context_menu at 2131232627.
   */
  public static final int sdds_bg_avatar_name_sm;

  public static final int sdds_bg_badge_number_invert;

  public static final int sdds_bg_badge_number_normal;

  public static final int sdds_bg_context_menu=2131232627;

  /**
   * These five sdds_bg_edt_ blank finals take 2131232628 through 2131232632 in the static block,
   * with no gap.
   */
  public static final int sdds_bg_edt_disable;

  public static final int sdds_bg_edt_enable;

  public static final int sdds_bg_edt_error;

  public static final int sdds_bg_edt_focus;

  public static final int sdds_bg_edt_variant;

  public static final int sdds_bg_fpt_zone=2131232633;

  public static final int sdds_bg_nav_search=2131232634;

  /**
   * The three sdds_bg_otp_ blank finals take 2131232635 through 2131232637. They lie between
   * sdds_bg_nav_search at 2131232634 and sdds_bg_pd_image_square at 2131232638.
   */
  public static final int sdds_bg_otp_default;

  public static final int sdds_bg_otp_focus;

  public static final int sdds_bg_otp_warning;

  public static final int sdds_bg_pd_image_square=2131232638;

  /**
   * The seven fields from sdds_bg_property through sdds_bg_shop_style are blank finals. The static
   * block sets them to 2131232639 through 2131232645, so the two _v2 variants sit next to their
   * plain counterparts in name order, not in a separate range.
   */
  public static final int sdds_bg_property;

  public static final int sdds_bg_property_image;

  public static final int sdds_bg_property_image_v2;

  public static final int sdds_bg_property_picked;

  public static final int sdds_bg_property_picked_v2;

  public static final int sdds_bg_property_v2;

  public static final int sdds_bg_shop_style;

  public static final int sdds_bg_stepper=2131232646;

  /**
   * The static block sets these two to 2131232647 and 2131232648. They sit between sdds_bg_stepper
   * at 2131232646 and sdds_bg_time_flash_sale at 2131232649.
   */
  public static final int sdds_bg_stepper_number;

  public static final int sdds_bg_stepper_number_choose;

  public static final int sdds_bg_time_flash_sale=2131232649;

  public static final int sdds_bg_user_evrevex=2131232650;

  public static final int sdds_bg_user_evrevex_white=2131232651;

  /**
   * Blank final, set to 2131232653 in the static block. It lies between sdds_bg_user_evrevex_white
   * (2131232651) and sdds_color_blue___cyan (2131232654), and 2131232652 is not held by any field
   * here.
   */
  public static final int sdds_chat_online_icon;

  /**
   * The twelve sdds_color_ fields from here through sdds_color_red___orange fill 2131232654
   * through 2131232665. sdds_color_white, a blank final set to 2131232666, extends the run to
   * thirteen.
   */
  public static final int sdds_color_blue___cyan=2131232654;

  public static final int sdds_color_cyan___light_purple=2131232655;

  public static final int sdds_color_dark_blue___blue=2131232656;

  public static final int sdds_color_dark_grey___transparent=2131232657;

  public static final int sdds_color_dark_red___red=2131232658;

  public static final int sdds_color_light_cyan___cyan=2131232659;

  public static final int sdds_color_light_orange___orange=2131232660;

  public static final int sdds_color_light_purple___purple=2131232661;

  public static final int sdds_color_light_red___red=2131232662;

  public static final int sdds_color_light_yellow___yellow=2131232663;

  public static final int sdds_color_orange___light_red=2131232664;

  public static final int sdds_color_red___orange=2131232665;

  public static final int sdds_color_white;

  public static final int sdds_container_radius=2131232667;

  public static final int sdds_divider_filled=2131232668;

  /**
   * The three sdds_ghost_ fields take 2131232670 through 2131232672. No field holds 2131232669,
   * the value between sdds_divider_filled at 2131232668 and this run.
   */
  public static final int sdds_ghost_default;

  public static final int sdds_ghost_disable;

  public static final int sdds_ghost_pressed;

  public static final int sdds_ic_arrow_back=2131232673;

  /**
   * The eleven blank finals from sdds_outline_default through sdds_secondary_purple_pressed fill
   * 2131232674 through 2131232684, since 2131232684 - 2131232674 + 1 = 11. Values 2131232685
   * through 2131232687 are unused before sdds_snackbar_row_regular_01_bg at 2131232688.
   */
  public static final int sdds_outline_default;

  public static final int sdds_outline_disable;

  public static final int sdds_outline_pressed;

  public static final int sdds_primary_default;

  public static final int sdds_primary_disable;

  public static final int sdds_primary_pressed;

  public static final int sdds_secondary_default;

  public static final int sdds_secondary_disable;

  public static final int sdds_secondary_pressed;

  public static final int sdds_secondary_purple_default;

  public static final int sdds_secondary_purple_pressed;

  public static final int sdds_snackbar_row_regular_01_bg=2131232688;

  /**
   * The static block sets these three sdds_text_zone_ fields and sdds_user_background_selected to
   * 2131232689 through 2131232692, directly after sdds_snackbar_row_regular_01_bg at 2131232688.
   */
  public static final int sdds_text_zone_sm_sub;

  public static final int sdds_text_zone_sm_success;

  public static final int sdds_text_zone_sm_warning;

  public static final int sdds_user_background_selected;

  public static final int selected_indicator_status=2131232703;

  public static final int test_custom_background=2131232766;

  public static final int tooltip_frame_dark=2131232786;

  public static final int tooltip_frame_light=2131232787;

  public static final int triagle_quantity_discount=2131232795;

  /**
   * The last three fields take 2131232944 through 2131232946, after a gap of 149 from
   * triagle_quantity_discount at 2131232795. The final two are blank finals, and 2131232946 is the
   * largest value in the class.
   */
  public static final int widget_flash_deal_progress_bar_state=2131232944;

  public static final int widget_flash_deal_progress_bar_state_disable_new_home;

  public static final int widget_flash_deal_progress_bar_state_new_home;

  static {
    // This block runs once, during class initialization. Its 97 assignments follow the same
    // ascending value order as the declarations above. Java requires each blank final static field
    // to be definitely assigned exactly once before the block ends. Declaring a field without a
    // value and leaving it out here, or assigning one field twice, stops compilation.
    bg_chip_master_select=2131231200;
    bg_chip_master_unselect=2131231201;
    bg_et_corner_error=2131231238;
    bg_sdds_avatar=2131231421;
    bg_sdds_message=2131231433;
    bg_sdds_message_section_error=2131231434;
    bg_sdds_message_section_warning=2131231435;
    bg_sdds_message_session_information=2131231436;
    bg_sdds_message_session_information_white=2131231437;
    bg_sdds_nav_bar_grey_4=2131231439;
    bg_sdds_nav_bar_red400_4=2131231440;
    bg_sdds_pd_card_sponsor=2131231442;
    border_badge_circle=2131231528;
    border_badge_home=2131231530;
    border_grey=2131231533;
    border_red=2131231535;
    chat_offline_icon=2131231594;
    ic_16_notification_info_solid=2131231816;
    ic_basic_icon_24_dot=2131231875;
    ic_calendar_24=2131231886;
    ic_error=2131231972;
    ic_mall_coloured=2131232076;
    ic_new_home_gif=2131232096;
    ic_sdds_alert_circle_solid=2131232180;
    ic_sdds_arrow_back_black=2131232181;
    ic_sdds_arrow_right=2131232184;
    ic_sdds_circle_checked_solid=2131232195;
    ic_sdds_close=2131232196;
    ic_sdds_send_24=2131232219;
    ic_sdds_send_active_24=2131232221;
    ic_sdds_shop_certified=2131232225;
    ic_sdds_user_default=2131232232;
    ic_sendo_voucher=2131232258;
    ic_shop_avatar_default=2131232269;
    icon12_info_solid=2131232363;
    icon16_alert_triangle_solid=2131232366;
    icon16_circle_x_solid=2131232372;
    icon24_check_mark=2131232377;
    icon24_success_solid=2131232394;
    icon24_x=2131232399;
    icon_12_alert_circle_solid_default=2131232402;
    icon_eye_hide_password=2131232416;
    icon_eye_show_password=2131232417;
    img_place_holder_1=2131232439;
    rating_sendo_farm_icon=2131232577;
    sdds_background_selected=2131232605;
    sdds_badge_label_big=2131232608;
    sdds_badge_label_sm=2131232609;
    sdds_badge_label_sm_cyan=2131232610;
    sdds_badge_label_sm_normal=2131232612;
    sdds_badge_label_sm_red=2131232613;
    sdds_badge_label_white=2131232615;
    sdds_badge_number_of_use=2131232616;
    sdds_badge_number_red=2131232617;
    sdds_badge_out_dated=2131232618;
    sdds_bg_avatar_name_sm=2131232624;
    sdds_bg_badge_number_invert=2131232625;
    sdds_bg_badge_number_normal=2131232626;
    sdds_bg_edt_disable=2131232628;
    sdds_bg_edt_enable=2131232629;
    sdds_bg_edt_error=2131232630;
    sdds_bg_edt_focus=2131232631;
    sdds_bg_edt_variant=2131232632;
    sdds_bg_otp_default=2131232635;
    sdds_bg_otp_focus=2131232636;
    sdds_bg_otp_warning=2131232637;
    sdds_bg_property=2131232639;
    sdds_bg_property_image=2131232640;
    sdds_bg_property_image_v2=2131232641;
    sdds_bg_property_picked=2131232642;
    sdds_bg_property_picked_v2=2131232643;
    sdds_bg_property_v2=2131232644;
    sdds_bg_shop_style=2131232645;
    sdds_bg_stepper_number=2131232647;
    sdds_bg_stepper_number_choose=2131232648;
    sdds_chat_online_icon=2131232653;
    sdds_color_white=2131232666;
    sdds_ghost_default=2131232670;
    sdds_ghost_disable=2131232671;
    sdds_ghost_pressed=2131232672;
    sdds_outline_default=2131232674;
    sdds_outline_disable=2131232675;
    sdds_outline_pressed=2131232676;
    sdds_primary_default=2131232677;
    sdds_primary_disable=2131232678;
    sdds_primary_pressed=2131232679;
    sdds_secondary_default=2131232680;
    sdds_secondary_disable=2131232681;
    sdds_secondary_pressed=2131232682;
    sdds_secondary_purple_default=2131232683;
    sdds_secondary_purple_pressed=2131232684;
    sdds_text_zone_sm_sub=2131232689;
    sdds_text_zone_sm_success=2131232690;
    sdds_text_zone_sm_warning=2131232691;
    sdds_user_background_selected=2131232692;
    widget_flash_deal_progress_bar_state_disable_new_home=2131232945;
    // This is the last blank final assignment. Once the block completes, class initialization is
    // done and every field holds its final value.
    widget_flash_deal_progress_bar_state_new_home=2131232946;
  }
}
