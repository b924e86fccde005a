/*
 * Binds a shop identity header layout. The two-argument constructor collects the layout's views
 * into a ten-slot array using viewsWithIds. The array constructor then casts each slot to the type
 * the ShopHeaderBinding2 constructor expects, clears the root container's tag, tags the root and
 * invalidates. setVariable accepts only the shopIdentity id and stores the ShopIdentity, and
 * executeBindings resets the dirty flags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.ShopIdentity;
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class ShopIdentityBinding extends ShopHeaderBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, slots 1 to 9. Slot 0 is absent from
        // this map and holds the root container.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds6.ivShop, 1);
        viewsWithIds.put(ViewIds6.tvShop, 2);
        viewsWithIds.put(ViewIds6.rlTop, 3);
        viewsWithIds.put(ViewIds6.rlShopName, 4);
        viewsWithIds.put(ViewIds6.txtShopName, 5);
        viewsWithIds.put(ViewIds6.rlShop, 6);
        viewsWithIds.put(ViewIds6.llBadges, 7);
        viewsWithIds.put(ViewIds6.tvAddress, 8);
        viewsWithIds.put(ViewIds6.imgStatus, 9);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public ShopIdentityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (BR.shopIdentity == variableId) {
            setIdentity((ShopIdentity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setIdentity(ShopIdentity Identity) {
        this.shopIdentity = Identity;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use, so a
        // reader never sees a half-updated value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ShopIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewsWithIds but arguments follow ShopHeaderBinding2's parameter
        // order. For example, imgStatus at slot 9 is the first argument as an ImageView, and
        // ivShop at slot 1 is the second as an SddsAvatarImage.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (SddsAvatarImage) bindings[1]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (SddsSendoTextView) bindings[8]
                , (SddsAvatarNameSm) bindings[2]
                , (SddsSendoTextView) bindings[5]
        );
        // Clears the tag left on the root container after mapping; setRootTag then tags the root
        // with this binding so it can be found from the view.
        this.actionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
