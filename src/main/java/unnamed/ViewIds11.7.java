/*
 * Holds 481 named int constants and nothing else: there are no methods, no instance fields and no
 * code that runs. The values run without gaps from 2131366114 at tv_debug to 2131366594 at
 * vpProductBanner, in the same order as the field names, which are sorted by plain character code
 * (digits, then capitals, then underscore, then small letters). Each field is a public static
 * final int set from a literal, so other classes that read one get the number copied into their
 * own compiled code, and a value changed here only reaches them once they are recompiled as well.
 * No two fields share a value, so callers can use any mix of them as case labels in one switch, or
 * as keys in one map, without a clash.
 */
package unnamed;

/**
 * Marked final so no subclass can add or hide fields. Reading a field such as ViewIds11.tv_title
 * reads a constant, which by the language rules does not make this class load or initialise first.
 */
public final class ViewIds11 {
  /**
   * Smallest value in the class, and the base for the others: a field's value is 2131366114 plus
   * its position counted from zero. For example, vpProductBanner is field 480, giving 2131366114 +
   * 480 = 2131366594. Code that tests whether an int came from this class can compare it against
   * these two ends.
   */
  public static final int tv_debug = 2131366114;

  public static final int tv_description = 2131366115;

  public static final int tv_duration = 2131366116;

  /**
   * Sorts directly after tv_duration because the shorter name comes first when one name starts
   * with the other, so the two values differ by exactly one, 2131366116 and 2131366117.
   */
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

  /**
   * Separate from tv_message above and from txt_message further down: the three hold 2131366133,
   * 2131366130 and 2131366393. A value compared against one of them never matches the other two.
   */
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

  /**
   * Four close names hold four different numbers: tv_title is 2131366152, txtTile is 2131366356,
   * txtTitle is 2131366359 and txt_title is 2131366404. Choosing the wrong one still compiles but
   * yields a different int.
   */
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

  /**
   * Sorts after tv_year because at the third character '_' (95) comes before 's' (115). Inserting
   * a new name here while keeping the values gapless would shift every later field up by one.
   */
  public static final int tvsHotSale = 2131366167;

  /**
   * Begins the run of tw__ names with a double underscore. They follow tvsHotSale because 'w'
   * (119) comes after 'v' (118) at the second character.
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

  /**
   * One of four separate duration fields: tv_duration is 2131366116, this is 2131366180,
   * uz_duration is 2131366432 and video_duration is 2131366523. Code handling one does not cover
   * the others.
   */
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

  /**
   * Comes after the whole tw__ run because at the third character '_' (95) sorts before 'e' (101).
   */
  public static final int tweet_media_view = 2131366203;

  /**
   * Opens the txt names. Digits sort before capitals, '1' being 49 and 'A' being 65, so txt1 and
   * txt2 come ahead of txtAdditionalInfo.
   */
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

  /**
   * Distinct from txt_count further down, which holds 2131366388 against this field's 2131366226.
   * Camel case and underscore forms of the same words never share a value here.
   */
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

  /**
   * Differs from txtOriginalPrice, the next field, by two letters and by one in value (2131366277
   * against 2131366278). Swapping the two still compiles but passes on the other number.
   */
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

  /**
   * Callers must use the exact spelling shown, as with the two Price fields after it; the compiler
   * rejects any other spelling because no such field exists in this class.
   */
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

  /**
   * The four txtRatingOption fields hold the consecutive values 2131366307 to 2131366310.
   * Subtracting txtRatingOption1 therefore gives 0 to 3, for example txtRatingOption3 minus
   * txtRatingOption1 is 2. This only holds while no new name sorts between them.
   */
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

  /**
   * Like the rating options, txtSdot1 to txtSdot3 are consecutive, 2131366322 to 2131366324, so
   * subtracting txtSdot1 gives 0, 1 or 2.
   */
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

  /**
   * Opens the txt_ names, which follow every camel case txt name because a capital such as 'W'
   * (87) sorts before '_' (95).
   */
  public static final int txt_attr_size = 2131366384;

  public static final int txt_color_picker_swatch = 2131366385;

  public static final int txt_cont_image = 2131366386;

