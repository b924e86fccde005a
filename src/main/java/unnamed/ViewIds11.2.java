/*
 * Declares 493 named int constants and no methods. Every field is public, static and final, and is
 * set from a hexadecimal literal. The values form one unbroken ascending run from 0x7f0a05c6 to
 * 0x7f0a07b2, each exactly one above the field before it. So no two fields share a value, and a
 * field's value is 0x7f0a05c6 plus its position counted from zero. Each initializer is a constant
 * expression, so the Java compiler copies the number into any class that reads the field. Code
 * elsewhere sees a changed value only after it is recompiled.
 */
package unnamed;

/**
 * All members are static, so they are read through the class name, as in ViewIds11.ivDisplay.
 * Reading one of these constant variables does not initialize the class at run time, because the
 * number is already inlined at the reading site. The final modifier stops subclassing; it does not
 * affect the fields.
 */
public final class ViewIds11 {

    /**
     * Start of the run. 0x7f0a05c6 is 2,131,363,270 in decimal, which is below Integer.MAX_VALUE
     * (0x7fffffff), so the value is positive. The upper sixteen bits, 0x7f0a, are the same in
     * every field below. Only the low sixteen bits change, from 0x05c6 here to 0x07b2 in the last
     * field.
     */
    public static final int ivDiscountPerc =        0x7f0a05c6;
    /**
     * Each value is the previous one plus one: 0x7f0a05c6 + 1 = 0x7f0a05c7. Keeping that step
     * means a field's offset from the start equals its position, so ivDisplay sits at offset 1.
     */
    public static final int ivDisplay =             0x7f0a05c7;
    public static final int ivDropDown =            0x7f0a05c8;
    public static final int ivDsProdItem =          0x7f0a05c9;
    public static final int ivEmptyBg =             0x7f0a05ca;
    public static final int ivError =               0x7f0a05cb;
    public static final int ivErrorBg =             0x7f0a05cc;
    public static final int ivErrorFullAdress =     0x7f0a05cd;
    public static final int ivErrorPhone =          0x7f0a05ce;
    public static final int ivErrorUserName =       0x7f0a05cf;
    /**
     * The low hex digit wraps here: 0x05cf + 1 = 0x05d0, carrying into the next digit. It is still
     * plain addition by one, not the start of a new block, and the same carry recurs every sixteen
     * fields.
     */
    public static final int ivEvent =               0x7f0a05d0;
    public static final int ivEventBanner =         0x7f0a05d1;
    /**
     * A trailing digit only makes a separate name. ivEventBanner1 has its own value, 0x05d2, one
     * above ivEventBanner at 0x05d1, so code that reads one of them gets a different number from
     * code that reads the other.
     */
    public static final int ivEventBanner1 =        0x7f0a05d2;
    public static final int ivExpress =             0x7f0a05d3;
    public static final int ivFRT =                 0x7f0a05d4;
    public static final int ivFace =                0x7f0a05d5;
    public static final int ivFaq =                 0x7f0a05d6;
    public static final int ivFilter =              0x7f0a05d7;
    public static final int ivFilterImage =         0x7f0a05d8;
    public static final int ivFinishDialog =        0x7f0a05d9;
    /**
     * A long name pushes the literal out of the aligned column, which has no effect on the value.
     * It is still 0x05d9 + 1 = 0x05da after ivFinishDialog, and the next two contract fields
     * continue at 0x05db and 0x05dc.
     */
    public static final int ivFisContractEmailIcon = 0x7f0a05da;
    public static final int ivFisContractPhoneIcon = 0x7f0a05db;
    public static final int ivFisContractZaloIcon = 0x7f0a05dc;
    public static final int ivFisImeiImageDes =     0x7f0a05dd;
    public static final int ivFlashSale =           0x7f0a05de;
    public static final int ivFollowOrder =         0x7f0a05df;
    public static final int ivFrameChecked =        0x7f0a05e0;
    public static final int ivFrameImage =          0x7f0a05e1;
    public static final int ivFreeShip =            0x7f0a05e2;
    public static final int ivGallery =             0x7f0a05e3;
    public static final int ivGameGif =             0x7f0a05e4;
    public static final int ivGiftBadge =           0x7f0a05e5;
    public static final int ivGrabUser =            0x7f0a05e6;
    public static final int ivGroupSchema =         0x7f0a05e7;
    public static final int ivHand =                0x7f0a05e8;
    public static final int ivHeader =              0x7f0a05e9;
    public static final int ivHeart =               0x7f0a05ea;
    public static final int ivHunterDeal =          0x7f0a05eb;
    /**
     * Java names are case- and underscore-sensitive, so ivIcon here and iv_icon further down are
     * two fields with different numbers, 0x7f0a05ec and 0x7f0a0678, which are 140 apart. Writing
     * one where the other was meant still compiles but yields the other number.
     */
    public static final int ivIcon =                0x7f0a05ec;
    public static final int ivIconArrowDown =       0x7f0a05ed;
    public static final int ivIconDevice =          0x7f0a05ee;
    public static final int ivIconDeviceMenu =      0x7f0a05ef;
    public static final int ivIconFreeShip =        0x7f0a05f0;
    public static final int ivIconLeft =            0x7f0a05f1;
    public static final int ivIconMenu =            0x7f0a05f2;
    /**
     * The four progress fields hold four consecutive values, 0x05f3 through 0x05f6.
     * ivIconProgress1 + k equals the field with suffix 1 + k for k from 0 to 3, for example 0x05f3
     * + 2 = 0x05f5 for ivIconProgress3. That arithmetic holds only while the four stay adjacent in
     * the run.
     */
    public static final int ivIconProgress1 =       0x7f0a05f3;
    public static final int ivIconProgress2 =       0x7f0a05f4;
    public static final int ivIconProgress3 =       0x7f0a05f5;
    public static final int ivIconProgress4 =       0x7f0a05f6;
    public static final int ivIconRight =           0x7f0a05f7;
    public static final int ivIconShop =            0x7f0a05f8;
    public static final int ivIconSocial =          0x7f0a05f9;
    public static final int ivIconUserProfile =     0x7f0a05fa;
    public static final int ivIconUserProfileItem = 0x7f0a05fb;
    public static final int ivIconWidgetSenmall =   0x7f0a05fc;
    public static final int ivImage =               0x7f0a05fd;
    public static final int ivImageAction =         0x7f0a05fe;
    public static final int ivImageCategory =       0x7f0a05ff;
    /**
     * Two low digits carry at once here: 0x05ff + 1 = 0x0600. The upper half 0x7f0a is unchanged,
     * since the low sixteen bits never pass 0xffff anywhere in this run.
     */
    public static final int ivImagePlaceholder =    0x7f0a0600;
    public static final int ivImageSelect =         0x7f0a0601;
    public static final int ivImageWithAtome =      0x7f0a0602;
    public static final int ivImgOptionColor =      0x7f0a0603;
    public static final int ivImgOrderFirstItem =   0x7f0a0604;
    public static final int ivImgOrderProduct =     0x7f0a0605;
    public static final int ivInstallment =         0x7f0a0606;
    public static final int ivIntroPicture =        0x7f0a0607;
    public static final int ivItemBoarding =        0x7f0a0608;
    public static final int ivItemHotlive =         0x7f0a0609;
    public static final int ivItemHotliveBg =       0x7f0a060a;
    public static final int ivItemShopHotliveLogo = 0x7f0a060b;
    public static final int ivLeft =                0x7f0a060c;
    public static final int ivLogo =                0x7f0a060d;
    public static final int ivMainProduct =         0x7f0a060e;
    public static final int ivMall =                0x7f0a060f;
    /**
     * These are compile-time constants, so any of them can serve as a case label in a switch on an
     * int. Because no two fields share a value, a switch listing several of them never fails to
     * compile with duplicate labels. Reusing a value for a new field would break that.
     */
    public static final int ivMenu =                0x7f0a0610;
    public static final int ivMenuRight =           0x7f0a0611;
    public static final int ivMessageStatus =       0x7f0a0612;
    public static final int ivMinus =               0x7f0a0613;
    public static final int ivMoreAction =          0x7f0a0614;
    public static final int ivMyInsurance =         0x7f0a0615;
    public static final int ivNoAddressShipping =   0x7f0a0616;
    public static final int ivNoData =              0x7f0a0617;
    public static final int ivNoHaveFlashSale =     0x7f0a0618;
    public static final int ivNoImage =             0x7f0a0619;
    public static final int ivNormalPayment =       0x7f0a061a;
    public static final int ivNoti =                0x7f0a061b;
    public static final int ivNotification =        0x7f0a061c;
    public static final int ivOriginPrice =         0x7f0a061d;
    public static final int ivOutOfStock =          0x7f0a061e;
    public static final int ivPercentSale =         0x7f0a061f;
    public static final int ivPhoneCheck =          0x7f0a0620;
    public static final int ivPin =                 0x7f0a0621;
    public static final int ivPlus =                0x7f0a0622;
    public static final int ivPrefixIcon =          0x7f0a0623;
    public static final int ivPro =                 0x7f0a0624;
    public static final int ivProImage =            0x7f0a0625;
    public static final int ivProduct =             0x7f0a0626;
    /**
     * ivProduct, ivProduct1 and ivProduct2 take 0x0626, 0x0627 and 0x0628. Here the suffix happens
     * to match the offset from ivProduct, but only because the three are declared next to each
     * other.
     */
    public static final int ivProduct1 =            0x7f0a0627;
    public static final int ivProduct2 =            0x7f0a0628;
    public static final int ivProductDefault =      0x7f0a0629;
    public static final int ivProductFlashSale =    0x7f0a062a;
    public static final int ivProductHistory =      0x7f0a062b;
    public static final int ivProductImage =        0x7f0a062c;
    public static final int ivProfileImage =        0x7f0a062d;
    public static final int ivPromotion =           0x7f0a062e;
    public static final int ivPush =                0x7f0a062f;
    public static final int ivQuestion =            0x7f0a0630;
    /**
     * ivRating0 through ivRating4 run from 0x0631 to 0x0635, so ivRating0 + n gives the field with
     * suffix n for n from 0 to 4. For example, ivRating3 is 0x0631 + 3 = 0x0634.
     */
    public static final int ivRating0 =             0x7f0a0631;
    public static final int ivRating1 =             0x7f0a0632;
    public static final int ivRating2 =             0x7f0a0633;
    public static final int ivRating3 =             0x7f0a0634;
    public static final int ivRating4 =             0x7f0a0635;
    public static final int ivReadAll =             0x7f0a0636;
    public static final int ivReport =              0x7f0a0637;
    public static final int ivReputationShop =      0x7f0a0638;
    public static final int ivRequestPermission =   0x7f0a0639;
    public static final int ivResend =              0x7f0a063a;
    public static final int ivReward =              0x7f0a063b;
    public static final int ivRight =               0x7f0a063c;
    public static final int ivRule =                0x7f0a063d;
    public static final int ivSale =                0x7f0a063e;
    public static final int ivSaleSenmall =         0x7f0a063f;
    public static final int ivSaved =               0x7f0a0640;
    public static final int ivSdcBack =             0x7f0a0641;
    public static final int ivSearch =              0x7f0a0642;
    public static final int ivSearchNoResult =      0x7f0a0643;
    public static final int ivSearchTag =           0x7f0a0644;
    public static final int ivSeeRefundDetail =     0x7f0a0645;
    /**
     * ivSenMall and ivSenmall further down differ only in the case of one letter, yet they are
     * distinct fields with values 0x0646 and 0x064f, nine apart. The compiler will not flag
     * choosing the wrong one.
     */
    public static final int ivSenMall =             0x7f0a0646;
    public static final int ivSenMallSub1 =         0x7f0a0647;
    public static final int ivSenMallSub2 =         0x7f0a0648;
    public static final int ivSend =                0x7f0a0649;
    public static final int ivSendImages =          0x7f0a064a;
    public static final int ivSendOrder =           0x7f0a064b;
    public static final int ivSendoDiscount =       0x7f0a064c;
    public static final int ivSendoFarmIcon =       0x7f0a064d;
    public static final int ivSendoRecommendProduct = 0x7f0a064e;
    public static final int ivSenmall =             0x7f0a064f;
    /**
     * ivEvrevex still takes the next value, 0x064f + 1 = 0x0650, even though it sits between
     * ivSenmall and ivSetting. A value follows the field's position in the declarations, not the
     * spelling of its name.
     */
    public static final int ivEvrevex =              0x7f0a0650;
    public static final int ivSetting =             0x7f0a0651;
    public static final int ivShippingFree =        0x7f0a0652;
    public static final int ivShop =                0x7f0a0653;
    public static final int ivShopBadge =           0x7f0a0654;
    public static final int ivShopBrand =           0x7f0a0655;
    public static final int ivShopDiscount =        0x7f0a0656;
    public static final int ivShopInfoMenu =        0x7f0a0657;
    public static final int ivShopLogo =            0x7f0a0658;
    public static final int ivShopStatus =          0x7f0a0659;
    public static final int ivSlideBannerDC2 =      0x7f0a065a;
    public static final int ivSocialProof =         0x7f0a065b;
    /**
     * The suffix 2 does not mean a second copy of the value. ivSocialProof2 is 0x065c, one above
     * ivSocialProof at 0x065b.
     */
    public static final int ivSocialProof2 =        0x7f0a065c;
    public static final int ivSoldOut =             0x7f0a065d;
    public static final int ivSortList =            0x7f0a065e;
    public static final int ivStar =                0x7f0a065f;
    public static final int ivSurvey =              0x7f0a0660;
    public static final int ivSwitchComposeBox =    0x7f0a0661;
    public static final int ivThumb =               0x7f0a0662;
    public static final int ivThumbnail =           0x7f0a0663;
    public static final int ivTitleFlashSale =      0x7f0a0664;
    public static final int ivTooltipThumb =        0x7f0a0665;
    public static final int ivTopbarZone =          0x7f0a0666;
    public static final int ivTopicProductImage =   0x7f0a0667;
    public static final int ivTriangle =            0x7f0a0668;
    public static final int ivTypePayment =         0x7f0a0669;
    public static final int ivVideo =               0x7f0a066a;
    public static final int ivViewMore =            0x7f0a066b;
    public static final int ivVoucher =             0x7f0a066c;
    public static final int ivVoucherPrivateOfferProduct = 0x7f0a066d;
    public static final int ivWaiting =             0x7f0a066e;
    public static final int ivWishList =            0x7f0a066f;
    public static final int ivX =                   0x7f0a0670;
    /**
     * From here the names use underscores, but the values continue the same run. ivX above is
     * 0x0670 and iv_back is 0x0671, so the change of spelling marks no boundary in the numbers.
     */
    public static final int iv_back =               0x7f0a0671;
    public static final int iv_close =              0x7f0a0672;
    public static final int iv_cover =              0x7f0a0673;
    public static final int iv_dropdown_arrow =     0x7f0a0674;
    /**
     * iv_filter (0x0675) and ivFilter (0x05d7) are separate fields 158 apart. They are kept apart
     * only by the underscore and the case of one letter.
     */
    public static final int iv_filter =             0x7f0a0675;
    public static final int iv_guideline_switch_og_c2c = 0x7f0a0676;
    public static final int iv_hunter_deal =        0x7f0a0677;
    public static final int iv_icon =               0x7f0a0678;
    /**
     * iv_icon_1 and iv_icon_2 are 0x0679 and 0x067a, one and two above iv_icon at 0x0678. That
     * only holds while they stay directly after it.
     */
    public static final int iv_icon_1 =             0x7f0a0679;
    public static final int iv_icon_2 =             0x7f0a067a;
    public static final int iv_live_time =          0x7f0a067b;
    public static final int iv_live_view =          0x7f0a067c;
    /**
     * iv_logo here is 0x067d, while ivLogo is 0x060d, 112 lower, so the two spellings never give
     * the same number.
     */
    public static final int iv_logo =               0x7f0a067d;
    public static final int iv_msg =                0x7f0a067e;
    public static final int iv_shadow =             0x7f0a067f;
    public static final int iv_sort =               0x7f0a0680;
    public static final int iv_switch_og_c2c =      0x7f0a0681;
    /**
     * iv_thumbnail is 0x0682 and ivThumbnail is 0x0663. They are 31 apart and distinct, like every
     * other pair in this run.
     */
    public static final int iv_thumbnail =          0x7f0a0682;
    public static final int iv_view_type =          0x7f0a0683;
    /**
     * The name prefix changes here, but nothing in the values marks it: 0x0684 simply follows
     * iv_view_type's 0x0683. Grouping by prefix lives only in the names.
     */
    public static final int jpeg =                  0x7f0a0684;
    public static final int judgmentHistoryView =   0x7f0a0685;
    public static final int jumpToEnd =             0x7f0a0686;
    public static final int jumpToStart =           0x7f0a0687;
    public static final int label =                 0x7f0a0688;
    public static final int labelConditionVoucher = 0x7f0a0689;
    public static final int labelExpiredVoucher =   0x7f0a068a;
    /**
     * label and labeled differ by two letters and hold 0x0688 and 0x068b, three apart. Related
     * names do not sit next to each other in value unless they are declared next to each other.
     */
    public static final int labeled =               0x7f0a068b;
    public static final int large =                 0x7f0a068c;
    public static final int large_icon_uri =        0x7f0a068d;
    public static final int lasttime =              0x7f0a068e;
    public static final int lateDivider =           0x7f0a068f;
    public static final int layCart =               0x7f0a0690;
    /**
     * A one-word name is still just another int in the run. Its value is 0x0691, one above
     * layCart.
     */
    public static final int layout =                0x7f0a0691;
    public static final int layoutAvatarShop =      0x7f0a0692;
    public static final int layoutBackground =      0x7f0a0693;
    public static final int layoutDiscount =        0x7f0a0694;
    public static final int layoutDisplayImages =   0x7f0a0695;
    public static final int layoutFS =              0x7f0a0696;
    public static final int layoutFSLoading =       0x7f0a0697;
    public static final int layoutHeader =          0x7f0a0698;
    public static final int layoutHeaderLoading =   0x7f0a0699;
    public static final int layoutHeaderUserProfile = 0x7f0a069a;
    public static final int layoutMediaControl =    0x7f0a069b;
    public static final int layoutMoreBrandFilter = 0x7f0a069c;
    public static final int layoutMoreColorFilter = 0x7f0a069d;
    public static final int layoutMoreDefaultFilter = 0x7f0a069e;
    public static final int layoutMoreRangeFilter = 0x7f0a069f;
    public static final int layoutPrice =           0x7f0a06a0;
    public static final int layoutProduct =         0x7f0a06a1;
    public static final int layoutQuestion =        0x7f0a06a2;
    public static final int layoutRanking =         0x7f0a06a3;
    /**
     * layoutRoot is 0x06a4 and layout_root below is 0x06bb, 23 apart. As with the other pairs,
     * camel-case and underscore spellings are two separate fields.
     */
    public static final int layoutRoot =            0x7f0a06a4;
    public static final int layoutRule =            0x7f0a06a5;
    public static final int layoutSale =            0x7f0a06a6;
    public static final int layoutSeeMore =         0x7f0a06a7;
    public static final int layoutShimmer =         0x7f0a06a8;
    public static final int layoutSoldOut =         0x7f0a06a9;
    public static final int layoutText =            0x7f0a06aa;
    public static final int layoutTimer =           0x7f0a06ab;
    public static final int layoutViewMore =        0x7f0a06ac;
    public static final int layout_anonymous =      0x7f0a06ad;
    public static final int layout_block =          0x7f0a06ae;
    public static final int layout_button =         0x7f0a06af;
    public static final int layout_centent =        0x7f0a06b0;
    public static final int layout_count =          0x7f0a06b1;
    public static final int layout_first =          0x7f0a06b2;
    public static final int layout_follow =         0x7f0a06b3;
    public static final int layout_follow_click =   0x7f0a06b4;
    public static final int layout_image =          0x7f0a06b5;
    /**
     * layout_image, layout_image_3, layout_image_r and layout_image_r_3 occupy 0x06b5 through
     * 0x06b8 in declaration order, so the _3 suffix does not add three to the value.
     */
    public static final int layout_image_3 =        0x7f0a06b6;
    public static final int layout_image_r =        0x7f0a06b7;
    public static final int layout_image_r_3 =      0x7f0a06b8;
    public static final int layout_info =           0x7f0a06b9;
    public static final int layout_product =        0x7f0a06ba;
    public static final int layout_root =           0x7f0a06bb;
    public static final int layout_second =         0x7f0a06bc;
    public static final int layout_tooltip_stream = 0x7f0a06bd;
    public static final int lbInviter =             0x7f0a06be;
    public static final int lblListHeader =         0x7f0a06bf;
    public static final int lblListItem =           0x7f0a06c0;
    public static final int left =                  0x7f0a06c1;
    /**
     * The digits are part of the name only. left15 is 0x06c2 and left8 is 0x06c3, so the number
     * inside a name does not predict its value or its order.
     */
    public static final int left15 =                0x7f0a06c2;
    public static final int left8 =                 0x7f0a06c3;
    public static final int leftAvatar =            0x7f0a06c4;
    public static final int leftBottom =            0x7f0a06c5;
    public static final int leftDesc =              0x7f0a06c6;
    public static final int leftImage =             0x7f0a06c7;
    /**
     * The leftImage suffixes do not map to offsets. leftImage1 is 0x06c8 and leftImage21 is
     * 0x06ca, only two higher, not twenty. The whole leftImage group, from leftImage at 0x06c7 to
     * leftImage66 at 0x06e1, spans 27 consecutive values.
     */
    public static final int leftImage1 =            0x7f0a06c8;
    public static final int leftImage2 =            0x7f0a06c9;
    public static final int leftImage21 =           0x7f0a06ca;
    public static final int leftImage22 =           0x7f0a06cb;
    public static final int leftImage3 =            0x7f0a06cc;
    public static final int leftImage31 =           0x7f0a06cd;
    public static final int leftImage32 =           0x7f0a06ce;
    public static final int leftImage33 =           0x7f0a06cf;
    public static final int leftImage4 =            0x7f0a06d0;
    public static final int leftImage41 =           0x7f0a06d1;
    public static final int leftImage42 =           0x7f0a06d2;
    public static final int leftImage43 =           0x7f0a06d3;
    public static final int leftImage44 =           0x7f0a06d4;
    public static final int leftImage5 =            0x7f0a06d5;
    public static final int leftImage51 =           0x7f0a06d6;
    public static final int leftImage52 =           0x7f0a06d7;
    public static final int leftImage53 =           0x7f0a06d8;
    public static final int leftImage54 =           0x7f0a06d9;
    public static final int leftImage55 =           0x7f0a06da;
    public static final int leftImage6 =            0x7f0a06db;
    public static final int leftImage61 =           0x7f0a06dc;
    public static final int leftImage62 =           0x7f0a06dd;
    public static final int leftImage63 =           0x7f0a06de;
    public static final int leftImage64 =           0x7f0a06df;
    public static final int leftImage65 =           0x7f0a06e0;
    /**
     * leftImage66 closes the group at 0x06e1. Appending another leftImage field right after it
     * would push leftTitle and every later field up by one.
     */
    public static final int leftImage66 =           0x7f0a06e1;
    public static final int leftTitle =             0x7f0a06e2;
    public static final int leftTitleDesc =         0x7f0a06e3;
    public static final int leftToRight =           0x7f0a06e4;
    public static final int leftTop =               0x7f0a06e5;
    public static final int leftView =              0x7f0a06e6;
    /**
     * left_to_right is 0x06e7 and leftToRight above is 0x06e4, three apart. Both compile anywhere
     * an int is expected, so a wrong pick shows up only as a different number.
     */
    public static final int left_to_right =         0x7f0a06e7;
    public static final int light =                 0x7f0a06e8;
    public static final int likeItem =              0x7f0a06e9;
    public static final int like_id =               0x7f0a06ea;
    public static final int line =                  0x7f0a06eb;
    public static final int line1 =                 0x7f0a06ec;
    /**
     * line3 is 0x06ed, just one above line1 at 0x06ec. A gap in the name suffixes leaves no gap in
     * the values.
     */
    public static final int line3 =                 0x7f0a06ed;
    public static final int lineActiveFis =         0x7f0a06ee;
    public static final int lineAttribute =         0x7f0a06ef;
    public static final int lineBottom =            0x7f0a06f0;
    public static final int lineEdge =              0x7f0a06f1;
    public static final int lineProductItem =       0x7f0a06f2;
    public static final int lineReportBottomSheet = 0x7f0a06f3;
    public static final int lineView =              0x7f0a06f4;
    public static final int lineViewRatingImage =   0x7f0a06f5;
    public static final int line_break =            0x7f0a06f6;
    public static final int line_break_block =      0x7f0a06f7;
    public static final int line_break_block_thin = 0x7f0a06f8;
    public static final int line_top =              0x7f0a06f9;
    public static final int linear =                0x7f0a06fa;
    public static final int linearLayout =          0x7f0a06fb;
    public static final int linearLayout2 =         0x7f0a06fc;
    public static final int linearLayout3 =         0x7f0a06fd;
    public static final int linearOutSlowIn =       0x7f0a06fe;
    public static final int listFollowProduct =     0x7f0a06ff;
    /**
     * A two-digit carry again: 0x06ff + 1 = 0x0700. This field sits at offset 0x700 − 0x5c6 = 314
     * from the first field.
     */
    public static final int listIcon =              0x7f0a0700;
    public static final int listImage =             0x7f0a0701;
    public static final int listImageClaim =        0x7f0a0702;
    public static final int listMode =              0x7f0a0703;
    public static final int listPortal =            0x7f0a0704;
    public static final int listProduct =           0x7f0a0705;
    public static final int listProductRating =     0x7f0a0706;
    public static final int listRelateProduct =     0x7f0a0707;
    public static final int listShop =              0x7f0a0708;
    public static final int listShopInfo =          0x7f0a0709;
    public static final int listStreamToolbar =     0x7f0a070a;
    public static final int listUploadRating =      0x7f0a070b;
    public static final int listView =              0x7f0a070c;
    public static final int listView1 =             0x7f0a070d;
    public static final int list_feed =             0x7f0a070e;
    public static final int list_hotlive =          0x7f0a070f;
    public static final int list_item =             0x7f0a0710;
    public static final int list_upcoming =         0x7f0a0711;
    public static final int live_lay =              0x7f0a0712;
    public static final int ll =                    0x7f0a0713;
    public static final int ll1 =                   0x7f0a0714;
    public static final int ll2 =                   0x7f0a0715;
    public static final int ll3 =                   0x7f0a0716;
    public static final int llAction =              0x7f0a0717;
    public static final int llAdd =                 0x7f0a0718;
    public static final int llAttribute =           0x7f0a0719;
    public static final int llAttributeConfirm =    0x7f0a071a;
    /**
     * llAttributeConfirmV2 is 0x071b, one above llAttributeConfirm at 0x071a. The V2 in the name
     * has no numeric meaning here.
     */
    public static final int llAttributeConfirmV2 =  0x7f0a071b;
    public static final int llAttributeContainer =  0x7f0a071c;
    public static final int llAttributeHeader =     0x7f0a071d;
    public static final int llAttrsContainer =      0x7f0a071e;
    public static final int llAutoSuggestion =      0x7f0a071f;
    public static final int llBackground =          0x7f0a0720;
    public static final int llBadges =              0x7f0a0721;
    public static final int llBar =                 0x7f0a0722;
    public static final int llBaseInfo =            0x7f0a0723;
    public static final int llBaseInfoHidden =      0x7f0a0724;
    public static final int llBottom =              0x7f0a0725;
    public static final int llBottomProduct =       0x7f0a0726;
    public static final int llBottomPromotions =    0x7f0a0727;
    public static final int llBottomSignup =        0x7f0a0728;
    public static final int llBtnProductCategory =  0x7f0a0729;
    public static final int llButton =              0x7f0a072a;
    public static final int llButtonCampaign =      0x7f0a072b;
    public static final int llButtonProductCategory = 0x7f0a072c;
    public static final int llButtonsBox =          0x7f0a072d;
    public static final int llCate3Item =           0x7f0a072e;
    public static final int llCateSearch =          0x7f0a072f;
    public static final int llCateSearchList =      0x7f0a0730;
    /**
     * llCateSearchList1 is 0x0731, directly after llCateSearchList at 0x0730. As with the other
     * numbered names, the suffix and the offset agree only by adjacency.
     */
    public static final int llCateSearchList1 =     0x7f0a0731;
    public static final int llCateSelect =          0x7f0a0732;
    public static final int llCateViewed =          0x7f0a0733;
    public static final int llChatComposeBox =      0x7f0a0734;
    public static final int llChatList =            0x7f0a0735;
    public static final int llChooseDob =           0x7f0a0736;
    public static final int llChooseGenderTitle =   0x7f0a0737;
    public static final int llChooseShipping =      0x7f0a0738;
    public static final int llChooseShippingInfo =  0x7f0a0739;
    public static final int llCoins =               0x7f0a073a;
    public static final int llComboItem =           0x7f0a073b;
    public static final int llComment =             0x7f0a073c;
    public static final int llCommentDetail =       0x7f0a073d;
    public static final int llCommentRating =       0x7f0a073e;
    public static final int llContainer =           0x7f0a073f;
    public static final int llContentWrapper =      0x7f0a0740;
    public static final int llCorrect =             0x7f0a0741;
    public static final int llCover =               0x7f0a0742;
    public static final int llDetailBottom =        0x7f0a0743;
    public static final int llDeviceManageWarning = 0x7f0a0744;
    public static final int llDgsItem =             0x7f0a0745;
    public static final int llDismiss =             0x7f0a0746;
    public static final int llDivider =             0x7f0a0747;
    public static final int llDobTitle =            0x7f0a0748;
    public static final int llEditText =            0x7f0a0749;
    public static final int llEmailTitle =          0x7f0a074a;
    public static final int llEmpty =               0x7f0a074b;
    public static final int llEmptyFavouriteShop =  0x7f0a074c;
    public static final int llEmptyInsurances =     0x7f0a074d;
    public static final int llEndView =             0x7f0a074e;
    public static final int llEventBanner =         0x7f0a074f;
    /**
     * Halfway marker of sorts: 0x0750 − 0x05c6 = 394, so this is the 395th field. Any field
     * removed above it would lower this value by one if the run were kept unbroken.
     */
    public static final int llEvoucherReceiveInfo = 0x7f0a0750;
    public static final int llFavoriteShop =        0x7f0a0751;
    public static final int llFavouriteRating =     0x7f0a0752;
    public static final int llFeedBackParent =      0x7f0a0753;
    public static final int llFilterChoose =        0x7f0a0754;
    public static final int llFilterRoot =          0x7f0a0755;
    public static final int llFisUnSelectedView =   0x7f0a0756;
    public static final int llFisWarning =          0x7f0a0757;
    public static final int llFooter =              0x7f0a0758;
    public static final int llFreeShip =            0x7f0a0759;
    public static final int llGBItems =             0x7f0a075a;
    public static final int llGiftBadge =           0x7f0a075b;
    public static final int llGoodOrderPercentContainer = 0x7f0a075c;
    public static final int llGroup =               0x7f0a075d;
    public static final int llGroupBuyInfo =        0x7f0a075e;
    public static final int llGroupName =           0x7f0a075f;
    public static final int llGroups =              0x7f0a0760;
    public static final int llHeader =              0x7f0a0761;
    public static final int llImage =               0x7f0a0762;
    public static final int llImageAttr =           0x7f0a0763;
    public static final int llImageProduct =        0x7f0a0764;
    public static final int llIncomeMessage =       0x7f0a0765;
    public static final int llIncomeMsg =           0x7f0a0766;
    public static final int llIncomeSide =          0x7f0a0767;
    public static final int llInfo =                0x7f0a0768;
    public static final int llInfoBg =              0x7f0a0769;
    public static final int llInputFullNameTitle =  0x7f0a076a;
    public static final int llInputText =           0x7f0a076b;
    public static final int llInstallment =         0x7f0a076c;
    public static final int llKeyWords =            0x7f0a076d;
    public static final int llLeftInput =           0x7f0a076e;
    /**
     * The four llLimitMoney fields take consecutive values, 0x076f through 0x0772, in the order
     * PrivateOffer, VoucherCashBack, VoucherSendo, VoucherShop.
     */
    public static final int llLimitMoneyPrivateOffer = 0x7f0a076f;
    public static final int llLimitMoneyVoucherCashBack = 0x7f0a0770;
    public static final int llLimitMoneyVoucherSendo = 0x7f0a0771;
    public static final int llLimitMoneyVoucherShop = 0x7f0a0772;
    public static final int llListContract =        0x7f0a0773;
    public static final int llListImage =           0x7f0a0774;
    public static final int llLive =                0x7f0a0775;
    public static final int llLiveStream =          0x7f0a0776;
    public static final int llLocationTitle =       0x7f0a0777;
    public static final int llLotusContainer =      0x7f0a0778;
    public static final int llMainRangeWrapper =    0x7f0a0779;
    public static final int llMainWrapper =         0x7f0a077a;
    public static final int llMaxAmount =           0x7f0a077b;
    public static final int llMediaController =     0x7f0a077c;
    public static final int llMemberRemain =        0x7f0a077d;
    /**
     * llMessComboDiscount (0x077e) and llMessageComboDiscount (0x0780) are two separate fields two
     * apart, despite naming the same words.
     */
    public static final int llMessComboDiscount =   0x7f0a077e;
    public static final int llMessage =             0x7f0a077f;
    public static final int llMessageComboDiscount = 0x7f0a0780;
    public static final int llMessageFailedStatus = 0x7f0a0781;
    public static final int llMessageStatus =       0x7f0a0782;
    public static final int llMoreMenu =            0x7f0a0783;
    public static final int llMyDevice =            0x7f0a0784;
    public static final int llNameTitle =           0x7f0a0785;
    public static final int llNewAttributesContainer = 0x7f0a0786;
    public static final int llNewMessage =          0x7f0a0787;
    public static final int llNumberOrderRating =   0x7f0a0788;
    public static final int llOnBoardingItemContainer = 0x7f0a0789;
    public static final int llOptions =             0x7f0a078a;
    public static final int llOrder =               0x7f0a078b;
    public static final int llOrderIncrement =      0x7f0a078c;
    public static final int llOtherReason =         0x7f0a078d;
    public static final int llOtp =                 0x7f0a078e;
    public static final int llOtpCodeTitle =        0x7f0a078f;
    public static final int llOtpEmpty =            0x7f0a0790;
    public static final int llOutgoMessage =        0x7f0a0791;
    public static final int llOutgoSide =           0x7f0a0792;
    public static final int llOverlayNumber =       0x7f0a0793;
    public static final int llPackageDelivery =     0x7f0a0794;
    public static final int llPackageDiscount =     0x7f0a0795;
    public static final int llParent =              0x7f0a0796;
    public static final int llParentContent =       0x7f0a0797;
    public static final int llParentFilter =        0x7f0a0798;
    public static final int llParentRating =        0x7f0a0799;
    public static final int llParentRatingList =    0x7f0a079a;
    public static final int llParentShop =          0x7f0a079b;
    public static final int llPasswordTitle =       0x7f0a079c;
    public static final int llPhoneTitle =          0x7f0a079d;
    public static final int llPin =                 0x7f0a079e;
    public static final int llPinStatus =           0x7f0a079f;
    public static final int llPopProduct =          0x7f0a07a0;
    public static final int llPrice =               0x7f0a07a1;
    public static final int llPriceBottom =         0x7f0a07a2;
    /**
     * Underscores inside a camel-case name change nothing about the value. llPro_Name is 0x07a3,
     * one above llPriceBottom.
     */
    public static final int llPro_Name =            0x7f0a07a3;
    public static final int llProduct =             0x7f0a07a4;
    public static final int llProductDetail =       0x7f0a07a5;
    public static final int llProductDetailFollow = 0x7f0a07a6;
    public static final int llProductDetailRatingbar = 0x7f0a07a7;
    public static final int llProductItem =         0x7f0a07a8;
    public static final int llProductPath =         0x7f0a07a9;
    public static final int llProductPrice =        0x7f0a07aa;
    public static final int llProductRating =       0x7f0a07ab;
    public static final int llProgressSoldItem =    0x7f0a07ac;
    public static final int llPromoHorizontal =     0x7f0a07ad;
    public static final int llPromotion =           0x7f0a07ae;
    public static final int llQuestionDemo =        0x7f0a07af;
    public static final int llQuestionResult =      0x7f0a07b0;
    public static final int llQuickFilter =         0x7f0a07b1;
    /**
     * Last field and highest value, 0x7f0a07b2, which is 2,131,363,762 in decimal. 0x07b2 − 0x05c6
     * = 0x1ec = 492, so the run holds 493 values. A field appended after this one keeps the run
     * unbroken at 0x7f0a07b3. One inserted earlier would shift every later value by one, and each
     * class using them would need recompiling to see the change.
     */
    public static final int llRating =              0x7f0a07b2;
}
