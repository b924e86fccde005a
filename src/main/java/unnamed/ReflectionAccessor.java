/*
 * Holds one shared accessor, created when the class loads; subclasses implement makeAccessible to
 * open reflective members.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  // Picks the implementation by the major Java version.
  public static final ReflectionAccessor instance =
      JavaVersion.getMajorJavaVersion() < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);

  public static ReflectionAccessor getInstance() {
    return instance;
  }
}
