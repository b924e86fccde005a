/*
 * Publishes named int identifiers as static final fields and nothing else: there are no methods,
 * so callers only read values. The fields come in two kinds that behave differently when code is
 * compiled against them. Those given a literal where they are declared are constant variables,
 * which javac copies into every class that reads them, and reading one of them does not trigger
 * initialization of this class. The blank finals declared first are filled in by the static
 * initializer at the end, so callers fetch them at run time, after the class has initialized. No
 * assignment reads another field, so the values do not depend on the order of the statements.
 */
package unnamed;

/**
 * Marked final so it cannot be subclassed. With no explicit constructor Java still supplies a
 * public no-arg one, but an instance would hold no state, so every use goes through the class
 * name, as in ViewIds6.tvTitle.
 */
public final class ViewIds6 {
    /**
     * First of the blank finals. It has no initializer, so it is not a constant expression: a
     * switch case label or annotation element written as ViewIds6.avatarImage will not compile,
     * and each read is a field access resolved at run time. Its value, 2131361940, comes from the
     * static initializer below, which Java requires to assign it exactly once.
     */
    public static final int avatarImage;

    public static final int avatarName;

    public static final int badgeSponsor;

    /**
     * The bb_bottom_bar fields are split across both kinds, yet their values interleave.
     * appearance_id, background_overlay and color_id get 2131361977 to 2131361979 in the static
     * block. bb_bottom_bar_icon is the literal 2131361980. item_container, outer_container and
     * shadow get 2131361981 to 2131361983, and bb_bottom_bar_title is the literal 2131361984.
     * Stepping through the group by adding 1 therefore crosses between run-time and inlined
     * constants.
     */
    public static final int bb_bottom_bar_appearance_id;

    public static final int bb_bottom_bar_background_overlay;

    public static final int bb_bottom_bar_color_id;

    public static final int bb_bottom_bar_item_container;

    public static final int bb_bottom_bar_outer_container;

    public static final int bb_bottom_bar_shadow;

    public static final int bottomItem;

    /**
     * btnAction, btnAction1 and btnAction2 receive 2131362037, 2131362038 and 2131362039 in that
     * order. The unsuffixed field therefore acts as the first of the three, and btnAction + 2
     * equals btnAction2. No field carries the suffix 0.
     */
    public static final int btnAction;

    public static final int btnAction1;

    public static final int btnAction2;

    public static final int btnView;

    public static final int btn_close;

    public static final int centerBottom;

    /**
     * checkbox and checkboxItem (2131362309 and 2131362310) sit directly below the literal checked
     * (2131362311). Adding 1 to checkboxItem lands on a field that is inlined into callers, not
     * one read at run time.
     */
    public static final int checkbox;

    public static final int checkboxItem;

    public static final int clParent;

    public static final int conditionContainer;

    public static final int containerScrollView;

    public static final int crBar;

    /**
     * The star fields are not ordered by star count; their values follow the names. crbFiveStar is
     * 2131362431, crbFourStar 2131362432, crbOneStar 2131362433, crbRating 2131362435,
     * crbThreeStar 2131362436 and crbTwoStar 2131362437. Deriving a field from a rating n by
     * arithmetic gives wrong results: for example, crbOneStar - 1 is 2131362432, which is
     * crbFourStar.
     */
    public static final int crbFiveStar;

    public static final int crbFourStar;

    public static final int crbOneStar;

    public static final int crbRating;

    public static final int crbThreeStar;

    public static final int crbTwoStar;

    public static final int dialogHeader;

    public static final int divider;

    public static final int edText;

    public static final int edtInput;

    public static final int edtInputVariant;

    public static final int edtSearchInToolBar;

    public static final int etOtpNumber;

    public static final int etSearch;

    public static final int flImagePro;

    public static final int flMinus;

    public static final int flPlus;

    public static final int flRoot;

    /**
     * icon (2131363012), iconButton (2131363015) and iconVoucherRight (2131363020) are assigned in
     * the static block. Their neighbours icon_group (2131363021), icon_only (2131363024) and
     * icon_uri (2131363025) are literals. Names that share a stem can be of either kind, so check
     * the declaration before using one as a case label.
     */
    public static final int icon;

    public static final int iconButton;

    public static final int iconVoucherRight;

    public static final int imageContainer;

    public static final int imgAvatar;

    public static final int imgHasVideo;

    /**
     * imgHunterDeal (2131363084) and the literal iv_hunter_deal (2131363447) differ only in prefix
     * and spelling style but hold different numbers. A lookup must name the exact field, since one
     * never stands in for the other.
     */
    public static final int imgHunterDeal;

    public static final int imgRight;

    public static final int imgStatus;

    public static final int info;

    public static final int ivAddition;

    public static final int ivBack;

    public static final int ivBackground;

    public static final int ivBanner;

    public static final int ivBrandImage;

    public static final int ivBtnIcon;

    public static final int ivDescription;

    public static final int ivEvent;

    public static final int ivFrameImage;

    public static final int ivIcon;

    public static final int ivIconRight;

    public static final int ivImage;

    public static final int ivImageAction;

    public static final int ivImageCategory;

    public static final int ivImageSelect;

    public static final int ivLeft;

    public static final int ivMinus;

    public static final int ivPlus;

    public static final int ivProImage;

    public static final int ivProduct;

    public static final int ivReputationShop;

    public static final int ivRight;

    public static final int ivSearch;

    public static final int ivSenMall;

    public static final int ivSend;

    public static final int ivShop;

    public static final int ivShopLogo;

    public static final int ivTitleFlashSale;

    public static final int ivTopbarZone;

    public static final int ivVideo;

    public static final int lineEdge;

    public static final int llAction;

