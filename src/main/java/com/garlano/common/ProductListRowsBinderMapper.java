package com.garlano.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import unnamed.ProductDetailBinding5;
import unnamed.ProductItemBinding6;

/**
 * The product row of the shop and brand pages' lists (product_item_ver2: ShopInfoAdapter,
 * ShopListingCategoryAdapter, BrandListAdapter) and of the search's sponsored shop block
 * (sdc_search_view_product_item: ProductListAdapter2) of the app's data-binding mapper
 * (com.garlano.DataBinderMapperImpl, which stays out of the build), checked by its root view's
 * layout tag as the app mapper does.
 */
public class ProductListRowsBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.product_item_ver2) {
      if ("layout/product_item_ver2_0".equals(tag)) return new ProductDetailBinding5(component, view);
      throw new IllegalArgumentException("The tag for product_item_ver2 is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.sdc_search_view_product_item) {
      if ("layout/sdc_search_view_product_item_0".equals(tag)) return new ProductItemBinding6(component, view);
      throw new IllegalArgumentException("The tag for sdc_search_view_product_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/product_item_ver2_0".equals(tag)) return R.layout.product_item_ver2;
    return "layout/sdc_search_view_product_item_0".equals(tag) ? R.layout.sdc_search_view_product_item : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