  public static final int txt_cont_image_r = 2131366387;

  public static final int txt_count = 2131366388;

  public static final int txt_follow = 2131366389;

  public static final int txt_goto = 2131366390;

  public static final int txt_info = 2131366391;

  /**
   * One of four loading fields with distinct values: tv_loading is 2131366129, this is 2131366392,
   * vLoading is 2131366459 and view_loading is 2131366556.
   */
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

  /**
   * The three tz fields are the only names with that prefix. They sit between txt_title and the
   * uiza names because 'z' (122) follows 'x' (120) at the second character.
   */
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

  /**
   * Sorts before update because a name that starts another name comes first. Its value,
   * 2131366420, is one below update's 2131366421.
   */
  public static final int up = 2131366420;

  public static final int update = 2131366421;

  public static final int update_avatar = 2131366422;

  public static final int update_avatar_container = 2131366423;

  public static final int url = 2131366424;

  /**
   * Comes before userName because at the fourth character 'L' (76) precedes 'r' (114), even though
   * both names start with "use".
   */
  public static final int useLogo = 2131366425;

  public static final int userName = 2131366426;

  public static final int userPass = 2131366427;

  public static final int user_fragment_container = 2131366428;

  public static final int user_name_container = 2131366429;

  public static final int uzVideo = 2131366430;

  /**
   * Follows uzVideo because at the third character 'V' (86) sorts before '_' (95). The two hold
   * different values, 2131366430 and 2131366431.
   */
  public static final int uz_Video_Fragment = 2131366431;

  public static final int uz_duration = 2131366432;

  public static final int uz_position = 2131366433;

  public static final int uz_track_selection_view = 2131366434;

  /**
   * Opens the v names that continue with a capital letter. These come before the v_ names and
   * before vertical because 'B' (66) sorts before '_' (95), which sorts before 'e' (101).
   */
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

  /**
   * Distinct from v_empty further down: this is 2131366447 and that one is 2131366494, so the two
   * cannot stand in for each other.
   */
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

  /**
   * vProcess1 to vProcess3, and likewise vTyping1 to vTyping3, hold consecutive values, so
   * subtracting the first of each set gives 0, 1 or 2.
   */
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

  /**
   * Separate from v_top, which is 2131366499, while this field is 2131366482.
   */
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

  /**
   * Follows the last v_ name because at the second character 'e' (101) sorts after '_' (95).
   * vgBrandFilterWrapper follows in turn because 'g' comes after 'e'.
   */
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

  /**
   * Three near spellings hold three values: viewPager is 2131366541, view_pager is 2131366564 and
   * viewpager is 2131366571. Checking an int against one of them does not match the others.
   */
  public static final int viewPager = 2131366541;

  public static final int viewPagerFis = 2131366542;

  public static final int viewProductComment = 2131366543;

  /**
   * Distinct from view_root, which is 2131366567, while this field is 2131366544.
   */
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

  /**
   * The three view_tree fields hold consecutive values, 2131366568 to 2131366570, in the order
   * lifecycle, saved state, view model.
   */
  public static final int view_tree_lifecycle_owner = 2131366568;

  public static final int view_tree_saved_state_registry_owner = 2131366569;

  public static final int view_tree_view_model_store_owner = 2131366570;

  /**
   * Follows the view_ names because at the fifth character '_' (95) sorts before 'p' (112). Its
   * value is one above view_tree_view_model_store_owner.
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

  /**
   * Follows voucher_discount_shop because at the eighth character '_' (95) sorts before 's' (115).
   * The underscore names therefore fall between voucherErrorMessage and this one.
   */
  public static final int vouchersContainer = 2131366588;

  public static final int vpBanner = 2131366589;

  public static final int vpOrder = 2131366590;

  public static final int vpPagerFragment = 2131366591;

  public static final int vpPagerOrderList = 2131366592;

  public static final int vpPagerSenMall = 2131366593;

  /**
   * Largest value in the class, 2131366594. Integer.MAX_VALUE is 2147483647, so 16117053 more
   * consecutive values fit before an int would overflow. A field appended after this one would
   * take 2131366595 to keep the run without gaps.
   */
  public static final int vpProductBanner = 2131366594;
}
