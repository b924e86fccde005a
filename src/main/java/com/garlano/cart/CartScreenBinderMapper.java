/*
 * Resolves a layout resource id and an inflated root view to the generated binding class for each
 * cart layout, for androidx data binding's mapper lookup. A static table turns each R.layout id
 * into a small local id. getDataBinder switches on that id, insists that the root view's tag
 * equals the expected "layout/<name>_0" string and constructs the binding around the view. Ids not
 * in the table produce null, while a listed layout whose root has no tag or a different tag
 * throws.
 */
package com.garlano.cart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import unnamed.AttributeBottomSheetBinding;
import unnamed.CartShopVoucherItemBinding;
import unnamed.ComboDiscountMessageBinding;
import unnamed.DetailVoucherBottomSheetFragmentBinding;
import unnamed.EmptyCartBinding;
import unnamed.FreeShippingMessageBinding;
import unnamed.FragmentVoucherListBinding;
import unnamed.HeaderMessageVoucherViewBinding;
import unnamed.InternetErrorBinding;
import unnamed.MegaSaleMessageItemBinding;
import unnamed.NewCartFragmentBindingImpl;
import unnamed.ProductInfoItemBinding;
import unnamed.ShippingDiscountMessageBinding;
import unnamed.ShopInfoBaseBinding;
import unnamed.VoucherBindingBase;
import unnamed.VoucherItemBinding;

/**
 * The cart screen's layouts, mapped as the cart module's mapper (com.garlano.cart.DataBinderMapperImpl,
 * still out of the build: 11 of the bindings it names exist nowhere) maps them: new_cart_fragment and
 * the empty and network-error views it includes, and the rows of its list (CartItemAdapter inflates
 * each through DataBindingUtil and casts it to the binding its holder takes: shop header, product,
 * free-shipping message, shop voucher, combo discount, mega sale) and the platform voucher sheet that the
 * cart's voucher row opens (SendoVoucherBottomSheetFragment, cart_sendo_voucher_fragment, with a fragment_voucher_list a tab whose rows are voucher_item, each with an included
 * header_message_voucher_view), and the free-shipping sheet that a shop's free-shipping row opens
 * (ShippingDiscountMessageBottomSheetFragment, shipping_discount_message_bottom_sheet), a voucher's detail sheet
 * (DetailVoucherBottomSheetFragment) and a product's attribute sheet (AttributeBottomSheetFragment), each checked by its root view's
 * tag. It goes when that mapper comes in.
 */
