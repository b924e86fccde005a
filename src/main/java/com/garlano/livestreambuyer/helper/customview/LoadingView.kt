/*
 * A FrameLayout that fills itself with R.layout.loading_view and keeps a reference to its progress
 * bar. Every constructor runs initView, which skips inflation in the layout editor's edit mode, so
 * progressBar stays null there.
 */
package com.garlano.livestreambuyer.helper.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.garlano.livestreambuyer.R

class LoadingView : FrameLayout {
    private var progressBar: ProgressBar? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        if (!isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            // Because attachToRoot is true, the inflated views become direct children of this
            // view, so findViewById can reach loadingBar right after.
            inflater?.inflate(R.layout.loading_view, this, true)
            progressBar = findViewById(R.id.loadingBar)
        }
    }
}
