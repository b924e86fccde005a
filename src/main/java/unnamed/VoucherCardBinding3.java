/*
 * Data binding for a voucher card layout with nineteen mapped views and five variables. Only
 * shadow and hasCondition change the views; isSaved, isSelected and voucher are stored without
 * scheduling anything. Setting shadow or hasCondition sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then shows or hides
 * conditionTextView from hasCondition and applies shadow to both card views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsBadgeNumberOfUse;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardViewV2;

public class VoucherCardBinding3 extends MasterVoucherCardV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shared between the setters and the binding pass; after construction it is only read and
     * written while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

                static {sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // These fifteen ids map to slots 4 to 18; mapBindings fills slots 0 to 3 from the layout
        // itself.
        sViewsWithIds.put(ViewIds6.ivShopLogo, 4);
        sViewsWithIds.put(ViewIds6.tvShopAlias, 5);
        sViewsWithIds.put(ViewIds6.tvStoreName, 6);
        sViewsWithIds.put(ViewIds6.tvDetailVoucher, 7);
        sViewsWithIds.put(ViewIds6.spaceForTitle, 8);
        sViewsWithIds.put(ViewIds6.tvVoucherTitle, 9);
        sViewsWithIds.put(ViewIds6.tvLabel1, 10);
        sViewsWithIds.put(ViewIds6.tvValue1, 11);
        sViewsWithIds.put(ViewIds6.containerScrollView, 12);
        sViewsWithIds.put(ViewIds6.conditionContainer, 13);
        sViewsWithIds.put(ViewIds6.tvAction, 14);
        sViewsWithIds.put(ViewIds6.lineEdge, 15);
        sViewsWithIds.put(ViewIds6.tvNumOfUse, 16);
        sViewsWithIds.put(ViewIds6.btnAction, 17);
        sViewsWithIds.put(ViewIds6.iconButton, 18);
    }

    public VoucherCardBinding3(DataBindingComponent bindingComponent,
                                               View root) {
        // 19 is the size of the bindings array, covering indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public VoucherCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no object is registered for field-change callbacks.
        super(bindingComponent, root, 0
                , (SddsSmallBtnLabel) bindings[17]
                , (LinearLayout) bindings[13]
                , (HorizontalScrollView) bindings[12]
                , (SddsImageView) bindings[18]
                , (SddsImageView) bindings[4]
                , (View) bindings[15]
                , (View) bindings[8]
                , (SddsSendoTextView) bindings[14]
                , (SddsSendoTextView) bindings[7]
                , (SddsSendoTextView) bindings[10]
                , (SddsBadgeNumberOfUse) bindings[16]
                , (SddsAvatarNameSm) bindings[5]
                , (SddsSendoTextView) bindings[6]
                , (SddsSendoTextView) bindings[11]
                , (SddsSendoTextView) bindings[3]
                , (SddsSendoTextView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (SddsVoucherCardViewV2) bindings[1]
                , (SddsVoucherCardViewV2) bindings[2]
        );
        // Clears the tags of the four views located without an id, which are slots 0 to 3.
        this.conditionTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.firstCardView.setTag(null);
        this.secondCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
                public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, and it replaces any bits already set.
            mDirtyFlags = 32;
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
                public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.shadow == variableId) {
                    setShadow((Boolean) variable);
        }
        else if (BR.isSaved == variableId) {
                    setIsSaved((Boolean) variable);
        }
        else if (BR.isSelected == variableId) {
                    setIsSelected((Boolean) variable);
        }
        else if (BR.voucher == variableId) {
                    setVoucher((BaseVoucher) variable);
        }
        else if (BR.hasCondition == variableId) {
                    setHasCondition((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShadow(Boolean Shadow) {
        // Sets bit 0x1 and requests a rebind; notifyPropertyChanged also tells observers of this
        // binding that shadow changed.
        this.shadow = Shadow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shadow);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setIsSelected(Boolean IsSelected) {
        this.isSelected = IsSelected;
    }
    /**
     * Stored only, in the same way as setIsSelected.
     */
    public void setIsSaved(Boolean IsSaved) {
        this.isSaved = IsSaved;
    }
    /**
     * Stored only; voucher is not read anywhere in this class.
     */
    public void setVoucher(BaseVoucher Voucher) {
        this.voucher = Voucher;
    }
    @Override
    public void setHasCondition(Boolean HasCondition) {
        this.hasCondition = HasCondition;
        synchronized(this) {
            // Uses bit 0x10, distinct from shadow's 0x1, so executeBindings can update each
            // variable's views separately.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasCondition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before the variables are read, so a setter that runs during
            // the pass schedules another pass.
            mDirtyFlags = 0;
        }
        Boolean Shadow = this.shadow;
        Boolean HasCondition = this.hasCondition;

        int hasConditionViewVISIBLEViewGONE = 0;

        // 0x1: shadow changed, 0x10: hasCondition changed, 0x20: full rebind requested
        if ((dirtyFlags & 0x30L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a null hasCondition hides the
                    // view.
                    boolean hasConditionBoolean = ViewDataBinding.safeUnbox(HasCondition);

            if ((dirtyFlags & 0x30L) != 0) {
                if (hasConditionBoolean) {
                            dirtyFlags |= 0x80L;
                } else {
                            dirtyFlags |= 0x40L;
                }
            }


                    // For example, hasCondition true gives VISIBLE, while false or null gives
                    // GONE, which also removes the view from layout.
                    hasConditionViewVISIBLEViewGONE = hasConditionBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    this.conditionTextView.setVisibility(hasConditionViewVISIBLEViewGONE);
        }
        // 0x21 covers a shadow change or a full rebind; a lone hasCondition change gives 0x10 &
        // 0x21 = 0, so the shadows are left as they were.
        if ((dirtyFlags & 0x21L) != 0) {
                    // The Boolean is passed through unchanged, and possibly null, to both cards.
                    SddsVoucherCardViewV2.setIsShowShadow(this.firstCardView, Shadow);
                    SddsVoucherCardViewV2.setIsShowShadow(this.secondCardView, Shadow);
        }
    }
}
