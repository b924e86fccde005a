/*
 * Maps the mall module's layout resource ids to their binding classes for Android data binding.
 * getDataBinder first turns the layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching binding. Layout ids not in the table
 * yield null, and collectDependencies lists the base adapters mapper as this mapper's dependency.
 */
package com.garlano.senmall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerItemBindingImpl;
import unnamed.BrandHomeBinding;
import unnamed.FlashSaleBinding;
import unnamed.PolicyBannerBinding;
import unnamed.ProductItemBinding5;
import unnamed.ShopItemBinding;

/**
 * The mall module's data-binding mapper: the rows of a mall category page (banner, flash sale,
 * policy, shops, brand home, product), each checked by its root view's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_SENMALLITEMBANNERVER2 = 1;

  private static final int LAYOUT_SENMALLFLASHSALE = 2;

  private static final int LAYOUT_SENMALLPOLICYBANNERVER2 = 3;

  private static final int LAYOUT_SENMALLITEMSHOPVER2 = 4;

  private static final int LAYOUT_SENMALLDC2BRANDHOME = 5;

  private static final int LAYOUT_SENMALLPRODUCTITEMVER2 = 6;

  /**
   * Sized for the six layouts that the static block registers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senmall_item_banner_ver2, LAYOUT_SENMALLITEMBANNERVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senmall_flash_sale, LAYOUT_SENMALLFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senmall_policy_banner_ver2, LAYOUT_SENMALLPOLICYBANNERVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senmall_item_shop_ver2, LAYOUT_SENMALLITEMSHOPVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senmall_dc2_brand_home, LAYOUT_SENMALLDC2BRANDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senmall_product_item_ver2, LAYOUT_SENMALLPRODUCTITEMVER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not one of the six registered here, so control falls through to
    // return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag confirms which layout the view was inflated from, so a missing tag throws instead
      // of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_SENMALLITEMBANNERVER2: {
          // Only the "_0" tag of this layout is accepted. Any other tag, such as one for a
          // different layout, throws IllegalArgumentException, and each case below follows the
          // same rule.
          if ("layout/senmall_item_banner_ver2_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senmall_item_banner_ver2 is invalid. Received: " + tag);
        }
        case LAYOUT_SENMALLFLASHSALE: {
          if ("layout/senmall_flash_sale_0".equals(tag)) {
            return new FlashSaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senmall_flash_sale is invalid. Received: " + tag);
        }
        case LAYOUT_SENMALLPOLICYBANNERVER2: {
          if ("layout/senmall_policy_banner_ver2_0".equals(tag)) {
            return new PolicyBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senmall_policy_banner_ver2 is invalid. Received: " + tag);
        }
        case LAYOUT_SENMALLITEMSHOPVER2: {
          if ("layout/senmall_item_shop_ver2_0".equals(tag)) {
            return new ShopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senmall_item_shop_ver2 is invalid. Received: " + tag);
        }
        case LAYOUT_SENMALLDC2BRANDHOME: {
          if ("layout/senmall_dc2_brand_home_0".equals(tag)) {
            return new BrandHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for senmall_dc2_brand_home is invalid. Received: " + tag);
        }
        case LAYOUT_SENMALLPRODUCTITEMVER2: {
          if ("layout/senmall_product_item_ver2_0".equals(tag)) {
            return new ProductItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for senmall_product_item_ver2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null. Otherwise only the first view is bound, with the same
    // handling as a single root view.
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper resolves no layout id from a tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper converts no binding ids to names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new base adapters mapper and returns it as the only entry in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
