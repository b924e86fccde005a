/*
 * Single-method callback interface that hands a CallbackTarget to onResult.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(CallbackTarget target);
}
