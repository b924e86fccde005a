package com.garlano.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The ui module's mapper. It has no data-binding layouts of its own (their bindings come from the
 * modules that use them), so both factory methods only check the tag and then return null for
 * every layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdMap=new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList< DataBinderMapper > result=new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The map is empty, so get always yields the default 0 and this branch never runs.
    if(layoutIdMap.get(layoutId)>0) {
      final Object tag=view.getTag();
      if(tag==null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component,final View[] views, final int layoutId) {
    if(views==null || views.length==0) {
      return null;
    }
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
    // No layouts of its own, so no tag names one of them.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
