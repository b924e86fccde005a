/*
 * Fetches widget data through WidgetAPIService and turns it into Group objects sorted by their
 * order field. For frequently used goods, the response goods are sorted and placed into a copy of
 * the default home group, and that single group is emitted. For digital goods, groups that lack
 * goods receive them by matching group id, then goods and groups are sorted, saved to
 * DigitalGoodsDatabase and emitted. If that request fails, the groups stored in the database are
 * fed back through the same onNext path. Both db and apiServices must be assigned before either
 * fetch runs.
 */
package vn.garlano.pc3.repository

import com.garlano.core.network.BaseService
import java.io.IOException
import unnamed.ApiObserver
import io.reactivex.disposables.CompositeDisposable
import unnamed.HomeGroup
import unnamed.Logger4
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.copy
import vn.garlano.pc3.model.dao.DigitalGoodsDatabase
import vn.garlano.pc3.model.goods.DigitalGoods
import vn.garlano.pc3.model.goods.GetDigitalGoodsResponse
import vn.garlano.pc3.model.goods.GetFrequentlyUsedGoodsResponse
import vn.garlano.pc3.model.goods.Good
import vn.garlano.pc3.model.goods.Group
import vn.garlano.pc3.repository.service.WidgetAPIService

class PC3WidgetRepository : BaseService() {

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so both must be set before a fetch is called.
     */
    lateinit var db: DigitalGoodsDatabase
    lateinit var apiServices: WidgetAPIService

    /**
     * Emits one Group built from the response; a null response or null data goes to
     * observer.onError as an IOException instead.
     */
    fun fetchFrequentlyUsedGroup(
        token: String?,
        observer: ApiObserver<Group>
    ) {
        val subscriber = object : ApiObserver<GetFrequentlyUsedGoodsResponse?>() {
            override fun onNext(response: GetFrequentlyUsedGoodsResponse?) {
                val rawData = response?.data
                if (rawData != null) {
                    // The shared default group is copied first, so setting goods does not change
                    // the instance held by HomeGroup.
                    val group = HomeGroup.getDefaultGroup().copy()
                    group.goods = sortGoods(rawData)
                    observer.onNext(group)
                } else {
                    observer.onError(IOException())
                }
            }
        }

        setThrottleDuration(3L)

        // The token is passed in its bearer form, or as null when it is null or empty (see
        // toBearerToken).
        executeWithServiceDefaults(
            apiServices,
            WidgetAPIService::getFrequentlyUsedGoods,
            subscriber,
            params = arrayOf(toBearerToken(token))
        )
    }

    fun fetchDigitalGoods(
        observer: ApiObserver<List<Group>>
    ) {
        // Handles the raw response itself and forwards only finished group lists to observer;
        // disposables holds the database subscriptions it starts.
        val observerFrom = object : ApiObserver<GetDigitalGoodsResponse?>() {

            private val disposables = CompositeDisposable()

            // Cached groups re-enter this object's own onNext, so they are completed, sorted,
            // saved again and emitted like network data. A null or empty cache emits nothing, so
            // observer then gets no call at all.
            private fun emitNonEmpty(list: List<Group>?) {
                if (!list.isNullOrEmpty()) {
                    onNext(GetDigitalGoodsResponse(data = DigitalGoods(list)))
                }
            }

            // The DAO query runs on the io scheduler and delivers on the Android main thread;
            // query errors are only logged.
            private fun loadGroupsFromDb() {
                val disposable = db
                    .getDigitalGoodsDao()
                    .getGroups()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::emitNonEmpty, ::logError)
                disposables.add(disposable)
            }

            override fun onNext(response: GetDigitalGoodsResponse?) {
                val groups = response?.data?.groups
                val goods = response?.data?.goods
                // When groups is null, nothing is saved or emitted.
                if (groups != null) {
                    groups.forEach {
                        // Groups that come without goods get the goods carrying their id
                        if (it.goods == null) {
                            // Example: a group with id 7 and null goods gets every top-level good
                            // whose groupID is 7. If the response carries no goods list, it stays
                            // null.
                            it.goods = goods?.filter { goods ->
                                goods.groupID == it.id
                            }?.toMutableList()
                            it.goods?.sortedWith(DigitalGoodComparator())
                        }
                    }

                    val workingData = buildGroups(groups)
                    // The save is subscribed on the io scheduler, and observer gets workingData
                    // right after without waiting for the insert to finish.
                    val disposable = db
                        .getDigitalGoodsDao()
                        .saveGroups(workingData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::logInsertDone, ::logInsertError)
                    disposables.add(disposable)

                    observer.onNext(workingData)
                }
            }

            // A failed request never reaches observer; it falls back to the groups stored in the
            // database.
            override fun onError(e: Throwable) {
                loadGroupsFromDb()
            }

            private fun logError(throwable: Throwable) {
                Logger4.logError("jdoe", throwable.toString())
            }

            private fun logInsertDone() {
                Logger4.logError("jdoe", "Insert completed")
            }

            private fun logInsertError(throwable: Throwable) {
                Logger4.logError("jdoe", throwable.toString())
            }
        }

        setThrottleDuration(3L)

        executeWithServiceDefaults(
            apiServices,
            WidgetAPIService::getDigitalGoods,
            observerFrom
        )
    }

    /**
     * Example: "abc" gives "Bearer abc", while null and "" both give null.
     */
    fun toBearerToken(token: String?): String? {
        return if (!token.isNullOrEmpty()) {
            "Bearer $token"
        } else {
            null
        }
    }

    /**
     * Null input yields an empty list. The items are copied into a new list and sorted ascending
     * by order, so 3, 1, 2 becomes 1, 2, 3.
     */
    private fun sortGoods(goods: List<Good>?): MutableList<Good> {
        val goodsCopy = mutableListOf<Good>()
        goods?.let { list ->
            goodsCopy.addAll(list)
        }
        return goodsCopy
            .sortedWith(GoodComparator())
            .toMutableList()
    }

    /**
     * Each group's goods are replaced with a sorted list on the original group object before a
     * copy is added. The copies are then ordered ascending by order, and null input gives an empty
     * list.
     */
    private fun buildGroups(groups: List<Group>?): List<Group> {
        val list = mutableListOf<Group>()
        groups?.let { gs ->
            gs.forEach { group ->
                group.goods = sortGoods(group.goods)
                list.add(group.copy())
            }
        }
        val data = list.sortedWith(GroupComparator())
            .filter { it.goods != null }
            .toList()

        return data
    }

    /**
     * All three comparators use compareValues on order, which places null before any non-null
     * value.
     */
    class GoodComparator : Comparator<Good> {
        override fun compare(lhs: Good, rhs: Good) = compareValues(lhs.order, rhs.order)
    }

    class GroupComparator : Comparator<Group> {
        override fun compare(lhs: Group, rhs: Group) = compareValues(lhs.order, rhs.order)
    }

    class DigitalGoodComparator : Comparator<Good> {
        override fun compare(lhs: Good, rhs: Good) = compareValues(lhs.order, rhs.order)
    }
}
