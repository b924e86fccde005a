/*
 * Holds a flat table of public static final int ids, one per named entry, with no methods and no
 * per-instance state; callers read a field to get its id. Most fields get an int literal where
 * they are declared, so they are compile-time constants that javac copies into any class that
 * reads them. Another 46 are blank finals that get their values in the static block at the end,
 * when the class is first initialized. Values generally climb in declaration order but leave gaps,
 * so ids can be compared for equality but not computed from one another.
 */
package unnamed;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java gives it a public
 * no-argument one, and an instance would carry no state because every member is static. Reading a
 * literal-initialized field from another class never loads this class, since javac folds the value
 * into the caller. Reading any blank-final field triggers initialization, which runs the static
 * block once before the value is returned.
 */
public final class StringResources3 {

    /**
     * Opens an unbroken run: the 27 abc_ fields from here to abc_toolbar_collapse_description take
     * 2131886081 through 2131886107, one each, since 2131886107 - 2131886081 + 1 = 27. Because
     * this field has a literal initializer, it is a constant variable, so case
     * StringResources3.abc_action_bar_home_description compiles as a switch label. Its value is
     * inlined into every class that names it, so if the literal changes, those classes keep the
     * old number until they are recompiled.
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
     * Takes 2131886108, the next value after the abc_ run, but the field below jumps to
     * 2131886111, and no field in this class holds 2131886109 or 2131886110. Ids here are
     * therefore not dense, and adding an offset to one id, such as accept + 1, lands on a number
     * that no field holds.
     */
    public static final int accept = 2131886108;

    public static final int account_sendo_phone_or_email = 2131886111;

    public static final int account_title_toolbar = 2131886112;

    /**
     * The step from account_title_toolbar at 2131886112 to this field at 2131886123 is 11. Names
     * that look like a series, such as addCart, addCartFail and addCartSuccess, sit two apart
     * (2131886124, 2131886126, 2131886128) rather than one, so neighbouring names give no reliable
     * arithmetic link between their ids.
     */
    public static final int addAddress = 2131886123;

    public static final int addCart = 2131886124;

    public static final int addCartFail = 2131886126;

    public static final int addCartSuccess = 2131886128;

    public static final int add_image = 2131886130;

    /**
     * Differs from add_image only by the trailing 1, and the two ids are adjacent but distinct,
     * 2131886130 and 2131886131. The digit is part of the name, and picking the wrong one of the
     * pair yields the other id with no compile error, since both are plain ints.
     */
    public static final int add_image1 = 2131886131;

    public static final int add_more_replys = 2131886133;

    public static final int add_new_shipping_address = 2131886134;

    public static final int alert = 2131886139;

    public static final int all = 2131886140;

    /**
     * Same pattern as add_image1: all is 2131886140 and all1 is 2131886141, two separate ids whose
     * names differ only by the digit, so a mix-up between them compiles and quietly selects the
     * neighbour.
     */
    public static final int all1 = 2131886141;

    public static final int all_cate_promotion = 2131886142;

    public static final int all_cate_promotion_app = 2131886143;

    public static final int all_cate_recommend = 2131886144;

    public static final int all_fillter_rating = 2131886145;

    public static final int all_image = 2131886146;

    public static final int all_select = 2131886147;

    public static final int almost_solt_out = 2131886148;

    public static final int androidx_startup = 2131886152;

    public static final int app_cod_left = 2131886153;

    public static final int app_name = 2131886156;

    public static final int app_wallet_payment = 2131886157;

    public static final int appbar_scrolling_view_behavior = 2131886158;

    public static final int applied_shop_voucher = 2131886159;

    /**
     * First of the 46 blank finals. With no initializer here, Java requires the static block to
     * assign it exactly once, or compilation fails. Because it is not a constant variable, it
     * cannot be a case label or an annotation element value: case StringResources3.apply is
     * rejected while case StringResources3.accept is accepted. Its runtime value, 2131886160, sits
     * between applied_shop_voucher at 2131886159 and apply_time at 2131886162, next to apply_later
     * at 2131886161.
     */
    public static final int apply;

    /**
     * Blank final assigned 2131886161, completing the run from 2131886159 to 2131886162 with apply
     * and the two literal neighbours. Unlike those neighbours, a caller reading it fetches the
     * field at run time rather than carrying an inlined copy, so a changed value here reaches
     * callers without recompiling them.
     */
    public static final int apply_later;

    public static final int apply_time = 2131886162;

    public static final int articles_list_fragment_error_message = 2131886165;

    public static final int articles_list_fragment_no_articles_found = 2131886166;

    public static final int articles_search_results_list_fragment_contact_us = 2131886167;

    public static final int articles_search_results_list_fragment_error_message = 2131886168;

    public static final int articles_search_results_list_fragment_no_articles_found = 2131886169;

    public static final int asset_statements = 2131886173;

    public static final int attribute_group = 2131886175;

    /**
     * Blank final set to 2131886176, the one value between attribute_group at 2131886175 and
     * attribute_value at 2131886177, so the three names form a run of consecutive ids that mixes
     * both initialization styles. Renaming or removing this field means editing both this
     * declaration and its assignment in the static block, or the compiler reports an unassigned
     * final or an unknown name.
     */
    public static final int attribute_option;

    public static final int attribute_value = 2131886177;

    public static final int authen_forget_password = 2131886180;

    public static final int authen_no_account = 2131886181;

    public static final int authen_title_login = 2131886182;

    public static final int authen_title_password = 2131886183;

    public static final int awarded = 2131886184;

    /**
     * Jumps from awarded at 2131886184 to 2131886296, a gap of 112 values that no field in this
     * class uses. Position in this listing therefore says nothing about how far apart two ids are.
     */
    public static final int back_to_home_page = 2131886296;

    public static final int base_report_failed = 2131886299;

    public static final int base_report_success = 2131886300;

    public static final int benefit_rating_product_detail = 2131886304;

    /**
     * Blank final assigned 2131886306. Its literal neighbours are benefit_rating_product_detail at
     * 2131886304 and bottom_sheet_behavior at 2131886308, so 2131886305 and 2131886307 go to no
     * field here, and stepping by one from either neighbour does not reach this id.
     */
    public static final int best_voucher;

    public static final int bottom_sheet_behavior = 2131886308;

    public static final int bottom_sheet_option_camera = 2131886309;

    public static final int bottom_sheet_option_gallery = 2131886310;

    public static final int bottom_sheet_option_heading = 2131886311;

    public static final int bottomsheet_action_expand_halfway = 2131886312;

    public static final int brand_banner_tooltip = 2131886313;

    public static final int brand_empty = 2131886314;

    public static final int brand_refund = 2131886315;

    public static final int brand_senmall = 2131886316;

    public static final int brand_view_more = 2131886318;

    /**
     * Starts the btn_ group, which runs from 2131886326 to 2131886349. That span has 24 values for
     * 23 fields, because 2131886342, between btn_like and btn_non_accept, belongs to none of them.
     * A loop or table that assumes btn_ ids are contiguous would hit that hole.
     */
    public static final int btn_accept = 2131886326;

    public static final int btn_apply_voucher = 2131886327;

    public static final int btn_buy_now = 2131886328;

    public static final int btn_cancel = 2131886329;

    public static final int btn_cancel_filter = 2131886330;

    public static final int btn_change_rate = 2131886331;

    public static final int btn_chat = 2131886332;

    public static final int btn_close_claim = 2131886333;

    public static final int btn_confirm = 2131886334;

    public static final int btn_contact_sendo = 2131886335;

    public static final int btn_delete = 2131886336;

    public static final int btn_dispute = 2131886337;

    public static final int btn_filter = 2131886338;

    public static final int btn_filter_product_listing = 2131886339;

    public static final int btn_follow_shop = 2131886340;

    public static final int btn_like = 2131886341;

    /**
     * Takes 2131886343, two above btn_like at 2131886341; this is the only break in the otherwise
     * consecutive btn_ run.
     */
    public static final int btn_non_accept = 2131886343;

    public static final int btn_product_category = 2131886344;

    public static final int btn_rate = 2131886345;

    public static final int btn_rate_2 = 2131886346;

    public static final int btn_select_all = 2131886347;

    public static final int btn_select_prd = 2131886348;

    public static final int btn_tracking_number = 2131886349;

    public static final int buy_count = 2131886358;

    public static final int buy_more = 2131886361;

    public static final int buy_now = 2131886362;

    public static final int buy_together = 2131886364;

    public static final int call_api_error = 2131886366;

    /**
     * Blank final assigned 2131886394 in the static block, with can_not_buy_other at 2131886395
     * right after it. The literal above, call_api_error, holds 2131886366 and the one below,
     * cancel_linked_facebook, holds 2131886398, so these two ids fall inside a stretch that no
     * other field here uses.
     */
    public static final int can_not_buy_2_shops_at_the_same_time;

    /**
     * Blank final assigned 2131886395, one above the field before it. Both are blank finals, so
     * neither can appear as a switch case label, even though their values never change after
     * initialization.
     */
    public static final int can_not_buy_other;

    public static final int cancel_linked_facebook = 2131886398;

    public static final int cancel_linked_google = 2131886399;

    public static final int cancel_order = 2131886400;

    public static final int cancel_order_description = 2131886402;

    public static final int cancel_order_number = 2131886404;

    public static final int cancel_reason = 2131886406;

    public static final int cancel_update = 2131886407;

    public static final int canceled = 2131886408;

    public static final int cancle_dialog = 2131886409;

    public static final int cannot_receive_otp = 2131886411;

    /**
     * Blank final assigned 2131886412, one above cannot_receive_otp at 2131886411, while
     * cant_receive_otp below holds 2131886416. The two similarly named otp fields hold ids five
     * apart, so they are not interchangeable.
     */
    public static final int cannot_update_quantity;

    public static final int cant_receive_otp = 2131886416;

    public static final int capture = 2131886417;

    public static final int cart_empty = 2131886419;

    /**
     * Blank final assigned 2131886421, between cart_empty at 2131886419 and
     * categories_list_fragment_error_message at 2131886426, so it is adjacent by value to neither
     * literal.
     */
    public static final int cart_title;

    public static final int categories_list_fragment_error_message = 2131886426;

    public static final int categories_list_fragment_no_categories_found = 2131886427;

    public static final int category = 2131886428;

    public static final int certified_shop = 2131886430;

    public static final int changeToDefaultAddress = 2131886431;

    public static final int change_coin_confirm = 2131886432;

    public static final int change_coin_error = 2131886433;

    public static final int change_coin_get_coin = 2131886434;

    public static final int change_coin_go_shop = 2131886435;

    public static final int change_coin_later = 2131886436;

    public static final int change_coin_loading = 2131886437;

    public static final int change_coin_my_voucher = 2131886438;

    public static final int change_coin_now = 2131886439;

    public static final int change_coin_ok = 2131886440;

    public static final int change_key = 2131886441;

    public static final int change_password = 2131886442;

    public static final int change_password_success = 2131886443;

    public static final int character_counter_content_description = 2131886444;

    public static final int character_counter_overflowed_content_description = 2131886445;

    public static final int character_counter_pattern = 2131886446;

    /**
     * Begins the chat_ block: 39 fields from here down to chat_voucher_price_discount take the
     * consecutive values 2131886447 to 2131886485, none skipped. Within this block each id is
     * therefore the previous one plus one, but that holds only while no field is inserted or
     * removed.
     */
    public static final int chat_bot_sendo_farm_error = 2131886447;

    public static final int chat_bot_sendo_farm_error_desc = 2131886448;

    public static final int chat_detail_error = 2131886449;

    public static final int chat_detail_time_label = 2131886450;

    public static final int chat_hint = 2131886451;

    public static final int chat_history_screen_title = 2131886452;

