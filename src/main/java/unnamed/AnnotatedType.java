/*
 * Wraps a SimpleType together with a collection of annotations and delegates everything else to
 * DelegatingType.
 */
package unnamed;

public final class AnnotatedType extends DelegatingType {
   public final NodeCollection annotations;

   public AnnotatedType(SimpleType delegate, NodeCollection annotations) {
      super(delegate);
      this.annotations = annotations;
   }

   @Override
   public AnnotatedType replaceDelegate(SimpleType delegate) {
      return new AnnotatedType(delegate, this.getAnnotations());
   }

   @Override
   public NodeCollection getAnnotations() {
      return this.annotations;
   }
}
