/*
 * Holds a flat set of named int constants, each fixed by a literal, with no code that computes,
 * checks or changes them. Each field is a static final int with a constant initializer, so the
 * Java compiler copies the number into any class that uses it; editing a value here reaches such a
 * class only after that class is recompiled. There are no methods, no instance fields and no
 * run-time state, so no call order applies. The values lie between 2131361793 and 2131366657, with
 * unused numbers between many neighbours.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the compiler adds a
 * public no-argument one, but an instance holds nothing because every member is static. Each field
 * is a constant expression, so any of them can serve as a switch case label.
 */
public final class ViewIds2 {
  /**
   * First and smallest value in the class. The upper-case names at the top sort ahead of all
   * lower-case names and hold the lowest numbers, BOLD at 2131361793 up to TOP_START at
   * 2131361823.
   */
  public static final int BOLD = 2131361793;

  public static final int BOTTOM_END = 2131361794;

  /**
   * Gap example: BOTTOM_START is 2131361795 and the next constant, GRID, is 2131361805, so the
   * nine numbers between them belong to no name here. A loop over a numeric range that expects
   * every number to match a field will meet holes like this one.
   */
  public static final int BOTTOM_START = 2131361795;

  public static final int GRID = 2131361805;

  /**
   * Java names are case-sensitive, so HORIZONTAL (2131361806) and the lower-case horizontal
   * (2131362973) are two separate constants with different values. Using one in place of the other
   * compiles without complaint but yields the other number.
   */
  public static final int HORIZONTAL = 2131361806;

  /**
   * The same case rule applies here: ITALIC is 2131361807, while italic further down is
   * 2131363173.
   */
  public static final int ITALIC = 2131361807;

  public static final int LIST = 2131361808;

  public static final int MEDIUM = 2131361809;

  public static final int NO_DEBUG = 2131361811;

  public static final int REGULAR = 2131361812;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 2131361814 to 2131361816.
   * The lower-case show_always further down is an unrelated 2131365043.
   */
  public static final int SHOW_ALL = 2131361814;

  public static final int SHOW_PATH = 2131361815;

  public static final int SHOW_PROGRESS = 2131361816;

  /**
   * TOP_END (2131361822) and TOP_START (2131361823) are adjacent, as are BOTTOM_END and
   * BOTTOM_START (2131361794 and 2131361795). The two pairs are 28 apart, so no fixed offset turns
   * a bottom constant into its top counterpart.
   */
  public static final int TOP_END = 2131361822;

  public static final int TOP_START = 2131361823;

  /**
   * First of the lower-case names. From here on, names and values mostly rise together, but the
   * exceptions noted further down mean neither order should be relied on without checking.
   */
  public static final int accelerate = 2131361826;

  public static final int accelerateDecelerate = 2131361827;

  /**
   * Not part of the numbered accessibility_custom_action group, although its value is one below
   * accessibility_custom_action_0 (2131361828 against 2131361829). The similarly named
   * tag_accessibility_clickable_spans is a separate 2131365260.
   */
  public static final int accessibility_action_clickable_span = 2131361828;

  /**
   * The 32 accessibility_custom_action constants cover suffixes 0 to 31 with the consecutive
   * values 2131361829 to 2131361860. The values follow the text order of the names, not the
   * numeric suffix: _0, _1, _10 to _19, _2, _20 and so on. Worked case: _0 + 2 is 2131361831,
   * which is _10, not _2; the real _2 is 2131361841. Looking a value up by index therefore needs
   * an explicit table rather than arithmetic on _0.
   */
  public static final int accessibility_custom_action_0 = 2131361829;

  public static final int accessibility_custom_action_1 = 2131361830;

  /**
   * Value 2131361831, two past _0. It comes before _2 because the name _10 sorts ahead of _2 as
   * text.
   */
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

  /**
   * 2131361841 is one more than _19 (2131361840). This shows the text-order jump: the ten values
   * for _10 to _19 come first, then _2.
   */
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

  /**
   * _3 (2131361852) is followed by _30 and _31 (2131361853 and 2131361854), and only then by _4 at
   * 2131361855.
   */
  public static final int accessibility_custom_action_30 = 2131361853;

  public static final int accessibility_custom_action_31 = 2131361854;

  public static final int accessibility_custom_action_4 = 2131361855;

  public static final int accessibility_custom_action_5 = 2131361856;

  public static final int accessibility_custom_action_6 = 2131361857;

  public static final int accessibility_custom_action_7 = 2131361858;

  public static final int accessibility_custom_action_8 = 2131361859;

  /**
   * Highest of the group at 2131361860, even though its suffix 9 is below 31. The largest suffix,
   * _31, holds 2131361854.
   */
  public static final int accessibility_custom_action_9 = 2131361860;

  public static final int action0 = 2131361863;

  /**
   * action_bar through action_bar_title take the seven consecutive values 2131361865 to
   * 2131361871. action_bar_activity_content, action_bar_container and action_bar_root sit between
   * action_bar and action_bar_spinner only because of name order.
   */
  public static final int action_bar = 2131361865;

  public static final int action_bar_activity_content = 2131361866;

  public static final int action_bar_container = 2131361867;

  public static final int action_bar_root = 2131361868;

  public static final int action_bar_spinner = 2131361869;

  public static final int action_bar_subtitle = 2131361870;

  public static final int action_bar_title = 2131361871;

  public static final int action_call_shop = 2131361872;

  public static final int action_chat = 2131361873;

  public static final int action_container = 2131361875;

  public static final int action_context_bar = 2131361876;

  public static final int action_divider = 2131361877;

  public static final int action_favourite = 2131361878;

  public static final int action_follow_shop = 2131361879;

  public static final int action_image = 2131361882;

  public static final int action_menu_divider = 2131361883;

  public static final int action_menu_presenter = 2131361884;

  /**
   * action_mode_bar, action_mode_bar_stub and action_mode_close_button hold 2131361885 to
   * 2131361887, so the stub is action_mode_bar + 1.
   */
  public static final int action_mode_bar = 2131361885;

  public static final int action_mode_bar_stub = 2131361886;

  public static final int action_mode_close_button = 2131361887;

  public static final int action_text = 2131361890;

  /**
   * Without the underscore, actionbar_ is a different prefix from action_bar_. actionbar_cart
   * (2131361891) to actionbar_wallet_balance (2131361895) form their own consecutive run after
   * action_text.
   */
  public static final int actionbar_cart = 2131361891;

  public static final int actionbar_cart_count = 2131361892;

  public static final int actionbar_fpt_zone = 2131361893;

  public static final int actionbar_more_option = 2131361894;

  public static final int actionbar_wallet_balance = 2131361895;

  public static final int actions = 2131361896;

  public static final int activeImage = 2131361897;

  public static final int activity_chooser_view_content = 2131361898;

  public static final int add = 2131361899;

  public static final int adjust_height = 2131361902;

  public static final int adjust_width = 2131361903;

  public static final int alertTitle = 2131361907;

  public static final int aligned = 2131361909;

  /**
   * The lower-case all (2131361910) is unrelated to SHOW_ALL (2131361814) and to btnTrackingAll
   * further down (2131362188).
   */
  public static final int all = 2131361910;

  public static final int always = 2131361913;

  /**
   * animateToEnd and animateToStart are 2131361919 and 2131361920. jumpToEnd/jumpToStart and
   * autoCompleteToEnd/autoCompleteToStart follow the same End-before-Start order, and each pair is
   * adjacent in value.
   */
  public static final int animateToEnd = 2131361919;

  public static final int animateToStart = 2131361920;

  /**
   * anticipate (2131361921) and anticipateOvershoot (2131361922) are adjacent, while the plain
   * overshoot is at 2131364210. Names that share a word do not share a value range.
   */
  public static final int anticipate = 2131361921;

  public static final int anticipateOvershoot = 2131361922;

  public static final int appbar_layout = 2131361926;

  public static final int arrow = 2131361928;

  public static final int asConfigured = 2131361929;

  public static final int async = 2131361930;

  public static final int auto = 2131361933;

  public static final int autoComplete = 2131361934;

  public static final int autoCompleteToEnd = 2131361935;

  public static final int autoCompleteToStart = 2131361936;

  public static final int automatic = 2131361938;

  /**
   * avatarImage is 2131361940 and avatarName is 2131361942, with no constant at 2131361941. The
   * ivAvartarImage and ivAvartarName pair further down (2131363208 and 2131363209) are separate
   * constants and keep the spelling they have.
   */
  public static final int avatarImage = 2131361940;

