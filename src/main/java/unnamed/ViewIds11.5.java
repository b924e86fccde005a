/*
 * Declares 471 public static final int fields, each set by an integer literal, and the values rise
 * by exactly one in declaration order, from stvTitle at 2131365192 to tvLeftBack at 2131365662, so
 * no two fields share a value. Each field is a compile-time constant, so code that reads one gets
 * the number written into its own compiled class, and a changed value reaches that code only when
 * it is recompiled. The class has no methods and no instance state, and the fields can be read by
 * name in any order with no setup call.
 */
package unnamed;

// View identifier constants.
public final class ViewIds11 {
    /**
     * stvTitle and stv_title are separate fields, 2131365192 here and 2131365212 below, 20 apart,
     * so an id compared against one never matches the other even though the names differ only by
     * case and an underscore.
     */
    public static final int stvTitle = 2131365192;
    public static final int stvUserEditInputOtp = 2131365193;
    public static final int stvUserNameLastUser = 2131365194;
    public static final int stvVerifyPayment = 2131365195;
    /**
     * stv_btn_cancel_claim follows stvVerifyPayment at 2131365196. In these names an uppercase
     * letter such as V sits ahead of the underscore, and the same ordering puts stvTitle ahead of
     * stv_title.
     */
    public static final int stv_btn_cancel_claim = 2131365196;
    public static final int stv_chat_ratio = 2131365197;
    public static final int stv_chat_time = 2131365198;
    public static final int stv_event_time_label = 2131365199;
    public static final int stv_event_time_unit = 2131365200;
    public static final int stv_event_time_value = 2131365201;
    public static final int stv_item_benefit_label = 2131365202;
    public static final int stv_item_benefit_price_label = 2131365203;
    public static final int stv_item_benefit_price_value = 2131365204;
    /**
     * The seven stv_order_claim fields hold 2131365205 through 2131365211 in alphabetical order of
     * their suffixes, from completed to status. Their numeric order therefore follows the spelling
     * of the names and says nothing about which state comes first.
     */
    public static final int stv_order_claim_completed = 2131365205;
    public static final int stv_order_claim_date_time = 2131365206;
    public static final int stv_order_claim_id = 2131365207;
    public static final int stv_order_claim_new = 2131365208;
    public static final int stv_order_claim_processing = 2131365209;
    public static final int stv_order_claim_receipted = 2131365210;
    public static final int stv_order_claim_status = 2131365211;
    public static final int stv_title = 2131365212;
    public static final int stv_total_paid = 2131365213;
    public static final int stv_verify_code_again = 2131365214;
    public static final int subInfoWrapper = 2131365215;
    public static final int sub_profile_image = 2131365216;
    public static final int submenuarrow = 2131365217;
    /**
     * submit and the four submit_ fields after it hold 2131365218 to 2131365222. A range test such
     * as id >= submit && id <= submit_email_guard picks out exactly these five only because the
     * literals form one unbroken run, and any field given a value inside that span would also pass
     * the test.
     */
    public static final int submit = 2131365218;
    public static final int submit_area = 2131365219;
    public static final int submit_cmnd = 2131365220;
    public static final int submit_cmnd_number = 2131365221;
    public static final int submit_email_guard = 2131365222;
    public static final int suggest_detail = 2131365223;
    /**
     * This field is valued like its neighbours, so it is a constant expression and can be used as
     * a switch case label.
     */
    public static final int suggestionList = 2131365224;
    /**
     * The run continues here; the field above takes its own slot in the valued sequence, so the
     * next value is one above it.
     */
    public static final int support = 2131365225;
    public static final int supportChatView = 2131365226;
    /**
     * support_container at 2131365227 is separate from support at 2131365225 and supportChatView
     * at 2131365226, so code that handles all three has to name each one.
     */
    public static final int support_container = 2131365227;
    /**
     * surface, surface_view and surface_view_root hold 2131365228 to 2131365230, three distinct
     * values despite the shared stem.
     */
    public static final int surface = 2131365228;
    public static final int surface_view = 2131365229;
    public static final int surface_view_root = 2131365230;
    public static final int survey_web_view = 2131365231;
    public static final int sv = 2131365232;
    public static final int svContent = 2131365233;
    public static final int sw_anonymous = 2131365234;
    public static final int swap = 2131365235;
    /**
     * Also valued, so it is a constant, and reads of it are inlined like the other valued fields.
     */
    public static final int swipe = 2131365236;
    /**
     * swipeContainer and swipeContainerParent are one apart, 2131365237 and 2131365238, and
     * neither value can be derived from the other's name.
     */
    public static final int swipeContainer = 2131365237;
    public static final int swipeContainerParent = 2131365238;
    public static final int swipeRefresh = 2131365239;
    /**
     * Also valued; swipeRefresh and swipe_layout around it keep their own numbers, so none
     * of these names can stand in for another.
     */
    public static final int swipeRefreshLayout = 2131365240;
    public static final int swipe_layout = 2131365241;
    public static final int switchDefaultAddress = 2131365242;
    /**
     * The three tabItem fields hold 2131365243 to 2131365245 in alphabetical order (PlayBack,
     * Popular, UpComing), not in any display order.
     */
    public static final int tabItemPlayBack = 2131365243;
    public static final int tabItemPopular = 2131365244;
    public static final int tabItemUpComing = 2131365245;
    /**
     * Both tabLayout and tabLayout1 are valued and declared back to back, so the sequence runs by
     * one from tabItemUpComing through them to tabLayoutListCate.
     */
    public static final int tabLayout = 2131365246;
    public static final int tabLayout1 = 2131365247;
    public static final int tabLayoutListCate = 2131365248;
    public static final int tabLayoutTop = 2131365249;
    public static final int tabMode = 2131365250;
    public static final int tab_categories = 2131365251;
    public static final int tab_category = 2131365252;
    public static final int tab_chat = 2131365253;
    public static final int tab_home = 2131365254;
    /**
     * tab_layout at 2131365255 and tabLayout at 2131365246 are nine apart and are not
     * interchangeable, even though the names differ only by case and an underscore.
     */
    public static final int tab_layout = 2131365255;
    public static final int tab_user = 2131365256;
    public static final int tab_view = 2131365257;
    public static final int tab_voucher = 2131365258;
    /**
     * The thirteen tag_ fields hold 2131365259 through 2131365271. Each differs from every other
     * value in this class, so a store keyed by these ints keeps an entry under one of them apart
     * from entries under any other field here.
     */
    public static final int tag_accessibility_actions = 2131365259;
    public static final int tag_accessibility_clickable_spans = 2131365260;
    public static final int tag_accessibility_heading = 2131365261;
    public static final int tag_accessibility_pane_title = 2131365262;
    public static final int tag_on_apply_window_listener = 2131365263;
    public static final int tag_on_receive_content_listener = 2131365264;
    public static final int tag_on_receive_content_mime_types = 2131365265;
    public static final int tag_screen_reader_focusable = 2131365266;
    public static final int tag_state_description = 2131365267;
    public static final int tag_transition_group = 2131365268;
    public static final int tag_unhandled_key_event_manager = 2131365269;
    public static final int tag_unhandled_key_listeners = 2131365270;
    public static final int tag_window_insets_animation_callback = 2131365271;
    /**
     * takePicture at 2131365272 and take_camera at 2131365273 are distinct even though the names
     * describe similar actions.
     */
    public static final int takePicture = 2131365272;
    public static final int take_camera = 2131365273;
    public static final int tbTabOrderStatus = 2131365274;
    public static final int tbTabSenMallCate = 2131365275;
    public static final int term = 2131365276;
    public static final int terrain = 2131365277;
    public static final int test = 2131365278;
    /**
     * The four test_ fields hold 2131365279 to 2131365282 and sit in the same run as the rest, so
     * each takes a slot in the sequence like any other field.
     */
    public static final int test_checkbox_android_button_tint = 2131365279;
    public static final int test_checkbox_app_button_tint = 2131365280;
    public static final int test_radiobutton_android_button_tint = 2131365281;
    public static final int test_radiobutton_app_button_tint = 2131365282;
    /**
     * text, text1 and text2 hold 2131365283 to 2131365285. text1 is not textView1, which holds
     * 2131365295, ten higher.
     */
    public static final int text = 2131365283;
    public static final int text1 = 2131365284;
    public static final int text2 = 2131365285;
    public static final int textAvatar = 2131365286;
    public static final int textEnd = 2131365287;
    public static final int textInputMessage = 2131365288;
    public static final int textSearchTrend = 2131365289;
    public static final int textSpacerNoButtons = 2131365290;
    public static final int textSpacerNoTitle = 2131365291;
    public static final int textStart = 2131365292;
    public static final int textTop = 2131365293;
    public static final int textView = 2131365294;
    public static final int textView1 = 2131365295;
    public static final int textView2 = 2131365296;
    public static final int textView3 = 2131365297;
    /**
     * textView5 is 2131365298, one above textView3, and textView7 is one above that. The digits in
     * these names skip numbers while the values do not, so a value can't be computed from the
     * digit.
     */
    public static final int textView5 = 2131365298;
    public static final int textView7 = 2131365299;
    public static final int textView8 = 2131365300;
    public static final int textWatcher = 2131365301;
    /**
     * Also valued, filling the slot between textWatcher and text_audio_format in the
     * valued run.
     */
    public static final int textZone = 2131365302;
    public static final int text_audio_format = 2131365303;
    public static final int text_buffer_health = 2131365304;
    public static final int text_connection_speed = 2131365305;
    public static final int text_current_optimal_res = 2131365306;
    public static final int text_device_info = 2131365307;
    public static final int text_entity_id = 2131365308;
    public static final int text_host = 2131365309;
    /**
     * The text_input_ icon fields here are separate from the textinput_ fields further down. For
     * example, text_input_error_icon is 2131365311 and textinput_error is 2131365322.
     */
    public static final int text_input_end_icon = 2131365310;
    public static final int text_input_error_icon = 2131365311;
    public static final int text_input_start_icon = 2131365312;
    public static final int text_live_stream_latency = 2131365313;
    public static final int text_live_stream_latency_title = 2131365314;
    public static final int text_network_activity = 2131365315;
    public static final int text_title_alert = 2131365316;
    public static final int text_versions = 2131365317;
    public static final int text_video_format = 2131365318;
    public static final int text_viewport_frame = 2131365319;
    public static final int text_volume = 2131365320;
    public static final int textinput_counter = 2131365321;
    public static final int textinput_error = 2131365322;
    public static final int textinput_helper_text = 2131365323;
    public static final int textinput_placeholder = 2131365324;
    public static final int textinput_prefix_text = 2131365325;
    public static final int textinput_suffix_text = 2131365326;
    /**
     * texture and texture_view are one apart, 2131365327 and 2131365328.
     */
    public static final int texture = 2131365327;
    public static final int texture_view = 2131365328;
    public static final int tfFisImei = 2131365329;
    public static final int thinWorm = 2131365330;
    public static final int thing_proto = 2131365331;
    public static final int thumbnail = 2131365332;
    public static final int thumbnail_live = 2131365333;
    /**
     * time, timePicker and time_marker hold 2131365334 to 2131365336. The plain name sorts first,
     * then the uppercase suffix, then the underscore suffix.
     */
    public static final int time = 2131365334;
    public static final int timePicker = 2131365335;
    public static final int time_marker = 2131365336;
    public static final int timerProgramCountdown = 2131365337;
    /**
     * Also valued; title, title_view and titleDividerNoCustom are separate ids, so a lookup
     * under one never finds a view registered under another.
     */
    public static final int title = 2131365338;
    public static final int titleDividerNoCustom = 2131365339;
    /**
     * The seven title_ fields from title_confirm_cmnd through title_update_email hold 2131365340
     * to 2131365346, each with its own value.
     */
    public static final int title_confirm_cmnd = 2131365340;
    public static final int title_forget_pass = 2131365341;
    public static final int title_live_id = 2131365342;
    public static final int title_part = 2131365343;
    public static final int title_sent_email_confirm = 2131365344;
    public static final int title_template = 2131365345;
    public static final int title_update_email = 2131365346;
    public static final int title_view = 2131365347;
    public static final int tlTab = 2131365348;
    /**
     * toastIcon at 2131365349 and toast_icon at 2131365352 are three apart, and toastText at
     * 2131365351 and toast_text at 2131365354 are likewise three apart. Each camel-case and
     * underscore pair is two distinct ids.
     */
    public static final int toastIcon = 2131365349;
    public static final int toastSaveVoucher = 2131365350;
    public static final int toastText = 2131365351;
    public static final int toast_icon = 2131365352;
    public static final int toast_layout_root = 2131365353;
    public static final int toast_text = 2131365354;
    public static final int toast_type = 2131365355;
    public static final int toggle = 2131365356;
    /**
     * toolBar, tool_bar and toolbar are three distinct ids, 2131365357, 2131365359 and 2131365360.
     * A check against one of them matches none of the others.
     */
    public static final int toolBar = 2131365357;
    public static final int toolTipEvreVex = 2131365358;
    public static final int tool_bar = 2131365359;
    public static final int toolbar = 2131365360;
    public static final int toolbar_text_right = 2131365361;
    public static final int toolbar_title = 2131365362;
    /**
     * The seven tooltip_ fields hold 2131365363 to 2131365369, and the pointer_down and pointer_up
     * pair takes 2131365366 and 2131365367.
     */
    public static final int tooltip_bottomframe = 2131365363;
    public static final int tooltip_contentholder = 2131365364;
    public static final int tooltip_contenttv = 2131365365;
    public static final int tooltip_pointer_down = 2131365366;
    public static final int tooltip_pointer_up = 2131365367;
    public static final int tooltip_shadow = 2131365368;
    public static final int tooltip_topframe = 2131365369;
    /**
     * top is 2131365370. top_to_bottom at 2131365375 and top_toolbar at 2131365376 come after the
     * camel-case top fields in the run.
     */
    public static final int top = 2131365370;
    public static final int topBarCustom = 2131365371;
    public static final int topContainer = 2131365372;
    public static final int topDivider = 2131365373;
    public static final int topPanel = 2131365374;
    public static final int top_to_bottom = 2131365375;
    public static final int top_toolbar = 2131365376;
    /**
     * The eight topicPreview fields hold 2131365377 to 2131365384, with the bare name first at the
     * lowest value.
     */
    public static final int topicPreview = 2131365377;
    public static final int topicPreviewOrderName = 2131365378;
    public static final int topicPreviewOrderNameTv = 2131365379;
    public static final int topicPreviewProductAttrs = 2131365380;
    public static final int topicPreviewProductFinalPrice = 2131365381;
    public static final int topicPreviewProductImage = 2131365382;
    public static final int topicPreviewProductName = 2131365383;
    public static final int topicPreviewProductPrice = 2131365384;
    public static final int torch = 2131365385;
    public static final int total = 2131365386;
    public static final int touch_outside = 2131365387;
    /**
     * transitionToEnd and transitionToStart take 2131365388 and 2131365389, ahead of the five
     * transition_ fields that hold 2131365390 to 2131365394.
     */
    public static final int transitionToEnd = 2131365388;
    public static final int transitionToStart = 2131365389;
    public static final int transition_current_scene = 2131365390;
    public static final int transition_layout_save = 2131365391;
    public static final int transition_position = 2131365392;
    public static final int transition_scene_layoutid_cache = 2131365393;
    public static final int transition_transform = 2131365394;
    public static final int transparent_view = 2131365395;
    /**
     * tri at 2131365396 and triangle at 2131365397 are distinct ids even though one name is a
     * prefix of the other.
     */
    public static final int tri = 2131365396;
    public static final int triangle = 2131365397;
    /**
     * The five tt_ fields hold 2131365398 to 2131365402. tt_back_form and tt_back_form1 are one
     * apart, and the trailing digit adds nothing to the value beyond that position.
     */
    public static final int tt_back = 2131365398;
    public static final int tt_back_form = 2131365399;
    public static final int tt_back_form1 = 2131365400;
    public static final int tt_back_form_cmnd = 2131365401;
    public static final int tt_continue_login = 2131365402;
    public static final int turn_button = 2131365403;
    /**
     * tv52 sorts ahead of every tvA field because digits come before letters, so it holds
     * 2131365404, directly below tvAccept.
     */
    public static final int tv52 = 2131365404;
    /**
     * The tv fields start here and continue the same run of values.
     */
    public static final int tvAccept = 2131365405;
    public static final int tvAction = 2131365406;
    public static final int tvActionRight = 2131365407;
    public static final int tvAddImage = 2131365408;
    public static final int tvAddImageGallery = 2131365409;
    public static final int tvAddNewAddress = 2131365410;
    public static final int tvAddToCart = 2131365411;
    /**
     * tvAddToCartV2 at 2131365412 is separate from tvAddToCart at 2131365411. Code that serves
     * both has to test both, as with tvBuyNow and tvBuyNowV2.
     */
    public static final int tvAddToCartV2 = 2131365412;
    public static final int tvAdditionInfo = 2131365413;
    public static final int tvAddress = 2131365414;
    public static final int tvAddressCompany = 2131365415;
    public static final int tvAddressDetail = 2131365416;
    public static final int tvAddressPrivateHouse = 2131365417;
    public static final int tvAddressShop = 2131365418;
    public static final int tvAllImage = 2131365419;
    public static final int tvAmount = 2131365420;
    public static final int tvAmountSave = 2131365421;
    public static final int tvAmountUser = 2131365422;
    public static final int tvAnswer = 2131365423;
    public static final int tvAppDiscount = 2131365424;
    public static final int tvApplyFilter = 2131365425;
    public static final int tvApplyTime = 2131365426;
    public static final int tvAttribute = 2131365427;
    /**
     * A block of valued fields follows, and the sequence continues by one through them, for
     * example tvAttributeShopName is 2131365430 after tvAttribute at 2131365427.
     */
    public static final int tvAttributeConfirm = 2131365428;
    public static final int tvAttributeOriginPrice = 2131365429;
    public static final int tvAttributeShopName = 2131365430;
    public static final int tvAttributeTitle = 2131365431;
    /**
     * Three valued fields in a row here carry the run from tvAttributeTitle at
     * 2131365431 to tvAvatar at 2131365435.
     */
    public static final int tvAttributeTotalPrice = 2131365432;
    public static final int tvAttributeTotalPriceTmp = 2131365433;
    public static final int tvAttributeUnitPrice = 2131365434;
    public static final int tvAvatar = 2131365435;
    public static final int tvBadge = 2131365436;
    public static final int tvBadgeStatus = 2131365437;
    public static final int tvBallance = 2131365438;
    public static final int tvBankAccountName = 2131365439;
    public static final int tvBankAccountNumber = 2131365440;
    public static final int tvBankName = 2131365441;
    public static final int tvBaseTotal = 2131365442;
    public static final int tvBirthDayTitle = 2131365443;
    public static final int tvBrandHot = 2131365444;
    public static final int tvBtnCancelFilter = 2131365445;
    public static final int tvBtnProductFilter = 2131365446;
    public static final int tvBtnRateOrder = 2131365447;
    public static final int tvBtnWide = 2131365448;
    public static final int tvBuy = 2131365449;
    public static final int tvBuyNow = 2131365450;
    public static final int tvBuyNowV2 = 2131365451;
    public static final int tvBuyTogether = 2131365452;
    public static final int tvCallShop = 2131365453;
    public static final int tvCampaignDescription = 2131365454;
    public static final int tvCancel = 2131365455;
    public static final int tvCancelOrder = 2131365456;
    public static final int tvCardNumberMall = 2131365457;
    public static final int tvCarrierName = 2131365458;
    /**
     * tvCatName, tvCateName, tvCategory and tvCategoryName hold 2131365459 to 2131365462. These
     * are four ids with near-identical names, and none stands in for another.
     */
    public static final int tvCatName = 2131365459;
    public static final int tvCateName = 2131365460;
    public static final int tvCategory = 2131365461;
    public static final int tvCategoryName = 2131365462;
    /**
     * The six tvChatVoucher fields hold 2131365463 to 2131365468 in alphabetical order of their
     * suffixes.
     */
    public static final int tvChatVoucherBuyNow = 2131365463;
    public static final int tvChatVoucherExpireDay = 2131365464;
    public static final int tvChatVoucherPrice = 2131365465;
    public static final int tvChatVoucherProductAttr = 2131365466;
    public static final int tvChatVoucherProductName = 2131365467;
    public static final int tvChatVoucherTitle = 2131365468;
    public static final int tvChatWithShop = 2131365469;
    public static final int tvChooseProductAttr = 2131365470;
    public static final int tvCity = 2131365471;
    public static final int tvCod = 2131365472;
    public static final int tvCodPaid = 2131365473;
    public static final int tvCode = 2131365474;
    /**
     * The tvCodeDiscountVoucher fields are separate from the tvDiscountVoucher fields with the
     * same endings. tvCodeDiscountVoucherSendo is 2131365475 and tvDiscountVoucherSendo is
     * 2131365562, 87 higher.
     */
    public static final int tvCodeDiscountVoucherSendo = 2131365475;
    public static final int tvCodeDiscountVoucherShop = 2131365476;
    public static final int tvCodeDiscountVoucherUtil = 2131365477;
    public static final int tvCodeFreeTransport = 2131365478;
    public static final int tvCodeSendToPhone = 2131365479;
    public static final int tvCoin = 2131365480;
    public static final int tvCoins = 2131365481;
    public static final int tvComboDiscount = 2131365482;
    public static final int tvComboMessage = 2131365483;
    public static final int tvComboTitle = 2131365484;
    public static final int tvCommentRowDelete = 2131365485;
    public static final int tvCommentRowReply = 2131365486;
    /**
     * tvCommentRowReply1 at 2131365487 is one above tvCommentRowReply, and tvDeleteComment1
     * further down is likewise one above tvDeleteComment.
     */
    public static final int tvCommentRowReply1 = 2131365487;
    public static final int tvComplaint = 2131365488;
    public static final int tvCondition = 2131365489;
    public static final int tvConditionVoucher = 2131365490;
    public static final int tvConfirm = 2131365491;
    public static final int tvConfirmEmail = 2131365492;
    public static final int tvConfirmPhone = 2131365493;
    public static final int tvContact = 2131365494;
    public static final int tvContent = 2131365495;
    public static final int tvContentAnonymous = 2131365496;
    public static final int tvContentDefault = 2131365497;
    public static final int tvContentOrder = 2131365498;
    public static final int tvContentPromotion = 2131365499;
    /**
     * Three consecutive valued fields follow, carrying the run from tvContentPromotion at
     * 2131365499 to tvContractBlockTitle at 2131365503.
     */
    public static final int tvContentRedirect1 = 2131365500;
    public static final int tvContentRedirect2 = 2131365501;
    public static final int tvContinuePhone = 2131365502;
    public static final int tvContractBlockTitle = 2131365503;
    public static final int tvContractCode = 2131365504;
    public static final int tvContractCodeTitle = 2131365505;
    /**
     * tvCoppy at 2131365506 and tvCopyBankAccountNumber at 2131365507 differ in spelling as well
     * as value, so a search for one spelling does not find the other.
     */
    public static final int tvCoppy = 2131365506;
    public static final int tvCopyBankAccountNumber = 2131365507;
    /**
     * tvCopyIncrementID at 2131365508 is not either of the tvIncrementID and tvIncrementId fields,
     * which hold 2131365638 and 2131365639.
     */
    public static final int tvCopyIncrementID = 2131365508;
    public static final int tvCopyTransferContent = 2131365509;
    public static final int tvCorrect = 2131365510;
    public static final int tvCount = 2131365511;
    public static final int tvCountDown = 2131365512;
    public static final int tvCountLike = 2131365513;
    public static final int tvCountNumber = 2131365514;
    public static final int tvCountRatingHistory = 2131365515;
    public static final int tvCountRemainImage = 2131365516;
    public static final int tvCountSubComment = 2131365517;
    public static final int tvCurlInfo = 2131365518;
    public static final int tvCurrentLv = 2131365519;
    public static final int tvCurrentPhone = 2131365520;
    public static final int tvCustomerId = 2131365521;
    public static final int tvCustomerName = 2131365522;
    public static final int tvDate = 2131365523;
    /**
     * tvDateEnd, tvDateEndTitle, tvDateStart and tvDateStartTitle hold 2131365524 to 2131365527.
     * Each label field sits one above its value field.
     */
    public static final int tvDateEnd = 2131365524;
    public static final int tvDateEndTitle = 2131365525;
    public static final int tvDateStart = 2131365526;
    public static final int tvDateStartTitle = 2131365527;
    public static final int tvDateTitle = 2131365528;
    public static final int tvDateValue = 2131365529;
    public static final int tvDayHour = 2131365530;
    public static final int tvDecs = 2131365531;
    public static final int tvDelete = 2131365532;
    public static final int tvDeleteComment = 2131365533;
    public static final int tvDeleteComment1 = 2131365534;
    /**
     * tvDeliveryFee and tvDeliveryName take the two values between tvDeleteComment1 and
     * tvDeliveryTime.
     */
    public static final int tvDeliveryFee = 2131365535;
    public static final int tvDeliveryName = 2131365536;
    public static final int tvDeliveryTime = 2131365537;
    /**
     * tvDes and tvDesc are distinct fields from tvDecs and
     * tvDescription and must not be treated as aliases.
     */
    public static final int tvDes = 2131365538;
    public static final int tvDesc = 2131365539;
    public static final int tvDescFreeShip = 2131365540;
    public static final int tvDescription = 2131365541;
    public static final int tvDescriptionHistory = 2131365542;
    public static final int tvDescriptionProduct = 2131365543;
    public static final int tvDetail = 2131365544;
    public static final int tvDetailVoucher = 2131365545;
    public static final int tvDeviceInfo = 2131365546;
    /**
     * tvDeviceOtp and tvDeviceOtpTime are one apart, 2131365547 and 2131365548.
     */
    public static final int tvDeviceOtp = 2131365547;
    public static final int tvDeviceOtpTime = 2131365548;
    public static final int tvDeviceStatus = 2131365549;
    public static final int tvDeviceTitle = 2131365550;
    public static final int tvDeviceVerity = 2131365551;
    public static final int tvDialogCommentSend = 2131365552;
    public static final int tvDialogOrderNoteContent = 2131365553;
    public static final int tvDialogOrderNoteTitle = 2131365554;
    public static final int tvDiscount = 2131365555;
    public static final int tvDiscountCashBack = 2131365556;
    public static final int tvDiscountLabel = 2131365557;
    public static final int tvDiscountPercent = 2131365558;
    public static final int tvDiscountPrivateOffer = 2131365559;
    public static final int tvDiscountTelco = 2131365560;
    public static final int tvDiscountTitle = 2131365561;
    public static final int tvDiscountVoucherSendo = 2131365562;
    public static final int tvDiscountVoucherShop = 2131365563;
    public static final int tvDiscountVoucherUtil = 2131365564;
    public static final int tvDistrict = 2131365565;
    public static final int tvDob = 2131365566;
    public static final int tvEcomShopVoucherAmount = 2131365567;
    public static final int tvEcomVoucherAmount = 2131365568;
    public static final int tvEdit = 2131365569;
    public static final int tvEditAttribute = 2131365570;
    public static final int tvEmail = 2131365571;
    public static final int tvEmailEvoucher = 2131365572;
    public static final int tvEmailEvoucherLabel = 2131365573;
    public static final int tvEmptyContent = 2131365574;
    public static final int tvEmptyTitle = 2131365575;
    public static final int tvError = 2131365576;
    public static final int tvErrorFullAddress = 2131365577;
    public static final int tvErrorImageSelectImei = 2131365578;
    public static final int tvErrorInputImei = 2131365579;
    public static final int tvErrorInputPhone = 2131365580;
    public static final int tvErrorInputUserName = 2131365581;
    public static final int tvErrorTitle = 2131365582;
    public static final int tvEvaluation = 2131365583;
    public static final int tvEvent = 2131365584;
    public static final int tvExpand = 2131365585;
    public static final int tvExpiredVoucher = 2131365586;
    public static final int tvExploreNow = 2131365587;
    public static final int tvFee = 2131365588;
    public static final int tvFeeLabel = 2131365589;
    public static final int tvFeeTitle = 2131365590;
    public static final int tvFeeValue = 2131365591;
    public static final int tvFeedback = 2131365592;
    public static final int tvFeedbackPin = 2131365593;
    public static final int tvFillterRating = 2131365594;
    public static final int tvFilter = 2131365595;
    public static final int tvFinalPrice = 2131365596;
    public static final int tvFindSimilarProduct = 2131365597;
    public static final int tvFirstItemName = 2131365598;
    /**
     * The four tvFisContract fields hold 2131365599 to 2131365602, followed by the tvFisImei
     * fields from 2131365603. These are distinct from tfFisImei at 2131365329.
     */
    public static final int tvFisContractEmail = 2131365599;
    public static final int tvFisContractPhone = 2131365600;
    public static final int tvFisContractTitle = 2131365601;
    public static final int tvFisContractZalo = 2131365602;
    public static final int tvFisImei = 2131365603;
    public static final int tvFisImeiImage = 2131365604;
    public static final int tvFisImeiImageDes = 2131365605;
    public static final int tvFisTitle = 2131365606;
    public static final int tvFlashSale = 2131365607;
    public static final int tvFolderName = 2131365608;
    public static final int tvFollow = 2131365609;
    /**
     * tvFollowOrder1 comes before tvFollowed because the uppercase O precedes a lowercase letter,
     * giving 2131365610 and 2131365611.
     */
    public static final int tvFollowOrder1 = 2131365610;
    public static final int tvFollowed = 2131365611;
    public static final int tvFollower = 2131365612;
    public static final int tvFreeShip = 2131365613;
    public static final int tvFullName = 2131365614;
    /**
     * tvGBPrice at 2131365615 follows tvFullName, because uppercase B sorts after lowercase u only
     * once the first letters G and F are compared.
     */
    public static final int tvGBPrice = 2131365615;
    public static final int tvGameResult = 2131365616;
    public static final int tvGender = 2131365617;
    public static final int tvGift = 2131365618;
    public static final int tvGoodOrderPercent = 2131365619;
    public static final int tvGreetings = 2131365620;
    public static final int tvGrey = 2131365621;
    /**
     * tvGroupName at 2131365622 and tvGroupname at 2131365623 differ only by the case of one
     * letter, yet they are separate ids.
     */
    public static final int tvGroupName = 2131365622;
    public static final int tvGroupname = 2131365623;
    /**
     * A run of four valued fields starts here, which carries the sequence from tvGroupname at
     * 2131365623 up to tvHistorySubTitle at 2131365628.
     */
    public static final int tvHeader = 2131365624;
    public static final int tvHelpSendo = 2131365625;
    public static final int tvHelpSendoProductDetail = 2131365626;
    public static final int tvHintSuggest = 2131365627;
    public static final int tvHistorySubTitle = 2131365628;
    public static final int tvHistoryTitle = 2131365629;
    public static final int tvHold = 2131365630;
    public static final int tvHour = 2131365631;
    public static final int tvHourMinute = 2131365632;
    public static final int tvIdTitle = 2131365633;
    public static final int tvIdValue = 2131365634;
    public static final int tvImageDesc = 2131365635;
    public static final int tvIncomeMessage = 2131365636;
    public static final int tvIncomeMessageTime = 2131365637;
    /**
     * tvIncrementID and tvIncrementId differ only in the case of the final letter and hold
     * 2131365638 and 2131365639. A lookup must use the exact field.
     */
    public static final int tvIncrementID = 2131365638;
    public static final int tvIncrementId = 2131365639;
    public static final int tvInfoVoucher = 2131365640;
    public static final int tvInputAddress = 2131365641;
    public static final int tvInstallment = 2131365642;
    public static final int tvInsurancePrice = 2131365643;
    public static final int tvIntro = 2131365644;
    public static final int tvInviteFriends = 2131365645;
    public static final int tvInvitedGB = 2131365646;
    public static final int tvItemContent = 2131365647;
    public static final int tvItemHotliveTitle = 2131365648;
    public static final int tvItemShopHotliveName = 2131365649;
    public static final int tvItemTitle = 2131365650;
    public static final int tvKeywordSearch = 2131365651;
    /**
     * tvLabel and tvLabel1 to tvLabel3 hold 2131365652 to 2131365655. Here each digit matches the
     * offset from tvLabel, unlike the textView fields.
     */
    public static final int tvLabel = 2131365652;
    public static final int tvLabel1 = 2131365653;
    public static final int tvLabel2 = 2131365654;
    public static final int tvLabel3 = 2131365655;
    public static final int tvLabelOrderTime = 2131365656;
    public static final int tvLabelSelectVoucher = 2131365657;
    public static final int tvLabelTotal = 2131365658;
    public static final int tvLastView = 2131365659;
    public static final int tvLaterBtn = 2131365660;
    public static final int tvLeft = 2131365661;
    /**
     * tvLeftBack is the highest value, 2131365662, which is 16117985 below Integer.MAX_VALUE, so
     * int arithmetic on these values near the end of the run does not overflow.
     */
    public static final int tvLeftBack = 2131365662;
}
