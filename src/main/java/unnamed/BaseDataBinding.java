/*
 * Abstract data-binding holder for a row that shows a shipping address. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then keeps five view
 * references as final fields. viewModel and shippingAddress are not final and the constructor
 * never sets them, so they stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.ShippingAddress;

public abstract class BaseDataBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final SendoTextView nameText;
    public final SendoTextView descriptionText;
    public final ImageView editIcon;
    public final SendoTextView addressText;

    /**
     * Set after construction. Unlike the view fields, it can be reassigned and is null at first.
     */
    public AddressActionListener viewModel;

    public ShippingAddress shippingAddress;

    public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox checkBox,
                              SendoTextView nameText,
                              SendoTextView descriptionText,
                              ImageView editIcon,
                              SendoTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.editIcon = editIcon;
        this.addressText = addressText;
    }
}