    public static final int chat_history_title = 2131886453;

    public static final int chat_image_selected = 2131886454;

    public static final int chat_list_error = 2131886455;

    public static final int chat_message_pull_to_load_db_wc = 2131886456;

    public static final int chat_message_status_failed = 2131886457;

    public static final int chat_message_status_seen = 2131886458;

    public static final int chat_message_status_sent = 2131886459;

    public static final int chat_no_history_message = 2131886460;

    public static final int chat_no_history_message_found = 2131886461;

    public static final int chat_no_history_sub_message = 2131886462;

    public static final int chat_no_product = 2131886463;

    public static final int chat_no_product_found = 2131886464;

    public static final int chat_no_product_retry = 2131886465;

    public static final int chat_notification = 2131886466;

    public static final int chat_order_claim = 2131886467;

    public static final int chat_order_have_been_rated = 2131886468;

    public static final int chat_order_title_action_bar = 2131886469;

    public static final int chat_picture_count_max = 2131886470;

    public static final int chat_product_title_action_bar = 2131886471;

    public static final int chat_ratio_label = 2131886472;

    public static final int chat_ratio_text = 2131886473;

    public static final int chat_ratio_text_updating = 2131886474;

    public static final int chat_response_text = 2131886475;

    public static final int chat_search_hint = 2131886476;

    public static final int chat_search_product = 2131886477;

    public static final int chat_search_product_of = 2131886478;

    public static final int chat_send = 2131886479;

    public static final int chat_sendofarm_hint = 2131886480;

    public static final int chat_time_label = 2131886481;

    public static final int chat_voucher_date_expire = 2131886482;

    public static final int chat_voucher_date_expired = 2131886483;

    public static final int chat_voucher_expire = 2131886484;

    public static final int chat_voucher_price_discount = 2131886485;

    public static final int check_network_connection = 2131886487;

    public static final int checkout_title = 2131886489;

    public static final int chi_tiet = 2131886490;

    public static final int chip_text = 2131886491;

    public static final int choose_bod = 2131886494;

    public static final int choose_dob = 2131886495;

    public static final int choose_gender_required = 2131886497;

    public static final int choose_gender_required_in_update_user_info = 2131886498;

    public static final int choose_ward = 2131886501;

    public static final int chua_co_danh_gia = 2131886503;

    public static final int city = 2131886504;

    public static final int city1 = 2131886505;

    public static final int claim_id_title = 2131886506;

    public static final int claim_image_title = 2131886507;

    public static final int claim_reason_title = 2131886508;

    public static final int claim_send_btn = 2131886509;

    public static final int claim_status_title = 2131886510;

    public static final int claim_title = 2131886511;

    public static final int clear_text_end_icon_content_description = 2131886513;

    public static final int cod_paid = 2131886514;

    public static final int collapse = 2131886516;

    public static final int collect_filter = 2131886517;

    /**
     * Starts a group sharing one prefix whose values are not contiguous: 2131886521, then
     * 2131886523 to 2131886536, then 2131886548 to 2131886555. No field in this class holds
     * 2131886522 or any of 2131886537 through 2131886547.
     */
    public static final int com_facebook_device_auth_instructions = 2131886521;

    public static final int com_facebook_image_download_unknown_error = 2131886523;

    public static final int com_facebook_internet_permission_error_message = 2131886524;

    public static final int com_facebook_internet_permission_error_title = 2131886525;

    public static final int com_facebook_like_button_liked = 2131886526;

    public static final int com_facebook_like_button_not_liked = 2131886527;

    public static final int com_facebook_loading = 2131886528;

    public static final int com_facebook_loginview_cancel_action = 2131886529;

    public static final int com_facebook_loginview_log_in_button = 2131886530;

    public static final int com_facebook_loginview_log_in_button_continue = 2131886531;

    public static final int com_facebook_loginview_log_in_button_long = 2131886532;

    public static final int com_facebook_loginview_log_out_action = 2131886533;

    public static final int com_facebook_loginview_log_out_button = 2131886534;

    public static final int com_facebook_loginview_logged_in_as = 2131886535;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886536;

    public static final int com_facebook_send_button_text = 2131886548;

    public static final int com_facebook_share_button_text = 2131886549;

    public static final int com_facebook_smart_device_instructions = 2131886550;

    public static final int com_facebook_smart_device_instructions_or = 2131886551;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131886552;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886553;

    public static final int com_facebook_smart_login_confirmation_title = 2131886554;

    public static final int com_facebook_tooltip_default = 2131886555;

    public static final int combined_payment = 2131886559;

    public static final int combined_payment_total = 2131886560;

    public static final int combo_discount = 2131886561;

    public static final int comment_notification = 2131886562;

    /**
     * Opens a run that continues through common_signin_button_text_long: 18 fields with the
     * consecutive values 2131886563 to 2131886580. company, at 2131886581, extends it one step
     * further.
     */
    public static final int common_google_play_services_enable_button = 2131886563;

    public static final int common_google_play_services_enable_text = 2131886564;

    public static final int common_google_play_services_enable_title = 2131886565;

    public static final int common_google_play_services_install_button = 2131886566;

    public static final int common_google_play_services_install_text = 2131886567;

    public static final int common_google_play_services_install_title = 2131886568;

    public static final int common_google_play_services_notification_channel_name = 2131886569;

    public static final int common_google_play_services_notification_ticker = 2131886570;

    public static final int common_google_play_services_unknown_issue = 2131886571;

    public static final int common_google_play_services_unsupported_text = 2131886572;

    public static final int common_google_play_services_update_button = 2131886573;

    public static final int common_google_play_services_update_text = 2131886574;

    public static final int common_google_play_services_update_title = 2131886575;

    public static final int common_google_play_services_updating_text = 2131886576;

    public static final int common_google_play_services_wear_update_text = 2131886577;

    public static final int common_open_on_phone = 2131886578;

    public static final int common_signin_button_text = 2131886579;

    public static final int common_signin_button_text_long = 2131886580;

    public static final int company = 2131886581;

    public static final int complete_button = 2131886584;

    public static final int complete_order = 2131886585;

    public static final int complete_security_authen = 2131886586;

    public static final int completed_order = 2131886587;

    public static final int condition_voucher = 2131886589;

    public static final int confirm = 2131886590;

    public static final int confirm1 = 2131886591;

    public static final int confirm_account = 2131886592;

    /**
     * Blank final assigned 2131886594. confirm_account above holds 2131886592 and
     * confirm_delete_shipping_address below holds 2131886595, so no field here uses 2131886593,
     * and this id's nearest neighbour by value is the literal that follows it.
     */
    public static final int confirm_delete;

    public static final int confirm_delete_shipping_address = 2131886595;

    public static final int confirm_late = 2131886597;

    public static final int confirm_logout = 2131886598;

    public static final int confirm_new_password = 2131886599;

    public static final int confirm_order = 2131886600;

    public static final int confirm_phone_to_buy_easier = 2131886603;

    public static final int confirmed_order = 2131886607;

    public static final int confirming_received_order_dialog_message_normal_shop = 2131886608;

    public static final int confirming_received_order_dialog_message_shop_mall = 2131886609;

    public static final int confirming_received_order_dialog_not_received = 2131886610;

    public static final int confirming_received_order_dialog_received = 2131886611;

    public static final int confirming_received_order_dialog_title = 2131886612;

    public static final int connect_server_error_content = 2131886613;

    public static final int connect_server_error_title = 2131886614;

    public static final int construction = 2131886616;

    public static final int contact_fragment_description_hint = 2131886617;

    public static final int contact_fragment_email_hint = 2131886618;

    public static final int contact_fragment_email_validation_error = 2131886619;

    public static final int contact_fragment_send_button_label = 2131886620;

    public static final int content_anonymous = 2131886622;

    public static final int content_copy_support_order = 2131886625;

    public static final int content_dialog_without_list = 2131886626;

    public static final int content_no_anonymous = 2131886627;

    public static final int content_support_order = 2131886628;

    public static final int continue_btn = 2131886630;

    public static final int continue_login_by_facebook = 2131886631;

    public static final int continue_login_by_google = 2131886632;

    public static final int copy_code = 2131886637;

    public static final int copy_toast_msg = 2131886638;

    public static final int copy_voucher_code = 2131886639;

    public static final int correct = 2131886640;

    public static final int create_address_success = 2131886643;

    public static final int create_new_password = 2131886644;

    /**
     * Breaks the alphabetical order of the names around it, yet its value, 2131886648, lies above
     * create_new_password at 2131886644 and below current_password at 2131886651. Here the listing
     * follows id value, not spelling, and the other fields that share this word follow the same
     * pattern further down.
     */
    public static final int create_evrevex_wallet = 2131886648;

    public static final int current_password = 2131886651;

    public static final int da_co_sendo_id = 2131886655;

    public static final int da_su_dung = 2131886656;

    public static final int daily_sale_remain = 2131886657;

    public static final int day_left = 2131886658;

    public static final int deal_today = 2131886659;

    public static final int defaultAddress = 2131886660;

    public static final int default_error_message = 2131886661;

    public static final int default_notification_channel_id = 2131886665;

    public static final int default_shipping_address = 2131886666;

    /**
     * Holds only an int id, 2131886671, like every field here; this class does not store the text
     * that the id names. It and define_roundedimageview below have no blank line between them, but
     * they are separate declarations with consecutive values.
     */
    public static final int default_web_client_id_stg = 2131886671;
    public static final int define_roundedimageview = 2131886672;

    /**
     * Blank final assigned 2131886673, the first of a stretch where literal and blank-final fields
     * mix. delete_address_shipping_failed at 2131886674 and delete_all_account at 2131886675 are
     * literals, then delete_all_item_selected at 2131886676 is blank. The three fields after it
     * resume at 2131886679, so 2131886677 and 2131886678 are unused here.
     */
    public static final int delete;

    public static final int delete_address_shipping_failed = 2131886674;

    public static final int delete_all_account = 2131886675;

    public static final int delete_all_item_selected;

    /**
     * Blank final assigned 2131886679. With delete_number_item at 2131886680 and
     * delete_number_item_selected at 2131886681, it forms three consecutive ids, all assigned in
     * the static block in this same order.
     */
    public static final int delete_item_from_cart;

    public static final int delete_number_item;

    public static final int delete_number_item_selected;

    public static final int deliveried = 2131886682;

    public static final int desc_camera_permission = 2131886683;

    public static final int desc_location_permission = 2131886684;

    public static final int desc_photo_permission = 2131886685;

    public static final int desc_voice_permission = 2131886686;

    /**
     * First of three blank finals assigned 2131886687, 2131886688 and 2131886689, directly after
     * desc_voice_permission at 2131886686. detail follows at 2131886690, and device_not_support
     * resumes the literals at 2131886693.
     */
    public static final int description_sendo_voucher_all;

    public static final int description_sendo_voucher_promotion;

    public static final int description_sendo_voucher_shipping;

    public static final int detail;

    public static final int device_not_support = 2131886693;

    public static final int dialog_cart_del_content = 2131886694;

    public static final int dialog_cart_del_title = 2131886695;

    public static final int dialog_choose_gender_description = 2131886696;

    public static final int dialog_choose_gender_title = 2131886697;

    public static final int dialog_confirm_btn_no = 2131886698;

    public static final int dialog_confirm_btn_yes = 2131886699;

    /**
     * These six declarations are packed without blank lines but are independent of each other.
     * Their values are 2131886700, 2131886701, 2131886702, then 2131886704, 2131886705 and
     * 2131886708, so the packing does not mark a consecutive run.
     */
    public static final int dialog_request_follow_shop_invite = 2131886700;
    public static final int dialog_request_follow_shop_thank = 2131886701;
    public static final int dialog_request_follow_shop_title = 2131886702;
    public static final int disconnect_server = 2131886704;
    public static final int discount = 2131886705;
    public static final int discount_senmall_home = 2131886708;

