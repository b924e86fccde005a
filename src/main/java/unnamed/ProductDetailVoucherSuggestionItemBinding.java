/*
 * Wraps a voucher card that is itself the inflated root and shows one voucher on it. setVoucher
 * writes straight to the card through its static setter instead of going through a dirty-flag
 * cycle, so executeBindings stays empty and the card changes at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

/**
 * Binds product_detail_voucher_suggestion_item, one suggested voucher on a voucher card in the
 * voucher-suggestion sheet (ProductDetailVoucherSuggestionDetailDialogFragment).
 */
public class ProductDetailVoucherSuggestionItemBinding extends ViewDataBinding {

    public final SddsMasterVoucherCardV2 voucherV3;
    private BaseVoucher voucher;

    public ProductDetailVoucherSuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root view is the card, so the cast needs an SddsMasterVoucherCardV2 at the
        // root.
        voucherV3 = (SddsMasterVoucherCardV2) root;
        root.setTag(null);
        setRootTag(root);
    }

    public static ProductDetailVoucherSuggestionItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and no binding component, so the caller adds the root to its
        // container.
        return new ProductDetailVoucherSuggestionItemBinding(null, inflater.inflate(R.layout.product_detail_voucher_suggestion_item, null, false));
    }

    public BaseVoucher getVoucher() {
        return voucher;
    }

    public void setVoucher(BaseVoucher voucher) {
        // The field only serves getVoucher; the card is updated on the next line, with null passed
        // through as is.
        this.voucher = voucher;
        SddsMasterVoucherCardV2.setVoucher(voucherV3, voucher);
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
