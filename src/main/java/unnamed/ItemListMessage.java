/*
 * Immutable message holding a name and a list of items, with getters tagged as proto fields 1 and
 * 2. Instances come from the mutable Builder, whose build wraps the list in an unmodifiable view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage {
    /**
     * Message with empty defaults.
     */
    public static final ItemListMessage EMPTY = builder().build();

    public final String name;
    public final List<ItemMessage> items;

    public ItemListMessage(String name, List<ItemMessage> items) {
        this.name = name;
        this.items = items;
    }

    /**
     * Create a new {@link Builder}.
     */
    public static Builder builder() {
        return new Builder();
    }

    @ProtoField(tag = 2)
    public List<ItemMessage> getItems() {
        return items;
    }

    @ProtoField(tag = 1)
    public String getName() {
        return name;
    }

    /**
     * Mutable builder of {@link ItemListMessage}.
     */
    public static final class Builder {
        public String name = "";
        public List<ItemMessage> items = new ArrayList<>();

        /**
         * Create a new instance.
         */
        public Builder() {
        }

        /**
         * The view wraps the builder's list without copying it, so later edits to that list, or to
         * one passed to setItems, still show in the built message.
         */
        public ItemListMessage build() {
            return new ItemListMessage(
                    name, Collections.unmodifiableList(items));
        }

        public Builder setItems(List<ItemMessage> value) {
            this.items = value;
            return this;
        }

        public Builder setName(String value) {
            this.name = value;
            return this;
        }
    }
}
