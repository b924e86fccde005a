/*
 * Callback interface through which a single boolean result is delivered.
 */
package unnamed;

public interface BooleanCallback {

    void onResult(boolean value);
}
