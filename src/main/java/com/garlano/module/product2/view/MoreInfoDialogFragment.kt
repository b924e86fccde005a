/*
 * Builds a bottom-sheet dialog with three parts of product detail: a horizontal strip of promotion
 * items from the packages list, a table of base-info rows from baseInfo, and an HTML body from the
 * "html" fragment argument shown in a WebView. setupDialog inflates the layout, stores the three
 * containers and the WebView in fields, then calls the fill methods, which add inflated rows into
 * those containers. When there are more than five detail rows, the extra rows sit in a second
 * table that toggleExpand animates open and shut, using the expanded flag and the binding that
 * showBaseInfo stores.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.core.models.PackageDelivery
import com.garlano.model.product.BaseInfo
import com.garlano.model.product.BaseInfoDetail
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.ImageLoader
import unnamed.ResourceIds
import unnamed.DisplayUtils2 as ScreenUtils2
import unnamed.Session
import unnamed.SddsLayoutBinding
import unnamed.ViewAnimations
import unnamed.gone
import unnamed.invisible
import unnamed.visible
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions

/**
 * The constructor arguments default to an empty package list and no base info, so the dialog can
 * be built with neither and then adds no promotion items or detail table.
 */
class MoreInfoDialogFragment(
    private val packages: ArrayList<PackageDelivery>? = arrayListOf(),
    private val baseInfo: BaseInfo? = null
) : SddsBottomSheetDialog() {
    companion object

    /**
     * Holds the base-info section binding created in showBaseInfo; it stays null when showBaseInfo
     * returns early, and toggleExpand reaches the see-more button and second table through it.
     */
    var binding: SddsLayoutBinding? = null
    /**
     * Tracks whether the second table is open; it starts closed and toggleExpand flips it before
     * each animation.
     */
    private var expanded: Boolean = false
    private var webView: WebView? = null
    private var hiddenInfoLayout: LinearLayout? = null
    private var baseInfoLayout: LinearLayout? = null
    private var promotionLayout: LinearLayout? = null
    /**
     * Removes the title bar, attaches the content, stores the views, fills them and sets the
     * toolbar title and a close icon that dismisses the dialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        attachContent(
            View.inflate(context, R.layout.sdds_product_detail_more_info, null),
            dialog
        )

        // These lookups read the inflated more-info layout, so they follow attachContent; every
        // fill method below depends on the fields set here.
        webView = rootView.findViewById(R.id.webView)
        hiddenInfoLayout = rootView.findViewById(R.id.llBaseInfoHidden)
        baseInfoLayout = rootView.findViewById(R.id.llBaseInfo)
        promotionLayout = rootView.findViewById(R.id.llPromotion)

        // A transparent WebView background lets the sheet show through behind the HTML; with no
        // context the colour is left unchanged.
        context?.let {
            webView?.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
        }

        addPromotions()
        showBaseInfo(baseInfo)
        // The HTML comes from the fragment arguments under the "html" key; with no arguments or no
        // such key nothing is loaded into the WebView.
        loadHtmlContent(arguments?.getString("html"))
        setBehaviorState(4)
        setToolbarTitle(context?.getString(R.string.product_detail_info))
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing without a context or when there is neither a header nor data; a header with
     * null data still inflates the section, with an empty row list that takes the short-table
     * path.
     */
    private fun showBaseInfo(baseInfo: BaseInfo?) {
        val context = context ?: return
        val header = baseInfo?.header
        if (header.isNullOrBlank() && (baseInfo?.data == null)) return
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.product_detail_base_info,
            null,
            false
        )

        binding?.let {
            baseInfoLayout?.addView(it.root)
            val tvHeader = baseInfoLayout?.findViewById<SddsSendoTextView>(ResourceIds.tvHeader)
            tvHeader?.text = baseInfo?.header ?: ""
            val tvTitle = baseInfoLayout?.findViewById<SddsSendoTextView>(ResourceIds.tvTitle)
            tvTitle?.text = baseInfo?.data?.title ?: ""
            val table = baseInfoLayout?.findViewById<LinearLayout>(ResourceIds.llTable)
            // Clearing the tables first means each call fills them from the current list only.
            table?.removeAllViews()
            hiddenInfoLayout?.removeAllViews()
            val list = baseInfo?.data?.details ?: arrayListOf()
            val count = list.size
            // With more than five rows the first five go into llTable and the rest into llTable2
            // under the second layout; for example eight rows put indices 0 to 4 in llTable and 5
            // to 7 in llTable2, while all eight also go into the hidden layout.
            if (count > 5) {
                // All rows also go into the hidden layout, whose height is used for the expand animation
                hiddenInfoLayout?.invisible()
                for (index in 0 until count) {
                    addDetailRow(hiddenInfoLayout, list[index], index)
                }
                for (index in 0 until 5) {
                    addDetailRow(baseInfoLayout?.findViewById(ResourceIds.llTable), list[index], index)
                }

                val table2 = baseInfoLayout?.findViewById<LinearLayout>(ResourceIds.llTable2)
                table2?.removeAllViews()
                // The list index is passed unchanged so the striping continues across both tables:
                // row 5 stays unshaded and row 6 is shaded.
                for (index in 5 until count) {
                    addDetailRow(baseInfoLayout?.findViewById(ResourceIds.llTable2), list[index], index)
                }
                binding?.labelButton?.visible()
                binding?.labelButton?.setText(getString(R.string.product_detail_base_info_see_more))
                binding?.labelButton?.setIcon(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon16_chevron_bottom
                    )
                )
            } else {
                // Five or fewer rows fit in llTable alone, so the hidden layout, second layout and
                // button are all removed from view.
                hiddenInfoLayout?.gone()
                for (index in 0 until count) {
                    addDetailRow(baseInfoLayout?.findViewById(ResourceIds.llTable), list[index], index)
                }
                binding?.secondLayout?.gone()
                binding?.labelButton?.gone()
            }

            // The listener is set in both branches, but the button is gone in the short case, so
            // only the long case can toggle.
            binding?.labelButton?.setOnClickListener { view ->
                toggleExpand(context, view)
            }
        }
    }

    /**
     * Inflates one promotion card with its icon and title and appends it to the promotion strip,
     * doing nothing when the context is gone.
     */
    private fun addPromotionItem(data: PackageDelivery) {
        val context = context ?: return
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.item_promote, null, false)
        ImageLoader.loadWithTransition(
            context,
            layout.findViewById<SddsImageView>(ResourceIds.ivIcon),
            data.urlIcon,
            RequestOptions()
                .placeholder(R.drawable.img_place_holder_1)
                .error(R.drawable.img_place_holder_1)
        )
        layout.findViewById<SddsSendoTextView>(ResourceIds.txtTitle).text = data.title
        // Margin params are set on the card before it is added so each card keeps 16dp of end
        // spacing from the next, converted to pixels for the current screen.
        layout.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = layout.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(0, 0, ScreenUtils2.dipToPx(context, 16f), 0)
        params?.marginEnd = ScreenUtils2.dipToPx(context, 16f)
        promotionLayout?.addView(layout)
    }

    /**
     * Inflates one full-width detail row with 16dp side margins and appends it to the given table;
     * a null layout means the row is built but not attached.
     */
    private fun addDetailRow(layout: LinearLayout?, detail: BaseInfoDetail?, index: Int) {
        val context = context ?: return
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_product_detail_base_info, null, false)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(
            ScreenUtils2.dipToPx(context, 16f),
            0,
            ScreenUtils2.dipToPx(context, 16f),
            0
        )
        // Even indices get a grey background, giving alternating stripes: rows 0, 2 and 4 are
        // shaded, 1 and 3 are not.
        if (index % 2 == 0) {
            view.findViewById<ConstraintLayout>(ResourceIds.cslItem)?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_grey_10
                )
            )
        }
        view.findViewById<SddsSendoTextView>(ResourceIds.tvItemTitle)?.text = detail?.title ?: ""
        view.findViewById<SddsSendoTextView>(ResourceIds.tvItemContent)?.text = detail?.content ?: ""
        layout?.addView(view)
    }

    /**
     * Rebuilds the promotion strip from packages; a null list leaves the strip untouched, and the
     * scroll container is made visible only once at least one item exists.
     */
    private fun addPromotions() {
        val horizontalScroll = rootView.findViewById<HorizontalScrollView>(R.id.horizontalScroll)
        packages?.let {
            promotionLayout?.removeAllViews()
            val count = it.size
            for (index in 0 until count) {
                horizontalScroll?.visibility = View.VISIBLE
                val item = it[index]
                addPromotionItem(item)
            }
        }
    }

    private val headers: HashMap<String, String> = HashMap<String, String>()
    private val USER_AGENT_KEY = "User-Agent"
    private val ACCEPT_KEY = "Accept"
    private val CACHE_CONTROL_KEY = "Cache-Control"
    private val AUTHORIZATION_KEY = "Authorization"

    /**
     * Wraps the HTML fragment in a full page and loads it into the WebView; a null fragment loads
     * nothing.
     */
    private fun loadHtmlContent(html: String?) {
        headers[AUTHORIZATION_KEY] = Session.userName
        html?.let {
            // The page head fixes the viewport to the device width without zoom, scales images
            // down to the screen width, wraps long words in divs and forces a 13pt font on span
            // and em; on load the script sets each iframe to full width and 40% height.
            val finalHtml = "<html>" +
                    "<head>" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"/>" +
                    "<style type='text/css'> img {display: inline; height: auto; max-width: 100%;}</style>" +
                    "<style type='text/css'> div {background-color: #fff;word-wrap: break-word;}</style>" +
                    "<style type='text/css'> span,em {font-size:13pt!important;}</style>" +
                    "<script>\n" +
                    "function resetWidthHeightIframe() {\n" +
                    "\tvar frames = document.getElementsByTagName('iframe');" +
                    "\tfor(var i = 0, n = frames.length; i < n; i++) {" +
                    "\t\tvar instance = frames[i];\n" +
                    "\t\tinstance.height = \"40%\";\n" +
                    "\t\tinstance.width = \"100%\";\n" +
                    "}" +
                    "\t}\n" +
                    "</script>" +
                    "</head>" +
                    "<body onload=\"resetWidthHeightIframe()\">" +
                    html +
                    "</body></html>"
            webView?.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null)
        }
    }

    /**
     * Flips the expanded flag, then swaps the button text and chevron and animates the second
     * layout open or shut to match.
     */
    private fun toggleExpand(context: Context, view: View) {
        expanded = !expanded
        if (expanded) {
            binding?.labelButton?.setText(getString(R.string.product_detail_base_info_see_less))
            binding?.labelButton?.setIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon16_chevron_top
                )
            )
            // The target height is the full list height measured in the invisible hidden layout
            // minus the visible first table; for example eight rows of 40px give 320 minus 200, so
            // 120px, the height of the three extra rows.
            ViewAnimations.expandTo(
                binding?.secondLayout,
                200,
                (hiddenInfoLayout?.height
                    ?: 0) - (baseInfoLayout?.findViewById<LinearLayout>(ResourceIds.llTable)?.height
                    ?: 0),
                null
            )
        } else {
            binding?.labelButton?.setText(getString(R.string.product_detail_base_info_see_more))
            binding?.labelButton?.setIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon16_chevron_bottom
                )
            )
            // Closing passes no target height, only the same duration of 200 used for opening.
            ViewAnimations.collapse(binding?.secondLayout, 200, null)
        }
    }
}
