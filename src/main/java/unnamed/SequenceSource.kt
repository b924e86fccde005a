/*
 * Supplies an AsyncIterator over elements of the covariant type E.
 */
package unnamed

public interface SequenceSource<out E> {
    public operator fun iterator(): AsyncIterator<E>
}
