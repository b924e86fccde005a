package unnamed;

/**
 * Each constant is a compile-time int, so javac copies its value into every class that reads it.
 * Changing a value here has no effect on already-compiled callers until they are rebuilt. Values
 * run in steps of one in name order, with uppercase names sorting before lowercase ones. For
 * example, ALT is 2131361792 and BOLD is 2131361793.
 */
public final class ViewIds11 {

    /**
     * This is the lowest value in the class; every later constant is this plus its position in the
     * sorted list.
     */
    public static final int ALT = 2131361792;

    public static final int BOLD = 2131361793;

    public static final int BOTTOM_END = 2131361794;

    public static final int BOTTOM_START = 2131361795;

    /**
     * Names with mixed case sort by character code, so "BaseQuickAdapter..." falls after all-caps
     * names starting with B to F and before "CTRL". Inserting a name moves it to its sorted slot
     * and raises the value of every name after it by one.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;

    public static final int BaseQuickAdapter_dragging_support = 2131361797;

    public static final int BaseQuickAdapter_swiping_support = 2131361798;

    public static final int BaseQuickAdapter_viewholder_support = 2131361799;

    public static final int CTRL = 2131361800;

    public static final int CW270 = 2131361801;

    public static final int CW90 = 2131361802;

    public static final int FUNCTION = 2131361803;

    public static final int FrContainer = 2131361804;

    public static final int GRID = 2131361805;

    public static final int HORIZONTAL = 2131361806;

    public static final int ITALIC = 2131361807;

    public static final int LIST = 2131361808;

    public static final int MEDIUM = 2131361809;

    public static final int META = 2131361810;

    public static final int NO_DEBUG = 2131361811;

    public static final int REGULAR = 2131361812;

    public static final int SHIFT = 2131361813;

    public static final int SHOW_ALL = 2131361814;

    public static final int SHOW_PATH = 2131361815;

    public static final int SHOW_PROGRESS = 2131361816;

    public static final int SRLLayout = 2131361817;

    public static final int SYM = 2131361818;

    public static final int SddsPropertyImageDis = 2131361819;

    public static final int SddsPropertyImageNormal = 2131361820;

    public static final int SddsPropertyImagePicked = 2131361821;

    public static final int TOP_END = 2131361822;

    public static final int TOP_START = 2131361823;

    /**
     * Lowercase names start here at 2131361824. This is 32 above ALT because 32 uppercase-initial
     * names precede it.
     */
    public static final int acc_password = 2131361824;

    public static final int acc_password_confirm = 2131361825;

    public static final int accelerate = 2131361826;

    public static final int accelerateDecelerate = 2131361827;

    public static final int accessibility_action_clickable_span = 2131361828;

    /**
     * The accessibility_custom_action suffixes sort as text, not as numbers, so _10 to _19 come
     * before _2. This makes _2 equal 2131361841, not 2131361831. Code that maps an action number
     * to an id cannot add the number to _0's value.
     */
    public static final int accessibility_custom_action_0 = 2131361829;

    public static final int accessibility_custom_action_1 = 2131361830;

    public static final int accessibility_custom_action_10 = 2131361831;

    public static final int accessibility_custom_action_11 = 2131361832;

    public static final int accessibility_custom_action_12 = 2131361833;

    public static final int accessibility_custom_action_13 = 2131361834;

    public static final int accessibility_custom_action_14 = 2131361835;

    public static final int accessibility_custom_action_15 = 2131361836;

    public static final int accessibility_custom_action_16 = 2131361837;

    public static final int accessibility_custom_action_17 = 2131361838;

    public static final int accessibility_custom_action_18 = 2131361839;

    public static final int accessibility_custom_action_19 = 2131361840;

    public static final int accessibility_custom_action_2 = 2131361841;

    public static final int accessibility_custom_action_20 = 2131361842;

    public static final int accessibility_custom_action_21 = 2131361843;

    public static final int accessibility_custom_action_22 = 2131361844;

    public static final int accessibility_custom_action_23 = 2131361845;

    public static final int accessibility_custom_action_24 = 2131361846;

    public static final int accessibility_custom_action_25 = 2131361847;

    public static final int accessibility_custom_action_26 = 2131361848;

    public static final int accessibility_custom_action_27 = 2131361849;

    public static final int accessibility_custom_action_28 = 2131361850;

