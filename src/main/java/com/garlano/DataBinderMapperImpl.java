/*
 * Turns the root view of an inflated layout into the generated binding object for that layout, and
 * lists the other mappers that sit beside this one. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 204. getDataBinder then requires the
 * view to carry a tag and picks one of five range methods from that number. The range method
 * compares the tag with the single string expected for that layout before it constructs the
 * binding. Ids missing from the table give null, and collectDependencies names fourteen further
 * mappers, one from the base adapters library and the rest from other com.garlano packages.
 */
package com.garlano;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAttributeImageSlideShowBinding;
import unnamed.ActivityPayLaterPaymentBinding;
import unnamed.ProductDetailBindingImpl;
import unnamed.ProductAttributeBinding;
import unnamed.BannerBinding;
import unnamed.CardCustomerBenefitsBinding;
import unnamed.CardDeliveryBlockBinding;
import unnamed.CardDeliveryBlockWithoutIconBinding;
import unnamed.CardDiscountBinding;
import unnamed.CartAttributeLayoutBinding;
import unnamed.CartAttributeLayoutV2Binding;
import unnamed.CartParentItemBinding;
import unnamed.CartProductComboDiscountItemBinding;
import unnamed.CartProductItemBinding;
import unnamed.CartProductListItemBinding;
import unnamed.CategoryChildListItemBinding;
import unnamed.CategoryChildListItemV2Binding;
import unnamed.CategoryFragmentV2Binding;
import unnamed.CategoryItemBinding;
import unnamed.CategoryExpandBinding;
import unnamed.CategoryItemLv3Binding;
import unnamed.CategorySuggestionFragmentBinding;
import unnamed.ChildCartItemFooterBinding;
import unnamed.CommentSubRowBinding;
import unnamed.CustomSnackBarSuggestUpdateBinding;
import unnamed.DialogConfirmationBinding;
import unnamed.DialogRequestFollowShopBinding;
import unnamed.FilterCategoryListItemBinding;
import unnamed.FilterRatingBottomsheetBinding;
import unnamed.FragmentPayLaterPaymentBinding;
import unnamed.GbListGroupsBottomSheetDialogBinding;
import unnamed.GbOnBoardingBottomSheetDialogBinding;
import unnamed.GbRuleBottomSheetDialogBinding;
import unnamed.ImageSlideMoreBinding;
import unnamed.ProductImageActiveBinding;
import unnamed.ProductImageBinding;
import unnamed.ItemAttributeImageBottomSliderBinding;
import unnamed.ItemBannerNewHomeBinding;
import unnamed.ItemBrandNewHomeBinding;
import unnamed.ItemEventBinding;
import unnamed.ItemFlashDealNewHomeBinding;
import unnamed.ItemFlashSaleNewHomeBinding;
import unnamed.ItemGroupBuyLoadingBinding;
import unnamed.GroupBuyItemBinding;
import unnamed.ItemImageRatingMoreBinding;
import unnamed.ThumbnailBadgeBinding;
import unnamed.ItemLivestreamNewHomeBinding;
import unnamed.ItemMyEventBinding;
import unnamed.ListItemBinding;
import unnamed.ItemNotificationDefaultUnreadBinding;
import unnamed.ItemNotificationFooterBinding;
import unnamed.ItemNotificationGeneralTemplateBinding;
import unnamed.ItemNotificationMarketingReadBinding;
import unnamed.ItemNotificationMarketingUnreadBinding;
import unnamed.ItemNotificationOrderReadBinding;
import unnamed.ItemNotificationOrderUnreadBinding;
import unnamed.OnBoardingItemBinding2;
import unnamed.ItemRatingHomeImageBinding;
import unnamed.RecommendItemBinding;
import unnamed.ItemRowPartnerBinding;
import unnamed.GroupBuyRuleBinding;
import unnamed.ItemRuleGroupBuyBinding;
import unnamed.ItemSearchTrendNewHomeBinding;
import unnamed.ItemVoucherBlackFridayBinding;
import unnamed.ItemVoucherFullBinding;
import unnamed.VoucherCartMiniBinding;
import unnamed.JoinGroupBuyDialogLayoutBinding;
import unnamed.LayoutNoticeRatingHomeBinding;
import unnamed.MapGrabFragmentBinding;
import unnamed.LoanPaymentBinding;
import unnamed.ProductCardFeedV4Binding;
import unnamed.ProductCardGalleryView25Binding;
import unnamed.ProductCardGridviewBinding;
import unnamed.ProductCardGridviewV2Binding;
import unnamed.ProductCardGridviewV4Binding;
import unnamed.ProductDetailAttributeMainBinding;
import unnamed.ProductAttributeBindingImpl;
import unnamed.ProductAttributeSheetBinding;
import unnamed.ProductDetailAttributeLayoutV2Binding;
import unnamed.ProductDetailBaseInfoBinding;
import unnamed.ProductDetailBenefitCustomerNewBinding;
import unnamed.ProductDetailBenefitItemBinding;
import unnamed.ProductDetailBuyLayoutBinding;
import unnamed.ProductDetailComboDiscountBinding;
import unnamed.ProductDetailComboDiscountItemBinding;
import unnamed.ProductDetailComboDiscountPageBinding;
import unnamed.ProductDetailComboDiscountPageItemBinding;
import unnamed.ProductDetailCommentBinding;
import unnamed.ProductDetailCommentFragmentBinding;
import unnamed.ProductDetailCommentListLayoutBinding;
import unnamed.ProductDetailCommentV2Binding;
import unnamed.ProductDetailDialogLayoutBinding;
import unnamed.ProductDetailDiscountItemBinding;
import unnamed.ProductDetailDiscountLayoutBinding;
import unnamed.ProductDetailExpressBinding;
import unnamed.ProductDetailFeedBinding;
import unnamed.ProductDetailFisBinding;
import unnamed.ProductDetailFisItemBinding;
import unnamed.ProductDetailGbYourGroupsInfoBinding;
import unnamed.ProductDetailGroupBuyFooterLayoutBinding;
import unnamed.ProductDetailHeaderSubviewLayoutBinding;
import unnamed.ProductDetailImageColorBinding;
import unnamed.ProductDetailBinding4;
import unnamed.ProductDetailInfomationReviewLayoutBinding;
import unnamed.ProductDetailInformationBinding;
import unnamed.ProductDetailInterestedLayoutBinding;
import unnamed.ProductDetailInterestedRelateBinding;
import unnamed.ImageItemBinding;
import unnamed.ProductDetailItemWishListBinding;
import unnamed.ProductDetailBinding;
import unnamed.ProductDetailLayoutActivityV3Binding;
import unnamed.ProductDetailMoreInfoBinding;
import unnamed.ProductDetailPayLaterItemBinding;
import unnamed.ProductDetailPayLaterLayoutBinding;
import unnamed.ProductDetailRatingBinding;
import unnamed.RatingDetailBinding;
import unnamed.RatingFeedbackBinding;
import unnamed.ProductDetailRowFeedbackBinding;
import unnamed.ProductDetailRowFeedbackPdBinding;
import unnamed.ProductDetailRowQuestionAnswerBinding;
import unnamed.ShippingFilterBinding;
import unnamed.ProductDetailShippingV2Binding;
import unnamed.ProductDetailShopInfoBinding;
import unnamed.ProductDetailSubCommentBinding;
import unnamed.CommentBinding;
import unnamed.ProductDetailSubDetailCommentBinding;
import unnamed.ProductDetailVideoActivityBinding;
import unnamed.ProductDetailVoucherNew2Binding;
import unnamed.ProductDetailVoucherShopBinding;
import unnamed.ProductDetailVoucherSuggestionDetailBinding;
import unnamed.ProductDetailVoucherSuggestionPriceBinding;
import unnamed.ProductDetailWithOrderBinding;
import unnamed.ProductFilter2LayoutV2Binding;
import unnamed.ProductFilterLayoutBinding;
import unnamed.ProductFilterLayoutV3Binding;
import unnamed.ProductItemBinding2;
import unnamed.ProductItemDetailV2Binding;
import unnamed.ProductItemHorizontalBinding;
import unnamed.ProductItemRelatedBinding;
import unnamed.ProductDetailBinding5;
import unnamed.ProductRatingBinding;
import unnamed.ProductListBannerBinding;
import unnamed.ProductListBlankBinding;
import unnamed.ProductListBrandBinding;
import unnamed.ProductListDailySaleBinding;
import unnamed.FlashSaleItemBindingImpl;
import unnamed.ProductListFeedBinding;
import unnamed.ProductListFeedListBinding;
import unnamed.ProductListFlashSaleBinding;
import unnamed.ProductListFlashSaleListBinding;
import unnamed.ProductListItemCateSearchBinding;
import unnamed.ProductListItemSuggestSearchBinding;
import unnamed.ProductListLayoutFragmentBinding;
import unnamed.ProductListLayoutFragmentV2Binding;
import unnamed.ProductListLivestreamBinding;
import unnamed.ProductListLivestreamListBinding;
import unnamed.ProductListLoadingBinding;
import unnamed.RecommendParentItemBindingImpl;
import unnamed.ProductListRecommendCateListBinding;
import unnamed.ProductListRowQuickFilterBinding;
import unnamed.ProductListRowSortBinding;
import unnamed.ProductListSearchTrendBinding;
import unnamed.ProductListSearchTrendListBinding;
import unnamed.ProductListSendoclickBinding;
import unnamed.ProductListSendoclickListBinding;
import unnamed.ProductListSponsorItemBinding;
import unnamed.CategoryItemBinding;
import unnamed.OptionsListBinding;
import unnamed.RatingDetailFragmentBinding;
import unnamed.RatingDetailInfoHeaderItemBinding;
import unnamed.RatingDetailInfoItemBinding;
import unnamed.RatingFilterLayoutBinding;
import unnamed.RatingSectionBinding;
import unnamed.RatingInfoLayoutBinding;
import unnamed.RequestPermissionBottomsheetBinding;
import unnamed.RowPayLaterPaymentLayoutBinding;
import unnamed.RowPayLaterStepLayoutBinding;
import unnamed.ShippingRowLayoutBinding;
import unnamed.ShippingSupportRowBinding;
import unnamed.ShopInfoHeaderBinding;
import unnamed.ShopInfoInfomationLayoutBinding;
import unnamed.ShopInfoRatingTitleBinding;
import unnamed.ShopInfoReviewLayoutBinding;
import unnamed.SlideShowViewPagerBinding;
import unnamed.SlideShowBinding;
import unnamed.SortListingBottomsheetBinding;
import unnamed.SubRatingLayoutBinding;
import unnamed.SurveyLayoutBinding;
import unnamed.TabProductListLayoutFragmentV2Binding;
import unnamed.TopBarCustomBinding;
import unnamed.UpdateVersionDialogNewBinding;
import unnamed.ViewPayLaterNoteBinding;
import unnamed.VoucherArrowBinding;
import unnamed.WidgetBlankBinding;
import unnamed.WidgetCate3ItemBinding;
import unnamed.WidgetDgsBinding;
import unnamed.WidgetMenuItemBinding;
import unnamed.WidgetOnlineGroceryBinding;
import unnamed.WidgetOnlineGroceryDefaultBinding;
import unnamed.WidgetOnlineGroceryIconBinding;
import unnamed.WidgetOnlineGroceryInfoBinding;
import unnamed.WidgetOnlineGroceryMoreBinding;
import unnamed.WidgetOnlineGroceryPromotionBinding;
import unnamed.WidgetSaleSenmallItemBinding;
import unnamed.WidgetSenmallBinding;

