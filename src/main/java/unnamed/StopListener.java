/*
 * Single-method callback taking no arguments: implementers supply onStop.
 */
package unnamed;

public interface StopListener {

    void onStop();
}
