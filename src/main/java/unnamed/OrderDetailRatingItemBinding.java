/*
 * Data-binding class for an order product rating row. It fetches the layout's views through
 * mapBindings, passes them to the superclass constructor, and copies the bound OrderProduct's
 * image URL, name and rating into three of them. Setting the variable or invalidating ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock before it touches any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.R;

public class OrderDetailRatingItemBinding extends OrderProductItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that get no bound values to slots 4 through 17 of the bindings array.
     * Slots 0 to 3, which are absent here, hold the root and the three views updated in
     * executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.llRating, 6);
        sViewsWithIds.put(R.id.llAttribute, 7);
        sViewsWithIds.put(R.id.imgAtributeColor, 8);
        sViewsWithIds.put(R.id.lineAttribute, 9);
        sViewsWithIds.put(R.id.txtSize, 10);
        sViewsWithIds.put(R.id.txtCommentRowDetail, 11);
        sViewsWithIds.put(R.id.listImage, 12);
        sViewsWithIds.put(R.id.ivRating0, 13);
        sViewsWithIds.put(R.id.ivRating1, 14);
        sViewsWithIds.put(R.id.ivRating2, 15);
        sViewsWithIds.put(R.id.ivRating3, 16);
        sViewsWithIds.put(R.id.ivRating4, 17);
    }


    /**
     * The row's root layout, taken from slot 0.
     */
    public final RelativeLayout mRoot;

    /**
     * Bit 0x1 marks a new orderProduct and bit 0x2 a full invalidation. The initial -1 is replaced
     * with 0x2 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    public OrderDetailRatingItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 18 is one more than the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }

    public OrderDetailRatingItemBinding(DataBindingComponent bindingComponent, View root

            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[9]
                , (android.widget.HorizontalScrollView) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.garlano.ui.customview.CustomRatingBar) bindings[3]
                , (com.garlano.ui.customview.SendoTextView) bindings[11]
                , (com.garlano.ui.customview.SendoTextView) bindings[2]
                , (com.garlano.ui.customview.SendoTextView) bindings[10]
                , (android.view.View) bindings[4]
                );
        // Clears the tags that the layout lookup relied on, now that the views are held in fields.
        this.productImage.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ratingBar.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to set every bound view, even before a product is
        // supplied; with no product those views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any other pending bits are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.orderProduct; any other id yields false, telling the caller
        // this layout declares no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.orderProduct == variableId) {
            setOrderProduct((com.garlano.user.model.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProduct(com.garlano.user.model.OrderProduct OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the variable changed, before a rebind is
        // requested.
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlValPImgLImagesGetFirstImageUrl = null;
        com.garlano.user.model.OrderProduct orderProduct = this.mOrderProduct;
        java.lang.Float productReviewRatingRate = null;
        java.lang.String orderProductName = null;

        // Mask 0x3 covers both bits, so either a new product or invalidateAll refreshes all three
        // views. With a null product each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderProduct != null) {
                    imageUrlValPImgLImagesGetFirstImageUrl = orderProduct.getImgUrl();
                    orderProductName = orderProduct.getName();
                    productReviewRatingRate = orderProduct.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlano.sdds_component.sddsComponent.SddsImageView.setImageUrl(this.productImage, imageUrlValPImgLImagesGetFirstImageUrl);
            this.ratingBar.setRating(productReviewRatingRate);
            // The product's name, not a price, is what goes into priceText.
            TextViewBindingAdapter.setText(this.priceText, orderProductName);
        }
    }

}
