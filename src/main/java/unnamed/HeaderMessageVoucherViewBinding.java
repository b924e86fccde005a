/*
 * Shows or hides a voucher header line and sets its text. Each setter stores its value, marks the
 * binding dirty and asks for a rebind. executeBindings later clears the flag and pushes both
 * values to the views, so several setter calls before a frame cost one pass. mapBindings fills
 * slot 0 with the root and slot 1 with the message view, found by id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of header_message_voucher_view, the message line above a voucher row (a reminder to choose
 * products first, or the voucher's own message), hidden when there is nothing to say.
 */
public class HeaderMessageVoucherViewBinding extends ViewDataBinding {

    /**
     * Maps the message view's id to its slot in the bindings array; the root takes slot 0 without
     * an entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMessage, 1);
    }

    public final LinearLayout llHeaderMessage;
    public final SddsSendoTextView tvMessage;
    public Boolean messageHidden;
    public String message;
    private boolean mDirty;

    public HeaderMessageVoucherViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HeaderMessageVoucherViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llHeaderMessage = (LinearLayout) bindings[0];
        this.tvMessage = (SddsSendoTextView) bindings[1];
        this.llHeaderMessage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the defaults: the line visible and its
        // text empty.
        invalidateAll();
    }

    public void setMessageHidden(Boolean messageHidden) {
        this.messageHidden = messageHidden;
        mDirty = true;
        requestRebind();
    }

    public void setMessage(String message) {
        this.message = message;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null flag counts as shown: null or false leaves the line VISIBLE, and only TRUE gives
        // GONE.
        boolean hidden = messageHidden != null && messageHidden;
        llHeaderMessage.setVisibility(hidden ? View.GONE : View.VISIBLE);
        tvMessage.setText(message);
    }
}
