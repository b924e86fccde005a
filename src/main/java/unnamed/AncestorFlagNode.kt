/*
 * A job node that attaches to its parent first, because checkAncestors reads parentHandle, then
 * caches once whether any ancestor in the ParentLink chain reports isFlagged. isFlagged returns
 * that cached value, and completesOnCancel always returns true.
 */
package unnamed

internal open class AncestorFlagNode(
    parent: Job2?
) : BaseJob(true), rw0 {

    private val isRootFlagged: Boolean

    init {
        attachParent(parent)
        isRootFlagged = checkAncestors()
    }

    // Walks up the parent chain and reports whether any ancestor is flagged.
    fun checkAncestors(): Boolean {
        var parent = (parentHandle as? ParentLink)?.ownerJob ?: return false
        while (true) {
            if (parent.isFlagged()) return true
            parent = (parent.parentHandle as? ParentLink)?.ownerJob ?: break
        }
        return false
    }

    override fun isFlagged(): Boolean = isRootFlagged
    override fun completesOnCancel(): Boolean = true
}
