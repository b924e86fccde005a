/*
 * Reports whether an expected type, once unwrapped, is a SpecialType.
 */
package unnamed;

public final class ItemTypeChecks {
    public static final boolean isSpecialItem(ExpectedType type) {
        return type.unwrapType() instanceof SpecialType;
    }
}
