/*
 * Binds combo_discount_message_item. The constructor maps the layout's one view, its root
 * LinearLayout, and then schedules a rebind. The binding has no variables and no expressions, so a
 * rebind writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binding of combo_discount_message_item, the combo discount message of a shop.
 */
public class ComboDiscountMessageBinding extends ViewDataBinding {

    /**
     * No views are listed by id, so the single binding slot holds the root, which is found by its
     * layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public final LinearLayout llComboDiscount;
    /** The combo discount shown in this row. */
    public CartItem2.ComboDiscount viewModel;

    public ComboDiscountMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of binding slots, and bindings[0] is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ComboDiscountMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llComboDiscount = (LinearLayout) bindings[0];
        // The layout tag is cleared once mapping is done; setRootTag then tags the root with this
        // binding.
        this.llComboDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so viewModel is never set through setVariable.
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
