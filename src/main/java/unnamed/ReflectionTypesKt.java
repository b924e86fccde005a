/*
 * Holds the qualified name of the kotlin.reflect package and the simple names of four reflection
 * types, gathered into a list in a fixed order.
 */
package unnamed;

import java.util.List;

public final class ReflectionTypesKt {
    public static final QualifiedName getReflectPackage() {
        return reflectPackage;
    }

    public static final QualifiedName reflectPackage = new QualifiedName("kotlin.reflect");

    public static final String kPropertyName = "KProperty";
    public static final String kMutablePropertyName = "KMutableProperty";
    public static final String kFunctionName = "KFunction";
    public static final String kSuspendFunctionName = "KSuspendFunction";

    public static final List<String> reflectionTypeNames;

    static {
        // The order is KProperty, KMutableProperty, KFunction, KSuspendFunction, and the list
        // keeps it.
        final String[] names = new String[]{kPropertyName, kMutablePropertyName, kFunctionName, kSuspendFunctionName};
        reflectionTypeNames = CollectionUtils.listOf(names);
    }
}
