/*
 * Holds three item collections given at construction and returns each one, as the same reference,
 * from the ItemGroupSource getters.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ItemGroups implements ItemGroupSource {
    public final List<Item> items;
    public final Set<Item> uniqueItems;
    public final List<Item> extraItems;

    /**
     * Stores the arguments without copying or null checks, so later changes to them show through
     * the getters.
     */
    public ItemGroups(List<Item> items, Set<Item> uniqueItems, List<Item> extraItems) {
        this.items = items;
        this.uniqueItems = uniqueItems;
        this.extraItems = extraItems;
    }

    @Override
    public List<Item> getItems() {
        return this.items;
    }

    @Override
    public List<Item> getExtraItems() {
        return this.extraItems;
    }

    @Override
    public Set<Item> getUniqueItems() {
        return this.uniqueItems;
    }
}
