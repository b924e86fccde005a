/*
 * Resolves layout resource ids of this module to their binding classes for the data binding
 * library. A static SparseIntArray turns each known resource id into a local constant from 1 to
 * 40. getDataBinder switches on that constant, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and constructs the binding over that view. Ids missing from the table
 * give null, leaving the layout to other mappers such as those collectDependencies returns. The
 * View[] overload, getLayoutId and convertBrIdToString never build anything: they return null or 0
 * for every input.
 */
package com.garlano.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySettingAccountBinding;
import unnamed.ViewNotificationSuggestionProfileBinding;
import unnamed.ItemNotificationOrderBinding;
import unnamed.OrderListingItem2Binding;
import unnamed.ItemErrorVoucherBinding;
import unnamed.ShippingAddressBinding;
import unnamed.OrderTransportInfoFragmentBinding;
import unnamed.OrderDetailGrabexpressBinding;
import unnamed.UserMainBinding;
import unnamed.UserMainFragmentVer2Binding;
import unnamed.ItemNewVoucherBinding;
import unnamed.OrderDetailLoanContractItemBinding;
import unnamed.ShopInfoDetailBinding;
import unnamed.VoucherCardBinding;
import unnamed.OrderDetailRatingItemBinding;
import unnamed.OrderProductColorOptionBinding;
import unnamed.FragmentShippingAddressCreateBinding;
import unnamed.ItemEventBinding;
import unnamed.ItemFavouriteProductBinding;
import unnamed.ItemMyEventBinding;
import unnamed.ItemFavouriteShopV2Binding;
import unnamed.OrderProductItemBinding2;
import unnamed.ItemProductDetailBinding;
import unnamed.LayoutRes2;
import unnamed.OrderFeeItemBinding;
import unnamed.FragmentUserMainV3Binding;
import unnamed.DialogRateBinding;
import unnamed.FragmentOrderDetailBinding;
import unnamed.SddsTextBinding;
import unnamed.HeaderBinding;
import unnamed.ItemUtilVoucherBinding;
import unnamed.OrderCancelLayoutBinding;
import unnamed.OrderRatingItemBinding;
import unnamed.DialogShopFollowTipBinding;
import unnamed.WalletVoucherItemNewBinding;
import unnamed.DetailVoucherFragmentBinding;
import unnamed.ItemNotificationMarketingBinding;
import unnamed.DeviceItemBinding;
import unnamed.ItemVoucherLoadingBinding;
import unnamed.FragmentLotusScoreBinding2;
import unnamed.ItemEmptyVoucherBinding;
import unnamed.ItemLotusScoreAwardedBinding;

