/*
 * Base for low-level field writers, with two shared singleton implementations.
 */
package unnamed;

public abstract class MemoryAccessor {
   public static final MemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor(null);
   public static final MemoryAccessor safeAccessor = new SafeMemoryAccessor(null);

   public MemoryAccessor() {
   }

   public MemoryAccessor(MemoryAccessorMarker marker) {
      this();
   }

   public static MemoryAccessor getUnsafeAccessor() {
      return unsafeAccessor;
   }

   public static MemoryAccessor getSafeAccessor() {
      return safeAccessor;
   }

   /**
    * Writes a zero value to the field at the given offset within target.
    */
   public abstract void zeroField(Object target, long offset);

   /**
    * Note that value comes before offset in the parameter order.
    */
   public abstract <L> void putObject(Object target, Object value, long offset);
}
