/*
 * Accumulates elements into a growing list: spread unpacks an array, collection, iterable or
 * iterator, add appends one element, and toArray copies the result out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ItemList2 {
   public final ArrayList<Object> items;

   public ItemList2(int initialCapacity) {
      this.items = new ArrayList<>(initialCapacity);
   }

   /**
    * A null container adds nothing; any other type, a primitive array such as int[] included,
    * throws UnsupportedOperationException. A passed Iterator is drained and is empty afterwards.
    */
   public void spread(Object container) {
      if(container != null) {
         if(container instanceof Object[]) {
            Object[] objects = (Object[])container;
            if(objects.length > 0) {
               // Capacity grows once up front so adding many array elements does not resize the
               // list repeatedly.
               this.items.ensureCapacity(this.items.size() + objects.length);
               Collections.addAll(this.items, objects);
            }
         } else if(container instanceof Collection) {
            this.items.addAll((Collection)container);
         } else {
            if(container instanceof Iterable) {
               Iterator iterableIterator = ((Iterable)container).iterator();

               while(iterableIterator.hasNext()) {
                  this.items.add(iterableIterator.next());
               }
            } else {
               if(!(container instanceof Iterator)) {
                  throw new UnsupportedOperationException("Don\'t know how to spread " + container.getClass());
               }

               Iterator iterator = (Iterator)container;

               while(iterator.hasNext()) {
                  this.items.add(iterator.next());
               }
            }

         }
      }
   }

   public void add(Object element) {
      this.items.add(element);
   }

   public int size() {
      return this.items.size();
   }

   /**
    * Follows ArrayList.toArray: a large enough argument is filled and returned, otherwise a new
    * array of its runtime type is created.
    */
   public Object[] toArray(Object[] objArr) {
      return this.items.toArray(objArr);
   }
}