  public static final int avatarName = 2131361942;

  public static final int b = 2131361946;

  public static final int b1 = 2131361947;

  public static final int b2 = 2131361948;

  public static final int b3 = 2131361949;

  public static final int b4 = 2131361950;

  public static final int badgeSponsor = 2131361963;

  public static final int badge_home = 2131361964;

  /**
   * balloon through balloon_text are the seven consecutive values 2131361965 to 2131361971.
   */
  public static final int balloon = 2131361965;

  public static final int balloon_arrow = 2131361966;

  public static final int balloon_background = 2131361967;

  public static final int balloon_content = 2131361968;

  public static final int balloon_detail = 2131361969;

  public static final int balloon_icon = 2131361970;

  public static final int balloon_text = 2131361971;

  public static final int barrier = 2131361974;

  public static final int base_webview = 2131361975;

  public static final int baseline = 2131361976;

  /**
   * The eight bb_bottom_bar_ constants run from 2131361977 to 2131361984 without gaps. Despite the
   * _id suffix on two of them, they are plain ints like every other field.
   */
  public static final int bb_bottom_bar_appearance_id = 2131361977;

  public static final int bb_bottom_bar_background_overlay = 2131361978;

  public static final int bb_bottom_bar_color_id = 2131361979;

  public static final int bb_bottom_bar_icon = 2131361980;

  public static final int bb_bottom_bar_item_container = 2131361981;

  public static final int bb_bottom_bar_outer_container = 2131361982;

  public static final int bb_bottom_bar_shadow = 2131361983;

  public static final int bb_bottom_bar_title = 2131361984;

  public static final int beginning = 2131361986;

  public static final int blocking = 2131361992;

  public static final int bottom = 2131361997;

  public static final int bottomItem = 2131362001;

  /**
   * bottom_to_top (2131362007) and top_to_bottom (2131365375) are far apart in value, so neither
   * can be computed from the other.
   */
  public static final int bottom_to_top = 2131362007;

  public static final int bounce = 2131362010;

  public static final int box_count = 2131362011;

  /**
   * The five browser_actions_ constants occupy 2131362013 to 2131362017.
   */
  public static final int browser_actions_header_text = 2131362013;

  public static final int browser_actions_menu_item_icon = 2131362014;

  public static final int browser_actions_menu_item_text = 2131362015;

  public static final int browser_actions_menu_items = 2131362016;

  public static final int browser_actions_menu_view = 2131362017;

  /**
   * btn (2131362035) starts a long camel-case run that ends at btnView (2131362197). A snake-case
   * btn_ run follows from btn_all_tabs (2131362204). The two styles give different numbers for
   * look-alike names, for example btnBack 2131362050 against btn_back 2131362207.
   */
  public static final int btn = 2131362035;

  public static final int btnAction = 2131362037;

  /**
   * btnAction, btnAction1 and btnAction2 are 2131362037 to 2131362039, so here the numeric suffix
   * does match value order.
   */
  public static final int btnAction1 = 2131362038;

  public static final int btnAction2 = 2131362039;

  public static final int btnApply = 2131362046;

  public static final int btnBack = 2131362050;

  /**
   * btnCancel (2131362062), btn_cancel (2131362208), cancel_action (2131362252) and cancel_button
   * (2131362254) are four separate values. A caller must use exactly the name that matches the
   * value it needs.
   */
  public static final int btnCancel = 2131362062;

  public static final int btnCateInSearch = 2131362066;

  public static final int btnChucker = 2131362072;

  public static final int btnClear = 2131362073;

  /**
   * btnClose is 2131362074, while btn_close, ivClose and iv_close are 2131362211, 2131363253 and
   * 2131363442.
   */
  public static final int btnClose = 2131362074;

  public static final int btnCloseShopInfoNav = 2131362077;

  public static final int btnCloseTooltip = 2131362078;

  public static final int btnConfirm = 2131362081;

  public static final int btnEnv = 2131362091;

  public static final int btnFirebaseInstanceID = 2131362099;

  public static final int btnGotoDeelinkStation = 2131362109;

  public static final int btnLogRequestFlutter = 2131362120;

  public static final int btnMockABTest = 2131362133;

  /**
   * The upper-case OK is part of the name: btnOK (2131362138) and btn_ok (2131362219) are
   * different constants.
   */
  public static final int btnOK = 2131362138;

  public static final int btnPilot = 2131362146;

  public static final int btnPro = 2131362149;

  /**
   * btnReviewCancel, btnReviewLate and btnReviewNow hold 2131362160 to 2131362162 in that order.
   * btnUpdateCancel, btnUpdateLate and btnUpdateNow hold 2131362192 to 2131362194. The two triples
   * share suffixes and sit 32 apart.
   */
  public static final int btnReviewCancel = 2131362160;

  public static final int btnReviewLate = 2131362161;

  public static final int btnReviewNow = 2131362162;

  public static final int btnSave = 2131362164;

  /**
   * btnStaging (2131362181) and btnStagingDgs (2131362182) are adjacent because one name is a
   * prefix of the other.
   */
  public static final int btnStaging = 2131362181;

  public static final int btnStagingDgs = 2131362182;

  public static final int btnTest = 2131362186;

  /**
   * btnTrackingAll and btnTrackingTest are the adjacent values 2131362188 and 2131362189.
   */
  public static final int btnTrackingAll = 2131362188;

  public static final int btnTrackingTest = 2131362189;

  public static final int btnUpdateCancel = 2131362192;

  public static final int btnUpdateLate = 2131362193;

  public static final int btnUpdateNow = 2131362194;

  public static final int btnView = 2131362197;

  public static final int btn_all_tabs = 2131362204;

  public static final int btn_b_ActionReport = 2131362206;

  public static final int btn_back = 2131362207;

  public static final int btn_cancel = 2131362208;

  public static final int btn_close = 2131362211;

  public static final int btn_ok = 2131362219;

  /**
   * btn_retry and btn_retry_wifi are 2131362221 and 2131362222.
   */
  public static final int btn_retry = 2131362221;

  public static final int btn_retry_wifi = 2131362222;

  public static final int burger = 2131362228;

  public static final int button = 2131362229;

  public static final int buttonDone = 2131362230;

  public static final int buttonPanel = 2131362232;

  public static final int cancel_action = 2131362252;

  public static final int cancel_button = 2131362254;

  public static final int card_view = 2131362263;

  public static final int cart = 2131362264;

  public static final int categoriesRv = 2131362269;

  public static final int categoryIconImv = 2131362271;

  public static final int categoryNameTv = 2131362272;

  public static final int cbReasonItem = 2131362275;

  public static final int cdlDialog = 2131362279;

  /**
   * center (2131362280) and centerBottom (2131362281) are adjacent, while center_horizontal and
   * center_vertical are 2131362285 and 2131362287. clip_horizontal and clip_vertical further down
   * are 2131362357 and 2131362358.
   */
  public static final int center = 2131362280;

  public static final int centerBottom = 2131362281;

  public static final int center_horizontal = 2131362285;

  public static final int center_vertical = 2131362287;

  public static final int chain = 2131362289;

  public static final int chatSearchBar = 2131362299;

  public static final int chat_shop_online = 2131362304;

  /**
   * check, checkbox, checkboxItem and checked are 2131362305, 2131362309, 2131362310 and
   * 2131362311. unchecked, near the end at 2131366412, is not next to checked.
   */
  public static final int check = 2131362305;

  public static final int checkbox = 2131362309;

  public static final int checkboxItem = 2131362310;

  public static final int checked = 2131362311;

  public static final int child_imageView = 2131362315;

  /**
   * chip, chip1, chip2, chip3 and chip_group run from 2131362316 to 2131362320. So chip1 + (n − 1)
   * gives chipn for n from 1 to 3; for example, 2131362317 + 2 = 2131362319 is chip3.
   */
  public static final int chip = 2131362316;

  public static final int chip1 = 2131362317;

  public static final int chip2 = 2131362318;

  public static final int chip3 = 2131362319;

  public static final int chip_group = 2131362320;

  public static final int chronometer = 2131362321;

  /**
   * circle, circle_center and circle_square are the consecutive values 2131362322 to 2131362324.
   */
  public static final int circle = 2131362322;

  public static final int circle_center = 2131362323;

  public static final int circle_square = 2131362324;