    /**
     * llBadges (2131363617) and llBottomPromotions (2131363623) bracket the literals llBaseInfo
     * (2131363619) and llBaseInfoHidden (2131363620). Values from both kinds share one number line
     * with gaps between them.
     */
    public static final int llBadges;

    public static final int llBottomPromotions;

    public static final int llEditText;

    public static final int llEmpty;

    public static final int llEventBanner;

    public static final int llParentRating;

    public static final int llParentRatingList;

    /**
     * llPriceBottom is 2131363746, and llProductRating is 2131363755. The literal llProductPrice,
     * 2131363754, falls between them, directly below llProductRating.
     */
    public static final int llPriceBottom;

    public static final int llProductRating;

    public static final int llPromotion;

    public static final int llRoot;

    public static final int llRootRight;

    public static final int llSale;

    public static final int llShop;

    public static final int llSnackbarView;

    public static final int llTime;

    public static final int llView;

    /**
     * parentLoading (2131364225) is a blank final. parent (2131364218), parentPanel (2131364226)
     * and parentRelative (2131364228) are literals, so parentLoading + 1 equals parentPanel.
     */
    public static final int parentLoading;

    /**
     * proName (2131364313) and pro_name (2131364317) differ only by an underscore and case, yet
     * map to different ints. Code must use the exact spelling to get the intended value.
     */
    public static final int proName;

    public static final int pro_name;

    /**
     * progress1 to progress5 are consecutive: 2131364349, 2131364350, 2131364351, 2131364352 and
     * 2131364353. So progressN equals progress1 + (N - 1) for N from 1 to 5. Going one further,
     * progress1 + 5 gives 2131364354, which is progressBar, not a sixth progress field.
     */
    public static final int progress1;

    public static final int progress2;

    public static final int progress3;

    public static final int progress4;

    public static final int progress5;

    /**
     * progressBar (2131364354, assigned in the static block) and the literal progress_bar
     * (2131364358) differ only in spelling style. The literal is followed by progress_circular
     * (2131364359) and progress_horizontal (2131364360).
     */
    public static final int progressBar;

    public static final int radioButton;

    public static final int rightContainer;

    public static final int rlFlashSale;

    public static final int rlFptZone;

    public static final int rlIconShop;

    public static final int rlMinorInfo;

    public static final int rlProPrice;

    public static final int rlProgressBar;

    /**
     * rlRoot is 2131364619, and the literal rlRoot2 is 2131364620, exactly one higher. Only the
     * second is a compile-time constant.
     */
    public static final int rlRoot;

    public static final int rlEvreVex;

    public static final int rlShop;

    public static final int rlShopName;

    public static final int rlSupportSold;

    public static final int rlSupportingRating;

    public static final int rlSupportingText;

    public static final int rlToolbarText;

    public static final int rlToolbarTop;

    public static final int rlTop;

    public static final int sddsBadgeNumber;

    /**
     * The one field in this leading run that has a literal at its declaration. That makes it a
     * constant variable: callers hold a copy of 2131364884, and it is not assigned in the static
     * block. Its neighbours sddsBadgeNumber (2131364857) and sddsCategoryInSearch (2131364885) are
     * blank finals read at run time.
     */
    public static final int sddsButtonOk = 2131364884;

    public static final int sddsCategoryInSearch;

    public static final int sddsDividerLine;

    public static final int sddsFieldKeyboard;

    public static final int sddsListRegularRow02;

    public static final int sddsListRegularRow03;

    public static final int sddsMenuItem;

    public static final int sddsNavSearchDefault;

    public static final int sddsNavToolbar;

    public static final int sddsShopName;

    public static final int sddsToolbar;

    /**
     * shop_name (2131365037), sddsShopName (2131364927), txtShopName (2131366330) and tvShop
     * (2131365887) all hold different values. No two of these names are aliases of one another.
     */
    public static final int shop_name;

    public static final int space;

    public static final int spaceForTitle;

    public static final int spacer;

    public static final int statusbar;

    public static final int stvErrorMessage;

    public static final int stvTitle;

    public static final int textAvatar;

    /**
     * title (2131365338) is a blank final. The literal titleDividerNoCustom (2131365339) is one
     * higher, and title_template (2131365345) follows shortly after.
     */
    public static final int title;

    public static final int toastIcon;

    public static final int toastText;

    public static final int tvAction;

    public static final int tvActionRight;

    public static final int tvAdditionInfo;

    public static final int tvAddress;

    public static final int tvBadge;

    public static final int tvBtnWide;

    public static final int tvCategory;

    public static final int tvContent;

    /**
     * tvDecs (2131365531), tvDes (2131365538) and tvDesc (2131365539) are three separate constants
     * with close spellings. The last two are adjacent in value, so a one-letter slip in the name
     * silently yields a different but valid number.
     */
    public static final int tvDecs;

    public static final int tvDes;

    public static final int tvDesc;

    public static final int tvDetailVoucher;

    public static final int tvDiscount;

    public static final int tvDiscountLabel;

    public static final int tvDiscountPercent;

    /**
     * tvHour (2131365631), tvMinute (2131365689) and tvSecond (2131365860) are far apart. A time
     * field cannot be derived from another by a fixed offset.
     */
    public static final int tvHour;

    /**
     * tvLabel1, tvLabel2 and tvLabel3 are consecutive (2131365653, 2131365654, 2131365655), so
     * tvLabel1 + (n - 1) gives tvLabeln for n from 1 to 3.
     */
    public static final int tvLabel1;

    public static final int tvLabel2;

    public static final int tvLabel3;

    public static final int tvLeft;

    public static final int tvLocation;

    public static final int tvMessageDescription;

    public static final int tvMessageTitle;

    public static final int tvMinorInfo;

    public static final int tvMinute;

