package unnamed

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun <T : Fragment> Fragment.addFragmentSafely(
    fragment: T,
    tag: String,
    allowStateLoss: Boolean = false,
    @IdRes containerViewId: Int,
    @AnimRes enterAnimation: Int = 0,
    @AnimRes exitAnimation: Int = 0,
    @AnimRes popEnterAnimation: Int = 0,
    @AnimRes popExitAnimation: Int = 0
): T {
    // When the fragment is detached or the tag already exists, the existing fragment is returned,
    // falling back to the given fragment when none can be found.
    return if (!isAdded || hasFragmentWithTag(tag)) {
        (if (host != null) findFragmentByTag(tag) as T? else null) ?: fragment
    } else {
        childFragmentManager
            .beginTransaction()
            .apply {
                setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
                add(containerViewId, fragment, tag)
                // After state is saved, commit() would throw, so the add is dropped unless
                // allowStateLoss is set, and the new fragment is still returned.
                if (!childFragmentManager.isStateSaved) {
                    commit()
                } else if (allowStateLoss) {
                    commitAllowingStateLoss()
                }
            }
        fragment
    }
}

fun Fragment.hasFragmentWithTag(tag: String) = childFragmentManager.findFragmentByTag(tag) != null

fun Fragment.findFragmentByTag(tag: String) = childFragmentManager.findFragmentByTag(tag)