    public static final int discount_text_flash_deal = 2131886709;

    /**
     * Blank final assigned 2131886710, between discount_text_flash_deal at 2131886709 and
     * discount_voucher_percent at 2131886711, making three consecutive ids across two
     * initialization styles.
     */
    public static final int discount_title;

    public static final int discount_voucher_percent = 2131886711;

    public static final int display_name = 2131886712;

    public static final int district = 2131886713;

    public static final int district1 = 2131886714;

    /**
     * Blank final assigned 2131886717, with do_you_want_to_select_other_shop next at 2131886718.
     * Both sit just below dob at 2131886719, while district1 above holds 2131886714.
     */
    public static final int do_you_want_to_select_other_product;

    public static final int do_you_want_to_select_other_shop;

    public static final int dob = 2131886719;

    /**
     * Blank final assigned 2131886720, one above dob at 2131886719 and two below dum_text_flow at
     * 2131886722.
     */
    public static final int done;

    public static final int dum_text_flow = 2131886722;

    public static final int dung_ngay = 2131886723;

    /**
     * Blank final assigned 2131886729. The nearest literals are dung_ngay at 2131886723 and
     * edit_address_shipping at 2131886730.
     */
    public static final int edit;

    public static final int edit_address_shipping = 2131886730;

    public static final int edit_image = 2131886731;

    public static final int edit_info = 2131886732;

    public static final int edit_user_profile_enter_email = 2131886733;

    public static final int edit_user_profile_enter_phone_number = 2131886734;

    /**
     * Begins 17 ef_ fields with the consecutive values 2131886735 through 2131886751. The run
     * continues without a break into email_active_msg at 2131886752 and the email_ fields after
     * it, up to 2131886757.
     */
    public static final int ef_camera = 2131886735;

    public static final int ef_done = 2131886736;

    public static final int ef_error_create_image_file = 2131886737;

    public static final int ef_error_no_camera = 2131886738;

    public static final int ef_error_null_cursor = 2131886739;

    public static final int ef_image_directory = 2131886740;

    public static final int ef_ltitle_permission_denied = 2131886741;

    public static final int ef_msg_empty_images = 2131886742;

    public static final int ef_msg_limit_images = 2131886743;

    public static final int ef_msg_no_camera_permission = 2131886744;

    public static final int ef_msg_no_write_external_permission = 2131886745;

    public static final int ef_ok = 2131886746;

    public static final int ef_permission_write_external_rationale = 2131886747;

    public static final int ef_selected = 2131886748;

    public static final int ef_selected_with_limit = 2131886749;

    public static final int ef_title_folder = 2131886750;

    public static final int ef_title_select_image = 2131886751;

    public static final int email_active_msg = 2131886752;

    public static final int email_field_empty = 2131886753;

    public static final int email_label = 2131886754;

    public static final int email_not_exist = 2131886755;

    public static final int email_not_require = 2131886756;

    public static final int email_not_verify = 2131886757;

    public static final int empty_address_1 = 2131886759;

    public static final int empty_address_2 = 2131886760;

    public static final int empty_back = 2131886761;

    public static final int empty_cart = 2131886762;

    public static final int empty_cart_title = 2131886763;

    public static final int empty_news_feed = 2131886767;

    public static final int empty_rating_list = 2131886768;

    public static final int empty_view_rating = 2131886773;

    public static final int empty_voucher = 2131886774;

    public static final int end_at = 2131886777;

    public static final int end_font = 2131886778;

    public static final int enter_email_phone = 2131886779;

    public static final int enter_new_password = 2131886780;

    public static final int enter_phone = 2131886781;

    public static final int enter_phone_to_receive_otp = 2131886782;

    public static final int enter_phone_to_signup = 2131886783;

    public static final int enter_shop = 2131886784;

    public static final int error = 2131886787;

    public static final int error_blank_full_address = 2131886789;

    public static final int error_blank_phone_number = 2131886790;

    public static final int error_blank_user_name = 2131886791;

    /**
     * The digits in this name and the next are part of the identifier, not the id: error_code_10
     * holds 2131886793 and error_code_1003003 holds 2131886794. A numeric code therefore cannot be
     * turned into one of these fields by arithmetic on the code.
     */
    public static final int error_code_10 = 2131886793;

    public static final int error_code_1003003 = 2131886794;

    public static final int error_icon_content_description = 2131886796;

    /**
     * Values follow the text order of the names, not their numeric order: _25 gets 2131886797,
     * ahead of _6 at 2131886798 and _8 at 2131886799, because the character 2 sorts before 6 and
     * 8. The same happens below, where error_over_100_characters at 2131886803 comes before
     * error_over_50_characters at 2131886804.
     */
    public static final int error_input_change_password_25 = 2131886797;

    public static final int error_input_change_password_6 = 2131886798;

    public static final int error_input_change_password_8 = 2131886799;

    public static final int error_input_phone = 2131886800;

    public static final int error_input_same = 2131886801;

    public static final int error_over_100_characters = 2131886803;

    public static final int error_over_50_characters = 2131886804;

    public static final int error_rating_again = 2131886810;

    public static final int error_send_rating = 2131886811;

    public static final int error_social_login = 2131886812;

    public static final int error_social_login_facebook = 2131886813;

    public static final int error_social_login_google = 2131886814;

    public static final int error_special_character = 2131886815;

    public static final int error_upload_image = 2131886820;

    public static final int error_voucher = 2131886821;

    public static final int evaluation_and_comment = 2131886822;

    public static final int exit = 2131886823;

    public static final int exitsCart = 2131886824;

    public static final int expand = 2131886863;

    public static final int exposed_dropdown_menu_content_description = 2131886864;

    public static final int extension_file = 2131886866;

    public static final int fab_transformation_scrim_behavior = 2131886867;

    public static final int fab_transformation_sheet_behavior = 2131886868;

    public static final int facebook = 2131886869;

    public static final int facebook_app_id = 2131886870;

    public static final int fag_tooltip_message = 2131886871;

    public static final int fallback_menu_item_copy_link = 2131886872;

    public static final int fallback_menu_item_open_in_browser = 2131886873;

    public static final int fallback_menu_item_share_link = 2131886874;

    /**
     * Blank final assigned 2131886875, between fallback_menu_item_share_link at 2131886874 and
     * favourite_fragment_dialog_remove_cancel at 2131886876. The spellings favorite and favourite
     * appear here as distinct prefixes whose ids are one apart.
     */
    public static final int favorite_number_products;

    public static final int favourite_fragment_dialog_remove_cancel = 2131886876;

    public static final int favourite_fragment_dialog_remove_msg = 2131886877;

    public static final int favourite_fragment_dialog_remove_ok = 2131886878;

    public static final int favourite_fragment_error_load_data = 2131886879;

    public static final int favourite_fragment_title_product = 2131886880;

    public static final int favourite_fragment_title_shop = 2131886881;

    public static final int favourite_product_cancel = 2131886882;

    public static final int favourite_product_fragment_dialog_remove_title = 2131886883;

    public static final int favourite_product_fragment_empty_like_product = 2131886884;

    public static final int favourite_product_fragment_unlike_failed = 2131886885;

    public static final int favourite_shop_fragment_dialog_remove_title = 2131886886;

    public static final int favourite_shop_fragment_empty_followed_shop = 2131886887;

    public static final int favourite_shop_fragment_unlike_failed = 2131886888;

    public static final int fb_login_protocol_scheme = 2131886889;

    public static final int fcm_fallback_notification_channel_label = 2131886890;

    public static final int feed_comment_empty = 2131886892;

    public static final int female = 2131886893;

    public static final int filter_broadcast = 2131886895;

    public static final int filter_count = 2131886896;

    public static final int filter_max_price_hint = 2131886900;

    public static final int filter_min_price_hint = 2131886902;

    public static final int final_price = 2131886906;

    public static final int final_total_payment = 2131886907;

    public static final int find_shop = 2131886909;

    public static final int find_similar_product = 2131886910;

    public static final int finish_intro = 2131886918;

    public static final int firebase_database_url_stg = 2131886921;

    public static final int five_star_fillter_rating = 2131886923;

    public static final int follow_order = 2131886926;

    public static final int follow_shop = 2131886928;

    public static final int for_you = 2131886935;

    public static final int forget_pass = 2131886936;

    public static final int forgot_password = 2131886937;

    public static final int format_day = 2131886942;

    public static final int format_hour_minute_second = 2131886944;

    public static final int format_text_bold_black = 2131886947;

    public static final int format_text_bold_orange = 2131886948;

    public static final int four_star_fillter_rating = 2131886953;

    public static final int free_ship = 2131886954;

    public static final int from_eight_words = 2131886955;

    public static final int full_name = 2131886956;

    public static final int full_name_empty = 2131886957;

    public static final int full_name_max_length = 2131886958;

    public static final int full_name_not_null = 2131886959;

    public static final int gcm_defaultSenderId_stg = 2131886962;

    public static final int gender = 2131886964;

    public static final int get_discount_shop = 2131886967;

    public static final int get_more_voucher = 2131886968;

    public static final int good_order = 2131886972;

    public static final int google = 2131886973;

    public static final int google_api_key_stg = 2131886975;

    public static final int google_app_id_stg = 2131886977;

    public static final int google_crash_reporting_api_key_stg = 2131886979;

    public static final int google_storage_bucket_stg = 2131886981;

    public static final int grand_total_title = 2131886983;

    public static final int has_image_fillter_rating = 2131886997;

    public static final int hasnt_utils = 2131886998;

    public static final int hasnt_voucher = 2131886999;

    public static final int header_title_login = 2131887000;

    public static final int header_title_login_by_otp = 2131887001;

    public static final int header_title_login_by_verify_code = 2131887002;

    public static final int header_title_sign_up_otp = 2131887003;

    public static final int hello = 2131887004;

    public static final int hello_blank_fragment = 2131887005;

    public static final int het_han = 2131887006;

    public static final int het_hang = 2131887007;

    public static final int het_luot = 2131887008;

    public static final int hide_bottom_view_on_scroll_behavior = 2131887009;

    public static final int hint_city1 = 2131887010;

    public static final int hint_create_new_password = 2131887011;

    public static final int hint_district1 = 2131887012;

    public static final int hint_edit_text_comment = 2131887013;

    public static final int hint_edit_text_sub_comment = 2131887014;

    public static final int hint_shipping_address = 2131887018;

    public static final int hint_user_name_receiver = 2131887019;

    public static final int hint_user_phone_receiver = 2131887020;

    public static final int hint_ward1 = 2131887021;

    public static final int history_no_data_sub_title = 2131887023;

    public static final int history_no_data_title = 2131887024;

    public static final int hold_on = 2131887026;

    public static final int home_card_phone_input = 2131887027;

    public static final int home_card_phone_recharge = 2131887028;

    public static final int hour_left = 2131887030;

    public static final int icon_content_description = 2131887033;

    public static final int image = 2131887036;

    public static final int image_domain = 2131887038;

    public static final int image_from_customer = 2131887039;

    public static final int increment_id = 2131887040;

    public static final int increment_title = 2131887041;

    public static final int info_update_email = 2131887044;

    public static final int input_address = 2131887045;

    public static final int input_dob_hint = 2131887046;

    public static final int input_email_hint = 2131887047;

    public static final int input_full_name_hint = 2131887048;

    public static final int input_name_hint = 2131887049;

    public static final int input_new_otp = 2131887050;

    public static final int input_otp = 2131887051;

    public static final int input_password = 2131887052;

    public static final int input_password_hint = 2131887053;

    public static final int input_phone_number_hint = 2131887054;

    public static final int input_sendo_voucher = 2131887055;

