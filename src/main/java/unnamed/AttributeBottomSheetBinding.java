/*
 * Binds the attribute sheet's views and shows the product's name in its title. The constructor
 * finds the views through the id table, then marks everything dirty so a first bind is pending.
 * setProductInfo sets the one dirty bit and asks for a rebind, and executeBindings clears the bits
 * and writes the name. The view model is only stored and read back; no view is bound to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.cart.data.model.ProductCart;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;

/**
 * Binding of attribute_bottom_sheet: the product's name above its attribute list and the confirm
 * button.
 */
public class AttributeBottomSheetBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
     * which the constructor reads as containerRoot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProductName, 1);
        sViewsWithIds.put(R.id.rvAttribute, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
    }

    public final LinearLayout containerRoot;
    public final TextView tvProductName;
    public final RecyclerView rvAttribute;
    public final SddsBigBtnLabel confirmButton;

    private VariantViewModel mViewModel;
    private ProductCart mProductInfo;
    /**
     * Starts with all bits set so a bind is pending from creation; invalidateAll then narrows it
     * to 0x1, the only bit set anywhere afterwards.
     */
    private long mDirtyFlags = -1L;

    public AttributeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AttributeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerRoot = (LinearLayout) bindings[0];
        this.tvProductName = (TextView) bindings[1];
        this.rvAttribute = (RecyclerView) bindings[2];
        this.confirmButton = (SddsBigBtnLabel) bindings[3];
        this.containerRoot.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first bind so the title is written even before setProductInfo is called;
        // with no product it is set to null.
        invalidateAll();
    }

    public VariantViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the model without marking anything dirty, so no rebind follows.
     */
    public void setViewModel(VariantViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public ProductCart getProductInfo() {
        return mProductInfo;
    }

    public void setProductInfo(ProductCart productInfo) {
        this.mProductInfo = productInfo;
        // The flags are guarded by this object's lock because setters and executeBindings may run
        // on different threads.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values passed by id are ignored; the product has
        // to come through setProductInfo.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null product or a null name writes null, which empties the title.
        tvProductName.setText(mProductInfo != null ? mProductInfo.getName() : null);
    }
}
