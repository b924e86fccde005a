/*
 * Type whose value is produced by an initializer on first use and held in a lazy value created
 * from the given storage.
 */
package unnamed;

public final class LazyType extends DelegatingType {

   public final SavedStateHandle storage;
   public final ResultSupplier2<TypeRef> initializer;
   public final LazyValue<TypeRef> lazyValue;

   public LazyType(SavedStateHandle storage, ResultSupplier2<? extends TypeRef> initializer) {
      this.storage = storage;
      this.initializer = (ResultSupplier2<TypeRef>)initializer;
      this.lazyValue = storage.createLazyValue(initializer);
   }

   public static final ResultSupplier2 getInitializer(LazyType type) {
      return type.initializer;
   }

   @Override
   public TypeRef compute() {
      return this.lazyValue.invoke();
   }

   @Override
   public boolean isComputed() {
      return this.lazyValue.isComputed();
   }

   @Override
   public LazyType substitute(TypeSystemContext context) {
      SavedStateHandle currentStorage = this.storage;
      final TypeSystemContext refiner = context;
      // The new type reruns the original initializer and refines its result instead of reusing
      // this instance's computed value. Nothing is computed until the new type is asked.
      return new LazyType(currentStorage, new ResultSupplier2<TypeRef>() {
         @Override
         public final TypeRef invoke() {
            return refiner.refineType((TypeRef)LazyType.getInitializer(LazyType.this).invoke());
         }
      });
   }
}
