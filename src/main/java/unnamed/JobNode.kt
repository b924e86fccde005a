/*
 * Base node held by a JobSupport. Disposing it removes it from that job. job must be assigned
 * before dispose or toString is called, or the lateinit read throws.
 */
package unnamed

internal abstract class JobNode : ErrorHandler(), Disposable, SessionStateHolder {

    override val sessionState: ItemList?
        get() = null

    lateinit var job: JobSupport

    override fun dispose() {
        job.removeNode(this)
    }

    override val isActive: Boolean
        get() = true

    override fun toString(): String {
        return classSimpleName(this) + "@" + hexAddress(this) + "[job@" + hexAddress(job) + "]"
    }
}
