/*
 * Makes the whole widget view clickable: each click sends a tracking event with the card action
 * and then opens the widget's link, or a fixed top-up page when that link is null or empty.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garlano.model.Widget
import unnamed.AppEnvironment.TrackingEvent as Event
import unnamed.AppEnvironment.Screen
import unnamed.Navigator
import unnamed.StringUtils
import unnamed.EventTracker as Tracker

/**
 * Portal widget that tracks the click and opens the widget's link, or the top-up page when it has none.
 */
class WidgetCard : PortalViewItem {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The listener keeps the widget passed here, so a later bind replaces it, and the link is
     * checked only when the view is clicked.
     */
    override fun bindWidget(widget: Widget?) {
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val event = Event()
                event.category = Screen.HOME_CATEGORY
                event.action = Screen.CARD_ACTION
                Tracker.getInstance(context).track(event)
                if (!StringUtils.isNullOrEmpty(widget?.data?.link)) {
                    Navigator.openLink(context, widget?.data?.link)
                } else {
                    Navigator.openLink(context, "https://www.shop.example/tien-ich/nap-tien/")
                }
            }
        })
    }

}
