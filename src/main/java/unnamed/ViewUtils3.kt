package unnamed

import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.Objects

/**
 * Utility class for working with Views.
 */
object ViewUtils3 {

    /**
     * Check that the parent view of a Recycler View is either a FrameLayout or CoordinatorLayout.
     *
     * @param view the View to be checked
     * @throws IllegalArgumentException if the parent of the view is not a FrameLayout or
     *                                  CoordinatorLayout
     */
    @JvmStatic
    fun checkRecyclerParent(view: View?) {
        // A null view gives a null parent, which matches neither type, so a null view also throws.
        val parent: ViewParent? = view?.parent
        // The is checks also accept subclasses of FrameLayout and CoordinatorLayout, not just
        // those exact classes.
        if (parent !is FrameLayout && parent !is CoordinatorLayout) {
            throw IllegalArgumentException(
                "RecyclerView parent must be either a FrameLayout or CoordinatorLayout"
            )
        }
    }

    /**
     * Checks whether the given item is non-null and returns it. If the item is null then a
     * [NullPointerException] with the provided [message] is thrown.
     *
     * @param item the item to be checked for null
     * @param message the detail message used in case the item is null
     * @throws NullPointerException if the provided item is null
     * @return the provided [item]
     */
    @JvmStatic
    fun <T> requireNotNull(item: T?, message: String) =
        Objects.requireNonNull(item, message) as T
}
