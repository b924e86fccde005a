/*
 * Wraps a root, but returns one shared empty wrapper for any root whose count is below 1 (zero or
 * negative), so every empty root yields the same instance. The flagged variant ignores the flag
 * for empty roots and returns its own shared empty instance.
 */
package unnamed;

public class EmptyAwareFactory {
    public static final RootWrapper emptyWrapper = new RootWrapper();
    public static final FlaggedRootWrapper emptyFlaggedWrapper = new FlaggedRootWrapper();

    public static RootWrapper newOrEmpty(DefaultRoot defaultRoot)
    {
        if (defaultRoot.getCount() < 1)
        {
            return emptyWrapper;
        }
        else
        {
            return new RootWrapper(defaultRoot);
        }
    }

    public static FlaggedRootWrapper newOrEmptyWithFlag(DefaultRoot defaultRoot, boolean isPreviousEqual)
    {
        if (defaultRoot.getCount() < 1)
        {
            return emptyFlaggedWrapper;
        }
        else
        {
            return new FlaggedRootWrapper(defaultRoot, isPreviousEqual);
        }
    }
}
