/*
 * Binds an upcoming-live list item. The constructors map the layout's views into an array and hand
 * them to the superclass, setLiveItem stores an UpcomingObject and requests a rebind, and
 * executeBindings copies the item's title and shop name into titleView and shopNameView. Dirty
 * bits, read and written under the object's lock, record what changed between a setter or
 * invalidation and the later binding pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class UpcomingLiveItemBinding extends UpcomingLiveItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 10 come from this table, and slots 0, 1 and 2 have no entry here; the array
        // built by mapBindings holds 11 entries, for indices 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.view_margin_left, 3);
        sViewsWithIds.put(IdResources.itemUpcomingLay, 4);
        sViewsWithIds.put(IdResources.btn_alarm, 5);
        sViewsWithIds.put(IdResources.thumbnail_live, 6);
        sViewsWithIds.put(IdResources.date, 7);
        sViewsWithIds.put(IdResources.time, 8);
        sViewsWithIds.put(IdResources.avatar, 9);
        sViewsWithIds.put(IdResources.view_margin_right, 10);
    }

    /**
     * Bit 0x1 marks a new liveItem and bit 0x2 a full invalidation; the initial -1 sets all bits,
     * so the first pass counts as pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public UpcomingLiveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                11, sIncludes, sViewsWithIds));
    }

    public UpcomingLiveItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[9],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[3],
                (android.view.View) bindings[10]);
        mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        shopNameView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-bound layouts.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.liveItem == variableId) {
            // The cast throws ClassCastException if an object that is not an UpcomingObject is
            // passed for this id.
            setLiveItem((UpcomingObject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveItem(UpcomingObject liveItem) {
        mLiveItem = liveItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the liveItem property before asking for a rebind, so listeners
        // hear of the change before the texts are rewritten.
        notifyPropertyChanged(BR.liveItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = null;
        UpcomingObject liveItem = mLiveItem;
        java.lang.String title = null;

        // Mask 0x3 covers both bits: after setLiveItem the flags hold 0x1, after invalidateAll
        // they hold 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either path rewrites
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null liveItem, title and shopName stay null, and both text views are set
                // to null.
                if (liveItem != null) {
                    // read liveItem.title
                    title = liveItem.getTitle();
                    // read liveItem.shopName
                    shopName = liveItem.getShopName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.shopNameView, shopName);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
