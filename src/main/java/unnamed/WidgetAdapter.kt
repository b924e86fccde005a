package unnamed

import com.garlano.model.Widget
import com.garlano.model.WidgetEx
import com.garlano.module.home.view.HomeFragment

/**
 * The legacy home tab's (HomeFragment) widget list: the home widget adapter without a V2 fragment,
 * laid out in the tab's own PortalView.
 */
class WidgetAdapter(homeFragment: HomeFragment?, widgets: List<Widget>?) : HomeWidgetAdapter(null, widgets) {

    /** The home tab lists the root's widgets: its menu, event banner, Senmall and DGS widgets show and bind. */
    override val rootList: Boolean get() = true

    /** True while a recommendation page is loading; the list shows its loading row meanwhile. */
    var loading: Boolean = false
        set(value) {
            field = value
            setShowLoading(value)
        }

    init {
        portalView = homeFragment?.portalView
    }

    fun widgetList(): MutableList<Widget>? = widgets

    fun submitWidgets(list: List<Widget>?) {
        hasMore = true
        setWidgets(list)
    }

    fun updateWidgets(list: List<Widget>?) {
        setWidgets(list)
        notifyDataSetChanged()
    }

    /** The widgets' loads were all sent: the rows are bound again with what arrived so far. */
    fun onWidgetsDispatched() {
        notifyDataSetChanged()
    }

    fun appendRecommendProducts(widgetEx: WidgetEx, page: Int) {
        addRecommendWidgets(widgetEx, page)
    }

    fun prepareWidgetUpdate() {
        prepareUpdate()
    }

    fun resumeWidgets() {
        lastPosition = 0
    }

    fun refreshWidgets() {
        notifyDataSetChanged()
    }

    fun pause() {
        portalView?.stopScroll()
    }

    /** The order widget belongs to the logged-in user, so it leaves the list on logout. */
    fun onLogout() {
        widgets?.removeAll { it.type == "OrderWidget" }
        notifyDataSetChanged()
    }
}
