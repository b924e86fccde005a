/*
 * Maps attribute names to their positions in the CircleImageView array.
 */
package unnamed;

public final class CircleImageViewAttrs {
   /**
    * Each constant indexes the array below: 0 through 3 match its four entries in order.
    */
   public static final int CircleImageView_civ_border_color = 0;
   public static final int CircleImageView_civ_border_overlay = 1;
   public static final int CircleImageView_civ_border_width = 2;
   public static final int CircleImageView_civ_circle_background_color = 3;
   public static final int[] CircleImageView = new int[]{2130968895, 2130968896, 2130968897, 2130968898};
}
