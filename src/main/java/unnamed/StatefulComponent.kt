package unnamed

/**
 * Represents a [ExecutionContext.Element] that can create and update some state
 */
interface StatefulComponent<S> : ExecutionContext.Element {

    /**
     * Builds the initial state for this element within the given context.
     */
    fun createState(context: ExecutionContext): S

    /**
     * Refreshes existing state in place; nothing is returned.
     */
    fun updateState(context: ExecutionContext, oldState: S)
}
