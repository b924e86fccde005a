/*
 * A toolbar view that inflates a shared app bar layout into itself once, keeps references to its
 * child views, and turns one integer layout type into a set of visibility, text, size and colour
 * changes on those children. Assigning layoutType runs updateLayoutType, which resets the search
 * state, reaches applyLayout through setLayout, setLayoutWithType or setViewToolbar with a
 * navigation type, and then re-attaches click handling only to action views left visible. Taps
 * come back to onClick, which hands them to the NavigationToolbarClickListener, the
 * ChatSearchListener or the back handling. Most lookups go through findCachedViewById, which
 * remembers each view it finds by id. When the context is not a BaseActivity, initView stops
 * early, the view fields stay null, and the null-safe calls on them do nothing.
 */
package com.garlano.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garlano.sdds_component.sddsComponent.SddsBadgeNumberInvert
import com.garlano.sdds_component.sddsComponent.SddsCategoryInSearch
import com.garlano.sdds_component.sddsComponent.SddsEditText
import com.garlano.sdds_component.sddsComponent.SddsFptZonewidget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsNavSearchDefault
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarLayout
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseUIActivity
import unnamed.AppLogger
import unnamed.DimensionUtils as DimensionUtilsImpl
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.StringUtils3
import unnamed.gone
import unnamed.visible

/**
 * Handles its own children's clicks through onClick, so each child given this as listener reports
 * here and is told apart by view id.
 */
class NavigationToolbarLayout : CoordinatorLayout, View.OnClickListener {

    /**
     * Runs the property initialisers and then the init block after the superclass constructor, so
     * initView already sees viewCache and the default field values.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stores only non-null lookups, so an id not found on one call, such as a view inside a stub
     * not yet inflated, is searched for again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var navigationToolbarListener: NavigationToolbarClickListener? = null

    /**
     * Has no backing field: the value lives in the hint of tvSearchBar and reads as an empty
     * string when that view is not found.
     */
    var currentSearchKey: String
        get() = (findCachedViewById(R.id.tvSearchBar) as SendoTextView?)?.hint?.toString() ?: ""
        set(title) {
            (findCachedViewById(R.id.tvSearchBar) as SendoTextView?)?.hint = title
        }

    private var baseActivity: BaseActivity? = null
    var mActivity: AppCompatActivity? = null

