/*
 * Error view on RelativeLayout for the chatbot screen, inflating its layout once from either
 * constructor. showError makes the view visible, fills the empty-state component with title,
 * description and state, attaches the go-home and retry listeners and shows the button row. hide
 * sets the view to GONE and leaves the listeners attached for the next showError.
 */
package com.garlano.chat.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import unnamed.LayoutIds3
import unnamed.ViewIds13

class ErrorStateSendoFarmChatbot : RelativeLayout {

    private var emptyStates: SddsEmptyStates? = null
    private var contentView: View? = null
    private var retryButton: View? = null
    private var goHomeButton: View? = null
    private var buttonsView: View? = null

    constructor(context: Context) : super(context) {
        ensureInflated()
    }

    constructor(
            context: Context,
            attrs: AttributeSet
    ) : super(context, attrs) {
        ensureInflated()
    }

    /**
     * Guarded by contentView, so repeated calls neither inflate a second copy nor look the views
     * up again.
     */
    fun ensureInflated() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(LayoutIds3.error_state_senfarm_chatbot, this, true)

            emptyStates = contentView?.findViewById(ViewIds13.emptyView)
            retryButton = contentView?.findViewById(ViewIds13.retryBt)
            goHomeButton = contentView?.findViewById(ViewIds13.goHomeBt)
            buttonsView = contentView?.findViewById(ViewIds13.lvButtons)
        }
    }

    fun showError(title: String?, description: String?, emptyState: Int,
        onGoHomeClick: View.OnClickListener,
        onRetrylick: View.OnClickListener
    ) {
        this.visibility = View.VISIBLE
        emptyStates?.showEmptyState(title, description, emptyState)
        goHomeButton?.setOnClickListener(onGoHomeClick)
        retryButton?.setOnClickListener(onRetrylick)
        context.also {
            buttonsView?.visibility = View.VISIBLE
        }
    }

    fun hide() {
        this.visibility = View.GONE
    }
}
