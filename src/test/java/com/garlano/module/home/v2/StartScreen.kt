package com.garlano.module.home.v2

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program as the launcher does (the app's launch intent, through SendoApp) and prints what
 * the home screen shows, then opens each bottom tab in turn and prints what it opens (or why it fails). Run it with `mvn -q test -Dtest=StartScreen`;
 * the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("application: ${context.javaClass.name}")
        println("launcher:    ${intent.component!!.className}")
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("home screen texts:")
        printTexts(activity.window.decorView, "  ")
        val bar = activity.findViewById<BottomBar>(R.id.bottomBar)
        for (position in 0 until bar.getTabCount()) {
            val tab = bar.getTabAtPosition(position)!!
            try {
                activity.selectTab(tab.id)
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: RuntimeException) {
                println("tab ${position + 1} '${tab.title}': fails: $e")
                continue
            }
            // A tab that needs an account opens the login screen for a guest instead of its page.
            val started = shadowOf(activity).nextStartedActivity?.component?.className
            if (started != null) println("tab ${position + 1} '${tab.title}': opens $started")
            else println("tab ${position + 1} '${tab.title}': ${activity.getCurrentFragment()?.javaClass?.simpleName}")
        }
    }

    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) println("$indent${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
