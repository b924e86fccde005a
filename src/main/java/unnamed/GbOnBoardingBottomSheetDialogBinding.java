package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlano.R;

/**
 * Binds gb_on_boarding_bottom_sheet_dialog (the group-buy on-boarding sheet,
 * OnBoardingDialogFragment) to DialogBinding: its card container in a scroll view, its
 * "don't show again" checkbox and its button.
 */
public class GbOnBoardingBottomSheetDialogBinding extends DialogBinding {

    public GbOnBoardingBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.button), root.findViewById(R.id.container),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.checkbox));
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
