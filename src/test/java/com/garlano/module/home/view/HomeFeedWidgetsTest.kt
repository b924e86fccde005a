package com.garlano.module.home.view

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Widget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home feed widgets bound from a feed reply: what they show and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedWidgetsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun widget(json: String): Widget = LoganSquare.parse(json, Widget::class.java)

    @Test
    fun swipeWidgetShowsTheFeedTitle() {
        val swipe = WidgetSwipe(activity)
        swipe.addView(TextView(activity).apply { id = R.id.txtSwipe })

        swipe.bind(widget("""{"type":"SwipeWidget","data":{"title":"Vuốt để xem thêm"}}"""))

        assertEquals("Vuốt để xem thêm", swipe.findViewById<TextView>(R.id.txtSwipe).text.toString())
    }

    @Test
    fun bannerTapOpensTheFirstItemsLinkAndAnEmptyBannerOpensNothing() {
        val json = """{"type":"SlideWidget","data":{"title":"Banner","list":[
            {"url":"https://www.shop.example/su-kien/mua-he/"},{"url":"https://www.shop.example/khac/"}]}}"""
        BannerClickListener(widget(json)).onClick(TextView(activity))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        assertEquals(true, opened.toUri(0).contains("mua-he"))

        BannerClickListener(widget("""{"type":"SlideWidget","data":{"list":[]}}""")).onClick(TextView(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
