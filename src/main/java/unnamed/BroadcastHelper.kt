package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The name the cart and home screens give the in-app broadcasts ([LocalBroadcastManager]).
 */
typealias BroadcastHelper = LocalBroadcastManager
