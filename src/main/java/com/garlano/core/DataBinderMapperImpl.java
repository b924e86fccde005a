package com.garlano.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewBinderFactory;
import unnamed.DataBindingComponent;

/**
 * Has no layouts of its own, so both factory methods only check the tag and then return null for
 * every layout id.
 */
public class DataBinderMapperImpl extends ViewBinderFactory {
  public static final SparseIntArray layoutIdMap=new SparseIntArray(0);

  @Override
  public List<ViewBinderFactory> getDependencies() {
    ArrayList< ViewBinderFactory > result=new ArrayList<ViewBinderFactory>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId) {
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
  public ViewDataBinding createBindings(final DataBindingComponent component,final View[] views, final int layoutId) {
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
}
