/*
 * Builds a LazyAnnotations from the given config and holder and returns it as a NodeCollection.
 */
package unnamed;

public final class ServiceFactory3 {
    public static final NodeCollection create(ResolverConfig config, AnnotationHolder holder) {
        return new LazyAnnotations(config, holder);
    }
}
