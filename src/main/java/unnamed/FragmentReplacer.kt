package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object FragmentReplacer {
    /**
     * Shows the given fragment in the given container view and puts the transaction on the back stack.
     *
     * @param context         The context in which this function is called.
     * @param containerViewId The ID of the container view that receives the fragment.
     * @param fragment        The fragment to show.
     */
    fun replaceFragment(context: Context, containerViewId: Int, fragment: Fragment) {
        // The context must be an AppCompatActivity; any other Context throws ClassCastException.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Uses add, not replace, so the previous fragment stays in the container under the new
        // one.
        fragmentTransaction.add(containerViewId, fragment)
        // With a null name the entry can only be popped by position; Back undoes the add.
        fragmentTransaction.addToBackStack(null)
        // commit runs asynchronously and throws if called after the activity has saved its state.
        fragmentTransaction.commit()
    }

    /**
     * Shows the given fragment in the given container view with custom animations
     * and puts the transaction on the back stack.
     *
     * @param context         The context in which this function is called.
     * @param containerViewId The ID of the container view that receives the fragment.
     * @param fragment        The fragment to show.
     * @param enterAnim       The animation resource for entering the new fragment.
     * @param exitAnim        The animation resource for exiting the current fragment.
     * @param popEnterAnim    The animation resource for entering the current fragment when the back stack is popped.
     * @param popExitAnim     The animation resource for exiting the new fragment when the back stack is popped.
     */
    fun replaceFragmentWithAnimation(
        context: Context,
        containerViewId: Int,
        fragment: Fragment,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Set before add so the animations apply to this operation.
        fragmentTransaction.setCustomAnimations(
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim
        )

        fragmentTransaction.add(containerViewId, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
