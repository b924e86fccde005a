/*
 * Supplies a tab pager with one NotifyListFragment per notification entry. setMessages fills
 * parallel templateIds and titles lists, keeping only each message's first template id, or an
 * empty string when it has none. Each fragment is created with the current readAll and deleteAll
 * flags and its template id in a Bundle. As a result, markReadAll and markDeleteAll affect only
 * fragments created afterwards, and resetFlags clears both flags. The page count follows the size
 * of templateIds.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.garlano.user.model.NotifyMessage
import com.garlano.user.notify.view.NotifyFragment
import com.garlano.user.notify.view.NotifyListFragment

import java.util.ArrayList

// Behavior 1: only the current page's fragment is resumed
class NotifyPagerAdapter(fm: FragmentManager, private val context: Context?, private var notifyFragment: NotifyFragment) :
    androidx.fragment.app.i(fm, 1) {

    var templateIds: MutableList<String>? = ArrayList()
    var titles: MutableList<String?>? = ArrayList()
    var readAll: Boolean? = false
    var deleteAll: Boolean? = false

    // Fragment shown for the page at this position
    override fun v(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putBoolean("readAll", readAll ?: false)
        bundle.putBoolean("deleteAll", deleteAll ?: false)
        bundle.putString("templateId", templateIds?.get(position))
        return NotifyListFragment.newInstance(bundle, notifyFragment)
    }

    fun resetFlags() {
        deleteAll = false
        readAll = false
    }

    fun setMessages(list: MutableList<NotifyMessage>?) {
        // A null or empty list leaves the previous pages in place.
        if (list?.isNotEmpty() == true) {
            templateIds?.clear()
            titles?.clear()
            for (notification in list) {
                // Each message must have non-null templateIds, or the !! throws.
                if (notification.templateIds!!.size > 0) {
                    templateIds?.add(notification.templateIds!![0])
                } else {
                    templateIds?.add("")
                }
                titles?.add(notification.title)
            }
        }
    }

    // Page count
    override fun e(): Int {
        return templateIds?.size ?: 0
    }

    // Page title
    override fun g(position: Int): CharSequence? {
        // A null title becomes an empty string.
        return titles?.get(position) ?: ""
    }

    fun markDeleteAll() {
        deleteAll = true
    }

    fun markReadAll() {
        readAll = true
    }
}
