/*
 * Holds the eight views of the voucher-suggestion sheet, each found by id in the constructor, for
 * the sheet's code to fill directly. No variables are declared and executeBindings is empty, so
 * invalidateAll and any rebind change nothing on screen.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds product_detail_voucher_suggestion_detail, the sheet that the main block's price after
 * vouchers opens (ProductDetailVoucherSuggestionDetailDialogFragment): the undiscounted price, the
 * platform's and the shop's discount ranges, the vouchers and the resulting price.
 */
public class ProductDetailVoucherSuggestionDetailBinding extends ViewDataBinding {

    public final TextView txtTitle;
    public final LinearLayout gvSendoDiscount;
    public final TextView txtDiscountSendoRange;
    public final TextView tvSendoDiscountCondition;
    public final LinearLayout gvShopDiscount;
    public final TextView txtDiscountShopRange;
    public final LinearLayout lnVoucherArea;
    public final TextView txtTermDesc;

    public ProductDetailVoucherSuggestionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero local fields: there is no observable to watch, so onFieldChange always
        // answers false.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the inflated layout lacks, and that null is stored
        // in the field as is.
        txtTitle = root.findViewById(R.id.txtTitle);
        gvSendoDiscount = root.findViewById(R.id.gvSendoDiscount);
        txtDiscountSendoRange = root.findViewById(R.id.txtDiscountSendoRange);
        tvSendoDiscountCondition = root.findViewById(R.id.tvSendoDiscountCondition);
        gvShopDiscount = root.findViewById(R.id.gvShopDiscount);
        txtDiscountShopRange = root.findViewById(R.id.txtDiscountShopRange);
        lnVoucherArea = root.findViewById(R.id.lnVoucherArea);
        txtTermDesc = root.findViewById(R.id.txtTermDesc);
        // Clears the layout tag on the root; setRootTag then attaches this binding to it.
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
        // Schedules a pass that only runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
