/*
 * Always returns null, so callers never get a ProvidedValue from it.
 */
package unnamed

object NullValueProvider {
    fun provideNull(): ProvidedValue? {
        return null
    }
}
