/*
 * Data-binding implementation that shows one HomeRecommendItemV2 as a parent recommendation row.
 * The parent image and title come from the item's parent object; the product image and description
 * come from the item itself. setItem, item notifications and invalidateAll set dirty bits.
 * executeBindings copies and clears those bits under the lock and pushes values into the views
 * only when the item or invalidate bit is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class RecommendParentItemBindingImpl extends RecommendParentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives rlInfo and txtOrderCount slots 5 and 6 of a seven-slot binding array. They are passed
     * to the superclass but never written by executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.rlInfo, 5);
        sViewsWithIds.put(com.garlano.R.id.txtOrderCount, 6);
    }

    public RecommendParentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecommendParentItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        super(bindingComponent, root, 1
                , (SddsImageView) bindings[1]
                , (SddsImageView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (SddsSendoTextView) bindings[2]
                , (SddsSendoTextView) bindings[6]
                , (SddsSendoTextView) bindings[4]
                );
        // Clears the tags from the views at indexes 0 to 4, then tags the root with this binding.
        this.imgParent.setTag(null);
        this.imgProduct.setTag(null);
        this.rootLayout.setTag(null);
        this.txtParentTitle.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        B();
    }

    /**
     * Bit 0x1 flags an item change and 0x2 an invalidateAll. Starting at -1 forces a full bind on
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            return onItemChanged(((HomeRecommendItemV2) object), fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(HomeRecommendItemV2 Item, int fieldId) {
        // Only field id 0 marks the item dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the id of the item variable
        if (109 == variableId) {
            setItem((HomeRecommendItemV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(HomeRecommendItemV2 Item) {
        // Moves the change listener from any previous item to this one at local field 0, then
        // flags bit 0x1 and notifies property 109.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.J();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock means a change made during binding leaves new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeRecommendItemV2 Item = this.mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String imgP = null;
        String description;
        String imgV;
        String parentTitle;

        if (itemDirtyFlags != 0) {
                HomeRecommendItemV2.HomeParentRecommend objHomeParent;
                // With no item, or an item without a parent object, the image urls and texts stay
                // null and the views are bound with null.
                if (Item != null) {
                    description = Item.getDescription();
                    imgV = Item.getImageUrl();
                    objHomeParent = Item.getParentRecommend();
                } else {
                    objHomeParent = null;
                    description = null;
                    imgV = null;
                }

                if (objHomeParent != null) {
                    parentTitle = objHomeParent.getTitle();
                    imgP = objHomeParent.getImageUrl();
                } else {
                    parentTitle = null;
                }
        } else {
            parentTitle = null;
            description = null;
            imgV = null;
        }
        // Uses the same 0x3 mask as above, so views are touched only when the item or invalidate
        // bit was pending.
        if (itemDirtyFlags != 0) {
            SddsImageView.setImageUrl(this.imgParent, imgP);
            SddsImageView.setImageUrl(this.imgProduct, imgV);
            TextBinder.setText(this.txtParentTitle, parentTitle);
            TextBinder.setText(this.txtDescription, description);
        }
    }
}
