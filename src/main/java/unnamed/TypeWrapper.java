/*
 * Wraps a java.lang.reflect.Type so that equality, hashing and printing follow the wrapped type.
 * Subclasses supply getType, and Factory.wrap picks the concrete wrapper by kind of type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public abstract class TypeWrapper implements TypeModel {
   public static final TypeWrapper.Factory factory = new TypeWrapper.Factory((ConstructorMarker)null);

   public abstract Type getType();

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Two wrappers are equal whenever their types are equal, even when the wrapper classes
      // differ, which keeps this consistent with hashCode.
      if (other instanceof TypeWrapper && Intrinsics.areEqual(this.getType(), ((TypeWrapper)other).getType())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.getType().hashCode();
   }

   @Override
   public String toString() {
      // Prints the concrete wrapper class name, then the type; for example, a primitive wrapper
      // around int ends in ": int".
      return this.getClass().getName() + ": " + this.getType();
   }

   public static final class Factory {
      public Factory() {
      }

      /**
       * Overload that only delegates to the no-argument constructor; the marker argument is not
       * read.
       */
      public Factory(ConstructorMarker marker) {
         this();
      }

      public final TypeWrapper wrap(Type type) {
         TypeWrapper wrapper;
         // Order matters: primitives are checked first, then class and generic arrays, then
         // wildcards, and every other type falls to ClassifierTypeWrapper. For example, int.class
         // gives a primitive wrapper, String[].class an array wrapper, and String.class a
         // classifier wrapper.
         if (type instanceof Class && ((Class)type).isPrimitive()) {
            wrapper = new PrimitiveTypeWrapper((Class)type);
         } else {
            boolean isArray;
            if (type instanceof Class) {
               isArray = ((Class)type).isArray();
            } else {
               isArray = false;
            }

            if (!(type instanceof GenericArrayType) && !isArray) {
               if (type instanceof WildcardType) {
                  wrapper = new WildcardTypeWrapper((WildcardType)type);
               } else {
                  wrapper = new ClassifierTypeWrapper(type);
               }
            } else {
               wrapper = new ArrayTypeWrapper(type);
            }
         }

         return wrapper;
      }
   }
}
