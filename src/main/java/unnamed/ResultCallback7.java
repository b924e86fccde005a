/*
 * Callback that receives a string together with a Response3 value.
 */
package unnamed;

public interface ResultCallback7 {
    void deliver(String str, Response3 response3);
}
