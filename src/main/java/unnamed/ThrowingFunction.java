/*
 * Function whose apply may throw an exception of a type the caller chooses.
 */
package unnamed;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {

    TResult apply(TInput input) throws TException;

}
