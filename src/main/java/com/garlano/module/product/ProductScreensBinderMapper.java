package com.garlano.module.product;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GbListGroupsBottomSheetDialogBinding;
import unnamed.GbOnBoardingBottomSheetDialogBinding;
import unnamed.GbRuleBottomSheetDialogBinding;
import unnamed.ProductDetailBaseInfoBinding;
import unnamed.ProductFilterLayoutBinding;
import unnamed.TrendingDetailFragmentBinding;

/**
 * The product screens' dialogs and pages of the app's data-binding mapper (com.garlano.DataBinderMapperImpl,
 * which stays out of the build): the group-buy rule sheets (RuleDialogFragment of product2 and productV3),
 * the group-buy groups sheet (ListGroupsDialogFragment of product2 and productV3), the group-buy on-boarding sheet (OnBoardingDialogFragment), the more-info sheet's base-information table
 * (MoreInfoDialogFragment), the old listing filter sheet (filter/ProductFilterDialogFragment) and the trending page (TrendingDetailFragment),
 * each checked by its root view's layout tag as the app mapper does.
 */
public class ProductScreensBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.gb_rule_bottom_sheet_dialog) {
      if ("layout/gb_rule_bottom_sheet_dialog_0".equals(tag)) return new GbRuleBottomSheetDialogBinding(component, view);
      throw new IllegalArgumentException("The tag for gb_rule_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.gb_list_groups_bottom_sheet_dialog) {
      if ("layout/gb_list_groups_bottom_sheet_dialog_0".equals(tag)) return new GbListGroupsBottomSheetDialogBinding(component, view);
      throw new IllegalArgumentException("The tag for gb_list_groups_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.gb_on_boarding_bottom_sheet_dialog) {
      if ("layout/gb_on_boarding_bottom_sheet_dialog_0".equals(tag)) return new GbOnBoardingBottomSheetDialogBinding(component, view);
      throw new IllegalArgumentException("The tag for gb_on_boarding_bottom_sheet_dialog is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.product_detail_base_info) {
      if ("layout/product_detail_base_info_0".equals(tag)) return new ProductDetailBaseInfoBinding(component, view);
      throw new IllegalArgumentException("The tag for product_detail_base_info is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.product_filter_layout) {
      if ("layout/product_filter_layout_0".equals(tag)) return new ProductFilterLayoutBinding(component, view);
      throw new IllegalArgumentException("The tag for product_filter_layout is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.trending_detail_fragment) {
      if ("layout/trending_detail_fragment_0".equals(tag)) return new TrendingDetailFragmentBinding(component, view);
      throw new IllegalArgumentException("The tag for trending_detail_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
