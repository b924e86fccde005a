/*
 * Data binding for a recommendation item layout. The constructor maps seven views from the root,
 * hands them to the superclass and schedules a full bind. A HomeRecommendItemV2 variable drives
 * two image URLs and two texts, one pair for the item and one for its parent recommendation.
 * Setting the item, or a change reported by it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and writes the values into the
 * views, so mDirtyFlags is the state shared between setters and the binding pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class RecommendItemBinding extends BaseRecommendItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, then invalidateAll in the constructor replaces it with 0x2; bit
     * 0x1 marks an item change.
     */
    public long mDirtyFlags = -1L;

                static {sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Maps two view ids to slots 5 and 6 of the bindings array; mapBindings fills slots 0 to 4
        // from the layout itself.
        sViewsWithIds.put(com.garlano.R.id.rlInfo, 5);
        sViewsWithIds.put(com.garlano.R.id.txtOrderCount, 6);
    }

    public RecommendItemBinding(DataBindingComponent bindingComponent,
                                View root) {
        // 7 is the size of the bindings array and matches slots 0 to 6 used by the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 holds the item registered in setItem.
        super(bindingComponent, root, 1
                , (SddsImageView) bindings[1]
                , (SddsImageView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (SddsSendoTextView) bindings[2]
                , (SddsSendoTextView) bindings[6]
                , (SddsSendoTextView) bindings[4]
        );
        // Clears the tags used to locate these five views once they are mapped; the two views
        // found by id are left alone.
        this.parentImage.setTag(null);
        this.itemImage.setTag(null);
        this.rootLayout.setTag(null);
        this.parentText.setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
                public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than adding to them, because 0x2 already covers every
            // pending change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
                public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
                public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 109, the same id that setItem notifies, is accepted; any other id
        // returns false, and a value of another type throws ClassCastException.
        if (109 == variableId) {
                    setItem((HomeRecommendItemV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeRecommendItemV2 Item) {
        // Registers the new item as observed local field 0 before storing it, so later changes
        // inside the item reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item; all other fields report no change.
                return onChangeItem((HomeRecommendItemV2) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(HomeRecommendItemV2 Item, int fieldId) {
        // Only fieldId 0 marks the item dirty; other field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock, so a setter that runs during the pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        String itemShopLogo = null;
        String androidxDatabindingViewDataBindingIfElse0 = null;
        String androidxDatabindingViewDataBindingSafeUnboxItemImageUrl = null;
        HomeRecommendItemV2 Item = item;
        com.garlano.module.home.v2.model.HomeRecommendItemV2.HomeParentRecommend itemRecommend = null;

        // 0x1: item changed, 0x2: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null item leaves all four values null, which clears both images and both
                    // texts.
                    if (Item != null) {
                        androidxDatabindingViewDataBindingIfElse0 = Item.getText();
                        androidxDatabindingViewDataBindingSafeUnboxItemImageUrl = Item.getImageUrl();
                        itemRecommend = Item.getParentRecommend();
                    }


// A missing parent recommendation clears only the parent image and text; for example, an item with
// text and an image but no parent still shows its own text and image.
if(itemRecommend != null) {
                        itemShopLogo = itemRecommend.getText();
                        itemImageUrl = itemRecommend.getImageUrl();
            }
        }
        // All four views are written together on either bit, because they all come from the one
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
                    SddsImageView.setImageUrl(this.parentImage, itemImageUrl);
                    SddsImageView.setImageUrl(this.itemImage, androidxDatabindingViewDataBindingSafeUnboxItemImageUrl);
            TextViewBindingAdapter.setText(this.parentText, itemShopLogo);
            TextViewBindingAdapter.setText(this.itemText, androidxDatabindingViewDataBindingIfElse0);
        }
    }
}
