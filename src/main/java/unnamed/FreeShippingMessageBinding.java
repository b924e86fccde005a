/*
 * Binds a FreeShippingMessage to a text view and renders the message's details string as HTML.
 * setMessage sets bit 1 and invalidateAll sets bit 2; both bits fall under the mask 0x3 that
 * executeBindings checks before it re-renders the text. No observable fields are watched, so only
 * these calls trigger a rebind.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.FreeShippingMessage;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class FreeShippingMessageBinding extends ShippingDiscountMessageSheetBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    public long mDirtyFlags;
    public final SddsSendoTextView messageView;
    
    public FreeShippingMessageBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The three slots are 0 for the root layout, 1 for messageView and 2 for the view
        // registered under tvNote, which is handed to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FreeShippingMessageBinding.sIncludes, FreeShippingMessageBinding.sViewsWithIds));
    }
    
    public FreeShippingMessageBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (SddsSendoTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        (this.llRoot = (LinearLayout)bindings[0]).setTag(null);
        (this.messageView = (SddsSendoTextView)bindings[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; it also matches mask 0x3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only the message variable is accepted; any other id returns false.
        if (BR.message == variableId) {
            this.setMessage((FreeShippingMessage)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setMessage(final FreeShippingMessage message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setMessage call during
            // binding triggers another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FreeShippingMessage freeShippingMessage = this.message;
        final long messageDirty = 0x3L & mDirtyFlags;
        String detailsMessage = null;
        CharSequence fromHtml = null;
        if (messageDirty != 0L) {
            // A null message or a null details string leaves fromHtml null, which clears the text;
            // otherwise the markup becomes styled text.
            if (freeShippingMessage != null) {
                detailsMessage = freeShippingMessage.getDetailsMessage();
            }
            fromHtml = detailsMessage != null ? Html.fromHtml(detailsMessage) : null;
        }
        if (messageDirty != 0L) {
            TextViewBindingAdapter.setText(this.messageView, fromHtml);
        }
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIdConstants.tvNote, 2);
    }
}
