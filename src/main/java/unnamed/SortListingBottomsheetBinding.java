/*
 * Looks up the radio group by id in the constructor instead of through a slot table, and keeps no
 * dirty state.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup;

/** Binding of sort_listing_bottomsheet: the radio group of a listing's sort options. */
public class SortListingBottomsheetBinding extends ViewDataBinding {
    public final SddsRadioGroup radioGroup;

    public SortListingBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the inflated layout has no view with this id.
        radioGroup = root.findViewById(R.id.radioGroup);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so the framework has no reason to run executeBindings.
        return false;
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
    }
}
