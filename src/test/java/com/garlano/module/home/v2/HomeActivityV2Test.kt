/*
 * Drives the launcher's home screen under Robolectric. Each test builds HomeActivityV2 from the
 * package's launch intent, lets the main looper run, and then switches tabs, taps toolbar views or
 * reads fragments and dialogs. Tests that need a signed-in user, a downloaded update or a given
 * start count write them into AppPreferences or UserSessionCache before launch, and resetStarts
 * clears those values after each test. Delayed work such as the review prompt is reached by
 * advancing the paused main looper's clock with idleFor.
 */
package com.garlano.module.home.v2

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.cart.presentation.view.NewCartActivity
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.common.SendoApp
import com.garlano.module.category.CategoryFragment
import com.garlano.module.home.view.HomeFragment
import com.garlano.authen.view.LoginDialog
import com.garlano.user.view.UserMainFragmentV3
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.UserInfo
import unnamed.AppPreferences
import unnamed.UserSessionCache
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityV2Test {

    /** Opens the screen the launcher opens: the app's launch intent, through SendoApp. */
    private fun launch(): HomeActivityV2 {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Fails early, before any screen is built, if the package's launcher entry no longer
        // points at HomeActivityV2.
        assertEquals(HomeActivityV2::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume. The idle() that follows
        // runs the tasks those steps posted, so the first tab's fragment is in place when a test
        // reads it.
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun launcherStartsThroughSendoAppAndShowsTheHomeTabs() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is SendoApp)
        val activity = launch()
        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)

        // Tab ids are read in bar order, so this checks the order of the five tabs as well as
        // which ones exist.
        assertEquals(
            listOf(R.id.tab_home, R.id.tab_category, R.id.tab_voucher, R.id.tab_chat, R.id.tab_user),
            (0 until bar.getTabCount()).map { bar.getTabAtPosition(it)!!.id }
        )
        assertEquals(R.id.tab_home, bar.getCurrentTabId())
        assertTrue(activity.getCurrentFragment() is HomeFragment)
    }

    @Test
    fun categoryTabOpensTheCategoryScreen() {
        val activity = launch()

        // selectTab switches tabs directly, without a click on the bar. idle() then lets the
        // fragment change run.
        activity.selectTab(R.id.tab_category)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.getCurrentFragment() is CategoryFragment)
        // isAdded confirms the fragment is attached, not only reported as current.
        assertTrue(activity.getCurrentFragment()!!.isAdded)
    }

    @Test
    fun toolbarSearchBarOpensTheSearchAndItsCartTheCart() {
        val activity = launch()
        val toolbar = activity.navigationToolbar!!
        // The suggestion view starts hidden, and the click on the search bar below is what shows
        // it.
        assertTrue(activity.searchSuggestView!!.visibility != View.VISIBLE)
        // the home tab's fragment has resumed: its bar still shows the search bar
        assertTrue(toolbar.findViewById<View>(R.id.rlBar).isShown)

        toolbar.findViewById<View>(R.id.rlBar).performClick()
        assertEquals(View.VISIBLE, activity.searchSuggestView!!.visibility)

        toolbar.findViewById<View>(R.id.actionbar_cart).performClick()
        // Either cart screen is accepted, because this test does not fix which one the cart button
        // starts.
        val cart = shadowOf(activity).nextStartedActivity.component?.className
        assertTrue(cart in setOf(NewCartActivity::class.java.name, CheckoutActivity::class.java.name))
    }

    @Test
    fun guestWalksTheTabsAndTheChatTabAsksForSignIn() {
        val activity = launch()
        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)

        // No session is set here, and resetStarts clears it after each test, so the tabs are
        // walked as a guest.
        bar.getTabWithId(R.id.tab_user)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.getCurrentFragment() is UserMainFragmentV3)
        // the account tab shows its settings button on the bar
        assertTrue(activity.ivSetting!!.isShown)
        bar.getTabWithId(R.id.tab_chat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For a guest, the chat tab starts LoginDialog as an activity instead of showing a chat
        // fragment.
        assertEquals(LoginDialog::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        bar.getTabWithId(R.id.tab_home)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.getCurrentFragment() is HomeFragment)
    }

    @After
    fun resetStarts() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
        AppPreferences.prefs().putBoolean("UPDATE_DOWNLOADED", false)
        UserSessionCache.clear()
    }

    /**
     * Collects the text of every TextView below view, depth first and whatever its visibility, so
     * hidden labels are included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** To a signed-in user, an update downloaded on an earlier run ("later" was tapped) is offered again by the home screen's update bar. */
    @Test
    fun aDownloadedUpdateIsOfferedByTheUpdateBarOnStart() {
        // The session is filled before launch from a UserInfo parsed out of a token and a user id,
        // so the home screen starts signed in.
        UserSessionCache.replaceUserInfo(LoganSquare.parse("""{"access_token":"test-access-token","user_id":"1001"}""", UserInfo::class.java))
        AppPreferences.prefs().putBoolean("UPDATE_DOWNLOADED", true)
        val activity = launch()

        val shown = texts(activity.window.decorView)
        // The failure message is the whole list of collected texts, so a failure shows what the
        // screen held. Both button labels of the update bar must be among them.
        assertTrue(shown.toString(), shown.containsAll(listOf("Để sau", "Cập nhật ngay")))
    }

    @Test
    fun thirdStartShowsTheReviewPrompt() {
        // The start count is stored before launch. The review prompt is then expected after three
        // seconds of looper time.
        AppPreferences.prefs().putInt("TIMES_START_APP", 3)
        val home = launch().getCurrentFragment() as HomeFragment

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(home.reviewDialog!!.isAdded)
        assertTrue(home.reviewDialog!!.dialog!!.isShowing)
    }

    @Test
    fun theReviewPromptWaitsWhileAnotherTabIsOpenAndShowsBackOnHome() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 3)
        val activity = launch()
        val home = activity.getCurrentFragment() as HomeFragment
        activity.selectTab(R.id.tab_category)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three seconds on another tab, the home fragment has not even created its dialog,
        // so the prompt is held back and not merely hidden.
        assertEquals(null, home.reviewDialog)

        activity.selectTab(R.id.tab_home)
        // Back on the home tab, a further three seconds of looper time brings the same fragment's
        // dialog on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(home.reviewDialog!!.dialog!!.isShowing)
    }
}
