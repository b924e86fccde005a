/*
 * Exposes a Holder to callers through a single getter.
 */
package unnamed;

public interface HasHolder {
  Holder getHolder();
}
