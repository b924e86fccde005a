/*
 * Finds items related to an annotation target, either as a list or filtered by a predicate over a
 * diagnostic sink.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract interface RelatedFinder {
    Collection<AnnotationTarget> filterRelated(AnnotationTarget annotationTarget, OneArgFunction<? super DiagnosticSink, Boolean> block);

    List<RelatedItem> getRelated(AnnotationTarget annotationTarget);
}