    /**
     * Blank final assigned 2131887056, followed by input_shop_voucher_code at 2131887057. With the
     * literal above at 2131887055 and input_user_info below at 2131887058, the four form a
     * consecutive run whose middle two come from the static block.
     */
    public static final int input_sendo_voucher_code;

    public static final int input_shop_voucher_code;

    public static final int input_user_info = 2131887058;

    public static final int input_warning = 2131887059;

    public static final int instant_3h = 2131887060;

    public static final int internet_error_login = 2131887062;

    public static final int introduce_term = 2131887063;

    public static final int invalid_cart = 2131887066;

    public static final int invalid_data = 2131887069;

    public static final int invalid_email = 2131887070;

    public static final int invalid_email_enter_again = 2131887071;

    public static final int invalid_name = 2131887072;

    public static final int invalid_name_enter_again = 2131887073;

    public static final int invalid_phone = 2131887074;

    public static final int invalid_phone_enter_again = 2131887075;

    public static final int invalid_phone_number = 2131887076;

    public static final int item_view_role_description = 2131887080;

    public static final int judgement_history = 2131887081;

    public static final int key_color = 2131887082;

    public static final int label_logout = 2131887083;

    public static final int label_save = 2131887084;

    public static final int label_view_all = 2131887085;

    public static final int large_image = 2131887087;

    public static final int large_image_5mb = 2131887088;

    public static final int les_voucher_msg = 2131887089;

    /**
     * Nine library_roundedimageview_ fields take 2131887090 to 2131887098 in order with no gap.
     * Like the rest, they hold ids only, not the values their names describe.
     */
    public static final int library_roundedimageview_author = 2131887090;

    public static final int library_roundedimageview_authorWebsite = 2131887091;

    public static final int library_roundedimageview_isOpenSource = 2131887092;

    public static final int library_roundedimageview_libraryDescription = 2131887093;

    public static final int library_roundedimageview_libraryName = 2131887094;

    public static final int library_roundedimageview_libraryVersion = 2131887095;

    public static final int library_roundedimageview_libraryWebsite = 2131887096;

    public static final int library_roundedimageview_licenseId = 2131887097;

    public static final int library_roundedimageview_repositoryLink = 2131887098;

    public static final int like = 2131887099;

    public static final int like_most = 2131887100;

    public static final int like_product = 2131887101;

    public static final int limit_name = 2131887102;

    public static final int limit_street = 2131887103;

    public static final int linked_social_account_success = 2131887104;

    public static final int loading_linked = 2131887109;

    public static final int login_another = 2131887111;

    public static final int login_by_another_account = 2131887112;

    public static final int login_by_another_type = 2131887113;

    public static final int login_by_facebook = 2131887114;

    public static final int login_by_facebook_new = 2131887115;

    public static final int login_by_fpt_new = 2131887116;

    public static final int login_by_google = 2131887117;

    public static final int login_by_google_new = 2131887118;

    public static final int login_by_otp = 2131887119;

    public static final int login_by_otp_description = 2131887120;

    public static final int login_by_sms = 2131887121;

    public static final int login_failed = 2131887122;

    public static final int login_hint_account = 2131887123;

    public static final int login_not_success = 2131887124;

    public static final int login_not_success_des = 2131887125;

    public static final int login_progress = 2131887126;

    public static final int login_with_new_password_success = 2131887127;

    public static final int lotus_score_donated_empty = 2131887130;

    public static final int lotus_score_title = 2131887131;

    public static final int lotus_score_used_empty = 2131887132;

    public static final int lotus_title = 2131887133;

    public static final int loyalty_point_label = 2131887135;

    public static final int lucky_sale = 2131887136;

    public static final int male = 2131887138;

    public static final int manager_account = 2131887139;

    public static final int mark_as_read_all = 2131887140;

    /**
     * The material_ fields fall into two consecutive runs, 2131887141 to 2131887146 and 2131887152
     * to 2131887160, with no field here holding 2131887147 through 2131887151.
     */
    public static final int material_clock_display_divider = 2131887141;

    public static final int material_clock_toggle_content_description = 2131887142;

    public static final int material_hour_selection = 2131887143;

    public static final int material_hour_suffix = 2131887144;

    public static final int material_minute_selection = 2131887145;

    public static final int material_minute_suffix = 2131887146;

    public static final int material_slider_range_end = 2131887152;

    public static final int material_slider_range_start = 2131887153;

    public static final int material_timepicker_am = 2131887154;

    public static final int material_timepicker_clock_mode_description = 2131887155;

    public static final int material_timepicker_hour = 2131887156;

    public static final int material_timepicker_minute = 2131887157;

    public static final int material_timepicker_pm = 2131887158;

    public static final int material_timepicker_select_time = 2131887159;

    public static final int material_timepicker_text_input_mode_description = 2131887160;

    public static final int max_amount = 2131887161;

    /**
     * Blank final assigned 2131887162, filling the single slot between max_amount at 2131887161
     * and max_discount at 2131887163.
     */
    public static final int max_combo_can_buy;

    public static final int max_discount = 2131887163;

    public static final int max_discount_label = 2131887164;

    public static final int max_discount_value = 2131887165;

    public static final int max_image = 2131887166;

    public static final int maximum_cart = 2131887167;

    /**
     * Starts 36 mdtp_ fields holding the unbroken run 2131887168 to 2131887203. Some names end in
     * multiplier or typeface, but each field is still an int id, not a factor or a font.
     */
    public static final int mdtp_am = 2131887168;

    public static final int mdtp_ampm_circle_radius_multiplier = 2131887169;

    public static final int mdtp_cancel = 2131887170;

    public static final int mdtp_circle_radius_multiplier = 2131887171;

    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131887172;

    public static final int mdtp_date = 2131887173;

    public static final int mdtp_date_v1_monthyear = 2131887174;

    public static final int mdtp_date_v2_daymonthyear = 2131887175;

    public static final int mdtp_day_of_week_label_typeface = 2131887176;

    public static final int mdtp_day_picker_description = 2131887177;

    public static final int mdtp_deleted_key = 2131887178;

    public static final int mdtp_done_label = 2131887179;

    public static final int mdtp_hour_picker_description = 2131887180;

    public static final int mdtp_item_is_selected = 2131887181;

    public static final int mdtp_minute_picker_description = 2131887182;

    public static final int mdtp_numbers_radius_multiplier_inner = 2131887183;

    public static final int mdtp_numbers_radius_multiplier_normal = 2131887184;

    public static final int mdtp_numbers_radius_multiplier_outer = 2131887185;

    public static final int mdtp_ok = 2131887186;

    public static final int mdtp_pm = 2131887187;

    public static final int mdtp_radial_numbers_typeface = 2131887188;

    public static final int mdtp_sans_serif = 2131887189;

    public static final int mdtp_second_picker_description = 2131887190;

    public static final int mdtp_select_day = 2131887191;

    public static final int mdtp_select_hours = 2131887192;

    public static final int mdtp_select_minutes = 2131887193;

    public static final int mdtp_select_seconds = 2131887194;

    public static final int mdtp_select_year = 2131887195;

    public static final int mdtp_selection_radius_multiplier = 2131887196;

    public static final int mdtp_text_size_multiplier_inner = 2131887197;

    public static final int mdtp_text_size_multiplier_normal = 2131887198;

    public static final int mdtp_text_size_multiplier_outer = 2131887199;

    public static final int mdtp_time = 2131887200;

    public static final int mdtp_time_placeholder = 2131887201;

    public static final int mdtp_time_separator = 2131887202;

    public static final int mdtp_year_picker_description = 2131887203;

    public static final int message_from = 2131887205;

    public static final int message_status_403 = 2131887206;

    public static final int message_status_error = 2131887207;

    public static final int message_status_seen = 2131887208;

    public static final int message_status_sent = 2131887209;

    public static final int messenger_send_button_text = 2131887210;

    public static final int min_order_label = 2131887214;

    public static final int minus = 2131887215;

    public static final int minute_left = 2131887216;

    public static final int more_filter = 2131887218;

    /**
     * more_than_6_character at 2131887220 and more_than_8_character at 2131887221 are adjacent but
     * separate ids; as with the error_ fields, the digit in the name plays no part in the value.
     */
    public static final int more_than_6_character = 2131887220;

    public static final int more_than_8_character = 2131887221;

    public static final int msp = 2131887222;

    /**
     * Opens 35 consecutive ids, 2131887223 to 2131887257, covering the four mtrl_ badge and chip
     * fields and the 31 mtrl_picker_ fields below them.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887223;

    public static final int mtrl_chip_close_icon_content_description = 2131887224;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131887225;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131887226;

    public static final int mtrl_picker_a11y_next_month = 2131887227;

    public static final int mtrl_picker_a11y_prev_month = 2131887228;

    public static final int mtrl_picker_announce_current_selection = 2131887229;

    public static final int mtrl_picker_cancel = 2131887230;

    public static final int mtrl_picker_confirm = 2131887231;

    public static final int mtrl_picker_date_header_selected = 2131887232;

    public static final int mtrl_picker_date_header_title = 2131887233;

    public static final int mtrl_picker_date_header_unselected = 2131887234;

    public static final int mtrl_picker_day_of_week_column_header = 2131887235;

    public static final int mtrl_picker_invalid_format = 2131887236;

    public static final int mtrl_picker_invalid_format_example = 2131887237;

    public static final int mtrl_picker_invalid_format_use = 2131887238;

    public static final int mtrl_picker_invalid_range = 2131887239;

    public static final int mtrl_picker_navigate_to_year_description = 2131887240;

    public static final int mtrl_picker_out_of_range = 2131887241;

    public static final int mtrl_picker_range_header_only_end_selected = 2131887242;

    public static final int mtrl_picker_range_header_only_start_selected = 2131887243;

    public static final int mtrl_picker_range_header_selected = 2131887244;

    public static final int mtrl_picker_range_header_title = 2131887245;

    public static final int mtrl_picker_range_header_unselected = 2131887246;

    public static final int mtrl_picker_save = 2131887247;

    public static final int mtrl_picker_text_input_date_hint = 2131887248;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887249;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887250;

    public static final int mtrl_picker_text_input_day_abbr = 2131887251;

    public static final int mtrl_picker_text_input_month_abbr = 2131887252;

    public static final int mtrl_picker_text_input_year_abbr = 2131887253;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887254;

    public static final int mtrl_picker_toggle_to_day_selection = 2131887255;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887256;

    public static final int mtrl_picker_toggle_to_year_selection = 2131887257;

    public static final int mua_hang = 2131887258;

    public static final int my_rating_in_module = 2131887261;

    public static final int name = 2131887262;

    public static final int nav_footer_title_about = 2131887264;

    public static final int nav_footer_title_help_center = 2131887265;

    public static final int nav_footer_title_regulation = 2131887266;

    public static final int nav_footer_title_setting = 2131887267;

    public static final int nav_header_sub_comment = 2131887268;

    public static final int nav_header_title_best_sale = 2131887269;

    public static final int nav_header_title_event = 2131887270;

    public static final int nav_header_title_home = 2131887271;

    public static final int nav_header_title_installment = 2131887272;

    public static final int nav_header_title_list_brand = 2131887273;

    public static final int nav_header_title_login = 2131887274;

    public static final int nav_header_title_manage_account = 2131887275;

    public static final int nav_header_title_menu_v2 = 2131887276;

    public static final int nav_header_title_menu_walking_the_market = 2131887277;

    public static final int nav_header_title_promo = 2131887278;

    public static final int nav_header_title_share = 2131887279;

    public static final int nav_header_title_trademark = 2131887280;

    public static final int nav_header_title_trending = 2131887281;

    public static final int nav_notify_title_delete_all = 2131887282;

    public static final int nav_notify_title_read_all = 2131887283;

    public static final int new_hint_password = 2131887285;

    public static final int new_password = 2131887286;

    public static final int new_shipping_address = 2131887287;

    public static final int newest = 2131887288;

    public static final int news_feed_rating_message = 2131887289;

    public static final int news_feed_rating_message2 = 2131887290;

    public static final int newsfeed_comment_total = 2131887291;

    public static final int next_intro = 2131887292;

    public static final int no_address_shipping = 2131887294;

    public static final int no_address_shipping_sub = 2131887295;

    public static final int no_camera = 2131887296;

    public static final int no_image = 2131887302;

    public static final int no_internet = 2131887303;

    public static final int no_noti = 2131887306;

    public static final int no_noti_sub = 2131887307;

    public static final int no_order_to_rate = 2131887309;

    public static final int no_search_result = 2131887310;

    public static final int normal_shop = 2131887312;

    public static final int not_connect_internet = 2131887313;

    public static final int not_connect_internet_retry = 2131887314;

    public static final int not_description_product = 2131887315;

    public static final int not_internet = 2131887317;

    public static final int not_save_new_address = 2131887318;

    public static final int notification = 2131887321;

    public static final int notification_comment = 2131887322;

    public static final int notification_event = 2131887323;

    public static final int notification_event_empty = 2131887324;

    public static final int notification_order = 2131887325;

    public static final int notification_setting = 2131887326;

    public static final int notification_shop = 2131887327;

    public static final int notify_dialog_confirm_btn = 2131887328;

    public static final int notify_dialog_delete_confirm = 2131887329;

    public static final int notify_empty_dialog_message_content = 2131887330;

    public static final int notify_empty_dialog_message_title = 2131887331;

    /**
     * First of three blank finals assigned 2131887333, 2131887334 and 2131887335 in the static
     * block. number_shop_voucher right after them is a literal, 2131887336, so a switch over these
     * four ids could use only that last one as a case label.
     */
    public static final int number_sendo_voucher;

