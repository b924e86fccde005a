/*
 * Interface for objects that carry annotations and expose them all together, by a presence check,
 * or by AnnotationTarget.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationHolder extends BaseAnnotated
{
    /**
     * Get all annotations.
     */
    Collection<AnnotationEntry> getAnnotations();

    boolean hasAnnotations();

    AnnotationEntry getAnnotation(AnnotationTarget target);
}
