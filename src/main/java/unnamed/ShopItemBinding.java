/*
 * Binds the mall home's shop section, a root layout holding a grid of shops, to a SenMallHome.
 * setSenMallHome, or setVariable with BR.senMallHome, stores the section, marks the binding dirty
 * and requests a rebind. executeBindings then clears the mark and passes the section's shops to
 * the grid.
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
 * Binding of senmall_item_shop_ver2, the mall home's shop section: a grid of the mall's shops.
 */
public class ShopItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final LinearLayout llShopSection;
    public final RecyclerView recyclerView;
    /** The section the shops come from (its shopInfos). */
    public SenMallHome senMallHome;
    /**
     * True from construction and set again by invalidateAll in the constructor. So the first
     * executePendingBindings always binds, even before any section has been set.
     */
    private boolean dirty = true;

    public ShopItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llShopSection = (LinearLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        this.llShopSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSenMallHome(SenMallHome senMallHome) {
        this.senMallHome = senMallHome;
        dirty = true;
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, which tells the caller this layout has no
        // such variable.
        if (BR.senMallHome == variableId) {
            setSenMallHome((SenMallHome) variable);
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
        // Cleared first. With no section, bindShops receives null shops.
        dirty = false;
        // The section's shops go to the grid's adapter, as the layout's binding adapter does.
        ViewBindings.bindShops(recyclerView, senMallHome != null ? senMallHome.getShopInfos() : null);
    }
}
