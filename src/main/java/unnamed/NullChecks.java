/*
 * Null checks that fail fast and, where useful, return their argument.
 */
package unnamed;

import java.util.Objects;

/**
 * Utilities to handle null checks.
 */
public final class NullChecks {

  /**
   * Reports a missing value as IllegalStateException rather than NullPointerException, with the
   * class's canonical name in the message.
   */
  public static <T> void requireSet(T t, Class<T> clazz) {
    if (t == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  /**
   * Returns t so the check fits inline in an assignment.
   */
  public static <T> T requireNonNull(T t) {
    Objects.requireNonNull(t);
    return t;
  }

  public static <T> T requireNonNull(T t, String detailMessage) {
    Objects.requireNonNull(t, detailMessage);
    return t;
  }
}
