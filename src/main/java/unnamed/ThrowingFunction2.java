package unnamed;

/**
 * A function that may throw a checked exception.
 *
 * @param <T> function parameter
 * @param <R> function result
 */
public interface ThrowingFunction2<T, R> {

    /**
     * Gets a result.
     *
     * @param t the function parameter
     * @return the function result
     */
    R apply(T t) throws Exception;
}
