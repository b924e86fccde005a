/*
 * Four integer size constants, in ascending order from small to extra large.
 */
package unnamed;

public class DimensionConstants
{
  public static final int smallSize = 6;
  public static final int mediumSize = 30;
  public static final int largeSize = 86;
  public static final int xLargeSize = 153;
}
