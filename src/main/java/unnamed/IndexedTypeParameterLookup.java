/*
 * Resolves the type parameters of one owner into lazily built descriptors and hands every other
 * type parameter to the parent resolver. The constructor records each parameter's position in the
 * owner's list. It then builds a function from the context's cache factory that wraps a known
 * parameter in a LazyTypeParameter. That wrapper gets a child context, the parent scope and the
 * position shifted by the offset.
 */
package unnamed;

import java.util.Map;

public final class IndexedTypeParameterLookup implements TypeParameterLookup {
  public final ResolverConfig context;
  public final ContainingDeclaration parentScope;
  public final Map<TypeParameterElement, Integer> typeParamIndex;
  public final CachingFunction<TypeParameterElement, LazyTypeParameter> lazyTypes;
  /**
   * Added to each parameter's own position. For example, with an offset of 2, the parameter at
   * position 1 gets index 3.
   */
  public final int typeParamOffset;

  public IndexedTypeParameterLookup(ResolverConfig context, ContainingDeclaration parentScope,
      TypeParameterOwner ownerDescriptor, int offset) {
    this.context = context;
    this.parentScope = parentScope;
    typeParamOffset = offset;

    // Position of each type parameter in the owner's list.
    typeParamIndex = CollectionHelpers.toIndexMap(ownerDescriptor.getTypeParameters());

    lazyTypes = context.getCacheFactory()
        .createCachingFunction(new UnaryFunction<TypeParameterElement, LazyTypeParameter>() {
          @Override
          public LazyTypeParameter invoke(TypeParameterElement typeParameter) {
            Map index = IndexedTypeParameterLookup.this.typeParamIndex;
            Integer position = (Integer) index.get(typeParameter);
            // A missing position means the parameter belongs to another owner. The null result
            // makes resolveTypeParameter fall back to the parent resolver.
            if (position != null) {
              int intValue = position.intValue();
              return new LazyTypeParameter(ResolverContexts.childContext(IndexedTypeParameterLookup.this.context,
                  IndexedTypeParameterLookup.this), typeParameter, IndexedTypeParameterLookup.this.typeParamOffset + intValue, IndexedTypeParameterLookup.this.parentScope);
            }
            return null;
          }
        });
  }

  @Override
  public ResolvedTypeParameter resolveTypeParameter(TypeParameterElement typeParameter) {
    ResolvedTypeParameter resolvedType = this.lazyTypes.invoke(typeParameter);
    return resolvedType != null ? resolvedType : this.context.getParentResolver().resolveTypeParameter(typeParameter);
  }
}
