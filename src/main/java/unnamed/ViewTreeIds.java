/*
 * Re-exports the saved-state registry owner view tag id as a constant.
 */
package unnamed;

public final class ViewTreeIds {
  public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
