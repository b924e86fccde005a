/*
 * Holds four int ids for arrow icons in four directions, assigned once in the static initializer
 * and read as constants.
 */
package unnamed;

public final class ArrowIconIds {

  public static final int ic_arrow_down;
  public static final int ic_arrow_left;
  public static final int ic_arrow_right;
  public static final int ic_arrow_up;

  static {
    ic_arrow_down = 2131231842;
    ic_arrow_left = 2131231846;
    ic_arrow_right = 2131231850;
    ic_arrow_up = 2131231853;
  }
}
