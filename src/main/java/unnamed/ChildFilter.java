/*
 * Predicate that accepts a target only when it is not a root and no3.c holds between its parent
 * and the target captured at construction.
 */
package unnamed;

public final class ChildFilter extends m94 implements tp2 {
   public final AnnotationTarget $target;

   public ChildFilter(AnnotationTarget $target) {
      super(1);
      this.$target = $target;
   }

   public final boolean matches(AnnotationTarget annotationTarget) {
      // isRoot is checked first, so getParent is never called on a root target.
      return !annotationTarget.isRoot() && no3.c(annotationTarget.getParent(), this.$target);
   }

   @Override
   public Object invoke(Object value) {
      return this.matches((AnnotationTarget)value);
   }
}