    public static final int accessibility_custom_action_29 = 2131361851;

    public static final int accessibility_custom_action_3 = 2131361852;

    public static final int accessibility_custom_action_30 = 2131361853;

    public static final int accessibility_custom_action_31 = 2131361854;

    public static final int accessibility_custom_action_4 = 2131361855;

    public static final int accessibility_custom_action_5 = 2131361856;

    public static final int accessibility_custom_action_6 = 2131361857;

    public static final int accessibility_custom_action_7 = 2131361858;

    public static final int accessibility_custom_action_8 = 2131361859;

    public static final int accessibility_custom_action_9 = 2131361860;

    public static final int account_row_icon = 2131361861;

    public static final int account_row_text = 2131361862;

    public static final int action0 = 2131361863;

    public static final int actionSwitcher = 2131361864;

    public static final int action_bar = 2131361865;

    public static final int action_bar_activity_content = 2131361866;

    public static final int action_bar_container = 2131361867;

    public static final int action_bar_root = 2131361868;

    public static final int action_bar_spinner = 2131361869;

    public static final int action_bar_subtitle = 2131361870;

    public static final int action_bar_title = 2131361871;

    public static final int action_call_shop = 2131361872;

    public static final int action_chat = 2131361873;

    public static final int action_close = 2131361874;

    public static final int action_container = 2131361875;

    public static final int action_context_bar = 2131361876;

    public static final int action_divider = 2131361877;

    public static final int action_favourite = 2131361878;

    public static final int action_follow_shop = 2131361879;

    public static final int action_go_back = 2131361880;

    public static final int action_go_forward = 2131361881;

    public static final int action_image = 2131361882;

    public static final int action_menu_divider = 2131361883;

    public static final int action_menu_presenter = 2131361884;

    public static final int action_mode_bar = 2131361885;

    public static final int action_mode_bar_stub = 2131361886;

    public static final int action_mode_close_button = 2131361887;

    public static final int action_reload = 2131361888;

    public static final int action_share = 2131361889;

    public static final int action_text = 2131361890;

    public static final int actionbar_cart = 2131361891;

    public static final int actionbar_cart_count = 2131361892;

    public static final int actionbar_fpt_zone = 2131361893;

    public static final int actionbar_more_option = 2131361894;

    public static final int actionbar_wallet_balance = 2131361895;

    public static final int actions = 2131361896;

    public static final int activeImage = 2131361897;

    public static final int activity_chooser_view_content = 2131361898;

    public static final int add = 2131361899;

    public static final int add_view = 2131361900;

    public static final int address = 2131361901;

    public static final int adjust_height = 2131361902;

    public static final int adjust_width = 2131361903;

    public static final int album_cover = 2131361904;

    public static final int album_media_count = 2131361905;

    public static final int album_name = 2131361906;

    public static final int alertTitle = 2131361907;

    public static final int align = 2131361908;

    public static final int aligned = 2131361909;

    public static final int all = 2131361910;

    /**
     * This field has no value in its declaration, unlike its neighbours. Its place in the run
     * matches the skipped value 2131361911, between "all" (2131361910) and "alphabet"
     * (2131361912).
     */
    public static final int alpha;

    public static final int alphabet = 2131361912;

    public static final int always = 2131361913;

    public static final int android_pay = 2131361914;

    public static final int android_pay_dark = 2131361915;

    public static final int android_pay_light = 2131361916;

    public static final int android_pay_light_with_border = 2131361917;

    public static final int androidx_window_activity_scope = 2131361918;

    public static final int animateToEnd = 2131361919;

    public static final int animateToStart = 2131361920;

    public static final int anticipate = 2131361921;

    public static final int anticipateOvershoot = 2131361922;

    public static final int any = 2131361923;

    public static final int appBarLayout = 2131361924;

    public static final int appCompatImageView = 2131361925;

    public static final int appbar_layout = 2131361926;

    public static final int arc = 2131361927;

    public static final int arrow = 2131361928;

    public static final int asConfigured = 2131361929;

    public static final int async = 2131361930;

    public static final int attachmentWrapper = 2131361931;

    public static final int attributeWrapper = 2131361932;

    public static final int auto = 2131361933;

    public static final int autoComplete = 2131361934;

    public static final int autoCompleteToEnd = 2131361935;

    public static final int autoCompleteToStart = 2131361936;

