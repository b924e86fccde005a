/*
 * Wraps a wd delegate and hides every entry whose key the filter function rejects. Lookups by key
 * consult the filter first and reach the delegate only for accepted keys. Iteration copies the
 * accepted entries into a new list. isEmpty scans the delegate until it finds an accepted entry.
 * The filter's Boolean result is unboxed on each call, so it must not return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilteredIterable implements wd {
   public final wd delegate;
   public final boolean invertEmptyCheck;
   public final tp2<mn2, Boolean> filter;

   public FilteredIterable(wd delegate, tp2<? super mn2, Boolean> filter) {
      this(delegate, false, filter);
   }

   public FilteredIterable(wd delegate, boolean invertEmptyCheck, tp2<? super mn2, Boolean> filter) {
      this.delegate = delegate;
      this.invertEmptyCheck = invertEmptyCheck;
      // Unchecked cast: the filter is only ever handed mn2 values, so accepting a supertype is
      // enough.
      this.filter = (tp2<mn2, Boolean>) filter;
   }

   /**
    * An entry whose e() key is null is rejected without calling the filter.
    */
   public final boolean accepts(nd entry) {
      mn2 name = entry.e();
      boolean accepted;
      if (name != null && (Boolean)this.filter.invoke(name) != false) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }

   @Override
   public boolean T0(mn2 name) {
      boolean result;
      // A rejected key returns false without querying the delegate.
      if ((Boolean)this.filter.invoke(name) != false) {
         result = this.delegate.T0(name);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public nd w(mn2 name) {
      nd result;
      // A rejected key yields null, the same result a caller gets when the delegate has no entry.
      if ((Boolean)this.filter.invoke(name) != false) {
         result = this.delegate.w(name);
      } else {
         result = null;
      }

      return result;
   }

   // Reports whether any entry passes the filter, inverted when invertEmptyCheck is set.
   @Override
   public boolean isEmpty() {
      Iterable entries = (Iterable)this.delegate;
      boolean isCollection = entries instanceof Collection;
      boolean result = true;
      boolean found;
      // An empty Collection skips creating an iterator. Example: for keys a, null and b, with only
      // b accepted, the loop passes a and null and stops at b with found true. That returns true,
      // or false when invertEmptyCheck is set.
      if (isCollection && ((Collection)entries).isEmpty()) {
         found = false;
      } else {
         Iterator entryIterator = entries.iterator();
         nd entry;
         found = true;
         do {
            if (!entryIterator.hasNext()) {
               found = false;
               break;
            }

            entry = (nd)entryIterator.next();
         } while(!this.accepts(entry));
      }

      if (this.invertEmptyCheck) {
         if (found) {
            result = false;
         }

         found = result;
      }

      return found;
   }

   @Override
   public Iterator<nd> iterator() {
      Iterable entries = (Iterable)this.delegate;
      // Snapshot: entries added to or removed from the delegate after this call are not seen by
      // the returned iterator.
      Collection filtered = (Collection)(new ArrayList());
      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Object entry = entryIterator.next();
         if (this.accepts((nd)entry)) {
            filtered.add(entry);
         }
      }

      return ((List)filtered).iterator();
   }
}
