package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBtnGroup1;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of cart_shop_footer, the foot of a shop's group in the cart: shipping notes (llFooter,
 * which the adapter hides when the group has none), the total
 * with the chat and order buttons, the installment, pay-later and buy-now buttons and the
 * out-of-stock button. It has no variables; the adapter fills the views, and the order button
 * takes its word here.
 */
public class CartShopFooterBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtFreeShippingDetail, 1);
        sViewsWithIds.put(R.id.txtShippingSupport, 2);
        sViewsWithIds.put(R.id.llPay, 3);
        sViewsWithIds.put(R.id.sddsBtnChat, 4);
        sViewsWithIds.put(R.id.txtTotalPrice, 5);
        sViewsWithIds.put(R.id.sddsBtnOrder, 6);
        sViewsWithIds.put(R.id.llInstallment, 7);
        sViewsWithIds.put(R.id.sddsBtnInstallment, 8);
        sViewsWithIds.put(R.id.sddsBtnPayLater, 9);
        sViewsWithIds.put(R.id.sddsBtnBuyNow, 10);
        sViewsWithIds.put(R.id.btnOutOfStock, 11);
        sViewsWithIds.put(R.id.llFooter, 12);
    }

    public final LinearLayout llFooter;
    public final SddsSendoTextView txtFreeShippingDetail;
    public final SddsSendoTextView txtShippingSupport;
    public final LinearLayout llPay;
    public final SddsBigBtnIcon sddsBtnChat;
    public final SddsSendoTextView txtTotalPrice;
    public final SddsBtnGroup1 sddsBtnOrder;
    public final LinearLayout llInstallment;
    public final SddsBtnWide sddsBtnInstallment;
    public final SddsBtnWide sddsBtnPayLater;
    public final SddsBtnWide sddsBtnBuyNow;
    public final SddsBtnWide btnOutOfStock;

    public CartShopFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CartShopFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llFooter = (LinearLayout) bindings[12];
        this.txtFreeShippingDetail = (SddsSendoTextView) bindings[1];
        this.txtShippingSupport = (SddsSendoTextView) bindings[2];
        this.llPay = (LinearLayout) bindings[3];
        this.sddsBtnChat = (SddsBigBtnIcon) bindings[4];
        this.txtTotalPrice = (SddsSendoTextView) bindings[5];
        this.sddsBtnOrder = (SddsBtnGroup1) bindings[6];
        this.llInstallment = (LinearLayout) bindings[7];
        this.sddsBtnInstallment = (SddsBtnWide) bindings[8];
        this.sddsBtnPayLater = (SddsBtnWide) bindings[9];
        this.sddsBtnBuyNow = (SddsBtnWide) bindings[10];
        this.btnOutOfStock = (SddsBtnWide) bindings[11];
        // The order button's word goes in through the group button's own setter, as a binding sets it.
        SddsBtnGroup1.setText(this.sddsBtnOrder, root.getResources().getString(R.string.mua_hang));
        ((View) bindings[0]).setTag(null);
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
