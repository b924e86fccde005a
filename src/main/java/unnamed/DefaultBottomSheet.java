/*
 * Subclasses BottomSheetBase without adding or overriding any member.
 */
package unnamed;

public class DefaultBottomSheet extends BottomSheetBase {}