/**
 * An instance holds no fields of its own: all state sits in the static table, so any two instances
 * answer every call identically. Three rules tie the parts together. Local numbers must be unique
 * and positive. Each number must appear as a value in the table. Each number must also have a case
 * in the range method its number selects. Breaking the last rule does not fail loudly; the view
 * quietly gets null back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". A layout given the number 0
   * could therefore never be bound, even with a matching put and case.
   */
  private static final int LAYOUT_ACTIVITYATTRIBUTEIMAGESLIDESHOW = 1;

  /**
   * The constants follow their layout names in ascending character order, and the same order
   * decides which range method holds each case. Inserting a layout in the middle and renumbering
   * moves every later number up by one. Any number that crosses a multiple of 50 then has to move
   * its case into the neighbouring range method as well.
   */
  private static final int LAYOUT_ACTIVITYPAYLATERPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYTESTSDDS = 3;

  private static final int LAYOUT_ATTRIBUTEBOTTOMSHEETDIALOG = 4;

  private static final int LAYOUT_BANNERITEM = 5;

  private static final int LAYOUT_CARDCUSTOMERBENEFITS = 6;

  private static final int LAYOUT_CARDDELIVERYBLOCK = 7;

  private static final int LAYOUT_CARDDELIVERYBLOCKWITHOUTICON = 8;

  private static final int LAYOUT_CARDDISCOUNT = 9;

  private static final int LAYOUT_CARTATTRIBUTELAYOUT = 10;

  private static final int LAYOUT_CARTATTRIBUTELAYOUTV2 = 11;

  private static final int LAYOUT_CARTPARENTITEM = 12;

  private static final int LAYOUT_CARTPRODUCTCOMBODISCOUNTITEM = 13;

  private static final int LAYOUT_CARTPRODUCTITEM = 14;

  private static final int LAYOUT_CARTPRODUCTLISTITEM = 15;

  private static final int LAYOUT_CATEGORYCHILDLISTITEM = 16;

  private static final int LAYOUT_CATEGORYCHILDLISTITEMV2 = 17;

  private static final int LAYOUT_CATEGORYFRAGMENTV2 = 18;

  private static final int LAYOUT_CATEGORYITEM = 19;

  private static final int LAYOUT_CATEGORYITEMLV2 = 20;

  private static final int LAYOUT_CATEGORYITEMLV3 = 21;

  private static final int LAYOUT_CATEGORYSUGGESTIONFRAGMENT = 22;

  private static final int LAYOUT_CHILDCARTITEMFOOTER = 23;

  private static final int LAYOUT_COMMENTDETAILFRAGMENT = 24;

  private static final int LAYOUT_CUSTOMSNACKBARSUGGESTUPDATE = 25;

  private static final int LAYOUT_DIALOGCONFIRMATION = 26;

  private static final int LAYOUT_DIALOGREQUESTFOLLOWSHOP = 27;

  private static final int LAYOUT_FILTERCATEGORYLISTITEM = 28;

  private static final int LAYOUT_FILTERRATINGBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTPAYLATERPAYMENT = 30;

  private static final int LAYOUT_GBLISTGROUPSBOTTOMSHEETDIALOG = 31;

  private static final int LAYOUT_GBONBOARDINGBOTTOMSHEETDIALOG = 32;

  private static final int LAYOUT_GBRULEBOTTOMSHEETDIALOG = 33;

  private static final int LAYOUT_IMAGESLIDEMORE = 34;

  private static final int LAYOUT_IMAGESLIDESHOWADAPTER = 35;

  private static final int LAYOUT_ITEMATTRIBUTEIMAGE = 36;

  private static final int LAYOUT_ITEMATTRIBUTEIMAGEBOTTOMSLIDER = 37;

  private static final int LAYOUT_ITEMBANNERNEWHOME = 38;

  private static final int LAYOUT_ITEMBRANDNEWHOME = 39;

  private static final int LAYOUT_ITEMEVENT = 40;

  private static final int LAYOUT_ITEMFLASHDEALNEWHOME = 41;

  private static final int LAYOUT_ITEMFLASHSALENEWHOME = 42;

  private static final int LAYOUT_ITEMGROUPBUYLOADING = 43;

  private static final int LAYOUT_ITEMGROUPBUYNEW = 44;

  private static final int LAYOUT_ITEMIMAGERATINGMORE = 45;

  private static final int LAYOUT_ITEMIMAGESLIDER = 46;

  private static final int LAYOUT_ITEMLIVESTREAMNEWHOME = 47;

  private static final int LAYOUT_ITEMMYEVENT = 48;

  private static final int LAYOUT_ITEMNOTIFICATIONDEFAULTREAD = 49;

  /**
   * 50 is the last number of the first range: (50 - 1) / 50 = 0, so it is handled by
   * bindLayouts1To50. The number right after it gives (51 - 1) / 50 = 1 and goes to the next
   * method.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONDEFAULTUNREAD = 50;

  /**
   * Opens the second range of fifty. getDataBinder hands each number only to the method its range
   * selects, and that method returns null for numbers it has no case for. A case filed under the
   * wrong range method would therefore never run, and its layout would come back unbound instead
   * of raising an error.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONFOOTER = 51;

  private static final int LAYOUT_ITEMNOTIFICATIONGENERALTEMPLATE = 52;

  private static final int LAYOUT_ITEMNOTIFICATIONMARKETINGREAD = 53;

  private static final int LAYOUT_ITEMNOTIFICATIONMARKETINGUNREAD = 54;

  private static final int LAYOUT_ITEMNOTIFICATIONORDERREAD = 55;

  private static final int LAYOUT_ITEMNOTIFICATIONORDERUNREAD = 56;

  private static final int LAYOUT_ITEMONBOARDING = 57;

  private static final int LAYOUT_ITEMRATINGHOMEIMAGE = 58;

  private static final int LAYOUT_ITEMRECOMMENDCATENEWHOME = 59;

  private static final int LAYOUT_ITEMROWPARTNER = 60;

  private static final int LAYOUT_ITEMRULEGROUPBUY = 61;

  private static final int LAYOUT_ITEMSEARCHTRENDNEWHOME = 62;

  private static final int LAYOUT_ITEMVOUCHERBLACKFRIDAY = 63;

  private static final int LAYOUT_ITEMVOUCHERFULL = 64;

  private static final int LAYOUT_ITEMVOUCHERMINI = 65;

  private static final int LAYOUT_JOINGROUPBUYDIALOGLAYOUT = 66;

  private static final int LAYOUT_LAYOUTNOTICERATINGHOME = 67;

  private static final int LAYOUT_MAPGRABFRAGMENT = 68;

  private static final int LAYOUT_PAYLATERGUIDELOADINGLAYOUT = 69;

  private static final int LAYOUT_PRODUCTCARDFEEDV4 = 70;

  private static final int LAYOUT_PRODUCTCARDGALLERYVIEW25 = 71;

  private static final int LAYOUT_PRODUCTCARDGRIDVIEW = 72;

  private static final int LAYOUT_PRODUCTCARDGRIDVIEWV2 = 73;

  private static final int LAYOUT_PRODUCTCARDGRIDVIEWV4 = 74;

  private static final int LAYOUT_PRODUCTDETAILATTRIBUTE = 75;

  private static final int LAYOUT_PRODUCTDETAILATTRIBUTEBOTTOMSHEETDIALOG = 76;

  private static final int LAYOUT_PRODUCTDETAILATTRIBUTELAYOUT = 77;

  private static final int LAYOUT_PRODUCTDETAILATTRIBUTELAYOUTV2 = 78;

  private static final int LAYOUT_PRODUCTDETAILBASEINFO = 79;

  private static final int LAYOUT_PRODUCTDETAILBENEFITCUSTOMERNEW = 80;

  private static final int LAYOUT_PRODUCTDETAILBENEFITITEM = 81;

  private static final int LAYOUT_PRODUCTDETAILBUYLAYOUT = 82;

  private static final int LAYOUT_PRODUCTDETAILCOMBODISCOUNT = 83;

  private static final int LAYOUT_PRODUCTDETAILCOMBODISCOUNTITEM = 84;

  private static final int LAYOUT_PRODUCTDETAILCOMBODISCOUNTPAGE = 85;

  private static final int LAYOUT_PRODUCTDETAILCOMBODISCOUNTPAGEITEM = 86;

  private static final int LAYOUT_PRODUCTDETAILCOMMENT = 87;

  private static final int LAYOUT_PRODUCTDETAILCOMMENTFRAGMENT = 88;

  private static final int LAYOUT_PRODUCTDETAILCOMMENTLISTLAYOUT = 89;

  private static final int LAYOUT_PRODUCTDETAILCOMMENTV2 = 90;

  private static final int LAYOUT_PRODUCTDETAILDIALOGLAYOUT = 91;

  private static final int LAYOUT_PRODUCTDETAILDISCOUNTITEM = 92;

  private static final int LAYOUT_PRODUCTDETAILDISCOUNTLAYOUT = 93;

  private static final int LAYOUT_PRODUCTDETAILEXPRESS = 94;

  private static final int LAYOUT_PRODUCTDETAILFEED = 95;

  private static final int LAYOUT_PRODUCTDETAILFIS = 96;

  private static final int LAYOUT_PRODUCTDETAILFISITEM = 97;

  private static final int LAYOUT_PRODUCTDETAILGBYOURGROUPSINFO = 98;

  private static final int LAYOUT_PRODUCTDETAILGROUPBUYFOOTERLAYOUT = 99;

  /**
   * 100 closes the second range: (100 - 1) / 50 = 1, so its case belongs in bindLayouts51To100.
   * Without the minus one, 100 / 50 would give 2 and send it one method too far.
   */
  private static final int LAYOUT_PRODUCTDETAILHEADERSUBVIEWLAYOUT = 100;

  /**
   * 101 opens the third range: (101 - 1) / 50 = 2, which getDataBinder maps to
   * bindLayouts101To150.
   */
  private static final int LAYOUT_PRODUCTDETAILIMAGECOLOR = 101;

  private static final int LAYOUT_PRODUCTDETAILINFOMATIONPRICELAYOUT = 102;

  private static final int LAYOUT_PRODUCTDETAILINFOMATIONREVIEWLAYOUT = 103;

  private static final int LAYOUT_PRODUCTDETAILINFORMATION = 104;

  private static final int LAYOUT_PRODUCTDETAILINTERESTEDLAYOUT = 105;

  private static final int LAYOUT_PRODUCTDETAILINTERESTEDRELATE = 106;

  private static final int LAYOUT_PRODUCTDETAILITEMIMAGERATING = 107;

  private static final int LAYOUT_PRODUCTDETAILITEMWISHLIST = 108;

  private static final int LAYOUT_PRODUCTDETAILLAYOUTACTIVITYV2 = 109;

  private static final int LAYOUT_PRODUCTDETAILLAYOUTACTIVITYV3 = 110;

  private static final int LAYOUT_PRODUCTDETAILMOREINFO = 111;

  private static final int LAYOUT_PRODUCTDETAILPAYLATERITEM = 112;

  private static final int LAYOUT_PRODUCTDETAILPAYLATERLAYOUT = 113;

  private static final int LAYOUT_PRODUCTDETAILRATING = 114;

  private static final int LAYOUT_PRODUCTDETAILRATINGINFOFRAGMENT = 115;

  private static final int LAYOUT_PRODUCTDETAILRATINGLAYOUT = 116;

  private static final int LAYOUT_PRODUCTDETAILROWFEEDBACK = 117;

  private static final int LAYOUT_PRODUCTDETAILROWFEEDBACKPD = 118;

  private static final int LAYOUT_PRODUCTDETAILROWQUESTIONANSWER = 119;

  private static final int LAYOUT_PRODUCTDETAILSHIPPINGFEEFRAGMENTV2 = 120;

  private static final int LAYOUT_PRODUCTDETAILSHIPPINGV2 = 121;

  private static final int LAYOUT_PRODUCTDETAILSHOPINFO = 122;

  private static final int LAYOUT_PRODUCTDETAILSUBCOMMENT = 123;

  private static final int LAYOUT_PRODUCTDETAILSUBCOMMENTDETAILITEM = 124;

  private static final int LAYOUT_PRODUCTDETAILSUBDETAILCOMMENT = 125;

  private static final int LAYOUT_PRODUCTDETAILVIDEOACTIVITY = 126;

  private static final int LAYOUT_PRODUCTDETAILVOUCHERNEW2 = 127;

  private static final int LAYOUT_PRODUCTDETAILVOUCHERSHOP = 128;

  private static final int LAYOUT_PRODUCTDETAILVOUCHERSUGGESTIONDETAIL = 129;

  private static final int LAYOUT_PRODUCTDETAILVOUCHERSUGGESTIONPRICE = 130;

  private static final int LAYOUT_PRODUCTDETAILWITHORDER = 131;

  private static final int LAYOUT_PRODUCTFILTER2LAYOUTV2 = 132;

  private static final int LAYOUT_PRODUCTFILTERLAYOUT = 133;

  private static final int LAYOUT_PRODUCTFILTERLAYOUTV3 = 134;

  private static final int LAYOUT_PRODUCTITEMDETAILBACKUP = 135;

  private static final int LAYOUT_PRODUCTITEMDETAILV2 = 136;

  private static final int LAYOUT_PRODUCTITEMHORIZONTAL = 137;

  private static final int LAYOUT_PRODUCTITEMRELATED = 138;

  private static final int LAYOUT_PRODUCTITEMVER2 = 139;

  private static final int LAYOUT_PRODUCTITEMVER2BACKUP = 140;

  private static final int LAYOUT_PRODUCTLISTBANNER = 141;

  private static final int LAYOUT_PRODUCTLISTBLANK = 142;

  private static final int LAYOUT_PRODUCTLISTBRAND = 143;

  private static final int LAYOUT_PRODUCTLISTDAILYSALE = 144;

  private static final int LAYOUT_PRODUCTLISTDAILYSALELIST = 145;

  private static final int LAYOUT_PRODUCTLISTFEED = 146;

  private static final int LAYOUT_PRODUCTLISTFEEDLIST = 147;

  private static final int LAYOUT_PRODUCTLISTFLASHSALE = 148;

  private static final int LAYOUT_PRODUCTLISTFLASHSALELIST = 149;

  /**
   * 150 closes the third range, because 149 / 50 truncates to 2 under integer division.
   */
  private static final int LAYOUT_PRODUCTLISTITEMCATESEARCH = 150;

  /**
   * 151 opens the fourth range: 150 / 50 = 3, which selects bindLayouts151To200.
   */
  private static final int LAYOUT_PRODUCTLISTITEMSUGGESTSEARCH = 151;

  private static final int LAYOUT_PRODUCTLISTLAYOUTFRAGMENT = 152;

  private static final int LAYOUT_PRODUCTLISTLAYOUTFRAGMENTV2 = 153;

  private static final int LAYOUT_PRODUCTLISTLIVESTREAM = 154;

  private static final int LAYOUT_PRODUCTLISTLIVESTREAMLIST = 155;

  private static final int LAYOUT_PRODUCTLISTLOADING = 156;

  private static final int LAYOUT_PRODUCTLISTRECOMMENDCATE = 157;

  private static final int LAYOUT_PRODUCTLISTRECOMMENDCATELIST = 158;

  private static final int LAYOUT_PRODUCTLISTROWQUICKFILTER = 159;

  private static final int LAYOUT_PRODUCTLISTROWSORT = 160;

  private static final int LAYOUT_PRODUCTLISTSEARCHTREND = 161;

  private static final int LAYOUT_PRODUCTLISTSEARCHTRENDLIST = 162;

  private static final int LAYOUT_PRODUCTLISTSENDOCLICK = 163;

  private static final int LAYOUT_PRODUCTLISTSENDOCLICKLIST = 164;

  private static final int LAYOUT_PRODUCTLISTSPONSORITEM = 165;

  private static final int LAYOUT_PROMOTIONCATEGORYITEM = 166;

  private static final int LAYOUT_QUICKFILTERLISTINGBOTTOMSHEET = 167;

  private static final int LAYOUT_RATINGDETAILFRAGMENT = 168;

  private static final int LAYOUT_RATINGDETAILINFOHEADERITEM = 169;

  private static final int LAYOUT_RATINGDETAILINFOITEM = 170;

  private static final int LAYOUT_RATINGFILTERLAYOUT = 171;

  private static final int LAYOUT_RATINGIMAGELAYOUT = 172;

  private static final int LAYOUT_RATINGINFOLAYOUT = 173;

  private static final int LAYOUT_REQUESTPERMISSIONBOTTOMSHEET = 174;

  private static final int LAYOUT_ROWPAYLATERPAYMENTLAYOUT = 175;

  private static final int LAYOUT_ROWPAYLATERSTEPLAYOUT = 176;

  private static final int LAYOUT_SHIPPINGROWLAYOUT = 177;

  private static final int LAYOUT_SHIPPINGSUPPORTROW = 178;

  private static final int LAYOUT_SHOPINFOHEADER = 179;

  private static final int LAYOUT_SHOPINFOINFOMATIONLAYOUT = 180;

  private static final int LAYOUT_SHOPINFORATINGTITLE = 181;

  private static final int LAYOUT_SHOPINFOREVIEWLAYOUT = 182;

  private static final int LAYOUT_SLIDESHOWVIEWPAGER = 183;

  private static final int LAYOUT_SLIDESHOWVIEWPAGERATTR = 184;

  private static final int LAYOUT_SORTLISTINGBOTTOMSHEET = 185;

  private static final int LAYOUT_SUBRATINGLAYOUT = 186;

  private static final int LAYOUT_SURVEYLAYOUT = 187;

  private static final int LAYOUT_TABPRODUCTLISTLAYOUTFRAGMENTV2 = 188;

  private static final int LAYOUT_TOPBARCUSTOM = 189;

  private static final int LAYOUT_UPDATEVERSIONDIALOGNEW = 190;

  private static final int LAYOUT_VIEWPAYLATERNOTE = 191;

  private static final int LAYOUT_VOUCHERDISCOUNTSHOP = 192;

  private static final int LAYOUT_WIDGETBLANK = 193;

  private static final int LAYOUT_WIDGETCATE3ITEM = 194;

  private static final int LAYOUT_WIDGETDGS = 195;

  private static final int LAYOUT_WIDGETMENUITEM = 196;

  private static final int LAYOUT_WIDGETONLINEGROCERY = 197;

  private static final int LAYOUT_WIDGETONLINEGROCERYDEFAULT = 198;

  private static final int LAYOUT_WIDGETONLINEGROCERYICON = 199;

  /**
   * 200 is the last number routed to bindLayouts151To200, since 199 / 50 truncates to 3.
   */
  private static final int LAYOUT_WIDGETONLINEGROCERYINFO = 200;

  /**
   * 201 starts the short final range: 200 / 50 = 4, the highest group getDataBinder tests for.
   */
  private static final int LAYOUT_WIDGETONLINEGROCERYMORE = 201;

  private static final int LAYOUT_WIDGETONLINEGROCERYPROMOTION = 202;

  private static final int LAYOUT_WIDGETSALESENMALLITEM = 203;

  /**
   * 204 is the highest local number and equals the table's initial capacity. A 205th layout would
   * still give group 4, since 204 / 50 = 4, but it needs its own case in bindLayouts201To204. Once
   * numbers reach 251, (251 - 1) / 50 = 5 has no branch in getDataBinder, so such views would
   * return null until a new range method and branch exist.
   */
  private static final int LAYOUT_WIDGETSENMALL = 204;

  /**
   * Keys are layout ids and values are the local numbers above. A key that was never put reads
   * back as 0, which is what the positive test in getDataBinder relies on. The capacity of 204
   * matches the highest local number, so the puts below fit without the array growing. The
   * reference is final, so the field always names the same table that the static block filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

  static {
    // Each put pairs one layout id with one local number. SparseIntArray keeps one value per key,
    // so a second put with the same key would silently replace the first. The earlier layout's
    // number would then be unreachable from any id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attribute_image_slide_show, LAYOUT_ACTIVITYATTRIBUTEIMAGESLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_later_payment, LAYOUT_ACTIVITYPAYLATERPAYMENT);
    // The number put here is 3, and its case in bindLayouts1To50 builds ProductDetailBindingImpl.
    // Looking up the layout name alone will not reveal which class it produces.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_sdds, LAYOUT_ACTIVITYTESTSDDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_bottom_sheet_dialog, LAYOUT_ATTRIBUTEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_customer_benefits, LAYOUT_CARDCUSTOMERBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_delivery_block, LAYOUT_CARDDELIVERYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_delivery_block_without_icon, LAYOUT_CARDDELIVERYBLOCKWITHOUTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_discount, LAYOUT_CARDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_attribute_layout, LAYOUT_CARTATTRIBUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_attribute_layout_v2, LAYOUT_CARTATTRIBUTELAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_parent_item, LAYOUT_CARTPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_combo_discount_item, LAYOUT_CARTPRODUCTCOMBODISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_item, LAYOUT_CARTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_list_item, LAYOUT_CARTPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_child_list_item, LAYOUT_CATEGORYCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_child_list_item_v2, LAYOUT_CATEGORYCHILDLISTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_v2, LAYOUT_CATEGORYFRAGMENTV2);
    // category_item receives number 19 here, and promotion_category_item later receives 166. Both
    // cases construct CategoryItemBinding, so the table keys on the layout, not on the resulting
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_lv2, LAYOUT_CATEGORYITEMLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_lv3, LAYOUT_CATEGORYITEMLV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_suggestion_fragment, LAYOUT_CATEGORYSUGGESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_cart_item_footer, LAYOUT_CHILDCARTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_detail_fragment, LAYOUT_COMMENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snack_bar_suggest_update, LAYOUT_CUSTOMSNACKBARSUGGESTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_follow_shop, LAYOUT_DIALOGREQUESTFOLLOWSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_list_item, LAYOUT_FILTERCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_rating_bottomsheet, LAYOUT_FILTERRATINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_later_payment, LAYOUT_FRAGMENTPAYLATERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_list_groups_bottom_sheet_dialog, LAYOUT_GBLISTGROUPSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_on_boarding_bottom_sheet_dialog, LAYOUT_GBONBOARDINGBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gb_rule_bottom_sheet_dialog, LAYOUT_GBRULEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slide_more, LAYOUT_IMAGESLIDEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slide_show_adapter, LAYOUT_IMAGESLIDESHOWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_image, LAYOUT_ITEMATTRIBUTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_image_bottom_slider, LAYOUT_ITEMATTRIBUTEIMAGEBOTTOMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_new_home, LAYOUT_ITEMBANNERNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_new_home, LAYOUT_ITEMBRANDNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_deal_new_home, LAYOUT_ITEMFLASHDEALNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_sale_new_home, LAYOUT_ITEMFLASHSALENEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_loading, LAYOUT_ITEMGROUPBUYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_buy_new, LAYOUT_ITEMGROUPBUYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_rating_more, LAYOUT_ITEMIMAGERATINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livestream_new_home, LAYOUT_ITEMLIVESTREAMNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_event, LAYOUT_ITEMMYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_default_read, LAYOUT_ITEMNOTIFICATIONDEFAULTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_default_unread, LAYOUT_ITEMNOTIFICATIONDEFAULTUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_footer, LAYOUT_ITEMNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_general_template, LAYOUT_ITEMNOTIFICATIONGENERALTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_marketing_read, LAYOUT_ITEMNOTIFICATIONMARKETINGREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_marketing_unread, LAYOUT_ITEMNOTIFICATIONMARKETINGUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_order_read, LAYOUT_ITEMNOTIFICATIONORDERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_order_unread, LAYOUT_ITEMNOTIFICATIONORDERUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_home_image, LAYOUT_ITEMRATINGHOMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_cate_new_home, LAYOUT_ITEMRECOMMENDCATENEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_partner, LAYOUT_ITEMROWPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule_group_buy, LAYOUT_ITEMRULEGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_trend_new_home, LAYOUT_ITEMSEARCHTRENDNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_black_friday, LAYOUT_ITEMVOUCHERBLACKFRIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_full, LAYOUT_ITEMVOUCHERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_mini, LAYOUT_ITEMVOUCHERMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_group_buy_dialog_layout, LAYOUT_JOINGROUPBUYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice_rating_home, LAYOUT_LAYOUTNOTICERATINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_grab_fragment, LAYOUT_MAPGRABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_later_guide_loading_layout, LAYOUT_PAYLATERGUIDELOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_feed_v4, LAYOUT_PRODUCTCARDFEEDV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_gallery_view_25, LAYOUT_PRODUCTCARDGALLERYVIEW25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_gridview, LAYOUT_PRODUCTCARDGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_gridview_v2, LAYOUT_PRODUCTCARDGRIDVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_gridview_v4, LAYOUT_PRODUCTCARDGRIDVIEWV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_attribute, LAYOUT_PRODUCTDETAILATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_attribute_bottom_sheet_dialog, LAYOUT_PRODUCTDETAILATTRIBUTEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_attribute_layout, LAYOUT_PRODUCTDETAILATTRIBUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_attribute_layout_v2, LAYOUT_PRODUCTDETAILATTRIBUTELAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_base_info, LAYOUT_PRODUCTDETAILBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_benefit_customer_new, LAYOUT_PRODUCTDETAILBENEFITCUSTOMERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_benefit_item, LAYOUT_PRODUCTDETAILBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_buy_layout, LAYOUT_PRODUCTDETAILBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_combo_discount, LAYOUT_PRODUCTDETAILCOMBODISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_combo_discount_item, LAYOUT_PRODUCTDETAILCOMBODISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_combo_discount_page, LAYOUT_PRODUCTDETAILCOMBODISCOUNTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_combo_discount_page_item, LAYOUT_PRODUCTDETAILCOMBODISCOUNTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_comment, LAYOUT_PRODUCTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_comment_fragment, LAYOUT_PRODUCTDETAILCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_comment_list_layout, LAYOUT_PRODUCTDETAILCOMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_comment_v2, LAYOUT_PRODUCTDETAILCOMMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_dialog_layout, LAYOUT_PRODUCTDETAILDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_discount_item, LAYOUT_PRODUCTDETAILDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_discount_layout, LAYOUT_PRODUCTDETAILDISCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_express, LAYOUT_PRODUCTDETAILEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_feed, LAYOUT_PRODUCTDETAILFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_fis, LAYOUT_PRODUCTDETAILFIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_fis_item, LAYOUT_PRODUCTDETAILFISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_gb_your_groups_info, LAYOUT_PRODUCTDETAILGBYOURGROUPSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_group_buy_footer_layout, LAYOUT_PRODUCTDETAILGROUPBUYFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_header_subview_layout, LAYOUT_PRODUCTDETAILHEADERSUBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_image_color, LAYOUT_PRODUCTDETAILIMAGECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_infomation_price_layout, LAYOUT_PRODUCTDETAILINFOMATIONPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_infomation_review_layout, LAYOUT_PRODUCTDETAILINFOMATIONREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_information, LAYOUT_PRODUCTDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_interested_layout, LAYOUT_PRODUCTDETAILINTERESTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_interested_relate, LAYOUT_PRODUCTDETAILINTERESTEDRELATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_item_image_rating, LAYOUT_PRODUCTDETAILITEMIMAGERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_item_wish_list, LAYOUT_PRODUCTDETAILITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_layout_activity_v2, LAYOUT_PRODUCTDETAILLAYOUTACTIVITYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_layout_activity_v3, LAYOUT_PRODUCTDETAILLAYOUTACTIVITYV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_more_info, LAYOUT_PRODUCTDETAILMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_pay_later_item, LAYOUT_PRODUCTDETAILPAYLATERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_pay_later_layout, LAYOUT_PRODUCTDETAILPAYLATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_rating, LAYOUT_PRODUCTDETAILRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_rating_info_fragment, LAYOUT_PRODUCTDETAILRATINGINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_rating_layout, LAYOUT_PRODUCTDETAILRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_row_feedback, LAYOUT_PRODUCTDETAILROWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_row_feedback_pd, LAYOUT_PRODUCTDETAILROWFEEDBACKPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_row_question_answer, LAYOUT_PRODUCTDETAILROWQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_shipping_fee_fragment_v2, LAYOUT_PRODUCTDETAILSHIPPINGFEEFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_shipping_v2, LAYOUT_PRODUCTDETAILSHIPPINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_shop_info, LAYOUT_PRODUCTDETAILSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_sub_comment, LAYOUT_PRODUCTDETAILSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_sub_comment_detail_item, LAYOUT_PRODUCTDETAILSUBCOMMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_sub_detail_comment, LAYOUT_PRODUCTDETAILSUBDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_video_activity, LAYOUT_PRODUCTDETAILVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_voucher_new_2, LAYOUT_PRODUCTDETAILVOUCHERNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_voucher_shop, LAYOUT_PRODUCTDETAILVOUCHERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_voucher_suggestion_detail, LAYOUT_PRODUCTDETAILVOUCHERSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_voucher_suggestion_price, LAYOUT_PRODUCTDETAILVOUCHERSUGGESTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_with_order, LAYOUT_PRODUCTDETAILWITHORDER);
    // Shows the character order behind the numbering: product_filter2_layout_v2 sorts before
    // product_filter_layout because the digit 2 has a lower character code than the underscore.
    // That is why it holds 132 and product_filter_layout holds 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_filter2_layout_v2, LAYOUT_PRODUCTFILTER2LAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_filter_layout, LAYOUT_PRODUCTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_filter_layout_v3, LAYOUT_PRODUCTFILTERLAYOUTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_detail_backup, LAYOUT_PRODUCTITEMDETAILBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_detail_v2, LAYOUT_PRODUCTITEMDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_horizontal, LAYOUT_PRODUCTITEMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_related, LAYOUT_PRODUCTITEMRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_ver2, LAYOUT_PRODUCTITEMVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_ver2_backup, LAYOUT_PRODUCTITEMVER2BACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_banner, LAYOUT_PRODUCTLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_blank, LAYOUT_PRODUCTLISTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_brand, LAYOUT_PRODUCTLISTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_daily_sale, LAYOUT_PRODUCTLISTDAILYSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_daily_sale_list, LAYOUT_PRODUCTLISTDAILYSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_feed, LAYOUT_PRODUCTLISTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_feed_list, LAYOUT_PRODUCTLISTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_flash_sale, LAYOUT_PRODUCTLISTFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_flash_sale_list, LAYOUT_PRODUCTLISTFLASHSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_item_cate_search, LAYOUT_PRODUCTLISTITEMCATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_item_suggest_search, LAYOUT_PRODUCTLISTITEMSUGGESTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_layout_fragment, LAYOUT_PRODUCTLISTLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_layout_fragment_v2, LAYOUT_PRODUCTLISTLAYOUTFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_livestream, LAYOUT_PRODUCTLISTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_livestream_list, LAYOUT_PRODUCTLISTLIVESTREAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_loading, LAYOUT_PRODUCTLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_recommend_cate, LAYOUT_PRODUCTLISTRECOMMENDCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_recommend_cate_list, LAYOUT_PRODUCTLISTRECOMMENDCATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_row_quick_filter, LAYOUT_PRODUCTLISTROWQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_row_sort, LAYOUT_PRODUCTLISTROWSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_search_trend, LAYOUT_PRODUCTLISTSEARCHTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_search_trend_list, LAYOUT_PRODUCTLISTSEARCHTRENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_sendoclick, LAYOUT_PRODUCTLISTSENDOCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_sendoclick_list, LAYOUT_PRODUCTLISTSENDOCLICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_sponsor_item, LAYOUT_PRODUCTLISTSPONSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_category_item, LAYOUT_PROMOTIONCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_listing_bottomsheet, LAYOUT_QUICKFILTERLISTINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_detail_fragment, LAYOUT_RATINGDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_detail_info_header_item, LAYOUT_RATINGDETAILINFOHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_detail_info_item, LAYOUT_RATINGDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_filter_layout, LAYOUT_RATINGFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_image_layout, LAYOUT_RATINGIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_info_layout, LAYOUT_RATINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_permission_bottomsheet, LAYOUT_REQUESTPERMISSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pay_later_payment_layout, LAYOUT_ROWPAYLATERPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pay_later_step_layout, LAYOUT_ROWPAYLATERSTEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_row_layout, LAYOUT_SHIPPINGROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_support_row, LAYOUT_SHIPPINGSUPPORTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_info_header, LAYOUT_SHOPINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_info_infomation_layout, LAYOUT_SHOPINFOINFOMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_info_rating_title, LAYOUT_SHOPINFORATINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_info_review_layout, LAYOUT_SHOPINFOREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_show_view_pager, LAYOUT_SLIDESHOWVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_show_view_pager_attr, LAYOUT_SLIDESHOWVIEWPAGERATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_listing_bottomsheet, LAYOUT_SORTLISTINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_rating_layout, LAYOUT_SUBRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_layout, LAYOUT_SURVEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_product_list_layout_fragment_v2, LAYOUT_TABPRODUCTLISTLAYOUTFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_custom, LAYOUT_TOPBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_version_dialog_new, LAYOUT_UPDATEVERSIONDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_later_note, LAYOUT_VIEWPAYLATERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_discount_shop, LAYOUT_VOUCHERDISCOUNTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_blank, LAYOUT_WIDGETBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cate_3_item, LAYOUT_WIDGETCATE3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dgs, LAYOUT_WIDGETDGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_menu_item, LAYOUT_WIDGETMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery, LAYOUT_WIDGETONLINEGROCERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_default, LAYOUT_WIDGETONLINEGROCERYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_icon, LAYOUT_WIDGETONLINEGROCERYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_info, LAYOUT_WIDGETONLINEGROCERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_more, LAYOUT_WIDGETONLINEGROCERYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_online_grocery_promotion, LAYOUT_WIDGETONLINEGROCERYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_sale_senmall_item, LAYOUT_WIDGETSALESENMALLITEM);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts affects only insertion work, not which number a later get returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_senmall, LAYOUT_WIDGETSENMALL);
  }

  /**
   * Maps a single root view to its binding. The layout id is turned into a local number, and 0
   * means the id belongs to no layout listed here, so the method returns null. For a known id the
   * tag is required, the range is chosen from the number, and the range method's result is
   * returned unchanged. That result may be a new binding, a thrown IllegalArgumentException on a
   * tag mismatch, or null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, get returns 0, so layouts outside this table pass straight to
    // the final return null without their view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value in the table is between 1 and 204, so a positive result means the id is one of
    // this mapper's layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known. A tagless view with an unknown id therefore
      // gives null rather than an exception.
      final Object tag = view.getTag();
      // Without this check a null tag would reach the matching case, fail the equals test and
      // raise that layout's IllegalArgumentException reading "Received: null". Here the missing
      // tag is reported before any range method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Integer division on localizedLayoutId - 1 puts 1 through 50 in group 0, 51 through 100 in
      // group 1, and so on up to 201 through 204 in group 4. For example,
      // LAYOUT_PRODUCTDETAILCOMMENT = 87 gives 86 / 50 = 1. Subtracting one first keeps each
      // multiple of 50 in the lower range.
      if (group == 0) {
        // The branch tests run in ascending order, and each returns at once, so at most one range
        // method is called per lookup.
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Example: LAYOUT_PRODUCTCARDGRIDVIEWV2 = 73 gives (73 - 1) / 50 = 1 and is bound here.
      if (group == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Example: LAYOUT_PRODUCTDETAILSHIPPINGFEEFRAGMENTV2 = 120 gives 119 / 50 = 2, so its case
        // lives in bindLayouts101To150.
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Example: LAYOUT_TABPRODUCTLISTLAYOUTFRAGMENTV2 = 188 gives 187 / 50 = 3.
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        // Only 201, 202, 203 and 204 reach this branch, so the method it calls has just four
        // cases.
        return bindLayouts201To204(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the id is not in the table, or when a group above 4 is computed. No number in
    // the table produces such a group, since 204 gives 4.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. A null or empty array yields null
   * before the table is even read. For a known id only the first view's tag is checked, and a
   * missing tag throws RuntimeException. Whenever nothing is thrown the result is null, because
   * this overload constructs no binding for any layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so an empty array returns null
    // instead of raising ArrayIndexOutOfBoundsException. The || short-circuits, so views.length is
    // never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an id that overload knows is also known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never read, so they may be
      // absent without any exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown ids and equally for known ids whose first view carries a tag; the tag's
    // value is not compared with anything.
    return null;
  }

  /**
   * Builds a new list on every call, with one freshly constructed mapper per dependency. The base
   * adapters mapper comes first, followed by thirteen mappers from other com.garlano packages in
   * the order of the add calls. Because nothing is cached, two calls return distinct lists holding
   * distinct mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 14 equals the number of add calls that follow, so the list never resizes while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Every entry is created with a no-argument constructor, so adding another module's mapper
    // means one more add line and raising the capacity to match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlano.authen.DataBinderMapperImpl());
    result.add(new com.garlano.cart.DataBinderMapperImpl());
    result.add(new com.garlano.chat.DataBinderMapperImpl());
    result.add(new com.garlano.core.DataBinderMapperImpl());
    result.add(new com.garlano.group_buy.DataBinderMapperImpl());
    result.add(new com.garlano.list_order.DataBinderMapperImpl());
    result.add(new com.garlano.livestreambuyer.DataBinderMapperImpl());
    result.add(new com.garlano.notification.DataBinderMapperImpl());
    result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
    result.add(new com.garlano.sendoclicksdk.DataBinderMapperImpl());
    result.add(new com.garlano.senmall.DataBinderMapperImpl());
    result.add(new com.garlano.ui.DataBinderMapperImpl());
    result.add(new com.garlano.user.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList of its own. Changes to it cannot affect later calls,
    // since each call starts from a new list.
    return result;
  }

  /**
   * Holds the cases for local numbers 1 through 50. Each case accepts exactly one tag string of
   * the form layout/<layout name>_0. A match constructs the binding from the component and view
   * passed in; any other tag throws IllegalArgumentException naming the layout and showing what
   * was received. The method is public, so a direct call skips getDataBinder's null-tag check. A
   * null tag then fails equals and throws with "Received: null".
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Case labels must be compile-time constants, which the private static final int fields are.
    // Replacing them with values computed at runtime would stop this switch from compiling.
    switch(localizedLayoutId) {
      // Traced for number 1: (1 - 1) / 50 = 0 selects this method. The tag must equal
      // layout/activity_attribute_image_slide_show_0 exactly, and a string differing only in its
      // final digit still throws.
      case  LAYOUT_ACTIVITYATTRIBUTEIMAGESLIDESHOW: {
        if ("layout/activity_attribute_image_slide_show_0".equals(tag)) {
          return new ActivityAttributeImageSlideShowBinding(component, view);
        }
        // String concatenation turns the tag into text with String.valueOf. A tag that is not a
        // String is shown by its own toString, which helps tell a wrong type from a wrong value.
        throw new IllegalArgumentException("The tag for activity_attribute_image_slide_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYLATERPAYMENT: {
        if ("layout/activity_pay_later_payment_0".equals(tag)) {
          return new ActivityPayLaterPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_later_payment is invalid. Received: " + tag);
      }
      // Number 3 binds to ProductDetailBindingImpl, a class whose name does not follow the
      // activity_test_sdds layout name. This case is the only place that ties the two together.
      case  LAYOUT_ACTIVITYTESTSDDS: {
        if ("layout/activity_test_sdds_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_sdds is invalid. Received: " + tag);
      }
      // attribute_bottom_sheet_dialog builds ProductAttributeBinding, while
      // product_detail_attribute_bottom_sheet_dialog at number 76 builds
      // ProductAttributeBindingImpl. Two similarly named layouts thus produce two different
      // classes.
      case  LAYOUT_ATTRIBUTEBOTTOMSHEETDIALOG: {
        if ("layout/attribute_bottom_sheet_dialog_0".equals(tag)) {
          return new ProductAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attribute_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Traced for number 5: 4 / 50 = 0 selects this method, the tag must read
      // layout/banner_item_0, and the result is a new BannerBinding wrapping the view that was
      // passed in.
      case  LAYOUT_BANNERITEM: {
        if ("layout/banner_item_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCUSTOMERBENEFITS: {
        if ("layout/card_customer_benefits_0".equals(tag)) {
          return new CardCustomerBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_customer_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDELIVERYBLOCK: {
        if ("layout/card_delivery_block_0".equals(tag)) {
          return new CardDeliveryBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_delivery_block is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDELIVERYBLOCKWITHOUTICON: {
        if ("layout/card_delivery_block_without_icon_0".equals(tag)) {
          return new CardDeliveryBlockWithoutIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_delivery_block_without_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDISCOUNT: {
        if ("layout/card_discount_0".equals(tag)) {
          return new CardDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTATTRIBUTELAYOUT: {
        if ("layout/cart_attribute_layout_0".equals(tag)) {
          return new CartAttributeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_attribute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTATTRIBUTELAYOUTV2: {
        if ("layout/cart_attribute_layout_v2_0".equals(tag)) {
          return new CartAttributeLayoutV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_attribute_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPARENTITEM: {
        if ("layout/cart_parent_item_0".equals(tag)) {
          return new CartParentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_parent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPRODUCTCOMBODISCOUNTITEM: {
        if ("layout/cart_product_combo_discount_item_0".equals(tag)) {
          return new CartProductComboDiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_product_combo_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPRODUCTITEM: {
        if ("layout/cart_product_item_0".equals(tag)) {
          return new CartProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPRODUCTLISTITEM: {
        if ("layout/cart_product_list_item_0".equals(tag)) {
          return new CartProductListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYCHILDLISTITEM: {
        if ("layout/category_child_list_item_0".equals(tag)) {
          return new CategoryChildListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYCHILDLISTITEMV2: {
        if ("layout/category_child_list_item_v2_0".equals(tag)) {
          return new CategoryChildListItemV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_child_list_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYFRAGMENTV2: {
        if ("layout/category_fragment_v2_0".equals(tag)) {
          return new CategoryFragmentV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_fragment_v2 is invalid. Received: " + tag);
      }
      // category_item and promotion_category_item (number 166) both construct CategoryItemBinding.
      // A CategoryItemBinding may therefore wrap the views of either layout. Code that receives
      // one cannot tell from the class alone which layout it came from.
      case  LAYOUT_CATEGORYITEM: {
        if ("layout/category_item_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
      }
      // Number 20, category_item_lv2, builds CategoryExpandBinding, whereas number 21,
      // category_item_lv3, builds a class named after its own layout. The lv2 pairing has to be
      // checked here.
      case  LAYOUT_CATEGORYITEMLV2: {
        if ("layout/category_item_lv2_0".equals(tag)) {
          return new CategoryExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_lv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYITEMLV3: {
        if ("layout/category_item_lv3_0".equals(tag)) {
          return new CategoryItemLv3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_lv3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSUGGESTIONFRAGMENT: {
        if ("layout/category_suggestion_fragment_0".equals(tag)) {
          return new CategorySuggestionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_suggestion_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDCARTITEMFOOTER: {
        if ("layout/child_cart_item_footer_0".equals(tag)) {
          return new ChildCartItemFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for child_cart_item_footer is invalid. Received: " + tag);
      }
      // comment_detail_fragment yields CommentSubRowBinding. Searching the code for a class named
      // after this layout will not find what this case returns.
      case  LAYOUT_COMMENTDETAILFRAGMENT: {
        if ("layout/comment_detail_fragment_0".equals(tag)) {
          return new CommentSubRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSNACKBARSUGGESTUPDATE: {
        if ("layout/custom_snack_bar_suggest_update_0".equals(tag)) {
          return new CustomSnackBarSuggestUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_snack_bar_suggest_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTFOLLOWSHOP: {
        if ("layout/dialog_request_follow_shop_0".equals(tag)) {
          return new DialogRequestFollowShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_follow_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCATEGORYLISTITEM: {
        if ("layout/filter_category_list_item_0".equals(tag)) {
          return new FilterCategoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERRATINGBOTTOMSHEET: {
        if ("layout/filter_rating_bottomsheet_0".equals(tag)) {
          return new FilterRatingBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_rating_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYLATERPAYMENT: {
        if ("layout/fragment_pay_later_payment_0".equals(tag)) {
          return new FragmentPayLaterPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_later_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_GBLISTGROUPSBOTTOMSHEETDIALOG: {
        if ("layout/gb_list_groups_bottom_sheet_dialog_0".equals(tag)) {
          return new GbListGroupsBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gb_list_groups_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GBONBOARDINGBOTTOMSHEETDIALOG: {
        if ("layout/gb_on_boarding_bottom_sheet_dialog_0".equals(tag)) {
          return new GbOnBoardingBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gb_on_boarding_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GBRULEBOTTOMSHEETDIALOG: {
        if ("layout/gb_rule_bottom_sheet_dialog_0".equals(tag)) {
          return new GbRuleBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gb_rule_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESLIDEMORE: {
        if ("layout/image_slide_more_0".equals(tag)) {
          return new ImageSlideMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slide_more is invalid. Received: " + tag);
      }
      // Numbers 35 and 36 sit next to each other but build unrelated classes.
      // image_slide_show_adapter gives ProductImageActiveBinding, and item_attribute_image gives
      // ProductImageBinding.
      case  LAYOUT_IMAGESLIDESHOWADAPTER: {
        if ("layout/image_slide_show_adapter_0".equals(tag)) {
          return new ProductImageActiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slide_show_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTEIMAGE: {
        if ("layout/item_attribute_image_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTEIMAGEBOTTOMSLIDER: {
        if ("layout/item_attribute_image_bottom_slider_0".equals(tag)) {
          return new ItemAttributeImageBottomSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute_image_bottom_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERNEWHOME: {
        if ("layout/item_banner_new_home_0".equals(tag)) {
          return new ItemBannerNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDNEWHOME: {
        if ("layout/item_brand_new_home_0".equals(tag)) {
          return new ItemBrandNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHDEALNEWHOME: {
        if ("layout/item_flash_deal_new_home_0".equals(tag)) {
          return new ItemFlashDealNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_deal_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHSALENEWHOME: {
        if ("layout/item_flash_sale_new_home_0".equals(tag)) {
          return new ItemFlashSaleNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_sale_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYLOADING: {
        if ("layout/item_group_buy_loading_0".equals(tag)) {
          return new ItemGroupBuyLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBUYNEW: {
        if ("layout/item_group_buy_new_0".equals(tag)) {
          return new GroupBuyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_buy_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGERATINGMORE: {
        if ("layout/item_image_rating_more_0".equals(tag)) {
          return new ItemImageRatingMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_rating_more is invalid. Received: " + tag);
      }
      // item_image_slider, number 46, builds ThumbnailBadgeBinding rather than a class carrying
      // the layout's name.
      case  LAYOUT_ITEMIMAGESLIDER: {
        if ("layout/item_image_slider_0".equals(tag)) {
          return new ThumbnailBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESTREAMNEWHOME: {
        if ("layout/item_livestream_new_home_0".equals(tag)) {
          return new ItemLivestreamNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livestream_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEVENT: {
        if ("layout/item_my_event_0".equals(tag)) {
          return new ItemMyEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_event is invalid. Received: " + tag);
      }
      // Numbers 49 and 50 are the read and unread variants of one notification row. The read one
      // builds ListItemBinding and the unread one builds ItemNotificationDefaultUnreadBinding, so
      // the two are separate classes.
      case  LAYOUT_ITEMNOTIFICATIONDEFAULTREAD: {
        if ("layout/item_notification_default_read_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_default_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONDEFAULTUNREAD: {
        if ("layout/item_notification_default_unread_0".equals(tag)) {
          return new ItemNotificationDefaultUnreadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_default_unread is invalid. Received: " + tag);
      }
    }
    // Reached only by a number with no case in this switch. getDataBinder never passes such a
    // number, but a direct call with, say, 51 returns null here.
    return null;
  }

  /**
   * Holds the cases for local numbers 51 through 100, with the same one-tag rule as the first
   * range. Number 51, item_notification_footer, computes (51 - 1) / 50 = 1, which is why this
   * method rather than the previous one carries its case.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 opens this range. Its tag string layout/item_notification_footer_0 must match
      // exactly, so case and spacing differences throw.
      case  LAYOUT_ITEMNOTIFICATIONFOOTER: {
        if ("layout/item_notification_footer_0".equals(tag)) {
          return new ItemNotificationFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONGENERALTEMPLATE: {
        if ("layout/item_notification_general_template_0".equals(tag)) {
          return new ItemNotificationGeneralTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_general_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONMARKETINGREAD: {
        if ("layout/item_notification_marketing_read_0".equals(tag)) {
          return new ItemNotificationMarketingReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_marketing_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONMARKETINGUNREAD: {
        if ("layout/item_notification_marketing_unread_0".equals(tag)) {
          return new ItemNotificationMarketingUnreadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_marketing_unread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONORDERREAD: {
        if ("layout/item_notification_order_read_0".equals(tag)) {
          return new ItemNotificationOrderReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_order_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONORDERUNREAD: {
        if ("layout/item_notification_order_unread_0".equals(tag)) {
          return new ItemNotificationOrderUnreadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_order_unread is invalid. Received: " + tag);
      }
      // item_on_boarding yields OnBoardingItemBinding2; the trailing 2 belongs to the class name
      // and is not a number used by this mapper.
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_on_boarding_0".equals(tag)) {
          return new OnBoardingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGHOMEIMAGE: {
        if ("layout/item_rating_home_image_0".equals(tag)) {
          return new ItemRatingHomeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_home_image is invalid. Received: " + tag);
      }
      // item_recommend_cate_new_home constructs RecommendItemBinding, a shorter name than the
      // layout.
      case  LAYOUT_ITEMRECOMMENDCATENEWHOME: {
        if ("layout/item_recommend_cate_new_home_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_cate_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWPARTNER: {
        if ("layout/item_row_partner_0".equals(tag)) {
          return new ItemRowPartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_partner is invalid. Received: " + tag);
      }
      // item_rule_group_buy builds GroupBuyRuleBinding. Any code expecting a class spelled after
      // the layout name must use this one instead.
      case  LAYOUT_ITEMRULEGROUPBUY: {
        if ("layout/item_rule_group_buy_0".equals(tag)) {
          return new GroupBuyRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule_group_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTRENDNEWHOME: {
        if ("layout/item_search_trend_new_home_0".equals(tag)) {
          return new ItemSearchTrendNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_trend_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERBLACKFRIDAY: {
        if ("layout/item_voucher_black_friday_0".equals(tag)) {
          return new ItemVoucherBlackFridayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_black_friday is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERFULL: {
        if ("layout/item_voucher_full_0".equals(tag)) {
          return new ItemVoucherFullBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_full is invalid. Received: " + tag);
      }
      // item_voucher_mini builds VoucherCartMiniBinding, while its neighbours item_voucher_full
      // and item_voucher_black_friday build classes named after their own layouts.
      case  LAYOUT_ITEMVOUCHERMINI: {
        if ("layout/item_voucher_mini_0".equals(tag)) {
          return new VoucherCartMiniBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINGROUPBUYDIALOGLAYOUT: {
        if ("layout/join_group_buy_dialog_layout_0".equals(tag)) {
          return new JoinGroupBuyDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for join_group_buy_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTICERATINGHOME: {
        if ("layout/layout_notice_rating_home_0".equals(tag)) {
          return new LayoutNoticeRatingHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notice_rating_home is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPGRABFRAGMENT: {
        if ("layout/map_grab_fragment_0".equals(tag)) {
          return new MapGrabFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_grab_fragment is invalid. Received: " + tag);
      }
      // pay_later_guide_loading_layout, number 69, constructs LoanPaymentBinding; this case is the
      // only tie between that layout and that class.
      case  LAYOUT_PAYLATERGUIDELOADINGLAYOUT: {
        if ("layout/pay_later_guide_loading_layout_0".equals(tag)) {
          return new LoanPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_later_guide_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDFEEDV4: {
        if ("layout/product_card_feed_v4_0".equals(tag)) {
          return new ProductCardFeedV4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_feed_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDGALLERYVIEW25: {
        if ("layout/product_card_gallery_view_25_0".equals(tag)) {
          return new ProductCardGalleryView25Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_gallery_view_25 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDGRIDVIEW: {
        if ("layout/product_card_gridview_0".equals(tag)) {
          return new ProductCardGridviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDGRIDVIEWV2: {
        if ("layout/product_card_gridview_v2_0".equals(tag)) {
          return new ProductCardGridviewV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_gridview_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDGRIDVIEWV4: {
        if ("layout/product_card_gridview_v4_0".equals(tag)) {
          return new ProductCardGridviewV4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_gridview_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILATTRIBUTE: {
        if ("layout/product_detail_attribute_0".equals(tag)) {
          return new ProductDetailAttributeMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_attribute is invalid. Received: " + tag);
      }
      // Number 76 builds ProductAttributeBindingImpl. The nearby numbers 75 and 77 build
      // ProductDetailAttributeMainBinding and ProductAttributeSheetBinding. The three attribute
      // layouts therefore map to three distinct classes whose names do not line up with their
      // layout names.
      case  LAYOUT_PRODUCTDETAILATTRIBUTEBOTTOMSHEETDIALOG: {
        if ("layout/product_detail_attribute_bottom_sheet_dialog_0".equals(tag)) {
          return new ProductAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_attribute_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // product_detail_attribute_layout, number 77, gives ProductAttributeSheetBinding, whereas
      // its v2 sibling at 78 keeps a class named after the layout.
      case  LAYOUT_PRODUCTDETAILATTRIBUTELAYOUT: {
        if ("layout/product_detail_attribute_layout_0".equals(tag)) {
          return new ProductAttributeSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_attribute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILATTRIBUTELAYOUTV2: {
        if ("layout/product_detail_attribute_layout_v2_0".equals(tag)) {
          return new ProductDetailAttributeLayoutV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_attribute_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILBASEINFO: {
        if ("layout/product_detail_base_info_0".equals(tag)) {
          return new ProductDetailBaseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILBENEFITCUSTOMERNEW: {
        if ("layout/product_detail_benefit_customer_new_0".equals(tag)) {
          return new ProductDetailBenefitCustomerNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_benefit_customer_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILBENEFITITEM: {
        if ("layout/product_detail_benefit_item_0".equals(tag)) {
          return new ProductDetailBenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILBUYLAYOUT: {
        if ("layout/product_detail_buy_layout_0".equals(tag)) {
          return new ProductDetailBuyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_buy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMBODISCOUNT: {
        if ("layout/product_detail_combo_discount_0".equals(tag)) {
          return new ProductDetailComboDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_combo_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMBODISCOUNTITEM: {
        if ("layout/product_detail_combo_discount_item_0".equals(tag)) {
          return new ProductDetailComboDiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_combo_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMBODISCOUNTPAGE: {
        if ("layout/product_detail_combo_discount_page_0".equals(tag)) {
          return new ProductDetailComboDiscountPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_combo_discount_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMBODISCOUNTPAGEITEM: {
        if ("layout/product_detail_combo_discount_page_item_0".equals(tag)) {
          return new ProductDetailComboDiscountPageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_combo_discount_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMMENT: {
        if ("layout/product_detail_comment_0".equals(tag)) {
          return new ProductDetailCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMMENTFRAGMENT: {
        if ("layout/product_detail_comment_fragment_0".equals(tag)) {
          return new ProductDetailCommentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMMENTLISTLAYOUT: {
        if ("layout/product_detail_comment_list_layout_0".equals(tag)) {
          return new ProductDetailCommentListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_comment_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCOMMENTV2: {
        if ("layout/product_detail_comment_v2_0".equals(tag)) {
          return new ProductDetailCommentV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_comment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILDIALOGLAYOUT: {
        if ("layout/product_detail_dialog_layout_0".equals(tag)) {
          return new ProductDetailDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILDISCOUNTITEM: {
        if ("layout/product_detail_discount_item_0".equals(tag)) {
          return new ProductDetailDiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILDISCOUNTLAYOUT: {
        if ("layout/product_detail_discount_layout_0".equals(tag)) {
          return new ProductDetailDiscountLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_discount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILEXPRESS: {
        if ("layout/product_detail_express_0".equals(tag)) {
          return new ProductDetailExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_express is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILFEED: {
        if ("layout/product_detail_feed_0".equals(tag)) {
          return new ProductDetailFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILFIS: {
        if ("layout/product_detail_fis_0".equals(tag)) {
          return new ProductDetailFisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_fis is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILFISITEM: {
        if ("layout/product_detail_fis_item_0".equals(tag)) {
          return new ProductDetailFisItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_fis_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILGBYOURGROUPSINFO: {
        if ("layout/product_detail_gb_your_groups_info_0".equals(tag)) {
          return new ProductDetailGbYourGroupsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_gb_your_groups_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILGROUPBUYFOOTERLAYOUT: {
        if ("layout/product_detail_group_buy_footer_layout_0".equals(tag)) {
          return new ProductDetailGroupBuyFooterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_group_buy_footer_layout is invalid. Received: " + tag);
      }
      // 100 is the last number of this range: (100 - 1) / 50 = 1, so its case stays here and not
      // in bindLayouts101To150.
      case  LAYOUT_PRODUCTDETAILHEADERSUBVIEWLAYOUT: {
        if ("layout/product_detail_header_subview_layout_0".equals(tag)) {
          return new ProductDetailHeaderSubviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_header_subview_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers this switch lacks. From getDataBinder that cannot occur, because
    // only 51 through 100 are routed here.
    return null;
  }

  /**
   * Holds the cases for local numbers 101 through 150. Example: product_detail_image_color is 101,
   * and (101 - 1) / 50 = 2 routes it here. A mismatched tag throws IllegalArgumentException with
   * the layout name in the message, just as in the other ranges.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PRODUCTDETAILIMAGECOLOR: {
        if ("layout/product_detail_image_color_0".equals(tag)) {
          return new ProductDetailImageColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_image_color is invalid. Received: " + tag);
      }
      // product_detail_infomation_price_layout builds ProductDetailBinding4, while the next layout
      // in name order keeps a class named after itself.
      case  LAYOUT_PRODUCTDETAILINFOMATIONPRICELAYOUT: {
        if ("layout/product_detail_infomation_price_layout_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_infomation_price_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILINFOMATIONREVIEWLAYOUT: {
        if ("layout/product_detail_infomation_review_layout_0".equals(tag)) {
          return new ProductDetailInfomationReviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_infomation_review_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILINFORMATION: {
        if ("layout/product_detail_information_0".equals(tag)) {
          return new ProductDetailInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILINTERESTEDLAYOUT: {
        if ("layout/product_detail_interested_layout_0".equals(tag)) {
          return new ProductDetailInterestedLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_interested_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILINTERESTEDRELATE: {
        if ("layout/product_detail_interested_relate_0".equals(tag)) {
          return new ProductDetailInterestedRelateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_interested_relate is invalid. Received: " + tag);
      }
      // product_detail_item_image_rating, number 107, builds ImageItemBinding.
      case  LAYOUT_PRODUCTDETAILITEMIMAGERATING: {
        if ("layout/product_detail_item_image_rating_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_item_image_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILITEMWISHLIST: {
        if ("layout/product_detail_item_wish_list_0".equals(tag)) {
          return new ProductDetailItemWishListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_item_wish_list is invalid. Received: " + tag);
      }
      // The v2 activity layout builds the plain ProductDetailBinding, and the v3 layout at 110
      // builds ProductDetailLayoutActivityV3Binding. Code that casts the result must match the
      // class to the version actually inflated.
      case  LAYOUT_PRODUCTDETAILLAYOUTACTIVITYV2: {
        if ("layout/product_detail_layout_activity_v2_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_layout_activity_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILLAYOUTACTIVITYV3: {
        if ("layout/product_detail_layout_activity_v3_0".equals(tag)) {
          return new ProductDetailLayoutActivityV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_layout_activity_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILMOREINFO: {
        if ("layout/product_detail_more_info_0".equals(tag)) {
          return new ProductDetailMoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILPAYLATERITEM: {
        if ("layout/product_detail_pay_later_item_0".equals(tag)) {
          return new ProductDetailPayLaterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_pay_later_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILPAYLATERLAYOUT: {
        if ("layout/product_detail_pay_later_layout_0".equals(tag)) {
          return new ProductDetailPayLaterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_pay_later_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILRATING: {
        if ("layout/product_detail_rating_0".equals(tag)) {
          return new ProductDetailRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_rating is invalid. Received: " + tag);
      }
      // Numbers 115 and 116 give RatingDetailBinding and RatingFeedbackBinding, neither named
      // after its layout.
      case  LAYOUT_PRODUCTDETAILRATINGINFOFRAGMENT: {
        if ("layout/product_detail_rating_info_fragment_0".equals(tag)) {
          return new RatingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_rating_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILRATINGLAYOUT: {
        if ("layout/product_detail_rating_layout_0".equals(tag)) {
          return new RatingFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILROWFEEDBACK: {
        if ("layout/product_detail_row_feedback_0".equals(tag)) {
          return new ProductDetailRowFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_row_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILROWFEEDBACKPD: {
        if ("layout/product_detail_row_feedback_pd_0".equals(tag)) {
          return new ProductDetailRowFeedbackPdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_row_feedback_pd is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILROWQUESTIONANSWER: {
        if ("layout/product_detail_row_question_answer_0".equals(tag)) {
          return new ProductDetailRowQuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_row_question_answer is invalid. Received: " + tag);
      }
      // product_detail_shipping_fee_fragment_v2 yields ShippingFilterBinding.
      case  LAYOUT_PRODUCTDETAILSHIPPINGFEEFRAGMENTV2: {
        if ("layout/product_detail_shipping_fee_fragment_v2_0".equals(tag)) {
          return new ShippingFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_shipping_fee_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSHIPPINGV2: {
        if ("layout/product_detail_shipping_v2_0".equals(tag)) {
          return new ProductDetailShippingV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_shipping_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSHOPINFO: {
        if ("layout/product_detail_shop_info_0".equals(tag)) {
          return new ProductDetailShopInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSUBCOMMENT: {
        if ("layout/product_detail_sub_comment_0".equals(tag)) {
          return new ProductDetailSubCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_sub_comment is invalid. Received: " + tag);
      }
      // product_detail_sub_comment_detail_item, number 124, builds CommentBinding, while the sub
      // comment layout at 123 builds its own named class.
      case  LAYOUT_PRODUCTDETAILSUBCOMMENTDETAILITEM: {
        if ("layout/product_detail_sub_comment_detail_item_0".equals(tag)) {
          return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_sub_comment_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSUBDETAILCOMMENT: {
        if ("layout/product_detail_sub_detail_comment_0".equals(tag)) {
          return new ProductDetailSubDetailCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_sub_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILVIDEOACTIVITY: {
        if ("layout/product_detail_video_activity_0".equals(tag)) {
          return new ProductDetailVideoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILVOUCHERNEW2: {
        if ("layout/product_detail_voucher_new_2_0".equals(tag)) {
          return new ProductDetailVoucherNew2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_voucher_new_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILVOUCHERSHOP: {
        if ("layout/product_detail_voucher_shop_0".equals(tag)) {
          return new ProductDetailVoucherShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_voucher_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILVOUCHERSUGGESTIONDETAIL: {
        if ("layout/product_detail_voucher_suggestion_detail_0".equals(tag)) {
          return new ProductDetailVoucherSuggestionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_voucher_suggestion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILVOUCHERSUGGESTIONPRICE: {
        if ("layout/product_detail_voucher_suggestion_price_0".equals(tag)) {
          return new ProductDetailVoucherSuggestionPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_voucher_suggestion_price is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILWITHORDER: {
        if ("layout/product_detail_with_order_0".equals(tag)) {
          return new ProductDetailWithOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_with_order is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFILTER2LAYOUTV2: {
        if ("layout/product_filter2_layout_v2_0".equals(tag)) {
          return new ProductFilter2LayoutV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_filter2_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFILTERLAYOUT: {
        if ("layout/product_filter_layout_0".equals(tag)) {
          return new ProductFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFILTERLAYOUTV3: {
        if ("layout/product_filter_layout_v3_0".equals(tag)) {
          return new ProductFilterLayoutV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_filter_layout_v3 is invalid. Received: " + tag);
      }
      // product_item_detail_backup, number 135, builds ProductItemBinding2.
      case  LAYOUT_PRODUCTITEMDETAILBACKUP: {
        if ("layout/product_item_detail_backup_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_detail_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMDETAILV2: {
        if ("layout/product_item_detail_v2_0".equals(tag)) {
          return new ProductItemDetailV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMHORIZONTAL: {
        if ("layout/product_item_horizontal_0".equals(tag)) {
          return new ProductItemHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMRELATED: {
        if ("layout/product_item_related_0".equals(tag)) {
          return new ProductItemRelatedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_related is invalid. Received: " + tag);
      }
      // Numbers 139 and 140 build ProductDetailBinding5 and ProductRatingBinding. The _backup
      // variant of the same layout name thus returns an entirely different class.
      case  LAYOUT_PRODUCTITEMVER2: {
        if ("layout/product_item_ver2_0".equals(tag)) {
          return new ProductDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_ver2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMVER2BACKUP: {
        if ("layout/product_item_ver2_backup_0".equals(tag)) {
          return new ProductRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_ver2_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTBANNER: {
        if ("layout/product_list_banner_0".equals(tag)) {
          return new ProductListBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTBLANK: {
        if ("layout/product_list_blank_0".equals(tag)) {
          return new ProductListBlankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTBRAND: {
        if ("layout/product_list_brand_0".equals(tag)) {
          return new ProductListBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTDAILYSALE: {
        if ("layout/product_list_daily_sale_0".equals(tag)) {
          return new ProductListDailySaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_daily_sale is invalid. Received: " + tag);
      }
      // product_list_daily_sale_list builds FlashSaleItemBindingImpl, whereas
      // product_list_flash_sale_list at 149 builds ProductListFlashSaleListBinding. The daily sale
      // list and the flash sale list produce different classes.
      case  LAYOUT_PRODUCTLISTDAILYSALELIST: {
        if ("layout/product_list_daily_sale_list_0".equals(tag)) {
          return new FlashSaleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_daily_sale_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTFEED: {
        if ("layout/product_list_feed_0".equals(tag)) {
          return new ProductListFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTFEEDLIST: {
        if ("layout/product_list_feed_list_0".equals(tag)) {
          return new ProductListFeedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTFLASHSALE: {
        if ("layout/product_list_flash_sale_0".equals(tag)) {
          return new ProductListFlashSaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_flash_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTFLASHSALELIST: {
        if ("layout/product_list_flash_sale_list_0".equals(tag)) {
          return new ProductListFlashSaleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_flash_sale_list is invalid. Received: " + tag);
      }
      // 150 closes this range, since 149 / 50 truncates to 2. The next layout in name order,
      // product_list_item_suggest_search, moves on to the following method.
      case  LAYOUT_PRODUCTLISTITEMCATESEARCH: {
        if ("layout/product_list_item_cate_search_0".equals(tag)) {
          return new ProductListItemCateSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item_cate_search is invalid. Received: " + tag);
      }
    }
    // Only reached by a direct call with a number outside 101 through 150.
    return null;
  }

  /**
   * Holds the cases for local numbers 151 through 200, the largest of the full ranges by layout
   * variety. Each number n here satisfies (n - 1) / 50 = 3, so from getDataBinder only these fifty
   * numbers arrive.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PRODUCTLISTITEMSUGGESTSEARCH: {
        if ("layout/product_list_item_suggest_search_0".equals(tag)) {
          return new ProductListItemSuggestSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item_suggest_search is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTLAYOUTFRAGMENT: {
        if ("layout/product_list_layout_fragment_0".equals(tag)) {
          return new ProductListLayoutFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTLAYOUTFRAGMENTV2: {
        if ("layout/product_list_layout_fragment_v2_0".equals(tag)) {
          return new ProductListLayoutFragmentV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_layout_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTLIVESTREAM: {
        if ("layout/product_list_livestream_0".equals(tag)) {
          return new ProductListLivestreamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTLIVESTREAMLIST: {
        if ("layout/product_list_livestream_list_0".equals(tag)) {
          return new ProductListLivestreamListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_livestream_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTLOADING: {
        if ("layout/product_list_loading_0".equals(tag)) {
          return new ProductListLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_loading is invalid. Received: " + tag);
      }
      // product_list_recommend_cate builds RecommendParentItemBindingImpl, while its _list sibling
      // at 158 builds a class named after its layout.
      case  LAYOUT_PRODUCTLISTRECOMMENDCATE: {
        if ("layout/product_list_recommend_cate_0".equals(tag)) {
          return new RecommendParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_recommend_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTRECOMMENDCATELIST: {
        if ("layout/product_list_recommend_cate_list_0".equals(tag)) {
          return new ProductListRecommendCateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_recommend_cate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTROWQUICKFILTER: {
        if ("layout/product_list_row_quick_filter_0".equals(tag)) {
          return new ProductListRowQuickFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_row_quick_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTROWSORT: {
        if ("layout/product_list_row_sort_0".equals(tag)) {
          return new ProductListRowSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_row_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTSEARCHTREND: {
        if ("layout/product_list_search_trend_0".equals(tag)) {
          return new ProductListSearchTrendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_search_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTSEARCHTRENDLIST: {
        if ("layout/product_list_search_trend_list_0".equals(tag)) {
          return new ProductListSearchTrendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_search_trend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTSENDOCLICK: {
        if ("layout/product_list_sendoclick_0".equals(tag)) {
          return new ProductListSendoclickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_sendoclick is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTSENDOCLICKLIST: {
        if ("layout/product_list_sendoclick_list_0".equals(tag)) {
          return new ProductListSendoclickListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_sendoclick_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTSPONSORITEM: {
        if ("layout/product_list_sponsor_item_0".equals(tag)) {
          return new ProductListSponsorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_sponsor_item is invalid. Received: " + tag);
      }
      // Number 166 builds CategoryItemBinding, the same class as category_item at number 19. The
      // two layouts share one binding class while keeping separate numbers and tag strings.
      case  LAYOUT_PROMOTIONCATEGORYITEM: {
        if ("layout/promotion_category_item_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_category_item is invalid. Received: " + tag);
      }
      // quick_filter_listing_bottomsheet constructs OptionsListBinding.
      case  LAYOUT_QUICKFILTERLISTINGBOTTOMSHEET: {
        if ("layout/quick_filter_listing_bottomsheet_0".equals(tag)) {
          return new OptionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filter_listing_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGDETAILFRAGMENT: {
        if ("layout/rating_detail_fragment_0".equals(tag)) {
          return new RatingDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGDETAILINFOHEADERITEM: {
        if ("layout/rating_detail_info_header_item_0".equals(tag)) {
          return new RatingDetailInfoHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_detail_info_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGDETAILINFOITEM: {
        if ("layout/rating_detail_info_item_0".equals(tag)) {
          return new RatingDetailInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_detail_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGFILTERLAYOUT: {
        if ("layout/rating_filter_layout_0".equals(tag)) {
          return new RatingFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_filter_layout is invalid. Received: " + tag);
      }
      // rating_image_layout, number 172, yields RatingSectionBinding.
      case  LAYOUT_RATINGIMAGELAYOUT: {
        if ("layout/rating_image_layout_0".equals(tag)) {
          return new RatingSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGINFOLAYOUT: {
        if ("layout/rating_info_layout_0".equals(tag)) {
          return new RatingInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTPERMISSIONBOTTOMSHEET: {
        if ("layout/request_permission_bottomsheet_0".equals(tag)) {
          return new RequestPermissionBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_permission_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYLATERPAYMENTLAYOUT: {
        if ("layout/row_pay_later_payment_layout_0".equals(tag)) {
          return new RowPayLaterPaymentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pay_later_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYLATERSTEPLAYOUT: {
        if ("layout/row_pay_later_step_layout_0".equals(tag)) {
          return new RowPayLaterStepLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pay_later_step_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPPINGROWLAYOUT: {
        if ("layout/shipping_row_layout_0".equals(tag)) {
          return new ShippingRowLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPPINGSUPPORTROW: {
        if ("layout/shipping_support_row_0".equals(tag)) {
          return new ShippingSupportRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_support_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPINFOHEADER: {
        if ("layout/shop_info_header_0".equals(tag)) {
          return new ShopInfoHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPINFOINFOMATIONLAYOUT: {
        if ("layout/shop_info_infomation_layout_0".equals(tag)) {
          return new ShopInfoInfomationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_infomation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPINFORATINGTITLE: {
        if ("layout/shop_info_rating_title_0".equals(tag)) {
          return new ShopInfoRatingTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_rating_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPINFOREVIEWLAYOUT: {
        if ("layout/shop_info_review_layout_0".equals(tag)) {
          return new ShopInfoReviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_review_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDESHOWVIEWPAGER: {
        if ("layout/slide_show_view_pager_0".equals(tag)) {
          return new SlideShowViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_show_view_pager is invalid. Received: " + tag);
      }
      // slide_show_view_pager builds SlideShowViewPagerBinding, but its _attr variant builds
      // SlideShowBinding, so the shorter class name belongs to the longer layout name.
      case  LAYOUT_SLIDESHOWVIEWPAGERATTR: {
        if ("layout/slide_show_view_pager_attr_0".equals(tag)) {
          return new SlideShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_show_view_pager_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTLISTINGBOTTOMSHEET: {
        if ("layout/sort_listing_bottomsheet_0".equals(tag)) {
          return new SortListingBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_listing_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBRATINGLAYOUT: {
        if ("layout/sub_rating_layout_0".equals(tag)) {
          return new SubRatingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYLAYOUT: {
        if ("layout/survey_layout_0".equals(tag)) {
          return new SurveyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABPRODUCTLISTLAYOUTFRAGMENTV2: {
        if ("layout/tab_product_list_layout_fragment_v2_0".equals(tag)) {
          return new TabProductListLayoutFragmentV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_product_list_layout_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARCUSTOM: {
        if ("layout/top_bar_custom_0".equals(tag)) {
          return new TopBarCustomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEVERSIONDIALOGNEW: {
        if ("layout/update_version_dialog_new_0".equals(tag)) {
          return new UpdateVersionDialogNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_version_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYLATERNOTE: {
        if ("layout/view_pay_later_note_0".equals(tag)) {
          return new ViewPayLaterNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_later_note is invalid. Received: " + tag);
      }
      // voucher_discount_shop, number 192, builds VoucherArrowBinding.
      case  LAYOUT_VOUCHERDISCOUNTSHOP: {
        if ("layout/voucher_discount_shop_0".equals(tag)) {
          return new VoucherArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_discount_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBLANK: {
        if ("layout/widget_blank_0".equals(tag)) {
          return new WidgetBlankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCATE3ITEM: {
        if ("layout/widget_cate_3_item_0".equals(tag)) {
          return new WidgetCate3ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cate_3_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETDGS: {
        if ("layout/widget_dgs_0".equals(tag)) {
          return new WidgetDgsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_dgs is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMENUITEM: {
        if ("layout/widget_menu_item_0".equals(tag)) {
          return new WidgetMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETONLINEGROCERY: {
        if ("layout/widget_online_grocery_0".equals(tag)) {
          return new WidgetOnlineGroceryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_online_grocery is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETONLINEGROCERYDEFAULT: {
        if ("layout/widget_online_grocery_default_0".equals(tag)) {
          return new WidgetOnlineGroceryDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_online_grocery_default is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETONLINEGROCERYICON: {
        if ("layout/widget_online_grocery_icon_0".equals(tag)) {
          return new WidgetOnlineGroceryIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_online_grocery_icon is invalid. Received: " + tag);
      }
      // 200 is the final number handled here: 199 / 50 = 3, while 201 would give 4 and belong to
      // the next method.
      case  LAYOUT_WIDGETONLINEGROCERYINFO: {
        if ("layout/widget_online_grocery_info_0".equals(tag)) {
          return new WidgetOnlineGroceryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_online_grocery_info is invalid. Received: " + tag);
      }
    }
    // Numbers outside 151 through 200 land here and give null.
    return null;
  }

  /**
   * Holds only local numbers 201 through 204, the remainder after four full ranges of fifty. A new
   * highest number up to 250 would need its case added here, because the computed group stays 4
   * until 251.
   */
  public final ViewDataBinding bindLayouts201To204(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_WIDGETONLINEGROCERYMORE: {
        if ("layout/widget_online_grocery_more_0".equals(tag)) {
          return new WidgetOnlineGroceryMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_online_grocery_more is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETONLINEGROCERYPROMOTION: {
        if ("layout/widget_online_grocery_promotion_0".equals(tag)) {
          return new WidgetOnlineGroceryPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_online_grocery_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSALESENMALLITEM: {
        if ("layout/widget_sale_senmall_item_0".equals(tag)) {
          return new WidgetSaleSenmallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_sale_senmall_item is invalid. Received: " + tag);
      }
      // 204 is the highest local number. Its case is the last one reachable through getDataBinder
      // with the current table.
      case  LAYOUT_WIDGETSENMALL: {
        if ("layout/widget_senmall_0".equals(tag)) {
          return new WidgetSenmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_senmall is invalid. Received: " + tag);
      }
    }
    // Any number other than 201 to 204 returns null here.
    return null;
  }

  /**
   * Returns 0 whatever tag string is given, including null. No tag is ever mapped back to a layout
   * number here, so callers receive 0 for tags that this mapper itself accepts in its range
   * methods.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag is ignored and never dereferenced, so a null tag cannot raise an exception here.
    return 0;
  }

  /**
   * Returns null for every localId, including 0 and negative values, without consulting any table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The argument is not read, so the result does not depend on it.
    return null;
  }
}
