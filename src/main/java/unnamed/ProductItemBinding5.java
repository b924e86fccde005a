package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of senmall_product_item_ver2, one product of the mall home's list: its image in a tappable
 * container, with the list item and the adapter (vm) that shows it.
 */
public class ProductItemBinding5 extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivProImage, 1);
    }

    public final LinearLayout productContainer;
    public final SddsImageView ivProImage;
    public Object item;
    public Object vm;
    private long mDirtyFlags = -1;

    public ProductItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productContainer = (LinearLayout) bindings[0];
        this.ivProImage = (SddsImageView) bindings[1];
        this.productContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            this.item = variable;
        } else if (BR.vm == variableId) {
            this.vm = variable;
        } else {
            return false;
        }
        mDirtyFlags = 1L;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        SddsImageView.setImageUrl(ivProImage, item instanceof BaseProduct ? ((BaseProduct) item).getImage() : null);
    }
}
