/*
 * Ties the rating filter sheet's views to typed fields: the static table gives each of five view
 * ids a slot in the array that mapBindings fills, with slot 0 for the root, and the constructor
 * casts each slot to its field. The layout has no variables or observed fields, so the dirty flags
 * only record that a rebind was asked for: invalidateAll sets them to 1 and executeBindings clears
 * them without touching a view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsCheckboxItem;
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup;

/** Binding of filter_rating_bottomsheet: the best/bad sort radios, the with-images checkbox and the confirm button. */
public class FilterRatingBottomsheetBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.bestRadio, 2);
        sViewsWithIds.put(R.id.badRadio, 3);
        sViewsWithIds.put(R.id.checkboxItem, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }

    public final LinearLayout rootLayout;
    public final SddsRadioGroup radioGroup;
    public final RadioButton bestRadio;
    public final RadioButton badRadio;
    public final SddsCheckboxItem checkbox;
    public final TextView confirmButton;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FilterRatingBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FilterRatingBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.radioGroup = (SddsRadioGroup) bindings[1];
        this.bestRadio = (RadioButton) bindings[2];
        this.badRadio = (RadioButton) bindings[3];
        this.checkbox = (SddsCheckboxItem) bindings[4];
        this.confirmButton = (TextView) bindings[5];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on the binding, the same lock that hasPendingBindings and
        // executeBindings take.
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

    /**
     * No variable ids are known here, so every one is refused.
     */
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
