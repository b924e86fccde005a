/*
 * Wraps a sun.misc.Unsafe instance to read and write fields and array elements by byte offset.
 * int, long and Object access plus the offset queries forward straight to Unsafe in final methods,
 * while boolean, byte, float and double access is abstract and left to subclasses. Offsets must
 * come from objectFieldOffset or from the array offset methods for the same target, since nothing
 * here checks them.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor2 {
   public final Unsafe unsafe;

   public MemoryAccessor2(Unsafe unsafe) {
      this.unsafe = unsafe;
   }

   /**
    * Element i lives at arrayBaseOffset + i * arrayIndexScale; with a base of 16 and a scale of 4,
    * index 3 is at offset 28.
    */
   public final int arrayBaseOffset(Class type) {
      return this.unsafe.arrayBaseOffset(type);
   }

   public final int arrayIndexScale(Class type) {
      return this.unsafe.arrayIndexScale(type);
   }

   public abstract double getDouble(Object target, long offset);

   public abstract float getFloat(Object target, long offset);

   public abstract boolean getBoolean(Object target, long offset);

   public final int getInt(Object target, long offset) {
      return this.unsafe.getInt(target, offset);
   }

   public final long getLong(Object target, long offset) {
      return this.unsafe.getLong(target, offset);
   }

   public final Object getObject(Object target, long offset) {
      return this.unsafe.getObject(target, offset);
   }

   public final long objectFieldOffset(Field field) {
      return this.unsafe.objectFieldOffset(field);
   }

   public abstract void putBoolean(Object target, long offset, boolean value);

   public abstract void putByte(Object target, long offset, byte value);

   public abstract void putDouble(Object target, long offset, double value);

   public abstract void putFloat(Object target, long offset, float value);

   public final void putInt(Object target, long offset, int value) {
      this.unsafe.putInt(target, offset, value);
   }

   public final void putLong(Object target, long offset, long value) {
      this.unsafe.putLong(target, offset, value);
   }

   public final void putObject(Object target, long offset, Object value) {
      this.unsafe.putObject(target, offset, value);
   }
}
