/*
 * Callbacks for a load's outcome: loaded and failed carry a UserAction, updated and refreshed a
 * StampedToken.
 */
package unnamed

interface ResultListener
{
    fun onLoaded(
        userAction: UserAction
    )

    fun onUpdated(
        stampedToken: StampedToken?
    )

    fun onRefreshed(
        stampedToken: StampedToken
    )

    fun onFailed(
        userAction: UserAction
    )

}
