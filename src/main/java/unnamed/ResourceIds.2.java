package unnamed;

/**
 * View resource ID constants.
 */
public final class ResourceIds {
  /**
   * Each value is a compile-time constant, so the compiler copies it into every class that reads
   * it; changing a value here has no effect on callers until they are recompiled too. The values
   * rise by exactly one per field, in the order the fields are declared. A new field in the middle
   * would shift that pattern, so the numbers below it would also have to change to keep it.
   */
  public static final int cbCategory = 2131362273;
  public static final int cbPolicy = 2131362274;
  public static final int cbReasonItem = 2131362275;
  /**
   * Underscore names sit beside camelCase names in the same sorted run. Both kinds are plain
   * identifiers, and neither spelling carries any meaning in code.
   */
  public static final int cb_follow = 2131362276;
  public static final int cb_follow_shop = 2131362277;
  public static final int cbxDefault = 2131362278;
  public static final int cdlDialog = 2131362279;
  public static final int center = 2131362280;
  public static final int centerBottom = 2131362281;
  public static final int centerCrop = 2131362282;
  public static final int centerInside = 2131362283;
  public static final int centerLoadingCarV = 2131362284;
  public static final int center_horizontal = 2131362285;
  public static final int center_play_btn = 2131362286;
  public static final int center_vertical = 2131362287;
  public static final int centerbtn = 2131362288;
  public static final int chain = 2131362289;
  public static final int chains = 2131362290;
  public static final int channel_back = 2131362291;
  public static final int channel_container = 2131362292;
  public static final int charHighHour = 2131362293;
  public static final int charHighMinute = 2131362294;
  public static final int charHighSecond = 2131362295;
  public static final int charLowHour = 2131362296;
  public static final int charLowMinute = 2131362297;
  public static final int charLowSecond = 2131362298;
  public static final int chatSearchBar = 2131362299;
  public static final int chat_bot_button_divider = 2131362300;
  public static final int chat_bot_intro = 2131362301;
  public static final int chat_bot_intro_content = 2131362302;
  public static final int chat_fragment_container = 2131362303;
  public static final int chat_shop_online = 2131362304;
  /**
   * check, checkBox, check_box, checkbox and checkboxItem are five distinct IDs with five distinct
   * values. Code that looks views up by ID must use the exact field it means, because a
   * near-identical name returns a different view or none.
   */
  public static final int check = 2131362305;
  public static final int checkBox = 2131362306;
  public static final int check_box = 2131362307;
  public static final int check_view = 2131362308;
  public static final int checkbox = 2131362309;
  public static final int checkboxItem = 2131362310;
  public static final int checked = 2131362311;
  public static final int childCateList = 2131362312;
  public static final int childCateWrapper = 2131362313;
  public static final int child_cart_footer = 2131362314;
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
  public static final int circular = 2131362326;
  public static final int civFollowOrder = 2131362327;
  public static final int civProgress1 = 2131362328;
  public static final int civProgress2 = 2131362329;
  public static final int civProgress3 = 2131362330;
  public static final int civProgress4 = 2131362331;
  public static final int civRead = 2131362332;
  public static final int civReadDefault = 2131362333;
  public static final int civReadPromotion = 2131362334;
  public static final int civShopAvatar = 2131362335;
  public static final int clBilling = 2131362336;
  public static final int clBottomLine = 2131362337;
  public static final int clContainer = 2131362338;
  public static final int clContractBlock = 2131362339;
  public static final int clErrorView = 2131362340;
  public static final int clFisSelectedView = 2131362341;
  public static final int clHeaderLandscape = 2131362342;
  public static final int clHeaderPortrait = 2131362343;
  public static final int clInfo = 2131362344;
  public static final int clInfoBlock = 2131362345;
  public static final int clItemImage = 2131362346;
  /**
   * This field has no initializer, so the value it ends up with cannot be read from this
   * declaration. Nothing here lets it be assumed to fit the one-step sequence of its neighbours.
   */
  public static final int clParent;
  public static final int clPhone = 2131362348;
  public static final int clQuestion = 2131362349;
  public static final int clReasonItem = 2131362350;
  public static final int clRootChat = 2131362351;
  public static final int clTelco = 2131362352;
  public static final int cl_suggest_new = 2131362353;
  public static final int clamp = 2131362354;
  public static final int classic = 2131362355;
  public static final int clear_text = 2131362356;
  public static final int clip_horizontal = 2131362357;
  public static final int clip_vertical = 2131362358;
  public static final int clockwise = 2131362359;
  public static final int closeGl = 2131362360;
  public static final int cloudy = 2131362361;
  public static final int clsSuggestionView = 2131362362;
  public static final int cmnd_container = 2131362363;
  public static final int cmnd_input_container = 2131362364;
  public static final int cmnd_number = 2131362365;
  public static final int coil_bitmap = 2131362366;
  public static final int coil_request_manager = 2131362367;
  public static final int collapseActionView = 2131362368;
  public static final int collapsingToolbar = 2131362369;
  public static final int color = 2131362370;
  public static final int color_picker_bg = 2131362371;
  public static final int color_picker_checkmark = 2131362372;
  public static final int color_picker_swatch = 2131362373;
  public static final int column = 2131362374;
  public static final int column_reverse = 2131362375;
  /**
   * These fields are grouped by a shared name prefix, but they are still ordinary constants in
   * this class. Renaming one breaks only the code that refers to it by that name.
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
  public static final int comment_id = 2131362386;
  public static final int complete_button = 2131362387;
  public static final int conditionContainer = 2131362388;
  public static final int confirm_address_map_custom_marker = 2131362389;
  public static final int confirm_address_map_wrapper = 2131362390;
  public static final int confirm_btn = 2131362391;
  public static final int confirm_button = 2131362392;
  public static final int confirm_cmnd = 2131362393;
  public static final int confirmation_code = 2131362394;
  public static final int constraintLayout = 2131362395;
  public static final int constraintLayout2 = 2131362396;
  public static final int constraintLayout3 = 2131362397;
  public static final int contact = 2131362398;
  public static final int container = 2131362399;
  public static final int containerButton = 2131362400;
  public static final int containerMsg = 2131362401;
  public static final int containerScrollView = 2131362402;
  public static final int container_info = 2131362403;
  public static final int container_partner = 2131362404;
  public static final int content = 2131362405;
  public static final int contentPanel = 2131362406;
  public static final int contentShopAvatar = 2131362407;
  public static final int contentVideo = 2131362408;
  public static final int contentView = 2131362409;
  public static final int content_bar_id = 2131362410;
  public static final int content_container = 2131362411;
  public static final int contiguous = 2131362412;
  public static final int controlStub = 2131362413;
  public static final int control_layout = 2131362414;
  public static final int control_stub = 2131362415;
  public static final int controls_root = 2131362416;
  public static final int coordinator = 2131362417;
  public static final int coordinatorLayout = 2131362418;
  public static final int coordinatorProduct = 2131362419;
  public static final int coordinatorVoucher = 2131362420;
  public static final int cos = 2131362421;
  public static final int countdownView = 2131362422;
  public static final int counterclockwise = 2131362423;
  public static final int countresend = 2131362424;
  public static final int coverflow = 2131362425;
  public static final int crBar = 2131362426;
  public static final int crStarEachShop = 2131362427;
  /**
   * Like the other fields declared without a value, this is not an inline constant at its use
   * sites. Callers read it from the class at run time, so its value cannot be relied on at compile
   * time the way the initialized neighbours can.
   */
  public static final int crStarOrder;
  public static final int crStarShop = 2131362429;
  public static final int crash_reporting_present = 2131362430;
  public static final int crbFiveStar = 2131362431;
  public static final int crbFourStar = 2131362432;
  public static final int crbOneStar = 2131362433;
  public static final int crbPercentStar = 2131362434;
  public static final int crbRating;
  public static final int crbThreeStar = 2131362436;
  public static final int crbTwoStar = 2131362437;
  public static final int createComplaint = 2131362438;
  public static final int cropImageView = 2131362439;
  public static final int crvRatingBar;
  public static final int crvRatingBar1 = 2131362441;
  public static final int crvRatingBarHistory = 2131362442;
  public static final int crvStar = 2131362443;
  public static final int cslBottom = 2131362444;
  /**
   * These seven consecutive fields declare no value. The next initialized field, cslRootView,
   * resumes the one-step sequence from cslBottom, leaving room for exactly seven values between
   * them.
   */
  public static final int cslItem;
  public static final int cslMainProduct;
  public static final int cslNoticeLogin;
  public static final int cslNoticeRatingHome;
  public static final int cslNoticeVoucherHome;
  public static final int cslRoot;
  public static final int cslRootView = 2131362451;
  public static final int csl_item = 2131362452;
  public static final int csl_item_discount = 2131362453;
  public static final int csl_notice = 2131362454;
  public static final int ctChatList = 2131362455;
  public static final int ctLef = 2131362456;
  public static final int ct_0 = 2131362457;
  public static final int ct_1 = 2131362458;
  public static final int ct_2 = 2131362459;
  public static final int ct_3 = 2131362460;
  public static final int ct_4 = 2131362461;
  public static final int ct_5 = 2131362462;
  public static final int ct_6 = 2131362463;
  public static final int ctrLayoutLogin = 2131362464;
  public static final int custom = 2131362465;
  public static final int customPanel = 2131362466;
  public static final int custom_service = 2131362467;
  public static final int cut = 2131362468;
  public static final int cvGroupByInfo = 2131362469;
  public static final int cvIconShop = 2131362470;
  public static final int cvImageBackground = 2131362471;
  public static final int cvMenu = 2131362472;
  public static final int cvProduct = 2131362473;
  public static final int cvReply = 2131362474;
  public static final int cvRootAddImage = 2131362475;
  public static final int cvRootItemImage = 2131362476;
  public static final int cvSendoFarmIcon = 2131362477;
  public static final int cvSendoRecommendProduct = 2131362478;
  public static final int cvSubDetailComment = 2131362479;
  public static final int dark = 2131362480;
  /**
   * The pairs ending in 1 and 2 are separate IDs. A loop that builds a field name from a counter
   * would need both to exist with exactly these spellings.
   */
  public static final int dashline1;
  public static final int dashline2;
  public static final int dataBinding = 2131362483;
  public static final int date = 2131362484;
  public static final int date_picker_actions = 2131362485;
  public static final int datetimeViewPager = 2131362486;
  public static final int day_view_adapter_class = 2131362487;
  public static final int daylight = 2131362488;
  public static final int dc2BannerEventConstraint = 2131362489;
  public static final int dc2BannerEventFrame = 2131362490;
  public static final int debug_layout = 2131362491;
  public static final int debug_text_view = 2131362492;
  public static final int decelerate = 2131362493;
  public static final int decelerateAndComplete = 2131362494;
  public static final int decor_content_parent = 2131362495;
  public static final int defaultStatusBar = 2131362496;
  public static final int default_activity_button = 2131362497;
  public static final int delayActionWrapper = 2131362498;
  public static final int deleteItem = 2131362499;
  public static final int delete_button = 2131362500;
  public static final int delete_layout = 2131362501;
  public static final int deltaRelative = 2131362502;
  public static final int demote_common_words = 2131362503;
  public static final int demote_rfc822_hostnames = 2131362504;
  public static final int dependency_ordering = 2131362505;
  public static final int description_view = 2131362506;
  public static final int design_bottom_sheet = 2131362507;
  public static final int design_menu_item_action_area = 2131362508;
  public static final int design_menu_item_action_area_stub = 2131362509;
  public static final int design_menu_item_text = 2131362510;
  public static final int design_navigation_view = 2131362511;
  public static final int details_header_container = 2131362512;
  public static final int details_text_container = 2131362513;
  public static final int details_text_container_1 = 2131362514;
  public static final int deviceDefault = 2131362515;
  public static final int devider = 2131362516;
  public static final int dialogHeader = 2131362517;
  public static final int dialog_layout = 2131362518;
  public static final int digitDay = 2131362519;
  public static final int digitDays = 2131362520;
  public static final int digitDivider = 2131362521;
  public static final int digitHour = 2131362522;
  public static final int digitHours = 2131362523;
  public static final int digitMinute = 2131362524;
  public static final int digitSecond = 2131362525;
  public static final int dimensions = 2131362526;
  public static final int direct = 2131362527;
  public static final int disableHome = 2131362528;
  public static final int disablePostScroll = 2131362529;
  public static final int disableScroll = 2131362530;
  public static final int disjoint = 2131362531;
  public static final int displayContainer = 2131362532;
  public static final int display_always = 2131362533;
  /**
   * divide10 is a name only. The constant is an ID like every other field here and stores no
   * divisor.
   */
  public static final int divide10 = 2131362534;
  public static final int divider;
  public static final int dividerBottom;
  public static final int dividerComposeBox = 2131362537;
  public static final int dividerFull = 2131362538;
  public static final int dividerSocial = 2131362539;
  public static final int dng = 2131362540;
  public static final int donate_with = 2131362541;
  public static final int donate_with_google = 2131362542;
  public static final int done_button = 2131362543;
  public static final int down = 2131362544;
  public static final int dragDown = 2131362545;
  public static final int dragEnd = 2131362546;
  public static final int dragLayout = 2131362547;
  public static final int dragLeft = 2131362548;
  public static final int dragRight = 2131362549;
  public static final int dragStart = 2131362550;
  public static final int dragUp = 2131362551;
  public static final int drag_view = 2131362552;
  public static final int draggable_layout = 2131362553;
  public static final int draggable_view = 2131362554;
  /**
   * Names such as draw3x3 and drawPhi are identifiers, not expressions. The values follow the same
   * sequence as their neighbours and hold nothing numeric of their own.
   */
  public static final int draw3x3 = 2131362555;
  public static final int draw4x4 = 2131362556;
  public static final int drawPhi = 2131362557;
  public static final int drawer_layout = 2131362558;
  public static final int drop = 2131362559;
  public static final int dropdown_menu = 2131362560;
  public static final int duration = 2131362561;
  public static final int dynamic = 2131362562;
  public static final int easeIn = 2131362563;
  public static final int easeInOut = 2131362564;
  public static final int easeOut = 2131362565;
  public static final int edText = 2131362566;
  public static final int editInputView = 2131362567;
  public static final int editName = 2131362568;
  public static final int editStreet = 2131362569;
  public static final int edit_day = 2131362570;
  public static final int edit_query = 2131362571;
  public static final int edtChatComposeBox = 2131362572;
  public static final int edtCity = 2131362573;
  public static final int edtConfirmPassword = 2131362574;
  public static final int edtDetail = 2131362575;
  public static final int edtDob = 2131362576;
  public static final int edtEmail = 2131362577;
  public static final int edtFullAddress = 2131362578;
  public static final int edtFullName = 2131362579;
  public static final int edtInput = 2131362580;
  public static final int edtInputMessage = 2131362581;
  public static final int edtInputNoteReport = 2131362582;
  public static final int edtInputRatingComment = 2131362583;
  public static final int edtInputReport = 2131362584;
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
  public static final int edtReplyComment;
  public static final int edtSearchInToolBar = 2131362597;
  public static final int edtSearchVoucher = 2131362598;
  public static final int edtUserName = 2131362599;
  public static final int edt_email = 2131362600;
  public static final int edti_activecode = 2131362601;
  public static final int edti_phonenumber = 2131362602;
  public static final int elastic = 2131362603;
  public static final int email = 2131362604;
  public static final int emailPass = 2131362605;
  public static final int email_guard = 2131362606;
  public static final int email_guard_container = 2131362607;
  public static final int empty = 2131362608;
  public static final int emptyLayoutParent = 2131362609;
  /**
   * emptyStates and emptyView declare no value, while empty_view and empty_view_content do. Code
   * switching between these similar names can move from a compile-time constant to a run-time
   * read, or the other way round.
   */
  public static final int emptyStates;
  public static final int emptyView;
  public static final int empty_icon = 2131362612;
  public static final int empty_state_view = 2131362613;
  public static final int empty_view = 2131362614;
  public static final int empty_view_content = 2131362615;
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
  public static final int errorStatus = 2131362633;
  public static final int errorStatusTv = 2131362634;
  public static final int error_layout = 2131362635;
  public static final int error_text = 2131362636;
  public static final int etChatSearch = 2131362637;
  public static final int etCommentRating = 2131362638;
  public static final int etDialogComment = 2131362639;
  public static final int etMaxPrice;
  public static final int etMinPrice;
  public static final int etNumberPhone;
  public static final int etOTP = 2131362643;
  public static final int etOtpNumber = 2131362644;
  public static final int etPhone = 2131362645;
  public static final int etSearch;
  public static final int etSetOtpNumber = 2131362647;
  public static final int et_search = 2131362648;
  public static final int event_web_view = 2131362649;
  public static final int exitUntilCollapsed = 2131362650;
  /**
   * The exo_ prefix groups IDs by name only. Each one is still a separate, unique int, so two of
   * these fields never share a value.
   */
  public static final int exo_ad_overlay = 2131362651;
  public static final int exo_artwork = 2131362652;
  public static final int exo_back_screen = 2131362653;
  public static final int exo_buffering = 2131362654;
  public static final int exo_cast = 2131362655;
  public static final int exo_cc = 2131362656;
  public static final int exo_content_frame = 2131362657;
  public static final int exo_controller = 2131362658;
  public static final int exo_controller_placeholder = 2131362659;
  public static final int exo_duration = 2131362660;
  public static final int exo_error_message = 2131362661;
  public static final int exo_ffwd = 2131362662;
  public static final int exo_fullscreen_toggle_icon = 2131362663;
  public static final int exo_hearing = 2131362664;
  public static final int exo_next = 2131362665;
  public static final int exo_overlay = 2131362666;
  public static final int exo_pause = 2131362667;
  public static final int exo_pause_uiza = 2131362668;
  public static final int exo_picture_in_picture = 2131362669;
  public static final int exo_play = 2131362670;
  public static final int exo_play_uiza = 2131362671;
  public static final int exo_playlist_folder = 2131362672;
  public static final int exo_position = 2131362673;
  public static final int exo_prev = 2131362674;
  public static final int exo_progress = 2131362675;
  public static final int exo_progress_placeholder = 2131362676;
  public static final int exo_repeat_toggle = 2131362677;
  public static final int exo_replay_uiza = 2131362678;
  public static final int exo_rew = 2131362679;
  public static final int exo_setting = 2131362680;
  public static final int exo_shuffle = 2131362681;
  public static final int exo_shutter = 2131362682;
  public static final int exo_skip_next = 2131362683;
  public static final int exo_skip_previous = 2131362684;
  public static final int exo_speed = 2131362685;
  public static final int exo_subtitles = 2131362686;
  public static final int exo_track_selection_view = 2131362687;
  public static final int exo_volume = 2131362688;
  public static final int exo_vr = 2131362689;
  public static final int expand_activities_button = 2131362690;
  public static final int expandableLayout = 2131362691;
  public static final int expandableLayout1 = 2131362692;
  public static final int expanded_menu = 2131362693;
  public static final int exposureCorrection = 2131362694;
  public static final int extraDetailContainer = 2131362695;
  public static final int fab_label = 2131362696;
  public static final int fade = 2131362697;
  public static final int fadingEdgeLayout = 2131362698;
  /**
   * Two blank finals in a row. The initialized fields on either side, fadingEdgeLayout and
   * fake_root_view, differ by three, which leaves room for exactly these two values in the
   * sequence.
   */
  public static final int fakeBackground;
  public static final int fakeNav;
  public static final int fake_root_view = 2131362701;
  public static final int famEvent = 2131362702;
  public static final int fastOutLinearIn = 2131362703;
  public static final int fastOutSlowIn = 2131362704;
  public static final int fbtEventBF = 2131362705;
  public static final int fill = 2131362706;
  public static final int fillRipple = 2131362707;
  public static final int fill_horizontal = 2131362708;
  public static final int fill_vertical = 2131362709;
  public static final int filled = 2131362710;
  public static final int filp_camera_button = 2131362711;
  public static final int filterContainer = 2131362712;
  public static final int filterControl1 = 2131362713;
  public static final int filterControl2 = 2131362714;
  public static final int filterHeader = 2131362715;
  public static final int fingerprint_description = 2131362716;
  public static final int fingerprint_error = 2131362717;
  public static final int fingerprint_icon = 2131362718;
  public static final int fingerprint_required = 2131362719;
  public static final int fingerprint_signin = 2131362720;
  public static final int fingerprint_status = 2131362721;
  public static final int fingerprint_subtitle = 2131362722;
  public static final int firstDigitDays = 2131362723;
  public static final int firstDigitHours = 2131362724;
  public static final int firstDigitMinute = 2131362725;
  public static final int firstDigitSecond = 2131362726;
  public static final int first_image = 2131362727;
  public static final int fit = 2131362728;
  public static final int fitCenter = 2131362729;
  public static final int fitEnd = 2131362730;
  public static final int fitStart = 2131362731;
  public static final int fitToContents = 2131362732;
  public static final int fitXy = 2131362733;
  public static final int fit_image = 2131362734;
  public static final int fixed = 2131362735;
  public static final int fixed_height = 2131362736;
  public static final int fixed_width = 2131362737;
  public static final int flAttributeColorPicker = 2131362738;
  public static final int flAttributeSizePicker = 2131362739;
  public static final int flAttributeWrapper = 2131362740;
  public static final int flAvatar = 2131362741;
  public static final int flCartContent = 2131362742;
  public static final int flCheckoutContent = 2131362743;
  public static final int flChildCate = 2131362744;
  public static final int flCommentDivider = 2131362745;
  public static final int flContainerGallery = 2131362746;
  public static final int flCover = 2131362747;
  public static final int flDelete = 2131362748;
  public static final int flDialogSubFragment = 2131362749;
  public static final int flDivider = 2131362750;
  public static final int flDragView = 2131362751;
  public static final int flEmpty = 2131362752;
  public static final int flEmptyListOrder = 2131362753;
  public static final int flEmptyListProduct = 2131362754;
  /**
   * flEmptyView, flList and flLoading are declared without a value, while their close neighbours
   * all have literal values. Any switch statement that uses IDs as case labels can only use the
   * initialized fields, because Java case labels must be constant expressions.
   */
  public static final int flEmptyView;
  public static final int flEmptyViewChatHistory = 2131362756;
  public static final int flEmptyViewWithButton = 2131362757;
  public static final int flError = 2131362758;
  public static final int flFragmentMenu = 2131362759;
  public static final int flFragmentMenu2 = 2131362760;
  public static final int flHeader = 2131362761;
  public static final int flIconPromote = 2131362762;
  public static final int flImagePro = 2131362763;
  public static final int flLineBreak = 2131362764;
  public static final int flList;
  public static final int flLoading;
  public static final int flLoadingSendoFarm = 2131362767;
  public static final int flMessageView = 2131362768;
  public static final int flMinus = 2131362769;
  public static final int flNoComment = 2131362770;
  public static final int flNoLocation = 2131362771;
  public static final int flNoRatingLayout = 2131362772;
}
