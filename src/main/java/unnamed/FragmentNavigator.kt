package unnamed

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows a screen's fragment in a container of the activity, each on the back stack, so Back (or
 * popBackStack) returns to the one shown before.
 */
object FragmentNavigator {

    fun showFragment(activity: FragmentActivity, @IdRes containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    fun showFragmentWithAnimation(
        activity: FragmentActivity, @IdRes containerId: Int, fragment: Fragment,
        @AnimRes enter: Int, @AnimRes exit: Int, @AnimRes popEnter: Int, @AnimRes popExit: Int
    ) {
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
