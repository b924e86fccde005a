/*
 * A loading spinner that, in every constructor, inflates sdds_spinner into itself and starts a
 * continuous rotation on its vOutline child. That child must be an SddsImageView. Child lookups go
 * through findCachedViewById, which stores each found view in viewCache.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import unnamed.AnimResourceIds
import com.garlano.sdds_component.R.layout as LayoutResourceIds
import com.garlano.sdds_component.R.id as ViewResourceIds

class SddsSpinner : FrameLayout {
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        startSpinning()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        startSpinning()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        startSpinning()
    }

    fun startSpinning() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
            LayoutResourceIds.sdds_spinner, this, true
        )
        val rotation = AnimationUtils.loadAnimation(context, AnimResourceIds.rotation_continuous)
        // fillAfter keeps the final rotation transform applied if the animation ends.
        rotation.fillAfter = true
        (findCachedViewById(ViewResourceIds.vOutline) as SddsImageView).startAnimation(rotation)
    }

    // Looks up a child view once and keeps it for later lookups
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        // Only found views are stored, so a miss is looked up again on the next call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