    public static final int number_sendo_voucher_applied;

    public static final int number_sendo_voucher_selected;

    public static final int number_shop_voucher = 2131887336;

    public static final int one_star_fillter_rating = 2131887338;

    public static final int or_login_by = 2131887343;

    public static final int or_sign_in_by = 2131887344;

    public static final int order = 2131887345;

    public static final int order_cancel_title = 2131887346;

    public static final int order_claim_cancel_button = 2131887347;

    public static final int order_claim_cancel_cause = 2131887348;

    public static final int order_claim_cancel_dialog_title = 2131887349;

    public static final int order_claim_cancel_total_payment_label = 2131887350;

    public static final int order_claim_deny_title = 2131887351;

    public static final int order_claim_disagree = 2131887352;

    public static final int order_claim_disagree_title = 2131887353;

    public static final int order_claim_folder_selection_title = 2131887354;

    public static final int order_claim_id_label = 2131887355;

    public static final int order_claim_log_cancel_reason_is_null = 2131887356;

    public static final int order_claim_require_add_pic = 2131887357;

    public static final int order_claim_require_add_reason = 2131887358;

    public static final int order_claim_require_input_detail = 2131887359;

    public static final int order_claiming_in_progress = 2131887360;

    public static final int order_detail_fragment_installment_bank = 2131887363;

    public static final int order_detail_fragment_installment_period = 2131887364;

    public static final int order_empty_with = 2131887365;

    public static final int order_error_empty = 2131887366;

    public static final int order_fragment_title = 2131887367;

    public static final int order_get_error = 2131887368;

    public static final int order_notification = 2131887369;

    public static final int order_receiver_email = 2131887370;

    public static final int order_wait_for_rating = 2131887371;

    /**
     * Begins 19 otp_ fields with the consecutive values 2131887372 to 2131887390. Fields ending in
     * _v2 or _paylater are separate ids placed by name order; for example, otp_sent_to_email_phone
     * holds 2131887379 and otp_sent_to_email_phone_v2 holds 2131887380.
     */
    public static final int otp_code = 2131887372;

    public static final int otp_detail = 2131887373;

    public static final int otp_hint_verify_code = 2131887374;

    public static final int otp_not_null = 2131887375;

    public static final int otp_resend_with_time = 2131887376;

    public static final int otp_resend_without_time = 2131887377;

    public static final int otp_send_code_again = 2131887378;

    public static final int otp_sent_to_email_phone = 2131887379;

    public static final int otp_sent_to_email_phone_v2 = 2131887380;

    public static final int otp_sent_to_number = 2131887381;

    public static final int otp_sent_to_number_paylater = 2131887382;

    public static final int otp_sent_to_phone_number = 2131887383;

    public static final int otp_sent_to_phone_number_v2 = 2131887384;

    public static final int otp_title = 2131887385;

    public static final int otp_trust_device_msg = 2131887386;

    public static final int otp_verify_code = 2131887387;

    public static final int otp_verify_code_again = 2131887388;

    public static final int otp_verify_success = 2131887389;

    public static final int otp_wrong_code = 2131887390;

    public static final int password = 2131887396;

    public static final int password_does_not_match = 2131887397;

    public static final int password_less_than_6 = 2131887398;

    public static final int password_need_at_least_6_character = 2131887399;

    public static final int password_need_at_least_8_character = 2131887400;

    public static final int password_toggle_content_description = 2131887401;

    public static final int path_password_eye = 2131887402;

    public static final int path_password_eye_mask_strike_through = 2131887403;

    public static final int path_password_eye_mask_visible = 2131887404;

    public static final int path_password_strike_through = 2131887405;

    public static final int pay = 2131887406;

    public static final int pay_cod = 2131887407;

    public static final int pay_online = 2131887410;

    public static final int percent = 2131887414;

    public static final int permission_message_camera = 2131887417;

    public static final int permission_message_location = 2131887418;

    public static final int permission_message_record = 2131887419;

    public static final int permission_message_write = 2131887420;

    public static final int permission_message_write_camera = 2131887421;

    public static final int permission_title = 2131887422;

    public static final int phone_active_msg = 2131887423;

    public static final int phone_email = 2131887424;

    public static final int phone_email_invalid = 2131887425;

    public static final int phone_email_place_holder = 2131887426;

    public static final int phone_is_exist = 2131887427;

    public static final int phone_number_has_verified = 2131887428;

    public static final int phone_number_has_verified_register = 2131887429;

    public static final int phone_place_holder = 2131887431;

    public static final int picture_count_max = 2131887433;

    public static final int place_autocomplete_clear_button = 2131887435;

    public static final int place_autocomplete_search_hint = 2131887436;

    public static final int please_reinput = 2131887447;

    public static final int please_try_again_later = 2131887448;

    public static final int plus = 2131887449;

    public static final int policy_confirm = 2131887450;

    public static final int policy_error = 2131887451;

    public static final int popular_today = 2131887453;

    public static final int popup_btn_update_attribute = 2131887454;

    public static final int popup_cancel_delay_agree = 2131887455;

    public static final int popup_cancel_delay_cancel = 2131887456;

    public static final int popup_cancel_delay_message = 2131887457;

    public static final int popup_cancel_delay_title = 2131887458;

    public static final int popup_cancel_message = 2131887459;

    public static final int popup_cancel_title = 2131887460;

    public static final int popup_confirm_delete_message = 2131887461;

    public static final int popup_confirm_delete_title = 2131887462;

    public static final int popup_exit_app_agree = 2131887463;

    public static final int popup_exit_app_cancel = 2131887464;

    public static final int popup_exit_app_message = 2131887465;

    public static final int popup_exit_app_title = 2131887466;

    public static final int post_fail_message = 2131887467;

    public static final int prd_attribute = 2131887469;

    public static final int prd_label = 2131887470;

    public static final int prd_name = 2131887471;

    public static final int price = 2131887475;

    public static final int price_discount = 2131887477;

    public static final int price_label = 2131887478;

    public static final int private_house = 2131887480;

    public static final int problem_with_login = 2131887481;

    public static final int process_change_back = 2131887482;

    public static final int product = 2131887483;

    public static final int product_best_sale = 2131887485;

    public static final int product_count_max = 2131887486;

    /**
     * The product_detail_ fields spread from 2131887487 to 2131887573 with many values skipped;
     * this field holds 2131887487, and product_detail_attribute_tilte below jumps to 2131887491.
     */
    public static final int product_detail_accept = 2131887487;

    public static final int product_detail_attribute_tilte = 2131887491;

    public static final int product_detail_attribute_title_color_ = 2131887493;

    public static final int product_detail_attribute_title_quantity = 2131887494;

    public static final int product_detail_change_title = 2131887504;

    public static final int product_detail_comment_delete_confirm = 2131887506;

    public static final int product_detail_comment_delete_success = 2131887507;

    public static final int product_detail_comment_notify = 2131887508;

    public static final int product_detail_comment_notify_1000 = 2131887509;

    public static final int product_detail_comment_success = 2131887510;

    public static final int product_detail_fee_ship = 2131887513;

    public static final int product_detail_feedback_comment_hint = 2131887514;

    public static final int product_detail_feedback_review = 2131887516;

    public static final int product_detail_feedback_review_empty = 2131887517;

    public static final int product_detail_feedback_review_empty1 = 2131887518;

    public static final int product_detail_follow_item = 2131887520;

    public static final int product_detail_image_rating_count = 2131887521;

    public static final int product_detail_info = 2131887522;

    public static final int product_detail_like = 2131887524;

    public static final int product_detail_location = 2131887525;

    public static final int product_detail_no_comment = 2131887526;

    public static final int product_detail_no_comment1 = 2131887527;

    public static final int product_detail_no_rating = 2131887530;

    public static final int product_detail_no_rating_title = 2131887532;

    public static final int product_detail_notify_choose_shipping = 2131887533;

    public static final int product_detail_qa = 2131887534;

    public static final int product_detail_qa_detail = 2131887535;

    public static final int product_detail_qa_detail_more = 2131887536;

    public static final int product_detail_qa_empty = 2131887537;

    public static final int product_detail_qa_title_normal = 2131887538;

    public static final int product_detail_quantity_stock = 2131887539;

    public static final int product_detail_quantity_stock_stupid_user_case = 2131887540;

    public static final int product_detail_rating_info_title = 2131887541;

    public static final int product_detail_rating_quatity = 2131887542;

    public static final int product_detail_rating_title = 2131887543;

    public static final int product_detail_relate_item = 2131887544;

    public static final int product_detail_review_quatity1 = 2131887545;

    public static final int product_detail_review_quatity2 = 2131887546;

    public static final int product_detail_sale_count = 2131887547;

    public static final int product_detail_send = 2131887548;

    public static final int product_detail_ship = 2131887549;

    public static final int product_detail_shipping_fee_shipping_address = 2131887550;

    public static final int product_detail_shipping_fee_time = 2131887551;

    public static final int product_detail_sub_comment_hint = 2131887553;

    public static final int product_detail_sub_comment_msg = 2131887554;

    public static final int product_detail_sub_comment_title = 2131887555;

    public static final int product_detail_support_shipping_fee_contact = 2131887556;

    public static final int product_detail_thanh_toan = 2131887557;

    public static final int product_detail_time = 2131887558;

    public static final int product_detail_title = 2131887559;

    public static final int product_detail_title_back = 2131887560;

    public static final int product_detail_title_back_new = 2131887561;

    public static final int product_detail_title_choose_delivery = 2131887562;

    public static final int product_detail_title_chosse_place = 2131887563;

    public static final int product_detail_title_comment_reply = 2131887565;

    public static final int product_detail_title_delete_comment = 2131887566;

    public static final int product_detail_title_delivery_contact = 2131887567;

    public static final int product_detail_title_delivery_free = 2131887568;

    public static final int product_detail_title_delivery_shipping = 2131887569;

