package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the SDDS voucher bottom message: the message variable is shown in a recolorable
 * container.
 */
public abstract class VoucherBottomMessageBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected String mMessage;

    protected VoucherBottomMessageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(String message);
}
