/*
 * Maps ClassHeader.Kind ordinals to switch case numbers: MULTIFILE_CLASS_PART becomes 1,
 * FILE_FACADE becomes 2, and every other kind stays 0.
 */
package unnamed;

public final class FileKindSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[ClassHeader.Kind.values().length];


   static {
      $EnumSwitchMapping$0[ClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 1;
      $EnumSwitchMapping$0[ClassHeader.Kind.FILE_FACADE.ordinal()] = 2;
   }
}
