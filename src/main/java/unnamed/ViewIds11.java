/*
 * Maps a fixed set of names to int constants, with no methods and no state that changes after
 * loading. Callers only read the fields by name. Each field given a literal is a compile-time
 * constant, so Java copies its value into every class that uses it, and a changed value only
 * reaches those classes when they are recompiled. The literals rise steadily down the list, and
 * the names mostly follow character-code order. The values have holes, so code must look up a name
 * rather than count from a neighbour.
 */
package unnamed;

/**
 * Being final blocks subclassing only. With no constructor declared, Java supplies a public
 * no-argument one. Every field is static, so an instance would carry nothing. Read the values as
 * ViewIds11.NAME.
 */
public final class ViewIds11 {

    /**
     * ALT opens an unbroken run of values. The run ends at categoryNameTv, and 2131362272 minus
     * 2131361792 is 480, so the run holds 481 consecutive values. Within it, adding 1 to one field
     * gives the next field.
     */
    public static final int ALT = 2131361792;

    public static final int BOLD = 2131361793;

    public static final int BOTTOM_END = 2131361794;

    public static final int BOTTOM_START = 2131361795;

    /**
     * Uppercase names come before lowercase ones because the names follow character codes, not a
     * case-insensitive order. BaseQuickAdapter_databinding_support (2131361796) sorts after
     * BOTTOM_START (2131361795) because 'O' is 0x4F and 'a' is 0x61.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;

    public static final int BaseQuickAdapter_dragging_support = 2131361797;

    public static final int BaseQuickAdapter_swiping_support = 2131361798;

    public static final int BaseQuickAdapter_viewholder_support = 2131361799;

    public static final int CTRL = 2131361800;

    /**
     * The digits in a name have no link to its value. CW270 is 2131361801 and CW90 is 2131361802,
     * so CW270 is the smaller one. The names compare as text, and '2' sorts before '9'.
     */
    public static final int CW270 = 2131361801;

    public static final int CW90 = 2131361802;

    public static final int FUNCTION = 2131361803;

    /**
     * FrContainer (2131361804) follows FUNCTION (2131361803) for the same character-code reason:
     * 'U' (0x55) sorts before 'r' (0x72).
     */
    public static final int FrContainer = 2131361804;

    /**
     * GRID is 2131361805 and LIST is 2131361808. These values are not single bits, so OR-ing them
     * together gives a number that cannot be split back into its parts. Compare them with == only.
     */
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

    /**
     * SYM (2131361818) comes before SddsPropertyImageDis (2131361819) because 'Y' is 0x59 and 'd'
     * is 0x64.
     */
    public static final int SYM = 2131361818;

    public static final int SddsPropertyImageDis = 2131361819;

    public static final int SddsPropertyImageNormal = 2131361820;

    public static final int SddsPropertyImagePicked = 2131361821;

    public static final int TOP_END = 2131361822;

    public static final int TOP_START = 2131361823;

    /**
     * acc_password is the first name starting with a lowercase letter. Its value, 2131361824, is
     * exactly 32 above ALT because 32 names with an uppercase first letter come before it.
     */
    public static final int acc_password = 2131361824;

    public static final int acc_password_confirm = 2131361825;

    public static final int accelerate = 2131361826;

    public static final int accelerateDecelerate = 2131361827;

    public static final int accessibility_action_clickable_span = 2131361828;

    /**
     * The numbered accessibility_custom_action_N names sort as text, not as numbers. The order is
     * _0 (2131361829), _1 (…830), _10 (…831) through _19 (…840), then _2 (…841). So base + N does
     * not give the value for N. Base + 2 lands on _10, not _2.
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

    /**
     * actionSwitcher (2131361864) falls between action0 (…863) and action_bar (…865). This is
     * because '0' (0x30) < 'S' (0x53) < '_' (0x5F).
     */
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

    public static final int alpha = 2131361911;

    public static final int alphabet = 2131361912;

    /**
     * always is an ordinary positive int like every other field. It carries no true/false meaning
     * and cannot stand in for a boolean.
     */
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

    public static final int avatarImage = 2131361940;

    public static final int avatarLoading = 2131361941;

    public static final int avatarName = 2131361942;

    public static final int avatarNameLastUser = 2131361943;

    public static final int avatar_image = 2131361944;

    public static final int avatar_text = 2131361945;

    public static final int b = 2131361946;

    public static final int b1 = 2131361947;

    public static final int b2 = 2131361948;

    public static final int b3 = 2131361949;

    public static final int b4 = 2131361950;

    public static final int bRecyclerViewLiveWidget = 2131361951;

    public static final int back = 2131361952;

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

    public static final int bgActive = 2131361987;

    public static final int bgSoldOut = 2131361988;

    public static final int bgVoucherSendo = 2131361989;

    public static final int birthday = 2131361990;

    public static final int bkg = 2131361991;

    public static final int blocking = 2131361992;

    public static final int bntCompleteLine = 2131361993;

    public static final int body_view = 2131361994;

    /**
     * bold (2131361995) and BOLD (2131361793) differ only in case but are 202 apart. Using one
     * where the other is expected gives a value that will not match.
     */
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

    /**
     * btAction (2131362018) comes before bt_chat_bot_get_started (…024) because an uppercase
     * letter sorts before '_'.
     */
    public static final int btAction = 2131362018;

    public static final int btDeviceRemove = 2131362019;

    public static final int btFisGrey = 2131362020;

    public static final int btFisRed = 2131362021;

    public static final int btRedirectGrey = 2131362022;

    public static final int btRedirectRed = 2131362023;

    public static final int bt_chat_bot_get_started = 2131362024;

    public static final int bt_clear_search = 2131362025;

    public static final int bt_content = 2131362026;

    public static final int bt_exit = 2131362027;

    public static final int bt_full_screen = 2131362028;

    public static final int bt_negative = 2131362029;

    public static final int bt_play_pause = 2131362030;

    public static final int bt_positive = 2131362031;

    public static final int bt_red = 2131362032;

    public static final int bt_step = 2131362033;

    public static final int bt_white = 2131362034;

    /**
     * btn (2131362035) has the smallest value of all the btn-prefixed names, because a name that
     * is a prefix of another sorts first.
     */
    public static final int btn = 2131362035;

    public static final int btnAboutUs = 2131362036;

    public static final int btnAction = 2131362037;

    public static final int btnAction1 = 2131362038;

    public static final int btnAction2 = 2131362039;

    public static final int btnAddToCard = 2131362040;

    public static final int btnAddToCardMore = 2131362041;

    public static final int btnAddress = 2131362042;

    public static final int btnAgree = 2131362043;

    public static final int btnAlarmNotification = 2131362044;

    public static final int btnAllowPermission = 2131362045;

    public static final int btnApply = 2131362046;

    public static final int btnApplyFilter = 2131362047;

    public static final int btnApplyVoucher = 2131362048;

    public static final int btnAskShop = 2131362049;

    /**
     * btnBack is 2131362050, btn_back is …207, back_btn is 2131361957 and back_button is …958.
     * These are four separate values, so each spelling must be used exactly as the other side uses
     * it.
     */
    public static final int btnBack = 2131362050;

    public static final int btnBackInputPhoneScreen = 2131362051;

    public static final int btnBackOTPScreen = 2131362052;

    public static final int btnBadStar = 2131362053;

    public static final int btnBadStarChose = 2131362054;

    public static final int btnBestStar = 2131362055;

    public static final int btnBestStarChose = 2131362056;

    public static final int btnBuy = 2131362057;

    public static final int btnBuyGroup = 2131362058;

    public static final int btnBuyNow = 2131362059;

    public static final int btnBuyNowMore = 2131362060;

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

    public static final int btnChoose = 2131362071;

    public static final int btnChucker = 2131362072;

    public static final int btnClear = 2131362073;

    public static final int btnClose = 2131362074;

    public static final int btnCloseOrder = 2131362075;

    public static final int btnCloseProduct = 2131362076;

    public static final int btnCloseShopInfoNav = 2131362077;

    public static final int btnCloseTooltip = 2131362078;

    public static final int btnCloseVoucherList = 2131362079;

    public static final int btnCompleted = 2131362080;

    public static final int btnConfirm = 2131362081;

    public static final int btnContainer = 2131362082;

    public static final int btnContextMenu = 2131362083;

    public static final int btnCurrentLocation = 2131362084;

    public static final int btnDatePicker = 2131362085;

    public static final int btnDelete = 2131362086;

    public static final int btnDetail = 2131362087;

    public static final int btnDialogConfirm02 = 2131362088;

    public static final int btnDismiss = 2131362089;

    public static final int btnEditPhoneNumber = 2131362090;

    public static final int btnEnv = 2131362091;

    public static final int btnEvent = 2131362092;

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

    public static final int btnLocationConfirm = 2131362119;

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

    public static final int btnNext = 2131362137;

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

    public static final int btnProductDetailAddToCard = 2131362151;

    public static final int btnProductDetailBuyNow = 2131362152;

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

    public static final int btnSddsEmptyStates = 2131362166;

    public static final int btnSecond = 2131362167;

    public static final int btnSendMessage = 2131362168;

    public static final int btnSendRating = 2131362169;

    public static final int btnSendReaction = 2131362170;

    public static final int btnSendReply = 2131362171;

    public static final int btnSendReport = 2131362172;

    /**
     * btnEvrevexAccount (2131362173) sits right after btnSendReport (…172), yet by character order
     * it would come before btnEnv (…091). Value order therefore cannot be rebuilt from name order
     * everywhere, which is another reason to read values by name.
     */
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

    public static final int btnStartNow = 2131362183;

    public static final int btnStayHere = 2131362184;

    public static final int btnSwitchLayout = 2131362185;

    public static final int btnTest = 2131362186;

    public static final int btnTimePicker = 2131362187;

    public static final int btnTrackingAll = 2131362188;

    public static final int btnTrackingTest = 2131362189;

    public static final int btnTurnOn = 2131362190;

    public static final int btnUpdate = 2131362191;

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
     * btn_add (2131362202) follows btnWalletVoucher (…201) because 'W' (0x57) sorts before '_'
     * (0x5F).
     */
    public static final int btn_add = 2131362202;

    public static final int btn_alarm = 2131362203;

    public static final int btn_all_tabs = 2131362204;

    public static final int btn_b_ActionMenu = 2131362205;

    public static final int btn_b_ActionReport = 2131362206;

    public static final int btn_back = 2131362207;

    public static final int btn_cancel = 2131362208;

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

    public static final int btn_ok = 2131362219;

    public static final int btn_product_detail_count_down = 2131362220;

    public static final int btn_retry = 2131362221;

    public static final int btn_retry_wifi = 2131362222;

    public static final int btn_right_dialog = 2131362223;

    public static final int btn_send_again = 2131362224;

    public static final int btn_try_again = 2131362225;

    public static final int btn_update_info_claim = 2131362226;

    /**
     * btns_panel (2131362227) follows btn_update_info_claim (…226) because '_' (0x5F) sorts before
     * 's' (0x73).
     */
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

    public static final int buyMore = 2131362239;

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
     * categoryNameTv ends the unbroken run that began at ALT. Past this point, consecutive fields
     * are no longer always one apart.
     */
    public static final int categoryNameTv = 2131362272;

