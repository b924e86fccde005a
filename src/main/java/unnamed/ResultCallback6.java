/*
 * Declares a single-method generic callback that receives a Result3 parameterised by T.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onComplete(Result3<T> result);
}
