/*
 * Abstract data-binding holder for a search filter screen. A subclass passes in fourteen view
 * references, which are stored as final fields, and the binding component, root view and local
 * field count go on to ViewDataBinding. The two binding variables, viewModel and listViewModel,
 * are fields here, but only the subclass's setter implementations assign them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlano.module.product.view.filter.FilterView;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.SendoTextView;

public abstract class BaseSearchFilterBinding extends ViewDataBinding {

    public final EmptyView emptyView;

    public final ImageView backIcon;

    public final ImageView clearIcon;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final RelativeLayout toolbarLayout;

    public final FilterView filterView;

    public final LinearLayout categoryLayout;

    public final LinearLayout tagLayout;

    public final TextView titleView;

    public final SendoTextView subtitleView;

    public final View topDivider;

    public final View bottomDivider;

    public final FlowLayout flowLayout;

    public ViewClickListener viewModel;

    public ProductFilterViewModel2 listViewModel;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve for the
     * subclass's change listeners.
     */
    public BaseSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, ImageView backIcon, ImageView clearIcon, LinearLayout contentLayout, NestedScrollView scrollView, RelativeLayout toolbarLayout, FilterView filterView, LinearLayout categoryLayout, LinearLayout tagLayout, TextView titleView, SendoTextView subtitleView, View topDivider, View bottomDivider, FlowLayout flowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.filterView = filterView;
        this.categoryLayout = categoryLayout;
        this.tagLayout = tagLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.flowLayout = flowLayout;
    }

    /**
     * Abstract, so the generated subclass decides how setting the click-listener variable marks
     * bindings dirty.
     */
    public abstract void setViewModel(ViewClickListener viewModel);

    public abstract void setListViewModel(ProductFilterViewModel2 listViewModel);
}
