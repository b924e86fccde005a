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
    * Null is ignored. Object[] arrays, Collections, Iterables and Iterators are flattened into
    * items; anything else, including primitive arrays such as int[], throws
    * UnsupportedOperationException.
    */
   public void spread(Object obj) {
      if(obj != null) {
         if(obj instanceof Object[]) {
            Object[] objects = (Object[])obj;
            if(objects.length > 0) {
               // Grows the backing array once for the whole batch rather than step by step during
               // addAll.
               this.items.ensureCapacity(this.items.size() + objects.length);
               Collections.addAll(this.items, objects);
            }
         } else if(obj instanceof Collection) {
            this.items.addAll((Collection)obj);
         } else {
            if(obj instanceof Iterable) {
               Iterator iterableIterator = ((Iterable)obj).iterator();

               while(iterableIterator.hasNext()) {
                  Object object = iterableIterator.next();
                  this.items.add(object);
               }
            } else {
               if(!(obj instanceof Iterator)) {
                  throw new UnsupportedOperationException("Don\'t know how to spread " + obj.getClass());
               }

               // The iterator is drained, so the caller cannot reuse it afterwards.
               Iterator iterator = (Iterator)obj;

               while(iterator.hasNext()) {
                  this.items.add(iterator.next());
               }
            }

         }
      }
   }

   public void add(Object obj) {
      this.items.add(obj);
   }

   public int size() {
      return this.items.size();
   }

   public Object[] toArray(Object[] objArr) {
      return this.items.toArray(objArr);
   }
}
