/*
 * Turns grouped search suggestions into a flat, mixed-type RecyclerView list for a
 * SearchSuggestView. setSuggestions flattens each group's values into items, tags each value with
 * its group type, and adds divider and shop-header pseudo-rows. getItemViewType maps those type
 * strings to view types, onCreateViewHolder picks a layout and holder for each, and
 * onBindViewHolder hands the row to that holder's bind method. Set keyword before setSuggestions,
 * because category values copy it and keyword rows are highlighted against it. Keyword and
 * category taps go to the listener by position, while shop taps are handled here: history,
 * navigation and analytics.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ShopBadgeUrl
import com.garlano.core.models.ShopIdentity
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.ui.customview.search.model.SearchSuggest
import com.garlano.ui.customview.search.model.SearchSuggestValue
import java.io.IOException
import unnamed.TrackingEvents as Tracking

class SearchSuggestAdapter3(private val context: Context, val searchView: SearchSuggestView) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    /**
     * Copy of the last list given to setSuggestions; later changes to the caller's list do not
     * reach it.
     */
    private val suggestions = ArrayList<SearchSuggest>()
    /**
     * Flat rows that getItemCount, getItemViewType and every bind read from; entries may be null
     * and are then bound as null.
     */
    private val items = ArrayList<SearchSuggestValue?>()
    /**
     * Overwritten on every onCreateViewHolder call; each holder keeps its own binding reference,
     * so this only holds the latest inflation.
     */
    private lateinit var binding: ViewDataBinding
    private var listener: SearchSuggestView.ItemClickListener? = null

    var keyword: String? = null
        set(searchKey) {
            var searchKey = searchKey
            // A null assignment is stored as an empty string, so once set, keyword is never null.
            if (searchKey == null) searchKey = ""
            field = searchKey
        }

    fun setListener(listener: SearchSuggestView.ItemClickListener?) {
        this.listener = listener
    }

    fun setSuggestions(list: List<SearchSuggest>?) {
        suggestions.clear()
        if (list != null) {
            suggestions.addAll(list)
        }
        items.clear()
        var type = ""

        // Example: groups cloud(2 values), category(1), shop(1) give cloud, cloud, category,
        // line_divider, header_shop, shop. There is no divider between cloud and category, and the
        // divider comes before the shop header.
        for (suggest in suggestions) {
            if (suggest.type != type) {
                // A divider goes in only when a non-empty earlier group exists and the new group
                // has values, and never between cloud and category groups in either order.
                if (type.length > 0 && items.size > 0) {
                    if (!suggest.searchSuggestValueList.isNullOrEmpty() && (!("cloud" == type && "category" == suggest.type) && !("category" == type && "cloud" == suggest.type))) {
                        items.add(SearchSuggestValue(searchSuggestType = "line_divider"))
                    }
                }
                type = suggest.type ?: ""
                // The shop header is added once, when a shop group with values starts.
                if (suggest.type == "shop" && !suggest.searchSuggestValueList.isNullOrEmpty()) {
                    items.add(SearchSuggestValue(searchSuggestType = "header_shop"))
                }
            }
            val values = suggest.searchSuggestValueList
            if (values != null) {
                for (value in values) {
                    // Tagging each value with its group type lets getItemViewType choose a view
                    // without knowing the groups; category rows also receive the current keyword.
                    value?.searchSuggestType = suggest.type
                    if ("category" == suggest.type && value != null) {
                        value.keyword = keyword
                    }
                }
                // Values are added as they are, so null entries become rows too.
                items.addAll(values)
            }
        }
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    private fun trackSearchInstance(keywordInput: String?, keywordInstance: String?, type: String?, position: Int?, action: String?) {
        val event = Tracking.TrackingEvent()
        event.eventName = "search_instance_block"
        val map: HashMap<String, Any?> = HashMap()
        map["keyword_input"] = keywordInput
        map["keyword_instance"] = keywordInstance
        // Sent as a string, or null when no position is given.
        map["position"] = position?.toString()
        map["type"] = type
        map["action"] = action
        event.params = map
        AnalyticsHub.getInstance(context).track(event)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside items are ignored rather than bound.
        if (position >= 0 && position < items.size) {
            // DividerHolder matches no branch, so divider rows get nothing bound.
            if (holder is KeywordHolder) holder.bindKeyword(items[position]) else if (holder is ShopHolder) holder.bindShop(items[position]) else if (holder is ShopHeaderHolder) holder.bindHeader() else if (holder is CategoryHolder) holder.bindCategory(items[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // These numbers come from getItemViewType; the else branch handles 0, which covers cloud
        // and any unknown type.
        when (type) {
            1 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baseui_search_suggest_shop, viewGroup, false)
                viewHolder = ShopHolder(binding)
            }
            2 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baseui_line_divider, viewGroup, false)
                viewHolder = DividerHolder(binding)
            }
            3 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baseui_search_suggest_header_shop, viewGroup, false)
                viewHolder = ShopHeaderHolder(binding)
            }
            4 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baseui_search_suggest_category, viewGroup, false)
                viewHolder = CategoryHolder(binding)
            }
            else -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baseui_search_suggest_base, viewGroup, false)
                viewHolder = KeywordHolder(binding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        var rs = 0
        // A missing or unrecognised type string stays 0 and so shows as a plain keyword row.
        if (item?.searchSuggestType != null) {
            when (item.searchSuggestType) {
                "category" -> rs = 4
                "cloud" -> rs = 0
                "shop" -> rs = 1
                "line_divider" -> rs = 2
                "header_shop" -> rs = 3
            }
        }
        return rs
    }

    fun getValueAt(position: Int): SearchSuggestValue {
        // Never returns null: an out-of-range index or a null entry gives a fresh empty value.
        return if (items.size > position && position >= 0) items[position] ?: SearchSuggestValue() else SearchSuggestValue()
    }

    internal inner class KeywordHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindKeyword(value: SearchSuggestValue?) {
            if (binding is SearchSuggestBaseBinding) {
                val searchSuggestBaseBinding: SearchSuggestBaseBinding = binding
                if (searchSuggestBaseBinding.keywordText != null) {
                    // Html.fromHtml renders the font and bold tags that highlightKeyword adds
                    // around the untyped remainder.
                    searchSuggestBaseBinding.keywordText.setText(Html.fromHtml(highlightKeyword(keyword, value?.keyword ?: "")))
                }
                if (searchSuggestBaseBinding.keywordText != null) {
                    searchSuggestBaseBinding.keywordText.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // adapterPosition is read when the tap happens, so it follows later
                            // list changes; the listener receives only the index.
                            listener?.onItemClick(adapterPosition)
                        }
                    })
                }
            }
        }
    }

    internal inner class ShopHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindShop(value: SearchSuggestValue?) {
            val shopBadgeUrls = ArrayList<ShopBadgeUrl?>()
            if (value != null) {
                val badgeUrls = value.shopBadgeUrls
                if (badgeUrls != null) {
                    for (url in badgeUrls) {
                        val shopBadgeUrl = ShopBadgeUrl(icon = url)
                        shopBadgeUrls.add(shopBadgeUrl)
                    }
                }
            }
            // merchantId is a Float, truncated to Int, and defaults to 0 when missing; badge
            // strings are wrapped as ShopBadgeUrl icons.
            val shopIdentity: ShopIdentity = ShopIdentity(value?.merchantId?.toInt() ?: 0, value?.keyword, badges = ArrayList(shopBadgeUrls.filterNotNull()), shopLogo = value?.productImage)
            if (binding is SearchSuggestShopBinding) {
                val shopBinding: SearchSuggestShopBinding = binding
                if (shopBinding.shopIdentity != null) {
                    shopBinding.shopIdentity.setShopSmall(shopIdentity)
                    shopBinding.shopIdentity.setStatus(null)
                }
                if (shopBinding.shopLayout != null) {
                    shopBinding.shopLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val bundle = Bundle()
                            // A merchantId of -1 leaves the bundle empty, so no shop id is passed
                            // on.
                            if (value?.merchantId != -1f) {
                                bundle.putInt(SearchSuggestAdapter.shopIdKey, value?.merchantId?.toInt() ?: 0)
                                bundle.putInt(SearchSuggestAdapter.isSenMallKey, 0)
                            }
                            if (value != null) {
                                // History is saved and the search closed before the connectivity
                                // check, so both happen even offline.
                                saveHistory(value)
                            }
                            searchView.closeSearch()
                            if (NetworkUtils.isConnected(context)) {
                                val event = Tracking.TrackingEvent()
                                val eventTypes = Tracking.AnalyticsEventTypes
                                event.eventCategory = eventTypes.searchCategory()
                                searchView.mSearchEditText?.clearFocus()
                                // Hiding the keyboard and navigating both need the context to be a
                                // BaseActivity; with any other context both are skipped silently.
                                KeyboardHelper.hideKeyboard(context as? BaseActivity)
                                (context as? BaseActivity)?.getNavigator()?.goToAddressBook(context, bundle)
                                event.eventName = eventTypes.shopClickName()
                                AnalyticsHub.getInstance(context).track(event)
                                // position here is the holder's own position, read from items for
                                // the clicked shop's keyword.
                                trackSearchInstance(keyword, items[position]?.keyword, "shop", position, "click")
                            } else {
                                // When offline, only a toast is shown: no navigation and no
                                // tracking.
                                Toast.makeText(context, context.getString(StringResourceIds3.not_connect_internet), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                }
            }
        }
    }

    internal inner class ShopHeaderHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindHeader() {
            if (binding is SectionHeaderBinding) {
                val searchSuggestHeaderShopBinding: SectionHeaderBinding = binding
                if (searchSuggestHeaderShopBinding.header != null) {
                    // The header text comes from the shop string resource, read through the row's
                    // own context.
                    searchSuggestHeaderShopBinding.header.text = binding.getRoot().context.getString(StringResourceIds3.shop)
                }
                if (searchSuggestHeaderShopBinding.header != null) {
                    searchSuggestHeaderShopBinding.header.setPaddingDp(8, 16)
                }
            }
        }
    }

    /**
     * Divider rows use a static layout and need no binding logic.
     */
    internal inner class DividerHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot())
    internal inner class CategoryHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindCategory(value: SearchSuggestValue?) {
            if (binding is SearchSuggestCategoryBinding) {
                val categoryBinding: SearchSuggestCategoryBinding = binding
                if (categoryBinding.titleText != null) {
                    categoryBinding.titleText.text = value?.title ?: ""
                }
                if (categoryBinding.layout != null) {
                    categoryBinding.layout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Category taps report the position like keyword rows; the listener
                            // decides what to do with it.
                            listener?.onItemClick(adapterPosition)
                        }
                    })
                }
            }
        }
    }

    // Bolds the part of the suggestion that follows the typed prefix
    private fun highlightKeyword(searchKey: String?, keyWord: String): String {
        // Example: searchKey "sho" and suggestion "shoes" leave the remainder "es", and the result
        // is "sho<font color='black'><b>es</b></font>".
        var keyWord = keyWord
        try {
            // The remainder is found by length alone: as many leading characters as searchKey has
            // are cut off, whatever they are.
            val keyword = keyWord.replaceRange(0, searchKey?.length ?: 0, "").toString()
            // A null or blank searchKey leaves the suggestion unchanged, and a blank suggestion
            // becomes an empty string.
            if (!searchKey.isNullOrBlank()) {
                // The rest is matched literally; any exception leaves the text unchanged.
                keyWord = if (!keyWord.isBlank()) Regex(Regex.escape(keyword)).replace(keyWord, Regex.escapeReplacement("<font color='black'><b>$keyword</b></font>")) else ""
            }
        } catch (e: Exception) {
        }
        return keyWord
    }

    companion object

    private fun saveHistory(value: SearchSuggestValue) {
        // Starts empty, so a failed read of the stored history still saves the new entry alone.
        var list: MutableList<SearchSuggestValue> = ArrayList()
        try {
            list = LoganSquare.parseList(TinyDB.getInstance().getString("HISTORY_SEARCH_LIST"), SearchSuggestValue::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The hash must be computed before comparing, since entries are matched by hash and not by
        // equality.
        value.computeHash()
        for (value1 in list) {
            if (value1.hash == value.hash) {
                // Only the first match is removed, and the break stops the loop right after
                // modifying the list it is iterating.
                list.remove(value1)
                break
            }
        }
        // Example: stored [A,B,C]; tapping B gives [B,A,C], and tapping D gives [D,A,B,C], which
        // is cut to [D,A,B].
        list.add(0, value)
        val maxList = 3
        val list1 = ArrayList<SearchSuggestValue>()
        if (list.size > maxList) {
            list1.addAll(list.subList(0, maxList))
        } else {
            list1.addAll(list)
        }
        try {
            // The list of at most three entries replaces the previous value under the same key; a
            // serialization failure keeps the old history.
            TinyDB.getInstance().putString("HISTORY_SEARCH_LIST", LoganSquare.serialize(list1, SearchSuggestValue::class.java))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