    public static final int product_detail_title_follow = 2131887570;

    public static final int product_detail_title_no_region = 2131887571;

    public static final int product_detail_title_shipping_fee_v2 = 2131887572;

    public static final int product_detail_title_shop = 2131887573;

    public static final int product_list_no_rating = 2131887574;

    /**
     * Blank final assigned 2131887575, between product_list_no_rating at 2131887574 and
     * profile_negative_title at 2131887576, completing a run of three ids.
     */
    public static final int product_selected_is_empty;

    public static final int profile_negative_title = 2131887576;

    public static final int profile_notification_suggestion_content = 2131887577;

    public static final int profile_positive_title = 2131887578;

    public static final int progress = 2131887579;

    public static final int progress_update_user = 2131887580;

    public static final int project_id_stg = 2131887582;

    public static final int promotion = 2131887583;

    /**
     * Blank final assigned 2131887584, between promotion at 2131887583 and put_as_default_address
     * at 2131887585.
     */
    public static final int provisional;

    public static final int put_as_default_address = 2131887585;

    /**
     * Blank final assigned 2131887590. The literals around it are put_as_default_address at
     * 2131887585 and rate at 2131887593, so it is adjacent to neither.
     */
    public static final int quantity_remain;

    public static final int rate = 2131887593;

    public static final int rate_now = 2131887594;

    public static final int rating_again_success = 2131887596;

    public static final int rating_benefit = 2131887597;

    public static final int rating_history = 2131887598;

    public static final int rating_order_detail_1 = 2131887602;

    public static final int rating_order_detail_2 = 2131887603;

    public static final int rating_order_detail_3 = 2131887604;

    public static final int rating_order_detail_4 = 2131887605;

    public static final int rating_progress = 2131887606;

    public static final int rating_sendo = 2131887607;

    public static final int rating_star_fail = 2131887608;

    public static final int rating_success = 2131887609;

    public static final int rating_text_write_hint = 2131887610;

    public static final int rating_title = 2131887611;

    public static final int rating_title_v2 = 2131887612;

    public static final int rating_useful = 2131887613;

    public static final int rating_useful_default = 2131887614;

    public static final int re_apply_password_not_valid = 2131887615;

    public static final int read_all_noti = 2131887616;

    public static final int receive_noti_from_sendo = 2131887617;

    public static final int receive_noti_from_sendo_sub = 2131887618;

    public static final int receive_otp = 2131887619;

    public static final int receiver_noti_from_sendo = 2131887621;

    public static final int recommend_product_view_more = 2131887622;

    public static final int recommend_title = 2131887623;

    public static final int recover_password = 2131887624;

    public static final int recover_password_title = 2131887625;

    public static final int red_none_msp = 2131887626;

    public static final int reenter_valid_email = 2131887627;

    public static final int reenter_valide_password = 2131887628;

    public static final int register = 2131887631;

    public static final int register_account = 2131887632;

    public static final int register_failed = 2131887633;

    public static final int remain_product_cart = 2131887635;

    /**
     * Blank final assigned 2131887636, one above remain_product_cart at 2131887635; replys below
     * resumes at 2131887639.
     */
    public static final int remind_choose_product_first;

    public static final int replys = 2131887639;

    public static final int reputation_shop = 2131887641;

    public static final int request_list_fragment_error_message = 2131887643;

    public static final int request_list_fragment_no_requests = 2131887644;

    public static final int request_view_comment_entry_hint = 2131887650;

    public static final int require_login = 2131887651;

    public static final int require_max_price_greater_min_price = 2131887652;

    public static final int retry = 2131887654;

    public static final int return_cashback = 2131887655;

    public static final int retype = 2131887656;

    public static final int review_app_text = 2131887657;

    public static final int review_app_title = 2131887658;

    public static final int review_now = 2131887660;

    public static final int saled = 2131887669;

    public static final int saling = 2131887670;

    public static final int san_pham_tai_tro = 2131887671;

    public static final int sap_ap_dung = 2131887672;

    public static final int sap_het_han = 2131887673;

    public static final int save = 2131887675;

    public static final int save_change = 2131887676;

    public static final int save_code = 2131887677;

    public static final int save_image = 2131887678;

    public static final int save_voucher_successfull = 2131887681;

    public static final int saved = 2131887683;

    public static final int saved_discount_shop = 2131887684;

    public static final int saved_voucher = 2131887685;

    public static final int sdds_notify_nav_title = 2131887686;

    public static final int search_cancel = 2131887688;

    public static final int search_clear_suggest_history = 2131887689;

    public static final int search_district = 2131887690;

    public static final int search_error_empty = 2131887691;

    public static final int search_menu_title = 2131887693;

    public static final int search_region = 2131887694;

    public static final int search_shop_hint = 2131887695;

    public static final int search_title = 2131887696;

    public static final int search_title_sendo = 2131887697;

    public static final int search_trend_view = 2131887698;

    public static final int search_ward1 = 2131887699;

    public static final int sections_list_fragment_error_message = 2131887700;

    public static final int sections_list_fragment_no_sections_found = 2131887701;

    public static final int see = 2131887702;

    public static final int see_all = 2131887703;

    public static final int select_all = 2131887706;

    /**
     * Blank final assigned 2131887707, between select_all at 2131887706 and select_image at
     * 2131887708.
     */
    public static final int select_color;

    public static final int select_image = 2131887708;

    public static final int select_login_type = 2131887709;

    public static final int select_shipping_address = 2131887715;

    public static final int select_shop = 2131887716;

    /**
     * Blank final assigned 2131887717, one above select_shop at 2131887716 and three below selling
     * at 2131887720.
     */
    public static final int select_size;

    public static final int selling = 2131887720;

    public static final int selling_out = 2131887721;

    public static final int send_evaluation = 2131887724;

    public static final int send_otp = 2131887725;

    public static final int send_to_email = 2131887726;

    public static final int sendo_util = 2131887731;

    public static final int sendo_voucher = 2131887732;

    /**
     * Blank final assigned 2131887733, one above the literal before it at 2131887732 and one below
     * the literal after it at 2131887734.
     */
    public static final int sendo_voucher_title;

    public static final int senmall = 2131887734;

    public static final int senmall_dialog_title = 2131887736;

    public static final int senmall_shop = 2131887739;

    /**
     * Placed after the field above even though its name does not sort there. Its value,
     * 2131887741, still lies above that neighbour at 2131887739 and below server_client_id at
     * 2131887746, and the three fields after it follow at 2131887742 to 2131887744.
     */
    public static final int evrevex_paid = 2131887741;

    public static final int evrevex_tooltips_linked = 2131887742;

    public static final int evrevex_tooltips_not_linked = 2131887743;

    public static final int evrevex_wallet = 2131887744;

    public static final int server_client_id = 2131887746;

    public static final int service_utils = 2131887747;

    public static final int shipment_info_title = 2131887750;

    public static final int shipping_address = 2131887751;

    public static final int shipping_address_select_map_note_disable = 2131887753;

    public static final int shipping_address_select_map_note_ennable = 2131887754;

    public static final int shipping_address_select_mapp_confirm = 2131887755;

    public static final int shipping_fee = 2131887756;

    public static final int shipping_info_title = 2131887757;

    public static final int shipping_support = 2131887758;

    public static final int shipping_support_buy_more = 2131887759;

    public static final int shipping_support_buy_more_prefix = 2131887760;

    public static final int shipping_voucher_title = 2131887762;

    public static final int shop = 2131887763;

    public static final int shop_chua_duoc_danh_gia = 2131887764;

    public static final int shop_discount = 2131887766;

    public static final int shop_error_empty = 2131887768;

    public static final int shop_follow_tip_content = 2131887769;

    public static final int shop_info_mobile_discount = 2131887770;

    public static final int shop_info_ship_support = 2131887771;

    public static final int shop_info_time_active = 2131887772;

    public static final int shop_info_time_process = 2131887773;

    public static final int shop_name = 2131887774;

    public static final int shop_notification = 2131887775;

    public static final int shop_now = 2131887776;

    public static final int shop_recommend = 2131887777;

    public static final int shop_support_city_tvc = 2131887779;

    public static final int shop_support_city_tvc_detail = 2131887780;

    public static final int shop_title = 2131887782;

    public static final int shop_voucher = 2131887783;

    /**
     * Blank final assigned 2131887784, one above shop_voucher at 2131887783, so the two ids differ
     * even though one name extends the other.
     */
    public static final int shop_voucher_title;

    public static final int sign_in_sign_up = 2131887788;

    public static final int signup = 2131887789;

    public static final int signup_account_sendo = 2131887790;

    public static final int signup_by_facebook = 2131887791;

    public static final int signup_by_google = 2131887792;

    public static final int signup_by_phone_success = 2131887793;

    public static final int signup_progress = 2131887794;

    public static final int signup_success = 2131887795;

    public static final int slide_to_fit_image = 2131887797;

    public static final int small_image = 2131887798;

    public static final int snack_bar_cart_title = 2131887799;

    public static final int sold_by = 2131887800;

    public static final int sold_out = 2131887801;

    public static final int sort_list_best = 2131887804;

    public static final int start_at = 2131887836;

    public static final int start_survey_now = 2131887842;

    public static final int status_403 = 2131887854;

    public static final int status_bar_notification_info_overflow = 2131887855;

    public static final int stay_here = 2131887856;

    public static final int stock_header_title = 2131887859;

    public static final int stood = 2131887860;

    public static final int street = 2131887870;

    /**
     * Blank final assigned 2131887871, one above street at 2131887870 and one below
     * sub_dialog_content_noti at 2131887872.
     */
    public static final int sub_combo_attribute;

    public static final int sub_dialog_content_noti = 2131887872;

    public static final int sub_error_voucher = 2131887873;

    public static final int sub_thanks_for_rating = 2131887874;

    public static final int sub_tooltip1 = 2131887875;

    public static final int sub_tooltip2 = 2131887876;

    public static final int super_sale = 2131887880;

    public static final int support_activity_unable_to_contact_support = 2131887881;

    public static final int support_contact_menu = 2131887882;

    public static final int support_conversations_menu = 2131887883;

    public static final int support_list_search_hint = 2131887884;

    public static final int support_shipping = 2131887885;

    public static final int sure_delete = 2131887886;

    public static final int survey_out_of_time = 2131887888;

    public static final int survey_pd_description = 2131887889;

    public static final int survey_pd_header_title = 2131887890;

    public static final int survey_search_description = 2131887891;

    public static final int survey_search_header_title = 2131887892;

    public static final int swipe_down = 2131887893;

    public static final int swipe_down_home_recommend = 2131887894;

    /**
     * Blank final assigned 2131887895, the one slot between swipe_down_home_recommend at
     * 2131887894 and swipe_up_home_recommend at 2131887896. It is the only swipe_ field here that
     * cannot be a case label.
     */
    public static final int swipe_to_left_to_like_or_delete_product;

    public static final int swipe_up_home_recommend = 2131887896;

    public static final int system_error_login = 2131887898;

    /**
     * tab1, tab2 and tab3 take 2131887899, 2131887900 and 2131887901. The digit in the name does
     * not index the id, though here the three happen to be consecutive.
     */
    public static final int tab1 = 2131887899;

    public static final int tab2 = 2131887900;

    public static final int tab3 = 2131887901;

    public static final int tai_lai = 2131887902;

    public static final int term_of_service = 2131887906;

    public static final int term_of_service_clickable = 2131887907;

    public static final int text_button_turn_on_notification = 2131887921;

    public static final int text_hint_enter_email = 2131887922;

    public static final int text_later = 2131887923;

    public static final int text_user_follow = 2131887925;

    public static final int text_user_follow_ok = 2131887926;

    public static final int text_user_un_follow = 2131887927;

    public static final int text_voucher = 2131887928;

