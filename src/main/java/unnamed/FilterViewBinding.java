/*
 * Abstract data-binding base for a product filter layout. It holds final references to the
 * layout's button, guideline, linear layout, loading view and filter view, all passed in once
 * through the constructor. It also holds two mutable binding variables, which subclasses store
 * through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlano.module.product.view.filter2.FilterView;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.ui.customview.Loading;

public abstract class FilterViewBinding extends ViewDataBinding {
    /**
     * Binding variables, assigned through the abstract setters below; they may be null until set.
     */
    public ProductFilterViewModel viewModel;
    public ViewClickListener viewClickListener;
    public final SddsBtnWide button;
    public final Guideline guideline;
    public final LinearLayout layout;
    public final Loading loading;
    public final FilterView filterView;
    public FilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SddsBtnWide button,
                             Guideline guideline, LinearLayout layout, Loading loading, FilterView filterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.guideline = guideline;
        this.layout = layout;
        this.loading = loading;
        this.filterView = filterView;
    }

    public abstract void setViewModel(ProductFilterViewModel filterViewModel);

    public abstract void setViewClickListener(ViewClickListener viewClickListener);
}
