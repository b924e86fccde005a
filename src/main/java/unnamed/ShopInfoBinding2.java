/*
 * Concrete binding for a shop info layout. The two-argument constructor maps 8 views from root
 * into an array, using the static id table. The array constructor passes slots 1 to 7 to the base,
 * keeps slot 0 as rootLayout, and marks everything dirty. executeBindings writes nothing to the
 * views and only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.ShopInfo;

public class ShopInfoBinding2 extends ShopInfoBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 are filled here, and slot
     * 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;


    public ShopInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to zero.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds.put(com.garlano.R.id.parent, 1);
        sViewsWithIds.put(com.garlano.R.id.ivShop, 2);
        sViewsWithIds.put(com.garlano.R.id.tvShop, 3);
        sViewsWithIds.put(com.garlano.R.id.txtShopName, 4);
        sViewsWithIds.put(com.garlano.R.id.rvIconShop, 5);
        sViewsWithIds.put(com.garlano.R.id.llBadges, 6);
        sViewsWithIds.put(com.garlano.R.id.listProduct, 7);
    }

    public ShopInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garlano.sdds_component.sddsComponent.SddsAvatarImage) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm) bindings[3]
                , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so this binding can be found from its view, then invalidates to schedule
        // the first binding pass.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This id selects setShopInfo; any other id leaves things unchanged and returns false.
        if (143 == variableId) {
            setShopInfo((ShopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopInfo(ShopInfo shopInfo) {
        // Only stores the value; it neither sets a dirty flag nor requests a rebind.
        this.shopInfo = shopInfo;
    }

}
