package com.garlano.cart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

import unnamed.EmptyCartBinding;
import unnamed.InternetErrorBinding;
import unnamed.NewCartFragmentBindingImpl;

/**
 * The cart screen's layouts, mapped as the cart module's mapper (com.garlano.cart.DataBinderMapperImpl,
 * still out of the build: 11 of the bindings it names exist nowhere) maps them: new_cart_fragment and
 * the empty and network-error views it includes, each checked by its root view's tag. It goes when
 * that mapper comes in.
 */
public class CartScreenBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_EMPTYCARTVIEW = 1;

  private static final int LAYOUT_INTERNETERRORVIEW = 2;

  private static final int LAYOUT_NEWCARTFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_cart_view, LAYOUT_EMPTYCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_error_view, LAYOUT_INTERNETERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_cart_fragment, LAYOUT_NEWCARTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_EMPTYCARTVIEW: {
          if ("layout/empty_cart_view_0".equals(tag)) {
            return new EmptyCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_cart_view is invalid. Received: " + tag);
        }
        case LAYOUT_INTERNETERRORVIEW: {
          if ("layout/internet_error_view_0".equals(tag)) {
            return new InternetErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_error_view is invalid. Received: " + tag);
        }
        case LAYOUT_NEWCARTFRAGMENT: {
          if ("layout/new_cart_fragment_0".equals(tag)) {
            return new NewCartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_cart_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