public class CartScreenBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of this mapper's. Adding a layout needs a new unused positive constant, a
   * table entry and a switch case.
   */
  private static final int LAYOUT_EMPTYCARTVIEW = 1;

  private static final int LAYOUT_INTERNETERRORVIEW = 2;

  private static final int LAYOUT_NEWCARTFRAGMENT = 3;

  private static final int LAYOUT_CARTSHOPITEM = 4;

  private static final int LAYOUT_CARTPRODUCTINFOITEM = 5;

  private static final int LAYOUT_CARTSHIPPINGDISCOUNTMSGITEM = 6;

  private static final int LAYOUT_CARTSHOPVOUCHERITEM = 7;

  private static final int LAYOUT_COMBODISCOUNTMESSAGEITEM = 8;

  private static final int LAYOUT_MEGASALEMESSAGEITEM = 9;

  private static final int LAYOUT_CARTSENDOVOUCHERFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTVOUCHERLIST = 11;

  private static final int LAYOUT_VOUCHERITEM = 12;

  private static final int LAYOUT_HEADERMESSAGEVOUCHERVIEW = 13;

  private static final int LAYOUT_SHIPPINGDISCOUNTMESSAGEBOTTOMSHEET = 14;

  private static final int LAYOUT_DETAILVOUCHERBOTTOMSHEETFRAGMENT = 15;

  private static final int LAYOUT_ATTRIBUTEBOTTOMSHEET = 16;

  /**
   * Sized for the sixteen entries put below; the capacity is only an initial size, so a
   * seventeenth entry would still fit by growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The table is filled once when the class loads, before any getDataBinder call can read it.
    // Each resource id must appear once, since a second put for the same key would overwrite the
    // first local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_cart_view, LAYOUT_EMPTYCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_error_view, LAYOUT_INTERNETERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_cart_fragment, LAYOUT_NEWCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_shop_item, LAYOUT_CARTSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_info_item, LAYOUT_CARTPRODUCTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_shipping_discount_msg_item, LAYOUT_CARTSHIPPINGDISCOUNTMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_shop_voucher_item, LAYOUT_CARTSHOPVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_discount_message_item, LAYOUT_COMBODISCOUNTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mega_sale_message_item, LAYOUT_MEGASALEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_sendo_voucher_fragment, LAYOUT_CARTSENDOVOUCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_list, LAYOUT_FRAGMENTVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_item, LAYOUT_VOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_message_voucher_view, LAYOUT_HEADERMESSAGEVOUCHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_discount_message_bottom_sheet, LAYOUT_SHIPPINGDISCOUNTMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_voucher_bottom_sheet_fragment, LAYOUT_DETAILVOUCHERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attribute_bottom_sheet, LAYOUT_ATTRIBUTEBOTTOMSHEET);
  }

  /**
   * The view passed must be the root of the layout named by layoutId, because only that root's tag
   * is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.voucher_item looks up to 12 and reaches the voucher_item case, while a
    // layout outside the table looks up to 0 and falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A listed layout with no tag on its root cannot be matched to a binding, so this fails with
      // a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_EMPTYCARTVIEW: {
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // constant means a non-String tag simply fails the match and reaches the
          // IllegalArgumentException, whose message carries the received tag.
          if ("layout/empty_cart_view_0".equals(tag)) {
            return new EmptyCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_cart_view is invalid. Received: " + tag);
        }
        case LAYOUT_INTERNETERRORVIEW: {
          if ("layout/internet_error_view_0".equals(tag)) {
            return new InternetErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_error_view is invalid. Received: " + tag);
        }
        case LAYOUT_NEWCARTFRAGMENT: {
          if ("layout/new_cart_fragment_0".equals(tag)) {
            // Only this case constructs an Impl class; the others construct their binding type
            // directly, and every constructor here takes the component and the root view.
            return new NewCartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_cart_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_CARTSHOPITEM: {
          if ("layout/cart_shop_item_0".equals(tag)) {
            // Binding class names do not follow the layout names in several cases: cart_shop_item
            // builds ShopInfoBaseBinding and cart_sendo_voucher_fragment builds
            // VoucherBindingBase.
            return new ShopInfoBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_shop_item is invalid. Received: " + tag);
        }
        case LAYOUT_CARTPRODUCTINFOITEM: {
          if ("layout/cart_product_info_item_0".equals(tag)) {
            return new ProductInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product_info_item is invalid. Received: " + tag);
        }
        case LAYOUT_CARTSHIPPINGDISCOUNTMSGITEM: {
          if ("layout/cart_shipping_discount_msg_item_0".equals(tag)) {
            // cart_shipping_discount_msg_item builds ShippingDiscountMessageBinding, while
            // shipping_discount_message_bottom_sheet further down builds
            // FreeShippingMessageBinding, so check both cases when renaming either.
            return new ShippingDiscountMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_shipping_discount_msg_item is invalid. Received: " + tag);
        }
        case LAYOUT_CARTSHOPVOUCHERITEM: {
          if ("layout/cart_shop_voucher_item_0".equals(tag)) {
            return new CartShopVoucherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_shop_voucher_item is invalid. Received: " + tag);
        }
        case LAYOUT_COMBODISCOUNTMESSAGEITEM: {
          if ("layout/combo_discount_message_item_0".equals(tag)) {
            return new ComboDiscountMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for combo_discount_message_item is invalid. Received: " + tag);
        }
        case LAYOUT_MEGASALEMESSAGEITEM: {
          if ("layout/mega_sale_message_item_0".equals(tag)) {
            return new MegaSaleMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mega_sale_message_item is invalid. Received: " + tag);
        }
        case LAYOUT_CARTSENDOVOUCHERFRAGMENT: {
          if ("layout/cart_sendo_voucher_fragment_0".equals(tag)) {
            return new VoucherBindingBase(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_sendo_voucher_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOUCHERLIST: {
          if ("layout/fragment_voucher_list_0".equals(tag)) {
            return new FragmentVoucherListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_list is invalid. Received: " + tag);
        }
        case LAYOUT_VOUCHERITEM: {
          if ("layout/voucher_item_0".equals(tag)) {
            return new VoucherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERMESSAGEVOUCHERVIEW: {
          if ("layout/header_message_voucher_view_0".equals(tag)) {
            return new HeaderMessageVoucherViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_message_voucher_view is invalid. Received: " + tag);
        }
        case LAYOUT_SHIPPINGDISCOUNTMESSAGEBOTTOMSHEET: {
          if ("layout/shipping_discount_message_bottom_sheet_0".equals(tag)) {
            return new FreeShippingMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_discount_message_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_DETAILVOUCHERBOTTOMSHEETFRAGMENT: {
          if ("layout/detail_voucher_bottom_sheet_fragment_0".equals(tag)) {
            return new DetailVoucherBottomSheetFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_voucher_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ATTRIBUTEBOTTOMSHEET: {
          if ("layout/attribute_bottom_sheet_0".equals(tag)) {
            return new AttributeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attribute_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, because every listed case either returns or
    // throws; null means this mapper holds no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before the lookup, so views[0] is only read when at
    // least one view exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a missing tag throws just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
