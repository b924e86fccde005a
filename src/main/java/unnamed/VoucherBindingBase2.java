package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

/**
 * Base of item_voucher_full's binding (VoucherCardBinding7): one voucher on a full voucher card, the
 * layout's root; a row of the product page's voucher sheet (VoucherAdapter4).
 */
public abstract class VoucherBindingBase2 extends ViewDataBinding {

    public final SddsMasterVoucherCardV2 voucherCard;
    protected BaseVoucher voucher;

    protected VoucherBindingBase2(Object bindingComponent, View root, int localFieldCount, SddsMasterVoucherCardV2 voucherCard) {
        super(bindingComponent, root, localFieldCount);
        this.voucherCard = voucherCard;
    }

    public BaseVoucher getVoucher() {
        return voucher;
    }

    public abstract void setVoucher(BaseVoucher voucher);
}
