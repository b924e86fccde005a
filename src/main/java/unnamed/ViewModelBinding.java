/*
 * Declares a data-binding base that holds a final LinearLayout and a RatingViewModel2 variable.
 * Subclasses supply setViewModel, while getViewModel returns the stored field, which is null until
 * something sets it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    // variables
    public RatingViewModel2 viewModel;

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }

    public RatingViewModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(RatingViewModel2 ViewModel);
}
