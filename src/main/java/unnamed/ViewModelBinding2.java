/*
 * Serves as the abstract base for a data-binding class whose root is a LinearLayout and whose one
 * variable is a RatingViewModel2. Subclasses store that variable through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public RatingViewModel2 viewModel;

    public ViewModelBinding2(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
    }

    /**
     * The implementation should assign the viewModel field that getViewModel returns.
     */
    public abstract void setViewModel(RatingViewModel2 viewModel);

    public RatingViewModel2 getViewModel() {
        return this.viewModel;
    }
}
