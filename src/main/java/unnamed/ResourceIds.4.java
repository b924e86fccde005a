package unnamed;

/**
 * Holds integer identifiers looked up by name. Each initialized field is a compile-time constant,
 * so Java copies its value into every class that reads it. Changing a number here therefore does
 * not reach callers until they are recompiled too.
 */
public final class ResourceIds {
  /**
   * Assigned values rise by exactly one per declaration, in the order the fields appear. For
   * example, pbCurrentQuestion is 2131364245 and pbLevel is 2131364246. Inserting or reordering
   * entries shifts every number that follows.
   */
  public static final int pbCurrentQuestion = 2131364245;

  public static final int pbLevel = 2131364246;

  public static final int pbLoadMore = 2131364247;

  public static final int pbLoading = 2131364248;

  public static final int pbLoadingFlashSale = 2131364249;

  public static final int pbLoadingRating = 2131364250;

  public static final int pbNumberPeople = 2131364251;

  public static final int pbRatingSubmit = 2131364252;

  public static final int pbResult = 2131364253;

  public static final int pbStatictisRating;

  /**
   * The pc3_widget_ prefix groups these entries by name only. Their numbers continue the same
   * single run as their neighbours and have no range of their own.
   */
  public static final int pc3_widget_pagerIndicators = 2131364255;

  public static final int pc3_widget_seeAll = 2131364256;

  public static final int pc3_widget_tlTabUtilityGroup = 2131364257;

  public static final int pc3_widget_vpListCategories = 2131364258;

  public static final int pc3_widget_vpProductBanner = 2131364259;

  public static final int pcTimeLeft = 2131364260;

  public static final int peekHeight = 2131364261;

  public static final int percent = 2131364262;

  public static final int pgBar = 2131364263;

  public static final int pgbSoldItem = 2131364264;

  /**
   * phoneNumber and phone_number are separate fields with different values (2131364265 and
   * 2131364266). Code using one will not find an element registered under the other.
   */
  public static final int phoneNumber = 2131364265;

  public static final int phone_number = 2131364266;

  public static final int photo_view = 2131364267;

  public static final int picture = 2131364268;

  public static final int pin = 2131364269;

  /**
   * This place_autocomplete_ group runs from 2131364270 to 2131364277. The places_autocomplete_
   * group below, from 2131364278 to 2131364295, uses different values even where the suffix
   * matches. For example, place_autocomplete_clear_button is 2131364270 while
   * places_autocomplete_clear_button is 2131364280.
   */
  public static final int place_autocomplete_clear_button = 2131364270;

  public static final int place_autocomplete_powered_by_google = 2131364271;

  public static final int place_autocomplete_prediction_primary_text = 2131364272;

  public static final int place_autocomplete_prediction_secondary_text = 2131364273;

  public static final int place_autocomplete_progress = 2131364274;

  public static final int place_autocomplete_search_button = 2131364275;

  public static final int place_autocomplete_search_input = 2131364276;

  public static final int place_autocomplete_separator = 2131364277;

  public static final int places_autocomplete_action_bar = 2131364278;

  public static final int places_autocomplete_back_button = 2131364279;

  public static final int places_autocomplete_clear_button = 2131364280;

  public static final int places_autocomplete_edit_text = 2131364281;

  public static final int places_autocomplete_error = 2131364282;

  public static final int places_autocomplete_error_message = 2131364283;

  public static final int places_autocomplete_error_progress = 2131364284;

  public static final int places_autocomplete_list = 2131364285;

  public static final int places_autocomplete_overlay_content = 2131364286;

  public static final int places_autocomplete_overlay_root = 2131364287;

  public static final int places_autocomplete_powered_by_google = 2131364288;

  public static final int places_autocomplete_prediction_primary_text = 2131364289;

  public static final int places_autocomplete_prediction_secondary_text = 2131364290;

  public static final int places_autocomplete_progress = 2131364291;

  public static final int places_autocomplete_search_button = 2131364292;

  public static final int places_autocomplete_search_input = 2131364293;

  public static final int places_autocomplete_separator = 2131364294;

  public static final int places_autocomplete_try_again = 2131364295;

  public static final int plain = 2131364296;

  public static final int playerControlView = 2131364297;

  public static final int playerView = 2131364298;

  /**
   * player_view (2131364299) and playerView (2131364298) differ only in spelling but carry
   * distinct values, so they cannot be swapped for each other.
   */
  public static final int player_view = 2131364299;

