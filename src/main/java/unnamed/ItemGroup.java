/*
 * Holds a group name and its GroupItem array in public fields; getItems returns that same array,
 * not a copy.
 */
package unnamed;

public class ItemGroup {
    public String name;
    public GroupItem[] items;

    public ItemGroup(String name, GroupItem[] items) {
        this.name = name;
        this.items = items;
    }
    public String getName() {
        return name;
    }
    public GroupItem[] getItems() {
        return items;
    }
}
