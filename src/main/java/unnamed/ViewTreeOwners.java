/*
 * Stores the owner as a tag on the view under the view_tree_view_model_store_owner id.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

public class ViewTreeOwners {

    public static void setViewTreeViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        view.setTag(ViewIds17.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
}
