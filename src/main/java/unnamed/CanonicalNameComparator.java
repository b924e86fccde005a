/*
 * Orders registered items by the canonical names of their runtime classes.
 */
package unnamed;

import java.util.Comparator;

public final class CanonicalNameComparator implements Comparator {
   public CanonicalNameComparator(ItemRegistry registry) {
   }

   @Override
   public final int compare(Object first, Object second) {
      RegisteredItem firstItem = (RegisteredItem) first;
      RegisteredItem secondItem = (RegisteredItem) second;
      // Both arguments are cast to RegisteredItem. Two items of the same class compare as 0,
      // whatever their contents.
      return firstItem.getClass().getCanonicalName().compareTo(secondItem.getClass().getCanonicalName());
   }
}
