/*
 * Holds the four text views of one tenure row and the model last handed to it; the concrete
 * subclass decides which of those views a rebind actually writes.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.PayLaterPaymentModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding base for one tenure row of the pay-later table: term, payment per period, total and
 * interest rate. Subclasses bind mModel.
 */
public abstract class RowPayLaterPaymentBinding extends ViewDataBinding {
    public final SddsSendoTextView termText;

    public final SddsSendoTextView paymentText;

    public final SddsSendoTextView totalPaymentText;

    public final SddsSendoTextView interestRateText;

    /**
     * Written by the subclass's setModel and read back by getModel and by the rebind; null until a
     * model is set.
     */
    public PayLaterPaymentModel mModel;

    /**
     * The subclass takes the four views out of its mapped bindings array and passes them in here;
     * localFieldCount goes straight on to ViewDataBinding.
     */
    public RowPayLaterPaymentBinding(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView termText, SddsSendoTextView paymentText, SddsSendoTextView totalPaymentText, SddsSendoTextView interestRateText) {
        super(bindingComponent, root, localFieldCount);
        this.termText = termText;
        this.paymentText = paymentText;
        this.totalPaymentText = totalPaymentText;
        this.interestRateText = interestRateText;
    }

    public PayLaterPaymentModel getModel() {
        return mModel;
    }

    public abstract void setModel(PayLaterPaymentModel model);
}
