/*
 * Turns this RelativeLayout into a configurable app toolbar. It inflates one layout into itself
 * and switches among preset looks chosen by an integer mode: back icon only, white with title,
 * black with close icon, transparent, and search-box variants. It also wires click callbacks for
 * the left icon, the right text and the search field. Every constructor runs initView, which
 * inflates the layout and caches a few child references. Most setters then look children up again
 * through mView on each call. setSddsNavigationType first hides every child of three containers,
 * so anything an earlier setter made visible inside them is hidden again.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import unnamed.ColorResources
import unnamed.DimensionUtils
import unnamed.DrawableResources
import com.garlano.sdds_component.R.layout as Layouts
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds
import unnamed.gone
import unnamed.visible

class SddsNavToolbarLayout : RelativeLayout {
    /**
     * Holds views found by findCachedViewById only. Entries are never removed, so a cached view is
     * returned even if it has since been removed from the hierarchy.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    var mActivity: AppCompatActivity? = null
    var appBarLayout: View? = null
    /**
     * Filled from vOverlay in initView and toggled only through setOverlayVisible.
     */
    var overlay: View? = null

    //Thanh Toolbar
    var sddsToolbar: View? = null

    //View chứa statusbar
    var sddsStatusBar: View? = null

    //child toolbar
    var rlToolbarTop: View? = null

    /**
     * Its text decides whether search modes 9 and 10 show the category view, and the cateSearch
     * getter reads it.
     */
    var tvCategory: SddsSendoTextView? = null
    /**
     * Cached in initView; setShopName and setShopIcon do nothing while this is null.
     */
    var sddsShopName: SddsCategoryInSearch? = null

    /**
     * Applies a preset in two phases: a reset that hides the optional children, then a mode branch
     * that re-shows and restyles what that mode needs. Styling from an earlier mode is not undone
     * by the reset, only visibility is, so an icon or background changed by one mode stays until
     * another mode overwrites it.
     */
    fun setSddsNavigationType(type: Int) {
        // Hide every optional child before applying the requested mode
        val toolbarTextChildCount =
            mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarText)?.childCount ?: 0
        // The child count is read once before the loop; if mView or the container is missing it is
        // 0 and the loop does not run. The container is found again on every pass.
        for (index in 0 until toolbarTextChildCount) {
            mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarText)?.getChildAt(index)?.visibility = GONE
        }
        val searchChildCount =
            mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)?.childCount ?: 0
        for (index in 0 until searchChildCount) {
            mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)?.getChildAt(index)?.visibility = GONE
        }
        val rightChildCount =
            mView?.findViewById<LinearLayout>(ViewIds.llRootRight)?.childCount ?: 0
        for (index in 0 until rightChildCount) {
            mView?.findViewById<LinearLayout>(ViewIds.llRootRight)?.getChildAt(index)?.visibility = GONE
        }
        // The title and the right container are made visible by default after the reset; modes 9,
        // 10 and 12 hide the title again.
        mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.visibility = VISIBLE
        mView?.findViewById<LinearLayout>(ViewIds.llRootRight)?.visibility = VISIBLE

        // Any value not listed, for example 1 or 2, reaches the empty else branch, so only the
        // reset above takes effect.
        when (type) {
            // Back icon only
            0 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
            }
            // Back icon only
            3 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
            }
            // White toolbar with title
            4 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                // The setBackgroundColor call further down runs after this, so the final
                // background of rlToolbarTop is the color_text_invert color.
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.background =
                    ContextCompat.getDrawable(context, DrawableResources.sdds_color_white)
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DrawableResources.ic_sdds_arrow_back_black
                    )
                )
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.setStyleTextView(
                    TextStyleRes.title_16_med_default
                )

                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.color_text_invert
                    )
                )
                // Below API 23 (M) the status bar view is shown as a black strip above this light
                // toolbar; on M and later that view is removed from layout.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mView?.findViewById<View>(ViewIds.statusbar)?.visibility = VISIBLE
                    mView?.findViewById<View>(ViewIds.statusbar)?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.black
                        )
                    )
                } else {
                    mView?.findViewById<View>(ViewIds.statusbar)?.visibility = View.GONE
                }

            }
            // Black toolbar with close icon and no title
            5 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                mView?.findViewById<View>(ViewIds.statusbar)?.visibility = VISIBLE
                mView?.findViewById<View>(ViewIds.statusbar)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.black
                    )
                )
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DrawableResources.ic_sdds_close
                    )
                )
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.black
                    )
                )
                // The title is cleared here, so a caller switching back to a titled mode must set
                // the text again with setToolbarTextView.
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.text = ""
            }
            // Light toolbar with back arrow, no title and no search
            6 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                // The children of this container are already hidden by the reset; this also hides
                // the container itself.
                mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)?.visibility = GONE
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.color_text_invert
                    )
                )
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.text = ""
                mView?.findViewById<ImageView>(ViewIds.ivBack)
                    ?.setImageResource(DrawableResources.ic_sdds_arrow_back_black)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mView?.findViewById<View>(ViewIds.statusbar)?.visibility = VISIBLE
                    mView?.findViewById<View>(ViewIds.statusbar)?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.black
                        )
                    )
                } else {
                    mView?.findViewById<View>(ViewIds.statusbar)?.visibility = View.GONE
                }
            }
            // Transparent toolbar with back icon
            7 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = View.VISIBLE
                // A transparent background lets whatever is drawn behind the toolbar show through;
                // the back icon keeps whatever image it last had.
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.setBackgroundColor(
                    resources.getColor(android.R.color.transparent)
                )
            }
            // White toolbar with title and right action text
            8 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.background =
                    ContextCompat.getDrawable(context, DrawableResources.sdds_color_white)
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DrawableResources.ic_sdds_arrow_back_black
                    )
                )
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.setStyleTextView(
                    TextStyleRes.title_16_med_default
                )
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.color_text_invert
                    )
                )
                // Only visibility and style are set here; the label and click action come from
                // setButtonRight or setButtonTextRight.
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.visibility = VISIBLE
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.setStyleTextView(TextStyleRes.body_14_bold_sub)

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mView?.findViewById<View>(ViewIds.statusbar)?.visibility = VISIBLE
                    mView?.findViewById<View>(ViewIds.statusbar)?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.black
                        )
                    )
                } else {
                    mView?.findViewById<View>(ViewIds.statusbar)?.visibility = View.GONE
                }


            }
            // Search box with back icon
            9 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.visibility = VISIBLE
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.visibility = GONE
                mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)?.visibility =
                    VISIBLE
                // If tvCategory is null its text is null, which counts as empty, so the category
                // view stays hidden. setTextCateSearch must therefore run before this mode to have
                // the category shown.
                if (!tvCategory?.text.isNullOrEmpty()) {
                    mView?.findViewById<SddsCategoryInSearch>(ViewIds.sddsCategoryInSearch)?.visibility =
                        VISIBLE
                }
            }
            // Search box with search icon and back icon
            10 -> {
                // Differs from mode 9 only by also showing the search icon.
                mView?.findViewById<SddsImageView>(ViewIds.ivSearch)?.visibility = VISIBLE
                mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.visibility = VISIBLE
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.setVisibility(VISIBLE)
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.visibility = GONE
                mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)?.visibility =
                    VISIBLE
                if (!tvCategory?.text.isNullOrEmpty()) {
                    mView?.findViewById<SddsCategoryInSearch>(ViewIds.sddsCategoryInSearch)?.visibility =
                        VISIBLE
                }
            }
            // White toolbar without right action and divider
            11 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.background =
                    ContextCompat.getDrawable(context, DrawableResources.sdds_color_white)
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DrawableResources.ic_sdds_arrow_back_black
                    )
                )
                mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.color_text_invert
                    )
                )
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.visibility = GONE
                // The divider is hidden in this mode only; no other branch here makes it visible
                // again.
                mView?.findViewById<SddsDividerLine>(ViewIds.divider)?.visibility =
                    GONE
            }
            // Search box with shop name
            12 -> {
                mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = VISIBLE
                mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.visibility = VISIBLE
                mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.visibility = GONE
                mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)?.visibility =
                    VISIBLE
                // The shop name view is searched inside the search container and shown whatever
                // shopName holds, unlike setShopName, which hides it for a blank name.
                mView?.findViewById<LinearLayout>(ViewIds.sddsNavSearchDefault)
                    ?.findViewById<SddsCategoryInSearch>(ViewIds.sddsShopName)?.visibility =
                    VISIBLE
            }
            else -> {
            }
        }
    }

    companion object {
    }

    /**
     * The getter always reads the live tvCategory text and falls back to "" when the view or its
     * text is null.
     */
    var cateSearch: String = ""
        get() = tvCategory?.text?.toString() ?: ""
        set(value) {
            field = value

        }

    /**
     * Records the last non-blank name accepted by setShopName.
     */
    var shopName = ""

    /**
     * Both start as no-ops. Listeners call whatever lambda these fields hold at click time, so a
     * later setter call replaces the action.
     */
    private var onRightClickAction: () -> Unit = {}
    private var onBackClickAction: () -> Unit = {}

    //View chung
    var mView: View? = null


    /**
     * Each constructor finishes by calling initView, so child references are ready as soon as the
     * view is built.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()

    }

    /**
     * Inflates the layout and caches references to children used often.
     */
    private fun  initView() {
        // Guards against inflating twice. inflate with attachToRoot true returns the root, so
        // mView ends up being this layout, and lookups through it search the whole toolbar.
        if (mView == null) {
            mView = LayoutInflater.from(context).inflate(Layouts.sdds_nav_toolbar, this, true)
        }
        sddsToolbar = mView?.findViewById<RelativeLayout>(ViewIds.sddsToolbar)
        overlay = mView?.findViewById(ViewIds.vOverlay)
        sddsStatusBar = mView?.findViewById(ViewIds.statusbar)
        rlToolbarTop = mView?.findViewById<RelativeLayout>(ViewIds.rlToolbarTop)

        tvCategory = mView?.findViewById(ViewIds.tvCategory)
        sddsShopName = mView?.findViewById(ViewIds.sddsShopName)

        // The heights are written into the existing layout params; if a view has no params yet,
        // the line is skipped and the XML height stays.
        sddsStatusBar?.layoutParams?.height = DimensionUtils.getStatusBarHeight(context)
        sddsToolbar?.layoutParams?.height = DimensionUtils.getToolbarHeight(context)
    }

    /**
     * true shows the overlay; false uses gone(), so the overlay takes no space while hidden.
     */
    fun setOverlayVisible(show: Boolean) {
        if (show) {
            overlay?.visible()
        } else {
            overlay?.gone()
        }
    }

    /**
     * Text Search
     * get current search Key
     */
    val currentSearchKey: String
        get() = mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.text?.toString() ?: ""


    /**
     * Makes the search field act as a button. It cannot take focus in touch mode, and a null
     * keyListener stops typing, so a tap runs actionSearch instead of starting text entry. Text
     * can still be placed with setCurrentSearchKey.
     */
    fun setActionSearch(actionSearch: () -> Unit) {
        mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.isFocusableInTouchMode = false
        mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.keyListener = null
        mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.setOnClickListener(OnClickListener {
            actionSearch()
        })
    }

    /**
     * A null or empty text changes nothing: the button keeps its visibility and its previous
     * action.
     */
    fun setButtonRight(text: String?, actionClickRight: () -> Unit) {
        if (!text.isNullOrEmpty()) {
            mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.visibility = VISIBLE
            onRightClickAction = actionClickRight
            mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.setText(text)
            mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.setOnClickListener {
                onRightClickAction.invoke()
            }
        }
    }

    /**
     * A null image keeps the current icon. The action is always replaced, and the listener is
     * reinstalled on each call.
     */
    fun setImageLeft(image: Int?, actionClick: () -> Unit) {
        //Xử lí khi click vào trái
        onBackClickAction = actionClick
        image?.let { mView?.findViewById<ImageView>(ViewIds.ivBack)?.setImageResource(it) }
        mView?.findViewById<ImageView>(ViewIds.ivBack)?.setOnClickListener {
            mView?.findViewById<ImageView>(ViewIds.ivBack)?.run {
                // Visibility is checked at click time, so the action does not fire while the icon
                // is hidden or invisible.
                if (visibility == VISIBLE) {
                    onBackClickAction.invoke()
                }
            }
        }
    }


    /**
     * Hiển thị list icon bên phải
     */
    fun setListImageRight(vararg images: View) {
        // Each view is appended after existing children; nothing is removed, so calling this twice
        // adds both sets. A view that already has a parent makes addView throw
        // IllegalStateException.
        images.forEach {
            // The container is cached by the first lookup, so later passes read it from viewCache.
            val llRootRight = findCachedViewById<LinearLayout>(ViewIds.llRootRight)
            llRootRight?.addView(it)
        }
    }

    /**
     * Hides the back icon so it takes no space. A later setSddsNavigationType call shows it again
     * in every listed mode except 10.
     */
    fun hideBackIcon() {
        mView?.findViewById<ImageView>(ViewIds.ivBack)?.gone()
    }

    /**
     * The getter always returns the live title text, or "" when the view or text is missing.
     */
    var toolBarText: String = ""
        get() = mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.text?.toString() ?: ""


    fun setButtonTextRight(text: String?) {
        mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.text = text
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE; a mode switch can override this value.
     */
    fun setButtonTextRightVisibility(visibility: Int) {
        mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.visibility = visibility
    }

    /**
     * Replaces the search text and works even after setActionSearch, because setText does not need
     * a key listener.
     */
    fun setCurrentSearchKey(title: String) {
        mView?.findViewById<SddsEditText>(ViewIds.etSearch)?.setText(title)
    }

    fun setIvBackVisibility(visibility: Int) {
        mView?.findViewById<ImageView>(ViewIds.ivBack)?.visibility = visibility
    }

    /**
     * Changes the icon only when both the shop name view and the drawable exist; a null drawable
     * leaves the current icon.
     */
    fun setShopIcon(drawable: Drawable?) {
        val shopNameView = sddsShopName
        if (null != shopNameView && drawable != null) {
            SddsCategoryInSearch.setImage(shopNameView, drawable)
        }
    }

    /**
     * A null or blank name hides the shop name view and leaves shopName unchanged. A real name
     * shows the view, stores and displays it, then passes the drawable on to setShopIcon.
     */
    fun setShopName(name: String? = "", drawable: Drawable? = null) {
        val shopNameView = sddsShopName
        if (null != shopNameView) {
            // isNullOrBlank also treats whitespace such as "  " as blank, so such a name hides the
            // view.
            if (name.isNullOrBlank()) {
                sddsShopName?.gone()
            } else {
                sddsShopName?.visible()
                shopName = name
                SddsCategoryInSearch.setText(shopNameView, name)
                setShopIcon(drawable)
            }
        }
    }

    //Set categorySearch Left
    fun setTextCateSearch(text: String?) {
        // Only changes the text. The category view's visibility is decided the next time mode 9 or
        // 10 is applied.
        tvCategory?.text = text
    }

    //Set toolbar TextView
    fun setToolbarTextView(text: String) {
        mView?.findViewById<SddsSendoTextView>(ViewIds.tvToolbarText)?.text = text
    }

    /**
     * style is a text style resource and color a color resource id; the color is resolved through
     * the view's context, so a raw ARGB value here would be read as a resource id.
     */
    fun setToolbarActionTextViewStyle(style: Int, color: Int = ColorResources.white) {
        mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)?.setStyleTextView(style)
        mView?.context?.let {
            mView?.findViewById<SddsSendoTextView>(ViewIds.tvActionRight)
                ?.setTextColor(ContextCompat.getColor(it, color))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        // findViewById searches this layout's tree. A null result is not cached, so a missing id
        // is looked up again on each call.
        val view = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
        // T is erased, so this cast checks nothing here; a wrong T fails with ClassCastException
        // where the caller uses the result.
        return view as? T
    }

}
