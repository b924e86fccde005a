/*
 * Holds the two views of one discount row, found by id under the given root, and the discount they
 * stand for. Binding does no work here: setVariable accepts no variable, executeBindings writes
 * nothing and hasPendingBindings always reports false, so the icon and text show only what is
 * written to the public views directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.ProductDetailDiscount;

/**
 * Binds product_detail_discount_item, one discount of the product page's discounts list and sheet
 * (ProductDetailDiscountAdapter): its icon and its details text.
 */
public class ProductDetailDiscountItemBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvDescription;

    private ProductDetailDiscount discount;

    public ProductDetailDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvDescription = root.findViewById(R.id.tvDescription);
        // The root's tag is cleared before setRootTag so the data binding library can record this
        // binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    public ProductDetailDiscount getDiscount() {
        return discount;
    }

    /**
     * Only stores the discount; it neither marks anything dirty nor requests a rebind.
     */
    public void setDiscount(ProductDetailDiscount discount) {
        this.discount = discount;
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
        // Requests a rebind even though executeBindings has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
