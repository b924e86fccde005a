package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.Widget

/**
 * Base of the home tab's widgets. A widget is the root of its own layout: once the layout is
 * inflated its views are looked up (the set-up hooks below, each widget overriding the ones it
 * needs; the home list's adapter calls addContent itself once it has inflated the widget), and every
 * bind hands it one Widget. The home list shares one view pool among the
 * widgets' nested lists.
 */
abstract class PortalViewItemHome : LinearLayout {

    var viewPool: RecyclerView.RecycledViewPool? = null
    var showViewMore: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @JvmName("setViewPoolValue")
    fun setViewPool(pool: RecyclerView.RecycledViewPool?) {
        viewPool = pool
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        onCreateView()
        initViews()
        setupViews()
        setupList()
    }

    open fun onCreateView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupList() {}

    open fun addContent() {}

    open fun bind(widget: Widget?) {
        bindWidget(widget)
    }

    open fun bindWidget(widget: Widget?) {}
}