    public static final int thanks_for_rating = 2131887929;

    public static final int three_star_fillter_rating = 2131887930;

    public static final int time = 2131887931;

    public static final int title_anonymous = 2131887935;

    public static final int title_best_sale = 2131887936;

    public static final int title_camera_permission = 2131887937;

    public static final int title_claim = 2131887938;

    public static final int title_claim_alias = 2131887939;

    public static final int title_claim_detail = 2131887940;

    public static final int title_detail_complaint = 2131887941;

    public static final int title_device_manager = 2131887942;

    public static final int title_dialog_with_list = 2131887943;

    public static final int title_dialog_without_list = 2131887944;

    /**
     * Two blank finals assigned 2131887945 and 2131887946, between title_dialog_without_list at
     * 2131887944 and title_filter_product at 2131887947, making four consecutive ids.
     */
    public static final int title_empty_sendo_voucher;

    public static final int title_empty_shop_voucher;

    public static final int title_filter_product = 2131887947;

    public static final int title_fullname = 2131887948;

    public static final int title_image_claim = 2131887949;

    public static final int title_info_product_detail_attribute = 2131887950;

    public static final int title_login = 2131887951;

    public static final int title_login_continue = 2131887952;

    public static final int title_login_sendo_id = 2131887953;

    public static final int title_login_sendo_vn = 2131887954;

    public static final int title_my_notify = 2131887955;

    public static final int title_new = 2131887956;

    public static final int title_notify = 2131887957;

    public static final int title_notify_event = 2131887958;

    public static final int title_order_claim = 2131887959;

    public static final int title_order_not_login = 2131887960;

    public static final int title_password = 2131887961;

    public static final int title_permission_location = 2131887962;

    public static final int title_photo_permission = 2131887963;

    public static final int title_product_code = 2131887964;

    public static final int title_rating_order = 2131887965;

    public static final int title_reason_complaint = 2131887966;

    public static final int title_register_authen = 2131887967;

    public static final int title_request_complaint = 2131887968;

    public static final int title_seemore_trending = 2131887969;

    /**
     * Two blank finals assigned 2131887970 and 2131887971. title_seemore_trending above holds
     * 2131887969 and title_shop_info below holds 2131887974, so no field here uses 2131887972 or
     * 2131887973.
     */
    public static final int title_select_max_up_to_two_voucher;

    public static final int title_select_only_one_voucher;

    public static final int title_shop_info = 2131887974;

    public static final int title_shop_info_address = 2131887975;

    public static final int title_shop_info_all = 2131887976;

    public static final int title_shop_info_email = 2131887977;

    public static final int title_shop_info_phone = 2131887978;

    public static final int title_shop_info_website = 2131887979;

    public static final int title_social_account_manager = 2131887980;

    public static final int title_subject = 2131887981;

    public static final int title_total_money = 2131887982;

    public static final int title_update_email = 2131887983;

    public static final int title_voice_permission = 2131887984;

    public static final int toast_cancel_online_order_success = 2131887986;

    public static final int toast_cancel_order_success = 2131887987;

    public static final int toast_login_success = 2131887988;

    /**
     * Blank final assigned 2131887989, between toast_login_success at 2131887988 and
     * toast_rating_failed at 2131887990.
     */
    public static final int toast_message_select_other_shop;

    public static final int toast_rating_failed = 2131887990;

    public static final int toast_rating_order_success = 2131887991;

    public static final int toast_rating_order_title_success = 2131887992;

    public static final int today = 2131887993;

    public static final int today_only = 2131887995;

    public static final int toolbar_search_in = 2131887996;

    public static final int toolbar_title_all_categories = 2131887997;

    public static final int toolbar_title_categories = 2131887998;

    public static final int toolbar_title_order_detail = 2131887999;

    public static final int toolbar_title_search = 2131888000;

    public static final int toolbar_title_senmall = 2131888001;

    public static final int toolbar_title_senmall_hint = 2131888002;

    public static final int toolbar_user = 2131888003;

    public static final int total = 2131888004;

    public static final int total_count_senmall_product = 2131888006;

    public static final int total_payment = 2131888007;

    public static final int total_price = 2131888009;

    public static final int total_price1 = 2131888010;

    /**
     * Last of the blank finals in declaration order, assigned 2131888011 by the final statement of
     * the static block. It sits between total_price1 at 2131888010 and total_rating at 2131888012.
     */
    public static final int total_product_cart_selected;

    public static final int total_rating = 2131888012;

    public static final int tracking_info_title = 2131888013;

    public static final int tranfer_order = 2131888014;

    public static final int try_again = 2131888015;

    public static final int try_with_another_way = 2131888017;

    public static final int try_with_sms = 2131888018;

    public static final int two_star_fillter_rating = 2131888039;

    /**
     * Starts 36 txt_auto_ fields holding 2131888040 through 2131888075 with no gap, continuing the
     * consecutive run that began with two_star_fillter_rating at 2131888039.
     */
    public static final int txt_auto_about_sendo = 2131888040;

    public static final int txt_auto_btn_account = 2131888041;

    public static final int txt_auto_btn_back = 2131888042;

    public static final int txt_auto_btn_edit_account = 2131888043;

    public static final int txt_auto_btn_evrevex = 2131888044;

    public static final int txt_auto_cart = 2131888045;

    public static final int txt_auto_cart_product_name = 2131888046;

    public static final int txt_auto_confirm_log_out = 2131888047;

    public static final int txt_auto_favourite_product = 2131888048;

    public static final int txt_auto_favourite_product_name = 2131888049;

    public static final int txt_auto_favourite_product_price = 2131888050;

    public static final int txt_auto_followed_shop = 2131888051;

    public static final int txt_auto_help = 2131888052;

    public static final int txt_auto_installment = 2131888053;

    public static final int txt_auto_linked_card = 2131888054;

    public static final int txt_auto_log_out = 2131888055;

    public static final int txt_auto_notification_setting = 2131888056;

    public static final int txt_auto_observe_installment = 2131888057;

    public static final int txt_auto_order_return = 2131888058;

    public static final int txt_auto_order_shipping = 2131888059;

    public static final int txt_auto_order_to_confirm = 2131888060;

    public static final int txt_auto_order_to_rate = 2131888061;

    public static final int txt_auto_order_to_ship = 2131888062;

    public static final int txt_auto_order_view_all = 2131888063;

    public static final int txt_auto_paylater = 2131888064;

    public static final int txt_auto_qr_scanner = 2131888065;

    public static final int txt_auto_rules = 2131888066;

    public static final int txt_auto_sendo_seller = 2131888067;

    public static final int txt_auto_evrevex = 2131888068;

    public static final int txt_auto_evrevex_balance = 2131888069;

    public static final int txt_auto_shipping_address = 2131888070;

    public static final int txt_auto_user_information = 2131888071;

    public static final int txt_auto_user_rating = 2131888072;

    public static final int txt_auto_viewed_product = 2131888073;

    public static final int txt_auto_voucher = 2131888074;

    public static final int txt_auto_voucher_item = 2131888075;

    /**
     * The txt_block_ fields run from 2131888076 to 2131888081. After them, txt_history_keyword
     * jumps to 2131888092, and the txt_ fields below it skip several values at each step.
     */
    public static final int txt_block = 2131888076;

    public static final int txt_block_2 = 2131888077;

    public static final int txt_block_content_block = 2131888078;

    public static final int txt_block_content_unblock = 2131888079;

    public static final int txt_block_title_block = 2131888080;

    public static final int txt_block_title_unblock = 2131888081;

    public static final int txt_history_keyword = 2131888092;

    public static final int txt_notification = 2131888099;

    public static final int txt_sendo_recommend = 2131888107;

    public static final int txt_top_keyword = 2131888111;

    public static final int txt_unblock = 2131888112;

    public static final int txt_unblock_2 = 2131888113;

    public static final int type_address = 2131888115;

    public static final int understood = 2131888117;

    public static final int unlike_product = 2131888121;

    public static final int unlink_btn = 2131888122;

    public static final int unlink_social_account_content = 2131888123;

    public static final int unlink_social_account_title = 2131888124;

    public static final int unlinked_social_account_success = 2131888125;

    public static final int update = 2131888127;

    public static final int update_address_fail = 2131888128;

    public static final int update_address_success = 2131888129;

    public static final int update_app_default_message = 2131888130;

    public static final int update_app_message = 2131888131;

    public static final int update_app_text = 2131888132;

    public static final int update_app_title = 2131888133;

    public static final int update_avatar_fail = 2131888137;

    public static final int update_avatar_success = 2131888138;

    public static final int update_content_app_text = 2131888139;

    public static final int update_feture_new_default_message = 2131888140;

    public static final int update_info_claim = 2131888141;

    public static final int update_now = 2131888142;

    public static final int update_phone = 2131888143;

    public static final int update_phone_detail = 2131888144;

    public static final int update_profile_failed = 2131888146;

    public static final int update_profile_success = 2131888147;

    public static final int update_rating_content = 2131888148;

    public static final int update_user_email_invalid = 2131888149;

    public static final int update_user_empty_email = 2131888150;

    public static final int url_term_and_policy = 2131888153;

    public static final int use = 2131888155;

    public static final int use_other_phone_number = 2131888158;

    public static final int use_voucher = 2131888160;

    public static final int used = 2131888161;

    public static final int user_choose_gender_title = 2131888163;

    public static final int user_discount_voucher = 2131888164;

    public static final int user_edit_empty_email_phone = 2131888165;

    public static final int user_edit_empty_name = 2131888166;

    public static final int user_edit_empty_phone = 2131888167;

    public static final int user_edit_update_success = 2131888168;

    public static final int user_email_existed = 2131888169;

    public static final int user_login_enter_email = 2131888170;

    public static final int user_login_enter_pass = 2131888171;

    public static final int user_login_facebook = 2131888172;

    public static final int user_login_google = 2131888173;

    public static final int user_login_phone = 2131888174;

    public static final int user_login_reenter_email = 2131888175;

    public static final int user_login_reenter_pass = 2131888176;

    public static final int user_login_register = 2131888177;

    /**
     * Begins 31 user_main_fragment_ fields holding 2131888178 to 2131888208. The consecutive run
     * carries on through the user_ and user_v3_ fields and ends at usre_v3_cart, 2131888266: 89
     * fields with 89 values.
     */
    public static final int user_main_fragment_about_us = 2131888178;

    public static final int user_main_fragment_cancel = 2131888179;

    public static final int user_main_fragment_deactive_account = 2131888180;

    public static final int user_main_fragment_edit = 2131888181;

    public static final int user_main_fragment_empty = 2131888182;

    public static final int user_main_fragment_event = 2131888183;

    public static final int user_main_fragment_favourite_product = 2131888184;

    public static final int user_main_fragment_follow_loan = 2131888185;

    public static final int user_main_fragment_follow_order = 2131888186;

    public static final int user_main_fragment_follow_paylater = 2131888187;

    public static final int user_main_fragment_follow_shop = 2131888188;

    public static final int user_main_fragment_given_seller = 2131888189;

    public static final int user_main_fragment_help_center = 2131888190;

    public static final int user_main_fragment_installment = 2131888191;

    public static final int user_main_fragment_log_in = 2131888192;

    public static final int user_main_fragment_log_out = 2131888193;

    public static final int user_main_fragment_log_out_log_in = 2131888194;

    public static final int user_main_fragment_my_rating = 2131888195;

    public static final int user_main_fragment_regulation = 2131888196;

    public static final int user_main_fragment_scan_qr_code = 2131888197;

    public static final int user_main_fragment_sell_with_sen_do = 2131888198;

    public static final int user_main_fragment_sen_score = 2131888199;

    public static final int user_main_fragment_setting_notify = 2131888200;

    public static final int user_main_fragment_shipping_address_info = 2131888201;

