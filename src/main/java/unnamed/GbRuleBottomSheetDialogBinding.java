/*
 * Holds the rule sheet's container found by id once at construction, and tags the root so data
 * binding can map it back to this binding. It has no variables or observed fields, so every
 * binding hook is a no-op.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds gb_rule_bottom_sheet_dialog, the group-buy rule sheet (RuleDialogFragment): the container
 * its rule rows go in.
 */
public class GbRuleBottomSheetDialogBinding extends ViewDataBinding {

    public final LinearLayout rulesContainer;

    public GbRuleBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up once here; it stays null if the inflated layout has no view with this id.
        rulesContainer = root.findViewById(R.id.rulesContainer);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
