/*
 * Hand-written data binding for the sample screen. The constructor finds the price view,
 * setProduct stores a product and schedules a rebind, and executeBindings writes that product's
 * final price into the view. A single dirty flag, guarded by the binding's own lock, records
 * whether a rebind is pending.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Binding of activity_test_sdds, the design-system sample screen (TestSdds): the sample product
 * shows its final price; the wide button is held for the layout.
 */
public class ActivityTestSddsBinding extends ViewDataBinding {
    public final TextView tvTestSddsPrice;
    private ProductDetail mProduct;
    private SddsBtnWide mBtnWide;
    /**
     * Starts true, so the first pending-bindings pass fills the price even before any product is
     * set.
     */
    private boolean mDirty = true;

    public ActivityTestSddsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvTestSddsPrice = root.findViewById(com.garlano.R.id.tvTestSddsPrice);
        root.setTag(null);
        setRootTag(root);
    }

    public void setBtnWide(SddsBtnWide btnWide) {
        mBtnWide = btnWide;
    }

    public void setProduct(ProductDetail product) {
        mProduct = product;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is recognised; the product reaches this binding only through setProduct.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // A null product or a null final price clears the text; otherwise the price is shown in
        // its string form, e.g. 150000 becomes "150000".
        tvTestSddsPrice.setText(mProduct == null || mProduct.getFinalPrice() == null ? null : String.valueOf(mProduct.getFinalPrice()));
    }
}
