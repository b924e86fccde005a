package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the voucher list's error item binding: its button loads the vouchers again.
 */
public abstract class ErrorItemBinding extends ViewDataBinding {

    public final SddsSendoTextView tvTryAgain;

    protected ErrorItemBinding(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView tvTryAgain) {
        super(bindingComponent, root, localFieldCount);
        this.tvTryAgain = tvTryAgain;
    }
}
