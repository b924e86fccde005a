/*
 * Static facade that forwards each reflection query to one provider chosen when the class loads.
 * The static block tries to instantiate FullReflectionProvider. If that throws any of the caught
 * exceptions, it uses a plain ReflectionProvider instead, so factory is never null.
 */
package unnamed;

public class ReflectionFactory {
   public static final NamedItem3[] EMPTY_ARRAY = new NamedItem3[0];
   public static final ReflectionProvider factory;

   public static FunctionHandle getAnnotations(FunctionRef reference) {
      return factory.getAnnotations(reference);
   }

   public static NamedItem3 getMember(Class type) {
      return factory.getMember(type);
   }

   public static ClassHandle getClassInfo(Class type) {
      // Same lookup as getClassInfoByName, with a fixed name argument.
      return factory.getClassInfo(type, "");
   }

   public static ClassHandle getClassInfoByName(Class type, String name) {
      return factory.getClassInfo(type, name);
   }

   public static PropertyHandle getPropertyInfo(PropertyRef property) {
      return factory.getPropertyInfo(property);
   }

   public static JavaPropertyHandle getTypeInfo(ReflectedJavaProperty property) {
      return factory.getTypeInfo(property);
   }

   public static PropertyBaseHandle getFunctionInfo(ReflectedPropertyBase property) {
      return factory.getFunctionInfo(property);
   }

   public static String getName(ArityFunction function) {
      return factory.getName(function);
   }

   public static String getSignature(LambdaBase lambda) {
      return factory.getSignature(lambda);
   }

   static {
      ReflectionProvider provider = null;
      try {
         // never runs; keeps the ClassNotFoundException catch valid
         if (false) {
            throw (ClassNotFoundException) null;
         }
         provider = (ReflectionProvider)FullReflectionProvider.class.newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
      }

      // provider is still null when instantiation threw, and that selects the fallback here.
      factory = provider == null ? new ReflectionProvider() : provider;
   }

}
