/*
 * Lookup tables that turn the ordinal of a ProjectionVariance or VarianceKind constant into a
 * switch case number from 1 to 3. Any constant not listed keeps the array default of 0.
 */
package unnamed;

public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[ProjectionVariance.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[ProjectionVariance.INV.ordinal()] = 1;
        $EnumSwitchMapping$0[ProjectionVariance.IN.ordinal()] = 2;
        $EnumSwitchMapping$0[ProjectionVariance.OUT.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[VarianceKind.values().length];
        $EnumSwitchMapping$1[VarianceKind.INVARIANT.ordinal()] = 1;
        $EnumSwitchMapping$1[VarianceKind.IN_VARIANCE.ordinal()] = 2;
        $EnumSwitchMapping$1[VarianceKind.OUT_VARIANCE.ordinal()] = 3;
    }
}
