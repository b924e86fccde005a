package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlano.R;

/**
 * Binds gb_list_groups_bottom_sheet_dialog, the group-buy groups sheet (ListGroupsDialogFragment): the rows'
 * container, the loading view, the quantity stepper and the buy button with its price (tvGBPrice); the
 * views that the layout does not hold stay null.
 */
public class GbListGroupsBottomSheetDialogBinding extends CheckoutStepBinding {

    public GbListGroupsBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.actionContainer), null,
                root.findViewById(R.id.footerContainer), root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.stepContainer), root.findViewById(R.id.emptyView),
                null, root.findViewById(R.id.stepper),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.tvTitle),
                null, root.findViewById(R.id.tvGBPrice),
                null, null);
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
