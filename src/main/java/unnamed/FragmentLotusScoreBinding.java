/*
 * Holds the Lotus points screen's empty view, found by id on the root, and a response that the
 * layout's response variable sets. Nothing is written into views here: executeBindings is empty,
 * and setting a response neither marks anything dirty nor asks for a rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.EmptyView;
import com.garlano.user.model.LoyaltyPointResponse;

/**
 * Binding of fragment_lotus_score: the Lotus points screen. Holds the empty view and the
 * points response the layout shows.
 */
public class FragmentLotusScoreBinding extends ViewDataBinding {

    public final EmptyView emptyView;

    public LoyaltyPointResponse response;

    public FragmentLotusScoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.emptyView = root.findViewById(R.id.empty_view);
        setRootTag(root);
    }

    /**
     * Binds an already inflated view with the default binding component.
     */
    public static FragmentLotusScoreBinding bind(View view) {
        return new FragmentLotusScoreBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setResponse(LoyaltyPointResponse response) {
        this.response = response;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.response is accepted; the value is cast, so a variable of another type throws
        // ClassCastException, and any other id returns false.
        if (BR.response == variableId) {
            setResponse((LoyaltyPointResponse) variable);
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
