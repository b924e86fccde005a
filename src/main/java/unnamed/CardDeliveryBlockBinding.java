/*
 * Abstract data-binding holder for a delivery card that holds final references to its image,
 * container and two text views, all passed in through the constructor. getInfo returns whatever
 * mInfo holds, and how setInfo stores and shows the info is left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.DeliveryInfo;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class CardDeliveryBlockBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout container;

    public final SddsSendoTextView titleView;
    public final SddsSendoTextView subtitleView;

    /** The delivery info a card without icon (card_delivery_block_without_icon, DeliveryBlockAdapter2) shows. */
    protected DeliveryInfo mInfo;

    public abstract void setInfo(DeliveryInfo info);

    public DeliveryInfo getInfo() {
        return mInfo;
    }

    /**
     * The first three arguments go unchanged to ViewDataBinding. The four view references are
     * assigned once here and cannot be reassigned later because the fields are final.
     */
    public CardDeliveryBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout container, SddsSendoTextView titleView, SddsSendoTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;

        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