    /**
     * tvName is 2131365698, while the literal tv_name is 2131366134. The two spellings refer to
     * unrelated numbers.
     */
    public static final int tvName;

    public static final int tvNumOfUse;

    public static final int tvOrderCount;

    public static final int tvOriginPrice;

    public static final int tvPercent;

    public static final int tvPrice;

    public static final int tvPriceTotal;

    public static final int tvProFinalPrice;

    public static final int tvProPrice;

    public static final int tvProductFinalPrice;

    public static final int tvProductName;

    public static final int tvProductPrice;

    public static final int tvProductQuantityDiscount;

    public static final int tvPromotionPrice;

    public static final int tvQuantity;

    public static final int tvRatingPercent;

    public static final int tvRight;

    public static final int tvSecond;

    public static final int tvShop;

    public static final int tvShopAlias;

    public static final int tvSponsor;

    public static final int tvStoreName;

    public static final int tvText;

    public static final int tvTime;

    /**
     * tvTitle (2131365977), tv_title (2131366152) and title (2131365338) are three distinct
     * values. Picking the wrong spelling still compiles and simply yields another identifier.
     */
    public static final int tvTitle;

    public static final int tvTitleFlashSale;

    public static final int tvTitleSelect;

    public static final int tvTitleStarRating;

    public static final int tvToolbarText;

    /**
     * tvValue1, tvValue2 and tvValue3 are consecutive (2131366078 to 2131366080). They are
     * separate from the tvLabel run, so tvValueN - tvLabelN is 425 for each N.
     */
    public static final int tvValue1;

    public static final int tvValue2;

    public static final int tvValue3;

    public static final int tvVoucherBadge;

    public static final int tvVoucherCode;

    public static final int tvVoucherTitle;

    public static final int tvVoucherValue;

    public static final int tvWillSale;

    /**
     * tv_content (2131366112) and tvContent (2131365495) differ by 617 despite naming the same
     * word. Neither is a compile-time constant, so both are read at run time.
     */
    public static final int tv_content;

    public static final int tv_title;

    public static final int txtInfoLeft;

    public static final int txtInfoRight;

    public static final int txtInfoSold;

    public static final int txtRatingPercent;

    public static final int txtRemainProduct;

    public static final int txtShopName;

    public static final int txtTitleTextFieldVariant;

    public static final int txtTopBarZone;

    public static final int txtTotalRating;

    public static final int txtWalletBalance;

    public static final int txtWarehouse;

    public static final int vOutline;

    public static final int vOverlay;

    public static final int v_top_margin_name;

    /**
     * voucherCartContainer (2131366579), voucherCartLeft (2131366581) and voucherCartRight
     * (2131366583) are set in the static block. The literal voucherCartContainerMinimal
     * (2131366580) sits between the first two.
     */
    public static final int voucherCartContainer;

    public static final int voucherCartLeft;

    public static final int voucherCartRight;

    /**
     * Start of the literal-initialized fields. Each one is a constant variable, so changing a
     * number here has no effect on already-compiled callers until they are rebuilt. At 2131361793,
     * BOLD is the smallest value in the class, and zero_corner_chip at 2131366657 is the largest,
     * a span of 4864. The values skip many numbers, for example none between BOTTOM_START
     * (2131361795) and ITALIC (2131361807).
     */
    public static final int BOLD = 2131361793;

    public static final int BOTTOM_END = 2131361794;

    public static final int BOTTOM_START = 2131361795;

    /**
     * ITALIC (2131361807) and italic (2131363173) differ only in case but are distinct values. The
     * same holds for the other upper-case names such as BOLD and REGULAR, which do not share
     * values with similarly named lower-case fields.
     */
    public static final int ITALIC = 2131361807;

    public static final int MEDIUM = 2131361809;

    public static final int NO_DEBUG = 2131361811;

    public static final int REGULAR = 2131361812;

    public static final int SHOW_ALL = 2131361814;

    public static final int SHOW_PATH = 2131361815;

    public static final int SHOW_PROGRESS = 2131361816;

    public static final int TOP_END = 2131361822;

    public static final int TOP_START = 2131361823;

    public static final int accelerate = 2131361826;

    /**
     * Directly below accessibility_custom_action_0. Its value, 2131361828, is one less than that
     * field's, so it is not part of the numbered run.
     */
    public static final int accessibility_action_clickable_span = 2131361828;

    /**
     * The 32 custom action fields occupy 2131361829 to 2131361860 without gaps, but in the text
     * order of their suffixes: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. So
     * accessibility_custom_action_0 + n is not the field for n. For n = 2 it gives 2131361831,
     * which is accessibility_custom_action_10, while accessibility_custom_action_2 is 2131361841.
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

    public static final int action0 = 2131361863;

    public static final int action_bar = 2131361865;

    public static final int action_bar_activity_content = 2131361866;

    public static final int action_bar_container = 2131361867;

    public static final int action_bar_root = 2131361868;

    public static final int action_bar_spinner = 2131361869;

    public static final int action_bar_subtitle = 2131361870;

    public static final int action_bar_title = 2131361871;

    public static final int action_container = 2131361875;

    public static final int action_context_bar = 2131361876;

    public static final int action_divider = 2131361877;

    public static final int action_image = 2131361882;

    public static final int action_menu_divider = 2131361883;

    public static final int action_menu_presenter = 2131361884;

    public static final int action_mode_bar = 2131361885;

    public static final int action_mode_bar_stub = 2131361886;

    public static final int action_mode_close_button = 2131361887;

    public static final int action_text = 2131361890;

    public static final int actionbar_cart = 2131361891;

    public static final int actions = 2131361896;

    public static final int activity_chooser_view_content = 2131361898;

    public static final int add = 2131361899;

    public static final int adjust_height = 2131361902;

    public static final int adjust_width = 2131361903;

    public static final int alertTitle = 2131361907;

    public static final int aligned = 2131361909;

    public static final int all = 2131361910;

    public static final int animateToEnd = 2131361919;

    public static final int animateToStart = 2131361920;

    public static final int appbar_layout = 2131361926;

    public static final int asConfigured = 2131361929;

    public static final int async = 2131361930;

    public static final int auto = 2131361933;

    public static final int autoComplete = 2131361934;

    public static final int autoCompleteToEnd = 2131361935;

    public static final int autoCompleteToStart = 2131361936;

    public static final int badge_home = 2131361964;

    public static final int balloon = 2131361965;

    public static final int balloon_arrow = 2131361966;

    public static final int balloon_background = 2131361967;

    public static final int balloon_content = 2131361968;

    public static final int balloon_detail = 2131361969;

    public static final int balloon_icon = 2131361970;

    public static final int balloon_text = 2131361971;

    public static final int barrier = 2131361974;

    public static final int baseline = 2131361976;

    /**
     * As a literal, 2131361980 is copied into every caller. A switch on bottom-bar ids can use
     * this field and bb_bottom_bar_title as case labels, but not the other bb_bottom_bar fields,
     * which are assigned in the static block.
     */
    public static final int bb_bottom_bar_icon = 2131361980;

