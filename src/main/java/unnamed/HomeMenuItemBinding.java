/*
 * Binds one HomeModelItem to a menu row and shows the item's name in tvName. setItem registers the
 * item for change events, sets dirty bit 0x1 and requests a rebind. Item change callbacks also set
 * 0x1, and invalidateAll sets 0x2 to force a full refresh. executeBindings then takes and clears
 * the bits under the lock and writes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.HomeModelItem;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class HomeMenuItemBinding extends HomeMenuItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout view ids to binding slots 2 to 5 of the six slots that mapBindings fills;
     * slot 0 becomes the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; setItem registers the item in field 0.
        super(bindingComponent, root, 1
                , (CardView) bindings[2]
                , (Guideline) bindings[5]
                , (SddsImageView) bindings[4]
                , (SddsImageView) bindings[3]
                , (SendoTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings write the name even
        // if setItem is never called, in which case null text is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeModelItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(HomeModelItem HomeModelItem, int fieldId) {
        // Only field id 0 marks the item dirty and reports the change as handled; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 107 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this binding.
        if (107 == variableId) {
            setItem((HomeModelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeModelItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeModelItem Item = mItem;
        java.lang.String TItemName = null;

        // Example: setItem before the first pass leaves flags at 0x3, and a later item change
        // leaves 0x1; both overlap mask 0x3, so the name is read again, or stays null for a null
        // item.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Item != null) {
                TItemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBinder.bindText(this.tvName, TItemName);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.cvMenu, 2);
        sViewsWithIds.put(com.garlano.R.id.ivMenu, 3);
        sViewsWithIds.put(com.garlano.R.id.ivBadgeIconMenu, 4);
        sViewsWithIds.put(com.garlano.R.id.guideline4, 5);
    }
}
