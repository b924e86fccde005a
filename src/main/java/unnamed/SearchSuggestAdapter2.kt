/*
 * Shows search suggestions in a RecyclerView as category, cloud, shop and history-header rows,
 * choosing each row's layout from the item's searchSuggestType through viewTypeMap. Taps on
 * category and cloud rows go through dispatchItemClick into onSuggestItemClick, which saves the
 * item to history, builds a SendoFilter for the product list screen, closes the search UI and
 * sends analytics. Shop rows take taps in onHistoryItemClick instead, and the header row clears
 * history. saveHistory keeps at most three recent items as one serialized list under a single
 * TinyDB key. The items list is shared state that getItemAt, getItemCount and binding all read,
 * and setHistoryItems and clearHistory replace it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garlano.core.models.SendoFilter
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsListRegularRow03
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.ui.customview.search.model.SearchSuggestValue

import unnamed.TrackingEvents.AnalyticsEventTypes
import unnamed.TrackingEvents.TrackingEvent

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class SearchSuggestAdapter2(private val mSearchSuggestView: SearchSuggestView?, private val mContext: Context?, searchSuggestList: MutableList<SearchSuggestValue?>?) : BaseAdapter2<RecyclerView.ViewHolder>() {
    /**
     * Wraps onSuggestItemClick in the AdapterView listener interface so dispatchItemClick can
     * reuse that click signature; parent is always passed as null.
     */
    private val itemClickListener: AdapterView.OnItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onSuggestItemClick(parent, view, position, id) }
    /**
     * Maps searchSuggestType to view type: 1 category, 3 cloud, 4 shop, 5 history header. Any
     * other or null type falls to 0 in getItemViewType, which onCreateViewHolder inflates as an
     * empty layout.
     */
    private val viewTypeMap: HashMap<String, Int> = HashMap()
    private val sourceIdMap: HashMap<String, Int> = HashMap()
    /**
     * Starts as the caller's own list reference. When null, the adapter reports zero rows.
     */
    private var items: MutableList<SearchSuggestValue?>? = searchSuggestList


    init {
        this.viewTypeMap["category"] = 1
        this.viewTypeMap["cloud"] = 3
        this.viewTypeMap["header_history"] = 5
        this.viewTypeMap["shop"] = 4

        this.sourceIdMap["category"] = 3
        this.sourceIdMap["shop"] = 8
        this.sourceIdMap["cloud"] = 5
    }

    /**
     * Handles a tap on any row that is not a shop or header row. The item is re-read with
     * getItemAt on every access, so an out-of-range position yields a blank SearchSuggestValue
     * rather than throwing.
     */
    private fun onSuggestItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Recorded in history through the search view before any navigation happens.
        mSearchSuggestView?.saveHistory(getItemAt(position))
        val analyticEvent = TrackingEvent().apply {
            eventAction = AnalyticsEventTypes.suggestClickAction()
        }

        val bundle = Bundle().also {
            // Only the exact string category picks this branch; cloud rows, untyped rows and blank
            // fallback items take the keyword branch.
            if ("category" == getItemAt(position)?.searchSuggestType) {
                val sendoFilter = SendoFilter().apply {
                    // Both branches use inputType 0 and a page size of 30. This branch also adds
                    // category id, name and path, with a missing categoryId passed as null.
                    inputType = 0
                    pageSize = 30
                    setParam(FilterKeys.keywordKey(), getItemAt(position)?.keyword)
                    setParam(FilterKeys.CATEGORY_ID, getItemAt(position)?.categoryId?.toString())
                    setParam(FilterKeys.extraParamKey(), FilterKeys.extraParamValue())
                    setParam(FilterKeys.categoryNameKey(), getItemAt(position)?.categoryName)
                    setParam(FilterKeys.categoryPathKey(), getItemAt(position)?.categoryPath)
                }
                it.putString(FilterKeys.categoryNameKey(), getItemAt(position)?.categoryName)
                // The filter travels under the SendoFilter key together with isSearch set to true.
                it.putParcelable("SendoFilter", sendoFilter)
                it.putBoolean("isSearch", true)
                (mSearchSuggestView?.context as? BaseActivity)?.getNavigator()?.goToClassScreen(mSearchSuggestView?.context, "ProductListFragment", BaseStartActivity::class.java, it)
                (mSearchSuggestView?.context as? BaseUIActivity)?.closeSearch()
                // Closes the search both at activity level, when the context is a BaseUIActivity,
                // and on the suggestion view itself.
                mSearchSuggestView?.closeSearch()
                analyticEvent.eventLabel = AnalyticsEventTypes.categorySuggestLabel()
            } else {
                analyticEvent.eventLabel = AnalyticsEventTypes.keywordSuggestLabel()
                val sendoFilter2 = SendoFilter().apply {
                    inputType = 0
                    pageSize = 30
                    setParam(FilterKeys.keywordKey(), getItemAt(position)?.keyword)
                    setParam(FilterKeys.extraParamKey(), FilterKeys.extraParamValue())
                }

                // When tag mode is on but the toolbar's right-side text is empty, tag mode is
                // switched off before navigating. A null toolbar value leaves it on, because null
                // is not equal to the empty string.
                if (mSearchSuggestView?.isTagEnabledState() == true) {
                    val currentTagValue = (mSearchSuggestView?.context as? BaseUIActivity)?.navigationToolbar?.getToolbarTextRightValue()
                    if (currentTagValue == "") {
                        mSearchSuggestView?.setTagState(false)
                    }
                }

                it.putParcelable("SendoFilter", sendoFilter2)
                it.putBoolean("isSearch", true)
                (mSearchSuggestView?.context as? BaseActivity)?.getNavigator()?.goToClassScreen(mSearchSuggestView?.context, "ProductListFragment", BaseStartActivity::class.java, it)
                (mSearchSuggestView?.context as? BaseUIActivity)?.closeSearch()
                mSearchSuggestView?.closeSearch()
            }
        }

        // Sent only when a context was given; the label set in the branch above marks it as a
        // category or a keyword suggestion.
        mContext?.let { AnalyticsHub.getInstance(it).track(analyticEvent) }

        // The keyword checked and tracked is read from the clicked position.
        // When position is out of range, getItemAt returns an empty SearchSuggestValue
        // and nothing is tracked.
        if (!getItemAt(position)?.keyword.isNullOrBlank()) {
            (mContext as? BaseUIActivity)?.getNavigator()?.let {
                // The fourth argument is true only when the view has a non-empty mCateName and tag
                // mode is still on, which the keyword branch may have just turned off.
                it.trackKeywordSearch(mContext, getItemAt(position)?.keyword, "kw typed", mSearchSuggestView?.mCateName?.isNotEmpty() == true && mSearchSuggestView?.isTagEnabledState() == true, false)
            }
        }
    }

    /**
     * Handles a tap on a shop row. It saves the shop into history, opens the screen reached by
     * goToAddressBook with the shop id, and tracks a shop-suggestion event.
     */
    private fun onHistoryItemClick(shop: SearchSuggestValue?, view: View) {
        val bundle = Bundle().apply {
            // A merchantId of -1 leaves the bundle empty. A null shop also passes this check,
            // since null is not -1f, and puts id 0. Example: merchantId 123.0 gives shop id 123
            // and IS_SEN_MALL 0.
            if (shop?.merchantId != -1f) {
                putInt(SearchSuggestAdapter.shopIdKey, shop?.merchantId?.toInt()?: 0)
                putInt("IS_SEN_MALL", 0)
            }
        }

        // Uses the adapter's own saveHistory, whereas onSuggestItemClick goes through the view.
        saveHistory(shop)

        val trackingEvent = TrackingEvent().apply {
            eventAction = AnalyticsEventTypes.suggestClickAction()
        }

        (mSearchSuggestView?.context as? BaseActivity)?.getNavigator()?.goToAddressBook(mSearchSuggestView?.context, bundle)

        trackingEvent.apply {
            eventLabel = AnalyticsEventTypes.shopSuggestLabel()
        }
        mContext?.let { AnalyticsHub.getInstance(it).track(trackingEvent) }
    }

    /**
     * Swaps in a fresh empty list, so the list previously passed in is not emptied, then asks the
     * view to clear its stored history.
     */
    private fun clearHistory(it: View) {
        val items = ArrayList<SearchSuggestValue?>()
        this.items = items
        notifyDataSetChanged()
        mSearchSuggestView?.clearHistory()

    }

    /**
     * Moves the given item to the front of the stored history and trims the list to three entries.
     * Example: stored A,B,C and saving B gives B,A,C. Saving a new D gives D,A,B,C, trimmed to
     * D,A,B.
     */
    fun saveHistory(shop: SearchSuggestValue?) {
        var listHistory: MutableList<SearchSuggestValue> = ArrayList()
        try {
            // An IOException while parsing leaves the list empty, so the saved history becomes
            // just the new item.
            val mDataHistory = TinyDB.getInstance().getString("HISTORY_SEARCH_LIST")
            listHistory = LoganSquare.parseList(mDataHistory, SearchSuggestValue::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The hash of the new item is computed before the duplicate comparison below.
        shop?.computeHash()
        // Only the first match is removed, and the break stops iteration right after the list is
        // modified.
        for (item in listHistory) {
            if (item.hash == shop?.hash) {
                listHistory.remove(item)
                break
            }
        }
        shop?.let {
            listHistory.add(0, it)
        }

        val tempList: MutableList<SearchSuggestValue?> = ArrayList<SearchSuggestValue?>()
        // Keeps the three newest entries; subList is only a view, so they are copied into tempList
        // before serializing.
        if (listHistory.size > 3) {
            tempList.addAll(listHistory.subList(0, 3))
        } else {
            tempList.addAll(listHistory)
        }

        // If serializing throws IOException, it is only logged and putString is not reached, so
        // the previously stored history stays.
        try {
            TinyDB.getInstance().putString("HISTORY_SEARCH_LIST", LoganSquare.serialize(tempList, SearchSuggestValue::class.java))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts a header row at index 0 of the passed list itself and shows it. A null or empty list
     * is ignored and the current rows stay.
     */
    fun setHistoryItems(items: MutableList<SearchSuggestValue?>?) {
        if (items != null && items.size > 0) {
            items.add(0, SearchSuggestValue().apply {
                searchSuggestType = "header_history"
            })
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Binds by view type, then attaches a whole-row click for rows other than shop and history
     * header. That listener captures the position from bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards positions outside items before getItemViewType indexes into the list.
        if (position < 0 || position >= (items?.size ?: 0)) {
            return
        }

        val viewType = getItemViewType(position)
        val item = items?.get(position)

        when (viewType) {
            1 -> {
                val categoryViewHolder = holder as? CategoryViewHolder
                categoryViewHolder?.apply {
                    itemView.apply {
                        // Visibility is reset on every bind because holders are reused; otherwise
                        // a divider hidden for an earlier row would stay hidden.
                        lineBreakLayout?.visibility = View.VISIBLE
                        subtitleView?.visibility = View.VISIBLE
                        // The title shows the keyword and the subtitle the category name, both
                        // built as HTML below and rendered with Html.fromHtml.
                        titleView?.text = Html.fromHtml(buildKeywordHtml(item?.keyword))
                        subtitleView?.text = Html.fromHtml(buildCategoryHtml(item?.keyword, item?.categoryName))
                        // Hides the divider when the next row is a shop row with a null or empty
                        // shop list. Example: a category at 2 followed by a shop at 3 with an
                        // empty shop list sets the divider at 2 to GONE.
                        var itemNode = position + 1
                        if (itemNode < (items?.size ?: 0) && getItemViewType(itemNode) == 4) {
                            if (getItemAt(itemNode)?.shop == null || getItemAt(itemNode)?.shop?.size == 0) {
                                lineBreakLayout?.visibility = View.GONE
                            }
                        }
                    }
                }

            }

            3 -> {
                (holder as? CloudViewHolder)?.let {
                    it.suggestRow?.setTitle(Html.fromHtml(buildKeywordHtml(item?.keyword)))
                }
            }

            4 -> {
                val shopViewHolder = holder as? ShopViewHolder
                shopViewHolder?.apply {
                    val item = items?.get(holder.adapterPosition)

                    // Shows the product image when one is present. Otherwise it shows a lettered
                    // avatar built from the keyword, with its background chosen from merchantId.
                    if(item?.productImage?.isNotEmpty() == true) {
                        avatarImage?.setImageUrl(item?.productImage, R.drawable.img_place_holder_1)
                        avatarNameView?.visibility = View.GONE
                    } else {
                        avatarNameView?.setBackround(item?.merchantId?.toInt())
                        avatarNameView?.text = StringUtils3.toAvatarName(item?.keyword, true)
                        avatarNameView?.visibility = View.VISIBLE
                    }


                    shopNameView?.text = items?.get(position)?.keyword ?: ""
                    // Removes old badges and gives the row a new tag object. Each ShopImageTarget
                    // remembers the tag at creation and drops its badge if the tag has changed, so
                    // late loads for a reused holder are not added.
                    shopInfoLayout?.removeAllViews()
                    shopInfoLayout?.tag = Any()
                    items?.get(position)?.shopBadgeUrls?.forEach {
                        val shopBagdeView = mContext?.let { context -> SddsImageView(context) }
                        val  params  = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // The 4dp start gap is set both as a left margin and as marginStart, so it
                        // applies in either layout direction.
                        params.setMargins(DisplayUtils2.dpToPx(4f, mContext), 0, 0, 0)
                        params.setMarginStart(DisplayUtils2.dpToPx(4f, mContext))
                        shopBagdeView?.layoutParams = params
                        if (shopBagdeView != null) {
                            SddsImageView.setImageUrl(shopBagdeView, it)
                        }
                        // Each badge URL is loaded through Glide into a ShopImageTarget, which
                        // scales small bitmaps and appends the view to shopInfoLayout when ready,
                        // so badges appear in the order their loads finish.
                        Glide.with(convertView)
                                .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.img_place_holder_1))
                                .asDrawable()
                                .load(it)
                                .into(ShopImageTarget(shopBagdeView, this))
                    }
                    // Shop rows respond only to taps on shopLayout, because the whole-row listener
                    // at the end of this method skips the shop type.
                    shopLayout?.setOnClickListener {
                        onHistoryItemClick(item, it)
                    }
                }
            }

            5 -> {
                val removeViewHolder = (holder as? RemoveHistoryViewHolder)
                removeViewHolder?.removeView?.apply {
                    // Tapping the header's remove text clears all history rows.
                    setOnClickListener {
                        clearHistory(it)
                    }
                }
            }
        }

        // Rows with no type or an unknown type also get this listener, so their taps reach
        // onSuggestItemClick and take the keyword branch.
        if ("shop" != item?.searchSuggestType && "header_history" != item?.searchSuggestType) {
            holder.itemView.run {
                setOnClickListener {
                    dispatchItemClick(position, it)
                }
            }
        }
    }

    /**
     * Inflates the layout for each view type. The unmapped type 0 reuses RemoveHistoryViewHolder
     * with an empty layout, and binding does nothing for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_in_category_adapter, parent, false))
            }

            3 -> {
                CloudViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_cloud_adapter, parent, false))
            }

            4 -> {
                ShopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_shop_adapter, parent, false))
            }
            5 -> {
                RemoveHistoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_header_history_search, parent, false))
            }
            else -> {
                RemoveHistoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_default_empty_adapter, parent, false))
            }
        }
    }

    /**
     * Returns a new blank SearchSuggestValue, not null, for out-of-range indexes. Example: with 4
     * items, getItemAt(4) and getItemAt(-1) both give a blank value.
     */
    fun getItemAt(i: Int): SearchSuggestValue? {
        return if ((items?.size ?: 0) > i && i >= 0) {
            items?.get(i)
        } else {
            SearchSuggestValue()
        }
    }

    private fun dispatchItemClick(position: Int, view: View) {
        // The position is also passed as the id.
        itemClickListener.onItemClick(null, view, position, position.toLong())
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * A null item, a null type or an unmapped type yields 0.
     */
    override fun getItemViewType(position: Int): Int = items?.get(position)?.searchSuggestType?.let { viewTypeMap[it] } ?: 0


    /**
     * Builds the subtitle markup, with the category name in its own font span, for the category
     * row.
     */
    fun buildCategoryHtml(searchKey: String?, category: String?): String =
            "<font color='#C0C0C0'>trong</font>  <font color='#38518d'>${category} </font>"

    /**
     * Puts the keyword in a font span followed by two spaces; category and cloud rows use it as
     * their title.
     */
    fun buildKeywordHtml(searchKey: String?): String = "<font color='black'>${searchKey}</font>  "


    /**
     * Holds the title, subtitle and divider views of a category row, looked up once per inflated
     * view.
     */
    inner class CategoryViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val titleView = convertView.findViewById<TextView>(R.id.tv_str1)
        val subtitleView = convertView.findViewById<TextView>(R.id.tv_str2)
        val lineBreakLayout = convertView.findViewById<FrameLayout>(R.id.line_break)
    }

    inner class CloudViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val suggestRow = convertView.findViewById<SddsListRegularRow03>(R.id.itemSuggest)
    }

    /**
     * convertView is kept as a property because badge loads are started with
     * Glide.with(convertView). The tag on shopInfoLayout marks the current bind for
     * ShopImageTarget.
     */
    inner class ShopViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
        val shopLayout = convertView.findViewById<RelativeLayout>(R.id.rlShop)
        val shopInfoLayout = convertView.findViewById<LinearLayout>(R.id.llShop)
        val shopNameView = convertView.findViewById<SddsSendoTextView>(R.id.tvShopName)
        val avatarImage = convertView.findViewById<SddsAvatarImage>(R.id.ivAvartarImage)
        val avatarNameView = convertView.findViewById<SddsAvatarNameSm>(R.id.ivAvartarName)
    }

    /**
     * Serves both the history header layout and the empty fallback layout.
     */
    inner class RemoveHistoryViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        val removeView = itemView.findViewById<SddsSendoTextView>(R.id.tvRemoveHistorySearch)
    }

    companion object {
    }

}
