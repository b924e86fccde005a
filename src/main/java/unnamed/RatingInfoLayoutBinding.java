/*
 * Binds the rating summary header. Its layout gives no view an id, so mapBindings fills one slot,
 * the root. The rating-info setter only stores its value, without setting a flag or asking for a
 * rebind. The pass just clears the flag that invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.core.models.ProductRatingInfo;

/** Binding of rating_info_layout: the rating summary header of the product's ratings. */
public class RatingInfoLayoutBinding extends ViewDataBinding {

    /**
     * Empty, so no view beyond the root is looked up.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public final LinearLayout rootLayout;
    private ProductRatingInfo mRatingInfo;
    /**
     * All bits are set until the first pass, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public RatingInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private RatingInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setRatingInfo(ProductRatingInfo ratingInfo) {
        this.mRatingInfo = ratingInfo;
    }

    public ProductRatingInfo getRatingInfo() {
        return mRatingInfo;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