  public static final int pointRemain = 2131364300;

  public static final int popup_content = 2131364301;

  public static final int popup_select_country = 2131364302;

  public static final int popuplayout = 2131364303;

  public static final int position = 2131364304;

  public static final int positive_button = 2131364305;

  public static final int postLayout = 2131364306;

  public static final int predictedRow = 2131364307;

  public static final int preview_frame_layout = 2131364308;

  public static final int preview_image_view = 2131364309;

  public static final int preview_layout = 2131364310;

  public static final int preview_tools_view = 2131364311;

  public static final int priceWrapper = 2131364312;

  public static final int proName = 2131364313;

  public static final int pro_bar = 2131364314;

  public static final int pro_final_price = 2131364315;

  public static final int pro_image = 2131364316;

  /**
   * pro_name (2131364317) and proName (2131364313) are distinct constants. Each lookup must use
   * the exact spelling it was declared with.
   */
  public static final int pro_name = 2131364317;

  public static final int pro_price = 2131364318;

  public static final int productDetailRatingLine = 2131364319;

  public static final int productList = 2131364320;

  public static final int productListLayout = 2131364321;

  public static final int product_code = 2131364322;

  public static final int product_detail = 2131364323;

  public static final int product_detail_buy_bottom;

  public static final int product_detail_chat = 2131364325;

  public static final int product_detail_comment_list_layout = 2131364326;

  public static final int product_detail_group_buy_buy_bottom;

  public static final int product_detail_infomation_price_layout = 2131364328;

  public static final int product_detail_infomation_review_layout = 2131364329;

  public static final int product_detail_interested_layout = 2131364330;

  public static final int product_detail_invited_group_buy_bottom = 2131364331;

  public static final int product_detail_rating_layout = 2131364332;

  public static final int product_detail_store = 2131364333;

  public static final int product_detail_voucher = 2131364334;

  public static final int product_detail_voucher_suggestion_price = 2131364335;

  public static final int product_image = 2131364336;

  /**
   * The numbered image entries are consecutive, so product_image_1 through product_image_3 are
   * 2131364337 to 2131364339. The _r_ variants are 2131364341 to 2131364343.
   */
  public static final int product_image_1 = 2131364337;

  public static final int product_image_2 = 2131364338;

  public static final int product_image_3 = 2131364339;

  public static final int product_image_ll = 2131364340;

  public static final int product_image_r_1 = 2131364341;

  public static final int product_image_r_2 = 2131364342;

  public static final int product_image_r_3 = 2131364343;

  public static final int product_list_id = 2131364344;

  public static final int product_name = 2131364345;

  public static final int product_price = 2131364346;

  public static final int production = 2131364347;

  public static final int progress = 2131364348;

  public static final int progress1;

  public static final int progress2;

  public static final int progress3;

  public static final int progress4;

  public static final int progress5;

  public static final int progressBar = 2131364354;

  public static final int progressBarAction = 2131364355;

  public static final int progressBarLoginFPT = 2131364356;

  public static final int progressLoader;

  /**
   * progress_bar (2131364358) and progressBar (2131364354) are different values. Similar spellings
   * elsewhere in this class follow the same rule: every name is its own identifier.
   */
  public static final int progress_bar = 2131364358;

  public static final int progress_circular = 2131364359;

  public static final int progress_horizontal = 2131364360;

  public static final int progress_loading = 2131364361;

  public static final int promoHorizontalScrollView = 2131364362;

  public static final int pullToRefresh = 2131364363;

  public static final int qrdecoderview;

  public static final int quantity = 2131364365;

  public static final int quantityController = 2131364366;

  public static final int questionInclude = 2131364367;

  public static final int quote = 2131364368;

  public static final int quote_tweet_holder = 2131364369;

  public static final int radial = 2131364370;

  public static final int radio = 2131364371;

  public static final int radioButton = 2131364372;

  public static final int radioChooseGenderFemale = 2131364373;

  public static final int radioChooseGenderMale = 2131364374;

  public static final int radioFilterBadStar = 2131364375;

  public static final int radioFilterBestStar = 2131364376;

  public static final int radioGroupReport = 2131364377;

  /**
   * radioOption1 through radioOption5 occupy 2131364378 to 2131364382. Code that computes an
   * option from radioOption1 plus an offset depends on this declaration order staying intact.
   */
  public static final int radioOption1 = 2131364378;