    public static final int bb_bottom_bar_title = 2131361984;

    public static final int blocking = 2131361992;

    public static final int bottom = 2131361997;

    public static final int bounce = 2131362010;

    public static final int btn = 2131362035;

    public static final int btnApply = 2131362046;

    public static final int btnBack = 2131362050;

    public static final int btnCancel = 2131362062;

    public static final int btnCateInSearch = 2131362066;

    public static final int btnClear = 2131362073;

    public static final int btnConfirm = 2131362081;

    /**
     * btnOK (2131362138), btn_ok (2131362219) and sddsButtonOk (2131364884) are three unrelated
     * values. All three are literals, so each can serve as a case label, and the compiler rejects
     * duplicate case labels only if two of them were ever given the same number.
     */
    public static final int btnOK = 2131362138;

    public static final int btnSave = 2131362164;

    public static final int btn_cancel = 2131362208;

    public static final int btn_ok = 2131362219;

    public static final int buttonPanel = 2131362232;

    public static final int cancel_action = 2131362252;

    public static final int cancel_button = 2131362254;

    public static final int cdlDialog = 2131362279;

    public static final int center = 2131362280;

    public static final int center_horizontal = 2131362285;

    public static final int center_vertical = 2131362287;

    public static final int chain = 2131362289;

    public static final int checked = 2131362311;

    public static final int chip = 2131362316;

    /**
     * chip, chip1, chip2 and chip3 run consecutively from 2131362316 to 2131362319, so chip + n
     * equals chipn for n from 1 to 3. One further, 2131362320, is chip_group.
     */
    public static final int chip1 = 2131362317;

    public static final int chip2 = 2131362318;

    public static final int chip3 = 2131362319;

    public static final int chip_group = 2131362320;

    public static final int chronometer = 2131362321;

    public static final int circle_center = 2131362323;

    public static final int clear_text = 2131362356;

    public static final int clip_horizontal = 2131362357;

    public static final int clip_vertical = 2131362358;

    public static final int clockwise = 2131362359;

    public static final int color_picker_checkmark = 2131362372;

    public static final int color_picker_swatch = 2131362373;

    public static final int confirm_button = 2131362392;

    public static final int contact = 2131362398;

    public static final int container = 2131362399;

    public static final int content = 2131362405;

    public static final int contentPanel = 2131362406;

    public static final int contiguous = 2131362412;

    public static final int coordinator = 2131362417;

    public static final int cos = 2131362421;

    public static final int counterclockwise = 2131362423;

    public static final int crash_reporting_present = 2131362430;

    public static final int custom = 2131362465;

    public static final int customPanel = 2131362466;

    public static final int cut = 2131362468;

    public static final int dark = 2131362480;

    public static final int dataBinding = 2131362483;

    public static final int date = 2131362484;

    public static final int date_picker_actions = 2131362485;

    public static final int decelerate = 2131362493;

    public static final int decelerateAndComplete = 2131362494;

    public static final int decor_content_parent = 2131362495;

    public static final int default_activity_button = 2131362497;

    public static final int deltaRelative = 2131362502;

    public static final int demote_common_words = 2131362503;

    public static final int demote_rfc822_hostnames = 2131362504;

    public static final int design_bottom_sheet = 2131362507;

    public static final int design_menu_item_action_area = 2131362508;

    public static final int design_menu_item_action_area_stub = 2131362509;

    public static final int design_menu_item_text = 2131362510;

    public static final int design_navigation_view = 2131362511;

    public static final int disjoint = 2131362531;

    public static final int dragDown = 2131362545;

    public static final int dragEnd = 2131362546;

    public static final int dragLeft = 2131362548;

    public static final int dragRight = 2131362549;

    public static final int dragStart = 2131362550;

    public static final int dragUp = 2131362551;

    public static final int dropdown_menu = 2131362560;

    public static final int easeIn = 2131362563;

    public static final int easeInOut = 2131362564;

    public static final int easeOut = 2131362565;

    public static final int edit_query = 2131362571;

    public static final int edtJsonMockFirebase = 2131362586;

    public static final int elastic = 2131362603;

    public static final int email = 2131362604;

    public static final int end = 2131362616;

    public static final int endToStart = 2131362618;

    public static final int end_padder = 2131362619;

    public static final int expand_activities_button = 2131362690;

    public static final int expanded_menu = 2131362693;

    public static final int fab_label = 2131362696;

    public static final int fade = 2131362697;

    public static final int fill = 2131362706;

