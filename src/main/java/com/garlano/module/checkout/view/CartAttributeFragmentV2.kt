package com.garlano.module.checkout.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.ProductDetail
import unnamed.CartQuantityController
import unnamed.ImageLoader

/**
 * The V2 cart's attribute edit, opened in BaseStartActivity for request 111 with the cart row's
 * bundle ("PRODUCT" and the row's positions). Confirm hands the product back, with its chosen
 * options and quantity, as the result CheckoutActivity reads.
 */
class CartAttributeFragmentV2 : Fragment() {

    private var productDetail: ProductDetail? = null
    private var controller: CartQuantityController? = null
    private var productImageView: ImageView? = null
    private var finalPriceView: TextView? = null
    private var priceView: TextView? = null
    private var confirmButton: View? = null

    var finalPrice: String? = null
        set(value) {
            field = value
            finalPriceView?.text = value
        }

    var price: String? = null
        set(value) {
            field = value
            priceView?.text = value
        }

    // An empty image (a colour deselected) shows the product's own picture again.
    var productImage: String? = null
        set(value) {
            field = value
            ImageLoader.loadUrl(context, productImageView, if (value.isNullOrEmpty()) productDetail?.image ?: productDetail?.imgUrl else value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.cart_attribute_layout_v2, container, false)
        productImageView = root.findViewById(R.id.ivProduct)
        finalPriceView = root.findViewById(R.id.tvFinalPrice)
        priceView = root.findViewById(R.id.tvPrice)
        confirmButton = root.findViewById(R.id.btnConfirm)
        root.findViewById<View>(R.id.imgClose).setOnClickListener { activity?.finish() }
        productDetail = arguments?.getString("PRODUCT")?.let { LoganSquare.parse(it, ProductDetail::class.java) }
        productImage = null
        val context = requireContext()
        val quantityController = CartQuantityController(productDetail, context, this, null)
        // The combo cart's rows say how many of the product the combo takes.
        quantityController.comboEnabled = arguments?.getBoolean("IS_FROM_COMBO_CART") ?: false
        quantityController.comboType = arguments?.getInt("MAX_QUANTITY_COMBO") ?: 0
        controller = quantityController
        val list = root.findViewById<RecyclerView>(R.id.rcvAttribute)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = quantityController
        confirmButton?.setOnClickListener { confirm() }
        return root
    }

    // Confirm is open once every attribute has a choice.
    fun updateConfirmButton() {
        confirmButton?.isEnabled = controller?.buildMissingSelectionMessage().isNullOrEmpty()
    }

    private fun confirm() {
        val product = productDetail ?: return
        product.quantitySelect = controller?.quantity
        val data = Intent().putExtras(requireArguments()).putExtra("PRODUCT", LoganSquare.serialize(product))
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    companion object FACTORY {
        fun newInstance(bundle: Bundle?): CartAttributeFragmentV2 {
            return CartAttributeFragmentV2().apply { arguments = bundle }
        }
    }
}
