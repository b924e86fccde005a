/*
 * Abstract data-binding holder for an order edit layout: final references to a title, an icon, a
 * radio group, a plain view, a container and a SendoEditText, plus note and order variables.
 * Getters for the variables live here, while their setters and the binding logic are left to a
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoEditText;
import com.garlano.user.model.Order;

public abstract class OrderEditBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final SendoEditText editText;

    public final ImageView iconView;

    /**
     * getNote returns this field directly; it is null until set from outside.
     */
    public String mNote;

    public Order mOrder;

    public final RadioGroup radioGroup;

    public final TextView titleView;

    public final View view;

    /**
     * localFieldCount goes to ViewDataBinding; the views are taken in the order given and stored
     * without change.
     */
    public OrderEditBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, RadioGroup radioGroup, View view, RelativeLayout container, SendoEditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.radioGroup = radioGroup;
        this.view = view;
        this.container = container;
        this.editText = editText;
    }

    public abstract void setNote(String note);

    public String getNote() {
        return mNote;
    }

    public Order getOrder() {
        return mOrder;
    }

    public abstract void setOrder(Order order);
}
