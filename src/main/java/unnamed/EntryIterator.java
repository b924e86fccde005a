/*
 * Iterates over a SplitEntryMap in two phases. It first returns every entry of the overflow map,
 * whose iterator is created lazily, and then walks the entry list from its last element down to
 * index 0. listIndex starts at the list size and is decremented before each read, so a list of 3
 * gives indexes 2, 1 and 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryIterator implements Iterator {
   public Iterator mapIterator;
   public int listIndex;
   public final SplitEntryMap map;

   public EntryIterator(SplitEntryMap map) {
      this.map = map;
      this.listIndex = SplitEntryMap.getEntryList(map).size();
   }

   // Accessor constructor; the marker argument is not used.
   public EntryIterator(SplitEntryMap map, ConstructorMarker marker) {
      this(map);
   }

   public final Iterator getMapIterator() {
      if(this.mapIterator == null) {
         this.mapIterator = SplitEntryMap.getOverflowEntries(this.map).entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      // The list part counts as remaining while listIndex is in 1..size; once listIndex reaches 0,
      // only the map iterator decides.
      return this.listIndex > 0 && this.listIndex <= SplitEntryMap.getEntryList(this.map).size() || this.getMapIterator().hasNext();
   }

   @Override
   public final Object next() {
      Object entry;
      if(this.getMapIterator().hasNext()) {
         entry = this.getMapIterator().next();
      } else {
         List entryList = SplitEntryMap.getEntryList(this.map);
         int index = this.listIndex - 1;
         this.listIndex = index;
         entry = entryList.get(index);
      }

      return (Map.Entry)entry;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
