/*
 * Keeps the filter list, bottom bar, apply button and loading view of the filter sheet.
 * setListener stores the listener for getListener and wires it to the apply button only; the other
 * views get no handler here. There are no bound variables and invalidateAll requests no pass, so
 * the sheet's code drives every view itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.module.product.view.filter3.FilterViewV3;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.ui.customview.Loading;

/**
 * Binding of product_filter_layout_v3, the listing's filter sheet: the list of filters, the apply
 * button at the bottom (its click goes to the listener variable) and the loading view.
 */
public class ProductFilterLayoutV3Binding extends ViewDataBinding {
    public final FilterViewV3 rvFilterList;
    public final LinearLayout bottomLayout;
    public final SddsBtnWide btnApplyFilter;
    public final Loading loadingView;
    /**
     * Kept only so getListener can return the last value given to setListener, null included.
     */
    private ViewClickListener mListener;

    public ProductFilterLayoutV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rvFilterList = root.findViewById(R.id.rvFilterList);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        btnApplyFilter = root.findViewById(R.id.btnApplyFilter);
        loadingView = root.findViewById(R.id.loadingView);
        root.setTag(null);
        setRootTag(root);
    }

    public ViewClickListener getListener() {
        return mListener;
    }

    public void setListener(ViewClickListener listener) {
        mListener = listener;
        // A null listener clears the button's handler; otherwise a tap is forwarded to the
        // listener's onClick.
        btnApplyFilter.setOnClickListener(listener == null ? null : listener::onClick);
    }

    /**
     * Requests no rebind, since nothing here is bound.
     */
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