/**
 * Every lookup reads the static table and keeps no per-instance state, so each new instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any value above 0 as a known layout; a constant of 0 would make its
   * layout unreachable. Each value must be unique, since it selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYSETTINGACCOUNT = 1;

  private static final int LAYOUT_DETAILVOUCHERFRAGMENT = 2;

  private static final int LAYOUT_DIALOGRATE = 3;

  private static final int LAYOUT_DIALOGSHOPFOLLOWTIP = 4;

  /**
   * fragment_lotus_score is bound by FragmentLotusScoreBinding2; the trailing 2 belongs to the
   * class, not to the layout or its tag.
   */
  private static final int LAYOUT_FRAGMENTLOTUSSCORE = 5;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESSCREATE = 6;

  private static final int LAYOUT_FRAGMENTUSERMAINV3 = 7;

  /**
   * The case for this layout builds DeviceItemBinding, not a class named after
   * item_device_manager; constant names follow the layout file, not the binding class.
   */
  private static final int LAYOUT_ITEMDEVICEMANAGER = 8;

  private static final int LAYOUT_ITEMEMPTYVOUCHER = 9;

  private static final int LAYOUT_ITEMERRORVOUCHER = 10;

  private static final int LAYOUT_ITEMFAVOURITESHOP = 11;

  private static final int LAYOUT_ITEMFAVOURITESHOPV2 = 12;

  /**
   * getDataBinder builds SddsTextBinding for this layout, so renaming either the layout or the
   * class means editing both the put and the case.
   */
  private static final int LAYOUT_ITEMLESSVOUCHERINDICATOR = 13;

  private static final int LAYOUT_ITEMLOTUSSCOREAWARDED = 14;

  private static final int LAYOUT_ITEMNEWVOUCHER = 15;

  /**
   * Kept apart from LAYOUT_ITEMNEWVOUCHER: the out_dated layout is bound by VoucherCardBinding,
   * the plain one by ItemNewVoucherBinding.
   */
  private static final int LAYOUT_ITEMNEWVOUCHEROUTDATED = 16;

  /**
   * Bound by HeaderBinding even though the layout is a footer; the case and its tag string decide
   * the class, not the name.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONFOOTER = 17;

  private static final int LAYOUT_ITEMNOTIFICATIONMARKETING = 18;

  private static final int LAYOUT_ITEMNOTIFICATIONORDER = 19;

  private static final int LAYOUT_ITEMPRODUCTDETAIL = 20;

  private static final int LAYOUT_ITEMSHIPPINGADDRESS = 21;

  private static final int LAYOUT_ITEMUTILVOUCHER = 22;

  private static final int LAYOUT_ITEMVOUCHERLOADING = 23;

  private static final int LAYOUT_ORDERCANCELLAYOUT = 24;

  /**
   * Bound by FragmentOrderDetailBinding; the word order differs between the layout name and the
   * class name.
   */
  private static final int LAYOUT_ORDERDETAILFRAGMENT = 25;

  private static final int LAYOUT_ORDERDETAILGRABEXPRESS = 26;

  private static final int LAYOUT_ORDERDETAILLOANCONTRACTITEM = 27;

  private static final int LAYOUT_ORDERDETAILRATINGITEM = 28;

  private static final int LAYOUT_ORDERFEEITEM = 29;

  private static final int LAYOUT_ORDERLISTINGITEM2 = 30;

  private static final int LAYOUT_ORDERPRODUCTCOLOROPTION = 31;

  private static final int LAYOUT_ORDERPRODUCTITEM = 32;

  private static final int LAYOUT_ORDERRATINGITEM = 33;

  private static final int LAYOUT_ORDERTRANSPORTINFOFRAGMENT = 34;

  /**
   * Bound by UserMainBinding, separate from fragment_user_main_v3, which has its own constant 7
   * and FragmentUserMainV3Binding.
   */
  private static final int LAYOUT_USERMAINFRAGMENTVER2 = 35;

  private static final int LAYOUT_VIEWNOTIFICATIONSUGGESTIONPROFILE = 36;

  private static final int LAYOUT_WALLETVOUCHERITEMNEW = 37;

  /**
   * Values 1 to 37 run in alphabetical order of layout name, but 38 to 40 do not. A next layout
   * would take 41, and the table would grow past its initial capacity of 40, which SparseIntArray
   * handles by growing.
   */
  private static final int LAYOUT_ITEMFAVOURITEPRODUCT = 38;

  private static final int LAYOUT_ITEMEVENT = 39;

  /**
   * This is the highest constant. The table holds exactly 40 entries, one for each value from 1 to
   * 40, so every constant is reachable through getDataBinder.
   */
  private static final int LAYOUT_ITEMMYEVENT = 40;

  /**
   * The capacity of 40 matches the 40 entries put below; a new layout needs a constant, a put here
   * and a case in createBinding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Filled once when the class is initialised, before any lookup runs. Keys are resource ids and
    // values are the local constants above; if two entries shared a key, the later put would
    // replace the earlier one and leave one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_setting_account, LAYOUT_ACTIVITYSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.detail_voucher_fragment, LAYOUT_DETAILVOUCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_shop_follow_tip, LAYOUT_DIALOGSHOPFOLLOWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.fragment_lotus_score, LAYOUT_FRAGMENTLOTUSSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.fragment_shipping_address_create, LAYOUT_FRAGMENTSHIPPINGADDRESSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.fragment_user_main_v3, LAYOUT_FRAGMENTUSERMAINV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_device_manager, LAYOUT_ITEMDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_empty_voucher, LAYOUT_ITEMEMPTYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_error_voucher, LAYOUT_ITEMERRORVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_favourite_shop, LAYOUT_ITEMFAVOURITESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_favourite_shop_v2, LAYOUT_ITEMFAVOURITESHOPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_less_voucher_indicator, LAYOUT_ITEMLESSVOUCHERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_lotus_score_awarded, LAYOUT_ITEMLOTUSSCOREAWARDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_new_voucher, LAYOUT_ITEMNEWVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_new_voucher_out_dated, LAYOUT_ITEMNEWVOUCHEROUTDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_notification_footer, LAYOUT_ITEMNOTIFICATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_notification_marketing, LAYOUT_ITEMNOTIFICATIONMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_notification_order, LAYOUT_ITEMNOTIFICATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_product_detail, LAYOUT_ITEMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_shipping_address, LAYOUT_ITEMSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_util_voucher, LAYOUT_ITEMUTILVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_voucher_loading, LAYOUT_ITEMVOUCHERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_cancel_layout, LAYOUT_ORDERCANCELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_detail_grabexpress, LAYOUT_ORDERDETAILGRABEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_detail_loan_contract_item, LAYOUT_ORDERDETAILLOANCONTRACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_detail_rating_item, LAYOUT_ORDERDETAILRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_fee_item, LAYOUT_ORDERFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_listing_item_2, LAYOUT_ORDERLISTINGITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_product_color_option, LAYOUT_ORDERPRODUCTCOLOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_product_item, LAYOUT_ORDERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_rating_item, LAYOUT_ORDERRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.order_transport_info_fragment, LAYOUT_ORDERTRANSPORTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.user_main_fragment_ver2, LAYOUT_USERMAINFRAGMENTVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_notification_suggestion_profile, LAYOUT_VIEWNOTIFICATIONSUGGESTIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.wallet_voucher_item_new, LAYOUT_WALLETVOUCHERITEMNEW);
    // These three keys come from com.garlano.R.layout rather than LayoutRes2, yet they feed the
    // same local numbering, continuing it from 38 to 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlano.R.layout.item_favourite_product, LAYOUT_ITEMFAVOURITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlano.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlano.R.layout.item_my_event, LAYOUT_ITEMMYEVENT);
  }

  /**
   * Builds a fresh list on each call, holding one new instance of each of six mappers; the initial
   * capacity of 6 equals that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The baseAdapters mapper belongs to the data binding library itself. The remaining five are
    // mappers from other packages, each constructed the same way with no arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlano.authen.DataBinderMapperImpl());
    result.add(new com.garlano.core.DataBinderMapperImpl());
    result.add(new com.garlano.notification.DataBinderMapperImpl());
    result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
    result.add(new com.garlano.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout. Worked case: layoutId = LayoutRes2.dialog_rate
   * looks up 3, the view's tag must equal "layout/dialog_rate_0", and a DialogRateBinding is
   * returned; any other tag throws an IllegalArgumentException that reports the tag received. An
   * id absent from the table skips every check and returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // get returns 0 for an id the table lacks, and the check below treats 0 as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so views of layouts outside the table never
      // reach the null check, even if they carry no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag fails here with a RuntimeException before the switch, so a
        // missing tag is never reported as a tag mismatch.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. Each value from 1 to 40 has a case, and every case either
      // returns a binding or throws, so for a known id control never leaves the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGACCOUNT: {
          // The literal comes first in equals, so a tag that is not a String, or is a different
          // String, fails the match instead of throwing. Only the _0 suffix is accepted.
          if ("layout/activity_setting_account_0".equals(tag)) {
            return new ActivitySettingAccountBinding(bindingComponent, view);
          }
          // The message names the layout and the received tag; the same pattern repeats in every
          // case below.
          throw new IllegalArgumentException("The tag for activity_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVOUCHERFRAGMENT: {
          if ("layout/detail_voucher_fragment_0".equals(tag)) {
            return new DetailVoucherFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_voucher_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPFOLLOWTIP: {
          if ("layout/dialog_shop_follow_tip_0".equals(tag)) {
            return new DialogShopFollowTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_follow_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTUSSCORE: {
          if ("layout/fragment_lotus_score_0".equals(tag)) {
            return new FragmentLotusScoreBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lotus_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGADDRESSCREATE: {
          if ("layout/fragment_shipping_address_create_0".equals(tag)) {
            return new FragmentShippingAddressCreateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_address_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMAINV3: {
          if ("layout/fragment_user_main_v3_0".equals(tag)) {
            return new FragmentUserMainV3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_main_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEMANAGER: {
          if ("layout/item_device_manager_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVOUCHER: {
          if ("layout/item_empty_voucher_0".equals(tag)) {
            return new ItemEmptyVoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORVOUCHER: {
          if ("layout/item_error_voucher_0".equals(tag)) {
            return new ItemErrorVoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_error_voucher is invalid. Received: " + tag);
        }
        // ShopInfoDetailBinding is built for the item_favourite_shop tag. The v2 case that follows
        // checks its own tag and builds ItemFavouriteShopV2Binding, so a v2 view never matches
        // here.
        case  LAYOUT_ITEMFAVOURITESHOP: {
          if ("layout/item_favourite_shop_0".equals(tag)) {
            return new ShopInfoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITESHOPV2: {
          if ("layout/item_favourite_shop_v2_0".equals(tag)) {
            return new ItemFavouriteShopV2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_shop_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSVOUCHERINDICATOR: {
          if ("layout/item_less_voucher_indicator_0".equals(tag)) {
            return new SddsTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_less_voucher_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTUSSCOREAWARDED: {
          if ("layout/item_lotus_score_awarded_0".equals(tag)) {
            return new ItemLotusScoreAwardedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lotus_score_awarded is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWVOUCHER: {
          if ("layout/item_new_voucher_0".equals(tag)) {
            return new ItemNewVoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWVOUCHEROUTDATED: {
          if ("layout/item_new_voucher_out_dated_0".equals(tag)) {
            return new VoucherCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_voucher_out_dated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFOOTER: {
          if ("layout/item_notification_footer_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONMARKETING: {
          if ("layout/item_notification_marketing_0".equals(tag)) {
            return new ItemNotificationMarketingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONORDER: {
          if ("layout/item_notification_order_0".equals(tag)) {
            return new ItemNotificationOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_order is invalid. Received: " + tag);
        }
        // Like every case, this one builds the binding over the given view and passes the caller's
        // bindingComponent straight to the constructor.
        case  LAYOUT_ITEMPRODUCTDETAIL: {
          if ("layout/item_product_detail_0".equals(tag)) {
            return new ItemProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGADDRESS: {
          if ("layout/item_shipping_address_0".equals(tag)) {
            return new ShippingAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUTILVOUCHER: {
          if ("layout/item_util_voucher_0".equals(tag)) {
            return new ItemUtilVoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_util_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERLOADING: {
          if ("layout/item_voucher_loading_0".equals(tag)) {
            return new ItemVoucherLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCANCELLAYOUT: {
          if ("layout/order_cancel_layout_0".equals(tag)) {
            return new OrderCancelLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_cancel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if ("layout/order_detail_fragment_0".equals(tag)) {
            return new FragmentOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILGRABEXPRESS: {
          if ("layout/order_detail_grabexpress_0".equals(tag)) {
            return new OrderDetailGrabexpressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_grabexpress is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILLOANCONTRACTITEM: {
          if ("layout/order_detail_loan_contract_item_0".equals(tag)) {
            return new OrderDetailLoanContractItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_loan_contract_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILRATINGITEM: {
          if ("layout/order_detail_rating_item_0".equals(tag)) {
            return new OrderDetailRatingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFEEITEM: {
          if ("layout/order_fee_item_0".equals(tag)) {
            return new OrderFeeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fee_item is invalid. Received: " + tag);
        }
        // The _2 from the layout name stays in the tag, giving order_listing_item_2_0; dropping it
        // from the expected string would reject every view of this layout.
        case  LAYOUT_ORDERLISTINGITEM2: {
          if ("layout/order_listing_item_2_0".equals(tag)) {
            return new OrderListingItem2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_listing_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPRODUCTCOLOROPTION: {
          if ("layout/order_product_color_option_0".equals(tag)) {
            return new OrderProductColorOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_product_color_option is invalid. Received: " + tag);
        }
        // order_product_item is bound by OrderProductItemBinding2, as fragment_lotus_score is
        // bound by FragmentLotusScoreBinding2. The suffix belongs to the class only, never to the
        // tag.
        case  LAYOUT_ORDERPRODUCTITEM: {
          if ("layout/order_product_item_0".equals(tag)) {
            return new OrderProductItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRATINGITEM: {
          if ("layout/order_rating_item_0".equals(tag)) {
            return new OrderRatingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTRANSPORTINFOFRAGMENT: {
          if ("layout/order_transport_info_fragment_0".equals(tag)) {
            return new OrderTransportInfoFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_transport_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERMAINFRAGMENTVER2: {
          if ("layout/user_main_fragment_ver2_0".equals(tag)) {
            // The user_main_fragment_ver2 tag yields UserMainBinding. Renaming the layout means
            // changing both this literal and the put that keys the table.
            return new UserMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_main_fragment_ver2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSUGGESTIONPROFILE: {
          if ("layout/view_notification_suggestion_profile_0".equals(tag)) {
            return new ViewNotificationSuggestionProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_suggestion_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETVOUCHERITEMNEW: {
          if ("layout/wallet_voucher_item_new_0".equals(tag)) {
            return new WalletVoucherItemNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_voucher_item_new is invalid. Received: " + tag);
        }
        // The last three cases serve the layouts keyed by com.garlano.R.layout; their tags follow
        // the same layout/<name>_0 form as the rest.
        case  LAYOUT_ITEMFAVOURITEPRODUCT: {
          if ("layout/item_favourite_product_0".equals(tag)) {
            return new ItemFavouriteProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEVENT: {
          if ("layout/item_my_event_0".equals(tag)) {
            return new ItemMyEventBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_event is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since every known id returns or throws inside the
    // switch.
    return null;
  }

  /**
   * The multi-root form never yields a binding from this mapper. For a known layout it only
   * requires views[0] to carry a tag, throwing otherwise, and it never reads the other elements.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below cannot
    // fail on an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the id is not in the table, and then no tag
    // is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is consulted; a null tag there throws a RuntimeException,
      // as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was known.
    return null;
  }

  /**
   * Returns 0 for any tag, including null, so this mapper never recovers a layout id from a tag
   * string.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id; this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