  public static final int clBilling = 2131362336;

  public static final int clParent = 2131362347;

  public static final int clReasonItem = 2131362350;

  public static final int clTelco = 2131362352;

  public static final int cl_suggest_new = 2131362353;

  public static final int clear_text = 2131362356;

  public static final int clip_horizontal = 2131362357;

  public static final int clip_vertical = 2131362358;

  /**
   * clockwise is 2131362359 and counterclockwise is 2131362423; they are not neighbours.
   */
  public static final int clockwise = 2131362359;

  public static final int collapseActionView = 2131362368;

  public static final int color = 2131362370;

  /**
   * color_picker_checkmark and color_picker_swatch are 2131362372 and 2131362373.
   * txt_color_picker_swatch near the end is a different value, 2131366385.
   */
  public static final int color_picker_checkmark = 2131362372;

  public static final int color_picker_swatch = 2131362373;

  /**
   * The ten com_ prefixed constants run from 2131362376 to 2131362385 without gaps.
   */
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

  /**
   * container is 2131362399. containerScrollView, content_container, ll_container, shopContainer,
   * imageContainer and rightContainer each hold a different number, so a name that merely contains
   * container gives no hint of its value.
   */
  public static final int container = 2131362399;

  public static final int containerScrollView = 2131362402;

  /**
   * content (2131362405) and contentPanel (2131362406) are adjacent. tvContent, tv_content and
   * txtContent are 2131365495, 2131366112 and 2131366223.
   */
  public static final int content = 2131362405;

  public static final int contentPanel = 2131362406;

  public static final int content_container = 2131362411;

  public static final int contiguous = 2131362412;

  /**
   * coordinator and coordinatorLayout are the adjacent values 2131362417 and 2131362418.
   */
  public static final int coordinator = 2131362417;

  public static final int coordinatorLayout = 2131362418;

  public static final int cos = 2131362421;

  public static final int counterclockwise = 2131362423;

  public static final int crBar = 2131362426;

  public static final int crash_reporting_present = 2131362430;

  /**
   * The crb star constants follow name order, not star count: Five 2131362431, Four 2131362432,
   * One 2131362433, Three 2131362436 and Two 2131362437, with crbRating at 2131362435 between One
   * and Three. A star count cannot be turned into one of these values by arithmetic, so each count
   * must be mapped explicitly.
   */
  public static final int crbFiveStar = 2131362431;

  public static final int crbFourStar = 2131362432;

  public static final int crbOneStar = 2131362433;

  public static final int crbRating = 2131362435;

  public static final int crbThreeStar = 2131362436;

  public static final int crbTwoStar = 2131362437;

  public static final int cropImageView = 2131362439;

  public static final int custom = 2131362465;

  public static final int customPanel = 2131362466;

  public static final int cut = 2131362468;

  public static final int cvSendoRecommendProduct = 2131362478;

  /**
   * dark is 2131362480 and light is 2131363560.
   */
  public static final int dark = 2131362480;

  public static final int dataBinding = 2131362483;

  public static final int date = 2131362484;

  public static final int date_picker_actions = 2131362485;

  /**
   * decelerate (2131362493) and decelerateAndComplete (2131362494) are adjacent, and far from
   * accelerate and accelerateDecelerate (2131361826 and 2131361827).
   */
  public static final int decelerate = 2131362493;

  public static final int decelerateAndComplete = 2131362494;

  public static final int decor_content_parent = 2131362495;

  public static final int defaultStatusBar = 2131362496;

  public static final int default_activity_button = 2131362497;

  public static final int deltaRelative = 2131362502;

  /**
   * demote_common_words and demote_rfc822_hostnames are 2131362503 and 2131362504. The standalone
   * rfc822 is 2131364459.
   */
  public static final int demote_common_words = 2131362503;

  public static final int demote_rfc822_hostnames = 2131362504;

  /**
   * The five design_ constants run from 2131362507 to 2131362511.
   */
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

  /**
   * down is 2131362544. The six drag constants that follow take 2131362545 to 2131362551 with
   * 2131362547 unused, so dragLeft is dragEnd + 2 rather than + 1.
   */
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

  /**
   * easeIn, easeInOut and easeOut hold 2131362563 to 2131362565.
   */
  public static final int easeIn = 2131362563;

  public static final int easeInOut = 2131362564;

  public static final int easeOut = 2131362565;

  public static final int edText = 2131362566;

  public static final int edit_query = 2131362571;

  public static final int edtInput = 2131362580;

  public static final int edtInputNoteReport = 2131362582;

  public static final int edtInputVariant = 2131362585;

  public static final int edtJsonMockFirebase = 2131362586;

  public static final int edtSearchInToolBar = 2131362597;

  public static final int elastic = 2131362603;

  public static final int email = 2131362604;

  public static final int empty_icon = 2131362612;

  public static final int end = 2131362616;

  public static final int endToStart = 2131362618;

  public static final int end_padder = 2131362619;

  /**
   * enterAlways and enterAlwaysCollapsed are 2131362620 and 2131362621, while exitUntilCollapsed
   * is 2131362650.
   */
  public static final int enterAlways = 2131362620;

  public static final int enterAlwaysCollapsed = 2131362621;

  public static final int etChatSearch = 2131362637;

  public static final int etOtpNumber = 2131362644;

  public static final int etSearch = 2131362646;

  public static final int exitUntilCollapsed = 2131362650;

  public static final int expand_activities_button = 2131362690;

  public static final int expanded_menu = 2131362693;

  public static final int fab_label = 2131362696;

  public static final int fade = 2131362697;

  public static final int fastOutLinearIn = 2131362703;

  public static final int fastOutSlowIn = 2131362704;

  /**
   * fill is 2131362706, fill_horizontal 2131362708, fill_vertical 2131362709 and filled
   * 2131362710. filled follows fill_vertical only because of name order.
   */
  public static final int fill = 2131362706;

  public static final int fill_horizontal = 2131362708;

  public static final int fill_vertical = 2131362709;

  public static final int filled = 2131362710;

  public static final int fit_image = 2131362734;

  public static final int fixed = 2131362735;

  public static final int flDragView = 2131362751;

  public static final int flFragmentMenu = 2131362759;

  public static final int flImagePro = 2131362763;

  /**
   * flMinus (2131362769) and flPlus (2131362779) are ten apart, while ivMinus and ivPlus
   * (2131363347 and 2131363362) are fifteen apart. The minus and plus pairs share no fixed
   * spacing.
   */
  public static final int flMinus = 2131362769;

  public static final int flPlus = 2131362779;

  public static final int flRoot = 2131362784;

  public static final int flip = 2131362799;

  public static final int floating = 2131362800;

  /**
   * folderCard, folderName and folderPic are 2131362806 to 2131362808. tvFolderName is a separate
   * 2131365608.
   */
  public static final int folderCard = 2131362806;

  public static final int folderName = 2131362807;

  public static final int folderPic = 2131362808;

  public static final int forever = 2131362812;

  public static final int fragmentName = 2131362840;

  /**
   * The five fragment_bill_subscription_ constants run from 2131362845 to 2131362849.
   * fragment_container (2131362850) and fragment_container_view_tag (2131362851) follow directly.
   */
  public static final int fragment_bill_subscription_amount = 2131362845;

  public static final int fragment_bill_subscription_description = 2131362846;

  public static final int fragment_bill_subscription_icon = 2131362847;

  public static final int fragment_bill_subscription_payment = 2131362848;

  public static final int fragment_bill_subscription_title = 2131362849;

  public static final int fragment_container = 2131362850;

  public static final int fragment_container_view_tag = 2131362851;

  public static final int free = 2131362855;

  /**
   * frm_guideline_switch_og_c2c (2131362860), iv_guideline_switch_og_c2c (2131363446) and
   * iv_switch_og_c2c (2131363457) share most of a name but not a value range.
   */
  public static final int frm_guideline_switch_og_c2c = 2131362860;

  public static final int ghost_view = 2131362879;

  public static final int ghost_view_holder = 2131362880;

  /**
   * The four give_us_a_review_landmine_ constants are 2131362882 to 2131362885.
   */
  public static final int give_us_a_review_landmine_button = 2131362882;

  public static final int give_us_a_review_landmine_main_layout = 2131362883;

  public static final int give_us_a_review_landmine_text_1 = 2131362884;

  public static final int give_us_a_review_landmine_text_2 = 2131362885;

