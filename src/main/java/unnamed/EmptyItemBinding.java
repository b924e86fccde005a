package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the empty voucher list item binding: its action button opens the place to find vouchers.
 */
public abstract class EmptyItemBinding extends ViewDataBinding {

    public final SddsSendoTextView tvEmptyAction;

    protected EmptyItemBinding(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView tvEmptyAction) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmptyAction = tvEmptyAction;
    }
}
