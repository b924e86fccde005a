/*
 * Holds three mutable int sizes, width, height and depth, reachable through the public fields or
 * through getters and setters that only read and write them.
 */
package unnamed;

public class BoxDimensions implements MarkerItem {
   public int width;
   public int height;
   public int depth;

   public int getHeight() {
      return this.height;
   }

   public int getDepth() {
      return this.depth;
   }

   public int getWidth() {
      return this.width;
   }

   public void setHeight(int height) {
      this.height = height;
   }

   public void setDepth(int depth) {
      this.depth = depth;
   }

   public void setWidth(int width) {
      this.width = width;
   }
}