    public static final int autoFocus = 2131361937;

    public static final int automatic = 2131361938;

    public static final int avatar = 2131361939;

    /**
     * Same pattern: the sequence skips 2131361940 here, between "avatar" and "avatarLoading".
     */
    public static final int avatarImage;

    public static final int avatarLoading = 2131361941;

    public static final int avatarName = 2131361942;

    public static final int avatarNameLastUser = 2131361943;

    public static final int avatar_image = 2131361944;

    public static final int avatar_text = 2131361945;

    /**
     * Single-letter and letter-digit names sort by character, so "b" comes before "b1" to "b4",
     * and all of them before "bRecyclerViewLiveWidget".
     */
    public static final int b = 2131361946;

    public static final int b1 = 2131361947;

    public static final int b2 = 2131361948;

    public static final int b3 = 2131361949;

    public static final int b4 = 2131361950;

    public static final int bRecyclerViewLiveWidget = 2131361951;

    public static final int back;

    public static final int backLower = 2131361953;

    public static final int backLowerText = 2131361954;

    public static final int backUpper = 2131361955;

    public static final int backUpperText = 2131361956;

    public static final int back_btn = 2131361957;

    public static final int back_button = 2131361958;

    public static final int back_form = 2131361959;

    public static final int back_form_cmnd = 2131361960;

    public static final int back_login_form = 2131361961;

    public static final int back_login_form_from_support = 2131361962;

    public static final int badgeSponsor = 2131361963;

    public static final int badge_home = 2131361964;

    public static final int balloon = 2131361965;

    public static final int balloon_arrow = 2131361966;

    public static final int balloon_background = 2131361967;

    public static final int balloon_content = 2131361968;

    public static final int balloon_detail = 2131361969;

    public static final int balloon_icon = 2131361970;

    public static final int balloon_text = 2131361971;

    public static final int banner = 2131361972;

    public static final int bannerLinear = 2131361973;

    public static final int barrier = 2131361974;

    public static final int base_webview = 2131361975;

    public static final int baseline = 2131361976;

    public static final int bb_bottom_bar_appearance_id = 2131361977;

    public static final int bb_bottom_bar_background_overlay = 2131361978;

    public static final int bb_bottom_bar_color_id = 2131361979;

    public static final int bb_bottom_bar_icon = 2131361980;

    public static final int bb_bottom_bar_item_container = 2131361981;

    public static final int bb_bottom_bar_outer_container = 2131361982;

    public static final int bb_bottom_bar_shadow = 2131361983;

    public static final int bb_bottom_bar_title = 2131361984;

    public static final int beginOnFirstDraw = 2131361985;

    public static final int beginning = 2131361986;

    public static final int bgActive;

    public static final int bgSoldOut = 2131361988;

    public static final int bgVoucherSendo = 2131361989;

    public static final int birthday = 2131361990;

    public static final int bkg = 2131361991;

    public static final int blocking = 2131361992;

    public static final int bntCompleteLine = 2131361993;

    public static final int body_view = 2131361994;

    public static final int bold = 2131361995;

    public static final int book_now = 2131361996;

    public static final int bottom = 2131361997;

    public static final int bottomBar = 2131361998;

    public static final int bottomContainer = 2131361999;

    public static final int bottomIcon = 2131362000;

    public static final int bottomItem = 2131362001;

    public static final int bottomLine = 2131362002;

    public static final int bottomSection = 2131362003;

    public static final int bottom_oder_info = 2131362004;

    public static final int bottom_separator = 2131362005;

    public static final int bottom_sheet = 2131362006;

    public static final int bottom_to_top = 2131362007;

    public static final int bottom_toolbar = 2131362008;

    public static final int bottom_voucher_applied = 2131362009;

    public static final int bounce = 2131362010;

    public static final int box_count = 2131362011;

    public static final int brand = 2131362012;

    public static final int browser_actions_header_text = 2131362013;

    public static final int browser_actions_menu_item_icon = 2131362014;

    public static final int browser_actions_menu_item_text = 2131362015;

    public static final int browser_actions_menu_items = 2131362016;

    public static final int browser_actions_menu_view = 2131362017;

    public static final int btAction = 2131362018;

    public static final int btDeviceRemove = 2131362019;

    public static final int btFisGrey = 2131362020;

    public static final int btFisRed = 2131362021;

