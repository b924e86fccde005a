/*
 * Hosts a live-stream player inside a home-screen item. initViews finds the root layout through
 * findCachedView, creates the controller once, and appends the controller's view to that layout.
 * bind only refreshes the controller, so it does nothing until initViews has run.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.model.Widget
import unnamed.LiveStreamController
import unnamed.LiveStreamManager
import unnamed.LiveStreamPlayer

class WidgetSendoLiveStream : PortalViewItemHome {
    constructor(context: Context) : super(context) {
    }

    private var llRoot: LinearLayout? = null

    private var liveStream: LiveStreamController? = null

    private var viewCache: HashMap<Int, View>? = null

    override fun initViews() {
        if (llRoot == null) {
            llRoot = findCachedView(R.id.llRoot) as LinearLayout?
        }

        if (liveStream == null) {
            liveStream = LiveStreamManager.getInstance().createView(context, EmptyLiveStreamCallback())
        }

        // When either llRoot or the controller is null, this line does nothing.
        llRoot?.addView(liveStream?.getView())
    }

    override fun bind(widget: Widget?) {
        liveStream?.refresh()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    /**
     * Memoizes findViewById by id. A null lookup result is stored, but get still returns null for
     * it, so the lookup is repeated on the next call.
     */
    fun findCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache?.get(i)
        if (v == null) {
            v = findViewById(i)
            viewCache?.put(i, v)
        }
        return v
    }

    class EmptyLiveStreamCallback : LiveStreamPlayer.Callback {
        override fun onReady() {

        }
        override fun onEnd() {

        }
    }
}
