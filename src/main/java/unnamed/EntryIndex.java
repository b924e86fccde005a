/*
 * Holds a collection of entries and answers two lookups over it. getRelated scans the entries
 * directly and keeps those whose own target passes no3.c against the given target. filterRelated
 * chains l68 helpers over the entries: it maps them through KeySelector and filters with a
 * ChildFilter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EntryIndex implements RelatedFinder {
   public final Collection<Entry> entries;

   @Override
   public List<Entry> getRelated(AnnotationTarget target) {
      Iterable source = this.entries;
      Collection matches = (Collection)(new ArrayList());

      // Matches are added in iteration order; if nothing passes, an empty list is returned.
      for(Object element : source) {
         if (no3.c(((Entry)element).getTarget(), target)) {
            ((List)matches).add(element);
         }
      }

      return (List)matches;
   }

   // Targets of all entries whose direct parent is the given target; the predicate is not consulted.
   @Override
   public Collection<AnnotationTarget> filterRelated(AnnotationTarget annotationTarget, tp2<? super Identifier, Boolean> predicate) {
      return l68.y(l68.n(l68.s(nt0.L(this.entries), unnamed.KeySelector.INSTANCE), new unnamed.ChildFilter(annotationTarget)));
   }

   public EntryIndex(Collection<? extends Entry> entries) {
      super();
      // Only the reference is stored, so later changes to the passed collection affect both
      // lookups.
      this.entries = (Collection<Entry>) entries;
   }
}
