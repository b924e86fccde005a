/*
 * Holds the image-rating block's views, each found once by id: the wrapper, the count text and the
 * image RecyclerView. Nothing is bound from data here. The pass only clears the dirty flag that
 * the constructor's invalidateAll set.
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

/** Binding of rating_image_layout: the count and the horizontal list of buyers' rating images. */
public class RatingImageLayoutBinding extends ViewDataBinding {

    /**
     * The ids map to slots 1 to 3 of the array mapBindings fills, in the order the private
     * constructor reads them; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llImageRating, 1);
        sViewsWithIds.put(R.id.tvImageRatingCount, 2);
        sViewsWithIds.put(R.id.imageRatingRv, 3);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout llImageRating;
    public final TextView tvImageRatingCount;
    public final RecyclerView imageRatingRv;
    /**
     * All bits are set until the first pass, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public RatingImageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RatingImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.llImageRating = (LinearLayout) bindings[1];
        this.tvImageRatingCount = (TextView) bindings[2];
        this.imageRatingRv = (RecyclerView) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Clearing the flag is what lets hasPendingBindings report false after a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
