/*
 * Exposes the root layout and the colour picture of one option row; the caller sets the picture.
 * The flag is set by the constructor's invalidateAll and cleared by executeBindings, which touches
 * no view, and setVariable rejects every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsPropertyImage;

/** Binding of product_detail_image_color: one colour option shown as its picture. */
public class ProductImageColorBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The picture is slot 1; slot 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.icProductImageColor, 1);
    }

    public final LinearLayout rootLayout;
    public final SddsPropertyImage icProductImageColor;
    /**
     * All bits set at first; invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProductImageColorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProductImageColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.icProductImageColor = (SddsPropertyImage) bindings[1];
        // Clears the layout tag on the root before setRootTag attaches this binding.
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
            // Stays true from construction until the first pass clears the flag.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
