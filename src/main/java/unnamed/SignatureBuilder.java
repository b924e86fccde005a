/*
 * Builds JVM descriptor strings for reflected constructors, methods and fields by joining what
 * TypeDescriptors.descriptorOf returns for each type. Constructor and method descriptors wrap
 * their parameter descriptors in parentheses. A constructor's descriptor always ends in V and a
 * method's ends in its return type's descriptor, while a field's descriptor is just its type's
 * descriptor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SignatureBuilder {
   public static final SignatureBuilder INSTANCE = new SignatureBuilder();

   public final String constructorDescriptor(Constructor<?> constructor) {
      StringBuilder builder = new StringBuilder();
      builder.append("(");
      Class<?>[] parameterTypes = constructor.getParameterTypes();
      int index = 0;

      for(int count = parameterTypes.length; index < count; ++index) {
         Class parameterType = parameterTypes[index];
         // Kotlin null checks that throw if reflection returns null; otherwise they leave the
         // result unchanged.
         Intrinsics.checkNotNullExpressionValue(parameterType, "parameterType");
         builder.append(TypeDescriptors.descriptorOf(parameterType));
      }

      // A constructor's return part is always V, so a constructor with no parameters yields "()V".
      builder.append(")V");
      String descriptor = builder.toString();
      Intrinsics.checkNotNullExpressionValue(descriptor, "sb.toString()");
      return descriptor;
   }

   public final String methodDescriptor(Method method) {
      StringBuilder builder = new StringBuilder();
      builder.append("(");
      Class<?>[] parameterTypes = method.getParameterTypes();
      int index = 0;

      for(int count = parameterTypes.length; index < count; ++index) {
         Class parameterType = parameterTypes[index];
         Intrinsics.checkNotNullExpressionValue(parameterType, "parameterType");
         builder.append(TypeDescriptors.descriptorOf(parameterType));
      }

      // The parentheses are written even for an empty parameter list, so a no-argument method
      // yields "()" followed by its return type's descriptor.
      builder.append(")");
      Class returnType = method.getReturnType();
      Intrinsics.checkNotNullExpressionValue(returnType, "method.returnType");
      builder.append(TypeDescriptors.descriptorOf(returnType));
      String descriptor = builder.toString();
      Intrinsics.checkNotNullExpressionValue(descriptor, "sb.toString()");
      return descriptor;
   }

   public final String fieldDescriptor(Field field) {
      Class type = field.getType();
      Intrinsics.checkNotNullExpressionValue(type, "field.type");
      return TypeDescriptors.descriptorOf(type);
   }
}
