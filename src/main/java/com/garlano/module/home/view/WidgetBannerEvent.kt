package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet

/**
 * The home tab's event banner (widget type BannerEventWidget): the banner pager of WidgetBanner,
 * shown on the root category only.
 */
class WidgetBannerEvent : WidgetBanner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
