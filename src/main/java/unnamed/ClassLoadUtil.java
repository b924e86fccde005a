/*
 * Looks up a class by name through a given loader without running its static initializers, and
 * returns null only when the class is not found.
 */
package unnamed;

public final class ClassLoadUtil {
    public static final Class<?> forNameOrNull(ClassLoader classLoader, String className) {
        Class<?> cls = null;
        try {
            cls = Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            // class not present: return null
        }
        return cls;
    }
}
