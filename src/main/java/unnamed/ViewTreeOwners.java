package unnamed;

import android.view.View;

public class ViewTreeOwners {

    /**
     * Stored as a view tag under this id, which replaces any earlier owner.
     */
    public static void setViewTreeViewModelStoreOwner(View view, ViewModelStoreOwnerCompat viewModelStoreOwner) {
        view.setTag(LifecycleIds.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
}
