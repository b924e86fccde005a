/*
 * Keeps the one price text of the suggested-price row, found by id, for the product page to set.
 * The binding has no variables and its binding pass writes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds product_detail_voucher_suggestion_price, the product page's row of the price after the best
 * vouchers (ProductDetailInfomation.updateVoucherSuggestionPrice), which opens their detail.
 */
public class ProductDetailVoucherSuggestionPriceBinding extends ViewDataBinding {

    public final TextView priceText;

    public ProductDetailVoucherSuggestionPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The field is named priceText but holds the view with id tvVoucherSuggestionPrice; it is
        // null if the layout has no such id.
        priceText = root.findViewById(R.id.tvVoucherSuggestionPrice);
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