  public static final int glide_custom_view_target_tag = 2131362897;

  public static final int gone = 2131362900;

  public static final int group_divider = 2131362936;

  public static final int guideline = 2131362939;

  public static final int guideline6 = 2131362945;

  public static final int header_title = 2131362961;

  public static final int header_view = 2131362962;

  /**
   * home (2131362970) and homeAsUp (2131362971) are adjacent. disableHome (2131362528) and
   * showHome (2131365041) are not.
   */
  public static final int home = 2131362970;

  public static final int homeAsUp = 2131362971;

  public static final int honorRequest = 2131362972;

  public static final int horizontal = 2131362973;

  public static final int horizontalScroll = 2131362974;

  public static final int html = 2131362978;

  public static final int hybrid = 2131362979;

  public static final int ibClearSearch = 2131362980;

  public static final int icCheck = 2131362987;

  public static final int icSearch = 2131362995;

  public static final int icSwitchOG = 2131362998;

  /**
   * The snake-case ic_ constants (ic_bg 2131363000, ic_context 2131363002, ic_more 2131363006)
   * come after the camel-case icCheck, icSearch and icSwitchOG (2131362987 to 2131362998). This is
   * because an underscore sorts after upper-case letters in character order.
   */
  public static final int ic_bg = 2131363000;

  public static final int ic_context = 2131363002;

  public static final int ic_more = 2131363006;

  /**
   * icon (2131363012) is followed by iconBack at 2131363013 and iconButton at 2131363015. The
   * icon_ snake-case names further on (2131363021 to 2131363026) come after all of these.
   */
  public static final int icon = 2131363012;

  public static final int iconBack = 2131363013;

  public static final int iconBackSenMall = 2131363014;

  public static final int iconButton = 2131363015;

  public static final int iconVoucherRight = 2131363020;

  public static final int icon_group = 2131363021;

  public static final int icon_only = 2131363024;

  public static final int icon_uri = 2131363025;

  public static final int icon_wallet_balance = 2131363026;

  public static final int ifRoom = 2131363028;

  public static final int ignore = 2131363029;

  public static final int ignoreRequest = 2131363030;

  /**
   * image is 2131363031, imageView2 is 2131363043 and image_view is 2131363048. The digit in
   * imageView2, and in view2 (2131366529), does not mark a place in any numbered run.
   */
  public static final int image = 2131363031;

  public static final int imageContainer = 2131363038;

  public static final int imageIndicator = 2131363039;

  public static final int imagePager = 2131363040;

  public static final int imageView2 = 2131363043;

  public static final int image_view = 2131363048;

  public static final int imgAvatar = 2131363056;

  public static final int imgHasVideo = 2131363081;

  public static final int imgHunterDeal = 2131363084;

  public static final int imgRight = 2131363104;

  public static final int imgStatus = 2131363111;

  public static final int imgSupplier = 2131363113;

  public static final int index_entity_types = 2131363151;

  public static final int indicatorCard = 2131363153;

  public static final int indicatorRecycler = 2131363154;

  public static final int info = 2131363155;

  public static final int inline = 2131363158;

  public static final int instant_message = 2131363162;

  /**
   * The five intent_ constants fill 2131363164 to 2131363168.
   */
  public static final int intent_action = 2131363164;

  public static final int intent_activity = 2131363165;

  public static final int intent_data = 2131363166;

  public static final int intent_data_id = 2131363167;

  public static final int intent_extra_data = 2131363168;

  /**
   * invisible is 2131363171, gone is 2131362900 and visible is 2131366572. Their values follow
   * their names alphabetically, not any ranking of the words.
   */
  public static final int invisible = 2131363171;

  public static final int inward = 2131363172;

  public static final int italic = 2131363173;

  public static final int itemSuggest = 2131363178;

  public static final int item_touch_helper_previous_elevation = 2131363180;

  public static final int ivAddition = 2131363199;

  public static final int ivAvartarImage = 2131363208;

  public static final int ivAvartarName = 2131363209;

  public static final int ivBack = 2131363215;

  public static final int ivBackChatSearch = 2131363216;

  public static final int ivBackground = 2131363218;

  public static final int ivBanner = 2131363224;

  public static final int ivBrandImage = 2131363235;

  public static final int ivBtnIcon = 2131363239;

  public static final int ivChatSearchSend = 2131363247;

  public static final int ivClose = 2131363253;

  public static final int ivDescription = 2131363261;

  public static final int ivEvent = 2131363280;

  public static final int ivExpress = 2131363283;

  public static final int ivFrameImage = 2131363297;

  public static final int ivIcon = 2131363308;

  public static final int ivIconLeft = 2131363313;

  public static final int ivIconMenu = 2131363314;

  public static final int ivIconRight = 2131363319;

  public static final int ivImage = 2131363325;

  public static final int ivImageAction = 2131363326;

  public static final int ivImageCategory = 2131363327;

  public static final int ivImageSelect = 2131363329;

  public static final int ivIntroPicture = 2131363335;

  public static final int ivLeft = 2131363340;

  public static final int ivMenuRight = 2131363345;

  public static final int ivMinus = 2131363347;

  public static final int ivPlus = 2131363362;

  public static final int ivProImage = 2131363365;

  public static final int ivProduct = 2131363366;

  public static final int ivReputationShop = 2131363384;

  public static final int ivRight = 2131363388;

  public static final int ivSearch = 2131363394;

  public static final int ivSearchTag = 2131363396;

  public static final int ivSenMall = 2131363398;

  public static final int ivSend = 2131363401;

  public static final int ivSendoRecommendProduct = 2131363406;

  /**
   * ivEvrevex (2131363408) sits between the constant above it (2131363406) and ivSetting
   * (2131363409). It is out of name order but in value order, so here the listing follows value
   * rather than name. rlEvreVex further down shows the same.
   */
  public static final int ivEvrevex = 2131363408;

  public static final int ivSetting = 2131363409;

  public static final int ivShop = 2131363411;

  public static final int ivShopLogo = 2131363416;

  public static final int ivTitleFlashSale = 2131363428;

  public static final int ivTopbarZone = 2131363430;

  public static final int ivVideo = 2131363434;

  public static final int iv_close = 2131363442;

  public static final int iv_guideline_switch_og_c2c = 2131363446;

  public static final int iv_hunter_deal = 2131363447;

  /**
   * iv_icon_1 and iv_icon_2 are 2131363449 and 2131363450, so the second is the first + 1.
   */
  public static final int iv_icon_1 = 2131363449;

  public static final int iv_icon_2 = 2131363450;

  public static final int iv_logo = 2131363453;

  public static final int iv_switch_og_c2c = 2131363457;

  public static final int jumpToEnd = 2131363462;

  public static final int jumpToStart = 2131363463;

  /**
   * labeled is 2131363467, while unlabeled is 2131366417 near the end.
   */
  public static final int labeled = 2131363467;

  public static final int large = 2131363468;

  public static final int large_icon_uri = 2131363469;

  public static final int lateDivider = 2131363471;

  public static final int layout = 2131363473;

  public static final int layoutBackground = 2131363475;

  public static final int layoutText = 2131363498;

  public static final int layout_root = 2131363515;

  /**
   * left (2131363521), leftBottom (2131363525) and leftTop (2131363557) are not a contiguous
   * block. right, rightBottom and rightTop are 2131364461, 2131364464 and 2131364497, so the left
   * and right sets do not mirror each other by a fixed offset.
   */
  public static final int left = 2131363521;

  public static final int leftBottom = 2131363525;

  /**
   * leftToRight (2131363556) and left_to_right (2131363559) are three apart, with leftTop between
   * them. rightToLeft (2131364496) and right_to_left (2131364501) repeat the camel-then-snake
   * pattern with a gap of five.
   */
  public static final int leftToRight = 2131363556;

  public static final int leftTop = 2131363557;

  public static final int left_to_right = 2131363559;

  public static final int light = 2131363560;

  /**
   * line1 (2131363564) is followed directly by line3 (2131363565), so the suffix digit is not an
   * offset from line1.
   */
  public static final int line1 = 2131363564;

  public static final int line3 = 2131363565;

  public static final int lineActiveFis = 2131363566;

  public static final int lineEdge = 2131363569;

  public static final int lineReportBottomSheet = 2131363571;

  public static final int lineView = 2131363572;

  /**
   * line_break, line_break_block and line_break_block_thin are 2131363574 to 2131363576.
   */
  public static final int line_break = 2131363574;

