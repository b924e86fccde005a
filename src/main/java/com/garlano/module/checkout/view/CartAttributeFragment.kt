/*
 * Dialog for editing a cart item's attribute choices and quantity. The caller sets productDetail,
 * cartFragment and position before showing it. onCreateView binds the product and, only when
 * productDetail is set, runs inflateView to wire the attribute list and the confirm actions.
 * Confirm syncs each sub-attribute's edit state and sorts the attributes. It then hashes a key
 * built from the product id and the selected option ids into the product's new hashId, and hands
 * the previous hashId and the product to the cart fragment's presenter. onViewCreated loads the
 * product image, and onDestroy dismisses the shared product loading indicator.
 */
package com.garlano.module.checkout.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.util.Collections
import unnamed.CartAttributeBinding
import unnamed.HashUtils
import unnamed.ImageLoader
import unnamed.Logger4
import unnamed.ProductAttributeAdapter3
import unnamed.ProductLoadingManager
import unnamed.ViewIds11

class CartAttributeFragment : DialogFragment() {

    private var rootView: View? = null
    private var binding: CartAttributeBinding? = null
    private var attributeRecycler: RecyclerView? = null
    /**
     * Must be set before the view is created; when null, inflateView is skipped and no list or
     * confirm handler is wired.
     */
    var productDetail: ProductDetail? = null
    /**
     * Supplies the presenter for the update; when null, confirm still rewrites hashId but sends
     * nothing.
     */
    var cartFragment: CartFragment? = null
    /**
     * Passed unchanged to updateProductAttributes.
     */
    var position: Int = 0


    private fun inflateView() {
        rootView?.findViewById<View>(R.id.imgClose)?.setOnClickListener {
            dismiss()
        }
        attributeRecycler =
            rootView?.findViewById(R.id.rcvAttribute)
        // Captured before confirm overwrites product.hashId, so the presenter receives the hash
        // the item had before this edit.
        val productHashId = productDetail?.hashId
        val productAttributeAdapter =
            ProductAttributeAdapter3(productDetail, context)
        // Layout errors are logged instead of crashing the dialog
        val linearLayoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State
            ) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        attributeRecycler?.layoutManager = linearLayoutManager
        attributeRecycler?.adapter = productAttributeAdapter
        // Posts a click on btnConfirm so both controls share a single confirm handler.
        rootView?.findViewById<SddsSendoTextView>(R.id.tvConfirm)?.setOnClickListener {
            Handler().post {
                rootView?.findViewById<SddsBtnWide>(R.id.btnConfirm)?.performClick()
            }
        }
        rootView?.findViewById<SddsBtnWide>(R.id.btnConfirm)?.setOnClickListener {
            val product = productDetail ?: return@setOnClickListener
            val option = product.attributes ?: return@setOnClickListener
            // First pass: syncSelectFromEdit runs on every sub-attribute so isSelect reflects the
            // edits before the key is built.
            var i = 0
            val j = option.size
            while (i < j) {
                val attribute = option[i]
                if (attribute?.subAttributeList != null) {
                    var subIndex = 0
                    val subCount = attribute.subAttributeList!!.size
                    while (subIndex < subCount) {
                        val subAttribute = attribute.subAttributeList!![subIndex]
                        subAttribute.syncSelectFromEdit()
                        subIndex++
                    }
                }
                i++
            }
            product.quantitySelect = productAttributeAdapter.quantity
            // Key format, e.g. productId 12, option 5 with selected id 9 and option 7 with
            // selected id 3, gives "12_5_9_7_3_".
            var hash = StringBuilder("${product.productId}")
            // Sorts the same list that option refers to, in place, so the loop below walks the
            // attributes in sorted order.
            Collections.sort(productDetail?.attributes, Attributes.SortAttribute())
            var attributeIndex = 0
            val attributeCount = option.size
            while (attributeIndex < attributeCount) {
                val attribute = option[attributeIndex]
                if (attribute?.subAttributeList != null) {
                    for (subIndex in attribute.subAttributeList!!.indices) {
                        if ((attribute.subAttributeList!!)[subIndex].isSelect == true) {
                            hash.append("_").append(attribute.product_option).append("_")
                                .append((attribute.subAttributeList!!)[subIndex].productOptionId)
                        }
                    }
                }
                attributeIndex++
            }
            hash.append("_")
            // The hash of the key becomes the product's new hashId; the key and hash are logged at
            // error level.
            val md5 = HashUtils.hash(hash.toString())
            product.hashId = md5
            Logger4.logError("HASH ID", hash.toString())
            Logger4.logError("MD5", md5)
            val cartPresenter = cartFragment?.presenter
            // Sends the old hash, the edited product, an empty list and the row position.
            cartPresenter?.updateProductAttributes(
                this@CartAttributeFragment,
                productHashId,
                productDetail,
                ArrayList(),
                position
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = dialog?.window
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // setStyle takes effect only if called before the dialog is created, hence here.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.cart_attribute_layout,
            container,
            false
        )
        val dialog = dialog
        // Window features must be requested before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        rootView = binding?.root
        if (productDetail != null) {
            binding?.productDetail = productDetail
            inflateView()
        }
        binding?.confirmButton = context?.let { SddsBtnWide(it) }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // getInstance may return null, in which case nothing is dismissed.
        val showHideLoadingProductProgressBar =
            ProductLoadingManager
                .getInstance() ?: return
        showHideLoadingProductProgressBar.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefers image and falls back to imgUrl when image is null.
        val logoUrl =
            if (productDetail?.image == null) productDetail?.imgUrl else productDetail?.image
        val context = context
        if (context != null) {
            ImageLoader
                .loadUrl(
                    context,
                    rootView?.findViewById<View>(R.id.llAttributeHeader)
                        ?.findViewById<ImageView>(R.id.ivAttributeLogoShop) ?: ImageView(context),
                    logoUrl
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object
}
