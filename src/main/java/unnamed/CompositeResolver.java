/*
 * Presents a list of RelatedFinder sources as one finder, querying each source in list order and
 * merging what they return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class CompositeResolver implements RelatedFinder {
    public final List<RelatedFinder> sources;
    
    @Override
    public List<Match> getRelated(Element context) {
        // Results are appended in source order, and duplicates from different sources are kept.
        ArrayList allResolved = new ArrayList<>();
        for (RelatedFinder resolver : sources) {
            allResolved.addAll(resolver.getRelated(context));
        }

        return CollectionUtils.toList(allResolved);
    }

    @Override
    public Collection<Element> filterRelated(Element context, Predicate<? super FilterKey, Boolean> acceptable) {
        // A HashSet merges elements that are equal across sources and keeps no ordering.
        HashSet<Element> allResolved = new HashSet<>();
        for (RelatedFinder resolver : sources) {
            allResolved.addAll(resolver.filterRelated(context, acceptable));
        }
        return allResolved;
    }

    public CompositeResolver(List<? extends RelatedFinder> sources) {
        // Stores the caller's list itself, so later changes to that list change the sources.
        this.sources = (List<RelatedFinder>) sources;
    }
}
