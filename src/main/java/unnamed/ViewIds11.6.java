/*
 * Declares 451 public static final int identifiers that other code reads by field name, with no
 * methods and no instance state. The values run without gaps from 2131365663 to 2131366113, each
 * declaration exactly one above the one before, so source order matches numeric order. 404 fields
 * get their value as a literal and are compile-time constants. The other 47 are blank finals that
 * the static initializer at the end assigns, filling the holes they leave in the sequence. Only
 * the literal ones can be switch case labels. Reading a literal one from elsewhere never triggers
 * initialization of this class, while reading a blank one does.
 */
package unnamed;

// Holder of view ID constants. Constants declared without a value are assigned during class initialization.
public final class ViewIds11 {

  /**
   * First and lowest value of the block, and every later declaration is one higher. Inserting or
   * reordering a declaration without renumbering breaks the match between position and value.
   * Literal-initialized fields like this one are constant variables: the compiler copies the
   * number into each class that references them, so a changed value reaches callers only after
   * they are recompiled.
   */
  public final static int tvLikedShop = 2131365663;
  public final static int tvLink = 2131365664;
  public final static int tvLoadDBWC = 2131365665;
  public final static int tvLoadMoreProduct = 2131365666;
  public final static int tvLoading = 2131365667;
  public final static int tvLocation = 2131365668;
  public final static int tvLogin = 2131365669;
  public final static int tvLogout = 2131365670;
  public final static int tvLoyaltyPoint = 2131365671;
  public final static int tvMap = 2131365672;
  /**
   * Blank final: the static initializer assigns 2131365673, the number between tvMap (2131365672)
   * and tvMaxMoneyCashBack (2131365674), so the run stays unbroken. It is not a constant
   * expression, so it cannot be a switch case label. Every read goes through the field at run time
   * rather than an inlined copy.
   */
  public final static int tvMax3Zero;
  public final static int tvMaxMoneyCashBack = 2131365674;
  public final static int tvMaxMoneyPrivateOffer = 2131365675;
  public final static int tvMaxMoneyVoucherSendo = 2131365676;
  public final static int tvMaxMoneyVoucherShop = 2131365677;
  public final static int tvMemberPrefix = 2131365678;
  public final static int tvMemberRemain = 2131365679;
  public final static int tvMemberSuffix = 2131365680;
  /**
   * Assigned 2131365681 in the static block. A read from another class first initializes
   * ViewIds11, so the block has already run when the value is seen. Only a read made while
   * ViewIds11 is itself still initializing, as in a cycle of static initializers, could observe
   * the int default of 0.
   */
  public final static int tvMenuItem;
  public final static int tvMessage = 2131365682;
  public final static int tvMessageDescription = 2131365683;
  public final static int tvMessageInDayTime = 2131365684;
  public final static int tvMessageStatus = 2131365685;
  public final static int tvMessageTitle = 2131365686;
  /**
   * Paired with tvMax3Zero by name only: the values are 2131365687 and 2131365673, and neither is
   * derived from the other.
   */
  public final static int tvMin3Zero;
  public final static int tvMinorInfo = 2131365688;
  public final static int tvMinute = 2131365689;
  public final static int tvMinuteSecond = 2131365690;
  public final static int tvMoneyOrder = 2131365691;
  public final static int tvMore;
  public final static int tvMoreImage = 2131365693;
  public final static int tvMoveToHomePage = 2131365694;
  public final static int tvMsg = 2131365695;
  public final static int tvMsgTime = 2131365696;
  public final static int tvMyRating = 2131365697;
  /**
   * tvName, tvNameCate and tvNameProduct are blank and receive 2131365698, 2131365699 and
   * 2131365701. tvNameInfo keeps its literal 2131365700 between them, so blank and literal fields
   * interleave freely and only the number fixes the position.
   */
  public final static int tvName;
  public final static int tvNameCate;
  public final static int tvNameInfo = 2131365700;
  public final static int tvNameProduct;
  public final static int tvNameTrendSearchTitle = 2131365702;
  public final static int tvNew = 2131365703;
  public final static int tvNewMessage = 2131365704;
  public final static int tvNext = 2131365705;
  public final static int tvNo = 2131365706;
  public final static int tvNoImage = 2131365707;
  public final static int tvNoOrderToRate = 2131365708;
  public final static int tvNoRating = 2131365709;
  public final static int tvNoResult = 2131365710;
  public final static int tvNote = 2131365711;
  public final static int tvNote1 = 2131365712;
  public final static int tvNoteMap = 2131365713;
  public final static int tvNumOfUse = 2131365714;
  public final static int tvNumOrder = 2131365715;
  public final static int tvNumShipper = 2131365716;
  public final static int tvNumber = 2131365717;
  public final static int tvNumberCar = 2131365718;
  public final static int tvNumberCarInfo = 2131365719;
  public final static int tvNumberNoti = 2131365720;
  public final static int tvNumberOrder = 2131365721;
  public final static int tvNumberOrderRating = 2131365722;
  public final static int tvNumberPeople = 2131365723;
  public final static int tvNumberPhone = 2131365724;
  public final static int tvNumberPhoneInfo = 2131365725;
  public final static int tvOldPrice = 2131365726;
  public final static int tvOptValidateWrong = 2131365727;
  public final static int tvOrderClaim = 2131365728;
  public final static int tvOrderCount = 2131365729;
  public final static int tvOrderCreatedAt = 2131365730;
  public final static int tvOrderFromPrivateOffer = 2131365731;
  public final static int tvOrderFromVoucherSendo = 2131365732;
  public final static int tvOrderFromVoucherShop = 2131365733;
  /**
   * tvOrderID and tvOrderId differ only in letter case, yet they hold distinct values, 2131365734
   * and 2131365735. Java names are case-sensitive, so swapping one for the other silently changes
   * which identifier a caller gets.
   */
  public final static int tvOrderID = 2131365734;
  public final static int tvOrderId = 2131365735;
  public final static int tvOrderNumber = 2131365736;
  public final static int tvOrderTitle = 2131365737;
  public final static int tvOrderViewAll = 2131365738;
  /**
   * tvOriginPrice (blank, set to 2131365739) and tvOriginalPrice (literal 2131365740) are separate
   * adjacent fields, not aliases of one value.
   */
  public final static int tvOriginPrice;
  public final static int tvOriginalPrice = 2131365740;
  public final static int tvOtpCode = 2131365741;
  public final static int tvOtpDetail = 2131365742;
  public final static int tvOtpTitle = 2131365743;
  public final static int tvOtpVerifyCode = 2131365744;
  public final static int tvOutgoMessage = 2131365745;
  public final static int tvOutgoMessageTime = 2131365746;
  public final static int tvPayEvrevex = 2131365747;
  public final static int tvPayEvrevexValue = 2131365748;
  public final static int tvPaymentBilling = 2131365749;
  public final static int tvPaymentContractLb = 2131365750;
  public final static int tvPaymentContractPart1 = 2131365751;
  public final static int tvPaymentContractPart2 = 2131365752;
  public final static int tvPaymentContractPart3 = 2131365753;
  public final static int tvPaymentID = 2131365754;
  public final static int tvPaymentIDLabel = 2131365755;
  public final static int tvPaymentMethodLabel = 2131365756;
  public final static int tvPaymentTelco = 2131365757;
  public final static int tvPercent = 2131365758;
  public final static int tvPercentRate = 2131365759;
  public final static int tvPercentSale = 2131365760;
  public final static int tvPercentStar = 2131365761;
  public final static int tvPhone = 2131365762;
  public final static int tvPinLabelTotal = 2131365763;
  public final static int tvPinProductName = 2131365764;
  public final static int tvPinProductPrice = 2131365765;
  public final static int tvPinStatus = 2131365766;
  public final static int tvPinValueTotal = 2131365767;
  public final static int tvPlayerCurrentTime = 2131365768;
  public final static int tvPlayerEndTime = 2131365769;
  public final static int tvPoint = 2131365770;
  public final static int tvPolicy = 2131365771;
  /**
   * Both blank. The static block sets them to 2131365772 and 2131365773, which fits their place
   * between tvPolicy (2131365771) and tvPrepareTime (2131365774).
   */
  public final static int tvPopUpCommentBack;
  public final static int tvPopUpCommentBackRating;
  public final static int tvPrepareTime = 2131365774;
  /**
   * Blank, set to 2131365775. The digits in tvPrice1 and tvPrice2 do not enter any calculation:
   * each is just the next number, 2131365776 and 2131365777.
   */
  public final static int tvPrice;
  public final static int tvPrice1 = 2131365776;
  public final static int tvPrice2 = 2131365777;
  public final static int tvPriceOrigin = 2131365778;
  public final static int tvPriceTitle = 2131365779;
  public final static int tvPriceTotal = 2131365780;
  public final static int tvProFinalPrice = 2131365781;
  public final static int tvProPrice = 2131365782;
  public final static int tvProductAttr = 2131365783;
  public final static int tvProductCategory;
  public final static int tvProductFinalPrice = 2131365785;
  public final static int tvProductName;
  public final static int tvProductNamePrivateOffer = 2131365787;
  public final static int tvProductOption = 2131365788;
  public final static int tvProductOptions = 2131365789;
  public final static int tvProductPrice;
  public final static int tvProductPriceOrigin = 2131365791;
  public final static int tvProductQuantity = 2131365792;
  public final static int tvProductQuantityDiscount = 2131365793;
  public final static int tvProductQuantityLabel = 2131365794;
  public final static int tvProductSeletedAttributeLabel = 2131365795;
  public final static int tvPromo = 2131365796;
  public final static int tvPromotionFs = 2131365797;
  public final static int tvPromotionPercent = 2131365798;
  public final static int tvPromotionPrice = 2131365799;
  public final static int tvQARowDetail = 2131365800;
  public final static int tvQARowIsShop = 2131365801;
  public final static int tvQARowSubIsShop = 2131365802;
  public final static int tvQARowTime = 2131365803;
  public final static int tvQARowUserName = 2131365804;
  /**
   * tvQuanlityDiscountSize through tvQuantityDiscountActive are six distinct fields with values
   * 2131365805 to 2131365810, and five of them are blank. Each spelling is its own field, so
   * renaming one means updating every reference to that exact name.
   */
  public final static int tvQuanlityDiscountSize;
  public final static int tvQuanlityProduct = 2131365806;
  public final static int tvQuanlityProductNumber;
  public final static int tvQuantity;
  public final static int tvQuantityDiscount;
  public final static int tvQuantityDiscountActive;
  public final static int tvQuantityOrdered = 2131365811;
  public final static int tvQuantityRemain = 2131365812;
  public final static int tvQuestion = 2131365813;
  public final static int tvQuoteEnd = 2131365814;
  public final static int tvQuoteStart = 2131365815;
  public final static int tvRank = 2131365816;
  public final static int tvRankEmpty = 2131365817;
  public final static int tvRatingHistory = 2131365818;
  public final static int tvRatingPercent = 2131365819;
  public final static int tvReBack = 2131365820;
  public final static int tvReason = 2131365821;
  public final static int tvReasonItem = 2131365822;
  public final static int tvReceiverEmail = 2131365823;
  public final static int tvRecommendHome = 2131365824;
  public final static int tvRecoverPassword = 2131365825;
  public final static int tvRed = 2131365826;
  public final static int tvRedeem = 2131365827;
  public final static int tvRefund = 2131365828;
  public final static int tvRemainImage = 2131365829;
  public final static int tvRemainProduct = 2131365830;
  public final static int tvRemainValue = 2131365831;
  public final static int tvRemoveHistorySearch = 2131365832;
  public final static int tvRepayment = 2131365833;
  public final static int tvReplyContent = 2131365834;
  public final static int tvReplyName = 2131365835;
  public final static int tvReplyViewContent = 2131365836;
  public final static int tvReplyViewName = 2131365837;
  public final static int tvReportContent = 2131365838;
  public final static int tvReportSubmit = 2131365839;
  public final static int tvResend = 2131365840;
  public final static int tvResponseInfo = 2131365841;
  public final static int tvRight = 2131365842;
  public final static int tvRule = 2131365843;
  public final static int tvSale = 2131365844;
  public final static int tvSaleTime = 2131365845;
  public final static int tvSave = 2131365846;
  public final static int tvSaveCodeVoucherSendo = 2131365847;
  public final static int tvSaveCodeVoucherShop = 2131365848;
  public final static int tvSaveCodeVoucherUtil = 2131365849;
  public final static int tvSavePrice = 2131365850;
  public final static int tvSaveVoucher = 2131365851;
  public final static int tvSaveVoucherPrivateOffer = 2131365852;
  public final static int tvSavedUp;
  public final static int tvScoreTemp = 2131365854;
  public final static int tvScoreTotal = 2131365855;
  public final static int tvSdcProductPrice = 2131365856;
  public final static int tvSearchBar = 2131365857;
  public final static int tvSearchKeyword = 2131365858;
  public final static int tvSearchTypo = 2131365859;
  public final static int tvSecond = 2131365860;
  public final static int tvSectionVoucherForYou = 2131365861;
  public final static int tvSelectCount = 2131365862;
  public final static int tvSelectMap = 2131365863;
  public final static int tvSellQuantity = 2131365864;
  public final static int tvSellingStatus = 2131365865;
  public final static int tvSenMallProductNumber = 2131365866;
  public final static int tvSenMallTitle = 2131365867;
  public final static int tvSenderName = 2131365868;
  public final static int tvSendoDiscount = 2131365869;
  public final static int tvSendoDiscountCondition = 2131365870;
  public final static int tvSendoDiscountTitle = 2131365871;
  public final static int tvSendoFreeShipping = 2131365872;
  public final static int tvSendoPromotionsSupport = 2131365873;
  public final static int tvSendoRecommendProductTitle = 2131365874;
  public final static int tvSendoRecommendTitle = 2131365875;
  public final static int tvSendoVoucher = 2131365876;
  /**
   * Its value 2131365877 continues directly from the field above. The numbering stays contiguous
   * here even though the names leave alphabetical order.
   */
  public final static int tvEvrevexFreeShipping = 2131365877;
  public final static int tvShipperStatus = 2131365878;
  public final static int tvShippingCarierName = 2131365879;
  public final static int tvShippingCarierNote = 2131365880;
  public final static int tvShippingConfirm = 2131365881;
  public final static int tvShippingDescription = 2131365882;
  public final static int tvShippingFee = 2131365883;
  public final static int tvShippingInfo = 2131365884;
  public final static int tvShippingMessage = 2131365885;
  public final static int tvShippingVoucherAmount = 2131365886;
  public final static int tvShop = 2131365887;
  public final static int tvShopAlias = 2131365888;
  public final static int tvShopDescription = 2131365889;
  public final static int tvShopDiscount = 2131365890;
  public final static int tvShopDiscountTitle = 2131365891;
  public final static int tvShopFolow = 2131365892;
  /**
   * Three consecutive blanks, set in the static block to 2131365893, 2131365894 and 2131365895.
   */
  public final static int tvShopInfoBestSale;
  public final static int tvShopInfoNew;
  public final static int tvShopInfoPromotion;
  public final static int tvShopName = 2131365896;
  public final static int tvShopNameLand = 2131365897;
  public final static int tvShopNameVoucherCashback = 2131365898;
  public final static int tvShopNameVoucherSendo = 2131365899;
  public final static int tvShopNameVoucherShop = 2131365900;
  public final static int tvShopNameVoucherUtil = 2131365901;
  public final static int tvShopOrder = 2131365902;
  public final static int tvShopRate = 2131365903;
  public final static int tvShopSupportCustomer = 2131365904;
  public final static int tvShortcutName = 2131365905;
  public final static int tvSignIn = 2131365906;
  public final static int tvSignUp = 2131365907;
  public final static int tvSocialName = 2131365908;
  /**
   * Both blank, receiving 2131365909 and 2131365910 just after tvSocialName's literal 2131365908.
   */
  public final static int tvSocialProof;
  public final static int tvSocialProof2;
  public final static int tvSoldOut = 2131365911;
  public final static int tvSortList = 2131365912;
  public final static int tvSpinnerItem = 2131365913;
  public final static int tvSponsor = 2131365914;
  public final static int tvStar = 2131365915;
  public final static int tvStartQuestion = 2131365916;
  public final static int tvStateChooseGender = 2131365917;
  public final static int tvStateEmail = 2131365918;
  public final static int tvStateName = 2131365919;
  public final static int tvStatePhone = 2131365920;
  public final static int tvStatus = 2131365921;
  public final static int tvStatusLabel = 2131365922;
  public final static int tvStatusTitle = 2131365923;
  public final static int tvStatusValue = 2131365924;
  public final static int tvStoreName = 2131365925;
  public final static int tvSubCampaignDescription = 2131365926;
  public final static int tvSubCommentMore = 2131365927;
  public final static int tvSubCommentRowDelete = 2131365928;
  public final static int tvSubPrice = 2131365929;
  public final static int tvSubQARowDetail = 2131365930;
  public final static int tvSubQARowTime = 2131365931;
  public final static int tvSubQARowUserName = 2131365932;
  public final static int tvSubStatus = 2131365933;
  public final static int tvSubTitle = 2131365934;
  public final static int tvSubmitRating = 2131365935;
  public final static int tvSubprivacy = 2131365936;
  /**
   * Not the same field as tvSubTitle three entries above: that one is a literal 2131365934, and
   * this blank one is set to 2131365937.
   */
  public final static int tvSubtitle;
  public final static int tvSuggest = 2131365938;
  public final static int tvSuggestion = 2131365939;
  public final static int tvSupportShip = 2131365940;
  /**
   * tvSurveyTitle, tvSwitchAction and tvSwitchOptionName form a run of three blanks set to
   * 2131365941, 2131365942 and 2131365943.
   */
  public final static int tvSurveyTitle;
  public final static int tvSwitchAction;
  public final static int tvSwitchOptionName;
  public final static int tvSystemMessage = 2131365944;
  public final static int tvTab = 2131365945;
  public final static int tvTabTitle = 2131365946;
  public final static int tvTagName = 2131365947;
  public final static int tvTemplate = 2131365948;
  public final static int tvText = 2131365949;
  public final static int tvTextDiscount = 2131365950;
  public final static int tvTextMessage = 2131365951;
  public final static int tvTextView = 2131365952;
  public final static int tvThanks = 2131365953;
  /**
   * Blank, set to 2131365954. The tvTime-prefixed fields that follow start at 2131365955 and are
   * ordinary literals.
   */
  public final static int tvTime;
  public final static int tvTimeCard = 2131365955;
  public final static int tvTimeDefault = 2131365956;
  public final static int tvTimeDelivery;
  public final static int tvTimeEvoucher = 2131365958;
  public final static int tvTimeEvoucherLabel = 2131365959;
  public final static int tvTimeExpiredCashBack = 2131365960;
  public final static int tvTimeExpiredVoucherSendo = 2131365961;
  public final static int tvTimeExpiredVoucherShop = 2131365962;
  public final static int tvTimeExpiredVoucherUtil = 2131365963;
  public final static int tvTimeLeft = 2131365964;
  public final static int tvTimeMini = 2131365965;
  public final static int tvTimeOrder = 2131365966;
  public final static int tvTimeOutMini = 2131365967;
  public final static int tvTimePromotion = 2131365968;
  public final static int tvTimeRemain = 2131365969;
  public final static int tvTimeShip = 2131365970;
  public final static int tvTimeTitle = 2131365971;
  public final static int tvTimeUpdateHistory = 2131365972;
  public final static int tvTimerHour = 2131365973;
  public final static int tvTimerMinute = 2131365974;
  public final static int tvTimerSecond = 2131365975;
  public final static int tvTimes = 2131365976;
  /**
   * Blank, set to 2131365977. tvTitle1, tvTitle2 and tvTitle3 follow as literals at 2131365977 +
   * 1, + 2 and + 3.
   */
  public final static int tvTitle;
  public final static int tvTitle1 = 2131365978;
  public final static int tvTitle2 = 2131365979;
  public final static int tvTitle3 = 2131365980;
  public final static int tvTitleAnonymous = 2131365981;
  public final static int tvTitleAtome = 2131365982;
  public final static int tvTitleAwaitRating = 2131365983;
  public final static int tvTitleBilling = 2131365984;
  public final static int tvTitleBlock = 2131365985;
  public final static int tvTitleCampaign = 2131365986;
  public final static int tvTitleCancelOrder = 2131365987;
  public final static int tvTitleChat = 2131365988;
  public final static int tvTitleClaim = 2131365989;
  public final static int tvTitleDc2BrandHome = 2131365990;
  public final static int tvTitleDetailPayment = 2131365991;
  public final static int tvTitleDialog = 2131365992;
  public final static int tvTitleFlashSale = 2131365993;
  public final static int tvTitleFrt = 2131365994;
  public final static int tvTitleIncrementID = 2131365995;
  public final static int tvTitleLoading = 2131365996;
  public final static int tvTitleMyAwaitRatingProducts = 2131365997;
  public final static int tvTitleMyInsurance = 2131365998;
  public final static int tvTitleMyVoucher = 2131365999;
  public final static int tvTitleNote = 2131366000;
  public final static int tvTitleNotification = 2131366001;
  public final static int tvTitleNumberOrder = 2131366002;
  public final static int tvTitleOrderId = 2131366003;
  public final static int tvTitlePaymentNormal = 2131366004;
  public final static int tvTitlePin = 2131366005;
  public final static int tvTitleProduct = 2131366006;
  public final static int tvTitleRateHistory = 2131366007;
  /**
   * tvTitleRatingWithStar, tvTitleSelect and tvTitleStarRating are scattered blanks (2131366008,
   * 2131366010, 2131366013). Each keeps its slot in the sequence between literal neighbours.
   */
  public final static int tvTitleRatingWithStar;
  public final static int tvTitleRefund = 2131366009;
  public final static int tvTitleSelect;
  public final static int tvTitleEvreVex = 2131366011;
  public final static int tvTitleShop = 2131366012;
  public final static int tvTitleStarRating;
  public final static int tvTitleStatusCard = 2131366014;
  public final static int tvTitleStatusDefault = 2131366015;
  public final static int tvTitleStatusPromotion = 2131366016;
  public final static int tvTitleTelco = 2131366017;
  public final static int tvTitleUserProfile = 2131366018;
  public final static int tvTitleUserProfileItem = 2131366019;
  public final static int tvTitleWidget = 2131366020;
  public final static int tvToast = 2131366021;
  public final static int tvToastGallery = 2131366022;
  public final static int tvToolbarSubtitle = 2131366023;
  public final static int tvToolbarText = 2131366024;
  public final static int tvTooltipContent = 2131366025;
  public final static int tvTooltipFollowShop = 2131366026;
  public final static int tvTopicFinalPrice = 2131366027;
  public final static int tvTopicOrderIncrement = 2131366028;
  public final static int tvTopicPrice = 2131366029;
  public final static int tvTopicProductName = 2131366030;
  public final static int tvTopicTimestamp = 2131366031;
  public final static int tvTotal = 2131366032;
  public final static int tvTotalAnswer = 2131366033;
  public final static int tvTotalBilling = 2131366034;
  public final static int tvTotalFinalPrice = 2131366035;
  /**
   * Blank, set to 2131366036, between tvTotalFinalPrice (2131366035) and tvTotalPayment
   * (2131366037).
   */
  public final static int tvTotalMoney;
  public final static int tvTotalPayment = 2131366037;
  public final static int tvTotalPayment1 = 2131366038;
  public final static int tvTotalPrice = 2131366039;
  public final static int tvTotalPrice1 = 2131366040;
  public final static int tvTotalPriceOrder = 2131366041;
  public final static int tvTotalPriceTitle = 2131366042;
  public final static int tvTotalPriceTitleTmp = 2131366043;
  public final static int tvTotalProduct = 2131366044;
  public final static int tvTotalRate = 2131366045;
  /**
   * tvTotalRate1 to tvTotalRate5 are five consecutive blanks with values 2131366046 to 2131366050.
   * The digit in each name equals its value minus tvTotalRate's 2131366045: for example
   * tvTotalRate3 is 2131366045 + 3 = 2131366048.
   */
  public final static int tvTotalRate1;
  public final static int tvTotalRate2;
  public final static int tvTotalRate3;
  public final static int tvTotalRate4;
  public final static int tvTotalRate5;
  public final static int tvTotalRating = 2131366051;
  public final static int tvTotalTelco = 2131366052;
  public final static int tvTotalTitle = 2131366053;
  public final static int tvTotalUser = 2131366054;
  public final static int tvTotolSubComment = 2131366055;
  public final static int tvTrackingNumber = 2131366056;
  public final static int tvTransferContent = 2131366057;
  public final static int tvTransportDate = 2131366058;
  public final static int tvTransportInfo = 2131366059;
  public final static int tvTransporter = 2131366060;
  public final static int tvTurnOnBtn = 2131366061;
  public final static int tvTutorial;
  public final static int tvTxtNumOrder = 2131366063;
  public final static int tvTxtOrderStatus = 2131366064;
  public final static int tvTypePayment = 2131366065;
  public final static int tvTypeShip = 2131366066;
  public final static int tvUUID = 2131366067;
  public final static int tvUnitPriceTitle = 2131366068;
  public final static int tvUseLoyaltyPrice = 2131366069;
  public final static int tvUserCompany = 2131366070;
  public final static int tvUserJoinRoom1 = 2131366071;
  public final static int tvUserJoinRoom2 = 2131366072;
  public final static int tvUserLevel = 2131366073;
  public final static int tvUserName = 2131366074;
  /**
   * Distinct from tvUserName above, which differs only in case: that field is a literal
   * 2131366074, and this blank one is set to 2131366075.
   */
  public final static int tvUsername;
  /**
   * Blank, set to 2131366076. It has no numeric link to tvOptValidateWrong, whose value is
   * 2131365727.
   */
  public final static int tvValidateWrong;
  public final static int tvValue = 2131366077;
  public final static int tvValue1 = 2131366078;
  public final static int tvValue2 = 2131366079;
  public final static int tvValue3 = 2131366080;
  public final static int tvValueAttributes = 2131366081;
  public final static int tvValueOrderTime = 2131366082;
  public final static int tvValueTitle = 2131366083;
  public final static int tvValueTotal = 2131366084;
  /**
   * Blank, set to 2131366085. tvViewMore further down is handled the same way with 2131366091.
   */
  public final static int tvValuesSelect;
  public final static int tvVerify = 2131366086;
  public final static int tvViewAll = 2131366087;
  public final static int tvViewAllAwaitRating = 2131366088;
  public final static int tvViewAllDc2BrandHome = 2131366089;
  public final static int tvViewDetail = 2131366090;
  public final static int tvViewMore;
  public final static int tvVoucherAppliedPrice = 2131366092;
  public final static int tvVoucherBadge = 2131366093;
  public final static int tvVoucherBottom = 2131366094;
  public final static int tvVoucherButton = 2131366095;
  public final static int tvVoucherCode = 2131366096;
  public final static int tvVoucherCodeCashBack = 2131366097;
  public final static int tvVoucherMiddle = 2131366098;
  public final static int tvVoucherMinOrderCashBack = 2131366099;
  public final static int tvVoucherTitle = 2131366100;
  public final static int tvVoucherTop = 2131366101;
  public final static int tvVoucherValue = 2131366102;
  public final static int tvWaitRating = 2131366103;
  public final static int tvWaitingGroupSubtitle = 2131366104;
  public final static int tvWaitingGroupTitle = 2131366105;
  public final static int tvWalletPayment = 2131366106;
  public final static int tvWard = 2131366107;
  public final static int tvWebView = 2131366108;
  public final static int tvWillSale = 2131366109;
  /**
   * Last blank field, set to 2131366110. The final four names use underscores but keep the same
   * one-step numbering.
   */
  public final static int tv_buy_limit_xsale;
  public final static int tv_center_title = 2131366111;
  public final static int tv_content = 2131366112;
  /**
   * Highest value, 2131366113. Since 2131366113 − 2131365663 = 450, the block holds 451 values,
   * and no two fields share a value.
   */
  public final static int tv_date_expire = 2131366113;