  public static final int radioOption2 = 2131364379;

  public static final int radioOption3 = 2131364380;

  public static final int radioOption4 = 2131364381;

  public static final int radioOption5 = 2131364382;

  public static final int radio_button = 2131364383;

  public static final int ratingBar = 2131364384;

  public static final int ratingBarOrder = 2131364385;

  public static final int ratingBarOrderLeft = 2131364386;

  public static final int ratingBarOrderRight = 2131364387;

  public static final int ratingImage = 2131364388;

  public static final int ratingParent;

  public static final int ratingView = 2131364390;

  public static final int ratio = 2131364391;

  public static final int ratio_16_9 = 2131364392;

  public static final int ratio_3_4 = 2131364393;

  public static final int ratio_4_3 = 2131364394;

  public static final int ratio_9_16 = 2131364395;

  public static final int rbChooseDelivery = 2131364396;

  public static final int rbtFemale = 2131364397;

  public static final int rbtMale = 2131364398;

  public static final int rcvAllCategories = 2131364399;

  public static final int rcvAttribute;

  public static final int rcvCateSuggestion = 2131364401;

  public static final int rcvComboDiscountZone = 2131364402;

  public static final int rcvDiscounts = 2131364403;

  public static final int rcvFeedDetail = 2131364404;

  public static final int rcvHelp;

  public static final int rcvInfo = 2131364406;

  public static final int rcvListFeedBack = 2131364407;

  public static final int rcvOnlineGrocery = 2131364408;

  public static final int rcvPopup = 2131364409;

  public static final int rcvProduct = 2131364410;

  public static final int rcvProductDetailListQA = 2131364411;

  public static final int rcvShopInfoDetail = 2131364412;

  public static final int rcvShortCut = 2131364413;

  public static final int rcvSubRating = 2131364414;

  public static final int rcvUrl;

  public static final int rcvVoucherBF = 2131364416;

  public static final int rcvVouchers = 2131364417;

  public static final int rcv_images_bottom = 2131364418;

  public static final int rcv_product_list = 2131364419;

  public static final int rdbCheck = 2131364420;

  public static final int recapture_button = 2131364421;

  public static final int recovery_guest = 2131364422;

  public static final int rect = 2131364423;

  public static final int rectangles = 2131364424;

  public static final int recycler = 2131364425;

  public static final int recyclerAction = 2131364426;

  public static final int recyclerChat = 2131364427;

  public static final int recyclerHashTag = 2131364428;

  public static final int recyclerRatingSuggestion = 2131364429;

  public static final int recyclerView = 2131364430;

  public static final int recyclerViewOrder = 2131364431;

  /**
   * recycler_view (2131364432), recyclerView (2131364430) and recyclerview (2131364436) are three
   * separate constants. Java names are case-sensitive, so none of them is an alias of another.
   */
  public static final int recycler_view = 2131364432;

  public static final int recycler_view_btn = 2131364433;

  public static final int recycler_view_image = 2131364434;

  public static final int recycler_view_product = 2131364435;

  public static final int recyclerview = 2131364436;

  public static final int refreshOrder = 2131364437;

  public static final int regis_acc = 2131364438;

  public static final int register_identify_number = 2131364439;

  public static final int relativeLayout = 2131364440;

  public static final int relativeLayoutLoading = 2131364441;

  public static final int remainProduct = 2131364442;

  public static final int remain_product = 2131364443;

  public static final int remindLayout = 2131364444;

  public static final int remind_button = 2131364445;

  public static final int reminded_img = 2131364446;

  public static final int repeat = 2131364447;

  public static final int reportToolbar = 2131364448;

  public static final int reportView = 2131364449;

  public static final int request_certificate_guest = 2131364450;

  public static final int request_fail = 2131364451;

  public static final int restart = 2131364452;

  public static final int result_image = 2131364453;

  public static final int retry = 2131364454;

  public static final int retryBt = 2131364455;

  public static final int retry_container = 2131364456;

  public static final int reverse = 2131364457;

  public static final int reverseSawtooth = 2131364458;

  public static final int rfc822 = 2131364459;

  public static final int rgGender = 2131364460;

  public static final int right = 2131364461;

  /**
   * right15 and right8 are plain names. Their values (2131364462 and 2131364463) follow the
   * alphabetical run and carry no numeric meaning from the digits in the name.
   */
  public static final int right15 = 2131364462;