  public static final int line_break_block = 2131363575;

  public static final int line_break_block_thin = 2131363576;

  public static final int linear = 2131363578;

  public static final int linearOutSlowIn = 2131363582;

  public static final int listMode = 2131363587;

  public static final int listView = 2131363596;

  public static final int list_item = 2131363600;

  /**
   * The camel-case ll run ends at llView (2131363840), before the snake-case ll_ run that begins
   * at ll_container (2131363851). So llEmpty (2131363659) and ll_empty (2131363854) are different
   * numbers.
   */
  public static final int llAction = 2131363607;

  public static final int llBadges = 2131363617;

  public static final int llBar = 2131363618;

  /**
   * llBaseInfo and llBaseInfoHidden are the adjacent values 2131363619 and 2131363620.
   */
  public static final int llBaseInfo = 2131363619;

  public static final int llBaseInfoHidden = 2131363620;

  public static final int llBottomPromotions = 2131363623;

  public static final int llEditText = 2131363657;

  public static final int llEmpty = 2131363659;

  public static final int llEventBanner = 2131363663;

  public static final int llHeader = 2131363681;

  /**
   * llParentRating and llParentRatingList are 2131363737 and 2131363738.
   */
  public static final int llParentRating = 2131363737;

  public static final int llParentRatingList = 2131363738;

  public static final int llPriceBottom = 2131363746;

  public static final int llProductPrice = 2131363754;

  public static final int llProductRating = 2131363755;

  public static final int llPromotion = 2131363758;

  public static final int llRemindPayment = 2131363771;

  /**
   * llRoot (2131363780) and llRootRight (2131363781) are adjacent. rlRoot (2131364619),
   * layout_root (2131363515), root (2131364689) and flRoot (2131362784) are each separate values.
   */
  public static final int llRoot = 2131363780;

  public static final int llRootRight = 2131363781;

  public static final int llSale = 2131363785;

  public static final int llSearchTag = 2131363787;

  public static final int llShop = 2131363793;

  public static final int llSnackbarView = 2131363803;

  public static final int llTabLayout = 2131363823;

  public static final int llTime = 2131363827;

  public static final int llView = 2131363840;

  public static final int ll_container = 2131363851;

  public static final int ll_empty = 2131363854;

  public static final int ll_nowifi = 2131363859;

  public static final int lnViewBottom = 2131363941;

  public static final int loader = 2131363955;

  public static final int loading = 2131363956;

  public static final int lvShopCategory = 2131363976;

  public static final int main = 2131363978;

  public static final int main_content = 2131363981;

  public static final int marquee = 2131363984;

  public static final int masked = 2131363985;

  public static final int match_global_nicknames = 2131363986;

  /**
   * The nineteen material_ constants fill 2131363989 to 2131364007 with no gaps, in name order.
   */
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

  /**
   * The thirty mdtp_ constants fill 2131364025 to 2131364054 with no gaps. Because they are in
   * name order, related entries are spread out: mdtp_hours is 2131364038 and mdtp_minutes
   * 2131364039, but mdtp_seconds is 2131364045.
   */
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

  /**
   * mdtp_separator and mdtp_separator_seconds are 2131364047 and 2131364048.
   */
  public static final int mdtp_separator = 2131364047;

  public static final int mdtp_separator_seconds = 2131364048;

  public static final int mdtp_tabs = 2131364049;

  public static final int mdtp_time_display = 2131364050;

  public static final int mdtp_time_display_background = 2131364051;

  public static final int mdtp_time_picker = 2131364052;

  public static final int mdtp_time_picker_dialog = 2131364053;

  public static final int mdtp_time_picker_header = 2131364054;

  public static final int media_actions = 2131364055;

  /**
   * menu_camera and menu_done are the adjacent values 2131364061 and 2131364062.
   */
  public static final int menu_camera = 2131364061;

  public static final int menu_done = 2131364062;

  public static final int message = 2131364065;

  public static final int messenger_send_button = 2131364069;

  public static final int middle = 2131364070;

  public static final int mini = 2131364071;

  /**
   * The six month_ constants, from month_grid to month_title, take 2131364075 to 2131364080. So
   * month_navigation_next (2131364078) and month_navigation_previous (2131364079) are adjacent.
   */
  public static final int month_grid = 2131364075;

  public static final int month_navigation_bar = 2131364076;

  public static final int month_navigation_fragment_toggle = 2131364077;

  public static final int month_navigation_next = 2131364078;

  public static final int month_navigation_previous = 2131364079;

  public static final int month_title = 2131364080;

  public static final int motion_base = 2131364081;

  /**
   * The twenty-three mtrl_ constants fill 2131364087 to 2131364109 with no gaps.
   */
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

  public static final int navShopInfoPanel = 2131364113;

  public static final int nav_view = 2131364114;

  /**
   * navigation_header_container and navigation_toolbar are 2131364119 and 2131364120, while
   * nav_view is 2131364114.
   */
  public static final int navigation_header_container = 2131364119;

  public static final int navigation_toolbar = 2131364120;

  /**
   * never (2131364123) and never_display (2131364124) are adjacent. always (2131361913) and
   * display_always (2131362533) sit next to neither each other nor these.
   */
  public static final int never = 2131364123;

  public static final int never_display = 2131364124;

  public static final int next_button = 2131364145;

  public static final int none = 2131364147;

  public static final int normal = 2131364148;

  public static final int not_show = 2131364149;

  /**
   * The three notification_ constants are 2131364160 to 2131364162.
   */
  public static final int notification_background = 2131364160;

  public static final int notification_main_column = 2131364161;

  public static final int notification_main_column_container = 2131364162;

  public static final int off = 2131364169;

  public static final int omnibox_title_section = 2131364171;

  public static final int omnibox_url_section = 2131364172;

  public static final int on = 2131364173;

  /**
   * onAttachStateChangeListener and onDateChanged are the adjacent values 2131364174 and
   * 2131364175. Despite their names, they are plain ints like every other field.
   */
  public static final int onAttachStateChangeListener = 2131364174;

  public static final int onDateChanged = 2131364175;

  public static final int open_graph = 2131364177;

  /**
   * The five opt_menu_ constants fill 2131364179 to 2131364183.
   */
  public static final int opt_menu_delete_all = 2131364179;

  public static final int opt_menu_home = 2131364180;

  public static final int opt_menu_profile = 2131364181;

  public static final int opt_menu_read_all = 2131364182;

  public static final int opt_menu_share = 2131364183;

  public static final int outline = 2131364204;

  public static final int outward = 2131364206;

  public static final int overshoot = 2131364210;

  public static final int packed = 2131364212;

  public static final int page = 2131364213;

  public static final int parallax = 2131364217;

  public static final int parent = 2131364218;

  public static final int parentLoading = 2131364225;

  public static final int parentPanel = 2131364226;

  public static final int parentRelative = 2131364228;

  public static final int parent_cv = 2131364230;

  public static final int parent_matrix = 2131364232;

  public static final int password_toggle = 2131364236;

  public static final int path = 2131364237;

  public static final int pathRelative = 2131364238;

  /**
   * The five pc3_widget_ constants fill 2131364255 to 2131364259.
   */
  public static final int pc3_widget_pagerIndicators = 2131364255;

  public static final int pc3_widget_seeAll = 2131364256;

  public static final int pc3_widget_tlTabUtilityGroup = 2131364257;

  public static final int pc3_widget_vpListCategories = 2131364258;

  public static final int pc3_widget_vpProductBanner = 2131364259;

  public static final int percent = 2131364262;

  public static final int pin = 2131364269;

  /**
   * The eight place_autocomplete_ constants fill 2131364270 to 2131364277.
   */
  public static final int place_autocomplete_clear_button = 2131364270;

  public static final int place_autocomplete_powered_by_google = 2131364271;

  public static final int place_autocomplete_prediction_primary_text = 2131364272;

  public static final int place_autocomplete_prediction_secondary_text = 2131364273;

  public static final int place_autocomplete_progress = 2131364274;

  public static final int place_autocomplete_search_button = 2131364275;

  public static final int place_autocomplete_search_input = 2131364276;

  public static final int place_autocomplete_separator = 2131364277;

  public static final int plain = 2131364296;

  public static final int position = 2131364304;

  public static final int postLayout = 2131364306;

  public static final int proName = 2131364313;

  public static final int pro_name = 2131364317;

