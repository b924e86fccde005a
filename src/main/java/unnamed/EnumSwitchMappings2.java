/*
 * Maps PropertyTarget ordinals to switch case numbers: PROPERTY to 1, PROPERTY_GETTER to 2 and
 * PROPERTY_SETTER to 3. Every other constant keeps the array default of 0.
 */
package unnamed;

public final class EnumSwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PropertyTarget.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[PropertyTarget.PROPERTY.ordinal()] = 1;
        iArr[PropertyTarget.PROPERTY_GETTER.ordinal()] = 2;
        iArr[PropertyTarget.PROPERTY_SETTER.ordinal()] = 3;
    }
}
