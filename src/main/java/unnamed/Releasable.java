/*
 * Contract for an object that releases whatever it holds when release is called.
 */
package unnamed;

public interface Releasable {

   void release();
}
