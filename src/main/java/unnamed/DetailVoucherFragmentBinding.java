/*
 * Holds the voucher detail screen's views, found by id in the root, plus the voucher last passed
 * to bindVoucher. No dirty flags are kept: executeBindings does nothing and hasPendingBindings is
 * always false. That leaves bindVoucher as the one path that puts data on the card.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

/**
 * Binding of detail_voucher_fragment: one voucher of the wallet, its card, validity, terms and
 * action button. The card shows the bound voucher.
 */
public class DetailVoucherFragmentBinding extends ViewDataBinding {

    public final View background;

    public final SddsMasterVoucherCardV2 productList;

    public final TextView effectiveTime;

    public final View htmlContainer;

    public final WebView webView;

    public final SddsBigBtnLabel btnAction;

    public BaseVoucher voucher;

    /**
     * Zero local fields: no observable is watched, and onFieldChange reports no change.
     */
    public DetailVoucherFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.background = root.findViewById(R.id.background);
        this.productList = root.findViewById(R.id.productList);
        this.effectiveTime = root.findViewById(R.id.effectiveTime);
        this.htmlContainer = root.findViewById(R.id.htmlContainer);
        this.webView = root.findViewById(R.id.webView);
        // By its tag: the voucher card above holds a small button under the same id.
        this.btnAction = root.findViewWithTag("binding_1");
        setRootTag(root);
    }

    public void bindVoucher(BaseVoucher voucher) {
        this.voucher = voucher;
        // findViewById returns null when the layout has no view with that id; in that case only
        // the field is updated.
        if (productList != null) SddsMasterVoucherCardV2.Companion.setVoucher(productList, voucher);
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

    @Override
    public void invalidateAll() {
        // Requests a rebind, which runs the empty executeBindings, so no view changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
