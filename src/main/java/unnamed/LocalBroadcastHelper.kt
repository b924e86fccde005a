package unnamed

// The in-app broadcasts of the message SDK under the name its audio player uses.
typealias LocalBroadcastHelper = androidx.localbroadcastmanager.content.LocalBroadcastManager
