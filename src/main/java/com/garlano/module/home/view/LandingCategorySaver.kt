/*
 * A Runnable that copies the widget list and stores the home model items of the first non-null
 * LandingWidget, serialized by LoganSquare as JSON, under cate_recommend_category. The break skips
 * any later LandingWidget. A list with no such widget writes nothing.
 */
package com.garlano.module.home.view

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import unnamed.AppPreferences

class LandingCategorySaver(private val list: List<Widget?>?) : Runnable {
    override fun run() {
        val localWidgets = ArrayList<Widget?>(list!!)
        for (widget in localWidgets) {
            if (widget == null) continue
            when (widget.type) {
                "LandingWidget" -> {
                    AppPreferences.getInstance().putString("cate_recommend_category",
                            LoganSquare.serialize(widget.data?.homeModelItems, HomeModelItem::class.java))
                    break
                }
            }
        }
    }
}
