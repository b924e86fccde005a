/*
 * Maps the step row's title, content, button and connector views out of the inflated layout and
 * keeps a dirty bitmask of what changed. setModel or setVariable stores the StepModel and sets bit
 * 1, while invalidateAll sets bit 2; each one schedules a rebind. executeBindings swaps the mask
 * for 0 under the lock, then writes title and content from the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.StepModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds a StepModel's title and content to the step row; the button and the connector line are
 * left to the renderer.
 */
public class RowPayLaterStepLayoutBinding extends RowPayLaterStepBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot, 1 to 4; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvStepTitle, 1);
        sViewsWithIds.put(R.id.tvStepContent, 2);
        sViewsWithIds.put(R.id.btStep, 3);
        sViewsWithIds.put(R.id.vVerLine, 4);
    }

    public RowPayLaterStepLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots come back: the root, two text views, and the button and line, which are cast
        // only to View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowPayLaterStepLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsSendoTextView) bindings[1], (SddsSendoTextView) bindings[2], (View) bindings[3], (View) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The -1 above stands until invalidateAll replaces it with the full-rebind bit 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setModel
            // or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than model returns false without touching the binding.
        if (BR.model != i) {
            return false;
        }
        setModel((StepModel) obj);
        return true;
    }

    @Override
    public void setModel(@Nullable StepModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property observers hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a setModel arriving during the
            // write sets a fresh bit and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StepModel model = this.mModel;
        // Either bit triggers the write: setModel(m) leaves mask 1, and 1 & 3 is not 0, so both
        // texts come from m; a null model blanks both.
        if ((j & 3) != 0) {
            this.tvStepTitle.setText(model != null ? model.getTitle() : null);
            this.tvStepContent.setText(model != null ? model.getContent() : null);
        }
    }
}
