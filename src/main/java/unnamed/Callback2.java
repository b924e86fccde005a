/*
 * Completion callback with one method for success and one that carries the failure's exception.
 */
package unnamed;

public interface Callback2 {

    void onSuccess();

    void onError(Exception exc);
}
