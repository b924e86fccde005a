/*
 * Item that passes its position to BaseItem and adds final title and description strings.
 */
package unnamed;

public class LabeledItem extends BaseItem {
    public final String title;
    public final String description;

    public LabeledItem(int position, String title, String description) {
        super(position);
        this.title = title;
        this.description = description;
    }
}