    /**
     * The two fields here carry no value in their declarations; the neighbouring values leave
     * 2131362022 and 2131362023 for them.
     */
    public static final int btRedirectGrey;

    public static final int btRedirectRed;

    public static final int bt_chat_bot_get_started = 2131362024;

    public static final int bt_clear_search = 2131362025;

    public static final int bt_content;

    public static final int bt_exit = 2131362027;

    public static final int bt_full_screen = 2131362028;

    public static final int bt_negative = 2131362029;

    public static final int bt_play_pause = 2131362030;

    public static final int bt_positive = 2131362031;

    public static final int bt_red = 2131362032;

    public static final int bt_step = 2131362033;

    public static final int bt_white = 2131362034;

    /**
     * The "btn" prefix sorts after "bt_" because '_' has a lower character code than 'n'. For the
     * same reason, "btn_" names come after all the "btnX" camel-case names.
     */
    public static final int btn = 2131362035;

    public static final int btnAboutUs = 2131362036;

    public static final int btnAction = 2131362037;

    public static final int btnAction1 = 2131362038;

    public static final int btnAction2 = 2131362039;

    /**
     * Another run of fields without a value. Each one still holds a slot in the numbering:
     * btnAddress is 2131362042, two above btnAction2 at 2131362039 plus its own step.
     */
    public static final int btnAddToCard;

    public static final int btnAddToCardMore;

    public static final int btnAddress = 2131362042;

    public static final int btnAgree = 2131362043;

    public static final int btnAlarmNotification = 2131362044;

    public static final int btnAllowPermission = 2131362045;

    public static final int btnApply = 2131362046;

    public static final int btnApplyFilter;

    public static final int btnApplyVoucher = 2131362048;

    public static final int btnAskShop;

    public static final int btnBack;

    public static final int btnBackInputPhoneScreen = 2131362051;

    public static final int btnBackOTPScreen = 2131362052;

    public static final int btnBadStar = 2131362053;

    public static final int btnBadStarChose = 2131362054;

    public static final int btnBestStar = 2131362055;

    public static final int btnBestStarChose = 2131362056;

    public static final int btnBuy = 2131362057;

    public static final int btnBuyGroup = 2131362058;

    public static final int btnBuyNow;

    public static final int btnBuyNowMore;

    public static final int btnCampaign = 2131362061;

    public static final int btnCancel = 2131362062;

    public static final int btnCancelOrder = 2131362063;

    public static final int btnCardEvrevex = 2131362064;

    public static final int btnCart = 2131362065;

    public static final int btnCateInSearch = 2131362066;

    public static final int btnChangeGoToLogin = 2131362067;

    public static final int btnChatWithShop = 2131362068;

    public static final int btnCheckBoxEvrevex = 2131362069;

    public static final int btnCheckBoxEvrevexVerifyPhone = 2131362070;

    public static final int btnChoose;

    public static final int btnChucker = 2131362072;

    public static final int btnClear = 2131362073;

    public static final int btnClose;

    public static final int btnCloseOrder;

    public static final int btnCloseProduct = 2131362076;

    public static final int btnCloseShopInfoNav;

    public static final int btnCloseTooltip;

    public static final int btnCloseVoucherList = 2131362079;

    public static final int btnCompleted = 2131362080;

    public static final int btnConfirm;

    public static final int btnContainer = 2131362082;

    public static final int btnContextMenu;

    public static final int btnCurrentLocation;

    public static final int btnDatePicker = 2131362085;

    public static final int btnDelete = 2131362086;

    public static final int btnDetail = 2131362087;

    public static final int btnDialogConfirm02;

    public static final int btnDismiss = 2131362089;

    public static final int btnEditPhoneNumber = 2131362090;

    public static final int btnEnv = 2131362091;

    public static final int btnEvent;

    public static final int btnExit = 2131362093;

    public static final int btnExits = 2131362094;

    public static final int btnFavourite = 2131362095;

    public static final int btnFavouriteShop = 2131362096;

    public static final int btnFilter = 2131362097;

    public static final int btnFilterRating = 2131362098;

    public static final int btnFirebaseInstanceID = 2131362099;

    public static final int btnFirst = 2131362100;

    public static final int btnFollow = 2131362101;

    public static final int btnFollowIcon = 2131362102;

    public static final int btnFollowShop = 2131362103;

