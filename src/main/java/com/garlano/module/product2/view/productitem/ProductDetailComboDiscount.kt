/*
 * Controller for the combo-discount section of product detail. bind sets up a horizontal list and
 * the buy button. showDiscount fills ComboDiscountAdapter2 with the main product followed by the
 * sub products, then flags which variants belong to the combo. The buy button opens the combo
 * page, and the context captured in initView is what its out-of-stock snackbar uses, so bind must
 * run first.
 */
package com.garlano.module.product2.view.productitem

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.product.VariantAttributeItem
import com.garlano.ui.base.BaseStartActivity
import unnamed.BaseProductViewController
import unnamed.ComboDiscountAdapter2
import unnamed.DeepLinkRouter
import unnamed.HorizontalItemSpacing
import unnamed.ProductDetailComboDiscountBinding
import unnamed.SnackbarToast
import unnamed.copy

class ProductDetailComboDiscount(
    val mBinding: ProductDetailComboDiscountBinding,
    var productDetail: ProductDetail?,
    var productDetailDiscount: ProductDetailDiscountData?
) : BaseProductViewController<ProductDetailComboDiscountBinding>(mBinding, productDetail?.isLoadData), View.OnClickListener {

    /**
     * Created lazily on the first showDiscount and reused afterwards; later calls only replace its
     * data.
     */
    private var adapter: ComboDiscountAdapter2? = null
    private var context: Context? = null

    override fun bind(vm: String?) {
        super.bind(vm)
        setup()
    }

    private fun markSelectedVariants(variantAttributeList: ArrayList<VariantAttributeItem?>?, discount: ProductDetailDiscount?) {
        variantAttributeList?.forEach { item ->
            if (item != null) {
                // Every non-null variant is rewritten: it is true only when skusCombo maps its
                // hash to true, and false when the hash is missing, maps to false, or discount is
                // null.
                item.isCombo =  discount?.skusCombo?.get(item.hash) == true
            }
        }
    }

    private fun initView() {
        mBinding.rvComboDiscount.run {
            this@ProductDetailComboDiscount.context = mBinding.root.context
            layoutManager = object : LinearLayoutManager(mBinding.root.context, RecyclerView.HORIZONTAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        // An IndexOutOfBoundsException during layout is printed and swallowed,
                        // ending that pass without a crash.
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            mBinding.btnBuyCombo.setOnClickListener { onPurchaseClick(it) }
            addItemDecoration(HorizontalItemSpacing(mBinding.root.context?.resources?.getDimension(R.dimen.margin_16)?.toInt()))
        }
    }

    fun showDiscount(discControllerData: ProductDetailDiscount?) {
        discControllerData?.let { discount ->
            mBinding.layoutComboDiscount.visibility = View.VISIBLE
            mBinding.setNoteCombo(discount.noteCombo)
            // Inserting the main product at index 0 changes the detailsCombo sub-product list
            // itself; with no sub-product list, nothing is inserted and the adapter gets null.
            val listProductDiscount = discount.detailsCombo?.subProducts
            discount.detailsCombo?.mainProduct?.let { mainProduct ->
                listProductDiscount?.add(0, mainProduct)
            }

            if (adapter == null) {
                adapter = ComboDiscountAdapter2(mBinding.root.context, productDetail, productDetailDiscount, null)
                mBinding.rvComboDiscount.adapter = adapter
            }

            adapter?.setDiscounts(listProductDiscount)
            markSelectedVariants(productDetail?.variants as ArrayList<VariantAttributeItem?>?, discount)
        }
    }

    override fun onClick(v: View) {

    }

    private fun setup() {
        initView()
    }



    private fun onPurchaseClick(view: View) {
        productDetail?.let { product ->
            if (product.groupBuyIdValue ?: 0 <= 0) {
                context?.apply {
                    getString(R.string.out_of_stock_product).let {
                        SnackbarToast.create(this, it).show()
                    }
                }
                return
            }
            val productDetailMapped = productDetail?.copy()
            // A null copy compares unequal to false, so selections are cleared only on a copy
            // whose combo discount is marked invalid, which resets isSelect on every sub-attribute
            // of that copy.
            if (productDetailMapped?.isValidComboDiscount == false) {
                productDetailMapped.attributes?.forEach { attributeItem ->
                    attributeItem?.subAttributeList?.forEach { item ->
                        item.isSelect = false
                    }
                }
            }

            val bundle = Bundle()
            // Both objects are passed to the combo page as LoganSquare JSON strings under these
            // keys.
            bundle.putString("PRODUCT_DETAILS", LoganSquare.serialize(productDetailMapped))
            bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(productDetailDiscount))
            DeepLinkRouter.openPage(mBinding.root.context, "ProductDetailComboDiscountPage", BaseStartActivity::class.java, bundle)
        }
    }
}
