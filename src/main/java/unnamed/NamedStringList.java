/*
 * Abstract name-plus-string-list value whose create factory returns a NamedStringListValue built
 * from the given name and items.
 */
package unnamed;

import java.util.List;

public abstract class NamedStringList {
    public static NamedStringList create(String name, List<String> items) {
        return new NamedStringListValue(name, items);
    }

    public abstract String getName();

    public abstract List<String> getItems();
}
