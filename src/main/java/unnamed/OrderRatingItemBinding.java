/*
 * Binds an OrderProduct to one rating row: its image URL, its name and a price text built from the
 * formatted final price plus the vnd string resource. Setters record dirty bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and writes the three values to their views. Views listed in sViewsWithIds are found by id
 * through mapBindings and the rest by tag; the constructor then clears the tags on the views it
 * binds and marks everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.SendoEditText;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.OrderProduct;
import com.garlano.user.order.viewmodel.DialogRatingSetup;

public class OrderRatingItemBinding extends AbstractOrderRatingItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view to its index in the 22-entry bindings array; indices 0 to 3
        // have no entry here and are resolved by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llNumberOrderRating, 4);
        sViewsWithIds.put(ViewIds.tvNumberOrderRating, 5);
        sViewsWithIds.put(ViewIds.llProductDetail, 6);
        sViewsWithIds.put(ViewIds.llPrice, 7);
        sViewsWithIds.put(ViewIds.txtOriginPrice, 8);
        sViewsWithIds.put(ViewIds.ll_attr_container, 9);
        sViewsWithIds.put(ViewIds.crStarEachShop, 10);
        sViewsWithIds.put(ViewIds.ibRating1, 11);
        sViewsWithIds.put(ViewIds.txtRatingOption1, 12);
        sViewsWithIds.put(ViewIds.ibRating2, 13);
        sViewsWithIds.put(ViewIds.txtRatingOption2, 14);
        sViewsWithIds.put(ViewIds.ibRating3, 15);
        sViewsWithIds.put(ViewIds.txtRatingOption3, 16);
        sViewsWithIds.put(ViewIds.ibRating4, 17);
        sViewsWithIds.put(ViewIds.txtRatingOption4, 18);
        sViewsWithIds.put(ViewIds.llCommentRating, 19);
        sViewsWithIds.put(ViewIds.etCommentRating, 20);
        sViewsWithIds.put(ViewIds.rvListUploadRating, 21);
    }
    /**
     * Bit 0x2 is set by setOrderProduct and 0x4 by invalidateAll; the constructor's invalidateAll
     * call replaces this starting value of -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public OrderRatingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover indices 0 to 21 used by the constructor below; this layout has no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public OrderRatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
                , (CustomRatingBar) bindings[10]
                , (SendoEditText) bindings[20]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[17]
                , (SddsImageView) bindings[1]
                , (FlowLayout) bindings[9]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[21]
                , (SendoTextView) bindings[5]
                , (SendoTextView) bindings[2]
                , (SendoTextView) bindings[8]
                , (SendoTextView) bindings[3]
                , (SendoTextView) bindings[12]
                , (SendoTextView) bindings[14]
                , (SendoTextView) bindings[16]
                , (SendoTextView) bindings[18]
        );
        // Removes the binding tags that mapBindings relied on, once these views are stored in
        // fields.
        this.productImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so the next pass
                // rewrites all three views.
                mDirtyFlags = 0x4L;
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
        // An id this binding does not know returns false, telling the caller the variable was not
        // consumed.
        if (BR.ratingSetup == variableId) {
            setRatingSetup((DialogRatingSetup) variable);
        }
        else if (BR.orderProduct == variableId) {
            setOrderProduct((OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingSetup(DialogRatingSetup ratingSetup) {
        this.ratingSetup = ratingSetup;
    }
    @Override
    public void setOrderProduct(OrderProduct OrderProduct) {
        this.orderProduct = OrderProduct;
        synchronized(this) {
            // Only a dirty bit and a rebind request happen here; the product is read later in
            // executeBindings, so several sets before one pass cost a single bind.
            mDirtyFlags |= 0x2L;
        }
        // Lets property-change listeners registered on this binding know orderProduct changed.
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running after this point sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one product even if a setter replaces it
        // meanwhile.
        OrderProduct orderProduct = this.orderProduct;
        java.lang.String orderProductImgUrlMob = null;
        java.lang.String orderProductGetNameJavaLangStringOrderProductName = null;
        java.lang.Long orderProductFinalPrice = null;
        java.lang.String orderProductFinalPriceJavaLangStringNumberFormatterFormatLongProductPriceVnd = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null product leaves image URL, name and price null, and those nulls are handed
                // to the formatter and view setters as they are.
                if (orderProduct != null) {
                    // read orderProduct.finalPrice
                    orderProductFinalPrice = orderProduct.getFinalPrice();
                    // read orderProduct.imgUrlMob
                    orderProductImgUrlMob = orderProduct.getImgUrlMob();
                    // read orderProduct.name
                    orderProductGetNameJavaLangStringOrderProductName = orderProduct.getName();
                }


                // read NumberFormatter.formatLong(orderProductFinalPrice) + getVnd()
                orderProductFinalPriceJavaLangStringNumberFormatterFormatLongProductPriceVnd = NumberFormatter2.formatLong(orderProductFinalPrice) + this.productPrice.getResources().getString(com.garlano.R.string.vnd);
        }
        // Same 0x6 mask as the block above, so views are written only on passes where their values
        // were just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            SddsImageView.setImageUrl(this.productImage, orderProductImgUrlMob);
            TextViewBindingAdapter.setText(this.productName, orderProductGetNameJavaLangStringOrderProductName);
            TextViewBindingAdapter.setText(this.productPrice, orderProductFinalPriceJavaLangStringNumberFormatterFormatLongProductPriceVnd);
        }
    }
}
