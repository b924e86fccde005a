/*
 * Read-only list view over a RawStringList that forwards size, raw access and element reads to the
 * delegate.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RawStringList, RandomAccess {

   public final RawStringList delegate;

   public StringListView(RawStringList delegate) {
      this.delegate = delegate;
   }

   public static RawStringList getDelegate(StringListView view) {
      return view.delegate;
   }

   @Override
   public final List<?> getRawList() {
      return this.delegate.getRawList();
   }

   @Override
   public final Object get(int index) {
      // The cast makes a non-String element fail here with ClassCastException rather than at the
      // caller.
      return (String)this.delegate.get(index);
   }

   @Override
   public final Object getRawItem(int index) {
      return this.delegate.getRawItem(index);
   }

   @Override
   public final Iterator<String> iterator() {
      return new KeyIterator(this);
   }

   @Override
   public final ListIterator<String> listIterator(int index) {
      return new StringListIterator(this, index);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final RawStringList asReadOnly() {
      // Returns this view itself, since AbstractList's defaults already refuse modification.
      return this;
   }
}
