/*
 * Ties the senmall_policy_banner_ver2 row's views to fields and holds its one variable, home.
 * mapBindings fills two slots: slot 0 is the root LinearLayout and slot 1 is the view listed in
 * sViewsWithIds. executeBindings writes nothing, so setting home only stores it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.senmall.model.SenMallHome;

/**
 * Binding of senmall_policy_banner_ver2, the mall policy row with its list of brands.
 */
public class PolicyBannerBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The 1 is the recyclerView's slot in the bindings array, and the constructor reads it
        // back at bindings[1].
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final LinearLayout llPolicyBanner;
    public final RecyclerView recyclerView;
    /** The mall home section shown in this row. */
    public SenMallHome home;

    public PolicyBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PolicyBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llPolicyBanner = (LinearLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root under its own key.
        this.llPolicyBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.home == variableId) {
            home = (SenMallHome) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
