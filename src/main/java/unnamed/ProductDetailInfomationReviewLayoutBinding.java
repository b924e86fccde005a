package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds product_detail_infomation_review_layout, the product page's rating row, which opens the
 * product's ratings (ProductDetailInfomation).
 */
public class ProductDetailInfomationReviewLayoutBinding extends ViewDataBinding {

    public final LinearLayout ratingLayout;

    public ProductDetailInfomationReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ratingLayout = root.findViewById(R.id.ratingLayout);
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
