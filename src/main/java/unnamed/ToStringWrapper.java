/*
 * Replaces objects that are not Serializable with their string form. wrapIfNotSerializable returns
 * null and Serializable values unchanged.
 */
package unnamed;

import java.io.Serializable;

public class ToStringWrapper implements Serializable {
  public final String value;

  public ToStringWrapper(Object object) {
    // String.valueOf is evaluated once at construction; later changes to the object are not
    // reflected.
    this.value = String.valueOf(object);
  }

  public static Object wrapIfNotSerializable(Object object) {
    if (object != null && !(object instanceof Serializable)) {
      return new ToStringWrapper(object);
    }
    return object;
  }

  @Override
  public String toString() {
    return value;
  }
}
