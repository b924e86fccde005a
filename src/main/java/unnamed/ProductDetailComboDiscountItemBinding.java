/*
 * Binds one combo product's name. setItem stores the item, marks the binding dirty and requests a
 * rebind. executeBindings then writes the item's name to titleText, or null when there is no item.
 * position is stored and returned, but setting it triggers no rebind and it is written to no view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.DetailsProductComboDiscount;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds product_detail_combo_discount_item, one product of the product page's combo block
 * (ComboDiscountAdapter2): its name (BR.item) at its place in the combo (BR.position).
 */
public class ProductDetailComboDiscountItemBinding extends ViewDataBinding {

    public final SddsSendoTextView titleText;

    private Integer position;
    private DetailsProductComboDiscount item;
    /**
     * Starts true, so the first binding pass runs before any setItem call and clears the title.
     */
    private boolean dirty = true;

    public ProductDetailComboDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.titleText);
        root.setTag(null);
        setRootTag(root);
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        // Only stores the value; a new position alone does not refresh the row.
        this.position = position;
    }

    public DetailsProductComboDiscount getItem() {
        return item;
    }

    public void setItem(DetailsProductComboDiscount item) {
        this.item = item;
        dirty = true;
        requestRebind();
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
        dirty = false;
        // The null check lets a row be bound before its item arrives without throwing; a missing
        // item shows empty text.
        titleText.setText(item == null ? null : item.getName());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
