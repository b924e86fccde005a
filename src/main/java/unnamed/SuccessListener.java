/*
 * Generic listener that receives a successful result of type TResult.
 */
package unnamed;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
