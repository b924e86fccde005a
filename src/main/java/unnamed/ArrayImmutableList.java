/*
 * An immutable list backed by an array plus a length, where only the first length slots count as
 * elements. get checks its index against length, size and d both report that length, and a copies
 * those elements into a caller's array.
 */
package unnamed;

import com.google.common.base.Preconditions;

public class ArrayImmutableList<E> extends com.google.common.collect.b_2<E> {
   /**
    * The shared empty list is a zero-length array with length 0.
    */
   public static final com.google.common.collect.b_2<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);
   public final transient Object[] elements;
   public final transient int length;

   public ArrayImmutableList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public int a(Object[] destination, int offset) {
      System.arraycopy(this.elements, 0, destination, offset, this.length);
      // Returns the next free offset: copying 3 elements to offset 2 returns 5.
      return offset + this.length;
   }

   @Override
   public E get(int index) {
      Preconditions.checkElementIndex(index, this.length);
      return (E) this.elements[index];
   }

   @Override
   public Object[] c() {
      // Returns the backing array itself, which may hold more slots than length.
      return this.elements;
   }

   @Override
   public int d() {
      return this.length;
   }

   @Override
   public int e() {
      return 0;
   }

   @Override
   public int size() {
      return this.length;
   }
}
