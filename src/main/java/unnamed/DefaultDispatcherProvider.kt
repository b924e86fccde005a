package unnamed

/**
 * Provider that always returns the [EmptyContext] instance.
 */
object DefaultDispatcherProvider : ModelProvider {
    /**
     * Returns the same shared instance on every call.
     */
    override fun getModel(): l41 {
        return EmptyContext.instance
    }
}
