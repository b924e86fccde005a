/*
 * Resolves the twelve bound layouts of the live-stream module to their generated binding classes.
 * layoutIdMap converts a global layout id into a local case number from 1 to 12. The single-view
 * getDataBinder switches on that number, requires the root view's tag to equal layout/<name>_0,
 * and constructs the binding. Unmapped ids return null, while the multi-view overload, getLayoutId
 * and convertBrIdToString resolve nothing.
 */
package com.garlano.livestreambuyer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.HotliveHomeLayBinding;
import unnamed.ItemFeedBinding;
import unnamed.ItemHotliveLayBinding;
import unnamed.ItemLiveContentBarBinding;
import unnamed.ItemLiveListProductBinding;
import unnamed.ItemLiveTitleBinding;
import unnamed.CardViewBinding;
import unnamed.UpcomingLiveItemBinding;
import unnamed.RequestFailLayBinding;
import unnamed.ShimmerViewDefaultBinding;
import unnamed.UpcomingHomeLayBinding;
import unnamed.ProductItemBinding3;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity matches the twelve entries below. Each value is a case number in getDataBinder, and 0
   * stays free because get returns it for an absent key.
   */
  public static final SparseIntArray layoutIdMap=new SparseIntArray(12);

  static {
    // Adding a layout needs a new number here and a matching case with its tag string in
    // getDataBinder.
    layoutIdMap.put(LayoutIds.hotlive_home_lay, 1);
    layoutIdMap.put(LayoutIds.item_feed, 2);
    layoutIdMap.put(LayoutIds.item_feed_product, 3);
    layoutIdMap.put(LayoutIds.item_hotlive_lay, 4);
    layoutIdMap.put(LayoutIds.item_live_content_bar, 5);
    layoutIdMap.put(LayoutIds.item_live_list_product, 6);
    layoutIdMap.put(LayoutIds.item_live_title, 7);
    layoutIdMap.put(LayoutIds.item_see_more, 8);
    layoutIdMap.put(LayoutIds.item_upcoming_lay, 9);
    layoutIdMap.put(LayoutIds.request_fail_lay, 10);
    layoutIdMap.put(LayoutIds.shimmer_view_default, 11);
    layoutIdMap.put(LayoutIds.upcoming_home_lay, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList< DataBinderMapper > result=new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlano.core.DataBinderMapperImpl());
    result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
    result.add(new com.garlano.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.item_live_title maps to 7, so the view must be tagged
    // layout/item_live_title_0 to get an ItemLiveTitleBinding.
    int localizedLayoutId=layoutIdMap.get(layoutId);
    if(localizedLayoutId>0) {
      final Object tag=view.getTag();
      if(tag==null) {
        // A mapped layout with an untagged root view is an error, not a fall-through to null.
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case either returns a binding or throws, so no case falls through to the next one
        // or to return null.
        switch(localizedLayoutId) {
          case  1: {
            if("layout/hotlive_home_lay_0".equals(tag)) {
              return new HotliveHomeLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for hotlive_home_lay is invalid. Received: " + tag);
          }
          case  2: {
            if("layout/item_feed_0".equals(tag)) {
              return new ItemFeedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
          }
          case  3: {
            // Here the binding class does not follow the layout name: item_feed_product builds
            // ProductItemBinding3, item_see_more builds CardViewBinding and item_upcoming_lay
            // builds UpcomingLiveItemBinding.
            if("layout/item_feed_product_0".equals(tag)) {
              return new ProductItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feed_product is invalid. Received: " + tag);
          }
          case  4: {
            if("layout/item_hotlive_lay_0".equals(tag)) {
              return new ItemHotliveLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_hotlive_lay is invalid. Received: " + tag);
          }
          case  5: {
            if("layout/item_live_content_bar_0".equals(tag)) {
              return new ItemLiveContentBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_content_bar is invalid. Received: " + tag);
          }
          case  6: {
            if("layout/item_live_list_product_0".equals(tag)) {
              return new ItemLiveListProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_list_product is invalid. Received: " + tag);
          }
          case  7: {
            if("layout/item_live_title_0".equals(tag)) {
              return new ItemLiveTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_title is invalid. Received: " + tag);
          }
          case  8: {
            if("layout/item_see_more_0".equals(tag)) {
              return new CardViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_see_more is invalid. Received: " + tag);
          }
          case  9: {
            if("layout/item_upcoming_lay_0".equals(tag)) {
              return new UpcomingLiveItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_upcoming_lay is invalid. Received: " + tag);
          }
          case  10: {
            if("layout/request_fail_lay_0".equals(tag)) {
              return new RequestFailLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for request_fail_lay is invalid. Received: " + tag);
          }
          case  11: {
            if("layout/shimmer_view_default_0".equals(tag)) {
              return new ShimmerViewDefaultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for shimmer_view_default is invalid. Received: " + tag);
          }
          case  12: {
            if("layout/upcoming_home_lay_0".equals(tag)) {
              return new UpcomingHomeLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for upcoming_home_lay is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the id is not in layoutIdMap, since every mapped case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component,final View[] views, final int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views==null || views.length==0) {
      return null;
    }
    // Only the first view's tag is checked, and even a mapped layout gives null from this
    // overload.
    if(layoutIdMap.get(layoutId)>0) {
      final Object tag=views[0].getTag();
      if(tag==null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag string is resolved to a layout id here, so every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is named by this mapper, so every id gives null.
    return null;
  }
}