  public static final int right8 = 2131364463;

  public static final int rightBottom = 2131364464;

  public static final int rightContainer = 2131364465;

  public static final int rightDesc = 2131364466;

  public static final int rightImage = 2131364467;

  /**
   * In the rightImage series the digits are part of the name only. rightImage1 is 2131364468 and
   * rightImage21 is 2131364470, so the values follow declaration order rather than the digits.
   */
  public static final int rightImage1 = 2131364468;

  public static final int rightImage2 = 2131364469;

  public static final int rightImage21 = 2131364470;

  public static final int rightImage22 = 2131364471;

  public static final int rightImage3 = 2131364472;

  public static final int rightImage31 = 2131364473;

  public static final int rightImage32 = 2131364474;

  public static final int rightImage33 = 2131364475;

  public static final int rightImage4 = 2131364476;

  public static final int rightImage41 = 2131364477;

  public static final int rightImage42 = 2131364478;

  public static final int rightImage43 = 2131364479;

  public static final int rightImage44 = 2131364480;

  public static final int rightImage5 = 2131364481;

  public static final int rightImage51 = 2131364482;

  public static final int rightImage52 = 2131364483;

  public static final int rightImage53 = 2131364484;

  public static final int rightImage54 = 2131364485;

  public static final int rightImage55 = 2131364486;

  public static final int rightImage6 = 2131364487;

  public static final int rightImage61 = 2131364488;

  public static final int rightImage62 = 2131364489;

  public static final int rightImage63 = 2131364490;

  public static final int rightImage64 = 2131364491;

  public static final int rightImage65 = 2131364492;

  public static final int rightImage66 = 2131364493;

  public static final int rightTitle = 2131364494;

  public static final int rightTitleDesc = 2131364495;

  public static final int rightToLeft = 2131364496;

  public static final int rightTop = 2131364497;

  public static final int rightView = 2131364498;

  public static final int right_icon = 2131364499;

  public static final int right_side = 2131364500;

  /**
   * right_to_left (2131364501) and rightToLeft (2131364496) are distinct values.
   */
  public static final int right_to_left = 2131364501;

  public static final int ring = 2131364502;

  public static final int ripple = 2131364503;

  public static final int rippleBackground = 2131364504;

  public static final int rl = 2131364505;

  public static final int rl1;

  public static final int rl10;

  public static final int rl11;

  public static final int rl12;

  public static final int rl2;

  public static final int rl3;

  public static final int rl4;

  public static final int rl5;

  public static final int rl6;

  public static final int rl7;

  public static final int rl8;

  public static final int rl9;

  public static final int rlAboutSendo = 2131364518;

  public static final int rlActionComment = 2131364519;

  public static final int rlAddImage = 2131364520;

  public static final int rlAppDiscount = 2131364521;

  public static final int rlBackgroundSelect = 2131364522;

  public static final int rlBanner = 2131364523;

  public static final int rlBar = 2131364524;

  public static final int rlBarSearch = 2131364525;

  public static final int rlBaseTotal = 2131364526;

  public static final int rlBlockVoucher = 2131364527;

  public static final int rlBottom = 2131364528;

  public static final int rlBtnMyShop = 2131364529;

  public static final int rlBuynowBar;

  public static final int rlCall = 2131364531;

  public static final int rlCamera = 2131364532;

  public static final int rlCardEvreVex = 2131364533;

  public static final int rlChangePassword = 2131364534;

  public static final int rlChatDetail = 2131364535;

  public static final int rlChildCatWrapper;

  public static final int rlChildCateList = 2131364537;

  public static final int rlChooseImage = 2131364538;

  public static final int rlCod = 2131364539;

  public static final int rlCodeFreeTransport = 2131364540;

  public static final int rlComboDiscount;

  public static final int rlCommentDetail = 2131364542;

  public static final int rlCommentList = 2131364543;

  public static final int rlDeactiveAccount = 2131364544;

  public static final int rlDialogDetail = 2131364545;

  public static final int rlDisLike = 2131364546;

  public static final int rlDiscount = 2131364547;

  public static final int rlEcomShopVoucherAmount = 2131364548;

  public static final int rlEcomVoucherAmount = 2131364549;

  public static final int rlEditUser = 2131364550;

  public static final int rlError = 2131364551;

  public static final int rlEvent = 2131364552;

  public static final int rlExpandCollapse = 2131364553;