    /**
     * cbPolicy is 2131362274, so 2131362273 has no name here. Adding 1 to categoryNameTv therefore
     * gives a value that no field holds.
     */
    public static final int cbPolicy = 2131362274;
    public static final int cbReasonItem = 2131362275;
    public static final int cb_follow = 2131362276;
    public static final int cb_follow_shop = 2131362277;
    public static final int cbxDefault = 2131362278;
    public static final int cdlDialog = 2131362279;
    public static final int center = 2131362280;
    public static final int centerBottom = 2131362281;
    /**
     * centerLoadingCarV (2131362284) comes after centerBottom (…281), so two values, …282 and
     * …283, have no name here.
     */
    public static final int centerLoadingCarV = 2131362284;
    public static final int center_horizontal = 2131362285;
    public static final int center_vertical = 2131362287;
    public static final int chain = 2131362289;
    /**
     * chatSearchBar (2131362299) follows chain (…289), which leaves nine values, …290 to …298,
     * without a name.
     */
    public static final int chatSearchBar = 2131362299;
    public static final int chat_shop_online = 2131362304;
    public static final int check = 2131362305;
    public static final int checkbox = 2131362309;
    public static final int checkboxItem = 2131362310;
    public static final int checked = 2131362311;
    public static final int child_imageView = 2131362315;
    public static final int chip = 2131362316;
    public static final int chip1 = 2131362317;
    public static final int chip2 = 2131362318;
    public static final int chip3 = 2131362319;
    public static final int chip_group = 2131362320;
    public static final int chronometer = 2131362321;
    public static final int circle = 2131362322;
    public static final int circle_center = 2131362323;
    public static final int circle_square = 2131362324;
    public static final int circles = 2131362325;
    public static final int civFollowOrder = 2131362327;
    public static final int civProgress1 = 2131362328;
    public static final int civProgress2 = 2131362329;
    public static final int civProgress3 = 2131362330;
    public static final int civProgress4 = 2131362331;
    public static final int civRead = 2131362332;
    public static final int civReadDefault = 2131362333;
    public static final int civReadPromotion = 2131362334;
    public static final int clBilling = 2131362336;
    public static final int clContractBlock = 2131362339;
    public static final int clErrorView = 2131362340;
    public static final int clFisSelectedView = 2131362341;
    public static final int clInfoBlock = 2131362345;
    public static final int clParent = 2131362347;
    public static final int clReasonItem = 2131362350;
    public static final int clTelco = 2131362352;
    public static final int cl_suggest_new = 2131362353;
    public static final int clamp = 2131362354;
    public static final int clear_text = 2131362356;
    public static final int clip_horizontal = 2131362357;
    public static final int clip_vertical = 2131362358;
    public static final int clockwise = 2131362359;
    public static final int clsSuggestionView = 2131362362;
    public static final int collapseActionView = 2131362368;
    public static final int color = 2131362370;
    public static final int color_picker_checkmark = 2131362372;
    public static final int color_picker_swatch = 2131362373;
    public static final int com_facebook_body_frame = 2131362376;
    public static final int com_facebook_button_xout = 2131362377;
    public static final int com_facebook_device_auth_instructions = 2131362378;
    public static final int com_facebook_fragment_container = 2131362379;
    public static final int com_facebook_login_fragment_progress_bar = 2131362380;
    public static final int com_facebook_smart_instructions_0 = 2131362381;
    public static final int com_facebook_smart_instructions_or = 2131362382;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362383;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362384;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362385;
    public static final int conditionContainer = 2131362388;
    public static final int confirm_button = 2131362392;
    public static final int confirmation_code = 2131362394;
    public static final int contact = 2131362398;
    public static final int container = 2131362399;
    public static final int containerButton = 2131362400;
    public static final int containerScrollView = 2131362402;
    public static final int content = 2131362405;
    public static final int contentPanel = 2131362406;
    public static final int contentView = 2131362409;
    public static final int content_container = 2131362411;
    public static final int contiguous = 2131362412;
    public static final int coordinator = 2131362417;
    public static final int coordinatorLayout = 2131362418;
    public static final int cos = 2131362421;
    public static final int counterclockwise = 2131362423;
    public static final int crBar = 2131362426;
    public static final int crStarEachShop = 2131362427;
    public static final int crStarShop = 2131362429;
    public static final int crash_reporting_present = 2131362430;
    public static final int crbFiveStar = 2131362431;
    public static final int crbFourStar = 2131362432;
    public static final int crbOneStar = 2131362433;
    public static final int crbPercentStar = 2131362434;
    public static final int crbRating = 2131362435;
    public static final int crbThreeStar = 2131362436;
    public static final int crbTwoStar = 2131362437;
    public static final int createComplaint = 2131362438;
    public static final int cropImageView = 2131362439;
    public static final int crvRatingBar = 2131362440;
    public static final int crvRatingBar1 = 2131362441;
    public static final int crvRatingBarHistory = 2131362442;
    public static final int crvStar = 2131362443;
    /**
     * ctrLayoutLogin (2131362464) follows crvStar (…443), so the twenty values from …444 to …463
     * are unnamed.
     */
    public static final int ctrLayoutLogin = 2131362464;
    public static final int custom = 2131362465;
    public static final int customPanel = 2131362466;
    public static final int cut = 2131362468;
    public static final int cvGroupByInfo = 2131362469;
    public static final int cvIconShop = 2131362470;
    public static final int cvImageBackground = 2131362471;
    public static final int cvProduct = 2131362473;
    public static final int cvRootAddImage = 2131362475;
    public static final int cvRootItemImage = 2131362476;
    public static final int cvSendoFarmIcon = 2131362477;
    public static final int cvSendoRecommendProduct = 2131362478;
    public static final int dark = 2131362480;
    public static final int dashline1 = 2131362481;
    public static final int dashline2 = 2131362482;
    public static final int dataBinding = 2131362483;
    public static final int date = 2131362484;
    public static final int date_picker_actions = 2131362485;
    public static final int dc2BannerEventConstraint = 2131362489;
    public static final int dc2BannerEventFrame = 2131362490;
    public static final int decelerate = 2131362493;
    public static final int decelerateAndComplete = 2131362494;
    public static final int decor_content_parent = 2131362495;
    public static final int defaultStatusBar = 2131362496;
    public static final int default_activity_button = 2131362497;
    public static final int delayActionWrapper = 2131362498;
    public static final int deltaRelative = 2131362502;
    public static final int demote_common_words = 2131362503;
    public static final int demote_rfc822_hostnames = 2131362504;
    public static final int design_bottom_sheet = 2131362507;
    public static final int design_menu_item_action_area = 2131362508;
    public static final int design_menu_item_action_area_stub = 2131362509;
    public static final int design_menu_item_text = 2131362510;
    public static final int design_navigation_view = 2131362511;
    public static final int dialogHeader = 2131362517;
    public static final int disableHome = 2131362528;
    public static final int disjoint = 2131362531;
    public static final int displayContainer = 2131362532;
    public static final int display_always = 2131362533;
    public static final int divider = 2131362535;
    public static final int dividerFull = 2131362538;
    public static final int dividerSocial = 2131362539;
    public static final int down = 2131362544;
    public static final int dragDown = 2131362545;
    public static final int dragEnd = 2131362546;
    public static final int dragLeft = 2131362548;
    public static final int dragRight = 2131362549;
    public static final int dragStart = 2131362550;
    public static final int dragUp = 2131362551;
    public static final int drawer_layout = 2131362558;
    public static final int drop = 2131362559;
    public static final int dropdown_menu = 2131362560;
    public static final int easeIn = 2131362563;
    public static final int easeInOut = 2131362564;
    public static final int easeOut = 2131362565;
    public static final int edText = 2131362566;
    public static final int editInputView = 2131362567;
    public static final int editName = 2131362568;
    public static final int editStreet = 2131362569;
    public static final int edit_query = 2131362571;
    public static final int edtCity = 2131362573;
    public static final int edtConfirmPassword = 2131362574;
    public static final int edtDetail = 2131362575;
    public static final int edtDob = 2131362576;
    public static final int edtEmail = 2131362577;
    public static final int edtFullAddress = 2131362578;
    public static final int edtFullName = 2131362579;
    public static final int edtInput = 2131362580;
    public static final int edtInputNoteReport = 2131362582;
    public static final int edtInputVariant = 2131362585;
    public static final int edtJsonMockFirebase = 2131362586;
    public static final int edtName = 2131362587;
    public static final int edtNewPassword = 2131362588;
    public static final int edtOrderDisagree = 2131362589;
    public static final int edtOtherReason = 2131362590;
    public static final int edtPassword = 2131362591;
    public static final int edtPhone = 2131362592;
    public static final int edtPhoneNumber = 2131362593;
    public static final int edtRating = 2131362594;
    public static final int edtRatingContent = 2131362595;
    public static final int edtSearchInToolBar = 2131362597;
    public static final int edtUserName = 2131362599;
    public static final int edt_email = 2131362600;
    public static final int elastic = 2131362603;
    public static final int email = 2131362604;
    public static final int empty = 2131362608;
    public static final int emptyView = 2131362611;
    public static final int empty_icon = 2131362612;
    public static final int empty_view = 2131362614;
    public static final int end = 2131362616;
    public static final int endLoadindCarV = 2131362617;
    public static final int endToStart = 2131362618;
    public static final int end_padder = 2131362619;
    public static final int enterAlways = 2131362620;
    public static final int enterAlwaysCollapsed = 2131362621;
    public static final int errorChooseGenderArea = 2131362622;
    public static final int errorFiImageSelectMsgArea = 2131362623;
    public static final int errorFisImeiMsgArea = 2131362624;
    public static final int errorInputNameArea = 2131362625;
    public static final int errorInputPassArea = 2131362626;
    public static final int errorInputPassMsgArea = 2131362627;
    public static final int errorLastInputMsgArea = 2131362628;
    public static final int errorMsgArea = 2131362629;
    public static final int errorMsgAreaPassword = 2131362630;
    public static final int errorMsgAreaPasswordConfirm = 2131362631;
    public static final int errorMsgAreaPhoneError = 2131362632;
    public static final int etChatSearch = 2131362637;
    public static final int etCommentRating = 2131362638;
    public static final int etMaxPrice = 2131362640;
    public static final int etMinPrice = 2131362641;
    public static final int etNumberPhone = 2131362642;
    public static final int etOtpNumber = 2131362644;
    public static final int etSearch = 2131362646;
    public static final int etSetOtpNumber = 2131362647;
    public static final int exitUntilCollapsed = 2131362650;
    /**
     * expand_activities_button (2131362690) follows exitUntilCollapsed (…650), which leaves 39
     * values, …651 to …689, unnamed. Any range check written as first..last would wrongly accept
     * them.
     */
    public static final int expand_activities_button = 2131362690;
    public static final int expandableLayout = 2131362691;
    public static final int expandableLayout1 = 2131362692;
    public static final int expanded_menu = 2131362693;
    public static final int fab_label = 2131362696;
    public static final int fade = 2131362697;
    public static final int fastOutLinearIn = 2131362703;
    public static final int fastOutSlowIn = 2131362704;
    public static final int fill = 2131362706;
    public static final int fill_horizontal = 2131362708;
    public static final int fill_vertical = 2131362709;
    public static final int filled = 2131362710;
    public static final int filterContainer = 2131362712;
    public static final int fit_image = 2131362734;
    public static final int fixed = 2131362735;
    public static final int flAttributeWrapper = 2131362740;
    public static final int flContainerGallery = 2131362746;
    public static final int flDelete = 2131362748;
    public static final int flDragView = 2131362751;
    public static final int flEmptyView = 2131362755;
    public static final int flEmptyViewWithButton = 2131362757;
    public static final int flError = 2131362758;
    public static final int flFragmentMenu = 2131362759;
    public static final int flImagePro = 2131362763;
    public static final int flLoading = 2131362766;
    public static final int flMessageView = 2131362768;
    public static final int flMinus = 2131362769;
    public static final int flParentImgAvtUser = 2131362776;
    public static final int flPaymentMethod = 2131362778;
    public static final int flPlus = 2131362779;
    public static final int flRemoveActiveFisUpload = 2131362783;
    public static final int flRoot = 2131362784;
    public static final int flRootItemGallery = 2131362785;
    public static final int flSelectedIndicatorContainer = 2131362786;
    public static final int flToolTip = 2131362792;
    public static final int flUserProfileWidget = 2131362794;
    public static final int flip = 2131362799;
    public static final int floating = 2131362800;
    public static final int folderCard = 2131362806;
    public static final int folderName = 2131362807;
    public static final int folderPic = 2131362808;
    public static final int forever = 2131362812;
    public static final int frAvatar = 2131362817;
    public static final int frContent = 2131362818;
    public static final int frDetailOrder = 2131362819;
    public static final int frFlashSale = 2131362820;
    public static final int frFlashSaleRight = 2131362821;
    public static final int frIcon = 2131362827;
    public static final int frImageDefault = 2131362828;
    public static final int frImageFlashSale = 2131362829;
    public static final int frImageProduct = 2131362830;
    public static final int frProgressBar = 2131362831;
    public static final int frRootListDetailRating = 2131362832;
    public static final int frRootVoucher = 2131362834;
    public static final int frSubComment = 2131362835;
    public static final int fragmentName = 2131362840;
    public static final int fragment_bill_subscription_amount = 2131362845;
    public static final int fragment_bill_subscription_description = 2131362846;
    public static final int fragment_bill_subscription_icon = 2131362847;
    public static final int fragment_bill_subscription_payment = 2131362848;
    public static final int fragment_bill_subscription_title = 2131362849;
    public static final int fragment_container = 2131362850;
    public static final int fragment_container_view_tag = 2131362851;
    public static final int frameImage = 2131362852;
    public static final int free = 2131362855;
    public static final int frm_guideline_switch_og_c2c = 2131362860;
    public static final int fsFlashSaletext = 2131362866;
    public static final int fsShimmer = 2131362867;
    public static final int fsTimer = 2131362868;
    public static final int fsv2Discount = 2131362869;
    public static final int fsv2Image = 2131362870;
    public static final int fsv2Item = 2131362871;
    public static final int fsv2Price = 2131362872;
    public static final int fsv2PriceWrapper = 2131362873;
    public static final int galleryShimmer = 2131362874;
    public static final int ghost_view = 2131362879;
    public static final int ghost_view_holder = 2131362880;
    public static final int give_us_a_review_landmine_button = 2131362882;
    public static final int give_us_a_review_landmine_main_layout = 2131362883;
    public static final int give_us_a_review_landmine_text_1 = 2131362884;
    public static final int give_us_a_review_landmine_text_2 = 2131362885;
    public static final int glide_custom_view_target_tag = 2131362897;
    public static final int gone = 2131362900;
    public static final int grand_total = 2131362905;
    public static final int groupFisContractEmail = 2131362927;
    public static final int groupFisContractPhone = 2131362928;
    public static final int groupFisContractZalo = 2131362929;
    public static final int group_divider = 2131362936;
    public static final int guideline = 2131362939;
    public static final int guideline6 = 2131362945;
    public static final int header = 2131362954;
    public static final int headerBackground = 2131362955;
    public static final int headerWrapper = 2131362959;
    public static final int header_title = 2131362961;
    public static final int header_view = 2131362962;
    public static final int home = 2131362970;
    public static final int homeAsUp = 2131362971;
    public static final int honorRequest = 2131362972;
    public static final int horizontal = 2131362973;
    public static final int horizontalScroll = 2131362974;
    public static final int html = 2131362978;
    public static final int hybrid = 2131362979;
    public static final int ibClearSearch = 2131362980;
    public static final int ibRating1 = 2131362981;
    public static final int ibRating2 = 2131362982;
    public static final int ibRating3 = 2131362983;
    public static final int ibRating4 = 2131362984;
    public static final int icCheck = 2131362987;
    public static final int icSearch = 2131362995;
    public static final int icShopLogo = 2131362996;
    public static final int icShopLogo1 = 2131362997;
    public static final int icSwitchOG = 2131362998;
    public static final int ic_bg = 2131363000;
    public static final int ic_context = 2131363002;
    public static final int ic_info = 2131363005;
    public static final int ic_more = 2131363006;
    public static final int iclBottomSignupViewWithKeyboard = 2131363009;
    public static final int iclBottomSignupViewWithoutKeyboard = 2131363010;
    public static final int icon = 2131363012;
    public static final int iconBack = 2131363013;
    public static final int iconBackSenMall = 2131363014;
    public static final int iconButton = 2131363015;
    public static final int iconPassword = 2131363016;
    public static final int iconRow = 2131363017;
    public static final int iconVoucherRight = 2131363020;
    public static final int icon_group = 2131363021;
    public static final int icon_only = 2131363024;
    public static final int icon_uri = 2131363025;
    public static final int icon_wallet_balance = 2131363026;
    public static final int ifRoom = 2131363028;
    public static final int ignore = 2131363029;
    public static final int ignoreRequest = 2131363030;
    public static final int image = 2131363031;
    public static final int imageContainer = 2131363038;
    public static final int imageIndicator = 2131363039;
    public static final int imagePager = 2131363040;
    public static final int imageView2 = 2131363043;
    public static final int imageView8 = 2131363045;
    public static final int image_view = 2131363048;
    public static final int imgAtributeColor = 2131363055;
    public static final int imgAvatar = 2131363056;
    public static final int imgBrand = 2131363067;
    public static final int imgHasVideo = 2131363081;
    public static final int imgHunterDeal = 2131363084;
    public static final int imgInstant3h = 2131363088;
    public static final int imgProduct = 2131363097;
    public static final int imgRight = 2131363104;
    public static final int imgShop = 2131363106;
    public static final int imgShopType = 2131363108;
    public static final int imgStatus = 2131363111;
    public static final int imgSupplier = 2131363113;
    public static final int imgUserRating = 2131363119;
    public static final int imgWrapper = 2131363123;
    public static final int imvClaim = 2131363131;
    public static final int imvClose = 2131363132;
    public static final int imvCreateClaim = 2131363133;
    public static final int imvOrderProduct = 2131363140;
    public static final int imvProduct = 2131363144;
    public static final int imvSliderBackground = 2131363146;
    public static final int imvSliderBackgroundLoading = 2131363147;
    public static final int index_entity_types = 2131363151;
    public static final int indicator = 2131363152;
    public static final int indicatorCard = 2131363153;
    public static final int indicatorRecycler = 2131363154;
    public static final int info = 2131363155;
    public static final int info_update_email = 2131363157;
    public static final int inline = 2131363158;
    public static final int instant_message = 2131363162;
    public static final int intent_action = 2131363164;
    public static final int intent_activity = 2131363165;
    public static final int intent_data = 2131363166;
    public static final int intent_data_id = 2131363167;
    public static final int intent_extra_data = 2131363168;
    public static final int invisible = 2131363171;
    public static final int inward = 2131363172;
    public static final int italic = 2131363173;
    public static final int itemSuggest = 2131363178;
    public static final int item_touch_helper_previous_elevation = 2131363180;
    public static final int ivActiveFisUpload = 2131363197;
    public static final int ivAddCameraImage = 2131363198;
    public static final int ivAddition = 2131363199;
    public static final int ivArrowCity = 2131363201;
    public static final int ivArrowDistrict = 2131363202;
    public static final int ivArrowDown = 2131363203;
    public static final int ivArrowMyOrders = 2131363204;
    public static final int ivArrowRight = 2131363205;
    public static final int ivArrowWard = 2131363206;
    public static final int ivAvartarImage = 2131363208;
    public static final int ivAvartarName = 2131363209;
    public static final int ivAvatar = 2131363210;
    public static final int ivAvtLastUser = 2131363213;
    public static final int ivAvtUser = 2131363214;
    public static final int ivBack = 2131363215;
    public static final int ivBackChatSearch = 2131363216;
    public static final int ivBackGround = 2131363217;
    public static final int ivBackground = 2131363218;
    public static final int ivBackgroundDiscount = 2131363219;
    public static final int ivBackgroundLogin = 2131363220;
    public static final int ivBackgroundNoti = 2131363221;
    public static final int ivBankIcon = 2131363223;
    public static final int ivBanner = 2131363224;
    public static final int ivBannerEvent = 2131363225;
    public static final int ivBgFlash = 2131363226;
    public static final int ivBgFlashSale = 2131363227;
    public static final int ivBgNotNoti = 2131363229;
    public static final int ivBin = 2131363230;
    public static final int ivBrandHome = 2131363233;
    public static final int ivBrandImage = 2131363235;
    public static final int ivBtnClose = 2131363237;
    public static final int ivBtnEditProfile = 2131363238;
    public static final int ivBtnIcon = 2131363239;
    public static final int ivBtnNext = 2131363240;
    public static final int ivCamera = 2131363241;
    public static final int ivChat = 2131363245;
    public static final int ivChatSearchSend = 2131363247;
    public static final int ivChoose = 2131363251;
    public static final int ivChooseDelivery = 2131363252;
    public static final int ivClose = 2131363253;
    /**
     * ivCollapse has no literal. It takes its value from the R.id field of the same name in
     * another package. Whether it is copied into callers like the literals depends on how that
     * field is declared, and its value is not bound to fall between ivClose and ivDelete.
     */
    public static final int ivCollapse = com.garlano.R.id.ivCollapse;
    public static final int ivDelete = 2131363260;
    public static final int ivDescription = 2131363261;
    public static final int ivDetail = 2131363262;
    public static final int ivDetailInsurance = 2131363263;
    public static final int ivDetailVoucher = 2131363264;
    public static final int ivDeviceOtpCoppy = 2131363265;
    public static final int ivDeviceOtpInfo1 = 2131363266;
    public static final int ivDeviceOtpInfo2 = 2131363267;
    public static final int ivDiscountPerc = 2131363270;
    public static final int ivDisplay = 2131363271;
    public static final int ivDropDown = 2131363272;
    public static final int ivDsProdItem = 2131363273;
    public static final int ivEmptyBg = 2131363274;
    public static final int ivError = 2131363275;
    public static final int ivErrorBg = 2131363276;
    public static final int ivErrorFullAdress = 2131363277;
    public static final int ivErrorPhone = 2131363278;
    public static final int ivErrorUserName = 2131363279;
    public static final int ivEvent = 2131363280;
    public static final int ivEventBanner = 2131363281;
    public static final int ivEventBanner1 = 2131363282;
    public static final int ivExpress = 2131363283;
    public static final int ivFRT = 2131363284;
    public static final int ivFace = 2131363285;
    public static final int ivFaq = 2131363286;
    public static final int ivFilter = 2131363287;
    public static final int ivFilterImage = 2131363288;
    public static final int ivFinishDialog = 2131363289;
    public static final int ivFisContractEmailIcon = 2131363290;
    public static final int ivFisContractPhoneIcon = 2131363291;
    public static final int ivFisContractZaloIcon = 2131363292;
    public static final int ivFisImeiImageDes = 2131363293;
    public static final int ivFlashSale = 2131363294;
    public static final int ivFollowOrder = 2131363295;
    public static final int ivFrameChecked = 2131363296;
    public static final int ivFrameImage = 2131363297;
    public static final int ivFreeShip = 2131363298;
    public static final int ivGallery = 2131363299;
    public static final int ivGameGif = 2131363300;
    public static final int ivGiftBadge = 2131363301;
    public static final int ivGrabUser = 2131363302;
    public static final int ivGroupSchema = 2131363303;
    public static final int ivHand = 2131363304;
    public static final int ivHeader = 2131363305;
    public static final int ivHeart = 2131363306;
    public static final int ivHunterDeal = 2131363307;
    public static final int ivIcon = 2131363308;
    public static final int ivIconArrowDown = 2131363309;
    public static final int ivIconDevice = 2131363310;
    public static final int ivIconDeviceMenu = 2131363311;
    public static final int ivIconFreeShip = 2131363312;
    public static final int ivIconLeft = 2131363313;
    public static final int ivIconMenu = 2131363314;
    public static final int ivIconProgress1 = 2131363315;
    public static final int ivIconProgress2 = 2131363316;
    public static final int ivIconProgress3 = 2131363317;
    public static final int ivIconProgress4 = 2131363318;
    public static final int ivIconRight = 2131363319;
    public static final int ivIconShop = 2131363320;
    public static final int ivIconSocial = 2131363321;
    public static final int ivIconUserProfile = 2131363322;
    public static final int ivIconUserProfileItem = 2131363323;
    public static final int ivIconWidgetSenmall = 2131363324;
    public static final int ivImage = 2131363325;
    public static final int ivImageAction = 2131363326;
    public static final int ivImageCategory = 2131363327;
    public static final int ivImagePlaceholder = 2131363328;
    public static final int ivImageSelect = 2131363329;
    public static final int ivImageWithAtome = 2131363330;
    public static final int ivImgOptionColor = 2131363331;
    public static final int ivImgOrderFirstItem = 2131363332;
    public static final int ivImgOrderProduct = 2131363333;
    public static final int ivInstallment = 2131363334;
    public static final int ivIntroPicture = 2131363335;
    public static final int ivItemBoarding = 2131363336;
    public static final int ivItemHotlive = 2131363337;
    public static final int ivItemHotliveBg = 2131363338;
    public static final int ivItemShopHotliveLogo = 2131363339;
    public static final int ivLeft = 2131363340;
    public static final int ivLogo = 2131363341;
    public static final int ivMainProduct = 2131363342;
    public static final int ivMall = 2131363343;
    public static final int ivMenu = 2131363344;
    public static final int ivMenuRight = 2131363345;
    public static final int ivMessageStatus = 2131363346;
    public static final int ivMinus = 2131363347;
    public static final int ivMoreAction = 2131363348;
    public static final int ivMyInsurance = 2131363349;
    public static final int ivNoAddressShipping = 2131363350;
    public static final int ivNoData = 2131363351;
    public static final int ivNoHaveFlashSale = 2131363352;
    public static final int ivNoImage = 2131363353;
    public static final int ivNormalPayment = 2131363354;
    public static final int ivNoti = 2131363355;
    public static final int ivNotification = 2131363356;
    public static final int ivOriginPrice = 2131363357;
    public static final int ivOutOfStock = 2131363358;
    public static final int ivPercentSale = 2131363359;
    public static final int ivPhoneCheck = 2131363360;
    public static final int ivPin = 2131363361;
    public static final int ivPlus = 2131363362;
    public static final int ivPrefixIcon = 2131363363;
    public static final int ivPro = 2131363364;
    public static final int ivProImage = 2131363365;
    public static final int ivProduct = 2131363366;
    public static final int ivProduct1 = 2131363367;
    public static final int ivProduct2 = 2131363368;
    public static final int ivProductDefault = 2131363369;
    public static final int ivProductFlashSale = 2131363370;
    public static final int ivProductHistory = 2131363371;
    public static final int ivProductImage = 2131363372;
    public static final int ivProfileImage = 2131363373;
    public static final int ivPromotion = 2131363374;
    public static final int ivPush = 2131363375;
    public static final int ivQuestion = 2131363376;
    public static final int ivRating0 = 2131363377;
    public static final int ivRating1 = 2131363378;
    public static final int ivRating2 = 2131363379;
    public static final int ivRating3 = 2131363380;
    public static final int ivRating4 = 2131363381;
    public static final int ivReadAll = 2131363382;
    public static final int ivReport = 2131363383;
    public static final int ivReputationShop = 2131363384;
    public static final int ivRequestPermission = 2131363385;
    public static final int ivResend = 2131363386;
    public static final int ivReward = 2131363387;
    public static final int ivRight = 2131363388;
    public static final int ivRule = 2131363389;
    public static final int ivSale = 2131363390;
    public static final int ivSaleSenmall = 2131363391;
    public static final int ivSaved = 2131363392;
    public static final int ivSdcBack = 2131363393;
    public static final int ivSearch = 2131363394;
    public static final int ivSearchNoResult = 2131363395;
    public static final int ivSearchTag = 2131363396;
    public static final int ivSeeRefundDetail = 2131363397;
    public static final int ivSenMall = 2131363398;
    public static final int ivSenMallSub1 = 2131363399;
    public static final int ivSenMallSub2 = 2131363400;
    public static final int ivSend = 2131363401;
    public static final int ivSendImages = 2131363402;
    public static final int ivSendOrder = 2131363403;
    public static final int ivSendoDiscount = 2131363404;
    public static final int ivSendoFarmIcon = 2131363405;
    public static final int ivSendoRecommendProduct = 2131363406;
    public static final int ivSenmall = 2131363407;
    /**
     * ivEvrevex (2131363408) sits between ivSenmall (…407) and ivSetting (…409) even though 'E'
     * would sort it much earlier. Look this field up by name, not by position.
     */
    public static final int ivEvrevex = 2131363408;
    public static final int ivSetting = 2131363409;
    public static final int ivShippingFree = 2131363410;
    public static final int ivShop = 2131363411;
    public static final int ivShopBadge = 2131363412;
    public static final int ivShopBrand = 2131363413;
    public static final int ivShopDiscount = 2131363414;
    public static final int ivShopInfoMenu = 2131363415;
    public static final int ivShopLogo = 2131363416;
    public static final int ivShopStatus = 2131363417;
    public static final int ivSlideBannerDC2 = 2131363418;
    public static final int ivSocialProof = 2131363419;
    public static final int ivSocialProof2 = 2131363420;
    public static final int ivSoldOut = 2131363421;
    public static final int ivSortList = 2131363422;
    public static final int ivStar = 2131363423;
    public static final int ivSurvey = 2131363424;
    public static final int ivSwitchComposeBox = 2131363425;
    public static final int ivThumb = 2131363426;
    public static final int ivThumbnail = 2131363427;
    public static final int ivTitleFlashSale = 2131363428;
    public static final int ivTooltipThumb = 2131363429;
    public static final int ivTopbarZone = 2131363430;
    public static final int ivTopicProductImage = 2131363431;
    public static final int ivTriangle = 2131363432;
    public static final int ivTypePayment = 2131363433;
    public static final int ivVideo = 2131363434;
    public static final int ivViewMore = 2131363435;
    public static final int ivVoucher = 2131363436;
    public static final int ivVoucherPrivateOfferProduct = 2131363437;
    public static final int ivWaiting = 2131363438;
    public static final int ivWishList = 2131363439;
    public static final int ivX = 2131363440;
    public static final int iv_back = 2131363441;
    public static final int iv_close = 2131363442;
    public static final int iv_cover = 2131363443;
    public static final int iv_dropdown_arrow = 2131363444;
    public static final int iv_filter = 2131363445;
    public static final int iv_guideline_switch_og_c2c = 2131363446;
    public static final int iv_hunter_deal = 2131363447;
    public static final int iv_icon = 2131363448;
    public static final int iv_icon_1 = 2131363449;
    public static final int iv_icon_2 = 2131363450;
    public static final int iv_live_time = 2131363451;
    public static final int iv_live_view = 2131363452;
    public static final int iv_logo = 2131363453;
    public static final int iv_msg = 2131363454;
    public static final int iv_shadow = 2131363455;
    public static final int iv_sort = 2131363456;
    public static final int iv_switch_og_c2c = 2131363457;
    public static final int iv_thumbnail = 2131363458;
    public static final int iv_view_type = 2131363459;
    public static final int jpeg = 2131363460;
    public static final int judgmentHistoryView = 2131363461;
    public static final int jumpToEnd = 2131363462;
    public static final int jumpToStart = 2131363463;
    public static final int label = 2131363464;
    public static final int labelConditionVoucher = 2131363465;
    public static final int labelExpiredVoucher = 2131363466;
    public static final int labeled = 2131363467;
    public static final int large = 2131363468;
    public static final int large_icon_uri = 2131363469;
    public static final int lasttime = 2131363470;
    public static final int lateDivider = 2131363471;
    public static final int layCart = 2131363472;
    public static final int layout = 2131363473;
    public static final int layoutAvatarShop = 2131363474;
    public static final int layoutBackground = 2131363475;
    public static final int layoutDiscount = 2131363476;
    public static final int layoutDisplayImages = 2131363477;
    public static final int layoutFS = 2131363478;
    public static final int layoutFSLoading = 2131363479;
    public static final int layoutHeader = 2131363480;
    public static final int layoutHeaderLoading = 2131363481;
    public static final int layoutHeaderUserProfile = 2131363482;
    public static final int layoutMediaControl = 2131363483;
    public static final int layoutMoreBrandFilter = 2131363484;
    public static final int layoutMoreColorFilter = 2131363485;
    public static final int layoutMoreDefaultFilter = 2131363486;
    public static final int layoutMoreRangeFilter = 2131363487;
    public static final int layoutPrice = 2131363488;
    public static final int layoutProduct = 2131363489;
    public static final int layoutQuestion = 2131363490;
    public static final int layoutRanking = 2131363491;
    public static final int layoutRoot = 2131363492;
    public static final int layoutRule = 2131363493;
    public static final int layoutSale = 2131363494;
    public static final int layoutSeeMore = 2131363495;
    public static final int layoutShimmer = 2131363496;
    public static final int layoutSoldOut = 2131363497;
    public static final int layoutText = 2131363498;
    public static final int layoutTimer = 2131363499;
    public static final int layoutViewMore = 2131363500;
    public static final int layout_anonymous = 2131363501;
    public static final int layout_block = 2131363502;
    public static final int layout_button = 2131363503;
    public static final int layout_centent = 2131363504;
    public static final int layout_count = 2131363505;
    public static final int layout_first = 2131363506;
    public static final int layout_follow = 2131363507;
    public static final int layout_follow_click = 2131363508;
    public static final int layout_image = 2131363509;
    public static final int layout_image_3 = 2131363510;
    public static final int layout_image_r = 2131363511;
    public static final int layout_image_r_3 = 2131363512;
    public static final int layout_info = 2131363513;
    public static final int layout_product = 2131363514;
    public static final int layout_root = 2131363515;
    public static final int layout_second = 2131363516;
    public static final int layout_tooltip_stream = 2131363517;
    public static final int lbInviter = 2131363518;
    public static final int lblListHeader = 2131363519;
    public static final int lblListItem = 2131363520;
    public static final int left = 2131363521;
    /**
     * left15 (2131363522) comes before left8 (…523) because the names compare '1' with '8' as
     * characters.
     */
    public static final int left15 = 2131363522;
    public static final int left8 = 2131363523;
    public static final int leftAvatar = 2131363524;
    public static final int leftBottom = 2131363525;
    public static final int leftDesc = 2131363526;
    /**
     * The leftImage names follow the same text order: leftImage1 (2131363528), leftImage2 (…529),
     * leftImage21 (…530), leftImage22 (…531), then leftImage3 (…532). A loop that adds N to
     * leftImage1 will pick the wrong field once N passes 1.
     */
    public static final int leftImage = 2131363527;
    public static final int leftImage1 = 2131363528;
    public static final int leftImage2 = 2131363529;
    public static final int leftImage21 = 2131363530;
    public static final int leftImage22 = 2131363531;
    public static final int leftImage3 = 2131363532;
    public static final int leftImage31 = 2131363533;
    public static final int leftImage32 = 2131363534;
    public static final int leftImage33 = 2131363535;
    public static final int leftImage4 = 2131363536;
    public static final int leftImage41 = 2131363537;
    public static final int leftImage42 = 2131363538;
    public static final int leftImage43 = 2131363539;
    public static final int leftImage44 = 2131363540;
    public static final int leftImage5 = 2131363541;
    public static final int leftImage51 = 2131363542;
    public static final int leftImage52 = 2131363543;
    public static final int leftImage53 = 2131363544;
    public static final int leftImage54 = 2131363545;
    public static final int leftImage55 = 2131363546;
    public static final int leftImage6 = 2131363547;
    public static final int leftImage61 = 2131363548;
    public static final int leftImage62 = 2131363549;
    public static final int leftImage63 = 2131363550;
    public static final int leftImage64 = 2131363551;
    public static final int leftImage65 = 2131363552;
    public static final int leftImage66 = 2131363553;
    public static final int leftTitle = 2131363554;
    public static final int leftTitleDesc = 2131363555;
    public static final int leftToRight = 2131363556;
    public static final int leftTop = 2131363557;
    public static final int leftView = 2131363558;
    public static final int left_to_right = 2131363559;
    public static final int light = 2131363560;
    public static final int likeItem = 2131363561;
    public static final int like_id = 2131363562;
    public static final int line = 2131363563;
    public static final int line1 = 2131363564;
    public static final int line3 = 2131363565;
    public static final int lineActiveFis = 2131363566;
    public static final int lineAttribute = 2131363567;
    public static final int lineBottom = 2131363568;
    public static final int lineEdge = 2131363569;
    public static final int lineProductItem = 2131363570;
    public static final int lineReportBottomSheet = 2131363571;
    public static final int lineView = 2131363572;
    public static final int lineViewRatingImage = 2131363573;
    public static final int line_break = 2131363574;
    public static final int line_break_block = 2131363575;
    public static final int line_break_block_thin = 2131363576;
    public static final int line_top = 2131363577;
    public static final int linear = 2131363578;
    public static final int linearLayout = 2131363579;
    public static final int linearLayout2 = 2131363580;
    public static final int linearLayout3 = 2131363581;
    public static final int linearOutSlowIn = 2131363582;
    public static final int listFollowProduct = 2131363583;
    public static final int listIcon = 2131363584;
    public static final int listImage = 2131363585;
    public static final int listImageClaim = 2131363586;
    public static final int listMode = 2131363587;
    public static final int listPortal = 2131363588;
    public static final int listProduct = 2131363589;
    public static final int listProductRating = 2131363590;
    public static final int listRelateProduct = 2131363591;
    public static final int listShop = 2131363592;
    public static final int listShopInfo = 2131363593;
    public static final int listStreamToolbar = 2131363594;
    public static final int listUploadRating = 2131363595;
    public static final int listView = 2131363596;
    public static final int listView1 = 2131363597;
    public static final int list_feed = 2131363598;
    public static final int list_hotlive = 2131363599;
    public static final int list_item = 2131363600;
    public static final int list_upcoming = 2131363601;
    public static final int live_lay = 2131363602;
    public static final int ll = 2131363603;
    public static final int ll1 = 2131363604;
    public static final int ll2 = 2131363605;
    public static final int ll3 = 2131363606;
    public static final int llAction = 2131363607;
    public static final int llAdd = 2131363608;
    public static final int llAttribute = 2131363609;
    public static final int llAttributeConfirm = 2131363610;
    public static final int llAttributeConfirmV2 = 2131363611;
    public static final int llAttributeContainer = 2131363612;
    public static final int llAttributeHeader = 2131363613;
    public static final int llAttrsContainer = 2131363614;
    public static final int llAutoSuggestion = 2131363615;
    public static final int llBackground = 2131363616;
    public static final int llBadges = 2131363617;
    public static final int llBar = 2131363618;
    public static final int llBaseInfo = 2131363619;
    public static final int llBaseInfoHidden = 2131363620;
    public static final int llBottom = 2131363621;
    public static final int llBottomProduct = 2131363622;
    public static final int llBottomPromotions = 2131363623;
    public static final int llBottomSignup = 2131363624;
    public static final int llBtnProductCategory = 2131363625;
    public static final int llButton = 2131363626;
    public static final int llButtonCampaign = 2131363627;
    public static final int llButtonProductCategory = 2131363628;
    public static final int llButtonsBox = 2131363629;
    public static final int llCate3Item = 2131363630;
    public static final int llCateSearch = 2131363631;
    public static final int llCateSearchList = 2131363632;
    public static final int llCateSearchList1 = 2131363633;
    public static final int llCateSelect = 2131363634;
    public static final int llCateViewed = 2131363635;
    public static final int llChatComposeBox = 2131363636;
    public static final int llChatList = 2131363637;
    public static final int llChooseDob = 2131363638;
    public static final int llChooseGenderTitle = 2131363639;
    public static final int llChooseShipping = 2131363640;
    public static final int llChooseShippingInfo = 2131363641;
    public static final int llCoins = 2131363642;
    public static final int llComboItem = 2131363643;
    public static final int llComment = 2131363644;
    public static final int llCommentDetail = 2131363645;
    public static final int llCommentRating = 2131363646;
    public static final int llContainer = 2131363647;
    public static final int llContentWrapper = 2131363648;
    public static final int llCorrect = 2131363649;
    public static final int llCover = 2131363650;
    public static final int llDetailBottom = 2131363651;
    public static final int llDeviceManageWarning = 2131363652;
    public static final int llDgsItem = 2131363653;
    public static final int llDismiss = 2131363654;
    public static final int llDivider = 2131363655;
    public static final int llDobTitle = 2131363656;
    public static final int llEditText = 2131363657;
    public static final int llEmailTitle = 2131363658;
    public static final int llEmpty = 2131363659;
    public static final int llEmptyFavouriteShop = 2131363660;
    public static final int llEmptyInsurances = 2131363661;
    public static final int llEndView = 2131363662;
    public static final int llEventBanner = 2131363663;
    public static final int llEvoucherReceiveInfo = 2131363664;
    public static final int llFavoriteShop = 2131363665;
    public static final int llFavouriteRating = 2131363666;
    public static final int llFeedBackParent = 2131363667;
    public static final int llFilterChoose = 2131363668;
    public static final int llFilterRoot = 2131363669;
    public static final int llFisUnSelectedView = 2131363670;
    public static final int llFisWarning = 2131363671;
    public static final int llFooter = 2131363672;
    public static final int llFreeShip = 2131363673;
    public static final int llGBItems = 2131363674;
    public static final int llGiftBadge = 2131363675;
    public static final int llGoodOrderPercentContainer = 2131363676;
    public static final int llGroup = 2131363677;
    public static final int llGroupBuyInfo = 2131363678;
    public static final int llGroupName = 2131363679;
    public static final int llGroups = 2131363680;
    public static final int llHeader = 2131363681;
    public static final int llImage = 2131363682;
    public static final int llImageAttr = 2131363683;
    public static final int llImageProduct = 2131363684;
    public static final int llIncomeMessage = 2131363685;
    public static final int llIncomeMsg = 2131363686;
    public static final int llIncomeSide = 2131363687;
    public static final int llInfo = 2131363688;
    public static final int llInfoBg = 2131363689;
    public static final int llInputFullNameTitle = 2131363690;
    public static final int llInputText = 2131363691;
    public static final int llInstallment = 2131363692;
    public static final int llKeyWords = 2131363693;
    public static final int llLeftInput = 2131363694;
    public static final int llLimitMoneyPrivateOffer = 2131363695;
    public static final int llLimitMoneyVoucherCashBack = 2131363696;
    public static final int llLimitMoneyVoucherSendo = 2131363697;
    public static final int llLimitMoneyVoucherShop = 2131363698;
    public static final int llListContract = 2131363699;
    public static final int llListImage = 2131363700;
    public static final int llLive = 2131363701;
    public static final int llLiveStream = 2131363702;
    public static final int llLocationTitle = 2131363703;
    public static final int llLotusContainer = 2131363704;
    public static final int llMainRangeWrapper = 2131363705;
    public static final int llMainWrapper = 2131363706;
    public static final int llMaxAmount = 2131363707;
    public static final int llMediaController = 2131363708;
    public static final int llMemberRemain = 2131363709;
    public static final int llMessComboDiscount = 2131363710;
    public static final int llMessage = 2131363711;
    public static final int llMessageComboDiscount = 2131363712;
    public static final int llMessageFailedStatus = 2131363713;
    public static final int llMessageStatus = 2131363714;
    public static final int llMoreMenu = 2131363715;
    public static final int llMyDevice = 2131363716;
    public static final int llNameTitle = 2131363717;
    public static final int llNewAttributesContainer = 2131363718;
    public static final int llNewMessage = 2131363719;
    public static final int llNumberOrderRating = 2131363720;
    public static final int llOnBoardingItemContainer = 2131363721;
    public static final int llOptions = 2131363722;
    public static final int llOrder = 2131363723;
    public static final int llOrderIncrement = 2131363724;
    public static final int llOtherReason = 2131363725;
    public static final int llOtp = 2131363726;
    public static final int llOtpCodeTitle = 2131363727;
    public static final int llOtpEmpty = 2131363728;
    public static final int llOutgoMessage = 2131363729;
    public static final int llOutgoSide = 2131363730;
    public static final int llOverlayNumber = 2131363731;
    public static final int llPackageDelivery = 2131363732;
    public static final int llPackageDiscount = 2131363733;
    public static final int llParent = 2131363734;
    public static final int llParentContent = 2131363735;
    public static final int llParentFilter = 2131363736;
    public static final int llParentRating = 2131363737;
    public static final int llParentRatingList = 2131363738;
    public static final int llParentShop = 2131363739;
    public static final int llPasswordTitle = 2131363740;
    public static final int llPhoneTitle = 2131363741;
    public static final int llPin = 2131363742;
    public static final int llPinStatus = 2131363743;
    public static final int llPopProduct = 2131363744;
    public static final int llPrice = 2131363745;
    public static final int llPriceBottom = 2131363746;
    public static final int llPro_Name = 2131363747;
    public static final int llProduct = 2131363748;
    public static final int llProductDetail = 2131363749;
    public static final int llProductDetailFollow = 2131363750;
    public static final int llProductDetailRatingbar = 2131363751;
    public static final int llProductItem = 2131363752;
    public static final int llProductPath = 2131363753;
    public static final int llProductPrice = 2131363754;
    public static final int llProductRating = 2131363755;
    public static final int llProgressSoldItem = 2131363756;
    public static final int llPromoHorizontal = 2131363757;
    public static final int llPromotion = 2131363758;
    public static final int llQuestionDemo = 2131363759;
    public static final int llQuestionResult = 2131363760;
    public static final int llQuickFilter = 2131363761;
    public static final int llRating = 2131363762;
    public static final int llRatingDetail = 2131363763;
    public static final int llRatingInfo = 2131363764;
    public static final int llRatingParent = 2131363765;
    public static final int llRatingView = 2131363766;
    public static final int llReaction = 2131363767;
    public static final int llReceiverInfoSection = 2131363768;
    public static final int llRelateProducts = 2131363769;
    public static final int llRemindNotification = 2131363770;
    public static final int llRemindPayment = 2131363771;
    public static final int llReminder = 2131363772;
    public static final int llRemove = 2131363773;
    public static final int llReply = 2131363774;
    public static final int llReplyComment = 2131363775;
    public static final int llReplyView = 2131363776;
    public static final int llResendOTP = 2131363777;
    public static final int llResult = 2131363778;
    public static final int llReview = 2131363779;
    public static final int llRoot = 2131363780;
    public static final int llRootRight = 2131363781;
    public static final int llRootRv = 2131363782;
    public static final int llRootView = 2131363783;
    public static final int llRules = 2131363784;
    public static final int llSale = 2131363785;
    public static final int llSameProduct = 2131363786;
    public static final int llSearchTag = 2131363787;
    public static final int llSenMallBrandItem = 2131363788;
    public static final int llSendo = 2131363789;
    public static final int llSendoClick = 2131363790;
    public static final int llSendoFarm = 2131363791;
    public static final int llShadowOrder = 2131363792;
    public static final int llShop = 2131363793;
    public static final int llShopBrandItem = 2131363794;
    public static final int llShopFreeShip = 2131363795;
    public static final int llShopInfo = 2131363796;
    public static final int llShopInfoCategory = 2131363797;
    public static final int llShopInfoEmpty = 2131363798;
    public static final int llShopInfoFilter = 2131363799;
    public static final int llShopName = 2131363800;
    public static final int llShopNameLand = 2131363801;
    public static final int llShopRate = 2131363802;
    public static final int llSnackbarView = 2131363803;
    public static final int llSocialContent = 2131363804;
    public static final int llSocialContent2 = 2131363805;
    public static final int llSocialProof = 2131363806;
    public static final int llSocialProof2 = 2131363807;
    public static final int llSortFilter = 2131363808;
    public static final int llSortList = 2131363809;
    public static final int llSortRow = 2131363810;
    public static final int llSortView = 2131363811;
    public static final int llStatus = 2131363812;
    public static final int llStatus2 = 2131363813;
    public static final int llStepContainer = 2131363814;
    public static final int llStickBlue = 2131363815;
    public static final int llSubComment = 2131363816;
    public static final int llSubCommentDetail = 2131363817;
    public static final int llSubRating = 2131363818;
    public static final int llSubRatingComment = 2131363819;
    public static final int llSuggest = 2131363820;
    public static final int llSuggestion = 2131363821;
    public static final int llSwitchWrapper = 2131363822;
    public static final int llTabLayout = 2131363823;
    public static final int llTable = 2131363824;
    public static final int llTable2 = 2131363825;
    public static final int llTagWrapper = 2131363826;
    public static final int llTime = 2131363827;
    public static final int llTimes = 2131363828;
    public static final int llTitle = 2131363829;
    public static final int llTitleMenu = 2131363830;
    public static final int llTitleRating = 2131363831;
    public static final int llTitleRecommend = 2131363832;
    public static final int llToolbar = 2131363833;
    public static final int llTooltipMegaFilter = 2131363834;
    public static final int llTooltipOG = 2131363835;
    public static final int llTopicContent = 2131363836;
    public static final int llTryOTP = 2131363837;
    public static final int llUnselectedIndicators = 2131363838;
    public static final int llVerifyCompany = 2131363839;
    public static final int llView = 2131363840;
    public static final int llViewCount = 2131363841;
    public static final int llViewMore = 2131363842;
    public static final int llVoucherLeft = 2131363843;
    public static final int ll_attr_container = 2131363844;
    public static final int ll_bottom = 2131363845;
    public static final int ll_btn = 2131363846;
    public static final int ll_buy_limit_xsale = 2131363847;
    public static final int ll_chat_ratio = 2131363848;
    public static final int ll_chat_shop_res = 2131363849;
    public static final int ll_chat_time = 2131363850;
    public static final int ll_container = 2131363851;
    public static final int ll_content = 2131363852;
    public static final int ll_delete = 2131363853;
    public static final int ll_empty = 2131363854;
    public static final int ll_event_time = 2131363855;
    public static final int ll_first = 2131363856;
    public static final int ll_icon = 2131363857;
    public static final int ll_image_container = 2131363858;
    public static final int ll_nowifi = 2131363859;
    public static final int ll_parent_group_buy_info = 2131363860;
    public static final int ll_parent_shop_info = 2131363861;
    public static final int ll_pay = 2131363862;
    public static final int ll_quick_filter = 2131363863;
    public static final int ll_quick_filter_container = 2131363864;
    public static final int ll_request_reason = 2131363865;
    public static final int ll_sort_container = 2131363866;
    public static final int ll_spinner_wrapper = 2131363867;
    public static final int ll_status = 2131363868;
    public static final int ll_suggested_resolution = 2131363869;
    public static final int ll_top = 2131363870;
    public static final int ll_top_bar = 2131363871;
    public static final int llrating = 2131363872;
    public static final int lnAddImage = 2131363873;
    public static final int lnBottom = 2131363874;
    public static final int lnButton = 2131363875;
    public static final int lnCarier = 2131363876;
    public static final int lnChatWithShop = 2131363877;
    public static final int lnDefaultAddress = 2131363878;
    public static final int lnDetailPayment = 2131363879;
    public static final int lnDiscount = 2131363880;
    public static final int lnDone = 2131363881;
    public static final int lnEditUser = 2131363882;
    public static final int lnExit = 2131363883;
    public static final int lnFillterRating = 2131363884;
    public static final int lnFilter = 2131363885;
    public static final int lnFilterShopInfo = 2131363886;
    public static final int lnFlashSaleLeft = 2131363887;
    public static final int lnFlashSaleRight = 2131363888;
    public static final int lnGroupTitle = 2131363889;
    public static final int lnHeart = 2131363890;
    public static final int lnIconShop = 2131363891;
    public static final int lnImage = 2131363892;
    public static final int lnInfoRating = 2131363893;
    public static final int lnInforShop = 2131363894;
    public static final int lnItemRatting = 2131363895;
    public static final int lnItemReport = 2131363896;
    public static final int lnItemStop = 2131363897;
    public static final int lnListBadge = 2131363898;
    public static final int lnListFis = 2131363899;
    public static final int lnListImage = 2131363900;
    public static final int lnListImageComment = 2131363901;
    public static final int lnListProduct = 2131363902;
    public static final int lnListProductExpand = 2131363903;
    public static final int lnLoadMoreProduct = 2131363904;
    public static final int lnMyRating = 2131363905;
    public static final int lnNoSubComment = 2131363906;
    public static final int lnOrderSwipe = 2131363907;
    public static final int lnPaymentAtom = 2131363908;
    public static final int lnPaymentNormal = 2131363909;
    public static final int lnPopularToday = 2131363910;
    public static final int lnProducts = 2131363911;
    public static final int lnProductsForExpand = 2131363912;
    public static final int lnReadMore = 2131363913;
    public static final int lnReply = 2131363914;
    public static final int lnReport = 2131363915;
    public static final int lnRoot = 2131363916;
    public static final int lnRootCard = 2131363917;
    public static final int lnRootDefault = 2131363918;
    public static final int lnRootFlashSale = 2131363919;
    public static final int lnRootFollowOrder = 2131363920;
    public static final int lnRootNoti = 2131363921;
    public static final int lnRootProductList = 2131363922;
    public static final int lnRootProgress = 2131363923;
    public static final int lnRootPromotion = 2131363924;
    public static final int lnRootRatingProduct = 2131363925;
    public static final int lnRootReply = 2131363926;
    public static final int lnRootSku = 2131363927;
    public static final int lnRootStar = 2131363928;
    public static final int lnRootViewRating = 2131363929;
    public static final int lnRootViewedProduct = 2131363930;
    public static final int lnEvreVex = 2131363931;
    public static final int lnStar = 2131363932;
    public static final int lnSubComment = 2131363933;
    public static final int lnSuggestion = 2131363934;
    public static final int lnSuperSale = 2131363935;
    public static final int lnTerm = 2131363936;
    public static final int lnTimeLeft = 2131363937;
    public static final int lnToolbar = 2131363938;
    public static final int lnTotalPrice = 2131363939;
    public static final int lnVDeviceRemove = 2131363940;
    public static final int lnViewBottom = 2131363941;
    public static final int lnViewBottomGallery = 2131363942;
    public static final int lnViewTop = 2131363943;
    public static final int lnViewedProduct = 2131363944;
    public static final int lnlCartProductItemContainer = 2131363945;
    public static final int lnlCateContainer = 2131363946;
    public static final int lnlHeaderDc2BrandHome = 2131363947;
    public static final int lnlIndicators = 2131363948;
    public static final int lnlItemFavouriteShop = 2131363949;
    public static final int lnlShimmerUserProfileItem = 2131363950;
    public static final int lnlTooltipFollowVoucherShop = 2131363951;
    public static final int load_more_load_end_view = 2131363952;
    public static final int load_more_load_fail_view = 2131363953;
    public static final int load_more_loading_view = 2131363954;
    public static final int loader = 2131363955;
    public static final int loading = 2131363956;
    public static final int loadingBar = 2131363957;
    public static final int loadingCountDown = 2131363958;
    public static final int loadingFeed = 2131363959;
    public static final int loadingIconFS = 2131363960;
    public static final int loadingPrice = 2131363961;
    public static final int loadingView = 2131363962;
    public static final int loadingViewAll = 2131363963;
    public static final int loading_layout = 2131363964;
    public static final int loading_progress = 2131363965;
    public static final int loading_text = 2131363966;
    public static final int loading_video = 2131363967;
    public static final int loading_view = 2131363968;
    public static final int loginContainer = 2131363969;
    public static final int loginZingIDForm = 2131363970;
    public static final int login_form = 2131363971;
    public static final int logo_only = 2131363972;
    public static final int lvButtons = 2131363973;
    public static final int lvChildCats = 2131363974;
    public static final int lvShippingFee = 2131363975;
    public static final int lvShopCategory = 2131363976;
    public static final int mCvRootViewLeft = 2131363977;
    public static final int main = 2131363978;
    public static final int mainHome = 2131363979;
    public static final int mainView = 2131363980;
    public static final int main_content = 2131363981;
    public static final int main_layout = 2131363982;
    public static final int map = 2131363983;
    public static final int marquee = 2131363984;
    public static final int masked = 2131363985;
    public static final int match_global_nicknames = 2131363986;
    public static final int match_parent = 2131363987;
    public static final int material = 2131363988;
    public static final int material_clock_display = 2131363989;
    public static final int material_clock_face = 2131363990;
    public static final int material_clock_hand = 2131363991;
    public static final int material_clock_period_am_button = 2131363992;
    public static final int material_clock_period_pm_button = 2131363993;
    public static final int material_clock_period_toggle = 2131363994;
    public static final int material_hour_text_input = 2131363995;
    public static final int material_hour_tv = 2131363996;
    public static final int material_label = 2131363997;
    public static final int material_minute_text_input = 2131363998;
    public static final int material_minute_tv = 2131363999;
    public static final int material_textinput_timepicker = 2131364000;
    public static final int material_timepicker_cancel_button = 2131364001;
    public static final int material_timepicker_container = 2131364002;
    public static final int material_timepicker_edit_text = 2131364003;
    public static final int material_timepicker_mode_button = 2131364004;
    public static final int material_timepicker_ok_button = 2131364005;
    public static final int material_timepicker_view = 2131364006;
    public static final int material_value_index = 2131364007;
    public static final int matrix = 2131364008;
    public static final int md_buttonDefaultNegative = 2131364009;
    public static final int md_buttonDefaultNeutral = 2131364010;
    public static final int md_buttonDefaultPositive = 2131364011;
    public static final int md_content = 2131364012;
    public static final int md_contentListViewFrame = 2131364013;
    public static final int md_contentRecyclerView = 2131364014;
    public static final int md_contentScrollView = 2131364015;
    public static final int md_control = 2131364016;
    public static final int md_customViewFrame = 2131364017;
    public static final int md_icon = 2131364018;
    public static final int md_label = 2131364019;
    public static final int md_minMax = 2131364020;
    public static final int md_promptCheckbox = 2131364021;
    public static final int md_root = 2131364022;
    public static final int md_title = 2131364023;
    public static final int md_titleFrame = 2131364024;
    public static final int mdtp_am_label = 2131364025;
    public static final int mdtp_ampm_layout = 2131364026;
    public static final int mdtp_animator = 2131364027;
    public static final int mdtp_cancel = 2131364028;
    public static final int mdtp_center_view = 2131364029;
    public static final int mdtp_date_picker_day = 2131364030;
    public static final int mdtp_date_picker_header = 2131364031;
    public static final int mdtp_date_picker_month = 2131364032;
    public static final int mdtp_date_picker_month_and_day = 2131364033;
    public static final int mdtp_date_picker_year = 2131364034;
    public static final int mdtp_day_picker_selected_date_layout = 2131364035;
    public static final int mdtp_done_background = 2131364036;
    public static final int mdtp_hour_space = 2131364037;
    public static final int mdtp_hours = 2131364038;
    public static final int mdtp_minutes = 2131364039;
    public static final int mdtp_minutes_space = 2131364040;
    public static final int mdtp_month_text_view = 2131364041;
    public static final int mdtp_ok = 2131364042;
    public static final int mdtp_pager = 2131364043;
    public static final int mdtp_pm_label = 2131364044;
    public static final int mdtp_seconds = 2131364045;
    public static final int mdtp_seconds_space = 2131364046;
    public static final int mdtp_separator = 2131364047;
    public static final int mdtp_separator_seconds = 2131364048;
    public static final int mdtp_tabs = 2131364049;
    public static final int mdtp_time_display = 2131364050;
    public static final int mdtp_time_display_background = 2131364051;
    public static final int mdtp_time_picker = 2131364052;
    public static final int mdtp_time_picker_dialog = 2131364053;
    public static final int mdtp_time_picker_header = 2131364054;
    public static final int media_actions = 2131364055;
    public static final int media_thumbnail = 2131364056;
    public static final int menuCall = 2131364057;
    public static final int menuOrder = 2131364058;
    public static final int menuProduct = 2131364059;
    public static final int menuView = 2131364060;
    public static final int menu_camera = 2131364061;
    public static final int menu_done = 2131364062;
    public static final int menu_search = 2131364063;
    public static final int mergeOrderRecyclerView = 2131364064;
    public static final int message = 2131364065;
    public static final int messageFailedStatusText = 2131364066;
    public static final int messageTime = 2131364067;
    public static final int message_layout = 2131364068;
    public static final int messenger_send_button = 2131364069;
    public static final int middle = 2131364070;
    public static final int mini = 2131364071;
    public static final int mirror = 2131364072;
    public static final int mono = 2131364073;
    public static final int monochrome = 2131364074;
    public static final int month_grid = 2131364075;
    public static final int month_navigation_bar = 2131364076;
    public static final int month_navigation_fragment_toggle = 2131364077;
    public static final int month_navigation_next = 2131364078;
    public static final int month_navigation_previous = 2131364079;
    public static final int month_title = 2131364080;
    public static final int motion_base = 2131364081;
    public static final int moveView = 2131364082;
    public static final int move_view = 2131364083;
    public static final int msg_status_text_error = 2131364084;
    public static final int msg_status_text_seen = 2131364085;
    public static final int msg_status_text_sent = 2131364086;
    public static final int mtrl_anchor_parent = 2131364087;
    public static final int mtrl_calendar_day_selector_frame = 2131364088;
    public static final int mtrl_calendar_days_of_week = 2131364089;
    public static final int mtrl_calendar_frame = 2131364090;
    public static final int mtrl_calendar_main_pane = 2131364091;
    public static final int mtrl_calendar_months = 2131364092;
    public static final int mtrl_calendar_selection_frame = 2131364093;
    public static final int mtrl_calendar_text_input_frame = 2131364094;
    public static final int mtrl_calendar_year_selector_frame = 2131364095;
    public static final int mtrl_card_checked_layer_id = 2131364096;
    public static final int mtrl_child_content_container = 2131364097;
    public static final int mtrl_internal_children_alpha_tag = 2131364098;
    public static final int mtrl_motion_snapshot_view = 2131364099;
    public static final int mtrl_picker_fullscreen = 2131364100;
    public static final int mtrl_picker_header = 2131364101;
    public static final int mtrl_picker_header_selection_text = 2131364102;
    public static final int mtrl_picker_header_title_and_selection = 2131364103;
    public static final int mtrl_picker_header_toggle = 2131364104;
    public static final int mtrl_picker_text_input_date = 2131364105;
    public static final int mtrl_picker_text_input_range_end = 2131364106;
    public static final int mtrl_picker_text_input_range_start = 2131364107;
    public static final int mtrl_picker_title_text = 2131364108;
    public static final int mtrl_view_tag_bottom_padding = 2131364109;
    public static final int multiply = 2131364110;
    public static final int name = 2131364111;
    public static final int name_tv = 2131364112;
    public static final int navShopInfoPanel = 2131364113;
    public static final int nav_view = 2131364114;
    public static final int navigation_bar_item_icon_view = 2131364115;
    public static final int navigation_bar_item_labels_group = 2131364116;
    public static final int navigation_bar_item_large_label_view = 2131364117;
    public static final int navigation_bar_item_small_label_view = 2131364118;
    public static final int navigation_header_container = 2131364119;
    public static final int navigation_toolbar = 2131364120;
    public static final int negative_button = 2131364121;
    public static final int nestedscrollview = 2131364122;
    public static final int never = 2131364123;
    public static final int never_display = 2131364124;
    public static final int newBuyerBgWidget = 2131364125;
    public static final int newRlOtpInput = 2131364126;
    public static final int newSddsOtpNumberInput1 = 2131364127;
    public static final int newSddsOtpNumberInput2 = 2131364128;
    public static final int newSddsOtpNumberInput3 = 2131364129;
    public static final int newSddsOtpNumberInput4 = 2131364130;
    public static final int newSddsOtpNumberInput5 = 2131364131;
    public static final int newSddsOtpNumberInput6 = 2131364132;
    public static final int newStvNoAccount = 2131364133;
    public static final int newStvOtpWarning = 2131364134;
    public static final int newStvPhoneNumber = 2131364135;
    public static final int newStvResendTime = 2131364136;
    public static final int newTvCodeSendToPhone = 2131364137;
    public static final int new_buyer_divider = 2131364138;
    public static final int new_buyer_header = 2131364139;
    public static final int new_buyer_more = 2131364140;
    public static final int new_buyer_rootview = 2131364141;
    public static final int new_buyer_title = 2131364142;
    public static final int new_cart_recyclerview = 2131364143;
    public static final int next = 2131364144;
    public static final int next_button = 2131364145;
    public static final int noScroll = 2131364146;
    public static final int none = 2131364147;
    public static final int normal = 2131364148;
    public static final int not_show = 2131364149;
    public static final int note = 2131364150;
    public static final int note_description = 2131364151;
    public static final int note_title = 2131364152;
    public static final int notif_banner = 2131364153;
    public static final int notif_big = 2131364154;
    public static final int notif_content = 2131364155;
    public static final int notif_icon = 2131364156;
    public static final int notif_product_image = 2131364157;
    public static final int notif_small = 2131364158;
    public static final int notif_title = 2131364159;
    public static final int notification_background = 2131364160;
    public static final int notification_main_column = 2131364161;
    public static final int notification_main_column_container = 2131364162;
    public static final int nowrap = 2131364163;
    public static final int nsvContent = 2131364164;
    public static final int nsvScrollFilter = 2131364165;
    public static final int num_indicator = 2131364166;
    public static final int number = 2131364167;
    public static final int numberCart = 2131364168;
    /**
     * off is 2131364169 and on is 2131364173. Neither is 0 or 1, so neither can be used as a flag
     * or toggled by flipping a bit.
     */
    public static final int off = 2131364169;
    public static final int ok_button = 2131364170;
    public static final int omnibox_title_section = 2131364171;
    public static final int omnibox_url_section = 2131364172;
    public static final int on = 2131364173;
    public static final int onAttachStateChangeListener = 2131364174;
    public static final int onDateChanged = 2131364175;
    public static final int one = 2131364176;
    public static final int open_graph = 2131364177;
    public static final int open_photo = 2131364178;
    public static final int opt_menu_delete_all = 2131364179;
    public static final int opt_menu_home = 2131364180;
    public static final int opt_menu_profile = 2131364181;
    public static final int opt_menu_read_all = 2131364182;
    public static final int opt_menu_share = 2131364183;
    public static final int optionFilter1 = 2131364184;
    public static final int optionFilter2 = 2131364185;
    public static final int optionFilter3 = 2131364186;
    public static final int orderCount = 2131364187;
    public static final int orderInfoWrapper = 2131364188;
    public static final int orderNumber = 2131364189;
    public static final int orderProductList = 2131364190;
    public static final int orderRating = 2131364191;
    public static final int orderRatingR = 2131364192;
    public static final int orderView = 2131364193;
    public static final int order_detail_grabexpress = 2131364194;
    public static final int order_label = 2131364195;
    public static final int order_label_r = 2131364196;
    public static final int order_last_update = 2131364197;
    public static final int order_name = 2131364198;
    public static final int order_name_r = 2131364199;
    public static final int order_price = 2131364200;
    public static final int order_status = 2131364201;
    public static final int original = 2131364202;
    public static final int originalLayout = 2131364203;
    public static final int outline = 2131364204;
    public static final int outside = 2131364205;
    public static final int outward = 2131364206;
    public static final int overlay = 2131364207;
    public static final int overlayView = 2131364208;
    public static final int overlay_layout = 2131364209;
    public static final int overshoot = 2131364210;
    public static final int p_fragmentContainer = 2131364211;
    public static final int packed = 2131364212;
    public static final int page = 2131364213;
    public static final int pager = 2131364214;
    public static final int pagerIndicators = 2131364215;
    public static final int pager_content = 2131364216;
    public static final int parallax = 2131364217;
    public static final int parent = 2131364218;
    public static final int parent0 = 2131364219;
    public static final int parent1 = 2131364220;
    public static final int parentActivityView = 2131364221;
    public static final int parentBackgroundTag = 2131364222;
    public static final int parentBtnShare = 2131364223;
    public static final int parentDefaultFilterWrapper = 2131364224;
    public static final int parentLoading = 2131364225;
    public static final int parentPanel = 2131364226;
    public static final int parentRangetFilterWrapper = 2131364227;
    public static final int parentRelative = 2131364228;
    public static final int parentView = 2131364229;
    public static final int parent_cv = 2131364230;
    public static final int parent_layout = 2131364231;
    public static final int parent_matrix = 2131364232;
    public static final int parent_product_detail_buy_now = 2131364233;
    public static final int parent_viewpager = 2131364234;
    public static final int pass_container = 2131364235;
    public static final int password_toggle = 2131364236;
    public static final int path = 2131364237;
    public static final int pathRelative = 2131364238;
    public static final int payment_content_container = 2131364239;
    public static final int payment_method_container = 2131364240;
    public static final int payment_step_container = 2131364241;
    public static final int pb = 2131364242;
    public static final int pbAnswerResult = 2131364243;
    public static final int pbBuyer = 2131364244;
    public static final int pbLoadMore = 2131364247;
    public static final int pbLoadingFlashSale = 2131364249;
    public static final int pbLoadingRating = 2131364250;
    public static final int pbNumberPeople = 2131364251;
    public static final int pbRatingSubmit = 2131364252;
    public static final int pbStatictisRating = 2131364254;
    public static final int pc3_widget_pagerIndicators = 2131364255;
    public static final int pc3_widget_seeAll = 2131364256;
    public static final int pc3_widget_tlTabUtilityGroup = 2131364257;
    public static final int pc3_widget_vpListCategories = 2131364258;
    public static final int pc3_widget_vpProductBanner = 2131364259;
    public static final int pcTimeLeft = 2131364260;
    public static final int percent = 2131364262;
    public static final int pgbSoldItem = 2131364264;
    public static final int photo_view = 2131364267;
    public static final int pin = 2131364269;
    public static final int place_autocomplete_clear_button = 2131364270;
    public static final int place_autocomplete_powered_by_google = 2131364271;
    public static final int place_autocomplete_prediction_primary_text = 2131364272;
    public static final int place_autocomplete_prediction_secondary_text = 2131364273;
    public static final int place_autocomplete_progress = 2131364274;
    public static final int place_autocomplete_search_button = 2131364275;
    public static final int place_autocomplete_search_input = 2131364276;
    public static final int place_autocomplete_separator = 2131364277;
    /**
     * plain (2131364296) follows place_autocomplete_separator (…277), which leaves 18 values, …278
     * to …295, unnamed.
     */
    public static final int plain = 2131364296;
    public static final int position = 2131364304;
    public static final int postLayout = 2131364306;
    public static final int priceWrapper = 2131364312;
    public static final int proName = 2131364313;
    public static final int pro_image = 2131364316;
    public static final int pro_name = 2131364317;
    public static final int pro_price = 2131364318;
    /**
     * progress (2131364348) follows pro_price (…318), which leaves 29 values unnamed.
     */
    public static final int progress = 2131364348;
    public static final int progress1 = 2131364349;
    public static final int progress2 = 2131364350;
    public static final int progress3 = 2131364351;
    public static final int progress4 = 2131364352;
    public static final int progress5 = 2131364353;
    public static final int progressBar = 2131364354;
    public static final int progressBarLoginFPT = 2131364356;
    public static final int progress_bar = 2131364358;
    public static final int progress_circular = 2131364359;
    public static final int progress_horizontal = 2131364360;
    public static final int pullToRefresh = 2131364363;
    public static final int questionInclude = 2131364367;
    public static final int radial = 2131364370;
    public static final int radio = 2131364371;
    public static final int radioButton = 2131364372;
    public static final int radioChooseGenderFemale = 2131364373;
    public static final int radioChooseGenderMale = 2131364374;
    /**
     * The ratio_* fields hold ordinary values, and the numbers in their names are not computed
     * from them. ratio_16_9 (2131364392) is the smallest only because '1' sorts before '3', and
     * ratio_3_4, ratio_4_3 and ratio_9_16 follow one apart.
     */
    public static final int ratio_16_9 = 2131364392;
    public static final int ratio_3_4 = 2131364393;
    public static final int ratio_4_3 = 2131364394;
    public static final int ratio_9_16 = 2131364395;
    public static final int rbtFemale = 2131364397;
    public static final int rbtMale = 2131364398;
    /**
     * rcvHelp, like ivCollapse, takes its value from another package's R.id field rather than a
     * literal. Its value is not bound to lie between rbtMale and rcvVouchers.
     */
    public static final int rcvHelp = com.garlano.R.id.rcvHelp;
    public static final int rcvVouchers = 2131364417;
    public static final int rdbCheck = 2131364420;
    public static final int rectangles = 2131364424;
    public static final int recycler = 2131364425;
    /**
     * recycler (2131364425), recyclerView (…430) and recycler_view (…432) are three distinct
     * values despite their similar names.
     */
    public static final int recyclerView = 2131364430;
    public static final int recycler_view = 2131364432;
    public static final int refreshOrder = 2131364437;
    public static final int relativeLayout = 2131364440;
    public static final int relativeLayoutLoading = 2131364441;
    public static final int repeat = 2131364447;
    public static final int reportView = 2131364449;
    public static final int restart = 2131364452;
    public static final int result_image = 2131364453;
    public static final int reverse = 2131364457;
    public static final int reverseSawtooth = 2131364458;
    public static final int rfc822 = 2131364459;
    public static final int rgGender = 2131364460;
    public static final int right = 2131364461;
    public static final int rightBottom = 2131364464;
    public static final int rightContainer = 2131364465;
    /**
     * rightToLeft (2131364496) follows rightContainer (…465), which leaves 30 values unnamed, the
     * widest hole in the file. right_to_left (…501) is a separate field with its own value.
     */
    public static final int rightToLeft = 2131364496;
    public static final int rightTop = 2131364497;
    public static final int right_icon = 2131364499;
    public static final int right_side = 2131364500;
    public static final int right_to_left = 2131364501;
    public static final int ring = 2131364502;
    public static final int ripple = 2131364503;
    public static final int rlAboutSendo = 2131364518;
    public static final int rlAddImage = 2131364520;
    public static final int rlAppDiscount = 2131364521;
    public static final int rlBar = 2131364524;
    public static final int rlBarSearch = 2131364525;
    public static final int rlBaseTotal = 2131364526;
    public static final int rlBlockVoucher = 2131364527;
    public static final int rlBottom = 2131364528;
    public static final int rlBtnMyShop = 2131364529;
    public static final int rlCall = 2131364531;
    public static final int rlCamera = 2131364532;
    public static final int rlCardEvreVex = 2131364533;
    public static final int rlChangePassword = 2131364534;
    public static final int rlChatDetail = 2131364535;
    public static final int rlChooseImage = 2131364538;
    public static final int rlCod = 2131364539;
    public static final int rlCodeFreeTransport = 2131364540;
    public static final int rlDeactiveAccount = 2131364544;
    public static final int rlEcomShopVoucherAmount = 2131364548;
    public static final int rlEcomVoucherAmount = 2131364549;
    public static final int rlEditUser = 2131364550;
    public static final int rlError = 2131364551;
    public static final int rlEvent = 2131364552;
    public static final int rlFavoriteBlock = 2131364557;
    public static final int rlFlashSale = 2131364558;
    public static final int rlFptZone = 2131364560;
    public static final int rlIconShop = 2131364563;
    public static final int rlInfo = 2131364565;
    public static final int rlInsurancePrice = 2131364566;
    public static final int rlLoading = 2131364575;
    public static final int rlLoanContract = 2131364577;
    public static final int rlLoginField = 2131364578;
    public static final int rlManageDevice = 2131364581;
    public static final int rlManageLinkAccount = 2131364582;
    public static final int rlMap = 2131364583;
    public static final int rlMinorInfo = 2131364584;
    public static final int rlMoreSku = 2131364586;
    public static final int rlNoHaveFlashSale = 2131364587;
    public static final int rlNoImage = 2131364588;
    public static final int rlNote = 2131364590;
    public static final int rlNoti = 2131364591;
    public static final int rlOneSku = 2131364592;
    public static final int rlOtpInput = 2131364595;
    public static final int rlParent = 2131364598;
    public static final int rlParentInputUsername = 2131364599;
    public static final int rlPaymentContractPart1 = 2131364602;
    public static final int rlPaymentContractPart2 = 2131364603;
    public static final int rlPaymentContractPart3 = 2131364604;
    public static final int rlProPrice = 2131364609;
    public static final int rlProductLayout = 2131364611;
    public static final int rlProgressBar = 2131364613;
    public static final int rlQrCode = 2131364614;
    public static final int rlRefund = 2131364616;
    public static final int rlRoot = 2131364619;
    public static final int rlRoot2 = 2131364620;
    public static final int rlRootEditFragment = 2131364621;
    public static final int rlRootFisGallery = 2131364622;
    public static final int rlRootGallery = 2131364623;
    public static final int rlRootImageBottom = 2131364624;
    public static final int rlRootItemImage = 2131364625;
    public static final int rlRootOrderRating = 2131364626;
    public static final int rlRootSynthetic = 2131364628;
    public static final int rlRootUserFragment = 2131364629;
    public static final int rlRootView = 2131364630;
    public static final int rlRule = 2131364631;
    public static final int rlSearch = 2131364632;
    public static final int rlEvreVex = 2131364637;
    public static final int rlSend = 2131364638;
    public static final int rlSendoFreeShipping = 2131364642;
    public static final int rlSendoPromotionsSupport = 2131364643;
    public static final int rlEvrevexFreeShipping = 2131364644;
    public static final int rlSetting = 2131364645;
    public static final int rlShippingAddress = 2131364646;
    public static final int rlShippingFee = 2131364647;
    public static final int rlShippingVoucherAmount = 2131364648;
    public static final int rlShop = 2131364649;
    public static final int rlShopInfo = 2131364650;
    public static final int rlShopName = 2131364651;
    public static final int rlShopSupportCustomer = 2131364652;
    public static final int rlSocialSection = 2131364655;
    public static final int rlSupportSold = 2131364656;
    public static final int rlSupportingRating = 2131364657;
    public static final int rlSupportingText = 2131364658;
    public static final int rlTitle = 2131364659;
    public static final int rlToolbar = 2131364660;
    public static final int rlToolbarText = 2131364661;
    public static final int rlToolbarTextLayout = 2131364662;
    public static final int rlToolbarTop = 2131364663;
    public static final int rlTooltipFollowShop = 2131364665;
    public static final int rlTop = 2131364666;
    public static final int rlTrackingNumber = 2131364667;
    public static final int rlUseLoyaltyPrice = 2131364669;
    public static final int rlUserInfo = 2131364670;
    public static final int rlWalletPayment = 2131364673;
    public static final int rlWrapper = 2131364674;
    public static final int rl_choose_image = 2131364676;
    public static final int rl_tabs = 2131364687;
    public static final int root = 2131364689;
    public static final int rootActiveFis = 2131364690;
    public static final int rootBgImageView = 2131364691;
    public static final int rootBgNoHaveNoti = 2131364692;
    public static final int rootFlashSale = 2131364696;
    /**
     * rootView (2131364700) and root_view (…704) are separate fields, as are root (…689) and
     * view_root further down.
     */
    public static final int rootView = 2131364700;
    public static final int root_claim_shipment_transport = 2131364702;
    public static final int root_view = 2131364704;
    public static final int rounded = 2131364709;
    public static final int row_index_key = 2131364712;
    public static final int rtbCommentRow = 2131364714;
    public static final int rvArrowMyOrders = 2131364717;
    public static final int rvAwaitRating = 2131364719;
    public static final int rvBenefit = 2131364721;
    public static final int rvBrandsDc2BrandHome = 2131364724;
    /**
     * rvCategory is the third field copied from another package's R.id instead of being written as
     * a literal. It may not fall between rvBrandsDc2BrandHome and rvCity.
     */
    public static final int rvCategory = com.garlano.R.id.rvCategory;
    public static final int rvCity = 2131364732;
    public static final int rvComboDiscount = 2131364733;
    public static final int rvCommentDetail = 2131364734;
    public static final int rvContentUserProfile = 2131364735;
    public static final int rvData = 2131364736;
    public static final int rvDeliveryBlock = 2131364737;
    public static final int rvDetailImage = 2131364738;
    public static final int rvDetailOrder = 2131364739;
    public static final int rvDevices = 2131364740;
    public static final int rvDgs = 2131364741;
    public static final int rvDiscounts = 2131364742;
    public static final int rvEmoji = 2131364743;
    public static final int rvFavoriteProduct = 2131364744;
    public static final int rvFavouriteShop = 2131364745;
    public static final int rvFilterList = 2131364746;
    public static final int rvFisImeiImage = 2131364747;
    public static final int rvFlashSale = 2131364748;
    public static final int rvFlashSaleFirstItem = 2131364749;
    public static final int rvFlashSaleListOrder = 2131364750;
    public static final int rvFlashSaleLoading = 2131364751;
    public static final int rvFlashSaleV3 = 2131364752;
    public static final int rvFollowOrder = 2131364753;
    public static final int rvGallery = 2131364754;
    public static final int rvGalleryGrid = 2131364755;
    public static final int rvHeader = 2131364756;
    public static final int rvIconShop = 2131364757;
    public static final int rvImageBottom = 2131364758;
    public static final int rvImageGallery = 2131364759;
    public static final int rvImageProduct = 2131364760;
    public static final int rvImageRating = 2131364761;
    public static final int rvImageSlideShow = 2131364762;
    public static final int rvImages = 2131364763;
    public static final int rvIncomeMessage = 2131364764;
    public static final int rvItemViewedProduct = 2131364765;
    public static final int rvList = 2131364766;
    public static final int rvListAccount = 2131364767;
    public static final int rvListAddress = 2131364768;
    public static final int rvListBrand = 2131364769;
    public static final int rvListCart = 2131364770;
    public static final int rvListCategory = 2131364771;
    public static final int rvListClaim = 2131364772;
    public static final int rvListComment = 2131364773;
    public static final int rvListGallery = 2131364774;
    public static final int rvListImage = 2131364775;
    public static final int rvListImageBottom = 2131364776;
    public static final int rvListImageBottomGallery = 2131364777;
    public static final int rvListLoyaltyPoint = 2131364778;
    public static final int rvListMenu = 2131364779;
    public static final int rvListNotify = 2131364780;
    public static final int rvListOrder = 2131364781;
    public static final int rvListProduct = 2131364782;
    public static final int rvListRaingImages = 2131364783;
    public static final int rvListRating = 2131364784;
    public static final int rvListSponsor = 2131364785;
    public static final int rvListSubCombo = 2131364786;
    public static final int rvListUploadRating = 2131364787;
    public static final int rvListVoucher = 2131364788;
    public static final int rvLoanContractUrls = 2131364789;
    public static final int rvLvListOrder = 2131364790;
    public static final int rvMyOrders = 2131364791;
    public static final int rvNewBuyer = 2131364792;
    public static final int rvNoti = 2131364793;
    public static final int rvOrder = 2131364794;
    public static final int rvOrderClaim = 2131364795;
    public static final int rvOrderFee = 2131364796;
    public static final int rvOrderList = 2131364797;
    public static final int rvOrderRating = 2131364798;
    public static final int rvOutgoMessage = 2131364799;
    public static final int rvProductList = 2131364800;
    public static final int rvQuickReplies = 2131364801;
    public static final int rvRatingDetail = 2131364802;
    public static final int rvRatingInProductDetail = 2131364803;
    public static final int rvRatingParent = 2131364804;
    public static final int rvReason = 2131364805;
    public static final int rvReasonList = 2131364806;
    public static final int rvRemindQuickPayment = 2131364807;
    public static final int rvSendoRecommend = 2131364808;
    public static final int rvShippingAddress = 2131364809;
    public static final int rvShopBrandsSenMall = 2131364810;
    public static final int rvShopInfoListProduct = 2131364811;
    public static final int rvShopSenMall = 2131364812;
    public static final int rvSku = 2131364813;
    public static final int rvSlide = 2131364814;
    public static final int rvSubComment = 2131364815;
    public static final int rvSubCommentDetail = 2131364816;
    public static final int rvSuggestKeyword = 2131364817;
    public static final int rvSuggestSearch = 2131364818;
    public static final int rvSuggestionChunk = 2131364819;
    public static final int rvSwipeMyOrders = 2131364820;
    public static final int rvSynthetic = 2131364821;
    public static final int rvTab = 2131364822;
    public static final int rvTransportInfo = 2131364823;
    public static final int rvUserMainV3 = 2131364824;
    public static final int rvVoucher = 2131364825;
    public static final int rvVouchers = 2131364826;
    public static final int rvWaitRating = 2131364827;
    public static final int rvWinner = 2131364828;
    public static final int rv_child = 2131364829;
    public static final int rv_parent = 2131364830;
    public static final int rv_suggestions = 2131364831;
    public static final int same_level = 2131364832;
    public static final int sandbox = 2131364833;
    public static final int satellite = 2131364834;
    public static final int save_non_transition_alpha = 2131364835;
    public static final int save_overlay_view = 2131364836;
    public static final int sawtooth = 2131364837;
    public static final int scale = 2131364838;
    public static final int scale_button = 2131364839;
    public static final int scale_down = 2131364840;
    public static final int scanner = 2131364841;
    public static final int screen = 2131364842;
    public static final int screenshot_image = 2131364843;
    public static final int scroll = 2131364844;
    public static final int scrollIndicatorDown = 2131364845;
    public static final int scrollIndicatorUp = 2131364846;
    public static final int scrollView = 2131364847;
    public static final int scroll_view = 2131364848;
    public static final int scrollable = 2131364849;
    public static final int scvContent = 2131364850;
    public static final int scvRegister = 2131364851;
    public static final int sdBannerCateRv = 2131364852;
    public static final int sdcSearchViewSpace = 2131364853;
    public static final int sddsBadge = 2131364854;
    public static final int sddsBadgeIconAndLabelSm = 2131364855;
    public static final int sddsBadgeIconAndLabelSm1 = 2131364856;
    public static final int sddsBadgeNumber = 2131364857;
    public static final int sddsBigBtnIcon = 2131364858;
    public static final int sddsBigBtnIconFav = 2131364859;
    public static final int sddsBigBtnIconShare = 2131364860;
    public static final int sddsBigBtnLabel = 2131364861;
    public static final int sddsBtnBuyNow = 2131364862;
    public static final int sddsBtnChat = 2131364863;
    public static final int sddsBtnComplete = 2131364864;
    public static final int sddsBtnContain = 2131364865;
    public static final int sddsBtnDelete = 2131364866;
    public static final int sddsBtnForgotPass = 2131364867;
    public static final int sddsBtnGroup1 = 2131364868;
    public static final int sddsBtnInstallment = 2131364869;
    public static final int sddsBtnLike = 2131364870;
    public static final int sddsBtnLogin = 2131364871;
    public static final int sddsBtnOrder = 2131364872;
    public static final int sddsBtnOrderNow = 2131364873;
    public static final int sddsBtnPayLater = 2131364874;
    public static final int sddsBtnReply = 2131364875;
    public static final int sddsBtnRetry = 2131364876;
    public static final int sddsBtnVerify = 2131364877;
    public static final int sddsBtnWide = 2131364878;
    public static final int sddsBtnWideConfirm = 2131364879;
    public static final int sddsBtnWideFinish = 2131364880;
    public static final int sddsBtnWideLogin = 2131364881;
    public static final int sddsBtnWideNext = 2131364882;
    public static final int sddsBtnWideRegister = 2131364883;
    public static final int sddsButtonOk = 2131364884;
    public static final int sddsCategoryInSearch = 2131364885;
    public static final int sddsCheckboxItem = 2131364886;
    public static final int sddsComposerComment = 2131364887;
    public static final int sddsConversationReview = 2131364888;
    public static final int sddsDialogTitleAndDes = 2131364889;
    public static final int sddsDivideLine = 2131364890;
    public static final int sddsDividerFilled = 2131364891;
    public static final int sddsDividerLine = 2131364892;
    public static final int sddsDividerLine2 = 2131364893;
    public static final int sddsDividerLineBottom = 2131364894;
    public static final int sddsDividerLineSignup = 2131364895;
    public static final int sddsEmptyStates = 2131364896;
    public static final int sddsFieldKeyboard = 2131364897;
    public static final int sddsFlashSaleBanner = 2131364898;
    public static final int sddsItemRegularRowWithAction1 = 2131364899;
    public static final int sddsItemRegularRowWithTime = 2131364900;
    public static final int sddsListRegularRow02 = 2131364901;
    public static final int sddsListRegularRow03 = 2131364902;
    public static final int sddsListRegularRow033 = 2131364903;
    public static final int sddsMenuItem = 2131364904;
    public static final int sddsNavSearchDefault = 2131364905;
    public static final int sddsNavTabNormal = 2131364906;
    public static final int sddsNavTabNormal02 = 2131364907;
    public static final int sddsNavToolbar = 2131364908;
    public static final int sddsNotiNewsRead = 2131364909;
    public static final int sddsNotiNewsUnread = 2131364910;
    public static final int sddsNotiProductInfo = 2131364911;
    public static final int sddsOtpNumberInput1 = 2131364912;
    public static final int sddsOtpNumberInput2 = 2131364913;
    public static final int sddsOtpNumberInput3 = 2131364914;
    public static final int sddsOtpNumberInput4 = 2131364915;
    public static final int sddsOtpNumberInput5 = 2131364916;
    public static final int sddsOtpNumberInput6 = 2131364917;
    public static final int sddsProductCart = 2131364918;
    public static final int sddsProductCartDis = 2131364919;
    public static final int sddsPropertySizeDis = 2131364920;
    public static final int sddsPropertySizeNormal = 2131364921;
    public static final int sddsPropertySizePicked = 2131364922;
    public static final int sddsRadioGroup = 2131364923;
    public static final int sddsRadioGroupChooseGender = 2131364924;
    public static final int sddsSectionHeader = 2131364925;
    public static final int sddsSectionHeader04 = 2131364926;
    public static final int sddsShopName = 2131364927;
    public static final int sddsSmallBtnLabel = 2131364928;
    public static final int sddsStepper = 2131364929;
    public static final int sddsStepperHorizontalBig = 2131364930;
    public static final int sddsStepperHorizontalSm = 2131364931;
    public static final int sddsStepperQuantity = 2131364932;
    public static final int sddsTextFieldEmail = 2131364933;
    public static final int sddsTextFieldName = 2131364934;
    public static final int sddsTextFieldPassword = 2131364935;
    public static final int sddsTextFieldPasswordConfirm = 2131364936;
    public static final int sddsTextFieldPasswordLastUser = 2131364937;
    public static final int sddsTextFieldPhone = 2131364938;
    public static final int sddsTextFieldUsername = 2131364939;
    public static final int sddsTextZoneSmSub = 2131364940;
    public static final int sddsTextZoneSmWarning = 2131364941;
    public static final int sddsTextZoneSuccess = 2131364942;
    public static final int sddsTextZoneWarning = 2131364943;
    public static final int sddsToolbar = 2131364944;
    public static final int sddsVoucherMinimal = 2131364945;
    public static final int sdds_message = 2131364946;
    public static final int sdds_nav_toolbar = 2131364947;
    public static final int searchView = 2131364948;
    public static final int searchVoucherLayout = 2131364949;
    public static final int search_badge = 2131364950;
    public static final int search_bar = 2131364951;
    public static final int search_bar_cart = 2131364952;
    public static final int search_bar_option_menu = 2131364953;
    public static final int search_bar_voice_search = 2131364954;
    public static final int search_button = 2131364955;
    public static final int search_close_btn = 2131364956;
    public static final int search_edit_frame = 2131364957;
    public static final int search_go_btn = 2131364958;
    public static final int search_layout = 2131364959;
    public static final int search_mag_icon = 2131364960;
    public static final int search_plate = 2131364961;
    public static final int search_src_text = 2131364962;
    public static final int search_suggest_view = 2131364963;
    public static final int search_suggestion_clear = 2131364964;
    public static final int search_suggestion_list = 2131364965;
    public static final int search_suggestion_list_footer = 2131364966;
    public static final int search_top_keyword = 2131364967;
    public static final int search_top_keywords_group_title = 2131364968;
    public static final int search_top_tag_group = 2131364969;
    public static final int search_voice_btn = 2131364970;
    public static final int secondDigitDays = 2131364971;
    public static final int secondDigitHours = 2131364972;
    public static final int secondDigitMinute = 2131364973;
    public static final int secondDigitSecond = 2131364974;
    public static final int second_view = 2131364975;
    public static final int seeMoreRating = 2131364976;
    public static final int seekbar = 2131364977;
    public static final int seekbarProgress = 2131364978;
    public static final int select_dialog_listview = 2131364979;
    public static final int selected = 2131364980;
    public static final int selected_album = 2131364981;
    public static final int selectionDetails = 2131364982;
    public static final int selection_type = 2131364983;
    public static final int sendOrder = 2131364984;
    public static final int sendStatus = 2131364985;
    public static final int sendStatusImage = 2131364986;
    public static final int sendStatusText = 2131364987;
    public static final int sendoRecommendView = 2131364988;
    public static final int sendoTextView3 = 2131364989;
    public static final int sendoTextView7 = 2131364990;
    public static final int sendoVoucherInfo = 2131364991;
    public static final int sendoVoucherViewPager = 2131364992;
    public static final int shape = 2131364993;
    public static final int shifting = 2131364994;
    public static final int shimmer = 2131364995;
    public static final int shimmerAwaitRating = 2131364996;
    public static final int shimmerCart = 2131364997;
    public static final int shimmerDc2BrandHome = 2131364998;
    public static final int shimmerFavorite = 2131364999;
    public static final int shimmerFollowOrder = 2131365000;
    public static final int shimmerFrameLayout = 2131365001;
    public static final int shimmerFrameLayout_interest = 2131365002;
    public static final int shimmerFrameLayout_payment = 2131365003;
    public static final int shimmerFrameLayout_period = 2131365004;
    public static final int shimmerFrameLayout_total = 2131365005;
    public static final int shimmerLayout = 2131365006;
    public static final int shimmerLoading = 2131365007;
    public static final int shimmerLoadingCateBanner = 2131365008;
    public static final int shimmerLoadingOrder = 2131365009;
    public static final int shimmerLoadingOrderDetail = 2131365010;
    public static final int shimmerLoadingOrderRating = 2131365011;
    public static final int shimmerLoadingOrderTabs = 2131365012;
    public static final int shimmerPuzzleImage = 2131365013;
    public static final int shimmerPuzzleSlider = 2131365014;
    public static final int shimmerRemind = 2131365015;
    public static final int shimmerRl = 2131365016;
    public static final int shimmerSwipeOrder = 2131365017;
    public static final int shimmerUserLogin = 2131365018;
    public static final int shimmerUserProfile = 2131365019;
    public static final int shimmerView = 2131365020;
    public static final int shimmerVoucher = 2131365021;
    public static final int shimmer_chat = 2131365022;
    public static final int shimmer_view_container = 2131365023;
    public static final int shop = 2131365024;
    public static final int shopAddress = 2131365025;
    public static final int shopAvatar = 2131365026;
    public static final int shopContainer = 2131365027;
    public static final int shopDetail = 2131365028;
    public static final int shopInfoChildCateList = 2131365029;
    public static final int shopInfoEmpty = 2131365030;
    public static final int shopInfoView = 2131365031;
    public static final int shopParent = 2131365032;
    public static final int shopVoucher = 2131365033;
    public static final int shopVoucherLayout = 2131365034;
    public static final int shop_fragment_container = 2131365035;
    public static final int shop_info_review_layout = 2131365036;
    public static final int shop_name = 2131365037;
    public static final int shop_secure = 2131365038;
    public static final int shortcut = 2131365039;
    public static final int showCustom = 2131365040;
    public static final int showHome = 2131365041;
    public static final int showTitle = 2131365042;
    public static final int show_always = 2131365043;
    public static final int show_on_touch = 2131365044;
    public static final int shy = 2131365045;
    public static final int sin = 2131365046;
    public static final int sivChatHistoryMessage = 2131365047;
    public static final int sivChatHistoryMessageTime = 2131365048;
    public static final int sivChatHistoryShopName = 2131365049;
    public static final int sivShopTypeMall = 2131365050;
    public static final int sivShopTypeTrusted = 2131365051;
    public static final int siv_btn_close = 2131365052;
    public static final int siv_event_image = 2131365053;
    public static final int siv_event_image_empty = 2131365054;
    public static final int siv_item_benefit_icon = 2131365055;
    public static final int siv_order_claim_completed = 2131365056;
    public static final int siv_order_claim_new = 2131365057;
    public static final int siv_order_claim_new_line = 2131365058;
    public static final int siv_order_claim_processing = 2131365059;
    public static final int siv_order_claim_processing_line = 2131365060;
    public static final int siv_order_claim_receipted = 2131365061;
    public static final int siv_order_claim_receipted_line = 2131365062;
    public static final int siv_order_image = 2131365063;
    public static final int size = 2131365064;
    public static final int skipCollapsed = 2131365065;
    public static final int slOrderCard = 2131365066;
    public static final int slRefreshOrder = 2131365067;
    public static final int slRoot = 2131365068;
    public static final int slVouchersMini = 2131365069;
    public static final int slide = 2131365070;
    public static final int slideBannerLinear = 2131365071;
    public static final int slideBannersVP = 2131365072;
    public static final int slideShow = 2131365073;
    public static final int sliderBottom = 2131365074;
    public static final int sliderBottomLoading = 2131365075;
    public static final int slrrChangePass = 2131365076;
    public static final int smBlock1 = 2131365077;
    public static final int smBlock2 = 2131365078;
    public static final int smBlock3 = 2131365079;
    public static final int small = 2131365080;
    public static final int smallBtnSearch = 2131365081;
    public static final int smartisan = 2131365082;
    public static final int sms_root_container = 2131365083;
    public static final int snackbar_action = 2131365084;
    public static final int snackbar_text = 2131365085;
    public static final int snap = 2131365086;
    public static final int snapMargins = 2131365087;
    public static final int socialImg = 2131365088;
    public static final int socialLayout = 2131365089;
    public static final int sp_bottom = 2131365090;
    public static final int sp_claim_cancel_reason = 2131365091;
    public static final int sp_header = 2131365092;
    public static final int space = 2131365093;
    public static final int spaceForTitle = 2131365094;
    public static final int space_around = 2131365095;
    public static final int space_between = 2131365096;
    public static final int space_evenly = 2131365097;
    public static final int spacer = 2131365098;
    public static final int spacing = 2131365099;
    public static final int special_effects_controller_view_tag = 2131365100;
    public static final int spherical_view = 2131365101;
    public static final int spinnerReason = 2131365102;
    public static final int spinnerTitle = 2131365103;
    public static final int spline = 2131365104;
    public static final int split_action_bar = 2131365105;
    public static final int spnCity = 2131365106;
    public static final int spnDistrict = 2131365107;
    public static final int spnListCity = 2131365108;
    public static final int spnWard = 2131365109;
    public static final int sponsor = 2131365110;
    public static final int spread = 2131365111;
    public static final int spread_inside = 2131365112;
    public static final int square = 2131365113;
    public static final int srcDetail = 2131365114;
    public static final int src_atop = 2131365115;
    public static final int src_in = 2131365116;
    public static final int src_over = 2131365117;
    public static final int ssdsAvatarNameSm = 2131365118;
    public static final int standard = 2131365119;
    public static final int starShop = 2131365120;
    public static final int start = 2131365121;
    public static final int startHorizontal = 2131365122;
    public static final int startLoadindCarV = 2131365123;
    public static final int startToEnd = 2131365124;
    public static final int startVertical = 2131365125;
    public static final int staticLayout = 2131365126;
    public static final int staticPostLayout = 2131365127;
    public static final int stats_for_nerds = 2131365128;
    public static final int status = 2131365129;
    public static final int statusView = 2131365130;
    public static final int status_bar_latest_event_content = 2131365131;
    public static final int statusbar = 2131365132;
    public static final int stereo = 2131365133;
    public static final int stop = 2131365134;
    public static final int stretch = 2131365135;
    public static final int strict_sandbox = 2131365136;
    public static final int strokeRipple = 2131365137;
    public static final int stvCancel = 2131365138;
    public static final int stvChangePasswordNotice = 2131365139;
    public static final int stvChooseDob = 2131365140;
    public static final int stvChooseGender = 2131365141;
    public static final int stvConfirm = 2131365142;
    public static final int stvContinueLoginBy = 2131365143;
    public static final int stvCountDown = 2131365144;
    public static final int stvDeleteAllType = 2131365145;
    public static final int stvDeviceNotice = 2131365146;
    public static final int stvEmail = 2131365147;
    public static final int stvErrorChooseGender = 2131365148;
    public static final int stvErrorInputName = 2131365149;
    public static final int stvErrorInputPass = 2131365150;
    public static final int stvErrorLastInput = 2131365151;
    public static final int stvErrorLastSignIn = 2131365152;
    public static final int stvErrorLogin = 2131365153;
    public static final int stvErrorMessage = 2131365154;
    public static final int stvErrorPassword = 2131365155;
    public static final int stvErrorPasswordConfirm = 2131365156;
    public static final int stvErrorPhoneNumber = 2131365157;
    public static final int stvErrorSystem = 2131365158;
    public static final int stvForgetPassword = 2131365159;
    public static final int stvHotline = 2131365160;
    public static final int stvIncomeMessage = 2131365161;
    public static final int stvIncomeMessageTime = 2131365162;
    public static final int stvInputFullName = 2131365163;
    public static final int stvInputPassword = 2131365164;
    public static final int stvLVerifyPhoneNumber = 2131365165;
    public static final int stvLoginByAnotherType = 2131365166;
    public static final int stvLoginInputUser = 2131365167;
    public static final int stvLoginWelcome = 2131365168;
    public static final int stvMoreInfo = 2131365169;
    public static final int stvName = 2131365170;
    public static final int stvNameLastUser = 2131365171;
    public static final int stvNoAccount = 2131365172;
    public static final int stvNotice = 2131365173;
    public static final int stvOrLoginBy = 2131365174;
    public static final int stvOtpDescription = 2131365175;
    public static final int stvOtpWarning = 2131365176;
    public static final int stvOutgoMessage = 2131365177;
    public static final int stvOutgoMessageTime = 2131365178;
    public static final int stvPayLaterBankName = 2131365179;
    public static final int stvPayLaterPeriod = 2131365180;
    public static final int stvPaymentName = 2131365181;
    public static final int stvPhoneNumber = 2131365182;
    public static final int stvPhoneNumberVerified = 2131365183;
    public static final int stvRefund = 2131365184;
    public static final int stvResendTime = 2131365185;
    public static final int stvSelectLoginType = 2131365186;
    public static final int stvShopName = 2131365187;
    public static final int stvShopStatus = 2131365188;
    public static final int stvTermAndPolicy = 2131365189;
    public static final int stvTermClickable = 2131365190;
    public static final int stvTermOfService = 2131365191;
    public static final int stvTitle = 2131365192;
    public static final int stvUserEditInputOtp = 2131365193;
    public static final int stvUserNameLastUser = 2131365194;
    public static final int stvVerifyPayment = 2131365195;
    public static final int stv_btn_cancel_claim = 2131365196;
    public static final int stv_chat_ratio = 2131365197;
    public static final int stv_chat_time = 2131365198;
    public static final int stv_event_time_label = 2131365199;
    public static final int stv_event_time_unit = 2131365200;
    public static final int stv_event_time_value = 2131365201;
    public static final int stv_item_benefit_label = 2131365202;
    public static final int stv_item_benefit_price_label = 2131365203;
    public static final int stv_item_benefit_price_value = 2131365204;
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
    public static final int submit = 2131365218;
    public static final int submit_area = 2131365219;
    public static final int submit_cmnd = 2131365220;
    public static final int submit_cmnd_number = 2131365221;
    public static final int submit_email_guard = 2131365222;
    public static final int suggest_detail = 2131365223;
    public static final int suggestionList = 2131365224;
    public static final int support = 2131365225;
    public static final int supportChatView = 2131365226;
    public static final int support_container = 2131365227;
    public static final int surface = 2131365228;
    public static final int surface_view = 2131365229;
    public static final int surface_view_root = 2131365230;
    public static final int survey_web_view = 2131365231;
    public static final int sv = 2131365232;
    public static final int svContent = 2131365233;
    public static final int sw_anonymous = 2131365234;
    public static final int swap = 2131365235;
    public static final int swipe = 2131365236;
    public static final int swipeContainer = 2131365237;
    public static final int swipeContainerParent = 2131365238;
    public static final int swipeRefresh = 2131365239;
    public static final int swipeRefreshLayout = 2131365240;
    public static final int swipe_layout = 2131365241;
    public static final int switchDefaultAddress = 2131365242;
    public static final int tabItemPlayBack = 2131365243;
    public static final int tabItemPopular = 2131365244;
    public static final int tabItemUpComing = 2131365245;
    public static final int tabLayout = 2131365246;
    public static final int tabLayout1 = 2131365247;
    public static final int tabLayoutListCate = 2131365248;
    public static final int tabLayoutTop = 2131365249;
    public static final int tabMode = 2131365250;
    public static final int tab_categories = 2131365251;
    public static final int tab_category = 2131365252;
    public static final int tab_chat = 2131365253;
    public static final int tab_home = 2131365254;
    public static final int tab_layout = 2131365255;
    public static final int tab_user = 2131365256;
    public static final int tab_view = 2131365257;
    public static final int tab_voucher = 2131365258;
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
    public static final int takePicture = 2131365272;
    public static final int take_camera = 2131365273;
    public static final int tbTabOrderStatus = 2131365274;
    public static final int tbTabSenMallCate = 2131365275;
    public static final int term = 2131365276;
    public static final int terrain = 2131365277;
    public static final int test = 2131365278;
    public static final int test_checkbox_android_button_tint = 2131365279;
    public static final int test_checkbox_app_button_tint = 2131365280;
    public static final int test_radiobutton_android_button_tint = 2131365281;
    public static final int test_radiobutton_app_button_tint = 2131365282;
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
    public static final int textView5 = 2131365298;
    public static final int textView7 = 2131365299;
    public static final int textView8 = 2131365300;
    public static final int textWatcher = 2131365301;
    public static final int textZone = 2131365302;
    public static final int text_audio_format = 2131365303;
    public static final int text_buffer_health = 2131365304;
    public static final int text_connection_speed = 2131365305;
    public static final int text_current_optimal_res = 2131365306;
    public static final int text_device_info = 2131365307;
    public static final int text_entity_id = 2131365308;
    public static final int text_host = 2131365309;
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
    public static final int texture = 2131365327;
    public static final int texture_view = 2131365328;
    public static final int tfFisImei = 2131365329;
    public static final int thinWorm = 2131365330;
    public static final int thing_proto = 2131365331;
    public static final int thumbnail = 2131365332;
    public static final int thumbnail_live = 2131365333;
    public static final int time = 2131365334;
    public static final int timePicker = 2131365335;
    public static final int time_marker = 2131365336;
    public static final int timerProgramCountdown = 2131365337;
    public static final int title = 2131365338;
    public static final int titleDividerNoCustom = 2131365339;
    public static final int title_confirm_cmnd = 2131365340;
    public static final int title_forget_pass = 2131365341;
    public static final int title_live_id = 2131365342;
    public static final int title_part = 2131365343;
    public static final int title_sent_email_confirm = 2131365344;
    public static final int title_template = 2131365345;
    public static final int title_update_email = 2131365346;
    public static final int title_view = 2131365347;
    public static final int tlTab = 2131365348;
    public static final int toastIcon = 2131365349;
    public static final int toastSaveVoucher = 2131365350;
    public static final int toastText = 2131365351;
    public static final int toast_icon = 2131365352;
    public static final int toast_layout_root = 2131365353;
    public static final int toast_text = 2131365354;
    public static final int toast_type = 2131365355;
    public static final int toggle = 2131365356;
    public static final int toolBar = 2131365357;
    public static final int toolTipEvreVex = 2131365358;
    public static final int tool_bar = 2131365359;
    public static final int toolbar = 2131365360;
    public static final int toolbar_text_right = 2131365361;
    public static final int toolbar_title = 2131365362;
    public static final int tooltip_bottomframe = 2131365363;
    public static final int tooltip_contentholder = 2131365364;
    public static final int tooltip_contenttv = 2131365365;
    public static final int tooltip_pointer_down = 2131365366;
    public static final int tooltip_pointer_up = 2131365367;
    public static final int tooltip_shadow = 2131365368;
    public static final int tooltip_topframe = 2131365369;
    public static final int top = 2131365370;
    public static final int topBarCustom = 2131365371;
    public static final int topContainer = 2131365372;
    public static final int topDivider = 2131365373;
    public static final int topPanel = 2131365374;
    public static final int top_to_bottom = 2131365375;
    public static final int top_toolbar = 2131365376;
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
    public static final int transitionToEnd = 2131365388;
    public static final int transitionToStart = 2131365389;
    public static final int transition_current_scene = 2131365390;
    public static final int transition_layout_save = 2131365391;
    public static final int transition_position = 2131365392;
    public static final int transition_scene_layoutid_cache = 2131365393;
    public static final int transition_transform = 2131365394;
    public static final int transparent_view = 2131365395;
    public static final int tri = 2131365396;
    public static final int triangle = 2131365397;
    public static final int tt_back = 2131365398;
    public static final int tt_back_form = 2131365399;
    public static final int tt_back_form1 = 2131365400;
    public static final int tt_back_form_cmnd = 2131365401;
    public static final int tt_continue_login = 2131365402;
    public static final int turn_button = 2131365403;
    /**
     * tv52 (2131365404) comes before tvAccept (…405) because the digit '5' (0x35) sorts before 'A'
     * (0x41).
     */
    public static final int tv52 = 2131365404;
    public static final int tvAccept = 2131365405;
    public static final int tvAction = 2131365406;
    public static final int tvActionRight = 2131365407;
    public static final int tvAddImage = 2131365408;
    public static final int tvAddImageGallery = 2131365409;
    public static final int tvAddNewAddress = 2131365410;
    public static final int tvAddToCart = 2131365411;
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
    public static final int tvAttributeConfirm = 2131365428;
    public static final int tvAttributeOriginPrice = 2131365429;
    public static final int tvAttributeShopName = 2131365430;
    public static final int tvAttributeTitle = 2131365431;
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
    public static final int tvCatName = 2131365459;
    public static final int tvCateName = 2131365460;
    public static final int tvCategory = 2131365461;
    public static final int tvCategoryName = 2131365462;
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
    public static final int tvContentRedirect1 = 2131365500;
    public static final int tvContentRedirect2 = 2131365501;
    public static final int tvContinuePhone = 2131365502;
    public static final int tvContractBlockTitle = 2131365503;
    public static final int tvContractCode = 2131365504;
    public static final int tvContractCodeTitle = 2131365505;
    public static final int tvCoppy = 2131365506;
    public static final int tvCopyBankAccountNumber = 2131365507;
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
    public static final int tvDeliveryFee = 2131365535;
    public static final int tvDeliveryName = 2131365536;
    public static final int tvDeliveryTime = 2131365537;
    public static final int tvDes = 2131365538;
    public static final int tvDesc = 2131365539;
    public static final int tvDescFreeShip = 2131365540;
    public static final int tvDescription = 2131365541;
    public static final int tvDescriptionHistory = 2131365542;
    public static final int tvDescriptionProduct = 2131365543;
    public static final int tvDetail = 2131365544;
    public static final int tvDetailVoucher = 2131365545;
    public static final int tvDeviceInfo = 2131365546;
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
    public static final int tvFollowOrder1 = 2131365610;
    public static final int tvFollowed = 2131365611;
    public static final int tvFollower = 2131365612;
    public static final int tvFreeShip = 2131365613;
    public static final int tvFullName = 2131365614;
    public static final int tvGBPrice = 2131365615;
    public static final int tvGameResult = 2131365616;
    public static final int tvGender = 2131365617;
    public static final int tvGift = 2131365618;
    public static final int tvGoodOrderPercent = 2131365619;
    public static final int tvGreetings = 2131365620;
    public static final int tvGrey = 2131365621;
    /**
     * tvGroupName (2131365622) and tvGroupname (…623) differ only in one letter's case but hold
     * different values. 'N' sorts before 'n', so the uppercase spelling comes first.
     */
    public static final int tvGroupName = 2131365622;
    public static final int tvGroupname = 2131365623;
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
     * tvIncrementID (2131365638) and tvIncrementId (…639) likewise are separate fields one apart.
     * A lookup has to use the exact spelling.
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
    public static final int tvLeftBack = 2131365662;
    public static final int tvLikedShop = 2131365663;
    public static final int tvLink = 2131365664;
    public static final int tvLoadDBWC = 2131365665;
    public static final int tvLoadMoreProduct = 2131365666;
    public static final int tvLoading = 2131365667;
    public static final int tvLocation = 2131365668;
    public static final int tvLogin = 2131365669;
    public static final int tvLogout = 2131365670;
    public static final int tvLoyaltyPoint = 2131365671;
    public static final int tvMap = 2131365672;
    public static final int tvMax3Zero = 2131365673;
    public static final int tvMaxMoneyCashBack = 2131365674;
    public static final int tvMaxMoneyPrivateOffer = 2131365675;
    public static final int tvMaxMoneyVoucherSendo = 2131365676;
    public static final int tvMaxMoneyVoucherShop = 2131365677;
    public static final int tvMemberPrefix = 2131365678;
    public static final int tvMemberRemain = 2131365679;
    public static final int tvMemberSuffix = 2131365680;
    public static final int tvMenuItem = 2131365681;
    public static final int tvMessage = 2131365682;
    public static final int tvMessageDescription = 2131365683;
    public static final int tvMessageInDayTime = 2131365684;
    public static final int tvMessageStatus = 2131365685;
    public static final int tvMessageTitle = 2131365686;
    public static final int tvMin3Zero = 2131365687;
    public static final int tvMinorInfo = 2131365688;
    public static final int tvMinute = 2131365689;
    public static final int tvMinuteSecond = 2131365690;
    public static final int tvMoneyOrder = 2131365691;
    public static final int tvMore = 2131365692;
    public static final int tvMoreImage = 2131365693;
    public static final int tvMoveToHomePage = 2131365694;
    public static final int tvMsg = 2131365695;
    public static final int tvMsgTime = 2131365696;
    public static final int tvMyRating = 2131365697;
    public static final int tvName = 2131365698;
    public static final int tvNameCate = 2131365699;
    public static final int tvNameInfo = 2131365700;
    public static final int tvNameProduct = 2131365701;
    public static final int tvNameTrendSearchTitle = 2131365702;
    public static final int tvNew = 2131365703;
    public static final int tvNewMessage = 2131365704;
    public static final int tvNext = 2131365705;
    public static final int tvNo = 2131365706;
    public static final int tvNoImage = 2131365707;
    public static final int tvNoOrderToRate = 2131365708;
    public static final int tvNoRating = 2131365709;
    public static final int tvNoResult = 2131365710;
    public static final int tvNote = 2131365711;
    public static final int tvNote1 = 2131365712;
    public static final int tvNoteMap = 2131365713;
    public static final int tvNumOfUse = 2131365714;
    public static final int tvNumOrder = 2131365715;
    public static final int tvNumShipper = 2131365716;
    public static final int tvNumber = 2131365717;
    public static final int tvNumberCar = 2131365718;
    public static final int tvNumberCarInfo = 2131365719;
    public static final int tvNumberNoti = 2131365720;
    public static final int tvNumberOrder = 2131365721;
    public static final int tvNumberOrderRating = 2131365722;
    public static final int tvNumberPeople = 2131365723;
    public static final int tvNumberPhone = 2131365724;
    public static final int tvNumberPhoneInfo = 2131365725;
    public static final int tvOldPrice = 2131365726;
    public static final int tvOptValidateWrong = 2131365727;
    public static final int tvOrderClaim = 2131365728;
    public static final int tvOrderCount = 2131365729;
    public static final int tvOrderCreatedAt = 2131365730;
    public static final int tvOrderFromPrivateOffer = 2131365731;
    public static final int tvOrderFromVoucherSendo = 2131365732;
    public static final int tvOrderFromVoucherShop = 2131365733;
    public static final int tvOrderID = 2131365734;
    public static final int tvOrderId = 2131365735;
    public static final int tvOrderNumber = 2131365736;
    public static final int tvOrderTitle = 2131365737;
    public static final int tvOrderViewAll = 2131365738;
    public static final int tvOriginPrice = 2131365739;
    public static final int tvOriginalPrice = 2131365740;
    public static final int tvOtpCode = 2131365741;
    public static final int tvOtpDetail = 2131365742;
    public static final int tvOtpTitle = 2131365743;
    public static final int tvOtpVerifyCode = 2131365744;
    public static final int tvOutgoMessage = 2131365745;
    public static final int tvOutgoMessageTime = 2131365746;
    public static final int tvPayEvrevex = 2131365747;
    public static final int tvPayEvrevexValue = 2131365748;
    public static final int tvPaymentBilling = 2131365749;
    public static final int tvPaymentContractLb = 2131365750;
    public static final int tvPaymentContractPart1 = 2131365751;
    public static final int tvPaymentContractPart2 = 2131365752;
    public static final int tvPaymentContractPart3 = 2131365753;
    public static final int tvPaymentID = 2131365754;
    public static final int tvPaymentIDLabel = 2131365755;
    public static final int tvPaymentMethodLabel = 2131365756;
    public static final int tvPaymentTelco = 2131365757;
    public static final int tvPercent = 2131365758;
    public static final int tvPercentRate = 2131365759;
    public static final int tvPercentSale = 2131365760;
    public static final int tvPercentStar = 2131365761;
    public static final int tvPhone = 2131365762;
    public static final int tvPinLabelTotal = 2131365763;
    public static final int tvPinProductName = 2131365764;
    public static final int tvPinProductPrice = 2131365765;
    public static final int tvPinStatus = 2131365766;
    public static final int tvPinValueTotal = 2131365767;
    public static final int tvPlayerCurrentTime = 2131365768;
    public static final int tvPlayerEndTime = 2131365769;
    public static final int tvPoint = 2131365770;
    public static final int tvPolicy = 2131365771;
    public static final int tvPopUpCommentBack = 2131365772;
    public static final int tvPopUpCommentBackRating = 2131365773;
    public static final int tvPrepareTime = 2131365774;
    public static final int tvPrice = 2131365775;
    public static final int tvPrice1 = 2131365776;
    public static final int tvPrice2 = 2131365777;
    public static final int tvPriceOrigin = 2131365778;
    public static final int tvPriceTitle = 2131365779;
    public static final int tvPriceTotal = 2131365780;
    public static final int tvProFinalPrice = 2131365781;
    public static final int tvProPrice = 2131365782;
    public static final int tvProductAttr = 2131365783;
    public static final int tvProductCategory = 2131365784;
    public static final int tvProductFinalPrice = 2131365785;
    public static final int tvProductName = 2131365786;
    public static final int tvProductNamePrivateOffer = 2131365787;
    public static final int tvProductOption = 2131365788;
    public static final int tvProductOptions = 2131365789;
    public static final int tvProductPrice = 2131365790;
    public static final int tvProductPriceOrigin = 2131365791;
    public static final int tvProductQuantity = 2131365792;
    public static final int tvProductQuantityDiscount = 2131365793;
    public static final int tvProductQuantityLabel = 2131365794;
    public static final int tvProductSeletedAttributeLabel = 2131365795;
    public static final int tvPromo = 2131365796;
    public static final int tvPromotionFs = 2131365797;
    public static final int tvPromotionPercent = 2131365798;
    public static final int tvPromotionPrice = 2131365799;
    public static final int tvQARowDetail = 2131365800;
    public static final int tvQARowIsShop = 2131365801;
    public static final int tvQARowSubIsShop = 2131365802;
    public static final int tvQARowTime = 2131365803;
    public static final int tvQARowUserName = 2131365804;
    public static final int tvQuanlityDiscountSize = 2131365805;
    public static final int tvQuanlityProduct = 2131365806;
    public static final int tvQuanlityProductNumber = 2131365807;
    public static final int tvQuantity = 2131365808;
    public static final int tvQuantityDiscount = 2131365809;
    public static final int tvQuantityDiscountActive = 2131365810;
    public static final int tvQuantityOrdered = 2131365811;
    public static final int tvQuantityRemain = 2131365812;
    public static final int tvQuestion = 2131365813;
    public static final int tvQuoteEnd = 2131365814;
    public static final int tvQuoteStart = 2131365815;
    public static final int tvRank = 2131365816;
    public static final int tvRankEmpty = 2131365817;
    public static final int tvRatingHistory = 2131365818;
    public static final int tvRatingPercent = 2131365819;
    public static final int tvReBack = 2131365820;
    public static final int tvReason = 2131365821;
    public static final int tvReasonItem = 2131365822;
    public static final int tvReceiverEmail = 2131365823;
    public static final int tvRecommendHome = 2131365824;
    public static final int tvRecoverPassword = 2131365825;
    public static final int tvRed = 2131365826;
    public static final int tvRedeem = 2131365827;
    public static final int tvRefund = 2131365828;
    public static final int tvRemainImage = 2131365829;
    public static final int tvRemainProduct = 2131365830;
    public static final int tvRemainValue = 2131365831;
    public static final int tvRemoveHistorySearch = 2131365832;
    public static final int tvRepayment = 2131365833;
    public static final int tvReplyContent = 2131365834;
    public static final int tvReplyName = 2131365835;
    public static final int tvReplyViewContent = 2131365836;
    public static final int tvReplyViewName = 2131365837;
    public static final int tvReportContent = 2131365838;
    public static final int tvReportSubmit = 2131365839;
    public static final int tvResend = 2131365840;
    public static final int tvResponseInfo = 2131365841;
    public static final int tvRight = 2131365842;
    public static final int tvRule = 2131365843;
    public static final int tvSale = 2131365844;
    public static final int tvSaleTime = 2131365845;
    public static final int tvSave = 2131365846;
    public static final int tvSaveCodeVoucherSendo = 2131365847;
    public static final int tvSaveCodeVoucherShop = 2131365848;
    public static final int tvSaveCodeVoucherUtil = 2131365849;
    public static final int tvSavePrice = 2131365850;
    public static final int tvSaveVoucher = 2131365851;
    public static final int tvSaveVoucherPrivateOffer = 2131365852;
    public static final int tvSavedUp = 2131365853;
    public static final int tvScoreTemp = 2131365854;
    public static final int tvScoreTotal = 2131365855;
    public static final int tvSdcProductPrice = 2131365856;
    public static final int tvSearchBar = 2131365857;
    public static final int tvSearchKeyword = 2131365858;
    public static final int tvSearchTypo = 2131365859;
    public static final int tvSecond = 2131365860;
    public static final int tvSectionVoucherForYou = 2131365861;
    public static final int tvSelectCount = 2131365862;
    public static final int tvSelectMap = 2131365863;
    public static final int tvSellQuantity = 2131365864;
    public static final int tvSellingStatus = 2131365865;
    public static final int tvSenMallProductNumber = 2131365866;
    public static final int tvSenMallTitle = 2131365867;
    public static final int tvSenderName = 2131365868;
    public static final int tvSendoDiscount = 2131365869;
    public static final int tvSendoDiscountCondition = 2131365870;
    public static final int tvSendoDiscountTitle = 2131365871;
    public static final int tvSendoFreeShipping = 2131365872;
    public static final int tvSendoPromotionsSupport = 2131365873;
    public static final int tvSendoRecommendProductTitle = 2131365874;
    public static final int tvSendoRecommendTitle = 2131365875;
    public static final int tvSendoVoucher = 2131365876;
    public static final int tvEvrevexFreeShipping = 2131365877;
    public static final int tvShipperStatus = 2131365878;
    public static final int tvShippingCarierName = 2131365879;
    public static final int tvShippingCarierNote = 2131365880;
    public static final int tvShippingConfirm = 2131365881;
    public static final int tvShippingDescription = 2131365882;
    public static final int tvShippingFee = 2131365883;
    public static final int tvShippingInfo = 2131365884;
    public static final int tvShippingMessage = 2131365885;
    public static final int tvShippingVoucherAmount = 2131365886;
    public static final int tvShop = 2131365887;
    public static final int tvShopAlias = 2131365888;
    public static final int tvShopDescription = 2131365889;
    public static final int tvShopDiscount = 2131365890;
    public static final int tvShopDiscountTitle = 2131365891;
    public static final int tvShopFolow = 2131365892;
    public static final int tvShopInfoBestSale = 2131365893;
    public static final int tvShopInfoNew = 2131365894;
    public static final int tvShopInfoPromotion = 2131365895;
    public static final int tvShopName = 2131365896;
    public static final int tvShopNameLand = 2131365897;
    public static final int tvShopNameVoucherCashback = 2131365898;
    public static final int tvShopNameVoucherSendo = 2131365899;
    public static final int tvShopNameVoucherShop = 2131365900;
    public static final int tvShopNameVoucherUtil = 2131365901;
    public static final int tvShopOrder = 2131365902;
    public static final int tvShopRate = 2131365903;
    public static final int tvShopSupportCustomer = 2131365904;
    public static final int tvShortcutName = 2131365905;
    public static final int tvSignIn = 2131365906;
    public static final int tvSignUp = 2131365907;
    public static final int tvSocialName = 2131365908;
    public static final int tvSocialProof = 2131365909;
    public static final int tvSocialProof2 = 2131365910;
    public static final int tvSoldOut = 2131365911;
    public static final int tvSortList = 2131365912;
    public static final int tvSpinnerItem = 2131365913;
    public static final int tvSponsor = 2131365914;
    public static final int tvStar = 2131365915;
    public static final int tvStartQuestion = 2131365916;
    public static final int tvStateChooseGender = 2131365917;
    public static final int tvStateEmail = 2131365918;
    public static final int tvStateName = 2131365919;
    public static final int tvStatePhone = 2131365920;
    public static final int tvStatus = 2131365921;
    public static final int tvStatusLabel = 2131365922;
    public static final int tvStatusTitle = 2131365923;
    public static final int tvStatusValue = 2131365924;
    public static final int tvStoreName = 2131365925;
    public static final int tvSubCampaignDescription = 2131365926;
    public static final int tvSubCommentMore = 2131365927;
    public static final int tvSubCommentRowDelete = 2131365928;
    public static final int tvSubPrice = 2131365929;
    public static final int tvSubQARowDetail = 2131365930;
    public static final int tvSubQARowTime = 2131365931;
    public static final int tvSubQARowUserName = 2131365932;
    public static final int tvSubStatus = 2131365933;
    public static final int tvSubTitle = 2131365934;
    public static final int tvSubmitRating = 2131365935;
    public static final int tvSubprivacy = 2131365936;
    public static final int tvSubtitle = 2131365937;
    public static final int tvSuggest = 2131365938;
    public static final int tvSuggestion = 2131365939;
    public static final int tvSupportShip = 2131365940;
    public static final int tvSurveyTitle = 2131365941;
    public static final int tvSwitchAction = 2131365942;
    public static final int tvSwitchOptionName = 2131365943;
    public static final int tvSystemMessage = 2131365944;
    public static final int tvTab = 2131365945;
    public static final int tvTabTitle = 2131365946;
    public static final int tvTagName = 2131365947;
    public static final int tvTemplate = 2131365948;
    public static final int tvText = 2131365949;
    public static final int tvTextDiscount = 2131365950;
    public static final int tvTextMessage = 2131365951;
    public static final int tvTextView = 2131365952;
    public static final int tvThanks = 2131365953;
    public static final int tvTime = 2131365954;
    public static final int tvTimeCard = 2131365955;
    public static final int tvTimeDefault = 2131365956;
    public static final int tvTimeDelivery = 2131365957;
    public static final int tvTimeEvoucher = 2131365958;
    public static final int tvTimeEvoucherLabel = 2131365959;
    public static final int tvTimeExpiredCashBack = 2131365960;
    public static final int tvTimeExpiredVoucherSendo = 2131365961;
    public static final int tvTimeExpiredVoucherShop = 2131365962;
    public static final int tvTimeExpiredVoucherUtil = 2131365963;
    public static final int tvTimeLeft = 2131365964;
    public static final int tvTimeMini = 2131365965;
    public static final int tvTimeOrder = 2131365966;
    public static final int tvTimeOutMini = 2131365967;
    public static final int tvTimePromotion = 2131365968;
    public static final int tvTimeRemain = 2131365969;
    public static final int tvTimeShip = 2131365970;
    public static final int tvTimeTitle = 2131365971;
    public static final int tvTimeUpdateHistory = 2131365972;
    public static final int tvTimerHour = 2131365973;
    public static final int tvTimerMinute = 2131365974;
    public static final int tvTimerSecond = 2131365975;
    public static final int tvTimes = 2131365976;
    public static final int tvTitle = 2131365977;
    public static final int tvTitle1 = 2131365978;
    public static final int tvTitle2 = 2131365979;
    public static final int tvTitle3 = 2131365980;
    public static final int tvTitleAnonymous = 2131365981;
    public static final int tvTitleAtome = 2131365982;
    public static final int tvTitleAwaitRating = 2131365983;
    public static final int tvTitleBilling = 2131365984;
    public static final int tvTitleBlock = 2131365985;
    public static final int tvTitleCampaign = 2131365986;
    public static final int tvTitleCancelOrder = 2131365987;
    public static final int tvTitleChat = 2131365988;
    public static final int tvTitleClaim = 2131365989;
    public static final int tvTitleDc2BrandHome = 2131365990;
    public static final int tvTitleDetailPayment = 2131365991;
    public static final int tvTitleDialog = 2131365992;
    public static final int tvTitleFlashSale = 2131365993;
    public static final int tvTitleFrt = 2131365994;
    public static final int tvTitleIncrementID = 2131365995;
    public static final int tvTitleLoading = 2131365996;
    public static final int tvTitleMyAwaitRatingProducts = 2131365997;
    public static final int tvTitleMyInsurance = 2131365998;
    public static final int tvTitleMyVoucher = 2131365999;
    public static final int tvTitleNote = 2131366000;
    public static final int tvTitleNotification = 2131366001;
    public static final int tvTitleNumberOrder = 2131366002;
    public static final int tvTitleOrderId = 2131366003;
    public static final int tvTitlePaymentNormal = 2131366004;
    public static final int tvTitlePin = 2131366005;
    public static final int tvTitleProduct = 2131366006;
    public static final int tvTitleRateHistory = 2131366007;
    public static final int tvTitleRatingWithStar = 2131366008;
    public static final int tvTitleRefund = 2131366009;
    public static final int tvTitleSelect = 2131366010;
    public static final int tvTitleEvreVex = 2131366011;
    public static final int tvTitleShop = 2131366012;
    public static final int tvTitleStarRating = 2131366013;
    public static final int tvTitleStatusCard = 2131366014;
    public static final int tvTitleStatusDefault = 2131366015;
    public static final int tvTitleStatusPromotion = 2131366016;
    public static final int tvTitleTelco = 2131366017;
    public static final int tvTitleUserProfile = 2131366018;
    public static final int tvTitleUserProfileItem = 2131366019;
    public static final int tvTitleWidget = 2131366020;
    public static final int tvToast = 2131366021;
    public static final int tvToastGallery = 2131366022;
    public static final int tvToolbarSubtitle = 2131366023;
    public static final int tvToolbarText = 2131366024;
    public static final int tvTooltipContent = 2131366025;
    public static final int tvTooltipFollowShop = 2131366026;
    public static final int tvTopicFinalPrice = 2131366027;
    public static final int tvTopicOrderIncrement = 2131366028;
    public static final int tvTopicPrice = 2131366029;
    public static final int tvTopicProductName = 2131366030;
    public static final int tvTopicTimestamp = 2131366031;
    public static final int tvTotal = 2131366032;
    public static final int tvTotalAnswer = 2131366033;
    public static final int tvTotalBilling = 2131366034;
    public static final int tvTotalFinalPrice = 2131366035;
    public static final int tvTotalMoney = 2131366036;
    public static final int tvTotalPayment = 2131366037;
    public static final int tvTotalPayment1 = 2131366038;
    public static final int tvTotalPrice = 2131366039;
    public static final int tvTotalPrice1 = 2131366040;
    public static final int tvTotalPriceOrder = 2131366041;
    public static final int tvTotalPriceTitle = 2131366042;
    public static final int tvTotalPriceTitleTmp = 2131366043;
    public static final int tvTotalProduct = 2131366044;
    public static final int tvTotalRate = 2131366045;
    public static final int tvTotalRate1 = 2131366046;
    public static final int tvTotalRate2 = 2131366047;
    public static final int tvTotalRate3 = 2131366048;
    public static final int tvTotalRate4 = 2131366049;
    public static final int tvTotalRate5 = 2131366050;
    public static final int tvTotalRating = 2131366051;
    public static final int tvTotalTelco = 2131366052;
    public static final int tvTotalTitle = 2131366053;
    public static final int tvTotalUser = 2131366054;
    public static final int tvTotolSubComment = 2131366055;
    public static final int tvTrackingNumber = 2131366056;
    public static final int tvTransferContent = 2131366057;
    public static final int tvTransportDate = 2131366058;
    public static final int tvTransportInfo = 2131366059;
    public static final int tvTransporter = 2131366060;
    public static final int tvTurnOnBtn = 2131366061;
    public static final int tvTutorial = 2131366062;
    public static final int tvTxtNumOrder = 2131366063;
    public static final int tvTxtOrderStatus = 2131366064;
    public static final int tvTypePayment = 2131366065;
    public static final int tvTypeShip = 2131366066;
    public static final int tvUUID = 2131366067;
    public static final int tvUnitPriceTitle = 2131366068;
    public static final int tvUseLoyaltyPrice = 2131366069;
    public static final int tvUserCompany = 2131366070;
    public static final int tvUserJoinRoom1 = 2131366071;
    public static final int tvUserJoinRoom2 = 2131366072;
    public static final int tvUserLevel = 2131366073;
    /**
     * tvUserName (2131366074) and tvUsername (…075) are another pair that differ only in case and
     * hold adjacent, different values.
     */
    public static final int tvUserName = 2131366074;
    public static final int tvUsername = 2131366075;
    public static final int tvValidateWrong = 2131366076;
    public static final int tvValue = 2131366077;
    public static final int tvValue1 = 2131366078;
    public static final int tvValue2 = 2131366079;
    public static final int tvValue3 = 2131366080;
    public static final int tvValueAttributes = 2131366081;
    public static final int tvValueOrderTime = 2131366082;
    public static final int tvValueTitle = 2131366083;
    public static final int tvValueTotal = 2131366084;
    public static final int tvValuesSelect = 2131366085;
    public static final int tvVerify = 2131366086;
    public static final int tvViewAll = 2131366087;
    public static final int tvViewAllAwaitRating = 2131366088;
    public static final int tvViewAllDc2BrandHome = 2131366089;
    public static final int tvViewDetail = 2131366090;
    public static final int tvViewMore = 2131366091;
    public static final int tvVoucherAppliedPrice = 2131366092;
    public static final int tvVoucherBadge = 2131366093;
    public static final int tvVoucherBottom = 2131366094;
    public static final int tvVoucherButton = 2131366095;
    public static final int tvVoucherCode = 2131366096;
    public static final int tvVoucherCodeCashBack = 2131366097;
    public static final int tvVoucherMiddle = 2131366098;
    public static final int tvVoucherMinOrderCashBack = 2131366099;
    public static final int tvVoucherTitle = 2131366100;
    public static final int tvVoucherTop = 2131366101;
    public static final int tvVoucherValue = 2131366102;
    public static final int tvWaitRating = 2131366103;
    public static final int tvWaitingGroupSubtitle = 2131366104;
    public static final int tvWaitingGroupTitle = 2131366105;
    public static final int tvWalletPayment = 2131366106;
    public static final int tvWard = 2131366107;
    public static final int tvWebView = 2131366108;
    public static final int tvWillSale = 2131366109;
    public static final int tv_buy_limit_xsale = 2131366110;
    public static final int tv_center_title = 2131366111;
    public static final int tv_content = 2131366112;
    public static final int tv_date_expire = 2131366113;
    public static final int tv_debug = 2131366114;
    public static final int tv_description = 2131366115;
    public static final int tv_duration = 2131366116;
    public static final int tv_duration_2 = 2131366117;
    public static final int tv_empty_images = 2131366118;
    public static final int tv_end_screen_msg = 2131366119;
    public static final int tv_fake_background = 2131366120;
    public static final int tv_filter = 2131366121;
    public static final int tv_header = 2131366122;
    public static final int tv_image_from_camera = 2131366123;
    public static final int tv_image_from_gallery = 2131366124;
    public static final int tv_interest = 2131366125;
    public static final int tv_live = 2131366126;
    public static final int tv_live_time = 2131366127;
    public static final int tv_live_view = 2131366128;
    public static final int tv_loading = 2131366129;
    public static final int tv_message = 2131366130;
    public static final int tv_money_pay = 2131366131;
    public static final int tv_more_like_this_msg = 2131366132;
    public static final int tv_msg = 2131366133;
    public static final int tv_name = 2131366134;
    public static final int tv_nowifi = 2131366135;
    public static final int tv_number = 2131366136;
    public static final int tv_out_of_source = 2131366137;
    public static final int tv_period = 2131366138;
    public static final int tv_prompt = 2131366139;
    public static final int tv_rate = 2131366140;
    public static final int tv_received = 2131366141;
    public static final int tv_right_action = 2131366142;
    public static final int tv_sort = 2131366143;
    public static final int tv_step_content = 2131366144;
    public static final int tv_step_title = 2131366145;
    public static final int tv_str1 = 2131366146;
    public static final int tv_str2 = 2131366147;
    public static final int tv_str2_label = 2131366148;
    public static final int tv_sum = 2131366149;
    public static final int tv_tag_item_contain = 2131366150;
    public static final int tv_tag_item_delete = 2131366151;
    public static final int tv_title = 2131366152;
    public static final int tv_title_interest = 2131366153;
    public static final int tv_title_money_pay = 2131366154;
    public static final int tv_title_period = 2131366155;
    public static final int tv_title_product = 2131366156;
    public static final int tv_title_sum = 2131366157;
    public static final int tv_unreceived = 2131366158;
    public static final int tv_video_description = 2131366159;
    public static final int tv_video_director = 2131366160;
    public static final int tv_video_genres = 2131366161;
    public static final int tv_video_name = 2131366162;
    public static final int tv_video_rate = 2131366163;
    public static final int tv_video_starring = 2131366164;
    public static final int tv_video_time = 2131366165;
    public static final int tv_year = 2131366166;
    public static final int tvsHotSale = 2131366167;
    /**
     * tw__aspect_ratio_media_container (2131366168) follows tvsHotSale (…167) because 'v' sorts
     * before 'w'. The double underscore is part of each tw__ name as written.
     */
    public static final int tw__aspect_ratio_media_container = 2131366168;
    public static final int tw__author_attribution = 2131366169;
    public static final int tw__author_avatar = 2131366170;
    public static final int tw__char_count = 2131366171;
    public static final int tw__composer_close = 2131366172;
    public static final int tw__composer_header = 2131366173;
    public static final int tw__composer_profile_divider = 2131366174;
    public static final int tw__composer_scroll_view = 2131366175;
    public static final int tw__composer_toolbar = 2131366176;
    public static final int tw__composer_toolbar_divider = 2131366177;
    public static final int tw__composer_view = 2131366178;
    public static final int tw__current_time = 2131366179;
    public static final int tw__duration = 2131366180;
    public static final int tw__edit_tweet = 2131366181;
    public static final int tw__entity_index = 2131366182;
    public static final int tw__gif_badge = 2131366183;
    public static final int tw__image_view = 2131366184;
    public static final int tw__post_tweet = 2131366185;
    public static final int tw__progress = 2131366186;
    public static final int tw__spinner = 2131366187;
    public static final int tw__state_control = 2131366188;
    public static final int tw__tweet_action_bar = 2131366189;
    public static final int tw__tweet_author_avatar = 2131366190;
    public static final int tw__tweet_author_full_name = 2131366191;
    public static final int tw__tweet_author_screen_name = 2131366192;
    public static final int tw__tweet_like_button = 2131366193;
    public static final int tw__tweet_media_badge = 2131366194;
    public static final int tw__tweet_retweeted_by = 2131366195;
    public static final int tw__tweet_share_button = 2131366196;
    public static final int tw__tweet_text = 2131366197;
    public static final int tw__tweet_timestamp = 2131366198;
    public static final int tw__twitter_logo = 2131366199;
    public static final int tw__video_duration = 2131366200;
    public static final int tw__view_pager = 2131366201;
    public static final int tw__web_view = 2131366202;
    public static final int tweet_media_view = 2131366203;
    public static final int txt1 = 2131366204;
    public static final int txt2 = 2131366205;
    public static final int txtAdditionalInfo = 2131366206;
    public static final int txtAdditionalInfo2 = 2131366207;
    public static final int txtAddress = 2131366208;
    public static final int txtAgree = 2131366209;
    public static final int txtAttr = 2131366210;
    public static final int txtAttrColor = 2131366211;
    public static final int txtBrandName = 2131366212;
    public static final int txtCancel = 2131366213;
    public static final int txtCashBackContent = 2131366214;
    public static final int txtCashBackSaveVoucher = 2131366215;
    public static final int txtClaimTitle = 2131366216;
    public static final int txtCodeVoucher = 2131366217;
    public static final int txtCodeVoucherFull = 2131366218;
    public static final int txtCommentRowDetail = 2131366219;
    public static final int txtCommentRowStatus = 2131366220;
    public static final int txtCommentRowTime = 2131366221;
    public static final int txtCommentRowUserName = 2131366222;
    public static final int txtContent = 2131366223;
    public static final int txtContentUpdate = 2131366224;
    public static final int txtContractUrl = 2131366225;
    public static final int txtCount = 2131366226;
    public static final int txtCountDownDescription = 2131366227;
    public static final int txtCountDownTime = 2131366228;
    public static final int txtCountProduct = 2131366229;
    public static final int txtCurl = 2131366230;
    public static final int txtCustomerName = 2131366231;
    public static final int txtDefault = 2131366232;
    public static final int txtDes = 2131366233;
    public static final int txtDetailCommentRowFollow = 2131366234;
    public static final int txtDiscount = 2131366235;
    public static final int txtDiscountRate = 2131366236;
    public static final int txtDiscountTitle = 2131366237;
    public static final int txtEmoji = 2131366238;
    public static final int txtFilterCount = 2131366239;
    public static final int txtFinalPrice = 2131366240;
    public static final int txtForYou = 2131366241;
    public static final int txtFreeShippingDetail = 2131366242;
    public static final int txtHeader = 2131366243;
    public static final int txtHeaderImage = 2131366244;
    public static final int txtId = 2131366245;
    public static final int txtImageAttr = 2131366246;
    public static final int txtIncrementId = 2131366247;
    public static final int txtIncrementId2 = 2131366248;
    public static final int txtInfo = 2131366249;
    public static final int txtInfoLeft = 2131366250;
    public static final int txtInfoRight = 2131366251;
    public static final int txtInfoSold = 2131366252;
    public static final int txtInput = 2131366253;
    public static final int txtIstUpdate = 2131366254;
    public static final int txtItemAnswer = 2131366255;
    public static final int txtItemIndex = 2131366256;
    public static final int txtItemReactionCount = 2131366257;
    public static final int txtLinkWallet = 2131366258;
    public static final int txtListedPrice = 2131366259;
    public static final int txtLiveUpComing = 2131366260;
    public static final int txtLoadMore = 2131366261;
    public static final int txtLogin = 2131366262;
    public static final int txtMaterialContent = 2131366263;
    public static final int txtMaterialTitle = 2131366264;
    public static final int txtMaxAmount = 2131366265;
    public static final int txtMinOrderValue = 2131366266;
    public static final int txtMore = 2131366267;
    public static final int txtName = 2131366268;
    public static final int txtOptionValue = 2131366269;
    public static final int txtOrder = 2131366270;
    public static final int txtOrderCount = 2131366271;
    public static final int txtOrderCreatedAt = 2131366272;
    public static final int txtOrderCreatedAt2 = 2131366273;
    public static final int txtOrderDes = 2131366274;
    public static final int txtOrderNumber = 2131366275;
    public static final int txtOrderStatus = 2131366276;
    public static final int txtOriginPrice = 2131366277;
    public static final int txtOriginalPrice = 2131366278;
    public static final int txtOtherReason = 2131366279;
    public static final int txtOutOfStock = 2131366280;
    public static final int txtPDShippingCarrierFee = 2131366281;
    public static final int txtPDShippingLocation = 2131366282;
    public static final int txtPDShippingTime = 2131366283;
    public static final int txtPercent = 2131366284;
    public static final int txtPhone = 2131366285;
    public static final int txtPlayback = 2131366286;
    public static final int txtPolicyAgree = 2131366287;
    public static final int txtPolicyError = 2131366288;
    public static final int txtPrice = 2131366289;
    public static final int txtPriceOnSale = 2131366290;
    public static final int txtProductCount = 2131366291;
    public static final int txtProductDetailQuantityReview = 2131366292;
    public static final int txtProductDetailRecommendPriceDiscount = 2131366293;
    public static final int txtProductDetailReview = 2131366294;
    public static final int txtProductDetailtName = 2131366295;
    public static final int txtProductDetailtPrice = 2131366296;
    public static final int txtProductDetailtPriceDiscount = 2131366297;
    public static final int txtProductId = 2131366298;
    public static final int txtProductName = 2131366299;
    public static final int txtProductNameItem = 2131366300;
    public static final int txtProductPriceItem = 2131366301;
    public static final int txtPromotion = 2131366302;
    public static final int txtRating = 2131366303;
    public static final int txtRatingBarItem = 2131366304;
    public static final int txtRatingComment = 2131366305;
    public static final int txtRatingEmty1 = 2131366306;
    public static final int txtRatingOption1 = 2131366307;
    public static final int txtRatingOption2 = 2131366308;
    public static final int txtRatingOption3 = 2131366309;
    public static final int txtRatingOption4 = 2131366310;
    public static final int txtRatingPercent = 2131366311;
    public static final int txtRatingUseful = 2131366312;
    public static final int txtReactionCount = 2131366313;
    public static final int txtReferName = 2131366314;
    public static final int txtRemainProduct = 2131366315;
    public static final int txtReplyRating = 2131366316;
    public static final int txtReport = 2131366317;
    public static final int txtResponseBody = 2131366318;
    public static final int txtResponseCode = 2131366319;
    public static final int txtSalePrice = 2131366320;
    public static final int txtSaveVoucher = 2131366321;
    public static final int txtSdot1 = 2131366322;
    public static final int txtSdot2 = 2131366323;
    public static final int txtSdot3 = 2131366324;
    public static final int txtSeeAll = 2131366325;
    public static final int txtShareCount = 2131366326;
    public static final int txtShippingSupport = 2131366327;
    public static final int txtShopCategoryTitle = 2131366328;
    public static final int txtShopInfoSenPoint = 2131366329;
    public static final int txtShopName = 2131366330;
    public static final int txtShopRatingTitle = 2131366331;
    public static final int txtShortDescription = 2131366332;
    public static final int txtSize = 2131366333;
    public static final int txtStatus = 2131366334;
    public static final int txtStatusComplete = 2131366335;
    public static final int txtStatusCompleteText = 2131366336;
    public static final int txtStatusConfirm = 2131366337;
    public static final int txtStatusConfirmArrow = 2131366338;
    public static final int txtStatusConfirmText = 2131366339;
    public static final int txtStatusConfirmed = 2131366340;
    public static final int txtStatusConfirmedArrow = 2131366341;
    public static final int txtStatusConfirmedText = 2131366342;
    public static final int txtStatusLabel = 2131366343;
    public static final int txtStatusLabel2 = 2131366344;
    public static final int txtStatusTranfer = 2131366345;
    public static final int txtStatusTranferArrow = 2131366346;
    public static final int txtStatusTranferText = 2131366347;
    public static final int txtStreaming = 2131366348;
    public static final int txtSubCommentRowDetail = 2131366349;
    public static final int txtSubCommentRowTime = 2131366350;
    public static final int txtSubCommentRowUserName = 2131366351;
    public static final int txtSubTitle = 2131366352;
    public static final int txtSuggestion = 2131366353;
    public static final int txtTagName = 2131366354;
    public static final int txtTelephone = 2131366355;
    public static final int txtTile = 2131366356;
    public static final int txtTime = 2131366357;
    public static final int txtTimeExpiredPrivateOffer = 2131366358;
    public static final int txtTitle = 2131366359;
    public static final int txtTitleProductBottomSheet = 2131366360;
    public static final int txtTitleTextFieldError = 2131366361;
    public static final int txtTitleTextFieldVariant = 2131366362;
    public static final int txtTitleVoucherBottomSheet = 2131366363;
    public static final int txtTooltipContent = 2131366364;
    public static final int txtTopBarZone = 2131366365;
    public static final int txtTotalAnswer = 2131366366;
    public static final int txtTotalPrice = 2131366367;
    public static final int txtTotalRating = 2131366368;
    public static final int txtTrend = 2131366369;
    public static final int txtUserName = 2131366370;
    public static final int txtVersiontUpdate = 2131366371;
    public static final int txtView = 2131366372;
    public static final int txtViewMore = 2131366373;
    public static final int txtViewStreamCount = 2131366374;
    public static final int txtViewStreamCountLand = 2131366375;
    public static final int txtVoucherCode = 2131366376;
    public static final int txtVoucherCount = 2131366377;
    public static final int txtVoucherDate = 2131366378;
    public static final int txtVoucherListEmpty = 2131366379;
    public static final int txtVoucherValue = 2131366380;
    public static final int txtWalletBalance = 2131366381;
    public static final int txtWarehouse = 2131366382;
    public static final int txtWillBeLiveStreaming = 2131366383;
    public static final int txt_attr_size = 2131366384;
    public static final int txt_color_picker_swatch = 2131366385;
    public static final int txt_cont_image = 2131366386;
    public static final int txt_cont_image_r = 2131366387;
    public static final int txt_count = 2131366388;
    public static final int txt_follow = 2131366389;
    public static final int txt_goto = 2131366390;
    public static final int txt_info = 2131366391;
    public static final int txt_loading = 2131366392;
    public static final int txt_message = 2131366393;
    public static final int txt_message_below = 2131366394;
    public static final int txt_note = 2131366395;
    public static final int txt_price = 2131366396;
    public static final int txt_product_detail_hour = 2131366397;
    public static final int txt_product_detail_minute = 2131366398;
    public static final int txt_product_detail_second = 2131366399;
    public static final int txt_promotion = 2131366400;
    public static final int txt_reason = 2131366401;
    public static final int txt_request = 2131366402;
    public static final int txt_sale = 2131366403;
    public static final int txt_title = 2131366404;
    public static final int tzDiscountMessage = 2131366405;
    public static final int tzErrorMessage = 2131366406;
    public static final int tzOutOfStock = 2131366407;
    public static final int uiza_mini_exit = 2131366408;
    public static final int uiza_mini_full_screen = 2131366409;
    public static final int uiza_mini_pause_resume = 2131366410;
    public static final int uiza_video = 2131366411;
    public static final int unchecked = 2131366412;
    public static final int underNavbar = 2131366413;
    public static final int underline = 2131366414;
    public static final int uniform = 2131366415;
    public static final int unknown = 2131366416;
    public static final int unlabeled = 2131366417;
    public static final int unread_badge = 2131366418;
    public static final int unremind_confirm = 2131366419;
    public static final int up = 2131366420;
    public static final int update = 2131366421;
    public static final int update_avatar = 2131366422;
    public static final int update_avatar_container = 2131366423;
    public static final int url = 2131366424;
    public static final int useLogo = 2131366425;
    public static final int userName = 2131366426;
    public static final int userPass = 2131366427;
    public static final int user_fragment_container = 2131366428;
    public static final int user_name_container = 2131366429;
    public static final int uzVideo = 2131366430;
    public static final int uz_Video_Fragment = 2131366431;
    public static final int uz_duration = 2131366432;
    public static final int uz_position = 2131366433;
    public static final int uz_track_selection_view = 2131366434;
    public static final int vBackground = 2131366435;
    public static final int vBackgroundBlur = 2131366436;
    public static final int vBannerColor = 2131366437;
    public static final int vBgBanner = 2131366438;
    public static final int vBlurLayer = 2131366439;
    public static final int vBtCloseTooltip = 2131366440;
    public static final int vContainer = 2131366441;
    public static final int vControlAlpha = 2131366442;
    public static final int vCoverBottom = 2131366443;
    public static final int vCoverTop = 2131366444;
    public static final int vCurrentLv = 2131366445;
    public static final int vDivider = 2131366446;
    public static final int vEmpty = 2131366447;
    public static final int vExpand = 2131366448;
    public static final int vExtraView = 2131366449;
    public static final int vGameIndicator = 2131366450;
    public static final int vGrayOverlay = 2131366451;
    public static final int vIncomeMock = 2131366452;
    public static final int vIndicator = 2131366453;
    public static final int vLine = 2131366454;
    public static final int vLine1 = 2131366455;
    public static final int vLineBottom = 2131366456;
    public static final int vLineBreak = 2131366457;
    public static final int vLineTop = 2131366458;
    public static final int vLoading = 2131366459;
    public static final int vLoadingTitleDc2BrandHome = 2131366460;
    public static final int vLoadingViewAllDc2BrandHome = 2131366461;
    public static final int vMarginBottomComment = 2131366462;
    public static final int vMarginTopOrder = 2131366463;
    public static final int vMore = 2131366464;
    public static final int vNote = 2131366465;
    public static final int vOutgoMock = 2131366466;
    public static final int vOutline = 2131366467;
    public static final int vOverlay = 2131366468;
    public static final int vProcess1 = 2131366469;
    public static final int vProcess2 = 2131366470;
    public static final int vProcess3 = 2131366471;
    public static final int vProgress = 2131366472;
    public static final int vRatingHistory = 2131366473;
    public static final int vSaveVoucher = 2131366474;
    public static final int vSelected = 2131366475;
    public static final int vSelectedOverlay = 2131366476;
    public static final int vSpace = 2131366477;
    public static final int vSpace1 = 2131366478;
    public static final int vSpace2 = 2131366479;
    public static final int vSpaceBar = 2131366480;
    public static final int vTooltipFaq = 2131366481;
    public static final int vTop = 2131366482;
    public static final int vTracking = 2131366483;
    public static final int vTriangle = 2131366484;
    public static final int vTyping1 = 2131366485;
    public static final int vTyping2 = 2131366486;
    public static final int vTyping3 = 2131366487;
    public static final int vUncover = 2131366488;
    public static final int vWaitRating = 2131366489;
    public static final int v_chat_res_divider = 2131366490;
    public static final int v_child_cate = 2131366491;
    public static final int v_divider_left = 2131366492;
    public static final int v_divider_right = 2131366493;
    public static final int v_empty = 2131366494;
    public static final int v_indicator = 2131366495;
    public static final int v_notification_suggestion = 2131366496;
    public static final int v_product_card = 2131366497;
    public static final int v_refresh = 2131366498;
    public static final int v_top = 2131366499;
    public static final int v_top_margin_name = 2131366500;
    public static final int v_ver_line = 2131366501;
    public static final int v_widget_order_gaps_line = 2131366502;
    public static final int vertical = 2131366503;
    public static final int vertical_line = 2131366504;
    public static final int vgBrandFilterWrapper = 2131366505;
    public static final int vgChosenCategoryWrapper = 2131366506;
    public static final int vgColorFilterWrapper = 2131366507;
    public static final int vgDefaultFilterWrapper = 2131366508;
    public static final int vgGamePager = 2131366509;
    public static final int vgHeaderContainer = 2131366510;
    public static final int vgInfo = 2131366511;
    public static final int vgInputMessage = 2131366512;
    public static final int vgListCate = 2131366513;
    public static final int vgRangeTermWrapper = 2131366514;
    public static final int vgShopInfo = 2131366515;
    public static final int vgShopInfoLand = 2131366516;
    public static final int vg_game_ranking = 2131366517;
    public static final int video = 2131366518;
    public static final int videoContainer = 2131366519;
    public static final int videoLayout = 2131366520;
    public static final int videoPlayerView = 2131366521;
    public static final int video_control_view = 2131366522;
    public static final int video_duration = 2131366523;
    public static final int video_play_button = 2131366524;
    public static final int video_progress_view = 2131366525;
    public static final int video_status = 2131366526;
    public static final int video_view = 2131366527;
    public static final int view = 2131366528;
    public static final int view2 = 2131366529;
    public static final int view3 = 2131366530;
    public static final int viewActionDivider = 2131366531;
    public static final int viewArrow = 2131366532;
    public static final int viewBottom = 2131366533;
    public static final int viewClose = 2131366534;
    public static final int viewConversation = 2131366535;
    public static final int viewData = 2131366536;
    public static final int viewDesc = 2131366537;
    public static final int viewHeader = 2131366538;
    public static final int viewHome = 2131366539;
    public static final int viewLine = 2131366540;
    public static final int viewPager = 2131366541;
    public static final int viewPagerFis = 2131366542;
    public static final int viewProductComment = 2131366543;
    public static final int viewRoot = 2131366544;
    public static final int viewSoldOut = 2131366545;
    public static final int viewSpace = 2131366546;
    public static final int viewStar = 2131366547;
    public static final int viewSubComment = 2131366548;
    public static final int viewUnderLine = 2131366549;
    public static final int viewUnderLineShortcut = 2131366550;
    public static final int viewVoucherBottomSheet = 2131366551;
    public static final int view_alpha = 2131366552;
    public static final int view_center = 2131366553;
    public static final int view_destroy = 2131366554;
    public static final int view_id = 2131366555;
    public static final int view_loading = 2131366556;
    public static final int view_loading_more = 2131366557;
    public static final int view_margin = 2131366558;
    public static final int view_margin_left = 2131366559;
    public static final int view_margin_right = 2131366560;
    public static final int view_menu_bottom_sheet = 2131366561;
    public static final int view_more = 2131366562;
    public static final int view_offset_helper = 2131366563;
    public static final int view_pager = 2131366564;
    public static final int view_product_bottom_sheet = 2131366565;
    public static final int view_rating_bottom_sheet = 2131366566;
    public static final int view_root = 2131366567;
    public static final int view_tree_lifecycle_owner = 2131366568;
    public static final int view_tree_saved_state_registry_owner = 2131366569;
    public static final int view_tree_view_model_store_owner = 2131366570;
    /**
     * viewPager (2131366541), view_pager (…564) and viewpager (…571) are three separate values,
     * with other fields between them.
     */
    public static final int viewpager = 2131366571;
    public static final int visible = 2131366572;
    public static final int visible_removing_fragment_view_tag = 2131366573;
    public static final int voice_background = 2131366574;
    public static final int voice_circle = 2131366575;
    public static final int voice_mic = 2131366576;
    public static final int voice_search_txt = 2131366577;
    public static final int voucherCard = 2131366578;
    public static final int voucherCartContainer = 2131366579;
    public static final int voucherCartContainerMinimal = 2131366580;
    public static final int voucherCartLeft = 2131366581;
    public static final int voucherCartMini = 2131366582;
    public static final int voucherCartRight = 2131366583;
    public static final int voucherDetail = 2131366584;
    public static final int voucherErrorMessage = 2131366585;
    public static final int voucher_background = 2131366586;
    public static final int voucher_discount_shop = 2131366587;
    public static final int vouchersContainer = 2131366588;
    public static final int vpBanner = 2131366589;
    public static final int vpOrder = 2131366590;
    public static final int vpPagerFragment = 2131366591;
    public static final int vpPagerOrderList = 2131366592;
    public static final int vpPagerSenMall = 2131366593;
    public static final int vpProductBanner = 2131366594;
    /**
     * vsSearchList (2131366600) follows vpProductBanner (…594), which leaves five values unnamed.
     */
    public static final int vsSearchList = 2131366600;
    public static final int vsShopInfo = 2131366601;
    public static final int vsToolbarTextLayout = 2131366602;
    public static final int vs_searchList_tree = 2131366603;
    public static final int vs_shop_info_tree = 2131366604;
    public static final int vs_toolbar_text_layout_tree = 2131366605;
    public static final int warningLinkedPhone = 2131366609;
    public static final int water_drop = 2131366610;
    /**
     * webView (2131366611), webView1 (…612) and webview (…614) are all distinct. webview differs
     * from webView only in case.
     */
    public static final int webView = 2131366611;
    public static final int webView1 = 2131366612;
    public static final int webViewTooltip = 2131366613;
    public static final int webview = 2131366614;
    public static final int wide = 2131366616;
    public static final int withText = 2131366627;
    public static final int withinBounds = 2131366628;
    public static final int worm = 2131366630;
    public static final int wrap = 2131366631;
    public static final int wrap_content = 2131366632;
    public static final int wvRule = 2131366635;
    public static final int x = 2131366637;
    /**
     * zero_corner_chip holds the largest literal, 2131366657, which is 4865 above ALT and 19 above
     * x. Integer.MAX_VALUE minus 2131366657 leaves 16116990, so adding more than that to any of
     * these values wraps to a negative int. Use long for such arithmetic.
     */
    public static final int zero_corner_chip = 2131366657;
}
