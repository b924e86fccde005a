/*
 * Resolves this module's three bound layouts (a bottom sheet, a detail fragment and an insurance
 * list item) to their generated binding classes. layoutIdMap turns a global layout id into a local
 * case number from 1 to 3. The single-view getDataBinder switches on that number after checking
 * that the root view's tag names the same layout. Unmapped ids return null, and
 * collectDependencies lists seven other mappers.
 */
package com.garlano.list_order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemInsuranceListBinding;
import unnamed.BottomSheetActiveFisFragmentBinding;
import unnamed.FragmentDetailFisBinding;
import unnamed.LayoutIds4;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each value is a case number used by the switch in getDataBinder, so the two must stay in step;
   * 0 is left free because get returns it for a missing key.
   */
  public static final SparseIntArray layoutIdMap=new SparseIntArray(3);

  static {
    layoutIdMap.put(LayoutIds4.bottom_sheet_active_fis_fragment, 1);
    layoutIdMap.put(LayoutIds4.fragment_detail_fis, 2);
    layoutIdMap.put(LayoutIds4.item_insurance_list, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList< DataBinderMapper > result=new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlano.core.DataBinderMapperImpl());
    result.add(new com.garlano.group_buy.DataBinderMapperImpl());
    result.add(new com.garlano.notification.DataBinderMapperImpl());
    result.add(new com.garlano.sdds_component.DataBinderMapperImpl());
    result.add(new com.garlano.ui.DataBinderMapperImpl());
    result.add(new com.garlano.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds4.fragment_detail_fis maps to 2, so case 2 checks for the tag
    // layout/fragment_detail_fis_0; any id not put in the static block gives 0 and reaches return
    // null.
    int localizedLayoutId=layoutIdMap.get(layoutId);
    if(localizedLayoutId>0) {
      final Object tag=view.getTag();
      // A mapped layout whose root view carries no tag is treated as an error rather than skipped.
      if(tag==null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case either returns a binding or throws, so none falls through to the next case or
        // to return null.
        switch(localizedLayoutId) {
          case  1: {
            if("layout/bottom_sheet_active_fis_fragment_0".equals(tag)) {
              return new BottomSheetActiveFisFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_active_fis_fragment is invalid. Received: " + tag);
          }
          case  2: {
            if("layout/fragment_detail_fis_0".equals(tag)) {
              return new FragmentDetailFisBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_fis is invalid. Received: " + tag);
          }
          case  3: {
            if("layout/item_insurance_list_0".equals(tag)) {
              return new ItemInsuranceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_insurance_list is invalid. Received: " + tag);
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
    // Only the first view's tag is checked, and the result is null even for a mapped layout.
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
