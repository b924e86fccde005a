/*
 * Abstract base of a product-card binding: a subclass inflates the card, passes its eight views to
 * the constructor and implements setItem. getItem reads the protected mItem, which this class
 * never assigns. setFeedProduct only forwards to setItem, so both names set the same card.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Base binding of item_feed_product: one product card of a stream's product strip. */
public abstract class ProductItemBinding extends ViewDataBinding {

    public final AppCompatImageView imgProduct;
    public final CardView itemCard;
    public final TextView txtDiscountRate;
    public final TextView txtListedPrice;
    public final TextView txtPrice;
    public final TextView txtProductName;
    public final View viewMargin;
    public final View viewMarginRight;

    protected FeedProduct mItem;

    /**
     * The view arguments are stored as given, without null checks, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ProductItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgProduct, CardView itemCard, TextView txtDiscountRate, TextView txtListedPrice,
            TextView txtPrice, TextView txtProductName, View viewMargin, View viewMarginRight) {
        super(bindingComponent, root, localFieldCount);
        this.imgProduct = imgProduct;
        this.itemCard = itemCard;
        this.txtDiscountRate = txtDiscountRate;
        this.txtListedPrice = txtListedPrice;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.viewMargin = viewMargin;
        this.viewMarginRight = viewMarginRight;
    }

    public abstract void setItem(FeedProduct item);

    /** The product strip binds the card under this name. */
    public void setFeedProduct(FeedProduct feedProduct) {
        setItem(feedProduct);
    }

    public FeedProduct getItem() {
        return mItem;
    }
}
