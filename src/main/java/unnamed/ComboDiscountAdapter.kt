/*
 * Shows the products of a discount combo as checkable rows. Each row has a button that opens an
 * attribute bottom sheet for picking a variant, and a product area that opens a deep link or the
 * product detail screen. setData has to run first: it records which items the main product already
 * holds, disables those rows and fills productDetails with one placeholder per row, so discounts
 * and productDetails share indices. Checking a row updates checkedPositions and publishes the
 * checked indices to viewModel.selectedIndices. A finished variant choice writes the chosen
 * ProductDetail into productDetails, pushes the list to viewModel.setComboItems and asks it to
 * recalculate prices.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.core.models.BaseProduct
import com.garlano.model.Attributes
import com.garlano.model.DetailsProductComboDiscount
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.PDSubComboAttributeBottomSheetFragment
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

/**
 * context is used for inflating rows; a null discounts list makes getItemCount return 0.
 */
class ComboDiscountAdapter(
    val context: Context,
    private val viewModel: ComboViewModel?,
    private var discounts: ArrayList<DetailsProductComboDiscount>?
) :
    ProductListAdapter3<ComboDiscountAdapter.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder call, so it holds the binding inflated most recently.
     * Its root context supplies strings, drawables, toasts and activity launches, and it is null
     * until a holder has been created.
     */
    private var binding: ProductDetailComboItemBinding? = null

    /**
     * Ids of the main product's comboItems and comboDiscountItems, rebuilt by setData. A row whose
     * productId is in here is disabled, and a non-empty list makes recalculation pass the main
     * product to the view model.
     */
    private val selectedIds = ArrayList<Int>()
    private var product: ProductDetail? = null
    /**
     * One entry per row, index-aligned with discounts after setData; an entry with productId 0 is
     * a placeholder meaning no variant has been chosen.
     */
    private var productDetails: ArrayList<ProductDetail?>? = ArrayList()
    /**
     * Keys are adapter positions and missing keys read as false. Unchecking stores false rather
     * than removing the key, so toggleChecked filters on the value.
     */
    val checkedPositions = SparseBooleanArray()


    /**
     * Restores the stored check state, binds the discount item and installs click listeners that
     * capture this position. It then styles the row as disabled (item already in the main product)
     * or enabled.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.checkBox?.isChecked = checkedPositions[position, false]
        holder.binding.setItem(this.discounts?.get(position))
        // Tapping the image posts a click on the checkbox, so it goes through the same stock check
        // and toggle.
        holder.image?.setOnClickListener {
            holder.image?.post {
                holder.checkBox?.performClick()
            }
        }
        holder.checkBox?.setOnClickListener {
            // A quantity or stockStatus of 0 blocks selection: the toast unchecks the box and
            // checkedPositions is left unchanged.
            if (discounts?.get(position)?.quantity == 0 || discounts?.get(position)?.stockStatus == 0) {
                showOutOfStockToast(holder.checkBox)
                return@setOnClickListener
            }
            // With no attributeList the variant sheet is opened as well. The toggle below still
            // runs, and if the sheet later reports an incomplete choice, the listener unchecks the
            // row again.
            if (productDetails?.get(position)?.attributeList == null) {
                holder.labelButton?.performClick()
            }
            toggleChecked(holder.checkBox, position)
        }

        holder.labelButton?.setOnClickListener {
            if (discounts?.get(position)?.quantity == 0 || discounts?.get(position)?.stockStatus == 0) {
                showOutOfStockToast(holder.checkBox)
                return@setOnClickListener
            }
            val bundle = Bundle()
            // A productId other than 0 means a variant was already chosen, so that productDetails
            // entry is reused and the writes below change it in place. Otherwise a new
            // ProductDetail carries the discount's productId. In both cases name, image, prices,
            // promotion percent and deep link come from the discount row.
            val product = if (productDetails?.get(position)?.productId != 0) {
                productDetails?.get(position)
            } else {
                ProductDetail().apply {
                    productId = discounts?.get(position)?.productId?.toInt()
                }
            }.apply {
                this?.name = this@ComboDiscountAdapter.discounts?.get(position)?.name
                this?.image = this@ComboDiscountAdapter.discounts?.get(position)?.image
                this?.finalPrice = this@ComboDiscountAdapter.discounts?.get(position)?.finalPrice
                this?.price = this@ComboDiscountAdapter.discounts?.get(position)?.price
                this?.promotionPercent =
                    this@ComboDiscountAdapter.discounts?.get(position)?.promotionPercent?.toInt()
                this?.deepLink =
                    this@ComboDiscountAdapter.discounts?.get(position)?.deepLink ?: ""

            }
            bundle.putParcelable("PRODUCT_DETAILS", product)

            // The sheet receives the context only if it is a BaseUIActivity, otherwise null.
            val bottomSheet = PDSubComboAttributeBottomSheetFragment(
                context as? BaseUIActivity,
                viewModel,
                object : AttributeSelectorViewHolder.AttributeChangedListener {
                    override fun onAttributeChanged(
                        productDetail: ProductDetail?,
                        isChangedComplete: Boolean,
                        viewRequest: String
                    ) {

                        // An incomplete choice unchecks a checked row through toggleChecked, so
                        // selectedIndices drops it too.
                        if (!isChangedComplete) {
                            if (holder.checkBox?.isChecked == true) {
                                toggleChecked(holder.checkBox, position)
                            }
                            return
                        }

                        val productChildInCombo = productDetails?.get(position)
                        // A hashId is computed only while the row still holds the placeholder
                        // (productId 0). For a row that already had a variant, the incoming
                        // productDetail is stored without a new hashId.
                        if (productDetails != null && productChildInCombo != null && productChildInCombo.productId == 0) {
                            // key built from the product id and the selected option of each attribute
                            var hashId = productDetail?.productId?.toString() + ""
                            val attributeList = productDetail?.attributeList?.let { ListUtils.deepWrap(it) }
                            if (productDetail != null) {
                                val attributes = productDetail.attributeList
                                if (attributes != null) {
                                    // Sorting with Attributes.SortAttribute fixes the order of the
                                    // key's parts, so the same selections give the same key
                                    // whatever order the attributes arrive in.
                                    Collections.sort(
                                        attributes,
                                        Attributes.SortAttribute()
                                    )
                                    // For product 12 with option 5 of code "c", the key before
                                    // hashing is "12_c_5", and a trailing "_" is added before
                                    // HashUtils.hash. A null productId gives "null" as the start.
                                    for (i in 0 until attributes.size) {
                                        // Attributes without a sub-list are skipped. Each selected
                                        // option appends one part, and a null isSelect counts as
                                        // not selected.
                                        val subAttributes = attributes[i]?.subAttributeList ?: continue
                                        subAttributes.indices.filter { subAttributes[it].isSelect ?: false }
                                            .forEach { j ->
                                                hashId = "${hashId}_${productDetail.attributeList?.get(i)?.attributeCode}_${
                                                    subAttributes[j].productOptionId
                                                }"
                                            }
                                    }
                                }
                            }
                            hashId = HashUtils.hash("${hashId}_")
                            productDetail?.hashId = hashId
                            productDetail?.attributeList = attributeList as ArrayList<Attributes>?
                        }
                        // The row's prices are replaced by the chosen variant's, so a later rebind
                        // through setItem shows them.
                        discounts?.get(position)?.apply {
                            this.price = productDetail?.price
                            this.finalPrice = productDetail?.finalPrice
                        }
                        productDetails?.set(position, productDetail)

                        holder.labelButton?.let {
                            SddsSmallBtnLabel.setStyleDefault(it, 4)
                        }
                        // If buildVariantTitle returns the default prompt string, the button keeps
                        // the prompt and the attribute text stays hidden. Otherwise the button
                        // reads "Sửa" and the title is shown.
                        val attribute = viewModel?.buildVariantTitle(productDetail)
                        if (attribute == binding?.root?.context?.resources?.getString(R.string.product_detail_attributev2_tilte)) {
                            holder.labelButton?.text =
                                binding?.root?.context?.resources?.getString(R.string.product_detail_attributev2_tilte)
                            holder.discountText?.visibility = View.GONE
                        } else {
                            holder.labelButton?.text = "Sửa"
                            holder.discountText?.visibility = View.VISIBLE
                            holder.discountText?.text = attribute
                        }

                        // originalPriceText shows finalPrice and priceText shows price, each
                        // formatted by NumberFormatter2.formatLong with the R.string.vnd suffix
                        // appended.
                        holder.originalPriceText?.text =
                            NumberFormatter2.formatLong(productDetail?.finalPrice) + binding?.root?.context?.resources?.getString(
                                R.string.vnd
                            )
                        holder.priceText?.text =
                            NumberFormatter2.formatLong(productDetail?.price) + binding?.root?.context?.resources?.getString(
                                R.string.vnd
                            )

                        // The whole list, placeholders included, goes to the view model.
                        viewModel?.setComboItems(productDetails as ArrayList<ProductDetail>?)
                        // With nothing from the main product in selectedIds, prices are
                        // recalculated without arguments; otherwise the main product is passed.
                        if (selectedIds.isEmpty()) {
                            viewModel?.calculatePrices()
                        } else {
                            viewModel?.calculatePrices(productDetails = this@ComboDiscountAdapter.product)
                        }
                        // A completed choice leaves the row checked: an unchecked box is clicked,
                        // which reruns the stock check and toggles it on.
                        if (holder.checkBox?.isChecked == false) {
                            holder.checkBox?.performClick()
                        }
                    }
                })
            bottomSheet.arguments = bundle
            var activity = binding?.root?.context
            // The sheet is shown only when the binding's context is a BaseStartActivity; with any
            // other context nothing opens.
            activity = if (activity is BaseStartActivity) activity else null
            if (activity != null) {
                (activity as BaseStartActivity).supportFragmentManager?.let { fragmentManager ->
                    bottomSheet.show(fragmentManager, bottomSheet.tag)
                }
            }
        }

        holder.productLayout?.setOnClickListener {
            // A non-zero productId (or a null entry) takes the first branch, which builds
            // navigation from the productDetails entry. A placeholder takes the second branch,
            // which uses the discount row data.
            if (productDetails?.get(position)?.productId != 0) {
                // A non-empty deep link is opened through DeepLinkRouter instead of the detail
                // screen.
                if (productDetails?.get(position)?.deepLink?.isNotEmpty() == true) {
                    DeepLinkRouter.open(
                        binding?.root?.context,
                        productDetails?.get(
                            position
                        )?.deepLink
                    )
                } else {
                    val context = binding?.root?.context
                    var productId = productDetails?.get(position)?.productId ?: 0
                    // A null isSenmall is sent as 0.
                    var isSenmall = if (productDetails?.get(position)?.isSenmall != null) productDetails?.get(position)?.isSenmall!! else 0
                    var productName = productDetails?.get(position)?.name
                    var selectedProduct = productDetails?.get(position)
                    // source_position is 1-based: the row at position 0 sends "1".
                    var sourcePosition = (position + 1).toString()
                    val activity = findActivity(context)
                    val baseProduct: BaseProduct? = selectedProduct
                    // requireNotNull throws IllegalArgumentException when findActivity returns
                    // null. It sits outside the try, so that case is not caught.
                    requireNotNull(activity) { "activity is not null!" }
                    try {
                        // Besides the product data, the extras mark the source block as
                        // "combodiscount_products" and send -1 for both show-continues types. Page
                        // ids, source info and the deep link URL are sent as empty strings, and
                        // CART_ITEM_POSITION as null.
                        val intent = Intent(activity, ProductDetailActivity::class.java)
                        intent.putExtra("IS_SEN_MALL", isSenmall)
                        intent.putExtra("PRODUCT_ID", productId)
                        intent.putExtra("PRODUCT_DETAILS", baseProduct)
                        intent.putExtra("PRODUCT_NAME", productName)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                        intent.putExtra("source_page_id", "")
                        intent.putExtra("source_block_id", "combodiscount_products")
                        intent.putExtra("source_info", "")
                        intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                        intent.putExtra("source_position", sourcePosition)
                        intent.putExtra("KEY_DEEPLINK_URL", "")
                        intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                        // The shared image is cleared before launch so that the detail screen does not
                        // show a stale one.
                        ProductNavigator.sharedBitmap = null
                        activity.startActivity(intent)
                        ProductNavigator.onNavigated(activity)
                    } catch (e: Exception) {
                        // a failed launch is ignored
                    }
                }
            } else {
                // Without a chosen variant, the detail screen gets a ProductDetail holding only
                // the discount's id, image and prices, and IS_SEN_MALL is 0. The deep-link check
                // still reads the placeholder, whose deepLink setData copied from the discount.
                val product = ProductDetail().apply {
                    productId = discounts?.get(position)?.productId?.toInt()
                    this.image = discounts?.get(position)?.image
                    this.price = discounts?.get(position)?.price
                    this.finalPrice = discounts?.get(position)?.finalPrice
                }
                if (productDetails?.get(position)?.deepLink?.isNotEmpty() == true) {
                    DeepLinkRouter.open(
                        binding?.root?.context,
                        productDetails?.get(
                            position
                        )?.deepLink
                    )
                } else {
                    val context = binding?.root?.context
                    // A null discount productId is sent as 0.
                    val productId = discounts?.get(position)?.productId?.toInt() ?: 0
                    val productName = discounts?.get(position)?.name
                    val sourcePosition = (position + 1).toString()
                    val activity = findActivity(context)
                    val baseProduct: BaseProduct? = product
                    requireNotNull(activity) { "activity is not null!" }
                    try {
                        val intent = Intent(activity, ProductDetailActivity::class.java)
                        intent.putExtra("IS_SEN_MALL", 0)
                        intent.putExtra("PRODUCT_ID", productId)
                        intent.putExtra("PRODUCT_DETAILS", baseProduct)
                        intent.putExtra("PRODUCT_NAME", productName)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                        intent.putExtra("source_page_id", "")
                        intent.putExtra("source_block_id", "combodiscount_products")
                        intent.putExtra("source_info", "")
                        intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                        intent.putExtra("source_position", sourcePosition)
                        intent.putExtra("KEY_DEEPLINK_URL", "")
                        intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                        ProductNavigator.sharedBitmap = null
                        activity.startActivity(intent)
                        ProductNavigator.onNavigated(activity)
                    } catch (e: Exception) {
                        // a failed launch is ignored
                    }
                }
            }
        }

        // setData sets enabled to false for items the main product already contains. Their
        // checkbox gets the disabled drawable and no listener, and the label button gets disabled
        // style 6 with its click removed.
        if (discounts?.get(position)?.enabled == false) {
            holder?.checkBox?.isEnabled = false
            holder?.checkBox?.setOnClickListener(null)
            holder?.checkBox?.buttonDrawable = binding?.root?.context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_sdds_checkbox_disable
                )
            }
            holder?.labelButton?.let {
                SddsSmallBtnLabel.setStyleDisable(it, 6)
                it.setOnClickListener(null)
                // Finds the main product's item matching this row to show its variant title, using
                // variantId when productId is 0. For example, an item with productId 0 and
                // variantId 77 matches a row whose productId is 77. comboItems is searched before
                // comboDiscountItems, so a match in both leaves the second title.
                product?.comboItems?.let { comboProducts ->
                    for (detail in comboProducts) {
                        val variant =
                            if (detail.productId != null && detail.productId == 0) detail.variantId else detail.productId
                        // A null discount productId is compared as 0.
                        if (variant != null && variant == (discounts?.get(position)?.productId ?: 0L).toInt()) {
                            val attribute = viewModel?.buildVariantTitle(detail)
                            holder.labelButton?.text = "Sửa"
                            holder.discountText?.visibility = View.VISIBLE
                            holder.discountText?.text = attribute
                            break
                        }
                    }
                }
                product?.comboDiscountItems?.let { comboProducts ->
                    for (detail in comboProducts) {
                        val variant =
                            if (detail.productId != null && detail.productId == 0) detail.variantId else detail.productId
                        if (variant != null && variant == (discounts?.get(position)?.productId ?: 0L).toInt()) {
                            val attribute = viewModel?.buildVariantTitle(detail)
                            holder.labelButton?.text = "Sửa"
                            holder.discountText?.visibility = View.VISIBLE
                            holder.discountText?.text = attribute
                            break
                        }
                    }
                }
            }
        } else {
            // Enabled rows first reset to the prompt text and hidden attribute text, because a
            // reused holder may carry text from a disabled or edited row.
            holder.discountText?.visibility = View.GONE
            holder.labelButton?.text =
                binding?.root?.context?.resources?.getString(R.string.product_detail_attributev2_tilte)
            // getOrNull returns null for positions beyond productDetails, leaving the prompt in
            // place.
            val chosen = productDetails?.getOrNull(position)
            val chosenTitle = if (chosen != null && chosen.productId != 0) viewModel?.buildVariantTitle(chosen) else null
            if (chosenTitle != null && chosenTitle != binding?.root?.context?.resources?.getString(R.string.product_detail_attributev2_tilte)) {
                holder.labelButton?.text = "Sửa"
                holder.discountText?.visibility = View.VISIBLE
                holder.discountText?.text = chosenTitle
            }

            // The checkbox is re-enabled with its normal drawable, because a recycled holder may
            // have been disabled for another row.
            holder?.checkBox?.isEnabled = true
            holder?.checkBox?.buttonDrawable = binding?.root?.context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_sdds_checkbox
                )
            }
            holder.labelButton?.let {
                SddsSmallBtnLabel.setStyleDefault(it, 4)
            }
        }

        holder.divider?.visibility = View.VISIBLE
        // The divider is hidden on the last row. With discounts null the expression gives 0, so
        // position 0 hides it.
        if (position == (discounts?.size?.minus(1) ?: 0)) {
            holder.divider?.visibility = View.GONE
        }
    }

    /**
     * Flips the position's stored state, mirrors it onto the checkbox and publishes every position
     * whose value is true. SparseBooleanArray keeps keys ascending, so the list is sorted.
     * Example: with 0 and 2 checked, unchecking 0 leaves {0:false, 2:true} and publishes [2].
     */
    private fun toggleChecked(checkBox: CheckBox?, position: Int) {
        if (checkedPositions[position, false]) {
            checkedPositions.put(position, false)
        } else {
            checkedPositions.put(position, true)
        }
        checkBox?.isChecked = checkedPositions[position, false]
        val checked = ArrayList<Int>()
        for (i in 0 until checkedPositions.size()) {
            if (checkedPositions.valueAt(i)) {
                checked.add(checkedPositions.keyAt(i))
            }
        }
        viewModel?.selectedIndices?.value = checked
    }

    fun showOutOfStockToast(checkBox: CheckBox?) {
        // The selection count comes from the view model's published indices, not from
        // checkedPositions.
        val selectedCount = viewModel?.selectedIndices?.value?.size ?: 0
        // the toast is raised above the bottom bar, which is taller once something is selected
        val offset = if (selectedCount > 0) 118f else 88f
        // No toast is shown before any holder has been created, but the box is still unchecked
        // below; checkedPositions is not touched.
        binding?.root?.context?.let { context ->
            CustomToast2.create(
                context,
                context.resources?.getString(R.string.out_of_stock_product),
                R.drawable.ic_sdds_info_24,
                DisplayUtils.dpToPx(context, offset)
            ).show()
        }
        checkBox?.isChecked = false
    }

    /**
     * Holds the views of one inflated row; every field is taken from the binding once, in this
     * constructor.
     */
    inner class ViewHolder(mBinding: ProductDetailComboItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        var rootLayout = mBinding.root
        var checkBox = mBinding.checkBox
        var labelButton = mBinding.tvChooseProductAttr
        var discountText = mBinding.tvProductAttr
        var image = mBinding.ivProduct
        var productLayout = mBinding.rlProduct
        var originalPriceText = mBinding.tvFinalPrice
        var priceText = mBinding.tvPrice
        var divider = mBinding.divider

    }

    /**
     * Inflates product_detail_combo_discount_page_item and also keeps it in the adapter's binding
     * field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.product_detail_combo_discount_page_item,
                parent,
                false
            )

        return ViewHolder(binding!!)
    }


    /**
     * Replaces the rows and the main product, then rebuilds selectedIds, the disabled state and
     * productDetails before a full refresh.
     */
    fun setData(
        discounts: java.util.ArrayList<DetailsProductComboDiscount>?,
        actualProduct: ProductDetail?
    ) {
        this.discounts = discounts
        this.product = actualProduct

        // Maps each main-product item by its id, using variantId when productId is 0; a null id
        // becomes 0. For example, an item with productId 0 and variantId 55 is stored under 55.
        val productComboDetail = hashMapOf<Int?, ProductDetail?>()
        // Cleared so ids from an earlier call do not disable rows.
        selectedIds.clear()
        if (actualProduct != null && actualProduct.comboItems != null && actualProduct.comboItems
                ?.isNotEmpty() == true
        ) {
            actualProduct.comboItems?.forEach {
                val variant =
                    (if (it.productId != null && it.productId == 0) it.variantId else it.productId) ?: 0
                selectedIds.add(variant)
                productComboDetail[variant] = it
            }
        }
        if (actualProduct != null && actualProduct.comboDiscountItems != null && actualProduct.comboDiscountItems
                ?.isNotEmpty() == true
        ) {
            actualProduct.comboDiscountItems?.forEach {
                val variant =
                    (if (it.productId != null && it.productId == 0) it.variantId else it.productId) ?: 0
                selectedIds.add(variant)
                productComboDetail[variant] = it
            }
        }
        // checkedPositions is not cleared here, so check states stay attached to positions across
        // calls.
        this.productDetails?.clear()
        discounts?.forEach {
            // A row is disabled when its productId, converted to Int, is among the main product's
            // ids. It then takes that item's price, finalPrice and comboPercent as
            // promotionPercent, each defaulting to 0.
            it?.enabled = !selectedIds.contains(it?.productId?.toInt())
            if (it?.enabled == false) {
                it?.price = productComboDetail[it?.productId?.toInt()]?.price ?: 0L
                it?.finalPrice = productComboDetail[it?.productId?.toInt()]?.finalPrice ?: 0L
                it?.promotionPercent =
                    productComboDetail[it?.productId?.toInt()]?.comboPercent?.toFloat() ?: 0f
            }
        }
        discounts?.forEach {
            // productDetails is rebuilt here with one placeholder per discount, so index i
            // matches discounts[i].
            // The placeholder productId is read as 0 by the row listeners, which treat it as "no
            // variant chosen yet".
            this.productDetails?.add(ProductDetail().apply { deepLink = it?.deepLink ?: "" })
        }

        // Rebinds every row so the new enabled states and placeholders take effect.
        notifyDataSetChanged()
    }

    /**
     * Zero rows while discounts is null.
     */
    override fun getItemCount(): Int {
        return discounts?.size ?: 0
    }
}
