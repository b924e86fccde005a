/*
 * Represents an immutable type built from a constructor, an argument list, a nullability flag and
 * a member scope, plus a refiner function for context-specific refinement. Changing nullability or
 * annotations returns a wrapper around this instance, or this same instance when nothing would
 * change, and getAnnotations always returns the empty collection.
 */
package unnamed;

import java.util.List;

public final class SimpleType extends BaseSimpleType {
   public final GraphGroup constructor;
   public final List<GraphEdge> arguments;
   public final boolean nullable;
   public final SearchScope memberScope;
   public final Function1<TypeSystemContext, BaseSimpleType> refiner;

   public SimpleType(GraphGroup constructor, List<? extends GraphEdge> arguments, boolean nullable, SearchScope memberScope, Function1<? super TypeSystemContext, ? extends BaseSimpleType> refiner) {
      this.constructor = constructor;
      this.arguments = (List<GraphEdge>) arguments;
      this.nullable = nullable;
      this.memberScope = memberScope;
      this.refiner = (Function1<TypeSystemContext, BaseSimpleType>) refiner;
      // Rejects error scopes at construction, so every instance carries a regular member scope;
      // the message names the scope and the constructor.
      if (this.getMemberScope() instanceof ErrorUtils.ErrorScope) {
         throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + this.getMemberScope() + "\n" + this.getConstructor());
      }
   }

   @Override
   public BaseSimpleType makeSimpleNullableAsSpecified(boolean newNullability) {
      BaseSimpleType result;
      // Same nullability returns this; otherwise the type is wrapped, e.g. a non-null type asked
      // for nullable becomes NullableSimpleType(this).
      if (newNullability == this.isMarkedNullable()) {
         result = this;
      } else if (newNullability) {
         result = new NullableSimpleType(this);
      } else {
         result = new NotNullSimpleType(this);
      }

      return result;
   }

   @Override
   public BaseSimpleType replaceSimpleAnnotations(NodeCollection newAnnotations) {
      BaseSimpleType result;
      // An empty set keeps this instance, since it already reports no annotations.
      if (newAnnotations.isEmpty()) {
         result = this;
      } else {
         result = new AnnotatedSimpleType(this, newAnnotations);
      }

      return result;
   }

   @Override
   public List<GraphEdge> getArguments() {
      return this.arguments;
   }

   @Override
   public GraphGroup getConstructor() {
      return this.constructor;
   }

   @Override
   public boolean isMarkedNullable() {
      return this.nullable;
   }

   @Override
   public UnwrappedType makeNullableAsSpecified(boolean newNullability) {
      // Delegates so the UnwrappedType path and the simple-type path share one nullability rule.
      return this.makeSimpleNullableAsSpecified(newNullability);
   }

   @Override
   public UnwrappedType refineUnwrapped(TypeSystemContext context) {
      return this.refine(context);
   }

   @Override
   public UnwrappedType replaceAnnotations(NodeCollection newAnnotations) {
      return this.replaceSimpleAnnotations(newAnnotations);
   }

   @Override
   public BaseSimpleType refine(TypeSystemContext context) {
      // A null result from the refiner means no refinement, and this type is returned unchanged.
      BaseSimpleType refined = this.refiner.invoke(context);
      if (refined == null) {
         refined = this;
      }

      return refined;
   }

   @Override
   public NodeCollection getAnnotations() {
      NodeCollection annotations = NodeCollection.Companion.getEmpty();
      return annotations;
   }

   @Override
   public SearchScope getMemberScope() {
      return this.memberScope;
   }
}
