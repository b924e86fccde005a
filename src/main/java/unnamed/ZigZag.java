/*
 * Reverses zigzag encoding, which maps even inputs to non-negative values and odd inputs to
 * negative ones; for example, 3 decodes to -2 and 4 decodes to 2.
 */
package unnamed;

/**
 * ZigZag decoding of signed integer values.
 */
public class ZigZag {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public static int decodeInt(int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public static long decodeLong(long n) {
    return (n >>> 1) ^ -(n & 1L);
  }

  public ZigZag(CodedInput rawObj) {}
}