    /**
     * Every assignment re-runs the whole configuration, even when the value is the same as before.
     */
    var layoutType: Int = 0
        set(layoutType) {
            field = layoutType
            updateLayoutType()
        }
    private var searchText: String = ""
    var tvLeftText: String = ""
        set(title) {
            (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = title
        }
    var tvSubtitle: String = ""
        set(subTitle) {
            (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.text = subTitle
        }
    var mColorEvent: String = ""
    /**
     * Holds the last chat query that was reported; the places that change it call
     * onChatSearchTextChanged only when the new value differs from this one.
     */
    var currentSearchTextChat: String = ""
    /**
     * Filled by cacheToolbarTextRight just before the right-hand text is emptied, and directly by
     * types 6, 8 and 19.
     */
    private var cachedToolbarText: String = ""
    /**
     * Read only by the default branch of updateLayoutType, as the alpha for the top row and status
     * bar.
     */
    var _alpha: Float = 1f

    // 2 by default; layout type 12 switches to 1 (chat search bar), layout type 24 to 3
    var searchType = 2

    private var baseAppBar: CoordinatorLayout? = null
    var appBarLayout: View? = null
    /**
     * Set true by updateLayoutType for layout types that give a fixed title, false for 17, 29 and
     * the default search layout, and can be overridden through updateTitleSet.
     */
    private var isTitleSet: Boolean = false
    /**
     * Renames the JVM getter so it does not clash with getToolbarTitle(), which has the same JVM
     * name with no parameters but returns a String.
     */
    @get:JvmName("getToolbarTitleView") var toolbarTitle: SendoTextView? = null
    private var actionbarMoreOption: RelativeLayout? = null
    var mActionChat: ImageView? = null
    var mActionCallShop: ImageView? = null
    var mActionFollowShop: SendoTextView? = null
    var contentContainer: FrameLayout? = null
        private set
    var actionFavourite: ButtonSwitch? = null
        private set
    var parentToolbar: View? = null
        private set
    var progressBar: ProgressBar? = null
        private set
    private var toolbarTextRight: SendoTextView? = null
    private var chatSearchEditText: SendoEditText? = null
    private var chatSearchListener: ChatSearchListener? = null
    private var sddsNavSearchDefault: SddsNavSearchDefault? = null
    private var actionbarCart: RelativeLayout? = null
    private var actionbarWalletBalance: RelativeLayout? = null
    private var actionbarFptZone: SddsFptZonewidget? = null
    private var actionbarCartCount: SddsBadgeNumberInvert? = null
    private var chatSearchBar: LinearLayout? = null
    private var ivChatSearchSend: ImageView? = null
    private var ivBackChatSearch: ImageView? = null

    var rcvTabLayout: RecyclerView? = null
    var tabLayoutListCate: TabLayout? = null
    var btnAllTabs: SddsImageView? = null
    var rlToolText: RelativeLayout? = null
    var statusbar: View? = null
    var defaultStatusBar: View? = null
    var toolbar: ViewGroup? = null
    var sddsnavToolbarLayout: SddsNavToolbarLayout? = null
    var vsSearchList: ViewStub? = null
    var vsToolbarTextLayout: ViewStub? = null
    var tvToolbarText: TextView? = null
    var mTextViewRightAction: SendoTextView? = null
    var mTextViewCenterTitle: SendoTextView? = null
    var onBackListener: BackPressListener? = null
    var ivBackSenMall: ImageButton? = null
    var btnCateInSearch: SddsCategoryInSearch? = null
        private set
    var chatShopOnline: View? = null
        private set
    /**
     * A value of 1 selects the mall colours in applyLayout, and any other value selects the
     * default red. It is read only while applyLayout runs, so a change shows after the next layout
     * update.
     */
    private var senMall: Int = 0

    /**
     * Must stay after all the property declarations above; if it came earlier, initView would run
     * while those fields were still uninitialised.
     */
    init {
        initView()
    }

    override fun onClick(v: View) {
        // With no toolbar listener set, clicks are ignored, except back and the chat-search back
        // that need no listener.
        if(navigationToolbarListener == null && v.id != R.id.iconBack && v.id != R.id.iconBackSenMall
            && v.id != R.id.ivBack && v.id != R.id.ivBackChatSearch){
            return
        }
        // Several ids (toolbar_text_right, rlBar, icSearch, tvSearchBar) lead to the same
        // onSearchClick(null), while ivSearch depends on searchType.
        when (v.id) {
            R.id.toolbar_text_right -> {
                navigationToolbarListener?.onSearchClick(null)
            }
            R.id.rlBar -> {
                navigationToolbarListener?.onSearchClick(null)
            }
            R.id.iconBack -> {
                handleBack()
            }
            R.id.iconBackSenMall -> {
                handleBack()
            }
            R.id.icSearch -> {
                navigationToolbarListener?.onSearchClick(null)
            }
            R.id.ivSearch -> {
                handleIvSearchClick()
            }

            R.id.actionbar_cart -> {
                navigationToolbarListener?.onCartClick()
            }

            R.id.action_chat -> {
                navigationToolbarListener?.onChatClick(mActionChat)
            }
            R.id.action_call_shop -> {
                navigationToolbarListener?.onCallShopClick(mActionCallShop)
            }

            R.id.action_follow_shop -> {
                navigationToolbarListener?.onFollowShopClick(mActionFollowShop)
            }

            R.id.actionbar_wallet_balance -> {
                navigationToolbarListener?.onWalletBalanceClick(actionbarWalletBalance)
            }
            R.id.actionbar_fpt_zone -> {
                navigationToolbarListener?.onFptZoneClick()
            }
            R.id.ivBack -> {
                handleBack()
            }
            R.id.ivMenuRight -> {
                navigationToolbarListener?.onMenuRightClick(findCachedViewById(R.id.ivMenuRight) as ImageView?)
            }
            R.id.actionbar_more_option -> {
                navigationToolbarListener?.onMoreOptionClick(actionbarMoreOption)
            }
            R.id.ivChatSearchSend -> {
                chatSearchListener?.onChatSearchSend()
            }
            R.id.ivBackChatSearch -> {
                // In search types 2 and 3 this tap does nothing; only other types close the chat
                // search bar here.
                if (searchType != 3 && searchType != 2) {
                    chatSearchBar?.visibility = View.GONE
                    // Clears the stored query before emptying the field, so the TextWatcher's
                    // afterTextChanged finds nothing left to clear and the listener is told only
                    // once.
                    if(currentSearchTextChat != ""){
                        currentSearchTextChat = ""
                        chatSearchListener?.onChatSearchTextChanged()
                    }
                    chatSearchEditText?.setText("")
                    // The listener gets onBackPressed only after the bar is hidden and the query
                    // reset, so it sees the closed state.
                    chatSearchListener?.onBackPressed()
                }
            }
            R.id.tvSearchBar -> {
                navigationToolbarListener?.onSearchClick(null)
            }
        }
    }


    /**
     * Returns true only when search type is 1 and the chat bar was not GONE; then it closes the
     * bar and clears the query. It does not call the listener's onBackPressed. In every other case
     * it changes nothing and returns false.
     */
    fun handleBackChatSearch(): Boolean {
        // A null chatSearchBar gives null != GONE, which counts as open, so the method still
        // returns true in search type 1.
        if(searchType == 1 && chatSearchBar?.visibility != View.GONE){
            chatSearchBar?.visibility = View.GONE
            if(currentSearchTextChat != ""){
                currentSearchTextChat = ""
                chatSearchListener?.onChatSearchTextChanged()
            }
            chatSearchEditText?.setText("")
            return true
        }
        return false
    }

    /**
     * A BackPressListener takes priority over the activity's own back handling; with neither
     * available the tap does nothing.
     */
    private fun handleBack(){
        if (onBackListener != null) {
            onBackListener?.onBackPressClick()
        } else {
            baseActivity?.onBackPressed()
        }
    }

    /**
     * Type 2 opens the full search, type 1 shows the inline chat search bar with the keyboard, and
     * type 3 or any other value does nothing.
     */
    private fun handleIvSearchClick(){
        when (searchType) {
            2 -> {
                navigationToolbarListener?.onSearchClick(null)
            }
            1 -> {
                chatSearchBar?.visibility = View.VISIBLE
                KeyboardUtils.showKeyboard(chatSearchEditText, mActivity)
            }
        }
    }

    /**
     * Caps the badge text: 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge
     * with its text reset to "0".
     */
    fun setActionbarCartCount(count: Int) {
        if (count > 0) {
            actionbarCartCount?.text = if (count > 99) "99+" else count.toString()
            actionbarCartCount?.visibility = View.VISIBLE
        } else {
            actionbarCartCount?.text = "0"
            actionbarCartCount?.visibility = View.GONE
        }

    }

    /**
     * Reads the count back from the badge text instead of from stored state. "12" gives 12; a
     * capped "99+" fails the pattern and gives 0, and so does a missing badge.
     */
    fun getActionbarCartCount(): Int {
        if (actionbarCartCount == null) {
            return 0
        }
        return if (actionbarCartCount?.text?.toString()?.matches(Regex("\\d+(?:\\.\\d+)?")) == false) {
            0
        } else {
            Integer.valueOf(actionbarCartCount?.text?.toString())
        }
    }

    /**
     * Only swaps the icon; whether the send button is visible or clickable is decided elsewhere.
     */
    fun setChatSendActive(active: Boolean) {
        if(active) {
            ivChatSearchSend?.setImageResource(R.drawable.ic_chat_send_white)
        } else {
            ivChatSearchSend?.setImageResource(R.drawable.ic_chat_send_gray)
        }
    }

    /**
     * Saves the right-hand text and then empties it, so the layout type shows no right text.
     */
    private fun cacheToolbarTextRight() {
        cachedToolbarText = toolbarTextRight?.text?.toString() ?: ""
        toolbarTextRight?.text = ""
    }

    /**
     * Resets the shared state first (search type 2, search field hidden, title shown, settings
     * icon hidden, rlBar clickable), so each branch below only sets what differs from that base.
     * Types 10, 11, 14 and 22 skip applyLayout and keep the rest of the previous configuration.
     */
    fun updateLayoutType() {

        // Must come before the branch, because types 12 and 24 set their own search type
        // afterwards and every other type relies on the default 2.
        searchType = 2
        sddsNavSearchDefault?.setSearchVisible(false)
        sddsNavSearchDefault?.setTitleVisible(true)
        (findCachedViewById(R.id.ivSetting) as ImageView?)?.visibility = View.GONE
        (findCachedViewById(R.id.rlBar) as RelativeLayout?)?.setOnClickListener(this)

        when (layoutType) {
            1 -> {
                // A navigation type of -1 sends applyLayout into its default branches: left text
                // shown, favourite, menu and subtitle hidden.
                setLayout(resources.getString(R.string.toolbar_title_all_categories), true)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            2 -> {
                setLayoutWithType(resources.getString(R.string.toolbar_user), false, 2)
                cacheToolbarTextRight()
                isTitleSet = true
                actionbarWalletBalance?.visibility = View.GONE
                actionbarCart?.visibility = View.GONE
                (findCachedViewById(R.id.ivSetting) as ImageView?)?.visibility = View.VISIBLE
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
            }

            3 -> {
                setLayout(resources.getString(R.string.toolbar_search_in), true)
                (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = toolbarTextRight?.text
                isTitleSet = true
                actionbarCart?.visibility = View.GONE
            }

            4 -> {
                setLayout(resources.getString(R.string.nav_header_title_promo), true)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            5 -> {
                setLayout("", true)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            6 -> {
                // Navigation type 21 is the left-text layout that shows the favourite switch; type
                // 19 below does the same.
                setLayoutWithType(resources.getString(R.string.toolbar_user), true, 21)
                cachedToolbarText = toolbarTextRight?.text.toString()
                toolbarTextRight?.text = ""
                isTitleSet = true
            }

            7 -> {
                setLayoutWithType("", true, 7)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            8 -> {
                setLayoutWithType("", true, 8)
                // Saves the right-hand text but, unlike the other types, leaves it shown.
                cachedToolbarText = toolbarTextRight?.text?.toString() ?: ""
                isTitleSet = true
            }

            9 -> {
                setLayout("", true)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            // Only recolours the toolbar; visibilities stay as the previous layout type left them.
            10 -> parentToolbar?.setBackgroundResource(R.color.colorPrimaryDark)

            11 -> parentToolbar?.setBackgroundResource(R.color.colorPrimary)

            12 -> {
                setLayoutWithType("", false, 12)
                cacheToolbarTextRight()
                isTitleSet = true
                // Set after the reset above so that ivSearch opens the inline chat search bar
                // instead of the full search.
                searchType = 1
            }

            13 -> {
                setLayoutWithType("", true, 13)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            // Hides the whole app bar; type 22 does the same.
            14 -> appBarLayout?.visibility = View.GONE

            15 -> {
                setLayoutWithType(resources.getString(R.string.cart_title), true, 15)
                cacheToolbarTextRight()
                isTitleSet = true
            }

            16 -> {
                // Type 16 does not go through applyLayout, so the bold white 18sp title set here
                // stays until a later type runs applyLayout, which resets the title to normal grey
                // 16sp.
                applyStatusBarColor(baseActivity?.let { ContextCompat.getColor(it, R.color.colorPrimaryDark) })
                toolbarTitle?.let {
                    it.setText(R.string.toolbar_user)
                    it.setTypeface(it.typeface, Typeface.BOLD)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                }
                cacheToolbarTextRight()
                isTitleSet = true
            }

            17 -> {
                // Uses the title mode with navigation type -1: back buttons hidden, wallet hidden
                // and cart shown.
                setViewToolbar(resources.getString(R.string.toolbar_title_senmall))
                clearSearchKey()
                isTitleSet = false
            }

            18 -> {
                setViewToolbar("")
                cacheToolbarTextRight()
                isTitleSet = true
            }

            19 -> {
                setLayoutWithType(resources.getString(R.string.toolbar_user), true, 21)
                cachedToolbarText = toolbarTextRight?.text.toString()
                toolbarTextRight?.text = ""
                isTitleSet = true
            }

            20 -> {
                setLayoutWithType(resources.getString(R.string.toolbar_search_in), true, 20)
                (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = toolbarTextRight?.text
                isTitleSet = true
                actionbarCart?.visibility = View.GONE
            }

            22 -> appBarLayout?.visibility = View.GONE

            23 -> {
                setLayoutWithType(resources.getString(R.string.toolbar_title_senmall), false, 23)
                clearSearchKey()
                isTitleSet = true
            }

            24 -> {
                setLayoutWithType("", false, 24)
                cacheToolbarTextRight()
                isTitleSet = true
                // Search type 3 makes both ivSearch and ivBackChatSearch ignore taps, while
                // navigation type 24 has already opened the chat bar with the keyboard.
                searchType = 3
            }

            25 -> {
                setLayoutWithType("", true, 25)
                (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.VISIBLE
            }

            26 -> {
                setLayout("", true)
                (findCachedViewById(R.id.sdds_nav_toolbar) as SddsNavToolbarLayout?)?.visibility = View.VISIBLE
                // The design-system row lies over the toolbar's row, so its back arrow does what the toolbar's
                // back arrow under it does, with whatever listener the page has given that one.
                (findCachedViewById(R.id.sdds_nav_toolbar) as SddsNavToolbarLayout?)?.setImageLeft(null) {
                    (findCachedViewById(R.id.ivBack) as View?)?.performClick()
                }
                (findCachedViewById(R.id.tv_right_action) as SendoTextView?)?.visibility = View.GONE
                (findCachedViewById(R.id.tv_center_title) as SendoTextView?)?.visibility = View.VISIBLE
                // The design-system row supplies the centre title here, so the toolbar's own text
                // and the left-back text are emptied.
                tvToolbarText?.visibility = View.GONE
                // Empties the right-hand text as well, so none of the toolbar's own text fields
                // show text under that row.
                cacheToolbarTextRight()
                (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = ""
                isTitleSet = true
            }

            27 -> {
                setLayout("", true)
                (findCachedViewById(R.id.tv_right_action) as SendoTextView?)?.visibility = View.GONE
                (findCachedViewById(R.id.tv_center_title) as SendoTextView?)?.visibility = View.GONE
                (findCachedViewById(R.id.ivChatSearchSend) as ImageView?)?.visibility = View.GONE
                (findCachedViewById(R.id.action_chat) as ImageView?)?.visibility = View.GONE
                cacheToolbarTextRight()
                isTitleSet = true
            }

            28 -> {
                // Navigation type 2 in title mode hides the wallet and cart; the lines below
                // repeat that and also hide the tab row.
                setLayoutWithType(resources.getString(R.string.toolbar_user), false, 2)
                cacheToolbarTextRight()
                isTitleSet = true
                actionbarWalletBalance?.visibility = View.GONE
                actionbarCart?.visibility = View.GONE
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
                tvToolbarText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            29 -> {
                sddsNavSearchDefault?.setSearchVisible(true)
                sddsNavSearchDefault?.setTitleVisible(false)
                (findCachedViewById(R.id.rlBar) as RelativeLayout?)?.setOnClickListener(null)
                // Passes alpha 1 directly instead of _alpha, unlike the default branch.
                applyLayout(1f, "", false, -1)
                actionbarCart?.visibility = View.VISIBLE
                actionbarFptZone?.visibility = View.VISIBLE
                clearSearchKey()
                isTitleSet = false
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
            }

            30 -> {
                setLayoutWithType(resources.getString(R.string.toolbar_user), false, 2)
                cacheToolbarTextRight()
                isTitleSet = true
                actionbarWalletBalance?.visibility = View.GONE
                actionbarCart?.visibility = View.GONE
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
            }

            31 -> {
                setLayoutWithType(resources.getString(R.string.toolbar_user), true, 31)
                cacheToolbarTextRight()
                actionbarWalletBalance?.visibility = View.GONE
                actionbarCart?.visibility = View.GONE
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
                isTitleSet = true
                tvToolbarText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            32 -> {
                // Gives applyLayout navigation type 31, so the centre toolbar text stays shown and
                // the left-back text is hidden; it then switches to a dark back icon and black
                // text.
                setLayoutWithType("", true, 31)
                cacheToolbarTextRight()
                actionbarWalletBalance?.visibility = View.GONE
                actionbarCart?.visibility = View.GONE
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
                isTitleSet = true
                tvToolbarText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                (findCachedViewById(R.id.ivBack) as ImageView?)
                    ?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_back))
                tvToolbarText?.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            else -> {
                // Layout types with no branch, including the initial 0, get the default search
                // layout at the current _alpha.
                applyLayout(_alpha, resources.getString(R.string.toolbar_title_search), false, -1)
                actionbarCart?.visibility = View.VISIBLE
                // A zone widget that is already VISIBLE stays shown; one that is GONE, including
                // after the mall branch of applyLayout, becomes INVISIBLE and so still takes up
                // its space in the row.
                if(actionbarFptZone?.visibility != VISIBLE) {
                    actionbarFptZone?.visibility = View.INVISIBLE
                }
                clearSearchKey()
                isTitleSet = false
            }
        }

        // Runs after the branch has set visibilities, so views that are now hidden also lose their
        // click handler and views shown again get it back.
        setViewsOnClick(
                mActionChat,
                actionbarCart,
                actionbarMoreOption,
                findCachedViewById(R.id.ivMenuRight) as ImageView?
        )
    }

    /**
     * Skips null entries; any visibility other than VISIBLE, including INVISIBLE, removes the
     * handler.
     */
    private fun setViewsOnClick(vararg views: View?) {
        for (view in views) {
            if (view != null) if (view.visibility == View.VISIBLE) view.setOnClickListener(
                this
            ) else view.setOnClickListener(null)
        }
    }

    /**
     * Format toolbar top view from x ( 0.0 -> 1.0 )
     * x = 1 ( visible )
     * x = 0 ( hide )
     */
    fun applyLayout(x: Float, searchText: String, isShowLeftText: Boolean, navigationType: Int) {

        // Closes the chat search bar on every call; only navigation type 24 reopens it further
        // down.
        chatSearchBar?.visibility = View.GONE
        (findCachedViewById(R.id.rlToolbarTop) as RelativeLayout?)?.alpha = x
        statusbar?.alpha = x

        // The mall colour scheme also hides the zone widget and forces the search bar row visible;
        // the other scheme changes only colours.
        if(senMall == 1) {
            applyStatusBarColor(baseActivity?.let { ContextCompat.getColor(it, R.color.colorPrimaryDarkMall) })
            context?.let {
                val color = ContextCompat.getColor(it, R.color.sen_mall)
                statusbar?.setBackgroundColor(color)
            }
            (findCachedViewById(R.id.rlToolbarTop) as RelativeLayout?)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.sen_mall))
            actionbarFptZone?.visibility = View.GONE
            (findCachedViewById(R.id.rlBar) as RelativeLayout?)?.visibility = View.VISIBLE
        } else {
            applyStatusBarColor(baseActivity?.let { ContextCompat.getColor(it, R.color.colorPrimaryDark) })
            statusbar?.setBackgroundResource(R.color.color_red_600)
            (findCachedViewById(R.id.rlToolbarTop) as RelativeLayout?)?.setBackgroundResource(R.color.color_red_600)
        }
        // Title mode: both back buttons and the left text are hidden, and the main toolbar text is
        // shown in their place.
        if (!isShowLeftText) {
            (findCachedViewById(R.id.ivBack) as ImageView?)?.visibility = View.GONE
            ivBackSenMall?.visibility = View.GONE
            (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.visibility = View.GONE
            vsSearchList?.visibility = View.GONE
            setToolbarTextLayout(true)
            tvToolbarText?.visibility = View.VISIBLE
            when (navigationType) {
                2 -> {
                    actionbarWalletBalance?.visibility = View.GONE
                    actionbarCart?.visibility = View.GONE
                }
                // Leaving a chat layout drops any query. The listener is told only if a query was
                // set, and emptying the field afterwards triggers no second notice because the
                // stored query is already empty.
                12 -> {
                    (findCachedViewById(R.id.actionbar_wallet_balance) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.actionbar_cart) as RelativeLayout?)?.visibility = View.VISIBLE
                    if(currentSearchTextChat != ""){
                        currentSearchTextChat = ""
                        chatSearchListener?.onChatSearchTextChanged()
                    }
                    chatSearchEditText?.setText("")
                }
                23 -> {
                    ivBackSenMall?.visibility = View.VISIBLE
                }
                // Opens the chat bar straight away and asks for the keyboard, with wallet and cart
                // hidden to make room.
                24 -> {
                    (findCachedViewById(R.id.actionbar_wallet_balance) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.actionbar_cart) as RelativeLayout?)?.visibility = View.GONE
                    chatSearchBar?.visibility = View.VISIBLE
                    KeyboardUtils.showKeyboard(chatSearchEditText, mActivity)
                }
                else -> {
                    (findCachedViewById(R.id.actionbar_wallet_balance) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.actionbar_cart) as RelativeLayout?)?.visibility = View.VISIBLE
                }
            }
        }
        else {
            // Left-text mode: each navigation type hides or shows the favourite switch, chat, menu
            // and subtitle that it needs.
            when (navigationType) {
                7 -> {
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                    actionFavourite?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    try {
                        val cartCountStr = actionbarCartCount?.text?.toString()
                        if(!StringUtils3.isEmpty(cartCountStr) && StringUtils3.isNumeric(cartCountStr)) {
                            val count = Integer.valueOf(cartCountStr)
                        }
                    } catch (exception: Exception){
                        exception.printStackTrace()
                    }
                    (findCachedViewById(R.id.actionbar_cart) as RelativeLayout?)?.visibility = View.VISIBLE
                }
                8 -> {
                    // Shows the chat action that type 25 hides; setViewsOnClick then gives it a
                    // click handler because it is visible.
                    mActionChat?.visibility = View.VISIBLE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    actionFavourite?.visibility = View.GONE
                }
                15 -> {
                    actionFavourite?.visibility = View.GONE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                }
                25 -> {
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.VISIBLE
                    mActionChat?.visibility = View.GONE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    actionFavourite?.visibility = View.GONE
                }
                28 -> {
                    actionFavourite?.visibility = View.GONE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
                }
                30 -> {
                    actionFavourite?.visibility = View.GONE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = View.GONE
                }
                20 -> {
                    // Navigation type 20 shows the search list stub, and the code after this
                    // switch leaves the main text layout hidden.
                    vsSearchList?.visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvSearchBar) as SendoTextView?)?.hint = currentSearchKey
                }
                21 -> {
                    actionFavourite?.visibility = View.VISIBLE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                }
                else -> {
                    (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.visibility = View.GONE
                    (findCachedViewById(R.id.rlChatDetail) as RelativeLayout?)?.visibility = View.GONE
                    (findCachedViewById(R.id.tvToolbarSubtitle) as SendoTextView?)?.visibility = View.GONE
                    actionFavourite?.visibility = View.GONE
                }
            }

            // Every type except 20 shows the back arrow and left text and hides the search list;
            // type 20 instead hides the main text layout so the search list stays alone.
            if (navigationType != 20) {
                (findCachedViewById(R.id.ivBack) as ImageView?)?.visibility = View.VISIBLE
                (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.visibility = View.VISIBLE
                setToolbarTextLayout(true)
                vsSearchList?.visibility = View.GONE
            } else {
                setToolbarTextLayout(false)
            }

            (findCachedViewById(R.id.rlBar) as RelativeLayout?)?.visibility = View.GONE
            // Apart from type 31, the centre text is hidden and its content moves to the left-back
            // text, falling back to searchText: centre text "Shoes" with searchText "Search" shows
            // "Shoes", and an empty centre text shows "Search".
            if (navigationType != 31) {
                tvToolbarText?.visibility = View.GONE
                if (tvToolbarText?.text?.toString()?.isNotEmpty() == true) {
                    (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = tvToolbarText?.text
                } else {
                    (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = searchText
                }
            } else {
                setToolbarTextLayout(true)
                tvToolbarText?.visibility = View.VISIBLE
                (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.visibility = View.GONE
            }

        }
        // An empty searchText leaves the current title as it was instead of blanking it.
        if (!StringUtils3.isEmpty(searchText)) {
            sddsNavSearchDefault?.setTextTitle(searchText)
        }
        // Runs on every call, so any custom title styling, such as type 16's, is reset whenever a
        // later layout type goes through here.
        toolbarTitle?.apply {
            setTypeface(typeface, Typeface.NORMAL)
            setTextColor(Color.parseColor("#c7c7cd"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        }
    }

    /**
     * Inflates the stub only while tvToolbarText is still null; once inflated, the text view is
     * kept and later calls only show or hide the inflated row.
     */
    fun setToolbarTextLayout(isShowMain: Boolean) {
        if(tvToolbarText == null) {
            tvToolbarText = vsToolbarTextLayout?.inflate()?.findViewById(R.id.tvToolbarText)
            vsToolbarTextLayout?.visible()
        }

        if(isShowMain) {
            (findCachedViewById(R.id.rlToolbarTextLayout) as RelativeLayout?)?.visible()
        } else {
            (findCachedViewById(R.id.rlToolbarTextLayout) as RelativeLayout?)?.gone()
        }
    }

    /**
     * Chooses between the text row and the search bar before writing the title. With the search
     * list hidden, a non-empty title or layout type 3 shows the text row and an empty title shows
     * the search bar. With the search list shown, the search tag row follows the right-hand text
     * as it was before this call.
     */
    fun setToolbarText(title: String) {
        if(vsSearchList?.visibility == View.GONE) {
            if (title.isNotEmpty() || layoutType == 3) {
                (findCachedViewById(R.id.rlBar) as RelativeLayout?)?.visibility = View.GONE
                setToolbarTextLayout(true)
            } else {
                (findCachedViewById(R.id.rlBar) as RelativeLayout?)?.visibility = View.VISIBLE
                setToolbarTextLayout(false)
            }
        } else {
            if (toolbarTextRight?.text.toString().isEmpty()){
                (findCachedViewById(R.id.llSearchTag) as LinearLayout?)?.gone()
            } else {
                (findCachedViewById(R.id.llSearchTag) as LinearLayout?)?.visible()
            }
        }
        // Only the centre text view interprets HTML markup; the left-back and right-hand views get
        // the raw string.
        tvToolbarText?.text = Html.fromHtml(title)
        (findCachedViewById(R.id.tvLeftBack) as SendoTextView?)?.text = title
        toolbarTextRight?.text = title
    }

    /**
     * Reads from the design-system search view, not from the toolbarTitle property.
     */
    fun getToolbarTitle(): String =
        (findCachedViewById(R.id.sddsNavSearchDefault) as SddsNavSearchDefault?)?.getTextTitle().toString()
    fun getToolbarTextRightValue() = toolbarTextRight?.text?.toString() ?: ""
    fun getToolbarText() = tvToolbarText?.text?.toString() ?: ""

    /**
     * Colours the status bar strip and the top row the same way; the window's status bar is not
     * changed here because applyStatusBarColor has no body.
     */
    fun setStatusBarColor(color: Int) {
        applyStatusBarColor(color)
        statusbar?.setBackgroundColor(color)
        (findCachedViewById(R.id.rlToolbarTop) as RelativeLayout?)?.setBackgroundColor(color)
    }

    // No-op
    fun applyStatusBarColor(color: Int?) {
    }

    /**
     * Goes through currentSearchKey, so this empties the hint of tvSearchBar.
     */
    fun clearSearchKey() {
        currentSearchKey = ""
    }

    /**
     * Left-text or title mode at full opacity with navigation type -1, so only the default
     * branches in applyLayout run.
     */
    fun setLayout(searchText: String, isShowLeftText: Boolean) {
        applyLayout(1f, searchText, isShowLeftText, -1)
    }

    /**
     * Same as setLayout but passes a navigation type, which chooses the branch inside applyLayout.
     */
    fun setLayoutWithType(searchText: String, isShowLeftText: Boolean, navigationType: Int) {
        applyLayout(1f, searchText, isShowLeftText, navigationType)
    }

    /**
     * Always title mode with navigation type -1.
     */
    private fun setViewToolbar(searchText: String) {
        applyLayout(1f, searchText, false, -1)
    }

    fun setToolbarTextRight(text: String) {
        toolbarTextRight?.text = text
    }

    fun setToolbarTitle(title: String) {
        (findCachedViewById(R.id.sddsNavSearchDefault) as SddsNavSearchDefault?)?.setTextTitle(title)
    }

    fun setToolbarTitleTail(title: String) {
    }

    fun setTextRightAction(text: String) {
    }

    fun setBackGroundColor(color: Int) {
    }

    /**
     * Returns the badge text as shown, so a capped badge gives "99+" instead of a number.
     */
    fun getTotalCountOfCart() = actionbarCartCount?.text.toString()

    /**
     * Despite its name, the parameter is a View visibility constant (VISIBLE, INVISIBLE or GONE)
     * applied straight to the tab row.
     */
    fun setTabLayoutVisible(isVisible: Int){
        (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.visibility = isVisible
    }

    /**
     * A null or empty balance shows the fixed default label instead.
     */
    fun setWalletBalance(balance: String?) {
        var lBalance = "V\u00ed EvreVex"
        if (!StringUtils3.isEmpty(balance)) lBalance = balance ?: "V\u00ed EvreVex"
        (findCachedViewById(R.id.txtWalletBalance) as SendoTextView?)?.text = lBalance
    }

    /**
     * Takes a colour string in the form Color.parseColor accepts, such as "#FF5722". An empty
     * string changes nothing. The value is stored and logged before parsing, and a string that
     * fails to parse throws inside the try, so the recolouring stops there.
     */
    fun setBackGroundColorAppBar(color: String) {
        try {
            if (color != "") {
                mColorEvent = color
                AppLogger.logVerbose("colorAppbar", color)
                (findCachedViewById(R.id.rlToolbarTop) as RelativeLayout?)?.setBackgroundColor(Color.parseColor(color))
                (findCachedViewById(R.id.llTabLayout) as LinearLayout?)?.setBackgroundColor(Color.parseColor(color))
                // The window status bar is recoloured only on Lollipop or later and only when the
                // context is a BaseUIActivity. The window must draw system bar backgrounds and
                // must not be translucent before statusBarColor is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    (context as? BaseUIActivity)?.window?.apply {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        statusBarColor = Color.parseColor(color)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Does nothing unless the context is a BaseActivity. It inflates the app bar once, binds the
     * child views, wires their listeners, sizes the bars, and ends with a first updateLayoutType
     * for the current layoutType.
     */
    fun initView(){
        if(context is BaseActivity) {
            baseActivity = context as? BaseActivity
        }

        if(baseActivity == null){
           return
        }

        if(baseAppBar == null) {
            // With attachToRoot true, inflate returns the root it was given, which is this view,
            // so the check below passes and baseAppBar becomes this view. A second call then skips
            // inflation.
            val view = LayoutInflater.from(context).inflate(R.layout.baseui_base_app_bar, this, true)
            if (view is CoordinatorLayout) {
                baseAppBar = view
                vsSearchList = findViewById(R.id.vsSearchList)
                if(vsToolbarTextLayout == null) {
                    vsToolbarTextLayout = findViewById(R.id.vsToolbarTextLayout)
                }
                // Inflates the toolbar text stub early so that tvToolbarText exists before
                // updateLayoutType and applyLayout write to it.
                setToolbarTextLayout(true)
                rlToolText = findViewById(R.id.rlToolbarText)
                appBarLayout = findViewById(R.id.appbar_layout)
                baseActivity?.supportActionBar?.setTitle(0)
                toolbarTitle = findViewById(R.id.toolbar_title)
                toolbarTextRight = findViewById(R.id.toolbar_text_right)
                sddsNavSearchDefault = findViewById(R.id.sddsNavSearchDefault)
                actionbarMoreOption = findViewById(R.id.actionbar_more_option)
                mActionChat = findViewById(R.id.action_chat)
                mActionCallShop = findViewById(R.id.action_call_shop)
                mActionFollowShop = findViewById(R.id.action_follow_shop)
                actionbarCart = findViewById(R.id.actionbar_cart)
                actionbarWalletBalance = findViewById(R.id.actionbar_wallet_balance)
                actionbarFptZone = findViewById(R.id.actionbar_fpt_zone)
                actionbarCartCount = findViewById(R.id.actionbar_cart_count)
                contentContainer = findViewById(R.id.content_container)
                actionFavourite = findViewById(R.id.action_favourite)
                chatShopOnline = findViewById(R.id.chat_shop_online)
                progressBar = findViewById(R.id.progress_bar)
                // The progress bar, the chat send button and the chat search bar start hidden;
                // layout types and callers show them as needed.
                progressBar?.visibility = View.GONE
                chatSearchBar = findViewById(R.id.chatSearchBar)
                ivChatSearchSend = findViewById(R.id.ivChatSearchSend)
                ivChatSearchSend?.setOnClickListener(this)
                ivChatSearchSend?.visibility = View.GONE
                chatSearchBar?.visibility = View.GONE
                ivBackChatSearch = findViewById(R.id.ivBackChatSearch)
                chatSearchEditText = findViewById(R.id.etChatSearch)
                sddsnavToolbarLayout = findViewById(R.id.sdds_nav_toolbar)
                mTextViewRightAction = findViewById(R.id.tv_right_action)
                mTextViewCenterTitle = findViewById(R.id.tv_center_title)
                ivBackChatSearch?.setOnClickListener(this)
                tabLayoutListCate = findViewById(R.id.tabLayoutListCate)
                btnAllTabs = findViewById(R.id.btn_all_tabs)
                // Reports only a non-empty query that differs from the last one; the lambda
                // returns true for every editor action, so none of them fall through to default
                // handling.
                chatSearchEditText?.setOnEditorActionListener { view, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val query = view.text.toString()
                        if (query.length >= 1 && query != currentSearchTextChat) {
                            currentSearchTextChat = query
                            chatSearchListener?.onChatSearchTextChanged()
                        }
                    }
                    true
                }
                // Clearing the field by hand reports an empty query once; typing text reports
                // nothing until the search action above.
                chatSearchEditText?.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        if(s.toString() == "" && currentSearchTextChat != ""){
                            currentSearchTextChat = ""
                            chatSearchListener?.onChatSearchTextChanged()
                        }
                    }
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })

                actionbarCart?.setOnClickListener(this)
                actionbarWalletBalance?.setOnClickListener(this)
                // The zone widget has its own click callback, so it skips the listener check at
                // the top of onClick; with no listener set, the tap simply reaches nothing.
                actionbarFptZone?.setActionClick {
                    navigationToolbarListener?.onFptZoneClick()
                }
                (findCachedViewById(R.id.ivBack) as ImageView?)?.setOnClickListener(this)
                (findCachedViewById(R.id.ivSearch) as ImageView?)?.setOnClickListener(this)
                (findCachedViewById(R.id.tvSearchBar) as SendoTextView?)?.setOnClickListener(this)
                (findCachedViewById(R.id.iconBack) as ImageButton?)?.setOnClickListener(this)
                actionbarMoreOption?.setOnClickListener(this)
                mActionChat?.setOnClickListener(this)

                mActionCallShop?.setOnClickListener(this)

                mActionFollowShop?.setOnClickListener(this)

                (findCachedViewById(R.id.ivMenuRight) as ImageView?)?.setOnClickListener(this)
                findViewById<View>(R.id.rlBar)?.setOnClickListener(this)
                statusbar = findViewById(R.id.statusbar)
                defaultStatusBar = findViewById(R.id.defaultStatusBar)
                toolbar = findViewById(R.id.toolbar)
                ivBackSenMall = findViewById<ImageButton>(R.id.iconBackSenMall)
                ivBackSenMall?.setOnClickListener(this)
                btnCateInSearch = findViewById(R.id.btnCateInSearch)
                // Gives the top row the default red until applyLayout or a colour setter recolours
                // it.
                val rlToolbarTop = findCachedViewById(R.id.rlToolbarTop) as? RelativeLayout
                rlToolbarTop?.let {
                    it.background = context?.let { ContextCompat.getDrawable(it, R.color.color_red_600) }
                }
                toolbarTitle?.isSelected = true
                // Sets the bar heights in code. The content's top margin is the sum of both, for
                // example 60 plus 140 gives 200, so the content starts below the status bar and
                // toolbar.
                statusbar?.layoutParams?.height = DimensionUtilsImpl.statusBarHeight(context)
                defaultStatusBar?.layoutParams?.height = DimensionUtilsImpl.statusBarHeight(context)
                toolbar?.layoutParams?.height = DimensionUtilsImpl.toolbarHeight(context)
                (contentContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    DimensionUtilsImpl.statusBarHeight(context) + DimensionUtilsImpl.toolbarHeight(context)
                btnAllTabs?.setColorFilter(ContextCompat.getColor(context, R.color.white))
                // layoutType is still 0 here, so the first pass always applies the default search
                // layout.
                updateLayoutType()
            }
        }
    }

    /**
     * The two-argument form is the constructor Android uses when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Called from onClick for taps on the search bar, cart, wallet, chat, shop actions, menu and
     * more-options views, and from the zone widget's own callback.
     */
    interface NavigationToolbarClickListener {
        fun onWalletBalanceClick(view: RelativeLayout?)
        fun onSearchClick(view: View?)
        fun onCartClick()
        fun onFollowShopClick(layout: SendoTextView?)
        fun onCallShopClick(layout: ImageView?)
        fun onMenuRightClick(view: View?)
        fun onFptZoneClick()
        fun onChatClick(view: ImageView?)
        fun onMoreOptionClick(view: View?)
    }

    /**
     * onChatSearchTextChanged fires whenever the stored chat query changes; the new value is read
     * with getCurrentChatTextSearch.
     */
    interface ChatSearchListener{
        fun onChatSearchTextChanged()
        fun onChatSearchSend()
        fun onBackPressed()
    }

    /**
     * When set, it replaces the activity's back handling for all three toolbar back buttons.
     */
    interface BackPressListener {
        fun onBackPressClick()
    }

    /**
     * Looks the id up in this view's hierarchy on the first call and caches the result. A later
     * call returns the same instance without searching again, even if that view has since been
     * removed.
     */
    fun findCachedViewById(id: Int): View? {
        var cachedView = viewCache[id]
        if(cachedView == null) {
            cachedView = findViewById(id)
            cachedView?.let {
                viewCache[id] = it
            }
        }
        return cachedView
    }

    fun getCurrentChatTextSearch(): String = currentSearchTextChat

    fun setHintChatSearch(hint: String){
        chatSearchEditText?.hint = hint
    }

    fun getEdittextSearchShop(): SddsEditText? {
        return sddsNavSearchDefault?.getEditTextSearchChat()
    }

    /**
     * Needs the app bar to have been inflated; the non-null cast throws if rlToolbarTop is not
     * found.
     */
    fun getToolbarTop(): RelativeLayout = findCachedViewById(R.id.rlToolbarTop) as RelativeLayout

    fun getIvBack(): View = findCachedViewById(R.id.ivBack) as ImageView

    fun getIvMenuRight(): View? = findCachedViewById(R.id.ivMenuRight) as ImageView?

    fun getIvSetting(): ImageView? = findCachedViewById(R.id.ivSetting) as ImageView?

    fun setChatSearchListener(mChatSearchBarListener: ChatSearchListener){
        chatSearchListener = mChatSearchBarListener
    }

    fun setNavigationToolbarListener(mNavigationToolbarClickListener: NavigationToolbarClickListener) {
        navigationToolbarListener = mNavigationToolbarClickListener
    }

    fun setOnBackPressListener(onBackListener: BackPressListener) {
        this.onBackListener = onBackListener
    }

    /**
     * updateLayoutType resets the search type to 2 and to 1 or 3 for some types, so a value set
     * here lasts only until layoutType is next assigned.
     */
    fun setSearhType(type: Int) {
        searchType = type
    }

    /**
     * Takes effect the next time applyLayout runs, for example on the next layoutType assignment.
     */
    fun setSenMall(senMall: Int) {
        this.senMall = senMall
    }

    fun senMallValue(): Int = senMall

    fun updateTitleSet(isTitleSet: Boolean) {
        this.isTitleSet = isTitleSet
    }

    companion object

}
