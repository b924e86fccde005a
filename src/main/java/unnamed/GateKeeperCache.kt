/*
 * Caches gatekeeper entries per app id in nested concurrent maps keyed by entry name. get returns
 * a fresh list copy, or null for an unknown app; ConcurrentHashMap does not keep insertion order.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    private val gateKeepers: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeperEntry>> =
        ConcurrentHashMap()

    fun getGateKeepers(appId: String): List<GateKeeperEntry>? {
        return gateKeepers[appId]?.let {
            ArrayList<GateKeeperEntry>(it.size).apply {
                it.entries.forEach {
                    add(it.value)
                }
            }
        }
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeperEntry>) {
        val map = ConcurrentHashMap<String, GateKeeperEntry>()
        gateKeeperList.forEach {
            map[it.name] = it
        }

        // Swaps in a whole new map for the app, so old entries vanish, and with duplicate names
        // the later entry wins.
        gateKeepers[appId] = map
    }
}
