/*
 * An abstract data binding for a pay-later info row. It holds a container, an icon and two text
 * views, plus a bindable PayLaterInfo that subclasses set through setPayLaterInfo.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.product.PayLaterInfo;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class PayLaterInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final SddsSendoTextView titleText;
    @NonNull
    public final SddsSendoTextView descriptionText;
    @Bindable
    public PayLaterInfo mPayLaterInfo;
    /**
     * Passes the shared binding arguments up first, then stores the four views in the order given.
     */
    public PayLaterInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView icon, SddsSendoTextView titleText, SddsSendoTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setPayLaterInfo(@Nullable PayLaterInfo payLaterInfo);
}
