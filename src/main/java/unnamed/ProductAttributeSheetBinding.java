/*
 * A data binding for a product attribute sheet that holds two included layouts, a header subview
 * and a buy layout, and passes one ProductDetail to both. setProductDetail registers the object as
 * observed field 0, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x4.
 * executeBindings takes the flags, pushes the detail into both children when either bit is set,
 * and then runs the children's own bindings. dirtyFlags is read and written only under
 * synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class ProductAttributeSheetBinding extends ProductDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final HeaderSubviewBinding headerSubview;
    public final ProductDetailBuyLayoutBinding buyLayout;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public ProductAttributeSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped, matching indices 0 to 8 used by the other constructor and the
        // static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so every earlier bit is replaced by the single 0x4 bit
            // that executeBindings tests through mask 0x5.
            dirtyFlags = 4;
        }
        headerSubview.invalidateAll();
        buyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Case 110 is the same id this class passes to notifyPropertyChanged when the detail
            // is set.
            case 80:
                setVisible((Boolean) variable);
                return true;
            case 110:
                setProductDetail((ProductDetail) variable);
                return true;
            default:
                // Returning false tells the caller this binding has no variable with that id.
                return false;
        }
    }

    @Override
    public void setProductDetail(ProductDetail productDetail) {
        // Registering under local id 0 routes later changes on this object through onFieldChange
        // case 0.
        updateRegistration(0, productDetail);
        this.productDetail = productDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public final boolean onProductDetailChanged(ProductDetail productDetail, int fieldId) {
        // Only field id 0 marks the binding dirty, and any other field change returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the bindings
        // run sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetail productDetail = this.productDetail;

        // Mask 0x5 covers bit 0x1 from setProductDetail or a change on the detail, and bit 0x4
        // from invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            headerSubview.setProductDetail(productDetail);
            buyLayout.setProductDetail(productDetail);
        }
        // The children run even when nothing was pushed into them, so their own pending changes
        // are still applied.
        ViewDataBinding.executeBindingsOn(headerSubview);
        ViewDataBinding.executeBindingsOn(buyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either included child still has work, even if its
        // own flags are clear.
        if (headerSubview.hasPendingBindings())
            return true;
        if (buyLayout.hasPendingBindings())
            return true;
        return false;
    }

    public ProductAttributeSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot 0, and the array indices match
        // the entries in sViewsWithIds.
        super(bindingComponent, root, 1
                , (SddsImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[8]
                , (SendoTextView) bindings[6]
        );
        // All bits are set first, and the invalidateAll call at the end then replaces them with
        // 0x4.
        this.dirtyFlags = -1;
        this.headerContainer.setTag(null);
        this.buyContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerSubview = (HeaderSubviewBinding) bindings[3];
        // Each included child is registered as contained in this binding before the first rebind.
        setContainedBinding(this.headerSubview);
        this.buyLayout = (ProductDetailBuyLayoutBinding) bindings[4];
        setContainedBinding(this.buyLayout);
        setRootTag(root);
        // The first executeBindings therefore pushes whatever detail is held into both children.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProductDetailChanged((ProductDetail) object, fieldId);
        }
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.visible = visible;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Include slot 1 holds the header layout at binding index 3, and slot 2 holds the buy
        // layout at index 4, which the constructor casts to the child binding types.
        sIncludes.setIncludes(1, new String[]{"product_detail_header_subview_layout"}, new int[]{3}, new int[]{R.layout.product_detail_header_subview_layout});
        sIncludes.setIncludes(2, new String[]{"product_detail_buy_layout"}, new int[]{4}, new int[]{R.layout.product_detail_buy_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill binding indices 5 to 8, which are passed to the base constructor.
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.rvAttribute, 8);
    }
}
