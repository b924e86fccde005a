/*
 * Data-binding class for a group-buy list item, where three Boolean inputs control the badge's
 * visibility and the container's background. Each setter stores its value, sets its dirty bit
 * under synchronized(this), notifies its property id and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose inputs changed. Bits 0x1, 0x4, 0x8
 * and 0x10 are set from outside, while bits from 0x20 upward are set only inside executeBindings
 * to record which branch a Boolean took.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.group_buy.model.GroupInfo;
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoImageView;

public class GroupBuyItemBinding extends ViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids go to indexes 3 to 12 of the bindings array. Index 1 (the container) and
        // index 2 (the badge) have no id and are found by their binding tags.
        sViewsWithIds.put(com.garlano.R.id.ivGroupSchema, 3);
        sViewsWithIds.put(com.garlano.R.id.llGroupName, 4);
        sViewsWithIds.put(com.garlano.R.id.tvGroupName, 5);
        sViewsWithIds.put(com.garlano.R.id.tvTimeRemain, 6);
        sViewsWithIds.put(com.garlano.R.id.tvPrice, 7);
        sViewsWithIds.put(com.garlano.R.id.llMemberRemain, 8);
        sViewsWithIds.put(com.garlano.R.id.tvMemberPrefix, 9);
        sViewsWithIds.put(com.garlano.R.id.tvMemberRemain, 10);
        sViewsWithIds.put(com.garlano.R.id.tvMemberSuffix, 11);
        sViewsWithIds.put(com.garlano.R.id.pbBuyer, 12);
    }
    public final ConstraintLayout mRootLayout;
    // dirty flags: 0x1 isVisible, 0x4 isEnabled, 0x8 isSelected, 0x10 rebind all
    public long mDirtyFlags = -1L;

    public GroupBuyItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root at index 0, the two tagged views at 1 and 2, and the ten
        // id views at 3 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public GroupBuyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (SendoImageView) bindings[3]
                , (SddsBadgeLabelSm) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[12]
                , (SddsSendoTextView) bindings[5]
                , (SddsSendoTextView) bindings[9]
                , (SddsSendoTextView) bindings[10]
                , (SddsSendoTextView) bindings[11]
                , (SddsSendoTextView) bindings[7]
                , (SddsSendoTextView) bindings[6]
                );
        // Clears the binding tags that mapBindings used to find these views and the root.
        this.groupBadge.setTag(null);
        this.groupContainer.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit 0x10. Both the 0x15 and 0x18 masks
        // include that bit, so the first pass sets both the badge and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 75, 48, 59 and 66 map to the four variables, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (75 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (48 == variableId) {
            setGroupInfo((GroupInfo) variable);
        }
        else if (59 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (66 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        // Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.groupInfo = groupInfo;
    }
    @Override
    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisible = this.isVisible;
        Boolean isEnabled = this.isEnabled;
        Boolean isSelected = this.isSelected;
        boolean safeUnboxIsVisible = false;
        int badgeVisibility = 0;
        Drawable visibleBackground = null;
        Drawable hiddenBackground = null;
        Drawable background = null;

        // 0x15 covers isVisible, isEnabled and rebind-all, and the background depends on both
        // Booleans, so any of these bits recomputes it. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x15L) != 0) {
            // read isVisible
            safeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
            if (safeUnboxIsVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x18 covers isSelected and rebind-all. The badge is VISIBLE when isSelected is true and
        // GONE otherwise, including when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isSelected
            boolean safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if (safeUnboxIsSelected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // read isSelected ? View.VISIBLE : View.GONE
            badgeVisibility = safeUnboxIsSelected ? View.VISIBLE : View.GONE;
        }
        // 0x20 and 0x40 are set only by the isVisible block above. This block therefore runs
        // exactly when the background is being recomputed, and it loads only the drawable for the
        // current isVisible branch.
        if ((dirtyFlags & 0x60L) != 0) {
            // read isEnabled
            boolean safeUnboxIsEnabled = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= safeUnboxIsEnabled ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= safeUnboxIsEnabled ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                Context context = this.groupContainer.getContext();
                // Example: isVisible true and isEnabled false give bg_round_all_8_red_500, while
                // isEnabled true gives bg_round_all_8.
                visibleBackground = safeUnboxIsEnabled
                        ? AppCompatResources.getDrawable(context, com.garlano.R.drawable.bg_round_all_8)
                        : AppCompatResources.getDrawable(context, com.garlano.R.drawable.bg_round_all_8_red_500);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                Context context = this.groupContainer.getContext();
                // Example: isVisible false and isEnabled false give bg_round_all_8_no_border.
                // isEnabled true gives bg_round_all_8, the same drawable as in the visible branch.
                hiddenBackground = AppCompatResources.getDrawable(context, safeUnboxIsEnabled
                        ? com.garlano.R.drawable.bg_round_all_8
                        : com.garlano.R.drawable.bg_round_all_8_no_border);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Only the drawable for the branch matching safeUnboxIsVisible was loaded, so this
            // picks that one.
            background = safeUnboxIsVisible ? visibleBackground : hiddenBackground;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.groupBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applied under the same mask that computed background, so a change to isSelected
            // alone leaves the background untouched.
            ViewBindingAdapter.setBackground(this.groupContainer, background);
        }
    }
}
