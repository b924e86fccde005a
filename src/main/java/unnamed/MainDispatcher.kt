package unnamed

/**
 * Dispatcher whose string form is "Dispatchers.Main" or "Dispatchers.Main.immediate"
 * when it is the main dispatcher from [SchedulerProvider.main] or its immediate variant.
 */
public abstract class MainDispatcher : CoroutineDispatcherBase() {
    /**
     * Returns the immediate variant of this dispatcher; may throw [UnsupportedOperationException].
     */
    abstract fun immediate(): MainDispatcher

    override fun toString(): String =
        describeMainDispatcher() ?: DebugStrings.className(this) + "@" + DebugStrings.hexAddress(this)

    /**
     * Returns null when this dispatcher is neither the main dispatcher nor its immediate variant,
     * so toString falls back to class name and hex address.
     */
    fun describeMainDispatcher(): String? {
        val main = SchedulerProvider.main
        return when {
            this === main -> "Dispatchers.Main"
            // immediate() may throw UnsupportedOperationException; that case is treated as no
            // immediate variant.
            this === try { main.immediate() } catch (e: UnsupportedOperationException) { null } -> "Dispatchers.Main.immediate"
            else -> null
        }
    }
}
