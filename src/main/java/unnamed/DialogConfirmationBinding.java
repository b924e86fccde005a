/*
 * Holds the views of the confirmation dialog and a button label variable. mapBindings fills a
 * five-slot array, with slot 0 the root and slots 1 to 4 the ids listed in sViewsWithIds. Only
 * slots 1 to 4 become fields; the root only has its tag cleared. invalidateAll marks the binding
 * dirty and asks for a rebind, and executeBindings clears the flag without touching any view, so
 * the label changes no view through this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;

/** Binding of dialog_confirmation: its banner, description and the confirm and decline buttons. */
public class DialogConfirmationBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvDecline, 4);
    }

    public final ImageView ivBanner;
    public final TextView tvDescription;
    public final TextView tvConfirm;
    public final TextView tvDecline;
    /**
     * Null until setButtonLabel or setVariable stores a label.
     */
    protected SddsBigBtnLabel mButtonLabel;
    private long mDirtyFlags = -1L;

    public DialogConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBanner = (ImageView) bindings[1];
        this.tvDescription = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        this.tvDecline = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SddsBigBtnLabel getButtonLabel() {
        return mButtonLabel;
    }

    /**
     * Only stores the value: it neither marks the binding dirty nor requests a rebind.
     */
    public void setButtonLabel(SddsBigBtnLabel buttonLabel) {
        this.mButtonLabel = buttonLabel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any SddsBigBtnLabel is taken as the button label and
        // true is returned, while anything else, null included, returns false.
        if (variable instanceof SddsBigBtnLabel) {
            setButtonLabel((SddsBigBtnLabel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
