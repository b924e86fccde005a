/*
 * Bottom sheet that shows a banner image from the popup header, a vertical list of help entries
 * from the popup contents, and a close icon and confirm button that both dismiss it. The popup is
 * read only inside setupDialog, so it must be assigned before the dialog is set up, and later
 * changes are not shown. HelpAdapter turns each HeaderItem into a row with two images and two
 * texts.
 */
package com.garlano.module.product.viewmodel

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.model.HeaderItem
import com.garlano.model.Popup
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.ui.customview.SendoImageView
import com.garlano.ui.customview.SendoTextView
import unnamed.ImageLoader
import unnamed.RequestOptionsBuilder
import unnamed.ViewIds11

class HelpSenFarmBottomSheet : SddsBottomSheetDialog() {

    var popup: Popup? = null
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = View.inflate(context, R.layout.bottom_sheet_help_senfarm, null)
        attachContent(contentView, dialog)
        setBehaviorState(4)
        // dismissAllowingStateLoss lets the sheet close even after the host state has been saved,
        // where a plain dismiss would throw.
        setLeftImage(R.drawable.ic_close_gray) { dismissAllowingStateLoss() }


        // Without a context the banner load is skipped and the view keeps its layout default.
        context?.let {
            contentView.findViewById<SendoImageView>(ViewIds11.ivBanner)?.let { iv ->
                ImageLoader.loadUrl(
                    it,
                    iv,
                    popup?.header?.imageUrl,
                    RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1).errorResource(R.drawable.img_place_holder_1)
                )
        }
        }
        val rcv = contentView.findViewById<RecyclerView>(ViewIds11.rcvHelp)
        val adapter = HelpAdapter()
        rcv.layoutManager = LinearLayoutManager(this.context)
        rcv.adapter = adapter

        // A null popup or null contents gives the adapter null, which it treats as zero rows, so
        // the list shows empty.
        adapter.setItems(popup?.contents)
        contentView.findViewById<SddsBigBtnLabel>(ViewIds11.tvConfirm).apply {
            setTextStyleDefault(1)
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying viewCache here stops it holding views after the view lifecycle ends.
        clearViewCache()
    }

    companion object

    class HelpAdapter : RecyclerView.Adapter<HelpAdapter.HelpViewHolder>() {

        /**
         * Reassigned on every onCreateViewHolder, so it holds the most recently inflated row;
         * binding uses it only to get a context.
         */
        lateinit var rootView: View
        /**
         * Null counts as empty; setItems keeps the caller's list itself, so later edits to that
         * list are not announced unless setItems is called again.
         */
        private var items: ArrayList<HeaderItem>? = arrayListOf()
        override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
            rootView.context?.let { context ->
                holder.icon?.let {
                    ImageLoader.loadUrl(
                        context,
                        it,
                        items?.get(position)?.imageUrl,
                        RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1).errorResource(R.drawable.img_place_holder_1)
                )
                }
                holder.logo?.let {
                    ImageLoader.loadUrl(
                        context,
                        it,
                        items?.get(position)?.iconInline,
                        RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1).errorResource(R.drawable.img_place_holder_1)
                    )
                }
            }
            // Texts are set even when no context is available, unlike the images above.
            holder.title?.text = items?.get(position)?.title
            holder.description?.text = items?.get(position)?.description

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
            rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_help_senfarm, parent, false)
            return HelpViewHolder(rootView)
        }

        fun setItems(items: ArrayList<HeaderItem>?) {
            this.items = items
            // Rebinds every row, so swapping in a new list refreshes the whole sheet.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // For example, null gives 0 rows and a list of 3 gives 3 rows, so get(position) above
            // only runs on a non-null list.
            return items?.size ?: 0
        }

        class HelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            /**
             * Views are nullable; a missing id leaves the field null and onBindViewHolder skips
             * it.
             */
            val icon: ImageView? = itemView.findViewById<SendoImageView>(ViewIds11.ivIcon)
            val logo: ImageView? = itemView.findViewById<SendoImageView>(ViewIds11.ivLogo)
            val title: TextView? = itemView.findViewById<SendoTextView>(ViewIds11.tvTitle)
            val description: TextView? = itemView.findViewById<SendoTextView>(ViewIds11.tvDes)
        }
    }
}