    public static final int fill_horizontal = 2131362708;

    public static final int fill_vertical = 2131362709;

    public static final int filled = 2131362710;

    public static final int fixed = 2131362735;

    public static final int flip = 2131362799;

    public static final int floating = 2131362800;

    public static final int forever = 2131362812;

    public static final int fragment_container_view_tag = 2131362851;

    public static final int ghost_view = 2131362879;

    public static final int ghost_view_holder = 2131362880;

    public static final int glide_custom_view_target_tag = 2131362897;

    public static final int gone = 2131362900;

    public static final int group_divider = 2131362936;

    public static final int guideline = 2131362939;

    public static final int guideline6 = 2131362945;

    public static final int header_title = 2131362961;

    public static final int header_view = 2131362962;

    public static final int home = 2131362970;

    public static final int honorRequest = 2131362972;

    public static final int horizontal = 2131362973;

    public static final int horizontalScroll = 2131362974;

    public static final int html = 2131362978;

    public static final int hybrid = 2131362979;

    public static final int ibClearSearch = 2131362980;

    public static final int icon_group = 2131363021;

    public static final int icon_only = 2131363024;

    public static final int icon_uri = 2131363025;

    public static final int ignore = 2131363029;

    public static final int ignoreRequest = 2131363030;

    public static final int image = 2131363031;

    public static final int image_view = 2131363048;

    public static final int index_entity_types = 2131363151;

    public static final int instant_message = 2131363162;

    public static final int intent_action = 2131363164;

    public static final int intent_activity = 2131363165;

    public static final int intent_data = 2131363166;

    public static final int intent_data_id = 2131363167;

    public static final int intent_extra_data = 2131363168;

    public static final int invisible = 2131363171;

    public static final int inward = 2131363172;

    public static final int italic = 2131363173;

    public static final int item_touch_helper_previous_elevation = 2131363180;

    public static final int iv_hunter_deal = 2131363447;

    public static final int jumpToEnd = 2131363462;

    public static final int jumpToStart = 2131363463;

    public static final int labeled = 2131363467;

    public static final int large_icon_uri = 2131363469;

    public static final int layout = 2131363473;

    public static final int left = 2131363521;

    public static final int leftBottom = 2131363525;

    public static final int leftToRight = 2131363556;

    public static final int leftTop = 2131363557;

    public static final int light = 2131363560;

    /**
     * line1 is 2131363564 and line3 is 2131363565. No line2 field is declared, so line1 + 1 gives
     * line3.
     */
    public static final int line1 = 2131363564;

    public static final int line3 = 2131363565;

    public static final int linear = 2131363578;

    public static final int listMode = 2131363587;

    public static final int listView = 2131363596;

    public static final int list_item = 2131363600;

    public static final int llBaseInfo = 2131363619;

    public static final int llBaseInfoHidden = 2131363620;

    public static final int llProductPrice = 2131363754;

    public static final int ll_container = 2131363851;

    public static final int main = 2131363978;

    public static final int masked = 2131363985;

    public static final int match_global_nicknames = 2131363986;

    /**
     * The material_ fields from material_clock_display (2131363989) to material_value_index
     * (2131364007) form a gap-free run of 19 values. A range check between those two ends matches
     * exactly these fields.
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

    public static final int media_actions = 2131364055;

    public static final int menu_camera = 2131364061;

    public static final int menu_done = 2131364062;

    public static final int message = 2131364065;

    public static final int middle = 2131364070;

    public static final int mini = 2131364071;

    public static final int month_grid = 2131364075;

    public static final int month_navigation_bar = 2131364076;

    public static final int month_navigation_fragment_toggle = 2131364077;

    public static final int month_navigation_next = 2131364078;

    public static final int month_navigation_previous = 2131364079;

    public static final int month_title = 2131364080;

    public static final int motion_base = 2131364081;

    /**
     * The mtrl_ fields occupy 2131364087 to 2131364109 with no gaps, 23 values in name order. A
     * test such as id >= mtrl_anchor_parent && id <= mtrl_view_tag_bottom_padding covers exactly
     * this group.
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

    public static final int navigation_header_container = 2131364119;

    public static final int none = 2131364147;

    public static final int normal = 2131364148;

    public static final int notification_background = 2131364160;

    public static final int notification_main_column = 2131364161;

    public static final int notification_main_column_container = 2131364162;

    public static final int off = 2131364169;

    public static final int omnibox_title_section = 2131364171;

    public static final int omnibox_url_section = 2131364172;

    public static final int on = 2131364173;

    public static final int onAttachStateChangeListener = 2131364174;

    public static final int onDateChanged = 2131364175;

    public static final int outline = 2131364204;

    public static final int outward = 2131364206;

    public static final int packed = 2131364212;

    public static final int parallax = 2131364217;

    /**
     * parent (2131364218) sits below the blank final parentLoading (2131364225). parentPanel
     * (2131364226) follows it directly and parentRelative (2131364228) shortly after, so the
     * parent-named fields mix both kinds.
     */
    public static final int parent = 2131364218;

    public static final int parentPanel = 2131364226;

    public static final int parentRelative = 2131364228;

    public static final int parent_matrix = 2131364232;

    public static final int password_toggle = 2131364236;

    public static final int path = 2131364237;

    public static final int pathRelative = 2131364238;

    public static final int percent = 2131364262;

    public static final int pin = 2131364269;

    /**
     * The eight place_autocomplete_ fields are consecutive, from 2131364270 to 2131364277, in name
     * order.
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

    /**
     * progress_bar, progress_circular and progress_horizontal are consecutive (2131364358 to
     * 2131364360). They are four above progressBar, which shares the stem but is assigned in the
     * static block.
     */
    public static final int progress_bar = 2131364358;

    public static final int progress_circular = 2131364359;

