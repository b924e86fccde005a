/*
 * Abstract data-binding holder for an order notification row: a concrete binding passes the row's
 * views into the constructor, which keeps them as public final fields. The row's model sits in a
 * protected field that getItem reads back, and each concrete binding must implement setItem.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Base of the order notification row binding (item_notification_order): the product image, the
 * row's background, the title, subtitle, amount, time and price texts and the total's label, bound
 * to a NotifyItemViewModel.
 */
public abstract class BaseNotificationOrderBinding extends ViewDataBinding {
    public final SddsImageView imageView;
    public final LinearLayout llBackground;
    public final SendoTextView amountView;
    public final SendoTextView priceView;
    public final SendoTextView subtitleView;
    public final SendoTextView timestampView;
    public final SendoTextView titleView;
    public final SendoTextView tvTotalTitle;

    /**
     * Protected so a subclass's setItem can write it; getItem only reads it, so it stays null
     * until a subclass assigns it.
     */
    protected NotifyItemViewModel item;

    public BaseNotificationOrderBinding(Object bindingComponent, View root, int localFieldCount,
                                        SddsImageView imageView, LinearLayout llBackground,
                                        SendoTextView amountView, SendoTextView priceView,
                                        SendoTextView subtitleView, SendoTextView timestampView,
                                        SendoTextView titleView, SendoTextView tvTotalTitle) {
        // ViewDataBinding gets the root and the count of observed fields first; the eight views
        // are then stored in the order given, unchecked.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.llBackground = llBackground;
        this.amountView = amountView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.timestampView = timestampView;
        this.titleView = titleView;
        this.tvTotalTitle = tvTotalTitle;
    }

    public NotifyItemViewModel getItem() {
        return item;
    }

    /**
     * This base holds no binding logic, so how the model is stored and shown is decided by each
     * concrete binding.
     */
    public abstract void setItem(NotifyItemViewModel item);
}
