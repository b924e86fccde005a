package com.garlano.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import unnamed.ProductDetailBinding5;

/**
 * The product row of the shop and brand pages' lists (product_item_ver2: ShopInfoAdapter,
 * ShopListingCategoryAdapter, BrandListAdapter) of the app's data-binding mapper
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
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/product_item_ver2_0".equals(tag) ? R.layout.product_item_ver2 : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