    public static final int progress_horizontal = 2131364360;

    public static final int questionInclude = 2131364367;

    public static final int radio = 2131364371;

    public static final int rcvVouchers = 2131364417;

    public static final int rectangles = 2131364424;

    public static final int recyclerView = 2131364430;

    public static final int reverseSawtooth = 2131364458;

    public static final int rfc822 = 2131364459;

    public static final int right = 2131364461;

    public static final int rightBottom = 2131364464;

    public static final int rightToLeft = 2131364496;

    public static final int rightTop = 2131364497;

    public static final int right_icon = 2131364499;

    public static final int right_side = 2131364500;

    public static final int ripple = 2131364503;

    public static final int rlRoot2 = 2131364620;

    public static final int rvBenefit = 2131364721;

    public static final int rvDeliveryBlock = 2131364737;

    public static final int rvDiscounts = 2131364742;

    public static final int satellite = 2131364834;

    public static final int save_non_transition_alpha = 2131364835;

    public static final int save_overlay_view = 2131364836;

    public static final int sawtooth = 2131364837;

    public static final int scale = 2131364838;

    public static final int screen = 2131364842;

    public static final int scrollIndicatorDown = 2131364845;

    public static final int scrollIndicatorUp = 2131364846;

    public static final int scrollView = 2131364847;

    public static final int scrollable = 2131364849;

    public static final int search_badge = 2131364950;

    public static final int search_bar = 2131364951;

    public static final int search_button = 2131364955;

    public static final int search_close_btn = 2131364956;

    public static final int search_edit_frame = 2131364957;

    public static final int search_go_btn = 2131364958;

    public static final int search_mag_icon = 2131364960;

    public static final int search_plate = 2131364961;

    public static final int search_src_text = 2131364962;

    public static final int search_voice_btn = 2131364970;

    public static final int select_dialog_listview = 2131364979;

    public static final int selected = 2131364980;

    public static final int selection_type = 2131364983;

    public static final int shortcut = 2131365039;

    public static final int sin = 2131365046;

    public static final int slide = 2131365070;

    public static final int snackbar_action = 2131365084;

    public static final int snackbar_text = 2131365085;

    public static final int special_effects_controller_view_tag = 2131365100;

    public static final int spline = 2131365104;

    public static final int split_action_bar = 2131365105;

    public static final int spread = 2131365111;

    public static final int spread_inside = 2131365112;

    public static final int square = 2131365113;

    public static final int src_atop = 2131365115;

    public static final int src_in = 2131365116;

    public static final int src_over = 2131365117;

    public static final int standard = 2131365119;

    public static final int start = 2131365121;

    public static final int startHorizontal = 2131365122;

    public static final int startToEnd = 2131365124;

    public static final int startVertical = 2131365125;

    public static final int staticLayout = 2131365126;

    public static final int staticPostLayout = 2131365127;

    public static final int status_bar_latest_event_content = 2131365131;

    public static final int stop = 2131365134;

    public static final int stretch = 2131365135;

    public static final int submenuarrow = 2131365217;

    public static final int submit_area = 2131365219;

    public static final int tabMode = 2131365250;

    /**
     * The tag_ fields run from 2131365259 to 2131365271 without gaps, 13 values in name order.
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

    public static final int test_checkbox_android_button_tint = 2131365279;

    public static final int test_checkbox_app_button_tint = 2131365280;

    public static final int test_radiobutton_android_button_tint = 2131365281;

    public static final int test_radiobutton_app_button_tint = 2131365282;

    /**
     * text, text1 and text2 are consecutive (2131365283 to 2131365285). The next number,
     * 2131365286, belongs to the blank final textAvatar, so text2 + 1 leaves the literal group.
     */
    public static final int text = 2131365283;

    public static final int text1 = 2131365284;

    public static final int text2 = 2131365285;

    public static final int textSpacerNoButtons = 2131365290;

    public static final int textSpacerNoTitle = 2131365291;

    public static final int textWatcher = 2131365301;

    public static final int text_input_end_icon = 2131365310;

    public static final int text_input_error_icon = 2131365311;

    public static final int text_input_start_icon = 2131365312;

    public static final int textinput_counter = 2131365321;

    /**
     * textinput_counter through textinput_suffix_text are consecutive (2131365321 to 2131365326).
     * They are distinct from the text_input_ icons, which sit at 2131365310 to 2131365312.
     */
    public static final int textinput_error = 2131365322;

    public static final int textinput_helper_text = 2131365323;

    public static final int textinput_placeholder = 2131365324;

    public static final int textinput_prefix_text = 2131365325;

    public static final int textinput_suffix_text = 2131365326;

    public static final int thing_proto = 2131365331;

    public static final int time = 2131365334;

    public static final int titleDividerNoCustom = 2131365339;

    public static final int title_template = 2131365345;

    public static final int toast_type = 2131365355;

    public static final int toolbar = 2131365360;

    public static final int top = 2131365370;

    public static final int topPanel = 2131365374;

    public static final int touch_outside = 2131365387;

    /**
     * The five transition_ fields are consecutive, 2131365390 to 2131365394, in name order.
     */
    public static final int transition_current_scene = 2131365390;

    public static final int transition_layout_save = 2131365391;

    public static final int transition_position = 2131365392;

    public static final int transition_scene_layoutid_cache = 2131365393;

    public static final int transition_transform = 2131365394;

    public static final int triangle = 2131365397;

    /**
     * tvMessage (2131365682) is a literal. tvMessageDescription (2131365683) and tvMessageTitle
     * (2131365686), set in the static block, follow it closely in value.
     */
    public static final int tvMessage = 2131365682;

    public static final int tvTotalTitle = 2131366053;

    public static final int tv_empty_images = 2131366118;

