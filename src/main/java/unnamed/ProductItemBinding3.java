/*
 * Concrete data binding for a product card layout. The static table maps eight view ids to slots 1
 * to 8 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The second
 * constructor casts each slot to its view type for the superclass. mDirtyFlags tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding3 extends ProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.view_margin, 1);
        sparseIntArray.put(IdResources.itemCard, 2);
        sparseIntArray.put(IdResources.imgProduct, 3);
        sparseIntArray.put(IdResources.txtTitle, 4);
        sparseIntArray.put(IdResources.txtSalePrice, 5);
        sparseIntArray.put(IdResources.txtListedPrice, 6);
        sparseIntArray.put(IdResources.txtDiscountRate, 7);
        sparseIntArray.put(IdResources.view_margin_right, 8);
    }

    public ProductItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // The array has nine slots: the root plus the eight ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only the item variable is accepted; any other id returns false, so the caller knows the
        // variable was not handled.
        if (BR.item == variableId) {
            this.setItem((FeedProduct) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setItem(FeedProduct feedProduct) {
        // This only stores the value; it neither changes mDirtyFlags nor requests a rebind.
        this.mItem = feedProduct;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }   
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object data, int index) {
        return false;
    }

    public ProductItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot indices must match sViewsWithIds; for example, imgProduct was put at 3, so
        // objects[3] is cast to AppCompatImageView.
        super(bindingComponent, view, 0, (AppCompatImageView) objects[3], (CardView) objects[2], (TextView) objects[7], (TextView) objects[6], (TextView) objects[5], (TextView) objects[4], (View) objects[1], (View) objects[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // This runs last, so the rebind is requested only after every field is set, and it
        // replaces the -1 flags with 2.
        this.invalidateAll();
    }

}
