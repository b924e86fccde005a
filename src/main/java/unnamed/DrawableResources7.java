/*
 * Holds a fixed set of named int identifiers as static final fields on a final class, so callers
 * read them by class and field name and nothing here keeps per-instance state. Most fields get a
 * hexadecimal literal in their declaration, which makes them compile-time constants that the Java
 * compiler copies straight into every class that reads them. Five fields are blank finals whose
 * values are set in the static initializer at the end, so reads of those go through this class at
 * run time, and the first such read triggers its one-time initialization. Across the whole class,
 * including the five late assignments, the values rise strictly in declaration order. Numbers are
 * skipped in places, and no two fields share a value.
 */
package unnamed;

/**
 * Drawable resource IDs.
 */
public final class DrawableResources7 {
    /**
     * Starts a run of 86 values that each go up by exactly one, from 0x7f080082 here to 0x7f0800d7
     * on abc_vector_test. Because this field is initialized with a constant expression, code
     * elsewhere that reads it holds a copy of the number, not a reference to this field. Changing
     * any literal here therefore has no effect on already compiled callers until they are
     * recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080082;
    public static final int abc_action_bar_item_background_material = 0x7f080083;
    public static final int abc_btn_borderless_material = 0x7f080084;
    public static final int abc_btn_check_material = 0x7f080085;
    public static final int abc_btn_check_material_anim = 0x7f080086;
    /**
     * The _000 and _015 variants hold neighbouring numbers, 0x7f080087 and 0x7f080088. The same
     * pattern repeats for the radio pair further down, which holds 0x7f08008d and 0x7f08008e.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080087;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080088;
    public static final int abc_btn_colored_material = 0x7f080089;
    public static final int abc_btn_default_mtrl_shape = 0x7f08008a;
    public static final int abc_btn_radio_material = 0x7f08008b;
    public static final int abc_btn_radio_material_anim = 0x7f08008c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08008d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08008e;
    /**
     * The two switch variants, 0x7f08008f and 0x7f080090, also sit next to each other inside the
     * unbroken run, so inserting a field between them would mean renumbering everything after it.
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
     * Ends the one-step run. The next field jumps to 0x7f0800db, so 0x7f0800d8 through 0x7f0800da,
     * three numbers, belong to no field in this class.
     */
    public static final int abc_vector_test = 0x7f0800d7;
    public static final int address_checkbox = 0x7f0800db;
    /**
     * After 0x7f0800dc the next value is 0x7f0800e4, skipping seven numbers. The two password
     * fields that follow are then adjacent again.
     */
    public static final int arrow = 0x7f0800dc;
    public static final int avd_hide_password = 0x7f0800e4;
    public static final int avd_show_password = 0x7f0800e5;
    /**
     * A large gap comes before this field. The step from 0x7f0800e5 to 0x7f0801a7 is 0x1a7 - 0xe5
     * = 194, so 193 numbers in between are not declared here.
     */
    public static final int bb_bottom_bar_top_shadow = 0x7f0801a7;
    public static final int bg_btn_update_email = 0x7f0801c5;
    public static final int bg_button_ads = 0x7f0801c7;
    /**
     * The select and unselect pair holds adjacent values, 0x7f0801e0 and 0x7f0801e1. The fields
     * around them are separated by gaps of varying size.
     */
    public static final int bg_chip_master_select = 0x7f0801e0;
    public static final int bg_chip_master_unselect = 0x7f0801e1;
    public static final int bg_edt_update_email = 0x7f080203;
    public static final int bg_et_corner_error = 0x7f080206;
    public static final int bg_flash_sale_new_home = 0x7f080214;
    public static final int bg_image_selected = 0x7f08024d;
    /**
     * Begins a block of 24 consecutive values, from 0x7f0802bd here to 0x7f0802d4 on
     * bg_sdds_rate_progress. The count follows from 0x2d4 - 0x2bd + 1 = 24.
     */
    public static final int bg_sdds_avatar = 0x7f0802bd;
    public static final int bg_sdds_benefit_left = 0x7f0802be;
    public static final int bg_sdds_benefit_right = 0x7f0802bf;
    public static final int bg_sdds_checkbox = 0x7f0802c0;
    public static final int bg_sdds_circle_white = 0x7f0802c1;
    public static final int bg_sdds_conversation_reply = 0x7f0802c2;
    public static final int bg_sdds_corner_gray_8 = 0x7f0802c3;
    public static final int bg_sdds_corner_top = 0x7f0802c4;
    public static final int bg_sdds_corner_white = 0x7f0802c5;
    public static final int bg_sdds_corner_white_8 = 0x7f0802c6;
    public static final int bg_sdds_customer_benefit = 0x7f0802c7;
    public static final int bg_sdds_key_board = 0x7f0802c8;
    public static final int bg_sdds_message = 0x7f0802c9;
    public static final int bg_sdds_message_section_error = 0x7f0802ca;
    public static final int bg_sdds_message_section_warning = 0x7f0802cb;
    public static final int bg_sdds_message_session_information = 0x7f0802cc;
    public static final int bg_sdds_message_session_information_white = 0x7f0802cd;
    public static final int bg_sdds_message_snack_bar = 0x7f0802ce;
    public static final int bg_sdds_nav_bar_grey_4 = 0x7f0802cf;
    public static final int bg_sdds_nav_bar_red400_4 = 0x7f0802d0;
    public static final int bg_sdds_nav_bar_white_4_left = 0x7f0802d1;
    public static final int bg_sdds_pd_card_sponsor = 0x7f0802d2;
    public static final int bg_sdds_radio_item = 0x7f0802d3;
    public static final int bg_sdds_rate_progress = 0x7f0802d4;
    /**
     * This is the last inline value before two fields whose numbers are supplied later, in the
     * static initializer.
     */
    public static final int bg_tv_selected_image = 0x7f0802f5;
    /**
     * A blank final, declared without a value here and assigned 0x7f0802f7 in the static block.
     * Unlike its neighbours, it is not a constant variable. It cannot serve as a switch case label
     * or an annotation element value. Reading it from another class makes the JVM initialize this
     * class first. Its number, 0x7f0802f7, still fits the ascending order, two above the
     * 0x7f0802f5 before it and below the 0x7f080311 after it.
     */
    public static final int bg_tv_send_evaluation;
    /**
     * Also a blank final, assigned 0x7f0802f8 in the static block. That is one more than the field
     * above it, so the pair stays adjacent even though both values are written far from here.
     */
    public static final int bg_tv_send_not_active_evaluation;
    /**
     * Resumes inline literals with 0x7f080311, a jump of 0x19 = 25 from 0x7f0802f8. That leaves 24
     * undeclared numbers between them.
     */
    public static final int bg_white_bottom_corner_8 = 0x7f080311;
    public static final int bg_white_top_corner_8 = 0x7f080318;
    public static final int border_badge_circle = 0x7f080328;
    public static final int border_badge_circle_red = 0x7f080329;
    public static final int border_badge_home = 0x7f08032a;
    public static final int border_badge_rectangle = 0x7f08032b;
    /**
     * The border fields skip single numbers. 0x7f08032c and 0x7f08032e are absent between
     * 0x7f08032b, 0x7f08032d and 0x7f08032f.
     */
    public static final int border_grey = 0x7f08032d;
    public static final int border_red = 0x7f08032f;
    public static final int brand_product_listing_icon = 0x7f080334;
    /**
     * Four checkbox values run 0x7f08033c to 0x7f08033f without a gap. The radio group then starts
     * at 0x7f080341, so 0x7f080340 is unused.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08033c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08033d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08033e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08033f;
    public static final int btn_radio_off_mtrl = 0x7f080341;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080342;
    public static final int btn_radio_on_mtrl = 0x7f080343;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080344;
    /**
     * The step from 0x7f080344 to 0x7f08036a is 38, one of several irregular gaps between groups.
     */
    public static final int chat_offline_icon = 0x7f08036a;
    /**
     * Opens a block of 19 consecutive values ending at 0x7f0803b9. The sign-in variants that
     * follow fill every number in that span in declaration order.
     */
    public static final int common_full_open_on_phone = 0x7f0803a7;
    public static final int common_google_signin_btn_icon_dark = 0x7f0803a8;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0803a9;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0803aa;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0803ab;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0803ac;
    public static final int common_google_signin_btn_icon_light = 0x7f0803ad;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0803ae;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0803af;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0803b0;
    public static final int common_google_signin_btn_text_dark = 0x7f0803b1;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0803b2;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0803b3;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0803b4;
    public static final int common_google_signin_btn_text_disabled = 0x7f0803b5;
    public static final int common_google_signin_btn_text_light = 0x7f0803b6;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0803b7;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0803b8;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0803b9;
    public static final int corner_grey_bg = 0x7f0803be;
    public static final int corner_white_bg = 0x7f0803c6;
    public static final int dashline_divider = 0x7f0803d6;
    /**
     * Five consecutive values, 0x7f0803d8 to 0x7f0803dc. The value 0x7f0803d7, just before the
     * start, is skipped after dashline_divider's 0x7f0803d6.
     */
    public static final int design_fab_background = 0x7f0803d8;
    public static final int design_ic_visibility = 0x7f0803d9;
    public static final int design_ic_visibility_off = 0x7f0803da;
    public static final int design_password_eye = 0x7f0803db;
    public static final int design_snackbar_background = 0x7f0803dc;
    public static final int folder_placeholder = 0x7f080428;
    public static final int googleg_disabled_color_18 = 0x7f08042d;
    public static final int googleg_standard_color_18 = 0x7f08042e;
    /**
     * After this field's 0x7f080448, the next two fields are blank finals. The next inline literal
     * is 0x7f080483 on ic_basic_icon_24_dot.
     */
    public static final int ic_16_notification_info_solid = 0x7f080448;
    /**
     * A blank final set to 0x7f08044a in the static block. Like the others, it is read through
     * this class at run time rather than inlined, which matters if a caller needs it as a
     * compile-time constant.
     */
    public static final int ic_24_arrow_back;
    /**
     * A blank final set to 0x7f080453 in the static block. That is nine above ic_24_arrow_back and
     * below the 0x7f080483 that follows, so the ascending order still holds.
     */
    public static final int ic_24_camera;
    /**
     * Numbers between 0x7f080453 and 0x7f080483, 47 of them, are not declared here.
     */
    public static final int ic_basic_icon_24_dot = 0x7f080483;
    public static final int ic_buy_count = 0x7f08048d;
    public static final int ic_calendar_24 = 0x7f08048e;
    public static final int ic_camera_white = 0x7f080493;
    public static final int ic_chat_home_grey = 0x7f08049a;
    public static final int ic_check_rec = 0x7f0804a4;
    public static final int ic_clear_text = 0x7f0804b8;
    public static final int ic_clock_black_24dp = 0x7f0804ba;
    public static final int ic_close_gray = 0x7f0804be;
    public static final int ic_done_white = 0x7f0804d3;
    public static final int ic_error = 0x7f0804e4;
    public static final int ic_eye_12_default = 0x7f0804eb;
    public static final int ic_fast_delivery = 0x7f0804f2;
    public static final int ic_flame = 0x7f0804ff;
    public static final int ic_fpt_zone = 0x7f080504;
    public static final int ic_has_video = 0x7f080517;
    /**
     * The active and inactive header variants take adjacent numbers, 0x7f08051a and 0x7f08051b.
     * The same holds for the lucky-sale pair and the two ic_mall fields.
     */
    public static final int ic_header_product_detail_flash_sale = 0x7f08051a;
    public static final int ic_header_product_detail_flash_sale_inactive = 0x7f08051b;
    public static final int ic_instalment = 0x7f08052c;
    public static final int ic_keyboard_black_24dp = 0x7f08052f;
    public static final int ic_lucky_sale_active = 0x7f080549;
    public static final int ic_lucky_sale_inactive = 0x7f08054a;
    public static final int ic_mall = 0x7f08054b;
    public static final int ic_mall_coloured = 0x7f08054c;
    /**
     * Four consecutive values, 0x7f080554 to 0x7f080557.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080554;
    public static final int ic_mtrl_chip_checked_black = 0x7f080555;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080556;
    public static final int ic_mtrl_chip_close_circle = 0x7f080557;
    public static final int ic_new_home_gif = 0x7f080560;
    public static final int ic_product_list_ic_has_lotus_point = 0x7f08058f;
    public static final int ic_product_list_ic_shipping_supported = 0x7f080590;
    public static final int ic_product_second_hand = 0x7f080593;
    public static final int ic_register_success = 0x7f0805a4;
    public static final int ic_sale = 0x7f0805ae;
    public static final int ic_sale_mobile = 0x7f0805af;
    /**
     * 0x7f0805b2 is followed by 0x7f0805b4, skipping 0x7f0805b3. A run of ten then goes through
     * 0x7f0805bd, and 0x7f0805be is skipped before ic_sdds_chat_default.
     */
    public static final int ic_sdds_24_player_play = 0x7f0805b2;
    public static final int ic_sdds_alert_circle_solid = 0x7f0805b4;
    public static final int ic_sdds_arrow_back_black = 0x7f0805b5;
    public static final int ic_sdds_arrow_blue = 0x7f0805b6;
    public static final int ic_sdds_arrow_bold_reply_16 = 0x7f0805b7;
    public static final int ic_sdds_arrow_right = 0x7f0805b8;
    public static final int ic_sdds_benefit = 0x7f0805b9;
    public static final int ic_sdds_buy_count_16 = 0x7f0805ba;
    public static final int ic_sdds_camera_plus = 0x7f0805bb;
    public static final int ic_sdds_cart_24 = 0x7f0805bc;
    public static final int ic_sdds_cart_home_24 = 0x7f0805bd;
    public static final int ic_sdds_chat_default = 0x7f0805bf;
    public static final int ic_sdds_checkbox_checked = 0x7f0805c0;
    public static final int ic_sdds_checkbox_disable = 0x7f0805c1;
    public static final int ic_sdds_checkbox_uncheck = 0x7f0805c2;
    public static final int ic_sdds_circle_checked_solid = 0x7f0805c3;
    public static final int ic_sdds_close = 0x7f0805c4;
    public static final int ic_sdds_close_24 = 0x7f0805c5;
    public static final int ic_sdds_close_circle_16 = 0x7f0805c6;
    public static final int ic_sdds_empty_sub_comment = 0x7f0805c8;
    /**
     * Begins 16 consecutive values, 0x7f0805ca to 0x7f0805d9. The preceding 0x7f0805c9 and the
     * following 0x7f0805da are both unassigned in this class.
     */
    public static final int ic_sdds_heart_16 = 0x7f0805ca;
    public static final int ic_sdds_heart_24 = 0x7f0805cb;
    public static final int ic_sdds_heart_full = 0x7f0805cc;
    public static final int ic_sdds_heart_full_rating_16 = 0x7f0805cd;
    public static final int ic_sdds_heart_rating_16 = 0x7f0805ce;
    public static final int ic_sdds_home_24 = 0x7f0805cf;
    public static final int ic_sdds_info_24 = 0x7f0805d0;
    public static final int ic_sdds_minus = 0x7f0805d1;
    public static final int ic_sdds_notify_more = 0x7f0805d2;
    public static final int ic_sdds_plus = 0x7f0805d3;
    public static final int ic_sdds_product_list_free_doi_tra = 0x7f0805d4;
    public static final int ic_sdds_product_list_tra_gop = 0x7f0805d5;
    public static final int ic_sdds_property = 0x7f0805d6;
    public static final int ic_sdds_radio_select = 0x7f0805d7;
    public static final int ic_sdds_radio_unselect = 0x7f0805d8;
    public static final int ic_sdds_search_24 = 0x7f0805d9;
    /**
     * 0x7f0805db and then 0x7f0805dd on the next field, so single-number gaps fall on both sides
     * of this field.
     */
    public static final int ic_sdds_send_24 = 0x7f0805db;
    public static final int ic_sdds_send_active_24 = 0x7f0805dd;
    public static final int ic_sdds_evrevex = 0x7f0805de;
    public static final int ic_sdds_share_16 = 0x7f0805df;
    public static final int ic_sdds_shop_certified = 0x7f0805e1;
    public static final int ic_sdds_shop_reply_16 = 0x7f0805e2;
    public static final int ic_sdds_smile_24 = 0x7f0805e3;
    /**
     * Values here skip 0x7f0805e4, 0x7f0805e7, 0x7f0805ef and 0x7f0805f7. The rest from 0x7f0805e5
     * through 0x7f0805f8 are used in declaration order.
     */
    public static final int ic_sdds_user_about_us = 0x7f0805e5;
    public static final int ic_sdds_user_address = 0x7f0805e6;
    public static final int ic_sdds_user_default = 0x7f0805e8;
    public static final int ic_sdds_user_event = 0x7f0805e9;
    public static final int ic_sdds_user_favorite = 0x7f0805ea;
    public static final int ic_sdds_user_help_center = 0x7f0805eb;
    public static final int ic_sdds_user_installment = 0x7f0805ec;
    public static final int ic_sdds_user_loan = 0x7f0805ed;
    public static final int ic_sdds_user_lotus = 0x7f0805ee;
    public static final int ic_sdds_user_order = 0x7f0805f0;
    public static final int ic_sdds_user_qr_code = 0x7f0805f1;
    public static final int ic_sdds_user_rule = 0x7f0805f2;
    public static final int ic_sdds_user_seller = 0x7f0805f3;
    public static final int ic_sdds_user_evrevex = 0x7f0805f4;
    public static final int ic_sdds_user_setting = 0x7f0805f5;
    public static final int ic_sdds_user_shop_follow = 0x7f0805f6;
    public static final int ic_sdds_user_wallet = 0x7f0805f8;
    /**
     * Jumps from 0x7f0805f8 to 0x7f080602, a step of 10.
     */
    public static final int ic_sendo_voucher = 0x7f080602;
    public static final int ic_evrevex_v2 = 0x7f080608;
    public static final int ic_shop_avatar_default = 0x7f08060d;
    /**
     * A blank final assigned 0x7f08060f in the static block. It falls between 0x7f08060d and
     * 0x7f080616, keeping the order intact.
     */
    public static final int ic_shop_default;
    public static final int ic_shop_uy_tin = 0x7f080616;
    public static final int ic_star_feed_item = 0x7f08061b;
    public static final int ic_tote = 0x7f080634;
    public static final int ic_uncheck_rec = 0x7f08063b;
    public static final int ic_uy_tin_coloured = 0x7f080647;
    /**
     * Icon sizes share no block. 0x7f08066b, 0x7f08066e and 0x7f08066f have a two-number gap
     * before the last two.
     */
    public static final int icon12_info_solid = 0x7f08066b;
    public static final int icon16_alert_triangle_solid = 0x7f08066e;
    public static final int icon16_chevron_bottom = 0x7f08066f;
    public static final int icon16_circle_x_solid = 0x7f080674;
    public static final int icon16_plus = 0x7f080675;
    public static final int icon24_check_mark = 0x7f080679;
    /**
     * Five consecutive values from 0x7f08067b to 0x7f08067f. 0x7f08067a, between icon24_check_mark
     * and this field, is unused.
     */
    public static final int icon24_chevron_bottom = 0x7f08067b;
    public static final int icon24_chevron_right = 0x7f08067c;
    public static final int icon24_chevron_right_white = 0x7f08067d;
    public static final int icon24_chevron_top = 0x7f08067e;
    public static final int icon24_circle_checked = 0x7f08067f;
    public static final int icon24_info_solid = 0x7f080684;
    public static final int icon24_success_solid = 0x7f08068a;
    /**
     * The toggle off and on pair are adjacent, 0x7f08068b and 0x7f08068c.
     */
    public static final int icon24_toggle_off = 0x7f08068b;
    public static final int icon24_toggle_on = 0x7f08068c;
    public static final int icon24_x = 0x7f08068f;
    public static final int icon_12_alert_circle_solid_default = 0x7f080692;
    public static final int icon_16_category_default = 0x7f080696;
    /**
     * The hide and show password icons hold 0x7f0806a0 and 0x7f0806a1.
     */
    public static final int icon_eye_hide_password = 0x7f0806a0;
    public static final int icon_eye_show_password = 0x7f0806a1;
    public static final int icon_loading_without_sendo = 0x7f0806a7;
    public static final int icon_logo_loading = 0x7f0806a9;
    public static final int image_placeholder = 0x7f0806b3;
    public static final int img_place_holder_1 = 0x7f0806b7;
    public static final int ip_ic_arrow_back = 0x7f0806cd;
    /**
     * Ten consecutive values, 0x7f0806e1 to 0x7f0806ea, after a jump of 20 from the 0x7f0806cd
     * above.
     */
    public static final int material_cursor_drawable = 0x7f0806e1;
    public static final int material_ic_calendar_black_24dp = 0x7f0806e2;
    public static final int material_ic_clear_black_24dp = 0x7f0806e3;
    public static final int material_ic_edit_black_24dp = 0x7f0806e4;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806e5;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806e6;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806e7;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806e8;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806e9;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806ea;
    /**
     * Six consecutive values, 0x7f080707 to 0x7f08070c. Then 0x7f08070d is skipped and the popup
     * and tabs fields take 0x7f08070e to 0x7f080710.
     */
    public static final int mtrl_dialog_background = 0x7f080707;
    public static final int mtrl_dropdown_arrow = 0x7f080708;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080709;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08070a;
    public static final int mtrl_ic_cancel = 0x7f08070b;
    public static final int mtrl_ic_error = 0x7f08070c;
    public static final int mtrl_popupmenu_background = 0x7f08070e;
    public static final int mtrl_popupmenu_background_dark = 0x7f08070f;
    public static final int mtrl_tabs_default_indicator = 0x7f080710;
    public static final int navigation_empty_icon = 0x7f080712;
    /**
     * Seven consecutive values, 0x7f080717 to 0x7f08071d. 0x7f08071e is unused, and five more
     * follow from 0x7f08071f to 0x7f080723.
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
    public static final int notify_panel_notification_icon_bg = 0x7f080723;
    public static final int places_ic_clear = 0x7f08072b;
    public static final int places_ic_search = 0x7f08072c;
    /**
     * The dark and light variants are adjacent, 0x7f080730 and 0x7f080731, as are the clear and
     * search pair above at 0x7f08072b and 0x7f08072c.
     */
    public static final int powered_by_google_dark = 0x7f080730;
    public static final int powered_by_google_light = 0x7f080731;
    public static final int rating_sendo_farm_icon = 0x7f080741;
    /**
     * Fourteen consecutive values, 0x7f08075d to 0x7f08076a.
     */
    public static final int sdds_background_selected = 0x7f08075d;
    public static final int sdds_badge_icon_label_background = 0x7f08075e;
    public static final int sdds_badge_icon_label_background1 = 0x7f08075f;
    public static final int sdds_badge_label_big = 0x7f080760;
    public static final int sdds_badge_label_sm = 0x7f080761;
    public static final int sdds_badge_label_sm_cyan = 0x7f080762;
    public static final int sdds_badge_label_sm_green_50 = 0x7f080763;
    public static final int sdds_badge_label_sm_normal = 0x7f080764;
    public static final int sdds_badge_label_sm_red = 0x7f080765;
    public static final int sdds_badge_label_sm_red_500 = 0x7f080766;
    public static final int sdds_badge_label_white = 0x7f080767;
    public static final int sdds_badge_number_of_use = 0x7f080768;
    public static final int sdds_badge_number_red = 0x7f080769;
    public static final int sdds_badge_out_dated = 0x7f08076a;
    /**
     * The longest block after the first, 29 consecutive values from 0x7f08076f to 0x7f08078b. The
     * count follows from 0x78b - 0x76f + 1 = 29.
     */
    public static final int sdds_bg_attribute_pd = 0x7f08076f;
    public static final int sdds_bg_avatar_name_sm = 0x7f080770;
    public static final int sdds_bg_badge_number_invert = 0x7f080771;
    public static final int sdds_bg_badge_number_normal = 0x7f080772;
    public static final int sdds_bg_context_menu = 0x7f080773;
    public static final int sdds_bg_edt_disable = 0x7f080774;
    public static final int sdds_bg_edt_enable = 0x7f080775;
    public static final int sdds_bg_edt_error = 0x7f080776;
    public static final int sdds_bg_edt_focus = 0x7f080777;
    public static final int sdds_bg_edt_variant = 0x7f080778;
    public static final int sdds_bg_fpt_zone = 0x7f080779;
    public static final int sdds_bg_nav_search = 0x7f08077a;
    public static final int sdds_bg_otp_default = 0x7f08077b;
    public static final int sdds_bg_otp_focus = 0x7f08077c;
    public static final int sdds_bg_otp_warning = 0x7f08077d;
    public static final int sdds_bg_pd_image_square = 0x7f08077e;
    public static final int sdds_bg_property = 0x7f08077f;
    public static final int sdds_bg_property_image = 0x7f080780;
    public static final int sdds_bg_property_image_v2 = 0x7f080781;
    public static final int sdds_bg_property_picked = 0x7f080782;
    public static final int sdds_bg_property_picked_v2 = 0x7f080783;
    public static final int sdds_bg_property_v2 = 0x7f080784;
    public static final int sdds_bg_shop_style = 0x7f080785;
    public static final int sdds_bg_stepper = 0x7f080786;
    public static final int sdds_bg_stepper_number = 0x7f080787;
    public static final int sdds_bg_stepper_number_choose = 0x7f080788;
    public static final int sdds_bg_time_flash_sale = 0x7f080789;
    public static final int sdds_bg_user_evrevex = 0x7f08078a;
    public static final int sdds_bg_user_evrevex_white = 0x7f08078b;
    /**
     * Sixteen consecutive values, 0x7f08078d to 0x7f08079c, with 0x7f08078c unused just before.
     * The names containing triple underscores are declared as they stand and read like any other
     * field.
     */
    public static final int sdds_chat_online_icon = 0x7f08078d;
    public static final int sdds_color_blue___cyan = 0x7f08078e;
    public static final int sdds_color_cyan___light_purple = 0x7f08078f;
    public static final int sdds_color_dark_blue___blue = 0x7f080790;
    public static final int sdds_color_dark_grey___transparent = 0x7f080791;
    public static final int sdds_color_dark_red___red = 0x7f080792;
    public static final int sdds_color_light_cyan___cyan = 0x7f080793;
    public static final int sdds_color_light_orange___orange = 0x7f080794;
    public static final int sdds_color_light_purple___purple = 0x7f080795;
    public static final int sdds_color_light_red___red = 0x7f080796;
    public static final int sdds_color_light_yellow___yellow = 0x7f080797;
    public static final int sdds_color_orange___light_red = 0x7f080798;
    public static final int sdds_color_red___orange = 0x7f080799;
    public static final int sdds_color_white = 0x7f08079a;
    public static final int sdds_container_radius = 0x7f08079b;
    public static final int sdds_divider_filled = 0x7f08079c;
    /**
     * Fifteen consecutive values, 0x7f08079e to 0x7f0807ac. 0x7f08079d, just before, is unused.
     */
    public static final int sdds_ghost_default = 0x7f08079e;
    public static final int sdds_ghost_disable = 0x7f08079f;
    public static final int sdds_ghost_pressed = 0x7f0807a0;
    public static final int sdds_ic_arrow_back = 0x7f0807a1;
    public static final int sdds_outline_default = 0x7f0807a2;
    public static final int sdds_outline_disable = 0x7f0807a3;
    public static final int sdds_outline_pressed = 0x7f0807a4;
    public static final int sdds_primary_default = 0x7f0807a5;
    public static final int sdds_primary_disable = 0x7f0807a6;
    public static final int sdds_primary_pressed = 0x7f0807a7;
    public static final int sdds_secondary_default = 0x7f0807a8;
    public static final int sdds_secondary_disable = 0x7f0807a9;
    public static final int sdds_secondary_pressed = 0x7f0807aa;
    public static final int sdds_secondary_purple_default = 0x7f0807ab;
    public static final int sdds_secondary_purple_pressed = 0x7f0807ac;
    /**
     * Five consecutive values, 0x7f0807b0 to 0x7f0807b4, after 0x7f0807ad through 0x7f0807af are
     * skipped.
     */
    public static final int sdds_snackbar_row_regular_01_bg = 0x7f0807b0;
    public static final int sdds_text_zone_sm_sub = 0x7f0807b1;
    public static final int sdds_text_zone_sm_success = 0x7f0807b2;
    public static final int sdds_text_zone_sm_warning = 0x7f0807b3;
    public static final int sdds_user_background_selected = 0x7f0807b4;
    public static final int selected_indicator_status = 0x7f0807bf;
    /**
     * 0x7f0807fe, a step of 0x3f = 63 from selected_indicator_status's 0x7f0807bf.
     */
    public static final int test_custom_background = 0x7f0807fe;
    public static final int tooltip_frame_dark = 0x7f080812;
    public static final int tooltip_frame_light = 0x7f080813;
    public static final int triagle_quantity_discount = 0x7f08081b;
    /**
     * The last three values, 0x7f0808b0 to 0x7f0808b2, are the largest in the class. 0x7f0808b2 is
     * the maximum.
     */
    public static final int widget_flash_deal_progress_bar_state = 0x7f0808b0;
    public static final int widget_flash_deal_progress_bar_state_disable_new_home = 0x7f0808b1;
    public static final int widget_flash_deal_progress_bar_state_new_home = 0x7f0808b2;

    static {
        // The static initializer runs once, when the class is first initialized. It gives each of
        // the five blank finals its only value. Java requires every static blank final to be
        // definitely assigned exactly once here, so dropping a line or assigning one twice stops
        // compilation. Before this block runs, code in this class that read these fields would see
        // 0. Reads from outside always happen after initialization has finished.
        bg_tv_send_evaluation = 0x7f0802f7;
        // Paired with the line above, this assignment keeps the two evaluation fields one apart,
        // 0x7f0802f7 and 0x7f0802f8.
        bg_tv_send_not_active_evaluation = 0x7f0802f8;
        // The value 0x7f08044a lands two above ic_16_notification_info_solid's 0x7f080448,
        // matching where the field is declared.
        ic_24_arrow_back = 0x7f08044a;
        // 0x7f080453 must stay below 0x7f080483 on ic_basic_icon_24_dot, or the class-wide
        // ascending order would break.
        ic_24_camera = 0x7f080453;
        // 0x7f08060f sits between 0x7f08060d and 0x7f080616. Because it is a blank final rather
        // than an inlined literal, callers always read the value assigned here.
        ic_shop_default = 0x7f08060f;
    }
}