    /**
     * tv_name (2131366134) and tv_number (2131366136) are two apart. tv_name has no relation to
     * tvName (2131365698).
     */
    public static final int tv_name = 2131366134;

    public static final int tv_number = 2131366136;

    public static final int txtCount = 2131366226;

    public static final int txtCurl = 2131366230;

    public static final int txtId = 2131366245;

    public static final int txtPromotion = 2131366302;

    public static final int txtResponseBody = 2131366318;

    public static final int txtResponseCode = 2131366319;

    public static final int txtView = 2131366372;

    public static final int txt_attr_size = 2131366384;

    public static final int txt_color_picker_swatch = 2131366385;

    public static final int txt_message = 2131366393;

    public static final int unchecked = 2131366412;

    public static final int uniform = 2131366415;

    public static final int unlabeled = 2131366417;

    public static final int up = 2131366420;

    public static final int url = 2131366424;

    public static final int vBackground = 2131366435;

    public static final int vDivider = 2131366446;

    public static final int vExtraView = 2131366449;

    public static final int vertical = 2131366503;

    public static final int view_alpha = 2131366552;

    public static final int view_offset_helper = 2131366563;

    public static final int view_tree_lifecycle_owner = 2131366568;

    public static final int view_tree_saved_state_registry_owner = 2131366569;

    public static final int view_tree_view_model_store_owner = 2131366570;

    public static final int visible = 2131366572;

    public static final int visible_removing_fragment_view_tag = 2131366573;

    /**
     * Literal between the blank finals voucherCartContainer (2131366579) and voucherCartLeft
     * (2131366581). Of the four voucherCart fields, it is the only one usable as a case label.
     */
    public static final int voucherCartContainerMinimal = 2131366580;

    public static final int webView = 2131366611;

    public static final int wide = 2131366616;

    public static final int withinBounds = 2131366628;

    public static final int wrap = 2131366631;

    public static final int wrap_content = 2131366632;

    /**
     * Largest value in the class. Integer.MAX_VALUE is 2147483647, which is only 16116990 above
     * it. Adding an offset larger than that to any field here overflows int and wraps to a
     * negative number.
     */
    public static final int zero_corner_chip = 2131366657;

