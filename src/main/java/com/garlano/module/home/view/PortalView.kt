/*
 * A RecyclerView for portal widgets that maps each view type to a layout resource by position in a
 * fixed list. Touch handling is wrapped so that an exception during a touch reports the event as
 * unhandled instead of propagating.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

class PortalView : RecyclerView {
    private var viewCache:  MutableMap<Int, View> = mutableMapOf()

    /**
     * Has 26 entries, indexed by view type from 0 to 25; several layouts repeat, for example
     * product_card_gridview at 6, 13 and 17, so different types can share one layout.
     */
    private val layoutIds: List<Int>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The init block runs for every constructor, so the list exists whichever constructor
     * inflation uses.
     */
    init {
        layoutIds = listOf(
                R.layout.widget_blank,
                R.layout.widget_banner,
                R.layout.widget_menu,
                R.layout.widget_order,
                R.layout.widget_event,
                R.layout.widget_flash_deal,
                R.layout.product_card_gridview,
                R.layout.widget_recommend_product_footer,
                R.layout.widget_title,
                R.layout.widget_event_banner,
                R.layout.widget_sendo_click,
                R.layout.widget_event_banner,
                R.layout.widget_flash_deal,
                // Recommend Item
                R.layout.product_card_gridview,
                //New Home Tab Item
                R.layout.item_flash_sale_new_home,
                R.layout.item_brand_new_home,
                R.layout.item_flash_deal_new_home,
                R.layout.product_card_gridview,
                R.layout.item_banner_new_home,
                R.layout.item_livestream_new_home,
                R.layout.item_recommend_cate_new_home,
                R.layout.item_search_trend_new_home,
                //Cate3 Root Item
                R.layout.widget_cate_3,
                //Omni
                R.layout.widget_online_grocery,
                // Senmall
                R.layout.widget_senmall,
                // Digital Game Service
                R.layout.widget_dgs
        )
    }

    /**
     * The view type is used directly as an index: 6 gives product_card_gridview, and a value
     * outside 0..25 throws IndexOutOfBoundsException.
     */
    fun getLayoutId(viewType: Int): Int {
        return layoutIds[viewType]
    }

    companion object {}

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(e)
        } catch (ex: Exception) {
            false
        }
    }
}