  public static final int rlExpress = 2131364554;

  public static final int rlExpressDetail = 2131364555;

  public static final int rlFRT = 2131364556;

  public static final int rlFavoriteBlock = 2131364557;

  public static final int rlFlashSale = 2131364558;

  public static final int rlFooter = 2131364559;

  public static final int rlFptZone = 2131364560;

  public static final int rlHeader = 2131364561;

  public static final int rlHotsale = 2131364562;

  public static final int rlIconShop = 2131364563;

  public static final int rlImageViewerParent = 2131364564;

  public static final int rlInfo = 2131364565;

  public static final int rlInsurancePrice = 2131364566;

  public static final int rlLike = 2131364567;

  /**
   * rlLine1 through rlLine4 are consecutive, running from 2131364568 to 2131364571.
   */
  public static final int rlLine1 = 2131364568;

  public static final int rlLine2 = 2131364569;

  public static final int rlLine3 = 2131364570;

  public static final int rlLine4 = 2131364571;

  public static final int rlList = 2131364572;

  public static final int rlListCateViewed;

  public static final int rlLoadDBWC = 2131364574;

  public static final int rlLoading = 2131364575;

  public static final int rlLoadingDBWC = 2131364576;

  public static final int rlLoanContract = 2131364577;

  public static final int rlLoginField = 2131364578;

  public static final int rlMainContainerChatView = 2131364579;

  public static final int rlMainRating;

  public static final int rlManageDevice = 2131364581;

  public static final int rlManageLinkAccount = 2131364582;

  public static final int rlMap = 2131364583;

  public static final int rlMinorInfo = 2131364584;

  public static final int rlMoreInfo = 2131364585;

  public static final int rlMoreSku = 2131364586;

  public static final int rlNoHaveFlashSale = 2131364587;

  public static final int rlNoImage = 2131364588;

  public static final int rlNonVideoLayout;

  public static final int rlNote = 2131364590;

  public static final int rlNoti = 2131364591;

  public static final int rlOneSku = 2131364592;

  public static final int rlOrder = 2131364593;

  public static final int rlOrderList = 2131364594;

  public static final int rlOtpInput = 2131364595;

  public static final int rlOutGoMessage = 2131364596;

  public static final int rlOverlay = 2131364597;

  public static final int rlParent;

  public static final int rlParentInputUsername = 2131364599;

  public static final int rlParentOrderNew;

  public static final int rlParentSuggest;

  /**
   * The three payment contract parts are consecutive, from 2131364602 to 2131364604.
   */
  public static final int rlPaymentContractPart1 = 2131364602;

  public static final int rlPaymentContractPart2 = 2131364603;

  public static final int rlPaymentContractPart3 = 2131364604;

  /**
   * rlPin1 is 2131364605 and rlPin2 is 2131364606.
   */
  public static final int rlPin1 = 2131364605;

  public static final int rlPin2 = 2131364606;

  public static final int rlPrice = 2131364607;

  public static final int rlProFinalPrice = 2131364608;

  public static final int rlProPrice = 2131364609;

  public static final int rlProduct = 2131364610;

  public static final int rlProductLayout = 2131364611;

  public static final int rlProductList = 2131364612;

  public static final int rlProgressBar = 2131364613;

  public static final int rlQrCode = 2131364614;

  public static final int rlQuantityDiscount;

  public static final int rlRefund = 2131364616;

  public static final int rlReply = 2131364617;

  public static final int rlReplyView = 2131364618;

  public static final int rlRoot;

  public static final int rlRoot2 = 2131364620;

  public static final int rlRootEditFragment = 2131364621;

  public static final int rlRootFisGallery = 2131364622;

  public static final int rlRootGallery = 2131364623;

  public static final int rlRootImageBottom = 2131364624;

  public static final int rlRootItemImage = 2131364625;

  public static final int rlRootOrderRating = 2131364626;

  public static final int rlRootRegisSeller = 2131364627;

  public static final int rlRootSynthetic = 2131364628;

  public static final int rlRootUserFragment = 2131364629;

  public static final int rlRootView = 2131364630;

  public static final int rlRule = 2131364631;

  public static final int rlSearch = 2131364632;

  public static final int rlSearchTrendBg = 2131364633;

  public static final int rlSenMallBg = 2131364634;

  public static final int rlSenMallSub1 = 2131364635;

  public static final int rlSenMallSub2 = 2131364636;