    static {
        // Runs once, when the class is first initialized, for example on the first read of
        // avatarImage. Each statement stores a literal and reads no field, so reordering the
        // statements leaves every value unchanged. Java requires every blank final above to be
        // assigned exactly once here: a missing or repeated assignment is a compile error.
        avatarImage = 2131361940;
        avatarName = 2131361942;
        badgeSponsor = 2131361963;
        bb_bottom_bar_appearance_id = 2131361977;
        bb_bottom_bar_background_overlay = 2131361978;
        bb_bottom_bar_color_id = 2131361979;
        bb_bottom_bar_item_container = 2131361981;
        bb_bottom_bar_outer_container = 2131361982;
        bb_bottom_bar_shadow = 2131361983;
        bottomItem = 2131362001;
        btnAction = 2131362037;
        btnAction1 = 2131362038;
        btnAction2 = 2131362039;
        btnView = 2131362197;
        btn_close = 2131362211;
        centerBottom = 2131362281;
        checkbox = 2131362309;
        checkboxItem = 2131362310;
        clParent = 2131362347;
        conditionContainer = 2131362388;
        containerScrollView = 2131362402;
        crBar = 2131362426;
        crbFiveStar = 2131362431;
        crbFourStar = 2131362432;
        crbOneStar = 2131362433;
        crbRating = 2131362435;
        crbThreeStar = 2131362436;
        crbTwoStar = 2131362437;
        dialogHeader = 2131362517;
        divider = 2131362535;
        edText = 2131362566;
        edtInput = 2131362580;
        edtInputVariant = 2131362585;
        edtSearchInToolBar = 2131362597;
        etOtpNumber = 2131362644;
        etSearch = 2131362646;
        flImagePro = 2131362763;
        flMinus = 2131362769;
        flPlus = 2131362779;
        flRoot = 2131362784;
        icon = 2131363012;
        iconButton = 2131363015;
        iconVoucherRight = 2131363020;
        imageContainer = 2131363038;
        imgAvatar = 2131363056;
        imgHasVideo = 2131363081;
        imgHunterDeal = 2131363084;
        imgRight = 2131363104;
        imgStatus = 2131363111;
        info = 2131363155;
        ivAddition = 2131363199;
        ivBack = 2131363215;
        ivBackground = 2131363218;
        ivBanner = 2131363224;
        ivBrandImage = 2131363235;
        ivBtnIcon = 2131363239;
        ivDescription = 2131363261;
        ivEvent = 2131363280;
        ivFrameImage = 2131363297;
        ivIcon = 2131363308;
        ivIconRight = 2131363319;
        ivImage = 2131363325;
        ivImageAction = 2131363326;
        ivImageCategory = 2131363327;
        ivImageSelect = 2131363329;
        ivLeft = 2131363340;
        ivMinus = 2131363347;
        ivPlus = 2131363362;
        ivProImage = 2131363365;
        ivProduct = 2131363366;
        ivReputationShop = 2131363384;
        ivRight = 2131363388;
        ivSearch = 2131363394;
        ivSenMall = 2131363398;
        ivSend = 2131363401;
        ivShop = 2131363411;
        ivShopLogo = 2131363416;
        ivTitleFlashSale = 2131363428;
        ivTopbarZone = 2131363430;
        ivVideo = 2131363434;
        lineEdge = 2131363569;
        llAction = 2131363607;
        llBadges = 2131363617;
        llBottomPromotions = 2131363623;
        llEditText = 2131363657;
        llEmpty = 2131363659;
        llEventBanner = 2131363663;
        llParentRating = 2131363737;
        llParentRatingList = 2131363738;
        llPriceBottom = 2131363746;
        llProductRating = 2131363755;
        llPromotion = 2131363758;
        llRoot = 2131363780;
        llRootRight = 2131363781;
        llSale = 2131363785;
        llShop = 2131363793;
        llSnackbarView = 2131363803;
        llTime = 2131363827;
        llView = 2131363840;
        parentLoading = 2131364225;
        proName = 2131364313;
        pro_name = 2131364317;
        progress1 = 2131364349;
        progress2 = 2131364350;
        progress3 = 2131364351;
        progress4 = 2131364352;
        progress5 = 2131364353;
        progressBar = 2131364354;
        radioButton = 2131364372;
        rightContainer = 2131364465;
        rlFlashSale = 2131364558;
        rlFptZone = 2131364560;
        rlIconShop = 2131364563;
        rlMinorInfo = 2131364584;
        rlProPrice = 2131364609;
        rlProgressBar = 2131364613;
        rlRoot = 2131364619;
        rlEvreVex = 2131364637;
        rlShop = 2131364649;
        rlShopName = 2131364651;
        rlSupportSold = 2131364656;
        rlSupportingRating = 2131364657;
        rlSupportingText = 2131364658;
        rlToolbarText = 2131364661;
        rlToolbarTop = 2131364663;
        rlTop = 2131364666;
        sddsBadgeNumber = 2131364857;
        // sddsButtonOk is not assigned here because it already has its literal, 2131364884, one
        // below this value. Assigning it again would not compile.
        sddsCategoryInSearch = 2131364885;
        sddsDividerLine = 2131364892;
        sddsFieldKeyboard = 2131364897;
        sddsListRegularRow02 = 2131364901;
        sddsListRegularRow03 = 2131364902;
        sddsMenuItem = 2131364904;
        sddsNavSearchDefault = 2131364905;
        sddsNavToolbar = 2131364908;
        sddsShopName = 2131364927;
        sddsToolbar = 2131364944;
        shop_name = 2131365037;
        space = 2131365093;
        spaceForTitle = 2131365094;
        spacer = 2131365098;
        statusbar = 2131365132;
        stvErrorMessage = 2131365154;
        stvTitle = 2131365192;
        // textAvatar is 2131365286, one above the literal text2, so a run starting at text
        // continues into a field of the other kind.
        textAvatar = 2131365286;
        title = 2131365338;
        toastIcon = 2131365349;
        toastText = 2131365351;
        tvAction = 2131365406;
        tvActionRight = 2131365407;
        tvAdditionInfo = 2131365413;
        tvAddress = 2131365414;
        tvBadge = 2131365436;
        tvBtnWide = 2131365448;
        tvCategory = 2131365461;
        tvContent = 2131365495;
        tvDecs = 2131365531;
        tvDes = 2131365538;
        tvDesc = 2131365539;
        tvDetailVoucher = 2131365545;
        tvDiscount = 2131365555;
        tvDiscountLabel = 2131365557;
        tvDiscountPercent = 2131365558;
        tvHour = 2131365631;
        tvLabel1 = 2131365653;
        tvLabel2 = 2131365654;
        tvLabel3 = 2131365655;
        tvLeft = 2131365661;
        tvLocation = 2131365668;
        tvMessageDescription = 2131365683;
        tvMessageTitle = 2131365686;
        tvMinorInfo = 2131365688;
        tvMinute = 2131365689;
        tvName = 2131365698;
        tvNumOfUse = 2131365714;
        tvOrderCount = 2131365729;
        tvOriginPrice = 2131365739;
        tvPercent = 2131365758;
        tvPrice = 2131365775;
        tvPriceTotal = 2131365780;
        tvProFinalPrice = 2131365781;
        tvProPrice = 2131365782;
        tvProductFinalPrice = 2131365785;
        tvProductName = 2131365786;
        tvProductPrice = 2131365790;
        tvProductQuantityDiscount = 2131365793;
        tvPromotionPrice = 2131365799;
        tvQuantity = 2131365808;
        tvRatingPercent = 2131365819;
        tvRight = 2131365842;
        tvSecond = 2131365860;
        tvShop = 2131365887;
        tvShopAlias = 2131365888;
        tvSponsor = 2131365914;
        tvStoreName = 2131365925;
        tvText = 2131365949;
        tvTime = 2131365954;
        tvTitle = 2131365977;
        tvTitleFlashSale = 2131365993;
        tvTitleSelect = 2131366010;
        tvTitleStarRating = 2131366013;
        tvToolbarText = 2131366024;
        tvValue1 = 2131366078;
        tvValue2 = 2131366079;
        tvValue3 = 2131366080;
        tvVoucherBadge = 2131366093;
        tvVoucherCode = 2131366096;
        tvVoucherTitle = 2131366100;
        tvVoucherValue = 2131366102;
        tvWillSale = 2131366109;
        tv_content = 2131366112;
        tv_title = 2131366152;
        txtInfoLeft = 2131366250;
        txtInfoRight = 2131366251;
        txtInfoSold = 2131366252;
        txtRatingPercent = 2131366311;
        txtRemainProduct = 2131366315;
        txtShopName = 2131366330;
        txtTitleTextFieldVariant = 2131366362;
        txtTopBarZone = 2131366365;
        txtTotalRating = 2131366368;
        txtWalletBalance = 2131366381;
        txtWarehouse = 2131366382;
        vOutline = 2131366467;
        vOverlay = 2131366468;
        v_top_margin_name = 2131366500;
        voucherCartContainer = 2131366579;
        voucherCartLeft = 2131366581;
        // Last assignment. Once it completes, class initialization is finished, and every blank
        // final holds the number given here for the rest of the program's run.
        voucherCartRight = 2131366583;
    }

}
