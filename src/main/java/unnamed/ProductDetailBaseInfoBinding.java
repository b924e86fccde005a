package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlano.R;

/**
 * Binds product_detail_base_info, the base-information table of the product's more-info sheet
 * (MoreInfoDialogFragment), to SddsLayoutBinding: its see-more button (labelButton), its first rows
 * (firstLayout) and the rows past the fifth that the button folds (secondLayout), its header and title.
 */
public class ProductDetailBaseInfoBinding extends SddsLayoutBinding {

    public ProductDetailBaseInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btnLessMore), root.findViewById(R.id.llTable),
                root.findViewById(R.id.llTable2), null, root.findViewById(R.id.tvHeader), root.findViewById(R.id.tvTitle));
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
        return false;
    }
}
