/*
 * Resolves data bindings for five cart and product-option layouts. getDataBinder first turns the
 * framework's layout id into a local id, using a static table that is filled when the class loads.
 * It then checks the root view's tag and builds the matching binding. A missing tag or a wrong tag
 * throws an exception. A layout that is not in the table gives null, so the caller can look
 * elsewhere.
 */
package com.garlano.module.checkout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import unnamed.CartProductComboDiscountItemBinding;
import unnamed.CartProductItemBinding;
import unnamed.CartProductListItemBinding;
import unnamed.ProductImageColorBinding;
import unnamed.ShopInfoBinding2;

/**
 * The rows of the cart list that CartFragmentV2 shows (the cart CheckoutActivity hosts), as the app's
 * data-binding mapper (com.garlano.DataBinderMapperImpl, still out of the build) maps them: a shop
 * (cart_parent_item, whose binding stands as ShopInfoBinding2: the app mapper's CartParentItemBinding
 * exists nowhere), its product groups with their footer (cart_product_list_item) and each product
 * (cart_product_item) with its combo products (cart_product_combo_discount_item), and a colour option of a product's attribute edit (product_detail_image_color), each
 * checked by its root view's tag. It goes when that mapper comes in.
 */
public class CartRowsBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The lookup below
   * reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_CARTPARENTITEM = 1;

  private static final int LAYOUT_CARTPRODUCTITEM = 2;

  private static final int LAYOUT_CARTPRODUCTLISTITEM = 3;

  private static final int LAYOUT_PRODUCTDETAILIMAGECOLOR = 4;

  private static final int LAYOUT_CARTPRODUCTCOMBODISCOUNTITEM = 5;

  /**
   * The initial capacity of 5 matches the five entries put in the static block. Keys are R.layout
   * ids and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_parent_item, LAYOUT_CARTPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_item, LAYOUT_CARTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_list_item, LAYOUT_CARTPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_image_color, LAYOUT_PRODUCTDETAILIMAGECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_combo_discount_item, LAYOUT_CARTPRODUCTCOMBODISCOUNTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the whole block is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag fails with a RuntimeException before any case is tried, even for
      // a layout this mapper owns.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<name>_0. For example, R.layout.cart_product_item
      // maps to 2, and a root tagged layout/cart_product_item_0 builds CartProductItemBinding. Any
      // other tag throws an IllegalArgumentException that quotes the tag it received.
      switch (localizedLayoutId) {
        case LAYOUT_CARTPARENTITEM: {
          if ("layout/cart_parent_item_0".equals(tag)) {
            return new ShopInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_parent_item is invalid. Received: " + tag);
        }
        case LAYOUT_CARTPRODUCTITEM: {
          if ("layout/cart_product_item_0".equals(tag)) {
            return new CartProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product_item is invalid. Received: " + tag);
        }
        case LAYOUT_CARTPRODUCTLISTITEM: {
          if ("layout/cart_product_list_item_0".equals(tag)) {
            return new CartProductListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_PRODUCTDETAILIMAGECOLOR: {
          if ("layout/product_detail_image_color_0".equals(tag)) {
            return new ProductImageColorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_image_color is invalid. Received: " + tag);
        }
        case LAYOUT_CARTPRODUCTCOMBODISCOUNTITEM: {
          if ("layout/cart_product_combo_discount_item_0".equals(tag)) {
            return new CartProductComboDiscountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product_combo_discount_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts missing from the table, because every case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without consulting the table.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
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
