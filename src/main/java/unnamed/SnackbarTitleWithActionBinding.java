package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of the SDDS snackbar with a title and an action: the content row (swiped down to
 * dismiss), the title and the action label.
 */
public abstract class SnackbarTitleWithActionBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final SddsSendoTextView tvAction;
    public final SddsSendoTextView tvTitle;

    protected SnackbarTitleWithActionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llContent, SddsSendoTextView tvAction, SddsSendoTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }
}
