/*
 * Data binding for a product cart row that finds 27 views in the inflated tree, observes one
 * ProductDetail, and on each rebind sets the product card's disabled state and image from that
 * detail. Setters and change callbacks set bits in dirtyFlags. executeBindings takes and clears
 * those bits under the lock, then recomputes only the parts whose bits are set. The button and
 * zone variables are stored but never trigger a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsProductCart;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm;
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm;

public class CartItemBinding extends ProductCartItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no included
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; it is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 means the detail changed and 8 means a full invalidate. 16 and 32
     * are set during executeBindings to record which branch of the group-buy check was taken.
     */
    public long dirtyFlags;

    public CartItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument is the number of observed fields, here one: the detail, registered at
        // local id 0. Slots 0 to 4 hold views found by their layout tags; the rest are views found
        // by id through sViewsWithIds.
        super(bindingComponent, view, 1, (LinearLayout) bindings[11], (SddsSendoTextView) bindings[23], (HorizontalScrollView) bindings[6], (SddsImageView) bindings[9], (ImageView) bindings[25], (ImageView) bindings[21], (LinearLayout) bindings[24], (LinearLayout) bindings[20], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (SddsSmallBtnLabel) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[15], (RecyclerView) bindings[19], (SddsSendoTextView) bindings[16],
            (FrameLayout) bindings[8], (SddsDividerLine) bindings[26], (SddsProductCart) bindings[1], (SddsStepperHorizontalSm) bindings[17], (SddsSendoTextView) bindings[22], (SddsSmallBtnLabel) bindings[2], (SddsSmallBtnLabel) bindings[3], (SddsSendoTextView) bindings[10], (SddsSendoTextView) bindings[14], (SddsTextZoneSm) bindings[18], (SddsTextZoneSm) bindings[12], (SddsTextZoneSm) bindings[13]);
        // All bits are set until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1;

        // Removes the binding tags from the views that were located through them, now that they
        // are held as fields.
        super.labelFirst.setTag((Object) null);
        super.llRoot.setTag(null);

        super.productCart.setTag(null);
        super.labelSecond.setTag(null);
        super.labelThird.setTag(null);

        setRootTag(view);
        // Schedules the first binding pass so the views reflect the state right after inflation.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detail, is observed; changes reported under any other id are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onDetailChanged((ProductDetail) object, fieldId);
    }

    public final boolean onDetailChanged(ProductDetail productDetail, int fieldId) {
        // Field id 0 is the all-properties notification. Only that id marks the detail dirty and
        // returns true to ask for a rebind; changes to single properties return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean noGroupBuy;
        boolean hasError;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and is bound on the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetail productDetail = this.mDetail;
        // Nonzero when the detail changed (bit 1) or everything was invalidated (bit 8).
        long detailFlags = flags & 9;
        boolean disable = false;
        if (detailFlags != 0) {
            // A null detail or a null group-buy id unboxes to 0 and so counts as no group buy; a
            // value of 2 gives false.
            noGroupBuy = ViewDataBinding.safeUnbox(productDetail != null ? productDetail.getGroupBuyIdValue() : null) < 1;
            if (detailFlags != 0) {
                // Bit 32 records the no-group-buy branch. Bit 16 records the branch that must also
                // check the error.
                flags = noGroupBuy ? flags | 32 : flags | 16;
            }
        } else {
            noGroupBuy = false;
        }
        // The error is read only when a group buy exists, because with no group buy the row is
        // disabled anyway.
        if ((flags & 16) != 0) {
            com.garlano.model.Error error = productDetail != null ? productDetail.getError() : null;
            hasError = ViewDataBinding.safeUnbox(error != null ? error.getType() : null) > 0;
        } else {
            hasError = false;
        }
        if (detailFlags != 0) {
            // Disabled when there is no group buy or the error type is above 0. For example,
            // group-buy id 3 with error type 0 gives false, and with error type 2 gives true.
            disable = noGroupBuy ? true : hasError;
        }
        // Label styles do not depend on the detail, so they are applied only on a full invalidate.
        if ((flags & 8) != 0) {
            SddsSmallBtnLabel.setStyleDefault(super.labelFirst, 4);
            SddsSmallBtnLabel.setStyleDefault(super.labelSecond, 4);
            SddsSmallBtnLabel.setStyleDefault(super.labelThird, 4);
        }
        // The disabled state and the image are refreshed together whenever the detail or
        // everything changed.
        if (detailFlags != 0) {
            super.productCart.setDisable(disable);
            SddsProductCart.setProductImage(super.productCart, productDetail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which makes executeBindings apply every binding,
            // including the detail ones through the mask 9.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the three known variable ids and returns false for any other id, so the
        // caller knows the variable is not part of this layout.
        if (155 == variableId) {
            setZone((SddsTextZoneSm) variable);
        } else if (110 == variableId) {
            setDetail((ProductDetail) variable);
        } else if (149 != variableId) {
            return false;
        } else {
            setButton((SddsSmallBtnLabel) variable);
        }
        return true;
    }

    @Override
    public void setDetail(ProductDetail detail) {
        // Moves the observer from any previous detail to the new one under local id 0, so later
        // changes reach onFieldChange.
        updateRegistration(0, detail);
        this.mDetail = detail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 110 is the same id setVariable uses for the detail.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setButton(SddsSmallBtnLabel button) {
        // Only stored: no dirty bit is set and no rebind is requested, since executeBindings never
        // reads it.
        this.mButton = button;
    }

    @Override
    public void setZone(SddsTextZoneSm zone) {
        this.mZone = zone;
    }

    static {
        // Slots 5 to 26 are the views located by id. Slots 0 to 4 come from tags, giving 27 slots
        // in all.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llRoot, 5);
        sViewsWithIds.put(R.id.horizontalScroll, 6);
        sViewsWithIds.put(R.id.llPackageDelivery, 7);
        sViewsWithIds.put(R.id.rlHotsale, 8);
        sViewsWithIds.put(R.id.imgHotsale, 9);
        sViewsWithIds.put(R.id.tvsHotSale, 10);
        sViewsWithIds.put(R.id.btnDelete, 11);
        sViewsWithIds.put(R.id.tzErrorMessage, 12);
        sViewsWithIds.put(R.id.tzOutOfStock, 13);
        sViewsWithIds.put(R.id.txtAttr, 14);
        sViewsWithIds.put(R.id.quantity, 15);
        sViewsWithIds.put(R.id.remainProduct, 16);
        sViewsWithIds.put(R.id.sddsStepper, 17);
        sViewsWithIds.put(R.id.tzDiscountMessage, 18);
        sViewsWithIds.put(R.id.rcvComboDiscountZone, 19);
        sViewsWithIds.put(R.id.llMessageComboDiscount, 20);
        sViewsWithIds.put(R.id.ivImage, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.buyMore, 23);
        sViewsWithIds.put(R.id.llListImage, 24);
        sViewsWithIds.put(R.id.ivArrow, 25);
        sViewsWithIds.put(R.id.sddsDivideLine, 26);
    }

    public CartItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills the 27-slot array that the other constructor
        // casts into view fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
}
