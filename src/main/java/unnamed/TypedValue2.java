/*
 * Holds an integer type code as a RetryConfig implementation.
 */
package unnamed;

public class TypedValue2 implements RetryConfig {

  public final int type;

  public TypedValue2(int type) {
    this.type = type;
  }
}
