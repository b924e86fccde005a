package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.user.model.Product;

/**
 * Binds item_favourite_product, a row of the liked-products tab (FavouriteProductAdapter): the product it
 * stands for (BR.product) and its selection box.
 */
public class ItemFavouriteProductBinding extends ViewDataBinding {

    public final CheckBox checkbox;

    public Product product;

    public ItemFavouriteProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        checkbox = root.findViewById(com.garlano.R.id.checkbox);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.product == variableId) {
            product = (Product) value;
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
