package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the item shown under a short voucher list: its text links to finding more vouchers.
 */
public abstract class LessIndicatorItemBinding extends ViewDataBinding {

    public final SddsSendoTextView tvContent;

    protected LessIndicatorItemBinding(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }
}
