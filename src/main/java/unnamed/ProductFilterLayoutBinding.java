/*
 * Keeps the filter list and empty view of the filter sheet and routes taps on four buttons to one
 * listener. setViewModel only stores its argument and requests no rebind, and executeBindings is
 * empty, so the view model reaches no view through this binding. setClickListener attaches the
 * same handler to every button at once, or detaches it from all of them when given null.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.module.product.view.filter.FilterView;
import com.garlano.ui.customview.EmptyView;

/**
 * Binding of product_filter_layout, the old listing filter sheet (filter/ProductFilterDialogFragment):
 * its list of filters, its empty view, the view model variable and the click listener, which gets the
 * taps of the close, category, reset and apply buttons.
 */
public class ProductFilterLayoutBinding extends ViewDataBinding {
    public final FilterView rvFilterList;
    public final EmptyView emptyView;
    private ProductFilterViewModel2 mViewModel;
    private ViewClickListener mClickListener;

    public ProductFilterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rvFilterList = root.findViewById(R.id.rvFilterList);
        emptyView = root.findViewById(R.id.emptyView);
        root.setTag(null);
        setRootTag(root);
    }

    public ProductFilterViewModel2 getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ProductFilterViewModel2 viewModel) {
        mViewModel = viewModel;
    }

    public ViewClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(ViewClickListener clickListener) {
        mClickListener = clickListener;
        // A null listener yields a null View.OnClickListener, which removes any handler set
        // before; otherwise each tap is forwarded to the listener's onClick.
        View.OnClickListener onClick = clickListener == null ? null : clickListener::onClick;
        // Each id is looked up under the root on every call and used without a null check, so all
        // four must exist in the layout.
        for (int id : new int[] {R.id.ivBtnClose, R.id.llBtnProductCategory, R.id.tvBtnCancelFilter, R.id.tvBtnProductFilter}) {
            getRoot().findViewById(id).setOnClickListener(onClick);
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
