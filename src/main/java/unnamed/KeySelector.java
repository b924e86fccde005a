/*
 * Stateless function mapping an entry to its target, shared as the single INSTANCE that
 * EntryIndex.filterRelated passes to l68.s.
 */
package unnamed;

public final class KeySelector extends m94<AnnotationTarget> implements tp2<Entry, AnnotationTarget> {
   public static final KeySelector INSTANCE;

   public KeySelector() {
      super(1);
   }

   @Override
   public final AnnotationTarget invoke(Entry it) {
      return it.getTarget();
   }

   static {
      KeySelector instance = new KeySelector();
      INSTANCE = instance;
   }
}
