/*
 * Binds a product row: setVariable stores the product and schedules a rebind, and executeBindings
 * then writes the image, name, price and checkbox from it. Views are looked up by id in the
 * constructor rather than through a mapped array. A null product still binds: the texts and image
 * get null, and the checkbox is hidden and unticked. Nothing is observed, so a change inside the
 * product shows only once the product is set again or invalidateAll runs.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlano.user.model.Product;

/**
 * Binds item_favourite_product, a row of the liked-products tab (FavouriteProductAdapter): the product it
 * stands for (BR.product), shown by its image, name and final price, and its selection box, shown in
 * selection mode (imageTransDone) and ticked for a selected product (imageTransLoaded), as the adapter
 * sets them.
 */
public class ItemFavouriteProductBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView priceText;

    public Product product;
    private long mDirtyFlags = -1L;

    public ItemFavouriteProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        checkbox = root.findViewById(com.garlano.R.id.checkbox);
        productImage = root.findViewById(com.garlano.R.id.ivProduct);
        nameText = root.findViewById(com.garlano.R.id.tvProductName);
        priceText = root.findViewById(com.garlano.R.id.tvProductPrice);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false and the stored product stays as it was.
        if (BR.product == variableId) {
            product = (Product) value;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0L;
        Product product = this.product;
        ImageLoader.loadImage(getRoot().getContext(), productImage, product != null ? product.getImage() : null);
        TextViewBindingAdapter.setText(nameText, product != null ? product.getName() : null);
        // The price text is the formatted final price followed by the vnd string, so a final price
        // of 150000 shows as the formatter's text for 150000 with that string appended.
        TextViewBindingAdapter.setText(priceText, product != null
                ? NumberFormatter2.formatLong(product.getFinalPrice()) + priceText.getResources().getString(StringResources.vnd) : null);
        // Visibility and tick come from two separate flags, so a checkbox can be ticked while
        // hidden.
        checkbox.setVisibility(product != null && product.getImageTransDone() ? View.VISIBLE : View.GONE);
        checkbox.setChecked(product != null && product.getImageTransLoaded());
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }
}
