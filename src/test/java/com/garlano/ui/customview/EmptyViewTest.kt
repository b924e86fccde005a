/*
 * Checks which panels EmptyView shows in each state: no network, loading, a message with retry,
 * and fully hidden. It also checks NotificationEmptyView's sign-in button. shown() reads a child's
 * visibility by id, and each test starts from a fresh view.
 */
package com.garlano.ui.customview

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyViewTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own EmptyView with no
     * state left by another.
     */
    private val emptyView = EmptyView(ApplicationProvider.getApplicationContext())

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun shown(id: Int) = emptyView.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun lostConnectionShowsTheNoNetworkPanelUntilLoadingStartsAgain() {
        emptyView.showNoWifi()

        assertTrue(shown(R.id.ll_nowifi))
        assertEquals("Không có kết nối Internet",
            emptyView.findViewById<TextView>(R.id.tv_nowifi).text.toString())

        emptyView.showLoading()
        // showLoading hides both the no-network panel and the empty panel, leaving only the
        // progress bar.
        assertEquals(false, shown(R.id.ll_nowifi))
        assertEquals(false, shown(R.id.ll_empty))
        assertTrue(shown(R.id.progress_bar))
    }

    @Test
    fun aFailedLoadOffersRetryAndTheTapReachesTheScreen() {
        var retried = 0
        emptyView.showRetryMessage("Không tải được dữ liệu")
        // The listener is set after the message is shown and still receives the tap, so the order
        // of these two calls does not matter.
        emptyView.setOnClickRetry { retried++ }

        val retry = emptyView.findViewById<TextView>(R.id.btn_retry)
        assertEquals("Thử lại", retry.text.toString())
        assertEquals("Không tải được dữ liệu", emptyView.messageText?.text.toString())
        retry.performClick()
        assertEquals(1, retried)

        emptyView.hideAll()
        // hideAll hides the EmptyView itself (GONE), not just its inner panels.
        assertEquals(View.GONE, emptyView.visibility)
    }

    @Test
    fun aBlankMessageKeepsTheEarlierText() {
        emptyView.showMessage("Chưa có sản phẩm")
        // A message made only of whitespace is ignored: the earlier text stays and no retry button
        // appears.
        emptyView.showMessage(" ")

        assertEquals("Chưa có sản phẩm", emptyView.messageText?.text.toString())
        assertEquals(false, shown(R.id.btn_retry))
    }

    @Test
    fun aMessageAfterALostConnectionHidesTheNoNetworkPanel() {
        emptyView.showNoWifi()
        emptyView.showMessage("Chưa có sản phẩm")

        assertEquals(false, shown(R.id.ll_nowifi))
        assertTrue(shown(R.id.ll_empty))
    }

    @Test
    fun aGuestsNotificationListShowsTheSignInButtonAndItsTap() {
        val view = NotificationEmptyView(ApplicationProvider.getApplicationContext())
        var taps = 0
        view.showError("Vui lòng đăng nhập", 0)
        // The label given with the listener replaces the button's default "Thử lại" text.
        view.setOnClickRetry({ taps++ }, "Đăng nhập")

        val signIn = view.findViewById<TextView>(R.id.btn_retry)
        assertEquals(View.VISIBLE, signIn.visibility)
        assertEquals("Đăng nhập", signIn.text.toString())
        signIn.performClick()
        assertEquals(1, taps)
    }
}
