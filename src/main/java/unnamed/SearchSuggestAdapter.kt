/*
 * Flattens grouped search suggestions into one list of rows for a RecyclerView and binds each row
 * with a holder picked from the row's type string. setSuggestions builds items from the groups: it
 * tags each value with its group's type and inserts a "line_break" value between groups.
 * getItemViewType maps that string through viewTypeMap to a Flag constant, and onCreateViewHolder
 * and onBindViewHolder both switch on that constant. Shop rows handle their own taps, saving
 * history, navigating and tracking, while every other row forwards taps to the listener from
 * setOnItemClickListener. saveHistory keeps the three most recently picked values as LoganSquare
 * JSON under one stored key.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsListRegularRow03
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.search.SearchSuggestView
import com.garlano.ui.customview.search.model.SearchSuggest
import com.garlano.ui.customview.search.model.SearchSuggestValue

import java.io.IOException
import com.bumptech.glide.request.transition.Transition
import java.util.ArrayList
import java.util.HashMap

/**
 * searchView is optional and only used to clear focus from its edit text when a shop row is
 * tapped; the initial list is flattened at construction time.
 */
class SearchSuggestAdapter(mContext: Context?, searchSuggestList: List<SearchSuggest>?, private val searchView: SearchSuggestView? = null) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    private val mContext: Context?
    private var searchKey: String? = null
    /**
     * Called for each non-shop row tap with a null parent and the adapter position as both
     * position and id.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    private var isFromSearch = false
    private var keyword: String? = ""
    /**
     * Maps a value's searchSuggestType string to a Flag view type; getItemViewType returns 0 for a
     * null or unmapped type.
     */
    private val viewTypeMap = HashMap<String, Int>()
    private val flagMap = HashMap<String, Int>()
    /**
     * Holds the groups from the last setSuggestions call; items is rebuilt from it, and clearItems
     * leaves it untouched.
     */
    private val suggestions = ArrayList<SearchSuggest>()
    /**
     * Flat row list whose index is the adapter position; entries may be null, which is why every
     * read goes through ?. or a fallback.
     */
    val items = ArrayList<SearchSuggestValue?>()

    /**
     * View type ids; none of them is 0, so 0 from getItemViewType reaches the else branch in
     * onCreateViewHolder.
     */
    private object Flag {
        const val SUGGEST_PRODUCT_NAME = 2
        const val SUGGEST_CATEGORY = 1
        const val SUGGEST_SHOP = 4
        const val SUGGEST_LINEBREAK = 5
        const val SUGGEST_LOCAL_HISTORY = 6
        const val SUGGEST_CLOUD = 3
    }

    /**
     * Null is stored as an empty string, so the HTML builders and tracking see "" rather than
     * null.
     */
    fun setSearchKey(searchKey: String?) {
        this.searchKey = searchKey ?: ""
    }

    fun setFromSearch(isFromSearch: Boolean) {
        this.isFromSearch = isFromSearch
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Loads the stored list, drops the first entry whose hash matches value, puts value at the
     * front and keeps only the first three. Example: stored [A, B, C], saving B gives [B, A, C];
     * saving D then gives [D, B, A, C], trimmed to [D, B, A]. If parsing throws IOException, the
     * method starts from an empty list, so the result holds only value.
     */
    fun saveHistory(value: SearchSuggestValue) {
        var searchSuggestValueList: MutableList<SearchSuggestValue> = ArrayList()
        try {
            searchSuggestValueList = LoganSquare.parseList(
                    TinyDB.getInstance().getString("HISTORY_SEARCH_LIST"), SearchSuggestValue::class.java!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // value's hash is computed before the loop, so it can be compared with the hash fields of
        // the parsed entries.
        value.computeHash()
        for (v in searchSuggestValueList) {
            if (v.hash == value.hash) {
                // Breaking right after the removal ends the loop before the iterator meets the
                // changed list, and at most one duplicate is removed.
                searchSuggestValueList.remove(v)
                break
            }
        }
        searchSuggestValueList.add(0, value)
        val tmp = ArrayList<SearchSuggestValue>()
        // Caps the saved history at three entries, newest first.
        if (searchSuggestValueList.size > 3) {
            tmp.addAll(searchSuggestValueList.subList(0, 3))
        } else {
            tmp.addAll(searchSuggestValueList)
        }
        try {
            // The trimmed copy is written back, replacing the whole stored list; a serialization
            // error is only printed.
            TinyDB.getInstance().putString("HISTORY_SEARCH_LIST", LoganSquare.serialize(tmp, SearchSuggestValue::class.java!!))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: groups [category(c1, c2), shop(s1)] give items [c1, c2, line_break, s1], with no
     * break after the last group. A group whose value list is null adds nothing, yet it still
     * counts for the last-group check, so with [A(a1), B(null)] items end as [a1, line_break]. The
     * break value is appended into the group's own list, so that list must be mutable at runtime.
     */
    fun setSuggestions(list: List<SearchSuggest>?) {
        suggestions.clear()
        list?.let { suggestions.addAll(it) }
        items.clear()
        for (suggest in suggestions) {
            val suggestValues = suggest.searchSuggestValueList
            if (suggestValues != null) {
                for (value in suggestValues) {
                    // Copying the group type onto each value is what lets getItemViewType choose a
                    // holder per row.
                    value?.searchSuggestType = suggest.type
                    if ("category" == suggest.type) {
                        // Category values take the current searchKey at this moment; a later
                        // setSearchKey does not change them until setSuggestions runs again.
                        value?.keyword = searchKey
                    }
                }
                // Only groups before the last one get a trailing break row.
                if (suggestions.indexOf(suggest) < suggestions.size - 1) {
                    val value = SearchSuggestValue()
                    value.searchSuggestType = "line_break"
                    (suggestValues as MutableList<SearchSuggestValue?>).add(value)
                }
                items.addAll(suggestValues)
            }
        }
        // The whole list is redrawn; there are no per-item change notifications.
        this.notifyDataSetChanged()
    }

    /**
     * Sends a "search_instance_block" event with the given fields as properties. A null position
     * stays null rather than becoming a string. Nothing is sent when mContext is null.
     */
    fun trackSearchInstance(keywordInput: String?, keywordInstance: String?, type: String?, position: Int?, action: String?) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.eventName = "search_instance_block"
        trackingEvent.properties = HashMap()
        trackingEvent.properties.put("keyword_input", keywordInput)
        trackingEvent.properties.put("keyword_instance", keywordInstance)
        trackingEvent.properties.put("position", position?.toString())
        trackingEvent.properties.put("type", type)
        trackingEvent.properties.put("action", action)
        mContext?.let { AnalyticsHub.getInstance(it).trackEventAsync(trackingEvent) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Rejects positions outside items before any indexed read.
        if (i < 0 || i >= items.size) return
        when (getItemViewType(i)) {
            // Category row: the first text is the bolded search key and the second is the category
            // label; both come out empty when searchKey is empty.
            Flag.SUGGEST_CATEGORY -> {
                val lastInputViewHolder = holder as? CategoryViewHolder
                if (lastInputViewHolder != null) {
                    // Visibility is reset on every bind because holders are recycled and may carry
                    // GONE from an earlier row.
                    lastInputViewHolder.lineBreakLayout?.visibility = View.VISIBLE
                    lastInputViewHolder.tvStr2?.visibility = View.VISIBLE
                    lastInputViewHolder.tvStr1?.text = Html.fromHtml(buildBoldHtml(searchKey))
                    lastInputViewHolder.tvStr2?.text = Html.fromHtml(buildCategoryHtml(searchKey, items[i]?.categoryName ?: ""))
                    // Hides this row's own divider when the next row is a line break.
                    if (i + 1 < items.size && getItemViewType(i + 1) == Flag.SUGGEST_LINEBREAK) {
                        lastInputViewHolder.lineBreakLayout?.visibility = View.GONE
                    }
                }
            }
            // Product row: the image loads only when productImage is non-empty; load errors are
            // logged and the rest of the row still binds.
            Flag.SUGGEST_PRODUCT_NAME -> {
                val productViewHolder = holder as? ProductViewHolder
                if (productViewHolder != null) {
                    productViewHolder.logoView?.visibility = View.VISIBLE
                    productViewHolder.tvStr2?.visibility = View.VISIBLE
                    if (!StringUtils3.isNullOrEmpty(items[i]?.productImage)) {
                        try {
                            val logoView = productViewHolder.logoView
                            if (mContext != null && logoView != null) {
                                ImageLoader.loadImage(mContext, logoView, items[i]?.productImage, RequestOptionsBuilder().centerCrop())
                            }
                        } catch (e: Exception) {
                            Logger4.logError(SearchSuggestAdapter::class.java.simpleName, e.message)
                        }
                    }
                    // Formatted price followed by the currency string; a null price sets the text
                    // to null.
                    productViewHolder.tvStr2?.text = items[i]?.price?.let { PriceFormatter.formatFloat(it) + mContext?.getString(StringResourceIds3.vnd) }
                    // Falls back to 13 px when there is no context to read the dimension from.
                    productViewHolder.tvStr2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext?.resources?.getDimension(DimensionResources.text_size_medium) ?: 13f)
                    productViewHolder.tvStr2?.setTextColor(mContext?.resources?.getColor(Colors.red) ?: Color.parseColor("#000000"))
                    productViewHolder.tvStr2Label?.visibility = View.VISIBLE
                    val searchSuggestType = "product_name"
                    // Leaves the value typed as product_name, the type that selected this branch.
                    items[i]?.searchSuggestType = searchSuggestType
                    productViewHolder.tvStr1?.setPadding(0, DimensionUtils.toPixels(5f, mContext), 0, 0)
                }
            }
            // Cloud row title is the keyword with the part after the typed prefix bolded; see
            // highlightKeyword.
            Flag.SUGGEST_CLOUD -> {
                (holder as? CloudViewHolder)?.row?.setTitle(Html.fromHtml(highlightKeyword(searchKey, items[i]?.keyword ?: "")))
            }
            // Shop row: shows the image avatar when productImage is set, otherwise the name avatar
            // with a background chosen from merchantId and text from the normalized keyword.
            Flag.SUGGEST_SHOP -> {
                val shopViewHolder = holder as? ShopViewHolder
                if (shopViewHolder != null) {
                    val hastIcon = !items[i]?.productImage.isNullOrEmpty()
                    if (hastIcon) {
                        shopViewHolder.avatarImage?.setImageUrl(items[i]?.productImage, DrawableResources2.img_place_holder_1)
                        shopViewHolder.avatarNameView?.visibility = View.GONE
                    } else {
                        shopViewHolder.avatarNameView?.setBackround(items[i]?.merchantId?.toInt())
                        shopViewHolder.avatarNameView?.text = StringUtils3.normalize(items[i]?.keyword)
                        shopViewHolder.avatarNameView?.visibility = View.VISIBLE
                    }
                    shopViewHolder.shopNameView?.text = items[i]?.keyword ?: ""
                    // The badge container is emptied and tagged with a fresh token on each bind.
                    // Badge callbacks compare against this token, so images from an earlier bind
                    // of a recycled holder are dropped.
                    shopViewHolder.shopInfoLayout?.removeAllViews()
                    val bindToken = Any()
                    shopViewHolder.shopInfoLayout?.tag = bindToken
                    val badgeUrls = items[i]?.shopBadgeUrls
                    if (badgeUrls != null) {
                        for (url in badgeUrls) {
                            // One image view per badge URL; with no context it is null and nothing
                            // is added for that badge.
                            val emptyImage = if (mContext != null) SddsImageView(mContext) else null
                            val param = LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                            param.setMargins(DimensionUtils.dpToPx(4f, mContext), 0, 0, 0)
                            param.setMarginStart(DimensionUtils.dpToPx(4f, mContext))
                            emptyImage?.setLayoutParams(param)
                            if (emptyImage != null) {
                                SddsImageView.setImageUrl(emptyImage, url)
                            }
                            // Small badges are scaled up before being added to the shop row
                            val target = object : ImageTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    // Drops the result if the holder has been rebound since this
                                    // load started.
                                    if (shopViewHolder.shopInfoLayout?.tag !== bindToken) return
                                    var resourceBitmap = (resource as? BitmapDrawable)?.bitmap
                                    // A resource that is not a BitmapDrawable counts as height 0
                                    // and keeps a null bitmap. Example: a 32×32 badge becomes
                                    // 48×48 at scale 1.5, while a 48-pixel-high badge is left
                                    // unscaled.
                                    if ((resourceBitmap?.height ?: 0) < 48) {
                                        val scale = 1.5
                                        resourceBitmap = if (resourceBitmap != null) {
                                            Bitmap.createScaledBitmap(resourceBitmap,
                                                    (resourceBitmap.width * scale).toInt(), (resourceBitmap.height * scale).toInt(), false)
                                        } else {
                                            null
                                        }
                                    }
                                    emptyImage?.setImageBitmap(resourceBitmap)
                                    // Each badge view is added only when its own load finishes, so
                                    // badges appear in completion order.
                                    shopViewHolder.shopInfoLayout?.addView(emptyImage)
                                }
                            }
                            // Loads through the holder view's context, with a placeholder while
                            // loading.
                            ImageLoader.loadIntoTarget(shopViewHolder.convertView.context, target, url, RequestOptionsBuilder().placeholderResource(DrawableResources2.img_place_holder_1))
                        }
                    }
                    // The listener captures the bind-time position i and reads items[i] when
                    // tapped.
                    shopViewHolder.shopLayout?.setOnClickListener(View.OnClickListener { view ->
                        val bundle = Bundle()
                        // A merchantId of -1 leaves the bundle without shop keys.
                        if (i >= 0 && items[i]?.merchantId != -1f) {
                            bundle.putInt(shopIdKey, items[i]?.merchantId?.toInt() ?: 0)
                            bundle.putInt(isSenMallKey, 0)
                        }
                        // History is saved before the connectivity check, so offline taps are
                        // still recorded.
                        items[i]?.let { saveHistory(it) }
                        if (mContext != null && NetworkUtils.isConnected(mContext)) {
                            val trackingEvent = TrackingEvents.TrackingEvent()
                            val evt = TrackingEvents.AnalyticsEventTypes
                            trackingEvent.eventCategory = evt.category
                            // Focus is cleared and the keyboard hidden before navigating; both
                            // casts make this a no-op when mContext is not a BaseActivity.
                            searchView?.mSearchEditText?.clearFocus()
                            KeyboardHelper.hideKeyboard(mContext as? BaseActivity)
                            (mContext as? BaseActivity)?.appNavigator?.goToAddressBook(mContext, bundle)
                            trackingEvent.eventName = evt.eventName
                            mContext?.let { AnalyticsHub.getInstance(it).trackEventAsync(trackingEvent) }
                            trackSearchInstance(searchKey, items[i]?.keyword, "shop", i, "click")
                        } else {
                            // Offline: only a toast is shown, with no navigation or tracking.
                            Toast.makeText(mContext, mContext?.getString(StringResourceIds3.not_connect_internet), Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
            // Local history row shows the stored keyword as its title.
            Flag.SUGGEST_LOCAL_HISTORY -> {
                (holder as? LocalHistoryViewHolder)?.row?.setTitle(items[i]?.keyword)
            }
        }
        // Shop rows skip the generic listener because their shopLayout listener handles the tap.
        if (items[i]?.searchSuggestType != "shop") {
            holder.itemView.setOnClickListener { view -> onItemClickListener?.onItemClick(null, view, i, i.toLong()) }
        }
    }

    /**
     * Cloud and local history share one layout; break rows and unknown type 0 both use
     * LineBreakViewHolder, the latter with an empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            Flag.SUGGEST_CATEGORY -> return CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_in_category_adapter, parent, false))
            Flag.SUGGEST_PRODUCT_NAME -> return ProductViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_product_adapter, parent, false))
            Flag.SUGGEST_CLOUD -> return CloudViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_cloud_adapter, parent, false))
            Flag.SUGGEST_SHOP -> return ShopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_shop_adapter, parent, false))
            Flag.SUGGEST_LINEBREAK -> return LineBreakViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_line_break_30, parent, false))
            Flag.SUGGEST_LOCAL_HISTORY -> return LocalHistoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_search_suggest_cloud_adapter, parent, false))
            else -> return LineBreakViewHolder(LayoutInflater.from(mContext).inflate(R.layout.baseui_default_empty_adapter, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The cast allows a null type to be looked up, giving 0. There is no bounds check, so
        // position must be inside items.
        return (viewTypeMap as Map<String?, Int>)[items[position]?.searchSuggestType] ?: 0
    }

    /**
     * Views are found once per holder; any may be null if the layout lacks the id, hence the ?.
     * calls at bind.
     */
    inner class CategoryViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val tvStr1: TextView?
        val tvStr2: TextView?
        val lineBreakLayout: FrameLayout?

        init {
            tvStr1 = convertView.findViewById(ViewIds9.tv_str1)
            tvStr2 = convertView.findViewById(ViewIds9.tv_str2)
            lineBreakLayout = convertView.findViewById(ViewIds9.line_break)
        }
    }

    inner class ProductViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val logoView: ImageView?
        val tvStr1: TextView?
        val tvStr2Label: TextView?
        val tvStr2: TextView?

        init {
            logoView = convertView.findViewById(ViewIds9.iv_logo)
            tvStr1 = convertView.findViewById(ViewIds9.tv_str1)
            tvStr2Label = convertView.findViewById(ViewIds9.tv_str2_label)
            tvStr2 = convertView.findViewById(ViewIds9.tv_str2)
        }
    }

    /**
     * convertView is kept as a property because badge loading needs its context.
     */
    inner class ShopViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
        val shopLayout: RelativeLayout?
        val shopInfoLayout: LinearLayout?
        val shopNameView: SddsSendoTextView?
        val avatarImage: SddsAvatarImage?
        val avatarNameView: SddsAvatarNameSm?

        init {
            shopLayout = convertView.findViewById(ViewIds9.rlShop)
            shopInfoLayout = convertView.findViewById(ViewIds9.llShop)
            shopNameView = convertView.findViewById(ViewIds9.tvShopName)
            avatarImage = convertView.findViewById(ViewIds9.ivAvartarImage)
            avatarNameView = convertView.findViewById(ViewIds9.ivAvartarName)
        }
    }

    inner class CloudViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val row: SddsListRegularRow03?

        init {
            row = convertView.findViewById(ViewIds9.itemSuggest)
        }
    }

    /**
     * Holds no views; it is used for separators and for unknown types.
     */
    inner class LineBreakViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class LocalHistoryViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val row: SddsListRegularRow03?

        init {
            row = convertView.findViewById(ViewIds9.itemSuggest)
        }
    }

    /**
     * Empties the rows only; suggestions stays, and a later setSuggestions rebuilds from its
     * argument.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Never returns null: an out-of-range position or a null entry yields a new empty value that
     * is not stored in items.
     */
    fun getItemAt(position: Int): SearchSuggestValue {
        return if (items.size > position && position >= 0) {
            items[position] ?: SearchSuggestValue()
        } else {
            SearchSuggestValue()
        }
    }

    /**
     * Empty when searchKey is empty; otherwise a fixed label span followed by the category name in
     * a second colored span.
     */
    private fun buildCategoryHtml(searchKey: String?, category: String?): String {
        return if (StringUtils3.isNullOrEmpty(searchKey)) {
            ""
        } else "<font color='#C0C0C0'>trong</font>  <font color='#38518d'>" + category + " </font>"
    }

    /**
     * temp is keyWord with its first searchKey.length characters removed, the part after the typed
     * prefix, and each literal occurrence of temp is then wrapped in bold. Example: "red" and "red
     * shoes" give temp " shoes" and "red<font color='black'><b> shoes</b></font>". An empty
     * searchKey returns keyWord as is. If searchKey is longer than keyWord, replaceRange throws
     * and keyWord is returned unchanged.
     */
    private fun highlightKeyword(searchKey: String?, keyWord: String): String {
        var result: String = keyWord
        try {
            val temp = keyWord.replaceRange(0, searchKey?.length ?: 0, "").toString()
            if (!StringUtils3.isNullOrEmpty(searchKey)) {
                result = if (!StringUtils3.isNullOrEmpty(keyWord)) {
                    val pattern = Regex(Regex.escape(temp)) // the pattern to search for
                    // escapeReplacement keeps any $ or \ in temp literal in the replacement.
                    pattern.replace(keyWord, Regex.escapeReplacement("<font color='black'><b>$temp</b></font>"))
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * The bolded key is followed by two spaces to separate it from the category text; null or
     * empty gives "".
     */
    private fun buildBoldHtml(searchKey: String?): String {
        return if (StringUtils3.isNullOrEmpty(searchKey)) {
            ""
        } else "<font color='#000000'><b>$searchKey</b></font>  "
    }

    /**
     * Bundle keys used when a shop row navigates.
     */
    companion object {
        val isSenMallKey: String = "IS_SEN_MALL"
        val shopIdKey: String = "mShopID"
    }

    /**
     * mContext and viewTypeMap are set before the initial setSuggestions. searchKey is still null
     * at that point, so category values get a null keyword.
     */
    init {
        this.mContext = mContext
        viewTypeMap["product_name"] = Flag.SUGGEST_PRODUCT_NAME
        viewTypeMap["category"] = Flag.SUGGEST_CATEGORY
        viewTypeMap["cloud"] = Flag.SUGGEST_CLOUD
        viewTypeMap["shop"] = Flag.SUGGEST_SHOP
        viewTypeMap["line_break"] = Flag.SUGGEST_LINEBREAK
        viewTypeMap["local_history"] = Flag.SUGGEST_LOCAL_HISTORY
        flagMap["product_name"] = Flag.SUGGEST_LINEBREAK
        flagMap["category"] = Flag.SUGGEST_CLOUD
        flagMap["shop"] = 8
        flagMap["local_history"] = 16
        flagMap["cloud"] = Flag.SUGGEST_LINEBREAK
        setSuggestions(searchSuggestList)
    }
}
