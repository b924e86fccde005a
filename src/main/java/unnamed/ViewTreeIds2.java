/*
 * Holds the integer resource id named view_tree_view_model_store_owner.
 */
package unnamed;

public final class ViewTreeIds2 {
    public static final int view_tree_view_model_store_owner = 2131366570;
}