  static {
    // Runs once, when ViewIds11 is initialized. Java's definite-assignment rules require each
    // blank final above to be assigned exactly once by the end of this block, so dropping a line
    // or assigning a field twice fails compilation. No statement here reads another field, so
    // their order does not matter; it simply follows declaration order.
    tvMax3Zero = 2131365673;
    tvMenuItem = 2131365681;
    tvMin3Zero = 2131365687;
    tvMore = 2131365692;
    tvName = 2131365698;
    tvNameCate = 2131365699;
    tvNameProduct = 2131365701;
    tvOriginPrice = 2131365739;
    tvPopUpCommentBack = 2131365772;
    tvPopUpCommentBackRating = 2131365773;
    tvPrice = 2131365775;
    tvProductCategory = 2131365784;
    tvProductName = 2131365786;
    tvProductPrice = 2131365790;
    tvQuanlityDiscountSize = 2131365805;
    tvQuanlityProductNumber = 2131365807;
    tvQuantity = 2131365808;
    tvQuantityDiscount = 2131365809;
    tvQuantityDiscountActive = 2131365810;
    tvSavedUp = 2131365853;
    tvShopInfoBestSale = 2131365893;
    tvShopInfoNew = 2131365894;
    tvShopInfoPromotion = 2131365895;
    tvSocialProof = 2131365909;
    tvSocialProof2 = 2131365910;
    tvSubtitle = 2131365937;
    tvSurveyTitle = 2131365941;
    tvSwitchAction = 2131365942;
    tvSwitchOptionName = 2131365943;
    tvTime = 2131365954;
    tvTimeDelivery = 2131365957;
    tvTitle = 2131365977;
    tvTitleRatingWithStar = 2131366008;
    tvTitleSelect = 2131366010;
    tvTitleStarRating = 2131366013;
    tvTotalMoney = 2131366036;
    tvTotalRate1 = 2131366046;
    tvTotalRate2 = 2131366047;
    tvTotalRate3 = 2131366048;
    tvTotalRate4 = 2131366049;
    tvTotalRate5 = 2131366050;
    tvTutorial = 2131366062;
    tvUsername = 2131366075;
    tvValidateWrong = 2131366076;
    tvValuesSelect = 2131366085;
    tvViewMore = 2131366091;
    // Final assignment of the block. Once initialization finishes, all 47 blank fields hold their
    // values for any ordinary read from other classes.
    tv_buy_limit_xsale = 2131366110;
  }
}
