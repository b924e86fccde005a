package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.StepModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding base for one guidance step of the pay-later page: the step's title and content, its
 * optional button and the connector line to the next step. Subclasses bind mModel.
 */
public abstract class RowPayLaterStepBinding extends ViewDataBinding {
    public final SddsSendoTextView tvStepTitle;

    public final SddsSendoTextView tvStepContent;

    public final View btStep;

    public final View vVerLine;

    public StepModel mModel;

    public RowPayLaterStepBinding(Object bindingComponent, View root, int localFieldCount, SddsSendoTextView tvStepTitle, SddsSendoTextView tvStepContent, View btStep, View vVerLine) {
        super(bindingComponent, root, localFieldCount);
        this.tvStepTitle = tvStepTitle;
        this.tvStepContent = tvStepContent;
        this.btStep = btStep;
        this.vVerLine = vVerLine;
    }

    public StepModel getModel() {
        return mModel;
    }

    public abstract void setModel(StepModel model);
}
