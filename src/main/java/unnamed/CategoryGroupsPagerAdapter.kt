/*
 * Supplies a title and a fragment for each position in a list of category groups.
 * Bill-subscription groups get a BillSubscriptionFragment, and every other group gets a
 * CategoriesFragment. When isTrackingEnabled is true, each title request also logs an analytics
 * event with the group key, the position, the source and the current value of the bound LiveData.
 * Binding that LiveData is optional, but it must happen through bindLiveData before getItem runs
 * for it to reach the created CategoriesFragment.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import vn.garlano.pc3.bill.fragments.BillSubscriptionFragment
import vn.garlano.pc3.bill.models.BillSubscriptionResponse
import vn.garlano.pc3.model.goods.Group
import vn.garlano.pc3.ui.widgets.CategoriesFragment

class CategoryGroupsPagerAdapter(
    fm: FragmentManager,
    private var listGroups: List<CategoryGroup>,
    private val mContext: Context
) : androidx.fragment.app.i(fm) {
    private var liveData: LiveData<String>? = null

    var isTrackingEnabled: Boolean = false

    @SuppressLint("MissingPermission")
    override fun getPageTitle(position: Int): CharSequence? {

        val group = listGroups.castToList()[position]
        // An unbound LiveData and a null value both log an empty string.
        val adposition = liveData?.value ?: ""
        if (isTrackingEnabled) {
            AnalyticsLogger.logActionWithCount(
                FirebaseAnalytics.getInstance(mContext), group.getGroupKey(),
                position, AnalyticsConfig.instance.getSource(), adposition
            )
        }
        val title = group.getTitle()
        var titleString: CharSequence? = null
        // A null title stays null; any other title goes through blankToEmpty.
        if (title != null) {
            titleString = title.blankToEmpty()
        }
        return titleString

    }

    override fun getItem(position: Int): Fragment {

        val group = listGroups.castToList()[position]
        logVerbose("CategoryGroupsVPAdapter", group.getGroupKey())
        // Only this key selects the bill path; the group must then be a BillSubscriptionResponse
        // with non-null data, or the cast or !! throws.
        if (group.getGroupKey() == "groups_bill_subscription") {
            return BillSubscriptionFragment.newInstance((group as BillSubscriptionResponse).data!!)
        }
        // Every other group must be a Group, or the cast throws.
        val fragment = CategoriesFragment.create(group as Group)
        liveData?.let { fragment.setLiveData(it) }
        return fragment
    }

    override fun getCount(): Int {

        return listGroups.castToList().size
    }

    fun getGroup(position: Int): CategoryGroup? {

        return listGroups.castToList()[position]
    }

    fun getGroups(): List<CategoryGroup> {

        return listGroups
    }

    fun bindLiveData(ld: LiveData<String>) {
        liveData = ld
    }

}