  /**
   * progress is 2131364348 and progress1 to progress5 are 2131364349 to 2131364353. So here
   * progressN is progress + N; for example, 2131364348 + 4 = 2131364352 is progress4. This holds
   * only for N from 1 to 5, because progressBar takes 2131364354 next.
   */
  public static final int progress = 2131364348;

  public static final int progress1 = 2131364349;

  public static final int progress2 = 2131364350;

  public static final int progress3 = 2131364351;

  public static final int progress4 = 2131364352;

  public static final int progress5 = 2131364353;

  public static final int progressBar = 2131364354;

  /**
   * progress_bar (2131364358) is a different value from progressBar (2131364354).
   * progress_circular and progress_horizontal follow at 2131364359 and 2131364360.
   */
  public static final int progress_bar = 2131364358;

  public static final int progress_circular = 2131364359;

  public static final int progress_horizontal = 2131364360;

  public static final int questionInclude = 2131364367;

  public static final int radial = 2131364370;

  public static final int radio = 2131364371;

  public static final int radioButton = 2131364372;

  /**
   * The four ratio_ constants, 2131364392 to 2131364395, are in text order, so ratio_16_9 comes
   * before ratio_3_4 and ratio_9_16 is last. The size of the digits in a name does not decide its
   * value.
   */
  public static final int ratio_16_9 = 2131364392;

  public static final int ratio_3_4 = 2131364393;

  public static final int ratio_4_3 = 2131364394;

  public static final int ratio_9_16 = 2131364395;

  public static final int rcvVouchers = 2131364417;

  public static final int rectangles = 2131364424;

  /**
   * recycler is 2131364425 and recyclerView is 2131364430.
   */
  public static final int recycler = 2131364425;

  public static final int recyclerView = 2131364430;

  public static final int relativeLayout = 2131364440;

  public static final int reportView = 2131364449;

  public static final int restart = 2131364452;

  public static final int result_image = 2131364453;

  public static final int reverse = 2131364457;

  public static final int reverseSawtooth = 2131364458;

  public static final int rfc822 = 2131364459;

  public static final int right = 2131364461;

  public static final int rightBottom = 2131364464;

  public static final int rightContainer = 2131364465;

  public static final int rightToLeft = 2131364496;

  public static final int rightTop = 2131364497;

  public static final int right_icon = 2131364499;

  public static final int right_side = 2131364500;

  public static final int right_to_left = 2131364501;

  public static final int ripple = 2131364503;

  public static final int rlBar = 2131364524;

  public static final int rlBarSearch = 2131364525;

  public static final int rlChatDetail = 2131364535;

  public static final int rlEvent = 2131364552;

  public static final int rlFlashSale = 2131364558;

  public static final int rlFptZone = 2131364560;

  public static final int rlIconShop = 2131364563;

  public static final int rlMinorInfo = 2131364584;

  public static final int rlProPrice = 2131364609;

  public static final int rlProgressBar = 2131364613;

  /**
   * rlRoot and rlRoot2 are 2131364619 and 2131364620.
   */
  public static final int rlRoot = 2131364619;

  public static final int rlRoot2 = 2131364620;

  /**
   * rlEvreVex (2131364637) sits between rlRoot2 (2131364620) and rlShop (2131364649), which puts
   * it in value order but not in name order.
   */
  public static final int rlEvreVex = 2131364637;

  public static final int rlShop = 2131364649;

  public static final int rlShopName = 2131364651;

  public static final int rlSupportSold = 2131364656;

  public static final int rlSupportingRating = 2131364657;

  public static final int rlSupportingText = 2131364658;

  /**
   * rlToolbarText, rlToolbarTextLayout and rlToolbarTop are 2131364661 to 2131364663.
   */
  public static final int rlToolbarText = 2131364661;

  public static final int rlToolbarTextLayout = 2131364662;

  public static final int rlToolbarTop = 2131364663;

  public static final int rlTop = 2131364666;

  public static final int rl_tabs = 2131364687;

  public static final int root = 2131364689;

  public static final int rounded = 2131364709;

  public static final int row_index_key = 2131364712;

  public static final int rvBenefit = 2131364721;

  public static final int rvDeliveryBlock = 2131364737;

  public static final int rvDiscounts = 2131364742;

  /**
   * rvRemindQuickPayment (2131364807) is listed above rvReasonList (2131364806), although its
   * value is one higher. So the file order does not strictly follow value either, and code that
   * needs sorted values must sort them itself.
   */
  public static final int rvRemindQuickPayment = 2131364807;

  public static final int rvReasonList = 2131364806;

  public static final int rvSendoRecommend = 2131364808;

  public static final int rvSuggestSearch = 2131364818;

  /**
   * rv_child, rv_parent and rv_suggestions are 2131364829 to 2131364831. rvSuggestSearch is a
   * separate 2131364818.
   */
  public static final int rv_child = 2131364829;

  public static final int rv_parent = 2131364830;

  public static final int rv_suggestions = 2131364831;

  public static final int satellite = 2131364834;

  public static final int save_non_transition_alpha = 2131364835;

  public static final int save_overlay_view = 2131364836;

  public static final int sawtooth = 2131364837;

  public static final int scale = 2131364838;

  public static final int scale_down = 2131364840;

  public static final int screen = 2131364842;

  public static final int scroll = 2131364844;

  /**
   * scrollIndicatorDown and scrollIndicatorUp are 2131364845 and 2131364846.
   */
  public static final int scrollIndicatorDown = 2131364845;

  public static final int scrollIndicatorUp = 2131364846;

  public static final int scrollView = 2131364847;

  public static final int scrollable = 2131364849;

  public static final int sddsBadgeNumber = 2131364857;

  public static final int sddsButtonOk = 2131364884;

  public static final int sddsCategoryInSearch = 2131364885;

  /**
   * sddsDividerLine and sddsDividerLine2 are 2131364892 and 2131364893.
   */
  public static final int sddsDividerLine = 2131364892;

  public static final int sddsDividerLine2 = 2131364893;

  public static final int sddsFieldKeyboard = 2131364897;

  public static final int sddsListRegularRow02 = 2131364901;

  public static final int sddsListRegularRow03 = 2131364902;

  public static final int sddsMenuItem = 2131364904;

  public static final int sddsNavSearchDefault = 2131364905;

  public static final int sddsNavTabNormal = 2131364906;

  /**
   * sddsNavToolbar (2131364908), sddsToolbar (2131364944), sdds_nav_toolbar (2131364947),
   * navigation_toolbar (2131364120) and toolbar (2131365360) are five distinct values.
   */
  public static final int sddsNavToolbar = 2131364908;

  public static final int sddsShopName = 2131364927;

  public static final int sddsToolbar = 2131364944;

  public static final int sdds_nav_toolbar = 2131364947;

  public static final int searchView = 2131364948;

  /**
   * The search_ run from search_badge (2131364950) to search_voice_btn (2131364970) is contiguous
   * except at 2131364959. That number falls between search_go_btn and search_mag_icon and is held
   * by no name here.
   */
  public static final int search_badge = 2131364950;

  public static final int search_bar = 2131364951;

  public static final int search_bar_cart = 2131364952;

  public static final int search_bar_option_menu = 2131364953;

  public static final int search_bar_voice_search = 2131364954;

  public static final int search_button = 2131364955;

  public static final int search_close_btn = 2131364956;

  public static final int search_edit_frame = 2131364957;

  public static final int search_go_btn = 2131364958;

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

  public static final int select_dialog_listview = 2131364979;

  public static final int selected = 2131364980;

  public static final int selection_type = 2131364983;

  public static final int sendoRecommendView = 2131364988;

  public static final int shimmerRemind = 2131365015;

  public static final int shop = 2131365024;

  public static final int shopContainer = 2131365027;

  public static final int shop_name = 2131365037;

  public static final int shortcut = 2131365039;

  /**
   * showCustom, showHome, showTitle, show_always and show_on_touch are the consecutive values
   * 2131365040 to 2131365044. The run mixes camel and snake case because the names sort together.
   */
  public static final int showCustom = 2131365040;

  public static final int showHome = 2131365041;

  public static final int showTitle = 2131365042;

  public static final int show_always = 2131365043;

  public static final int show_on_touch = 2131365044;

  public static final int sin = 2131365046;

  public static final int slide = 2131365070;

  public static final int small = 2131365080;

  public static final int snackbar_action = 2131365084;

  public static final int snackbar_text = 2131365085;

