/*
 * Abstract data-binding base for a product detail layout. It keeps final references to the
 * layout's views, which a concrete subclass passes to its constructor, plus a ProductDetail field
 * for the bound item. Each subclass implements bindProductDetail to decide how an item is applied.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

public abstract class ProductDetailBinding7 extends ViewDataBinding {
    public final View mainView;
    /**
     * There are two EmptyView fields, emptyView and emptyStateView, so the order of constructor
     * arguments decides which view each one holds.
     */
    public final EmptyView emptyView;
    public final CardView cardView;
    public final EmptyView emptyStateView;
    public final LinearLayout containerLayout;
    public final ImageView imageView;
    public final LinearLayout actionLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final SendoTextView titleView;
    public final TextView priceView;
    public final TextView discountView;
    public final SendoTextView descriptionView;

    /**
     * Unlike the views, this is not final. Nothing in this class assigns it, so it stays null
     * until a subclass or caller sets it.
     */
    public ProductDetail productDetail;

    public ProductDetailBinding7(Object component, View root, int localFieldCount, View mainView,
                                 EmptyView emptyView, CardView cardView, EmptyView emptyStateView, LinearLayout containerLayout,
                                 ImageView imageView, LinearLayout actionLayout, LinearLayout priceLayout,
                                 LinearLayout footerLayout, RecyclerView recyclerView, Spinner spinner,
                                 SendoTextView titleView, TextView priceView, TextView discountView, SendoTextView descriptionView) {
        // component, root and localFieldCount go to ViewDataBinding. Every view argument is then
        // stored as given and fixed for the binding's lifetime.
        super(component, root, localFieldCount);
        this.mainView = mainView;
        this.emptyView = emptyView;
        this.cardView = cardView;
        this.emptyStateView = emptyStateView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.actionLayout = actionLayout;
        this.priceLayout = priceLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.titleView = titleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.descriptionView = descriptionView;
    }

    /**
     * Each concrete binding defines how the item reaches the views held above.
     */
    public abstract void bindProductDetail(ProductDetail item);
}
