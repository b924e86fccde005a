/*
 * Looks up a fragment by tag in the activity's support fragment manager.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.findFragmentByTag(tag: String): Fragment? {
    return this.supportFragmentManager.findFragmentByTag(tag)
}
