/*
 * Gives typed fields for the views of the minimal voucher card layout and runs an empty binding
 * pass. The two-argument constructor collects the views into a five-slot array through
 * mapBindings, and the three-argument constructor casts each slot to its field. dirtyFlags is the
 * only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 * Both synchronize on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardViewV2;

/**
 * Binding of sdds_voucher_card_minimal, the minimal voucher card: two card halves, the detail
 * text and the right icon. It has no variables; SddsVoucherCardMinimal sets the views itself.
 */
public class SddsVoucherCardMinimalBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1L;

    public final SddsVoucherCardViewV2 cardViewPrimary;
    public final SddsVoucherCardViewV2 cardViewSecondary;
    public final SddsSendoTextView detailText;
    public final SddsImageView iconRight;
    public final FrameLayout rootLayout;

    static {
        // Slot 0 is the root; the other views are found by id.
        viewsWithIds.put(R.id.cardViewPrimary, 1);
        viewsWithIds.put(R.id.cardViewSecondary, 2);
        viewsWithIds.put(R.id.detailText, 3);
        viewsWithIds.put(R.id.iconRight, 4);
    }

    public SddsVoucherCardMinimalBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is slot 0 for the root plus slots 1 to 4 from viewsWithIds. It must
        // stay one above the highest slot, or the other constructor reads past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public SddsVoucherCardMinimalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Each cast follows the slot numbers set in the static block, so a changed slot must
        // change here too or the cast fails.
        this.cardViewPrimary = (SddsVoucherCardViewV2) bindings[1];
        this.cardViewSecondary = (SddsVoucherCardViewV2) bindings[2];
        this.detailText = (SddsSendoTextView) bindings[3];
        this.iconRight = (SddsImageView) bindings[4];
        // The layout tag only serves the lookup, so it is cleared once mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even with
        // nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this binding does not know the variable id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // It clears the flag under the same lock that hasPendingBindings reads, so that call
            // returns false after the first pass.
            this.dirtyFlags = 0L;
        }
    }
}