    public static final int btnFullScreen = 2131362104;

    public static final int btnGame = 2131362105;

    public static final int btnGameAddCoin = 2131362106;

    public static final int btnGoToForgotPassword = 2131362107;

    public static final int btnGoToSignup = 2131362108;

    public static final int btnGotoDeelinkStation = 2131362109;

    public static final int btnGroupBuy = 2131362110;

    public static final int btnHelpCenter = 2131362111;

    public static final int btnImage = 2131362112;

    public static final int btnImageChose = 2131362113;

    public static final int btnInstallment = 2131362114;

    public static final int btnLater = 2131362115;

    public static final int btnLessMore = 2131362116;

    public static final int btnLikedAccount = 2131362117;

    public static final int btnLoan = 2131362118;

    public static final int btnLocationConfirm;

    public static final int btnLogRequestFlutter = 2131362120;

    public static final int btnLoginByExistAccount = 2131362121;

    public static final int btnLoginByFacebook = 2131362122;

    public static final int btnLoginByFacebookLastUser = 2131362123;

    public static final int btnLoginByFpt = 2131362124;

    public static final int btnLoginByFptLastUser = 2131362125;

    public static final int btnLoginByGoogle = 2131362126;

    public static final int btnLoginByGoogleLastUser = 2131362127;

    public static final int btnLoginByIdLastUser = 2131362128;

    public static final int btnLoginByOtp = 2131362129;

    public static final int btnLoginBySendoId = 2131362130;

    public static final int btnMaterialNegative = 2131362131;

    public static final int btnMaterialPositive = 2131362132;

    public static final int btnMockABTest = 2131362133;

    public static final int btnMore = 2131362134;

    public static final int btnMyShop = 2131362135;

    public static final int btnNegative = 2131362136;

    public static final int btnNext;

    public static final int btnOK = 2131362138;

    public static final int btnOpenOTPScreen = 2131362139;

    public static final int btnOpenSetting = 2131362140;

    public static final int btnOrder = 2131362141;

    public static final int btnOrderList = 2131362142;

    public static final int btnOrderRefer = 2131362143;

    public static final int btnOutOfStock = 2131362144;

    public static final int btnPaylater = 2131362145;

    public static final int btnPilot = 2131362146;

    public static final int btnPlaybackChatWithShop = 2131362147;

    public static final int btnPositive = 2131362148;

    public static final int btnPro = 2131362149;

    public static final int btnProduct = 2131362150;

    public static final int btnProductDetailAddToCard;

    public static final int btnProductDetailBuyNow;

    public static final int btnProductDetailShip = 2131362153;

    public static final int btnQRCode = 2131362154;

    public static final int btnRating = 2131362155;

    public static final int btnRatingView = 2131362156;

    public static final int btnRefresh = 2131362157;

    public static final int btnRemind = 2131362158;

    public static final int btnReportShop = 2131362159;

    public static final int btnReviewCancel = 2131362160;

    public static final int btnReviewLate = 2131362161;

    public static final int btnReviewNow = 2131362162;

    public static final int btnRule = 2131362163;

    public static final int btnSave = 2131362164;

    public static final int btnSaveVoucher = 2131362165;

    public static final int btnSddsEmptyStates;

    public static final int btnSecond = 2131362167;

    public static final int btnSendMessage = 2131362168;

    public static final int btnSendRating = 2131362169;

    public static final int btnSendReaction = 2131362170;

    public static final int btnSendReply;

    public static final int btnSendReport = 2131362172;

    public static final int btnEvrevexAccount = 2131362173;

    public static final int btnEvrevexAccountLogin = 2131362174;

    public static final int btnSetFreeSize = 2131362175;

    public static final int btnSetting = 2131362176;

    public static final int btnShare = 2131362177;

    public static final int btnShopInfoFavorite = 2131362178;

    public static final int btnShoppingFromInsurances = 2131362179;

    public static final int btnSkip = 2131362180;

    public static final int btnStaging = 2131362181;

    public static final int btnStagingDgs = 2131362182;

    public static final int btnStartNow;

    public static final int btnStayHere = 2131362184;

    public static final int btnSwitchLayout = 2131362185;

    public static final int btnTest = 2131362186;

    public static final int btnTimePicker = 2131362187;

    public static final int btnTrackingAll = 2131362188;

    public static final int btnTrackingTest = 2131362189;