  public static final int snap = 2131365086;

  public static final int space = 2131365093;

  public static final int spaceForTitle = 2131365094;

  public static final int spacer = 2131365098;

  public static final int special_effects_controller_view_tag = 2131365100;

  public static final int spline = 2131365104;

  public static final int split_action_bar = 2131365105;

  public static final int spread = 2131365111;

  public static final int spread_inside = 2131365112;

  public static final int square = 2131365113;

  /**
   * src_atop, src_in and src_over are 2131365115 to 2131365117.
   */
  public static final int src_atop = 2131365115;

  public static final int src_in = 2131365116;

  public static final int src_over = 2131365117;

  public static final int standard = 2131365119;

  public static final int start = 2131365121;

  public static final int startHorizontal = 2131365122;

  public static final int startToEnd = 2131365124;

  public static final int startVertical = 2131365125;

  /**
   * staticLayout and staticPostLayout are 2131365126 and 2131365127, while postLayout is
   * 2131364306.
   */
  public static final int staticLayout = 2131365126;

  public static final int staticPostLayout = 2131365127;

  public static final int status_bar_latest_event_content = 2131365131;

  public static final int statusbar = 2131365132;

  public static final int stop = 2131365134;

  public static final int stretch = 2131365135;

  public static final int stvErrorMessage = 2131365154;

  public static final int stvTitle = 2131365192;

  public static final int submenuarrow = 2131365217;

  public static final int submit_area = 2131365219;

  public static final int supportChatView = 2131365226;

  public static final int swap = 2131365235;

  public static final int tabLayoutListCate = 2131365248;

  public static final int tabMode = 2131365250;

  /**
   * The thirteen tag_ constants fill 2131365259 to 2131365271 with no gaps.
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

  public static final int terrain = 2131365277;

  /**
   * The four test_ constants are 2131365279 to 2131365282.
   */
  public static final int test_checkbox_android_button_tint = 2131365279;

  public static final int test_checkbox_app_button_tint = 2131365280;

  public static final int test_radiobutton_android_button_tint = 2131365281;

  public static final int test_radiobutton_app_button_tint = 2131365282;

  /**
   * text, text1 and text2 are 2131365283 to 2131365285, so text + n gives textn for n of 1 or 2.
   * textView (2131365294) is not part of that run.
   */
  public static final int text = 2131365283;

  public static final int text1 = 2131365284;

  public static final int text2 = 2131365285;

  public static final int textAvatar = 2131365286;

  public static final int textSpacerNoButtons = 2131365290;

  public static final int textSpacerNoTitle = 2131365291;

  public static final int textView = 2131365294;

  public static final int textWatcher = 2131365301;

  /**
   * The three text_input_ icons (2131365310 to 2131365312) and the six textinput_ constants
   * (2131365321 to 2131365326) differ only by an underscore in the prefix. They form two separate
   * runs.
   */
  public static final int text_input_end_icon = 2131365310;

  public static final int text_input_error_icon = 2131365311;

  public static final int text_input_start_icon = 2131365312;

  public static final int textinput_counter = 2131365321;

  public static final int textinput_error = 2131365322;

  public static final int textinput_helper_text = 2131365323;

  public static final int textinput_placeholder = 2131365324;

  public static final int textinput_prefix_text = 2131365325;

  public static final int textinput_suffix_text = 2131365326;

  public static final int thinWorm = 2131365330;

  public static final int thing_proto = 2131365331;

  public static final int time = 2131365334;

  /**
   * title is 2131365338. tvTitle (2131365977), tv_title (2131366152), stvTitle (2131365192),
   * toolbar_title (2131365362) and header_title (2131362961) are all different values.
   */
  public static final int title = 2131365338;

  public static final int titleDividerNoCustom = 2131365339;

  public static final int title_template = 2131365345;

  public static final int toastIcon = 2131365349;

  public static final int toastText = 2131365351;

  public static final int toast_type = 2131365355;

  public static final int toolbar = 2131365360;

  public static final int toolbar_text_right = 2131365361;

  public static final int toolbar_title = 2131365362;

  public static final int top = 2131365370;

  public static final int topPanel = 2131365374;

  public static final int top_to_bottom = 2131365375;

  public static final int touch_outside = 2131365387;

  /**
   * The five transition_ constants are 2131365390 to 2131365394.
   */
  public static final int transition_current_scene = 2131365390;

  public static final int transition_layout_save = 2131365391;

  public static final int transition_position = 2131365392;

  public static final int transition_scene_layoutid_cache = 2131365393;

  public static final int transition_transform = 2131365394;

  public static final int transparent_view = 2131365395;

  public static final int tri = 2131365396;

  public static final int triangle = 2131365397;

  public static final int tvAccept = 2131365405;

  public static final int tvAction = 2131365406;

  public static final int tvActionRight = 2131365407;

  public static final int tvAdditionInfo = 2131365413;

  public static final int tvAddress = 2131365414;

  public static final int tvAllImage = 2131365419;

  public static final int tvBadge = 2131365436;

  public static final int tvBtnWide = 2131365448;

  public static final int tvCategory = 2131365461;

  public static final int tvContent = 2131365495;

  public static final int tvCustomerId = 2131365521;

  public static final int tvCustomerName = 2131365522;

  /**
   * tvDecs (2131365531), tvDes (2131365538) and tvDesc (2131365539) are three separate constants
   * whose names differ by a letter, and picking the wrong one still compiles.
   */
  public static final int tvDecs = 2131365531;

  public static final int tvDes = 2131365538;

  public static final int tvDesc = 2131365539;

  public static final int tvDetailVoucher = 2131365545;

  /**
   * tvDiscount, tvDiscountLabel, tvDiscountPercent and tvDiscountTelco are 2131365555, 2131365557,
   * 2131365558 and 2131365560, so they are close but not contiguous.
   */
  public static final int tvDiscount = 2131365555;

  public static final int tvDiscountLabel = 2131365557;

  public static final int tvDiscountPercent = 2131365558;

  public static final int tvDiscountTelco = 2131365560;

  public static final int tvEvent = 2131365584;

  public static final int tvFolderName = 2131365608;

  public static final int tvHour = 2131365631;

  /**
   * tvLabel1 to tvLabel3 are 2131365653 to 2131365655, and tvValue1 to tvValue3 are 2131366078 to
   * 2131366080. Within each triple the value rises by one per step; for example, tvValue1 + 2 =
   * 2131366080 is tvValue3. The two triples are 425 apart.
   */
  public static final int tvLabel1 = 2131365653;

  public static final int tvLabel2 = 2131365654;

  public static final int tvLabel3 = 2131365655;

  public static final int tvLeft = 2131365661;

  public static final int tvLeftBack = 2131365662;

  public static final int tvLocation = 2131365668;

  public static final int tvMessage = 2131365682;

  public static final int tvMessageDescription = 2131365683;

  public static final int tvMessageTitle = 2131365686;

  public static final int tvMinorInfo = 2131365688;

  public static final int tvMinute = 2131365689;

  public static final int tvName = 2131365698;

  public static final int tvNumOfUse = 2131365714;

  public static final int tvOrderCount = 2131365729;

  public static final int tvOriginPrice = 2131365739;

  /**
   * tvPaymentBilling and tvPaymentTelco are 2131365749 and 2131365757. tvTitleBilling and
   * tvTitleTelco (2131365984 and 2131366017) and tvTotalBilling and tvTotalTelco (2131366034 and
   * 2131366052) are 8, 33 and 18 apart respectively, so each one must be named directly.
   */
  public static final int tvPaymentBilling = 2131365749;

  public static final int tvPaymentTelco = 2131365757;

  public static final int tvPercent = 2131365758;

  public static final int tvPhone = 2131365762;

  public static final int tvPrice = 2131365775;

  public static final int tvPriceTotal = 2131365780;

  /**
   * tvProFinalPrice and tvProPrice are 2131365781 and 2131365782. The tvProduct names are
   * separate: tvProductFinalPrice is 2131365785 and tvProductPrice is 2131365790.
   */
  public static final int tvProFinalPrice = 2131365781;

  public static final int tvProPrice = 2131365782;

  public static final int tvProductFinalPrice = 2131365785;

  public static final int tvProductName = 2131365786;

  public static final int tvProductPrice = 2131365790;

  public static final int tvProductQuantityDiscount = 2131365793;

  public static final int tvPromo = 2131365796;

  public static final int tvPromotionPrice = 2131365799;

