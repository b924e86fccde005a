/*
 * Resolves this module's one bound layout, item_group_buy_is_joining, to its generated binding
 * class. layoutIdMap turns a global layout resource id into a local case number, and the
 * single-view getDataBinder switches on that number after checking that the root view carries the
 * matching layout tag. Ids outside the map give null. The multi-view overload, getLayoutId and
 * convertBrIdToString resolve nothing, and collectDependencies names four other mappers.
 */
package com.garlano.group_buy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemGroupBuyIsJoiningBinding;
import unnamed.LayoutIds3;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values are local case numbers starting at 1, because SparseIntArray.get yields 0 for an
   * unknown key, so 0 has to mean not mapped.
   */
  public static final SparseIntArray layoutIdMap=new SparseIntArray(1);

  static {
    layoutIdMap.put(LayoutIds3.item_group_buy_is_joining, 1);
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
    int localizedLayoutId=layoutIdMap.get(layoutId);
    if(localizedLayoutId>0) {
      final Object tag=view.getTag();
      if(tag==null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            // The tag must match exactly, suffix included; a tagged view with any other tag throws
            // instead of returning null.
            if("layout/item_group_buy_is_joining_0".equals(tag)) {
              return new ItemGroupBuyIsJoiningBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_buy_is_joining is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component,final View[] views, final int layoutId) {
    if(views==null || views.length==0) {
      return null;
    }
    // Only the first view's tag is checked, and even the mapped layout gives null from this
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
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
