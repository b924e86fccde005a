package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/**
 * Binds product_detail_gb_your_groups_info, the product page's section of the groups the customer
 * has joined (JoinedGroupsSection, added by ProductDetailInfomation): a row a group in groupContainer.
 */
public class JoinedGroupsBinding extends ViewDataBinding {

    public final LinearLayout groupContainer;

    public JoinedGroupsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        groupContainer = root.findViewById(R.id.groupContainer);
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