  public static final int tvQuantity = 2131365808;

  public static final int tvRatingPercent = 2131365819;

  public static final int tvReasonItem = 2131365822;

  public static final int tvRemoveHistorySearch = 2131365832;

  public static final int tvRight = 2131365842;

  public static final int tvSearchBar = 2131365857;

  public static final int tvSecond = 2131365860;

  public static final int tvSendoRecommendProductTitle = 2131365874;

  public static final int tvSendoRecommendTitle = 2131365875;

  /**
   * tvShop and tvShopAlias are 2131365887 and 2131365888, while tvShopName is 2131365896.
   */
  public static final int tvShop = 2131365887;

  public static final int tvShopAlias = 2131365888;

  public static final int tvShopName = 2131365896;

  public static final int tvSponsor = 2131365914;

  public static final int tvStoreName = 2131365925;

  public static final int tvText = 2131365949;

  public static final int tvTextView = 2131365952;

  public static final int tvTime = 2131365954;

  public static final int tvTitle = 2131365977;

  public static final int tvTitleBilling = 2131365984;

  public static final int tvTitleFlashSale = 2131365993;

  public static final int tvTitleSelect = 2131366010;

  public static final int tvTitleStarRating = 2131366013;

  public static final int tvTitleTelco = 2131366017;

  /**
   * tvToolbarSubtitle and tvToolbarText are 2131366023 and 2131366024.
   */
  public static final int tvToolbarSubtitle = 2131366023;

  public static final int tvToolbarText = 2131366024;

  public static final int tvTotalBilling = 2131366034;

  public static final int tvTotalTelco = 2131366052;

  public static final int tvTotalTitle = 2131366053;

  public static final int tvValue1 = 2131366078;

  public static final int tvValue2 = 2131366079;

  public static final int tvValue3 = 2131366080;

  public static final int tvViewAll = 2131366087;

  public static final int tvVoucherBadge = 2131366093;

  public static final int tvVoucherCode = 2131366096;

  public static final int tvVoucherTitle = 2131366100;

  public static final int tvVoucherValue = 2131366102;

  public static final int tvWillSale = 2131366109;

  public static final int tv_center_title = 2131366111;

  public static final int tv_content = 2131366112;

  public static final int tv_empty_images = 2131366118;

  public static final int tv_image_from_camera = 2131366123;

  public static final int tv_image_from_gallery = 2131366124;

  public static final int tv_name = 2131366134;

  public static final int tv_nowifi = 2131366135;

  public static final int tv_number = 2131366136;

  public static final int tv_right_action = 2131366142;

  /**
   * tv_str1, tv_str2 and tv_str2_label are 2131366146 to 2131366148.
   */
  public static final int tv_str1 = 2131366146;

  public static final int tv_str2 = 2131366147;

  public static final int tv_str2_label = 2131366148;

  /**
   * tv_tag_item_contain and tv_tag_item_delete are 2131366150 and 2131366151.
   */
  public static final int tv_tag_item_contain = 2131366150;

  public static final int tv_tag_item_delete = 2131366151;

  public static final int tv_title = 2131366152;

  /**
   * txtContent and txtContentUpdate are the adjacent values 2131366223 and 2131366224.
   */
  public static final int txtContent = 2131366223;

  public static final int txtContentUpdate = 2131366224;

  public static final int txtCount = 2131366226;

  public static final int txtCurl = 2131366230;

  public static final int txtId = 2131366245;

  /**
   * txtInfoLeft, txtInfoRight and txtInfoSold are 2131366250 to 2131366252.
   */
  public static final int txtInfoLeft = 2131366250;

  public static final int txtInfoRight = 2131366251;

  public static final int txtInfoSold = 2131366252;

  public static final int txtInput = 2131366253;

  public static final int txtIstUpdate = 2131366254;

  public static final int txtPromotion = 2131366302;

  public static final int txtRatingPercent = 2131366311;

  public static final int txtRemainProduct = 2131366315;

  /**
   * txtResponseBody and txtResponseCode are 2131366318 and 2131366319.
   */
  public static final int txtResponseBody = 2131366318;

  public static final int txtResponseCode = 2131366319;

  public static final int txtShopCategoryTitle = 2131366328;

  public static final int txtShopName = 2131366330;

  /**
   * txtTitleTextFieldError and txtTitleTextFieldVariant are 2131366361 and 2131366362.
   */
  public static final int txtTitleTextFieldError = 2131366361;

  public static final int txtTitleTextFieldVariant = 2131366362;

  public static final int txtTopBarZone = 2131366365;

  public static final int txtTotalRating = 2131366368;

  public static final int txtVersiontUpdate = 2131366371;

  public static final int txtView = 2131366372;

  public static final int txtWalletBalance = 2131366381;

  public static final int txtWarehouse = 2131366382;

  public static final int txt_attr_size = 2131366384;

  public static final int txt_color_picker_swatch = 2131366385;

  /**
   * txt_message and txt_message_below are 2131366393 and 2131366394.
   */
  public static final int txt_message = 2131366393;

  public static final int txt_message_below = 2131366394;

  public static final int unchecked = 2131366412;

  public static final int uniform = 2131366415;

  public static final int unknown = 2131366416;

  public static final int unlabeled = 2131366417;

  public static final int up = 2131366420;

  public static final int url = 2131366424;

  public static final int useLogo = 2131366425;

  public static final int vBackground = 2131366435;

  public static final int vDivider = 2131366446;

  public static final int vExtraView = 2131366449;

  public static final int vOutline = 2131366467;

  public static final int vOverlay = 2131366468;

  public static final int v_top_margin_name = 2131366500;

  public static final int vertical = 2131366503;

  public static final int view2 = 2131366529;

  public static final int viewPager = 2131366541;

  public static final int view_alpha = 2131366552;

  public static final int view_offset_helper = 2131366563;

  /**
   * The three view_tree_ constants are 2131366568 to 2131366570.
   */
  public static final int view_tree_lifecycle_owner = 2131366568;

  public static final int view_tree_saved_state_registry_owner = 2131366569;

  public static final int view_tree_view_model_store_owner = 2131366570;

  public static final int visible = 2131366572;

  public static final int visible_removing_fragment_view_tag = 2131366573;

  /**
   * The four voice_ constants are 2131366574 to 2131366577.
   */
  public static final int voice_background = 2131366574;

  public static final int voice_circle = 2131366575;

  public static final int voice_mic = 2131366576;

  public static final int voice_search_txt = 2131366577;

  /**
   * voucherCartContainer, voucherCartContainerMinimal and voucherCartLeft are 2131366579 to
   * 2131366581. voucherCartRight then jumps to 2131366583, so it is not voucherCartLeft + 1.
   */
  public static final int voucherCartContainer = 2131366579;

  public static final int voucherCartContainerMinimal = 2131366580;

  public static final int voucherCartLeft = 2131366581;

  public static final int voucherCartRight = 2131366583;

  /**
   * The six vs constants run from 2131366600 to 2131366605: the three camel-case names first, then
   * the three snake-case _tree names. So vsSearchList + 3 is vs_searchList_tree.
   * rlToolbarTextLayout (2131364662) is a separate value from both toolbar-layout vs constants.
   */
  public static final int vsSearchList = 2131366600;

  public static final int vsShopInfo = 2131366601;

  public static final int vsToolbarTextLayout = 2131366602;

  public static final int vs_searchList_tree = 2131366603;

  public static final int vs_shop_info_tree = 2131366604;

  public static final int vs_toolbar_text_layout_tree = 2131366605;

  /**
   * webView is 2131366611 and webViewTooltip is 2131366613, while base_webview is 2131361975.
   */
  public static final int webView = 2131366611;

  public static final int webViewTooltip = 2131366613;

  public static final int wide = 2131366616;

  /**
   * withText and withinBounds are 2131366627 and 2131366628.
   */
  public static final int withText = 2131366627;

  public static final int withinBounds = 2131366628;

  /**
   * worm, wrap and wrap_content are 2131366630 to 2131366632. thinWorm is a separate 2131365330.
   */
  public static final int worm = 2131366630;

  public static final int wrap = 2131366631;

  public static final int wrap_content = 2131366632;

  public static final int x = 2131366637;

  /**
   * Largest value, 4864 above BOLD. Every value in the class is well below the int maximum of
   * 2147483647, so none is negative or near overflow.
   */
  public static final int zero_corner_chip = 2131366657;
}
