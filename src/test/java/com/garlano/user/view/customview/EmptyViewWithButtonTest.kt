/*
 * Robolectric tests of EmptyViewWithButton's states: loading, an empty-list message, a message
 * with a retry button, no connection and hidden. Each test drives the view through its show
 * methods and checks which child views are visible.
 */
package com.garlano.user.view.customview

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class EmptyViewWithButtonTest {

    /**
     * JUnit makes a new test class instance for each test, so every test gets a fresh view.
     */
    private val view = EmptyViewWithButton(ApplicationProvider.getApplicationContext())

    private fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun loadingShowsOnlyTheProgress() {
        view.showLoading()

        assertTrue(shown(ViewIds.progress_bar))
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.ll_empty).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.ll_nowifi).visibility)
    }

    @Test
    fun anEmptyListShowsItsMessageAndStopsTheProgress() {
        view.showLoading()
        // Shown after showLoading, the message must also hide the progress bar. With no retry
        // listener set, btn_retry stays gone.
        view.showMessage("Bạn chưa có đơn hàng nào", 0)

        assertTrue(shown(ViewIds.ll_empty))
        assertEquals("Bạn chưa có đơn hàng nào", view.findViewById<TextView>(ViewIds.txt_message).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.progress_bar).visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.btn_retry).visibility)
    }

    @Test
    fun retryButtonAppearsWithAListenerAndCallsIt() {
        var clicks = 0
        view.showMessage("Lỗi", 0)
        // The listener is set after the message and the button is still expected to show, so
        // setting a listener is what reveals it.
        view.setOnClickRetry(View.OnClickListener { clicks++ })

        val retry = view.findViewById<View>(ViewIds.btn_retry)
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals("Thử lại", (retry as TextView).text.toString())
        retry.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun noConnectionShowsItsTextAndHidingStopsTheProgress() {
        view.showNoWifi()

        assertTrue(shown(ViewIds.ll_nowifi))
        assertTrue(view.findViewById<TextView>(ViewIds.tv_nowifi).text.isNotEmpty())

        view.showLoading()
        // hide is called while loading to check that it hides the progress bar as well as the
        // whole view.
        view.hide()
        assertEquals(View.GONE, view.visibility)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.progress_bar).visibility)
    }
}
