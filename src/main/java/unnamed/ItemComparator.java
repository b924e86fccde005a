/*
 * Contract for deciding whether two items are the same entry and whether their contents match.
 * DEFAULT comes from ComparatorFactory.
 */
package unnamed;

public interface ItemComparator {
    ItemComparator DEFAULT = ComparatorFactory.INSTANCE.create();

    boolean isSameItem(ExpectedType first, ExpectedType second);

    boolean isSameContent(ExpectedType first, ExpectedType second);

    interface Matcher2 {
        public boolean matches(GraphGroup first, GraphGroup second);
    }
}
