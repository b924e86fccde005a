// Stand-in for the Flutter video_player plug-in's event sink (a pub.dev package; no registry serves it): passes each player event to the sink listening now, if any.
package io.flutter.plugins.videoplayer

import io.flutter.plugin.common.EventChannel

class CustomEventSink : EventChannel.EventSink {
    private var delegate: EventChannel.EventSink? = null

    fun setDelegate(delegate: EventChannel.EventSink?) {
        this.delegate = delegate
    }

    override fun success(event: Any?) {
        delegate?.success(event)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        delegate?.error(errorCode, errorMessage, errorDetails)
    }

    override fun endOfStream() {
        delegate?.endOfStream()
    }
}
