/*
 * Supplies a current time reading as a long through its single method.
 */
package unnamed;

public interface TimeSource {
  long now();
}