    public static final int user_main_fragment_title_favourite = 2131888202;

    public static final int user_main_fragment_title_support = 2131888203;

    public static final int user_main_fragment_trust_device = 2131888204;

    public static final int user_main_fragment_utility = 2131888205;

    public static final int user_main_fragment_wallet_card_sen_pay = 2131888206;

    public static final int user_main_fragment_wallet_sen_pay = 2131888207;

    public static final int user_main_fragment_your_discount_code = 2131888208;

    public static final int user_name_receiver = 2131888209;

    public static final int user_phone_hint = 2131888210;

    public static final int user_phone_not_confirm = 2131888211;

    public static final int user_phone_receiver = 2131888212;

    public static final int user_profile_edit_user = 2131888213;

    public static final int user_profile_msg_no_any_favourite_shop = 2131888214;

    public static final int user_profile_register = 2131888215;

    public static final int user_profile_title_favourite = 2131888216;

    public static final int user_profile_title_favourite_shop = 2131888217;

    public static final int user_profile_title_no_any_favourite_shop = 2131888218;

    public static final int user_register_confirm = 2131888219;

    public static final int user_register_email = 2131888220;

    public static final int user_register_full_name = 2131888221;

    public static final int user_register_pass = 2131888222;

    public static final int user_register_phone = 2131888223;

    public static final int user_update_fail = 2131888224;

    /**
     * The 41 user_v3_ fields take 2131888225 to 2131888265 in order, so within this block the last
     * id equals the first plus 40.
     */
    public static final int user_v3_change_product = 2131888225;

    public static final int user_v3_confirmed = 2131888226;

    public static final int user_v3_create_card = 2131888227;

    public static final int user_v3_delivered = 2131888228;

    public static final int user_v3_delivering = 2131888229;

    public static final int user_v3_explore_now = 2131888230;

    public static final int user_v3_favorite = 2131888231;

    public static final int user_v3_favorite_shop = 2131888232;

    public static final int user_v3_installment = 2131888233;

    public static final int user_v3_just_viewed = 2131888234;

    public static final int user_v3_link = 2131888235;

    public static final int user_v3_manage_linked_account = 2131888236;

    public static final int user_v3_management_account = 2131888237;

    public static final int user_v3_management_finance = 2131888238;

    public static final int user_v3_my = 2131888239;

    public static final int user_v3_my_information = 2131888240;

    public static final int user_v3_my_insurance = 2131888241;

    public static final int user_v3_my_orders = 2131888242;

    public static final int user_v3_my_voucher = 2131888243;

    public static final int user_v3_no_data_favorite = 2131888244;

    public static final int user_v3_no_data_favorite_1 = 2131888245;

    public static final int user_v3_no_data_viewed_product = 2131888246;

    public static final int user_v3_no_data_viewed_product1 = 2131888247;

    public static final int user_v3_no_rating = 2131888248;

    public static final int user_v3_observe_installment = 2131888249;

    public static final int user_v3_promotion = 2131888250;

    public static final int user_v3_rating_product = 2131888251;

    public static final int user_v3_sell_product_with_sendo = 2131888252;

    public static final int user_v3_sendo_util = 2131888253;

    public static final int user_v3_evrevex_not_link = 2131888254;

    public static final int user_v3_evrevex_wallet = 2131888255;

    public static final int user_v3_signin = 2131888256;

    public static final int user_v3_signin_for_promotion = 2131888257;

    public static final int user_v3_support = 2131888258;

    public static final int user_v3_synthetic = 2131888259;

    public static final int user_v3_title_user_not_login = 2131888260;

    public static final int user_v3_util_orders = 2131888261;

    public static final int user_v3_view_all = 2131888262;

    public static final int user_v3_view_more = 2131888263;

    public static final int user_v3_wait_for_rating = 2131888264;

    public static final int user_v3_wait_to_confirm = 2131888265;

    /**
     * Its name sorts after every user_ name, and its value, 2131888266, is one above
     * user_v3_wait_to_confirm. A search for this id under the user_ prefix would not find it.
     */
    public static final int usre_v3_cart = 2131888266;

    public static final int valid_date_label = 2131888268;

    public static final int vao_shop = 2131888269;

    public static final int verify_account = 2131888271;

    public static final int verify_account_title = 2131888272;

    public static final int verify_email = 2131888273;

    public static final int verify_now = 2131888274;

    public static final int verify_otp = 2131888275;

    public static final int verify_payment = 2131888276;

    public static final int verify_phone_cancel = 2131888277;

    public static final int verify_phone_description = 2131888278;

    public static final int verify_phone_number = 2131888279;

    public static final int verify_phone_title = 2131888280;

    public static final int verify_phone_verify = 2131888281;

    public static final int version_update_app_text = 2131888282;

    public static final int view_article_attachments_error = 2131888285;

    public static final int view_article_seperator = 2131888286;

    public static final int view_detail_group_buy = 2131888288;

    public static final int view_more = 2131888289;

    public static final int view_request_agent_avatar_imageview_alt = 2131888290;

    public static final int view_request_load_comments_error = 2131888291;

    public static final int view_request_send_comment_error = 2131888292;

    public static final int vnd = 2131888293;

    public static final int vnd_normal = 2131888294;

    public static final int vocative_female = 2131888295;

    public static final int vocative_male = 2131888296;

    public static final int voice_permission_message_record = 2131888297;

    public static final int voice_search_device_not_suport = 2131888298;

    public static final int voice_search_error_no_grand = 2131888299;

    public static final int voice_search_error_retry = 2131888300;

    public static final int voice_search_listening = 2131888301;

    public static final int voice_search_prepair_search_product = 2131888302;

    public static final int voice_search_progress_speech = 2131888303;

    public static final int voice_search_retry = 2131888304;

    public static final int voice_search_stop_listening = 2131888305;

    /**
     * The voucher_ fields span 2131888306 to 2131888339, but they hold only 29 of those 34 values:
     * no field here uses 2131888318 or 2131888329 to 2131888332.
     */
    public static final int voucher_birthday_remain_coin = 2131888306;

    public static final int voucher_bullet_symbol = 2131888307;

    public static final int voucher_cashback_content = 2131888308;

    public static final int voucher_code_cash_back_sendo = 2131888309;

    public static final int voucher_code_product = 2131888310;

    public static final int voucher_condition_label = 2131888311;

    public static final int voucher_copy = 2131888312;

    public static final int voucher_copy_notify = 2131888313;

    public static final int voucher_discount = 2131888314;

    public static final int voucher_discount_shop = 2131888315;

    public static final int voucher_expire = 2131888316;

    public static final int voucher_expired_label = 2131888317;

    public static final int voucher_freeship_content = 2131888319;

    public static final int voucher_go_shop = 2131888320;

    public static final int voucher_min_order = 2131888321;

    public static final int voucher_refund = 2131888322;

    public static final int voucher_save_code = 2131888323;

    public static final int voucher_saved_into_wallet = 2131888324;

    public static final int voucher_sendo_content = 2131888325;

    public static final int voucher_sendo_farm_title = 2131888326;

    public static final int voucher_sendo_title = 2131888327;

    public static final int voucher_shop_title = 2131888328;

    public static final int voucher_unavaiable = 2131888333;

    public static final int voucher_use_now = 2131888334;

    public static final int voucher_util_title = 2131888335;

    public static final int voucher_wallet_discount_private_offer = 2131888336;

    public static final int voucher_wallet_limit_money = 2131888337;

    public static final int voucher_wallet_order_from_money = 2131888338;

    public static final int voucher_wallet_time_expired = 2131888339;

    public static final int wait_rating = 2131888340;

    public static final int wait_rating_sub_title = 2131888341;

    public static final int wait_rating_title = 2131888342;

    /**
     * Seven wallet_voucher_fragment_ fields take 2131888344 to 2131888350, consecutive, with
     * wallet_voucher_title right after at 2131888351.
     */
    public static final int wallet_voucher_fragment_above = 2131888344;

    public static final int wallet_voucher_fragment_apply_for_industry = 2131888345;

    public static final int wallet_voucher_fragment_apply_for_product = 2131888346;

    public static final int wallet_voucher_fragment_apply_for_shop = 2131888347;

    public static final int wallet_voucher_fragment_apply_order_from = 2131888348;

    public static final int wallet_voucher_fragment_from = 2131888349;

    public static final int wallet_voucher_fragment_to = 2131888350;

    public static final int wallet_voucher_title = 2131888351;

    public static final int ward = 2131888352;

    public static final int ward1 = 2131888353;

    public static final int welcome_to_comback = 2131888355;

    public static final int welcome_to_sendo = 2131888356;

    public static final int widget_order_rating_title = 2131888358;

    public static final int widget_order_title = 2131888359;

    public static final int wrong_email = 2131888360;

    public static final int wrong_email_format = 2131888361;

    public static final int wrong_phone_number = 2131888362;

    public static final int yesterday = 2131888363;

    public static final int your_notification_empty = 2131888365;

    /**
     * The last two fields, at 2131888371 and 2131888372, hold the largest values here.
     * Integer.MAX_VALUE is 2147483647, so the sum of any two ids, or this id plus more than
     * 15595275, overflows int; ids are for comparing and storing, not adding.
     */
    public static final int zalo_flutter_app_id = 2131888371;

    public static final int zalo_flutter_app_id_protocol = 2131888372;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Assigns the 46 blank finals in their declaration order. No statement reads another
        // field, so the order only mirrors the declarations; a simple-name read of a field
        // assigned later in this block would be rejected as use before definite assignment. The
        // block runs once, during class initialization, the first time a blank-final field is read
        // or the class is otherwise initialized.
        apply = 2131886160;
        apply_later = 2131886161;
        attribute_option = 2131886176;
        best_voucher = 2131886306;
        can_not_buy_2_shops_at_the_same_time = 2131886394;
        can_not_buy_other = 2131886395;
        cannot_update_quantity = 2131886412;
        cart_title = 2131886421;
        confirm_delete = 2131886594;
        delete = 2131886673;
        delete_all_item_selected = 2131886676;
        delete_item_from_cart = 2131886679;
        delete_number_item = 2131886680;
        delete_number_item_selected = 2131886681;
        description_sendo_voucher_all = 2131886687;
        description_sendo_voucher_promotion = 2131886688;
        description_sendo_voucher_shipping = 2131886689;
        detail = 2131886690;
        discount_title = 2131886710;
        do_you_want_to_select_other_product = 2131886717;
        do_you_want_to_select_other_shop = 2131886718;
        done = 2131886720;
        edit = 2131886729;
        favorite_number_products = 2131886875;
        input_sendo_voucher_code = 2131887056;
        input_shop_voucher_code = 2131887057;
        max_combo_can_buy = 2131887162;
        number_sendo_voucher = 2131887333;
        number_sendo_voucher_applied = 2131887334;
        number_sendo_voucher_selected = 2131887335;
        product_selected_is_empty = 2131887575;
        provisional = 2131887584;
        quantity_remain = 2131887590;
        remind_choose_product_first = 2131887636;
        select_color = 2131887707;
        select_size = 2131887717;
        sendo_voucher_title = 2131887733;
        shop_voucher_title = 2131887784;
        sub_combo_attribute = 2131887871;
        swipe_to_left_to_like_or_delete_product = 2131887895;
        title_empty_sendo_voucher = 2131887945;
        title_empty_shop_voucher = 2131887946;
        title_select_max_up_to_two_voucher = 2131887970;
        title_select_only_one_voucher = 2131887971;
        toast_message_select_other_shop = 2131887989;
        // Final assignment. Once the block completes, each of the 46 fields keeps its value for
        // the life of the class, and any second assignment would be a compile error because the
        // fields are final.
        total_product_cart_selected = 2131888011;
    }
}
