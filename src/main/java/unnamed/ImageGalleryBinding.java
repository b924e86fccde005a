/*
 * Binds an image gallery layout made of a status bar, a square frame, an image pager, a count
 * indicator, a description, a choose button, a back icon and a bottom image list. It declares no
 * variables or expressions, so its rebind cycle tracks only one dirty bit. invalidateAll sets that
 * bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SquareLayout;

public class ImageGalleryBinding
        extends ImageGalleryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 8 of the 9-slot array that mapBindings fills. Slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.statusbar, 1);
        sViewsWithIds.put(com.garlano.R.id.square, 2);
        sViewsWithIds.put(com.garlano.R.id.vp_images, 3);
        sViewsWithIds.put(com.garlano.R.id.num_indicator, 4);
        sViewsWithIds.put(com.garlano.R.id.tv_description, 5);
        sViewsWithIds.put(com.garlano.R.id.btn_choose, 6);
        sViewsWithIds.put(com.garlano.R.id.iv_back, 7);
        sViewsWithIds.put(com.garlano.R.id.rcv_images_bottom, 8);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts as all ones, so hasPendingBindings reports true until invalidateAll in the
     * constructor narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsBtnWide) bindings[6]
                , (SddsImageView) bindings[7]
                , (SddsBadgeLabelSm) bindings[4]
                , (RecyclerView) bindings[8]
                , (SquareLayout) bindings[2]
                , (View) bindings[1]
                , (SddsSendoTextView) bindings[5]
                , (ViewPager2) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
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
            // Returns true from construction until executeBindings next runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no bound values to write to views.
            mDirtyFlags = 0;
        }
    }
}
