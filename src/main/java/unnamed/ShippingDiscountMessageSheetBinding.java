package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.FreeShippingMessage;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the binding of shipping_discount_message_bottom_sheet, the sheet that explains a shop's
 * shipping discount: its note, and the message it shows (FreeShippingMessageBinding binds it).
 */
public abstract class ShippingDiscountMessageSheetBinding extends ViewDataBinding {

    public final SddsSendoTextView tvNote;
    /** The shipping discount message the sheet explains. */
    protected FreeShippingMessage message;

    protected ShippingDiscountMessageSheetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SddsSendoTextView tvNote) {
        super(bindingComponent, root, localFieldCount);
        this.tvNote = tvNote;
    }

    public abstract void setMessage(FreeShippingMessage message);

    /** The name the sheet sets the message under. */
    public void setFreeShippingMessage(FreeShippingMessage freeShippingMessage) {
        setMessage(freeShippingMessage);
    }
}
