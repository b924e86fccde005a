/*
 * Attaches a saved-state registry owner to a view as a tag under a fixed id, so a later lookup by
 * that id finds it.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewTreeSavedStateOwners {

  public static void setViewTreeSavedStateRegistryOwner(View view,
      SavedStateRegistryOwner owner) {
    view.setTag(ViewTreeIds.view_tree_saved_state_registry_owner, owner);
  }
}
