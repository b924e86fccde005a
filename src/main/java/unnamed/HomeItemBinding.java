/*
 * Data-binding base for a home list item. It holds the item's image, container and four text
 * views, plus the bound HomeModelItem.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.HomeModelItem;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public abstract class HomeItemBinding extends ViewDataBinding {
    public final SddsImageView imageView;
    public final RelativeLayout container;
    public final SendoTextView discountView;
    public final SendoTextView priceView;
    public final SendoTextView titleView;
    public final SendoTextView subtitleView;

    /**
     * The bound model; this class only holds the field.
     */
    public HomeModelItem item;

    /**
     * The text views are passed as title, price, discount and then subtitle, which differs from
     * the field order. Generated subclasses must pass the views in this parameter order, or they
     * land in the wrong fields.
     */
    public HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SddsImageView imageView, RelativeLayout container,
                              SendoTextView titleView, SendoTextView priceView, SendoTextView discountView, SendoTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.subtitleView = subtitleView;
    }
}
