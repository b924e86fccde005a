/*
 * Data binding for a card layout. Each setter stores its value in a field inherited from
 * ShopVoucherSearchViewModel and sets its own bit in mDirtyFlags: primaryText 1, secondaryText 2,
 * visible 4, description 16, expanded 32, with invalidateAll setting 64. executeBindings takes and
 * clears those bits, then writes only to views whose inputs are flagged. mDirtyFlags is changed
 * after construction only inside synchronized(this), so setters on other threads and a binding
 * pass do not lose bits.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class DetailCardBinding extends ShopVoucherSearchViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout containerLayout;
    public final SddsSendoTextView titleView;
    public final LinearLayout detailLayout;
    public final SddsSendoTextView subtitleView;
    public final SddsSendoTextView valueView;
    public long mDirtyFlags = -1L;

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the number of bound views: slots 0 to 5 of the resulting array are cast in the
        // next constructor, and slot 0 is the root FrameLayout passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
        this.containerLayout = (LinearLayout)bindings[1];
        this.containerLayout.setTag(null);
        this.titleView = (SddsSendoTextView)bindings[2];
        this.titleView.setTag(null);
        this.detailLayout = (LinearLayout)bindings[3];
        this.detailLayout.setTag(null);
        this.subtitleView = (SddsSendoTextView)bindings[4];
        this.subtitleView.setTag(null);
        this.valueView = (SddsSendoTextView)bindings[5];
        this.valueView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first binding pass sets every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is the full-refresh bit; assigning it instead of OR-ing is enough because every
            // mask executeBindings checks includes 64.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id: a known id casts and applies the value and returns true, and
        // an unknown id returns false. A value of the wrong type throws ClassCastException from
        // the cast.
        if (DataBindingVariables.primaryText == variableId) {
            this.setPrimaryText((String)variable);
        } else if (DataBindingVariables.secondaryText == variableId) {
            this.setSecondaryText((String)variable);
        } else if (DataBindingVariables.visible == variableId) {
            this.setVisible((Boolean)variable);
        } else if (DataBindingVariables.showIcon == variableId) {
            this.setShowIcon((Boolean)variable);
        } else if (DataBindingVariables.description == variableId) {
            this.setDescription((String)variable);
        } else {
            if (DataBindingVariables.expanded != variableId) {
                return false;
            }

            this.setExpanded((Boolean)variable);
        }

        return true;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.e(DataBindingVariables.visible);
        super.J();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.e(DataBindingVariables.secondaryText);
        super.J();
    }

    /**
     * Unlike the other setters, this sets no dirty bit and no view reads mShowIcon, so changing it
     * alone does not update the layout.
     */
    public void setShowIcon(Boolean showIcon) {
        this.mShowIcon = showIcon;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.e(DataBindingVariables.expanded);
        super.J();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.e(DataBindingVariables.description);
        super.J();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.e(DataBindingVariables.primaryText);
        super.J();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means values set during this pass mark
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String primaryText = this.mPrimaryText;
        String secondaryText = this.mSecondaryText;
        Boolean visible = this.mVisible;
        String description = this.mDescription;
        Boolean expanded = this.mExpanded;

        // secondaryText decides the value view's visibility
        long maskA = dirtyFlags & 66L;
        int valueViewVisibility;
        // Mask 66 is the secondaryText bit 2 plus full refresh 64; a null secondaryText gives 8
        // (GONE), any non-null one 0 (VISIBLE).
        if (maskA != 0L) {
            boolean hasSecondaryText = secondaryText != null;
            if (maskA != 0L) {
                dirtyFlags |= hasSecondaryText ? 65536L : 32768L;
            }

            valueViewVisibility = hasSecondaryText ? 0 : 8;
        } else {
            valueViewVisibility = 0;
        }

        // description is shown as HTML, or empty when null
        long maskB = dirtyFlags & 80L;
        boolean hasDescription;
        if (maskB != 0L) {
            hasDescription = description != null;
            if (maskB != 0L) {
                dirtyFlags |= hasDescription ? 256L : 128L;
            }
        } else {
            hasDescription = false;
        }

        boolean isExpanded;
        int containerVisibility;
        // Mask 100 is visible 4 plus expanded 32 plus full refresh 64: expanded is read when any
        // of them changes, because the detail layout depends on both values.
        if ((dirtyFlags & 100L) != 0L) {
            isExpanded = ViewDataBinding.N(expanded);
            if ((dirtyFlags & 96L) != 0L) {
                dirtyFlags |= isExpanded ? 1024L : 512L;
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (isExpanded) {
                    // Bit 0x1000 is set only when isExpanded is true, and it gates reading visible
                    // below, so visible is ignored while collapsed.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // The container is GONE (8) while expanded and VISIBLE (0) otherwise, the reverse of
            // the detail layout. A change to visible alone leaves the container untouched.
            if ((dirtyFlags & 96L) != 0L && isExpanded) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            isExpanded = false;
            containerVisibility = 0;
        }

        // fromHtml runs only when description or full refresh is dirty; otherwise descriptionHtml
        // stays null, but the title write uses the same mask and so never sees it.
        Spanned descriptionHtml = (dirtyFlags & 80L) != 0L ? Html.fromHtml(hasDescription ? description : "") : null;

        boolean isVisible;
        if ((dirtyFlags & 0x1000L) != 0L) {
            isVisible = ViewDataBinding.N(visible);
        } else {
            isVisible = false;
        }

        // the detail layout is only shown when both expanded and visible
        long maskC = dirtyFlags & 100L;
        int detailVisibility;
        // Example: flags 32 with isExpanded and isVisible both true give containerVisibility 8 and
        // detailVisibility 0. With isExpanded false, isVisible is forced false and
        // detailVisibility is 8.
        if (maskC != 0L) {
            if (!isExpanded) {
                isVisible = false;
            }
            if (maskC != 0L) {
                dirtyFlags |= isVisible ? 16384L : 8192L;
            }

            detailVisibility = isVisible ? 0 : 8;
        } else {
            detailVisibility = 0;
        }

        if ((dirtyFlags & 96L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 80L) != 0L) {
            // The description's HTML is what titleView shows; primaryText goes to subtitleView.
            TextViewBindingAdapter.setText(this.titleView, descriptionHtml);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.detailLayout.setVisibility(detailVisibility);
        }

        if ((dirtyFlags & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, primaryText);
        }

        if ((dirtyFlags & 66L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, secondaryText);
            this.valueView.setVisibility(valueViewVisibility);
        }

        if ((dirtyFlags & 64L) != 0L) {
            this.rootLayout.setVisibility(0);
        }
    }

}