  public static final int rlEvreVex = 2131364637;

  public static final int rlSend = 2131364638;

  public static final int rlSendImages = 2131364639;

  public static final int rlSendMessage = 2131364640;

  public static final int rlSendOrder = 2131364641;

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

  public static final int rlSlideId = 2131364653;

  public static final int rlSlideShowRoot;

  public static final int rlSocialSection = 2131364655;

  public static final int rlSupportSold = 2131364656;

  public static final int rlSupportingRating = 2131364657;

  public static final int rlSupportingText = 2131364658;

  public static final int rlTitle = 2131364659;

  public static final int rlToolbar = 2131364660;

  public static final int rlToolbarText = 2131364661;

  public static final int rlToolbarTextLayout = 2131364662;

  public static final int rlToolbarTop = 2131364663;

  public static final int rlTooltipDBWC = 2131364664;

  public static final int rlTooltipFollowShop = 2131364665;

  public static final int rlTop = 2131364666;

  public static final int rlTrackingNumber = 2131364667;

  public static final int rlTyping = 2131364668;

  public static final int rlUseLoyaltyPrice = 2131364669;

  public static final int rlUserInfo = 2131364670;

  public static final int rlVideoLayout;

  public static final int rlViewerParent = 2131364672;

  public static final int rlWalletPayment = 2131364673;

  public static final int rlWrapper = 2131364674;

  public static final int rl_badgeStatus = 2131364675;

  public static final int rl_choose_image = 2131364676;

  public static final int rl_chrome_cast = 2131364677;

  public static final int rl_container = 2131364678;

  public static final int rl_control = 2131364679;

  public static final int rl_end_screen = 2131364680;

  public static final int rl_header = 2131364681;

  public static final int rl_item_benefit = 2131364682;

  public static final int rl_live_header = 2131364683;

  public static final int rl_live_info = 2131364684;

  public static final int rl_msg = 2131364685;

  public static final int rl_parent_for_u = 2131364686;

  public static final int rl_tabs = 2131364687;

  public static final int rl_time_bar = 2131364688;

  public static final int root;

  public static final int rootActiveFis = 2131364690;

  public static final int rootBgImageView = 2131364691;

  public static final int rootBgNoHaveNoti = 2131364692;

  public static final int rootBirthDay;

  public static final int rootChatView = 2131364694;

  public static final int rootDiscount = 2131364695;

  public static final int rootFlashSale = 2131364696;

  public static final int rootSDCSearchView = 2131364697;

  public static final int rootSenMallItemShop = 2131364698;

  public static final int rootSponsor;

  /**
   * rootView (2131364700) and root_view_controller (2131364705) are unrelated constants despite
   * the shared prefix.
   */
  public static final int rootView = 2131364700;

  public static final int rootViewFollowOrder;

  public static final int root_claim_shipment_transport = 2131364702;

  public static final int root_container = 2131364703;

  public static final int root_view;

  public static final int root_view_controller = 2131364705;

  public static final int root_view_item = 2131364706;

  public static final int root_view_uz_video = 2131364707;

  public static final int roundRect = 2131364708;

  public static final int rounded = 2131364709;

  public static final int rounded_image = 2131364710;

  public static final int row = 2131364711;

  /**
   * row_index_key, row and row_reverse are consecutive, running from 2131364711 to 2131364713.
   * Their names alone do not imply any relation between them.
   */
  public static final int row_index_key = 2131364712;

  public static final int row_reverse = 2131364713;

  public static final int rtbCommentRow = 2131364714;

  public static final int rtbShopInfo = 2131364715;

  public static final int rv = 2131364716;

  public static final int rvArrowMyOrders = 2131364717;

  public static final int rvAttribute;

  public static final int rvAwaitRating = 2131364719;

  public static final int rvBadge = 2131364720;

  public static final int rvBenefit = 2131364721;

  public static final int rvBrandBodyList;

  public static final int rvBrandSenMall = 2131364723;

  public static final int rvBrandsDc2BrandHome = 2131364724;

  public static final int rvButton = 2131364725;

  public static final int rvCampaign = 2131364726;

  public static final int rvCategory;

  public static final int rvChatDetailMessage = 2131364728;

  public static final int rvChatHistoryList = 2131364729;

  public static final int rvChatTemplate = 2131364730;

  public static final int rvChildAttribute = 2131364731;

  public static final int rvCity = 2131364732;
}
