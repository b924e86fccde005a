/*
 * Binding for a thumbnail layout that has no variables or expressions. The constructor maps three
 * slots, passes the image view and the badge to the base class, and keeps the LinearLayout in slot
 * 0 as root. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears the
 * flags, so hasPendingBindings turns false after a single pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelBig;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

public class ThumbnailBadgeBinding extends ItemImageSliderBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garlano.R.id.iv_thumbnail, 1);
        viewsWithIds.put(com.garlano.R.id.tv_out_of_source, 2);
    }
    public final LinearLayout root;
    public  long dirtyFlags = -1l;
    public ThumbnailBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ThumbnailBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            0
            , (SddsImageView) bindings[1]
            , (SddsBadgeLabelBig) bindings[2]
            );
        this.root =  (LinearLayout) bindings[0] ;
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the field assigned above.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value, since this class has no variable
        // field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
