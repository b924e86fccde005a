/*
 * Shows a category picker popup for the home recommendation screen and reports the chosen row back
 * to HomeRecommendFragment. The setters must run before the view is created, because onCreateView
 * reads the fragment, the products and the selected position only once. Every way of closing the
 * popup ends in onDismiss, which clears the fragment's dim background.
 */
package com.garlano.module.home.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.garlano.R
import com.garlano.common.mix.quickdialog.QuickActionDialogFragment
import com.garlano.model.RecommendProduct
import com.garlano.ui.customview.SendoTextView
import unnamed.CateRecommendAdapter
import unnamed.DisplayUtils

class PopupCateRecommend: QuickActionDialogFragment() {
    private var recommendFragment: HomeRecommendFragment? = null
    private var products: List<RecommendProduct>? = null
    private var listHeight = 0
    private var selectedPosition = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.CustomAnimations_grow

        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_category
    }

    override fun getDialogStyle(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // selectedPosition is read only here at creation, so a later setSelectedPosition does not
        // reach this adapter.
        val adapter = CateRecommendAdapter(recommendFragment, selectedPosition)

        val listCate = v?.findViewById<ListView>(R.id.listCate)

        v?.findViewById<SendoTextView>(R.id.txtCateName).apply {
            adapter.setData(products)
            // selectedPosition must be a valid index into products; with a null list the title is
            // left empty.
            this?.text = products?.get(selectedPosition)?.getCateName()
        }

        listCate?.apply {
            // If setProducts never ran with a list, listHeight is still 0 and the list gets zero
            // height.
            layoutParams?.height = listHeight
            setAdapter(adapter)
            setOnItemClickListener { _, _, position, _ ->
                recommendFragment?.selectCategory(position)
                // The row is reported to the fragment before dismissing, and onDismiss then
                // removes the dim.
                this@PopupCateRecommend.dismiss()
            }

            setSelection(selectedPosition)
        }

        v?.findViewById<View>(R.id.btnCategory)?.apply {
            setOnClickListener {
                this@PopupCateRecommend.dismiss()
            }
        }

        return v
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        recommendFragment?.hideDimBackground()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume: the window takes full width, and its height follows the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun setRecommendFragment(fragment: HomeRecommendFragment?) {
        this.recommendFragment = fragment
    }

    fun setProducts(products: List<RecommendProduct>?) {
        this.products = products

        // Rows are converted with recommendFragment's context, so setRecommendFragment should be
        // called first; a null list keeps the previous listHeight.
        if(products != null) {
            // Shows at most 5 rows of 40dp each
            listHeight = if (products.size <= 5) {
                // For example, three products give 3 × 40dp, while eight are capped at 5 × 40dp,
                // about 200dp, and the list scrolls.
                products.size * DisplayUtils.dpToPx(recommendFragment?.context, 40f).toInt()
            } else {
                5 * DisplayUtils.dpToPx(recommendFragment?.context, 40f).toInt()
            }
        }
    }
}
