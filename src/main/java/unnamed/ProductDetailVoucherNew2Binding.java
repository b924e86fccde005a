/*
 * Looks up the voucher header and the voucher list by id once, in the constructor, and exposes
 * them for the caller to fill. The binding declares no variables, so setVariable rejects every id
 * and executeBindings has nothing to write.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader03;

/**
 * Binds product_detail_voucher_new_2, the product page's shop vouchers: the header with their count,
 * which opens the vouchers sheet, and the row of vouchers (ProductDetailInfomation).
 */
public class ProductDetailVoucherNew2Binding extends ViewDataBinding {

    public final SddsSectionHeader03 voucherHeader;
    public final RecyclerView voucherList;

    public ProductDetailVoucherNew2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        voucherHeader = root.findViewById(R.id.voucherHeader);
        // The list field is named voucherList but holds the view with id rvVoucher.
        voucherList = root.findViewById(R.id.rvVoucher);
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
        // Nothing is ever bound here, so no binding is reported as pending.
        return false;
    }
}
