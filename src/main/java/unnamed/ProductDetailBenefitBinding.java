/*
 * Finds the benefits header and list by id, keeps the root itself as llBenefit and registers the
 * binding on the root. With no variables, executeBindings does nothing and hasPendingBindings is
 * always false. invalidateAll's rebind request therefore never changes the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader04;

/**
 * Binds product_detail_benefit, the product page's benefits block (ProductDetailBenefit): its header,
 * which opens the benefits sheet, and the list of the product's benefits.
 */
public class ProductDetailBenefitBinding extends ViewDataBinding {

    public final LinearLayout llBenefit;
    public final SddsSectionHeader04 benefitHeader;
    public final RecyclerView gridViewProductDetailInformationPrice;

    public ProductDetailBenefitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root element to be a LinearLayout; any other type throws
        // ClassCastException during construction.
        llBenefit = (LinearLayout) root;
        benefitHeader = root.findViewById(R.id.benefitHeader);
        gridViewProductDetailInformationPrice = root.findViewById(R.id.gridViewProductDetailInformationPrice);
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
        // Reporting false means a pending-binding pass has nothing to run for this binding.
        return false;
    }
}
