package unnamed

/**
 * Abstraction to send elements.
 */
interface Emitter<T> {
    /**
     * Emits [value].
     */
    suspend fun emit(value: T)
}
