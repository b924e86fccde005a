/*
 * Abstract data-binding base for a home list screen. It holds final references to the empty-state
 * views, the container and content layouts, header and footer, the RecyclerView and the
 * swipe-refresh layout. A subclass constructor supplies all of these after the base
 * ViewDataBinding is set up with the binding component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.module.home.v2.view.MySwipeRefreshLayout;
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates;
import com.garlano.ui.customview.EmptyView;

public abstract class HomeListBinding extends ViewDataBinding {
  public final SddsEmptyStates emptyStates;

  public final FrameLayout flContainer;

  public final FooterView footerView;

  public final HeaderView headerView;

  public final LinearLayout llContent;

  public final RecyclerView recyclerView;

  public final MySwipeRefreshLayout refreshLayout;

  public final EmptyView viewEmpty;

  /**
   * Arguments are stored as given, without null checks, and every field is final, so the views
   * cannot be replaced after construction.
   */
  public HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SddsEmptyStates emptyStates, FrameLayout flContainer, FooterView footerView,
      HeaderView headerView, LinearLayout llContent, RecyclerView recyclerView,
      MySwipeRefreshLayout refreshLayout, EmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStates = emptyStates;
    this.flContainer = flContainer;
    this.footerView = footerView;
    this.headerView = headerView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }
}
