/*
 * Abstract data-binding holder that keeps the five bottom-bar views, passed in by a concrete
 * binding, as public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of a feed row's bottom bar: shop logo and badge, shop info, follow and buy buttons. */
public abstract class BottomLayoutBinding extends ViewDataBinding {

    public final ImageView shopLogoView;
    public final ImageView shopIconView;
    public final View shopInfoButton;
    public final View followButton;
    public final View buyButton;

    /**
     * Protected, so only subclasses construct it; the root and field count go to ViewDataBinding,
     * then each view is stored as given, with no null checks.
     */
    protected BottomLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView shopLogoView, ImageView shopIconView, View shopInfoButton, View followButton, View buyButton) {
        super(bindingComponent, root, localFieldCount);
        this.shopLogoView = shopLogoView;
        this.shopIconView = shopIconView;
        this.shopInfoButton = shopInfoButton;
        this.followButton = followButton;
        this.buyButton = buyButton;
    }
}
