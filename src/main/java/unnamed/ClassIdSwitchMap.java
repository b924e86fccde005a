/*
 * Static table that maps each Operation constant's ordinal to a case number for a switch: NONE
 * gives 1, INTERNAL_TO_CLASS_ID gives 2 and DESC_TO_CLASS_ID gives 3, while any unlisted constant
 * keeps the array default of 0.
 */
package unnamed;

/**
 * Switch table mapping {@link MetadataProto.StringTable.Record.Operation} ordinals to case indices.
 */
public final class ClassIdSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MetadataProto.StringTable.Record.Operation.values().length];

    static {
        $EnumSwitchMapping$0[MetadataProto.StringTable.Record.Operation.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0[MetadataProto.StringTable.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        $EnumSwitchMapping$0[MetadataProto.StringTable.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
    }
}