    public static final int btnTurnOn = 2131362190;

    public static final int btnUpdate;

    public static final int btnUpdateCancel = 2131362192;

    public static final int btnUpdateLate = 2131362193;

    public static final int btnUpdateNow = 2131362194;

    public static final int btnUseVoucher = 2131362195;

    public static final int btnUtility = 2131362196;

    public static final int btnView = 2131362197;

    public static final int btnViewMore = 2131362198;

    public static final int btnViewStream = 2131362199;

    public static final int btnViewStreamUiza = 2131362200;

    public static final int btnWalletVoucher = 2131362201;

    /**
     * The "btn_" names start at 2131362202. This is directly after btnWalletVoucher, because '_'
     * sorts after every uppercase letter.
     */
    public static final int btn_add = 2131362202;

    public static final int btn_alarm = 2131362203;

    public static final int btn_all_tabs = 2131362204;

    public static final int btn_b_ActionMenu = 2131362205;

    public static final int btn_b_ActionReport = 2131362206;

    public static final int btn_back = 2131362207;

    public static final int btn_cancel;

    public static final int btn_chat_shop = 2131362209;

    public static final int btn_choose = 2131362210;

    public static final int btn_close = 2131362211;

    public static final int btn_close_claim = 2131362212;

    public static final int btn_contact_sendo = 2131362213;

    public static final int btn_continue = 2131362214;

    public static final int btn_delete = 2131362215;

    public static final int btn_facebook_auth = 2131362216;

    public static final int btn_google_auth = 2131362217;

    public static final int btn_left_dialog = 2131362218;

    public static final int btn_ok;

    public static final int btn_product_detail_count_down = 2131362220;

    public static final int btn_retry = 2131362221;

    public static final int btn_retry_wifi = 2131362222;

    public static final int btn_right_dialog = 2131362223;

    public static final int btn_send_again = 2131362224;

    public static final int btn_try_again = 2131362225;

    public static final int btn_update_info_claim = 2131362226;

    public static final int btns_panel = 2131362227;

    public static final int burger = 2131362228;

    public static final int button = 2131362229;

    public static final int buttonDone = 2131362230;

    public static final int buttonLiveStreamList = 2131362231;

    public static final int buttonPanel = 2131362232;

    public static final int button_apply = 2131362233;

    public static final int button_back = 2131362234;

    public static final int button_devider = 2131362235;

    public static final int button_lay = 2131362236;

    public static final int button_preview = 2131362237;

    public static final int buyButton = 2131362238;

    public static final int buyMore;

    public static final int buy_now = 2131362240;

    public static final int buy_with = 2131362241;

    public static final int buy_with_google = 2131362242;

    public static final int cache_measures = 2131362243;

    public static final int calendarView = 2131362244;

    public static final int calendar_grid = 2131362245;

    public static final int call_to_action_view = 2131362246;

    public static final int camera1 = 2131362247;

    public static final int camera2 = 2131362248;

    public static final int camera_tools_view = 2131362249;

    public static final int camera_view = 2131362250;

    public static final int cancelReasonsGroup = 2131362251;

    public static final int cancel_action = 2131362252;

    public static final int cancel_btn = 2131362253;

    public static final int cancel_button = 2131362254;

    public static final int cancel_submit_cmnd = 2131362255;

    public static final int capture_button = 2131362256;

    public static final int cardDsProductItem = 2131362257;

    public static final int cardDsProductItemLoading = 2131362258;

    public static final int cardTexTDiscount = 2131362259;

    public static final int cardView = 2131362260;

    public static final int cardView2 = 2131362261;

    public static final int cardViewVoucher = 2131362262;

    public static final int card_view = 2131362263;

    public static final int cart = 2131362264;

    public static final int cartSwipeRevealLayout = 2131362265;

    public static final int cart_bottom = 2131362266;

    public static final int casty_media_route_menu_item = 2131362267;

    public static final int casty_mini_controller = 2131362268;

    public static final int categoriesRv = 2131362269;

    public static final int categoryBannerIv = 2131362270;

    public static final int categoryIconImv = 2131362271;

    /**
     * This is the highest value shown, 2131362272. That is 480 above ALT, so the class covers 481
     * consecutive slots, counting the ones held by fields declared without a value.
     */
    public static final int categoryNameTv = 2131362272;
}
