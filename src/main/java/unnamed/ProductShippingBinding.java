/*
 * Looks up the shipping block's eight views by id and exposes them as fields. Callers then fill
 * the views themselves. There are no variables or expressions, so executeBindings does nothing and
 * hasPendingBindings always reports false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds product_detail_shipping_v2, the product page's shipping block (ProductShippingSection):
 * the row that opens the shipping fee dialog, the chosen region, carrier and fee, the delivery
 * note and the carrier's campaign.
 */
public class ProductShippingBinding extends ViewDataBinding {

    public final LinearLayout layoutShipping;
    public final TextView txtRegionName;
    public final TextView txtCarrierName;
    public final TextView txtShippingFee;
    public final TextView txtDeliveryNote;
    public final LinearLayout layoutCampaign;
    public final ImageView imgCampaignIcon;
    public final TextView txtCampaignDescription;

    public ProductShippingBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, so the count is 0 and onFieldChange never has work.
        super(bindingComponent, root, 0);
        // findViewById returns null for any id the inflated layout lacks, and that null stays in
        // the final field.
        layoutShipping = root.findViewById(R.id.btnProductDetailShip);
        txtRegionName = root.findViewById(R.id.txtRegionName);
        txtCarrierName = root.findViewById(R.id.txtCarrierName);
        txtShippingFee = root.findViewById(R.id.txtShippingFee);
        txtDeliveryNote = root.findViewById(R.id.txtDeliveryNote);
        layoutCampaign = root.findViewById(R.id.layoutCampaign);
        imgCampaignIcon = root.findViewById(R.id.imgCampaignIcon);
        txtCampaignDescription = root.findViewById(R.id.txtCampaignDescription);
        // The root's tag is cleared before setRootTag records this binding on it.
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
        // Still schedules a rebind, but the empty executeBindings leaves every view as the caller
        // set it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no state here changes what a rebind would do.
        return false;
    }
}
