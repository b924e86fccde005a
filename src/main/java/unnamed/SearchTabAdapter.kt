/*
 * A parameter set whose tab is set to "SEARCH" as soon as it is built.
 */
package unnamed

class SearchTabAdapter : BaseParams() {
    init {
        setTab("SEARCH")
    }
}
