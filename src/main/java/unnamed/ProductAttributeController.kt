/*
 * Drives the product-detail attribute section: it sums up the product's attribute groups and
 * chosen options into the tvChoose and tvSelected texts, draws up to five option thumbnails, and
 * opens the attribute bottom sheet on tap. bind switches the layout to the new container and calls
 * updateAttributeSummary, which walks every attribute group and also rewrites
 * productDetail.displayLabel. bindAttributes wires the container's click to openAttributeSheet and
 * draws the first group's options, while onClick opens the same sheet throttled by
 * lastOpenTimeMillis, which both paths update. Both paths hand the sheet the serialized product
 * and discount data and register attributeListener for its dismissal.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.SubAttribute
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.module.productV3.view.ProductDetailAttributeBottomSheetDialogFragmentV3
import com.garlano.sdds_component.sddsComponent.SddsPropertyImageV2
import com.garlano.sdds_component.sddsComponent.SddsPropertySizeV3

class ProductAttributeController(
    val binding: ProductDetailBinding3,
    private val context: Context?,
    mProductDetail: ProductDetail?,
    productDetailDiscountData: ProductDetailDiscountData?,
    attributeListener: AttributeChangedListener
) :
    BaseProductViewController(binding, mProductDetail?.isLoadData), View.OnClickListener {
    var productDetail: ProductDetail? = mProductDetail
    /**
     * This is held so a second open reuses the check below instead of stacking sheets; a new
     * fragment is built only when none exists or the old one is no longer added.
     */
    private var attributeSheet: ProductDetailAttributeBottomSheetDialogFragmentV3? = null
    private val attributeListener: AttributeChangedListener
    /**
     * Once false it stays false, so the attribute "view" event fires once per controller instance,
     * not once per refresh.
     */
    private var firstViewPending: Boolean = true
    /**
     * Rebuilt from empty on each updateAttributeSummary call and shown in tvSelected.
     */
    private var selectedAttributesText = ""
    var discountData: ProductDetailDiscountData? = null
    private var observer : ProductDetailViewModel3? = null
    /**
     * Starts at 0, so the first click always passes the throttle in onClick; openAttributeSheet
     * also stamps it, which delays the next onClick open.
     */
    private var lastOpenTimeMillis: Long = 0

    init {
        this.discountData = productDetailDiscountData
        this.attributeListener = attributeListener
    }

    val productDetailBinding: ProductDetailBinding3
        get() = this.binding

    fun setData(viewModel: ProductDetailViewModel3?) {
        observer = viewModel
    }

    /**
     * When groupBuyIdValue is 0 only an out-of-stock snackbar is shown, offset by
     * DimensionUtils.toPixels of 72. Unlike onClick, there is no time throttle here.
     */
    private fun openAttributeSheet(anchorView: View) {
        if (productDetail?.groupBuyIdValue == 0) {
            SnackbarToast.create(
                binding.root.context,
                binding.root.context.resources.getString(R.string.out_of_stock_product),
                DimensionUtils.toPixels(binding.root.context, 72f)
            ).show()
        } else {
            if (attributeSheet == null || attributeSheet?.isAdded() == false) {
                val bundle = Bundle()
                // The sheet receives the product as a LoganSquare JSON string under
                // PRODUCT_DETAIL, and the discount is added only when present.
                bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(productDetail))
                if (discountData != null) {
                    bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(discountData))
                }
                bundle.putInt("ACTION_TYPE", 0)
                bundle.putBoolean(
                    "IS_INSTALLMENT",
                    productDetail?.isInstallment ?: false
                )
                bundle.putBoolean(
                    "IS_PAY_LATER",
                    productDetail?.isPaylater ?: false
                )
                attributeSheet = ProductDetailAttributeBottomSheetDialogFragmentV3().apply { arguments = bundle }
                attributeSheet?.setDismissListener(attributeListener)
                var supportFragmentManager: FragmentManager? = null
                // The sheet can only be shown from a ProductDetailActivityV3; for any other
                // context nothing is shown, but the timestamp and click tracking below still run.
                if (binding.root.context is ProductDetailActivityV3) {
                    val activity: ProductDetailActivityV3 =
                        binding.root.context as ProductDetailActivityV3
                    supportFragmentManager = activity.supportFragmentManager
                }
                supportFragmentManager?.let { attributeSheet?.show(it, attributeSheet?.tag) }
                lastOpenTimeMillis = System.currentTimeMillis()
                //track show attribute sheet
                AnalyticsTracker
                    .forContext(context)
                    .trackProductDetailsExtra(
                        AnalyticsEvent("attribute", "click")
                    )
            }
        }
    }

    /**
     * The old llRoot layout is hidden in favour of the new container before the summary texts are
     * filled.
     */
    override fun bind(productId: String?) {
        super.bind(productId)

        binding.llRoot.gone()
        binding.llNewAttributesContainer.visible()
        updateAttributeSummary()
    }

    /**
     * Resets both labels, then walks every attribute group of productDetail. A group with no
     * selected option adds "count name, " to the summary; a selected option adds "value | " and
     * moves that option to the front of the thumbnails. Example with Color=Red chosen, Size with 3
     * options unchosen and quantity 2: "Red | 3 Size, " is trimmed to "Red | 3 Size", then " | "
     * and "x2" give "Red | 3 Size | x2".
     */
    fun updateAttributeSummary() {
        // track the first view of the attribute section only once
        if (firstViewPending) {
            AnalyticsTracker
                .forContext(context)
                .trackProductDetailsExtra(
                    AnalyticsEvent("attribute", "view")
                )
            firstViewPending = false
        }
        binding.tvChoose.setText(context?.getString(R.string.choose_attributes))
        binding.tvSelected.setText("")
        // The let block yields true whenever productDetail is non-null, so the tracking branch
        // below runs only for a non-null product.
        if (productDetail?.let {
                selectedAttributesText = ""
                productDetail?.displayLabel = ""
                // The thumbnails only ever use the first group's options; with no groups this is
                // an empty list, and it may be null if the first group has no list.
                val attributes =
                    if (it.attributes.isNullOrEmpty()) ArrayList<SubAttribute>() else
                        productDetail?.attributes?.firstOrNull()?.subAttributeList
                var selectedAttributes =
                    copyToList(attributes).toMutableList()
                // Despite its name, this becomes true once any group, not only the first, has a
                // selected option.
                var isFirstAttributionSelected = false
                val attributeList = productDetail?.attributes
                if (attributeList != null) {
                    for (attribution in attributeList) {
                        // Only the first option flagged isSelect counts for each group.
                        val selectedItem = attribution?.subAttributeList?.firstOrNull { it?.isSelect == true }
                        if (attribution == null || selectedItem == null) {
                            // Each unselected group overwrites tvChoose, so its final text depends
                            // on the last group processed and on the quantity check after the
                            // loop.
                            binding.tvChoose.setText(
                                if (attributes.isNullOrEmpty()) context?.getString(R.string.chosen)
                                else context?.getString(R.string.choose_attributes)
                            )
                            selectedAttributesText =
                                selectedAttributesText + "" + (attribution?.subAttributeList?.size
                                    ?: 0) + " " + attribution?.attributeName + ", "
                            // For the group keyed mau_sac, the first thumbnail slot's image and
                            // text views are marked unchosen, but only where currently visible.
                            if (attribution?.searchKey.equals("mau_sac")) {
                                // style 1 marks an option that is not chosen
                                if (binding.iv1.isVisible()) {
                                    binding.iv1.setStyle(1)
                                }
                                if (binding.iv11.isVisible()) {
                                    binding.iv11.setStyle(1)
                                }
                            }
                        } else {
                            binding.tvChoose.setText(context?.getString(R.string.chosen))
                            selectedAttributesText =
                                (selectedAttributesText + selectedItem.value + " | ").also {
                                    binding.tvSelected.setText(
                                        it
                                    )
                                }
                            // A colour option with an image is matched to the thumbnails by image
                            // URL; when found it is moved to index 0 and the thumbnails are
                            // redrawn, so the chosen colour shows in the first slot.
                            if (!selectedItem.image.isNullOrEmpty() && attribution.searchKey.equals(
                                    "mau_sac"
                                )
                            ) {
                                val selectedIndex =
                                    selectedAttributes.indexOfFirst { it.image == selectedItem.image }
                                if (selectedIndex != -1) {
                                    selectedAttributes.removeAt(selectedIndex)
                                    selectedAttributes.add(0, selectedItem)
                                    showAttributeImages(selectedAttributes)
                                    // style 2 marks the chosen option
                                    binding.iv1.setStyle(2)
                                }
                            }
                            // A null image gives false here, so only a non-null blank image
                            // reaches this branch, which matches by optionId and marks the text
                            // view iv11 as chosen.
                            if (selectedItem.image?.isBlank() == true) {
                                val selectIndex =
                                    selectedAttributes.indexOfFirst { it.optionId == selectedItem.optionId }
                                if (selectIndex != -1) {
                                    selectedAttributes.removeAt(selectIndex)
                                    selectedAttributes.add(0, selectedItem)
                                    showAttributeImages(selectedAttributes)
                                    binding.iv11.setStyle(2)
                                }
                            }

                            // displayLabel lists the chosen attributes as "Name: value" joined by
                            // " - ", using colorName unless it is null or empty.
                            if (TextUtils.isEmpty(productDetail?.displayLabel)) {
                                productDetail?.displayLabel =
                                    attribution.attributeName + ": " + if (selectedItem.colorName.isNullOrEmpty()) selectedItem.value else selectedItem.colorName
                            } else {
                                productDetail?.displayLabel =
                                    productDetail?.displayLabel + " - " + attribution.attributeName + ": " + if (selectedItem.colorName.isNullOrEmpty()) selectedItem.value else selectedItem.colorName
                            }
                            isFirstAttributionSelected = true
                        }
                    }

                    // Any quantity other than 1 forces the "chosen" label regardless of the loop's
                    // result.
                    if (productDetail?.quantitySelect != 1) {
                        binding.tvChoose.text = context?.getString(R.string.chosen)
                    }
                    // The trailing ", " from the last unselected group is dropped, and " | " is
                    // added back only when some option was selected, ready for the quantity
                    // suffix.
                    if (selectedAttributesText.endsWith(", ")) {
                        selectedAttributesText = selectedAttributesText.substring(0, selectedAttributesText.length - 2)
                        if (isFirstAttributionSelected) {
                            selectedAttributesText = "$selectedAttributesText | "
                        }
                        binding.tvSelected.setText(selectedAttributesText)
                    }
                    // The quantity suffix, for example "x2", is appended when something was
                    // selected or the first group has no options.
                    if (isFirstAttributionSelected || attributes.isNullOrEmpty()) {
                        selectedAttributesText = selectedAttributesText + 'x' + productDetail?.quantitySelect
                        binding.tvSelected.setText(selectedAttributesText)
                    }
                }
                true
            } == true
        ) {
            // This is only tracked when the final label is "chosen".
            if (TextUtils.equals(binding.tvChoose.text, context?.getString(R.string.chosen))) {
                try {
                    val trackingEvent = TrackingEvents.TrackingEvent()
                    trackingEvent.eventName = "attribute_update"
                    trackingEvent.properties = HashMap()
                    // attribute_list is the tvAttribute text split on commas with the last piece
                    // dropped: "a,b," gives "a,b", and text without a comma gives an empty string.
                    trackingEvent.properties.put(
                        "attribute_list",
                        binding.tvAttribute.text.split(",").subList(
                            0,
                            binding.tvAttribute.text.split(",").size - 1
                        ).joinToString(",")
                    )
                    trackingEvent.properties.put(
                        "quantity",
                        productDetail?.quantitySelect?.toString()
                    )
                    // Any exception while building or sending this event is caught and ignored, so
                    // the label updates above are kept.
                    AnalyticsTracker
                        .forContext(context)
                        .trackEventAsync(trackingEvent)
                } catch (ex: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * A tracking event with the default shop category is always sent at the end. Only an accepted
     * open sets its click event name, so other ids and throttled clicks send it without one.
     */
    override fun onClick(v: View) {
        val trackingEvent: TrackingEvents.TrackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.category = TrackingEvents.ShopEvents.defaultEvent
        val anchorView = v
        when (anchorView.getId()) {
            R.id.btnChoose, R.id.llNewAttributesContainer, R.id.llRoot -> {
                if (productDetail?.groupBuyIdValue == 0) {
                    SnackbarToast.create(
                        binding.root.context,
                        binding.root.context.resources.getString(R.string.out_of_stock_product),
                        DimensionUtils.toPixels(binding.root.context, 72f)
                    ).show()
                } else if (System.currentTimeMillis() - lastOpenTimeMillis > AppConstants.delayMillis) {
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(productDetail))
                    if (discountData != null) {
                        bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(discountData))
                    }
                    bundle.putInt("ACTION_TYPE", 0)
                    bundle.putBoolean(
                        "IS_INSTALLMENT",
                        productDetail?.isInstallment ?: false
                    )
                    bundle.putBoolean(
                        "IS_PAY_LATER",
                        productDetail?.isPaylater ?: false
                    )
                    // The arguments here include the installment and pay-later flags that
                    // openAttributeSheet sets.
                    if (attributeSheet == null || attributeSheet?.isAdded() == false) {
                        attributeSheet = ProductDetailAttributeBottomSheetDialogFragmentV3().apply { arguments = bundle }
                        attributeSheet?.setDismissListener(attributeListener)
                        var supportFragmentManager: FragmentManager? = null
                        if (binding.root.context is ProductDetailActivityV3) {
                            val activity: ProductDetailActivityV3 =
                                binding.root.context as ProductDetailActivityV3
                            supportFragmentManager = activity.supportFragmentManager
                        }
                        // As in openAttributeSheet, nothing is shown unless the context is a
                        // ProductDetailActivityV3.
                        supportFragmentManager?.let { attributeSheet?.show(it, attributeSheet?.tag) }
                    }
                    trackingEvent.eventName = TrackingEvents.ShopEvents.clickEvent.eventName()
                    lastOpenTimeMillis = System.currentTimeMillis()
                    //track show attribute sheet
                    AnalyticsTracker
                        .forContext(context)
                        .trackProductDetailsExtra(
                            AnalyticsEvent("attribute", "click")
                        )
                }
            }
        }
        AnalyticsTracker
            .forContext(context)
            .trackEventAsync(trackingEvent)
    }

    /**
     * Fills one thumbnail slot. A blank or null URL shows the value as text instead, and the
     * unused view is set invisible rather than gone, so it still takes up its space. Both views
     * start in style 1, unchosen.
     */
    private fun loadAttributeImage(
        viewGroup: View,
        imageView: SddsPropertyImageV2,
        textView: SddsPropertySizeV3,
        imageUrl: String?,
        requestOptionsBuilder: RequestOptionsBuilder,
        text: String?
    ) {
        viewGroup.visible()
        if (imageUrl.isNullOrBlank()) {
            textView.visible()
            imageView.invisible()
            textView.setText(text ?: "")
            textView.setStyle(1)
        } else {
            imageView.visible()
            textView.invisible()
            ImageLoadHelper.loadImage(SendoApp.getInstance(), imageView, imageUrl, requestOptionsBuilder)
            imageView.setStyle(1)
        }
    }

    /**
     * Fills slots 1 to 5 from the list in order and never hides slots beyond the list's size. With
     * exactly one option, both views of slot 1 get style 2 as chosen. Beyond five, the blur
     * overlay shows the remainder, so 8 options give "+3".
     */
    @SuppressLint("SetTextI18n")
    private fun showAttributeImages(mlist: List<SubAttribute>) {
        val numberOfAttributes = mlist.size
        // One request builder, with centre crop and corners rounded by the height_4 dimension,
        // serves all five slots.
        val requestOptionsBuilder =
            RequestOptionsBuilder()
                .transforms(
                    CenterCropTransform(),
                    RoundedCornersTransform(
                        SendoApp.getInstance().getResources().getDimension(R.dimen.height_4).toInt()
                    )
                )
                .placeholderResource(R.drawable.img_place_holder_1)
                .errorResource(R.drawable.img_place_holder_1)
        if (numberOfAttributes > 0) {
            loadAttributeImage(
                binding.frGroup1, binding.iv1, binding.iv11, mlist[0]
                    .image, requestOptionsBuilder, mlist[0]
                    .value
            )
        }
        if (numberOfAttributes == 1) {
            binding.iv1.setStyle(2)
            binding.iv11.setStyle(2)
        } else if (numberOfAttributes > 1) {
            loadAttributeImage(
                binding.frGroup2, binding.iv2, binding.iv21, mlist[1].image, requestOptionsBuilder,
                mlist[1].value
            )
        }

        if (numberOfAttributes > 2) {
            loadAttributeImage(
                binding.frGroup3,
                binding.iv3,
                binding.iv31,
                mlist[2].image,
                requestOptionsBuilder,
                mlist[2].value
            )
        }
        if (numberOfAttributes > 3) {
            loadAttributeImage(
                binding.frGroup4,
                binding.iv4,
                binding.iv41,
                mlist[3].image,
                requestOptionsBuilder,
                mlist[3].value
            )
        }
        if (numberOfAttributes > 4) {
            loadAttributeImage(
                binding.frGroup5,
                binding.iv5,
                binding.iv51,
                mlist[4].image,
                requestOptionsBuilder,
                mlist[4].value
            )
        }
        if (numberOfAttributes > 5) {
            binding.ivBlur.visible()
            binding.tvMore.text = "+" + (numberOfAttributes - 5)
        }
    }

    /**
     * Sets the container click to openAttributeSheet, replacing any listener set earlier on that
     * view. Only the first attribute group's options are drawn.
     */
    @SuppressLint("SetTextI18n")
    fun bindAttributes(productDetail: ProductDetail?) {
        binding.llNewAttributesContainer.setOnClickListener { view ->
            openAttributeSheet(view)
        }

        val mlistAttributes =
            if (productDetail?.attributes.isNullOrEmpty()) ArrayList<SubAttribute>() else productDetail?.attributes?.firstOrNull()?.subAttributeList
        // With no groups, or an empty first group, the section is hidden and labelled "chosen". A
        // null option list in the first group does not match here and goes on to draw with an
        // empty list.
        if (mlistAttributes?.isEmpty() == true) {
            binding.tvChoose.setText(context?.getString(R.string.chosen))
            binding.llAttrsContainer.gone()
            return
        }

        binding.llAttrsContainer.visible()
        showAttributeImages(mlistAttributes ?: ArrayList())
    }

    fun getChooseImageUrl(): String =
        binding.imageChoose.getImageUrlChoose()

    /**
     * Passed to the attribute sheet as its dismiss listener. The defaults let callers omit the
     * selection flag and the short description.
     */
    interface AttributeChangedListener {
        fun onAttributeChanged(
            detail : ProductDetail?, isVariantSelected: Boolean = false,
            shortDescription: String = ""
        )
    }
}
