/*
 * Binds the rating feedback layout: a root LinearLayout, a RecyclerView and an empty-state text
 * view. The static id table and mapBindings fill three binding slots, which the second constructor
 * casts and passes to the parent. The dirty flags are guarded by the instance lock. invalidateAll
 * sets them and requests a rebind, and executeBindings clears them without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.RatingObject;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class RatingFeedbackBinding extends RatingListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 and 2. Slot 0 is the root, which carries no id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.garlano.R.id.rcvListFeedBack, 1);
        sViewsWithIds.put(com.garlano.R.id.txtRatingEmty1, 2);
    }

    public RatingFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the total slot count, so bindings holds the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RatingFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (SddsSendoTextView) bindings[2]
        );
        // This value is replaced at once by invalidateAll, which sets the flags to 4.
        mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so this stays true from invalidateAll until
            // executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than these two return false so the caller knows this binding does not take
        // that variable.
        if (69 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (121 != variableId) {
            return false;
        } else {
            setRating((RatingObject) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value in the inherited shopFlag field, without changing the dirty flags or
     * requesting a rebind.
     */
    public void setIsEmpty(Boolean isEmpty) {
        this.shopFlag = isEmpty;
    }

    public void setRating(RatingObject rating) {
        this.rating = rating;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
