/*
 * Pages notification lists, one tab per message. setMessages rebuilds two parallel lists, template
 * ids and titles, and getCount follows the template id list. Each page fragment gets its template
 * id plus the readAll and deleteAll flags. markAllRead, markAllDeleted and resetFlags change only
 * the flags, which then reach fragments created after the change.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garlano.model.notify.NotifyMessage
import com.garlano.module.notify.view.NotifyFragment
import com.garlano.module.notify.view.NotifyListFragment

class NotifyPagerAdapter2(fm : FragmentManager, private val context : Context?, private val notifyFragment: NotifyFragment ) : FragmentStatePagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var templateIds : MutableList<String> = mutableListOf()
    private var tabTitles: MutableList<String?> = mutableListOf()
    private var readAll = false
    private var deleteAll = false

    /**
     * A failure while restoring is printed and ignored, so the adapter keeps running without the
     * saved page state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markAllRead() {
        readAll = true
    }

    fun markAllDeleted() {
        deleteAll = true
    }

    fun resetFlags() {
        deleteAll = false
        readAll = false
    }

    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putBoolean("readAll", readAll)
        args.putBoolean("deleteAll", deleteAll)
        args.putString("templateId", templateIds[position])
        return NotifyListFragment.newInstance(args, notifyFragment)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles.get(position) ?: ""
    }

    fun setMessages(messages: List<NotifyMessage>?) {
        // A null or empty list leaves the current tabs as they are.
        if ((messages != null) && messages.isNotEmpty()) {
            templateIds.clear()
            tabTitles.clear()

            for (num in messages) {

                // Only the first template id is kept, and an empty list gives an empty id; a null
                // list throws here.
                val ids = num.templateIds?.size!!
                if (ids > 0)
                    templateIds.add(num.templateIds!![0])
                else
                    templateIds.add("")

                tabTitles.add(num.title)
            }
        }
    }

    override fun getCount(): Int {
        return templateIds.size
    }
}
