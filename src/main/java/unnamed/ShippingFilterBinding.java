/*
 * Binds a product's campaign description into the campaign text view of a shipping-fee layout,
 * converted by PriceFormatter.fromHtmlSafe. Setting the product, or a change notification from it,
 * sets bit 1; invalidateAll sets bit 2. executeBindings clears the flags under the lock and
 * rewrites the text when either bit was set. Every other view is only looked up once from the
 * bindings array and handed to the base class.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.Campaign;
import com.garlano.model.ProductDetail;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

public class ShippingFilterBinding extends ProductDetailShippingFeeFragmentV2Binding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2–15 come from these view ids; slot 0 (the root) and slot 1 (the campaign text) are
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced with 2 by the constructor's invalidateAll before the first pass.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(com.garlano.R.id.header, 2);
        sViewsWithIds.put(com.garlano.R.id.imgClose, 3);
        sViewsWithIds.put(com.garlano.R.id.tvTitle, 4);
        sViewsWithIds.put(com.garlano.R.id.divider, 5);
        sViewsWithIds.put(com.garlano.R.id.filterHeader, 6);
        sViewsWithIds.put(com.garlano.R.id.spnListCity, 7);
        sViewsWithIds.put(com.garlano.R.id.llChooseShipping, 8);
        sViewsWithIds.put(com.garlano.R.id.llFreeShip, 9);
        sViewsWithIds.put(com.garlano.R.id.llChooseShippingInfo, 10);
        sViewsWithIds.put(com.garlano.R.id.lvShippingFee, 11);
        sViewsWithIds.put(com.garlano.R.id.tvSupportShip, 12);
        sViewsWithIds.put(com.garlano.R.id.flNoLocation, 13);
        sViewsWithIds.put(com.garlano.R.id.tvShippingConfirm, 14);
        sViewsWithIds.put(com.garlano.R.id.empty_view, 15);
    }

    public ShippingFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because the only mask executeBindings uses is 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setProductDetail(ProductDetail productDetail) {
        // Slot 0 moves the property-change observer to the new product, so its notifications reach
        // onFieldChange with local field 0.
        updateRegistration(0, productDetail);
        this.productDetail = productDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with the same id 110 that setVariable accepts.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public final boolean onChangeProductDetail(ProductDetail productDetail, int fieldId) {
        // Only field id 0 marks the product dirty; notifications for other properties are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        CharSequence charSequence;
        long dirtyFlags;
        Campaign campaign;
        String description;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetail productDetail = this.productDetail;
        // A null product or a null campaign both yield a null description, which is still passed
        // to PriceFormatter.fromHtmlSafe.
        if ((dirtyFlags & 3) != 0) {
            if (productDetail != null) {
                campaign = productDetail.getCampaign();
            } else {
                campaign = null;
            }
            if (campaign != null) {
                description = campaign.getDescription();
            } else {
                description = null;
            }
            charSequence = PriceFormatter.fromHtmlSafe(description);
        } else {
            charSequence = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Same mask as above, so the text is written exactly when it was recomputed.
            TextViewBindingAdapter.setText(this.campaignText, charSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ShippingFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 1 matches the single observed product; the indexes must match the
        // layout's id map and tag order.
        super(dataBindingComponent, view, 1, (View) bindings[5], (EmptyView) bindings[15], (CardView) bindings[6],
                (EmptyView) bindings[13], (LinearLayout) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[9],
                (RecyclerView) bindings[11], (Spinner) bindings[7], (SendoTextView) bindings[1],
                (TextView) bindings[14], (TextView) bindings[12], (SendoTextView) bindings[4]);
        // The root is kept here because the base constructor call does not take it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.campaignText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is rejected.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProductDetail((ProductDetail) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 110 is the only variable id this layout accepts; any other id returns false.
        if (110 != variableId) {
            return false;
        }
        setProductDetail((ProductDetail) variable);
        return true;
    }
}
