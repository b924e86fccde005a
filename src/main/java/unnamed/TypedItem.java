/*
 * Model item exposing its item type plus checked and enabled flags.
 */
package unnamed;

public interface TypedItem extends ModelItem {
    ItemType getType();

    boolean isChecked();

    boolean isEnabled();
}
