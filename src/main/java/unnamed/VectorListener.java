/*
 * Callback interface with one method that takes three float components: x, y and z.
 */
package unnamed;

public interface VectorListener {
  void onVectorChanged(float x, float y, float z);
}
