/*
 * Drives the attribute section of a product detail screen: a row of option thumbnails or size
 * chips, a choose/chosen heading and a summary line. It also opens the attribute bottom sheet when
 * tapped. bindAttributes fills up to five slots from the first attribute's options through
 * bindAttributeImages and bindAttributeItem. updateSummary rebuilds the heading, the summary and
 * productDetail.displayLabel from the selected options, and moves a selected option to the front
 * slot. onClick and onAttributesClick serialize productDetail, plus any discount data, into a
 * Bundle and show a ProductDetailAttributeBottomSheetDialogFragment wired to
 * attributeChangedListener. Both click paths share attributeSheet and lastClickTime.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.SubAttribute
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductDetailAttributeBottomSheetDialogFragment
import com.garlano.sdds_component.sddsComponent.SddsPropertyImageV2
import com.garlano.sdds_component.sddsComponent.SddsPropertySizeV3

class AttributeSelectorViewHolder(
    mBinding: ProductDetailBinding3, 
    mContext: Context?, 
    mProductDetail: ProductDetail?, 
    var productDetailDiscountData: ProductDetailDiscountData?, 
    private val attributeChangedListener: AttributeChangedListener
) : BaseProductViewController<ProductDetailBinding3>(mBinding, mProductDetail?.isLoadData), View.OnClickListener {
    var presenter: ProductDetailViewModel? = null
    val binding: ProductDetailBinding3 = mBinding
    val context: Context? = mContext
    /**
     * Holds the sheet that was last created. A new sheet is built only when this is null or not
     * added, so taps while it is open do not stack sheets. It can only be assigned inside this
     * class.
     */
    var attributeSheet: ProductDetailAttributeBottomSheetDialogFragment? = null
        private set
    var productDetail: ProductDetail? = mProductDetail
    /**
     * Milliseconds of the last sheet opening. Both click paths set it, but only onClick compares
     * against it.
     */
    private var lastClickTime: Long = 0
    /**
     * Stays true until the first updateSummary call logs the attribute "view" event, so that event
     * is sent once per holder.
     */
    private var viewPending = true
    /**
     * Built by updateSummary and shown in tvSummary. It is reset at each call whenever
     * productDetail is non-null.
     */
    var summary: String = ""
    
    val chooseImageUrl: String
        get() = binding.imageChoose.imageUrlChoose

    /**
     * Swaps llRoot for llNewAttributesContainer and then rebuilds the heading and summary.
     */
    override fun showFallback(errorCode: String?) {
        super.showFallback(errorCode)
        binding.llRoot.gone()
        binding.llNewAttributesContainer.visible()
        updateSummary()
    }

    /**
     * Installed on llNewAttributesContainer by bindAttributes. A null productDetail gives a null
     * groupBuyIdValue, which is not 0, so it proceeds to the sheet. Unlike onClick, it has no
     * throttle check, and it adds the installment and pay-later flags.
     */
    private fun onAttributesClick(view: View?) {
        if (productDetail?.groupBuyIdValue == 0) {
            val context: Context = binding.root.context
            val message: String = context.resources.getString(R.string.out_of_stock_product)
            // The snackbar's offset is 72dp, converted to pixels for the current display.
            SnackbarToast.create(context, message, DimensionUtils.dpToPxInt(context, 72f)).show()
        } else {
            if (attributeSheet == null || attributeSheet?.isAdded == false) {
                var bundle = Bundle()
                // The product is passed as a LoganSquare JSON string. The discount key is present
                // only when discount data exists.
                bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(productDetail))
                productDetailDiscountData?.let {
                    bundle.putString(
                        "PRODUCT_DETAIL_DISCOUNT",
                        LoganSquare.serialize(it)
                    )
                }
                
                // Both click paths pass 0 here.
                bundle.putInt("ACTION_TYPE", 0)
                // Null flags default to false, so the sheet always receives both booleans.
                bundle.putBoolean("IS_INSTALLMENT", productDetail?.isInstallment ?: false)
                bundle.putBoolean("IS_PAY_LATER", productDetail?.isPaylater ?: false)
                attributeSheet = ProductDetailAttributeBottomSheetDialogFragment().apply {
                    arguments = bundle
                }
                // The listener is attached before show so the sheet can report attribute changes
                // back to the screen.
                attributeSheet?.setListener(attributeChangedListener)
                (binding.root.context as? ProductDetailActivity)?.supportFragmentManager?.let {
                    attributeSheet?.show(
                        it,
                        attributeSheet?.tag
                    )
                }
                // Recorded even though this path does not throttle, so a following onClick tap
                // within the delay is ignored.
                lastClickTime = System.currentTimeMillis()
                TrackingUtils.getInstance(binding.root.context).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
            }
        }
    }

    /**
     * Resets the heading and summary, then walks every attribute. A selected option appends "value
     * | " and extends displayLabel. An attribute with no selection appends "count name, ". A
     * trailing ", " is then trimmed, " | " is added if anything was selected, and the quantity is
     * appended unless nothing is selected and the first attribute has options. Example: Color with
     * Red selected, Size with 2 options and none selected, gives "Red | 2 Size | " followed by the
     * quantity.
     */
    fun updateSummary() {
        if (viewPending) {
            TrackingUtils.getInstance(binding.root.context).trackProductDetailsExtra(AnalyticsEvent("attribute", "view"))
            viewPending = false
        }
        binding.tvChoose.setText(context?.getString(R.string.choose_attributes))
        binding.tvSummary.setText("")
        // With a null productDetail, only the reset heading and empty summary remain, and no
        // update event is logged.
        productDetail?.let { pDetail ->
            summary = ""
            pDetail.displayLabel = ""
            // Only the first attribute's options feed the thumbnails. This is an empty list when
            // there are no attributes, and may be null when the first attribute has no option
            // list.
            var attributeList = if (pDetail.attributes == null || pDetail.attributes?.isEmpty() == true) {
                ArrayList<SubAttribute>()
            } else {
                pDetail.attributes?.firstOrNull()?.subAttributeList
            }
            // A separate mutable list, so moving options to the front never reorders the product's
            // own data. Moves build on each other across iterations.
            val attributesCopy: MutableList<SubAttribute> = 
                attributeList.orEmpty().toMutableList()
            // Records whether any attribute has a selection. It decides both the " | " separator
            // and whether the quantity is appended.
            var flag = false
            pDetail.attributes?.let { attributes ->
                for (att in attributes) {
                    // Only the first selected option of each attribute is used.
                    att?.subAttributeList?.firstOrNull { it.isSelect == true }?.let { selected ->
                        binding.tvChoose.setText(context?.getString(R.string.chosen))
                        summary +=  selected.value + " | "
                        binding.tvSummary.setText(summary)
                        flag = true
                        
                        // For the attribute keyed "mau_sac", an option with an image is matched by
                        // image URL.
                        if (!selected.image.isNullOrEmpty() && 
                            att.search_key.equals("mau_sac")) { // Update image color text view
                            // Gives -1 when the selected image is not among the first attribute's
                            // options, and then nothing moves. Example: [A, B, C] with C selected
                            // becomes [C, A, B] and is rebound, so C fills slot 1.
                            val index = attributesCopy.indexOfFirst { it.image == selected.image }
                            if (index != -1) {
                                attributesCopy.removeAt(index)
                                attributesCopy.add(0, selected)
                                bindAttributeImages(attributesCopy)
                                binding.iv1.setStyle(2)
                            } // put selected attr la thu nhat
                        }
                        // An empty or whitespace image, but not a null one, is matched by optionId
                        // and moved to the front the same way.
                        if (selected.image?.isBlank() == true) { // render size
                            val indexSize = attributesCopy.indexOfFirst { it.optionId == selected.optionId }
                            if (indexSize != -1) {
                                attributesCopy.removeAt(indexSize)
                                attributesCopy.add(0, selected)
                                bindAttributeImages(attributesCopy)
                                binding.iv11.setStyle(2)
                            }
                        }
                        // The label is built as "Name: value - Name: value", using colorName
                        // unless it is null or empty.
                        if (TextUtils.isEmpty(productDetail?.displayLabel)) {
                            productDetail?.displayLabel = att.attributeName + ": " + 
                                    if (selected.colorName.isNullOrEmpty()) 
                                        selected.value else 
                                            selected.colorName
                            // This leaves only the per-attribute let, moving on to the next
                            // attribute. The let also yields a non-null value, so the elvis branch
                            // below does not run.
                            return@let
                        } else {
                            productDetail?.displayLabel = productDetail?.displayLabel + " - " + 
                                    att.attributeName + ": " + 
                                    if (selected.colorName.isNullOrEmpty()) 
                                        selected.value else 
                                            selected.colorName
                            return@let
                        }
                    } ?: run {
                        val attQty = if (attributeList.isNullOrEmpty()) {
                            context?.getString(R.string.chosen)
                        } else {
                            context?.getString(R.string.choose_attributes)
                        }

                        binding.tvChoose.setText(attQty)
                        // Appends e.g. "3 Color, ". A missing option list counts as 0.
                        summary += (att?.subAttributeList?.size ?: 0).toString() + " " + 
                                att?.attributeName + ", "
                        
                        // When "mau_sac" has no selection, the visible slot-1 views go back to
                        // style 1, undoing the front-slot style set for a selection.
                        if (att?.search_key.equals("mau_sac")) {
                            if (binding.iv1.isVisible()) binding.iv1.setStyle(1) 
                            if (binding.iv11.isVisible()) binding.iv11.setStyle(1)
                        }
                    }
                } 
                
                // Any quantity other than 1, including null, forces the chosen heading.
                if (productDetail?.quantitySelect != 1) {
                    binding.tvChoose.setText(context?.getString(R.string.chosen))
                }
                // Example: "3 Color, 2 Size, " becomes "3 Color, 2 Size". " | " is added only if
                // some attribute was selected.
                if (summary.endsWith(", ")) {
                    summary = summary.substring(0, summary.length - 2)
                    if (flag) {
                        summary += " | "
                    }
                    binding.tvSummary.setText(summary)
                }
                // With no selection and options available, the summary stays as counts only, with
                // no quantity.
                if (!flag && !attributeList.isNullOrEmpty()) return@let

                summary += 'x' + productDetail?.quantitySelect.toString()
                binding.tvSummary.setText(summary)
            }
            
            // Runs only when the final heading reads chosen. It reads tvAttribute, not tvSummary,
            // and drops the text after the last comma. Example: "Red,M," gives "Red,M".
            if (binding.tvChoose.text.toString() == context?.getString(R.string.chosen)) {
                try {
                    run {
                        val trackingEvent = TrackingEvents.TrackingEvent()
                        trackingEvent.action = "attribute_update"
                        trackingEvent.params = HashMap()
                        val list = binding.tvAttribute.text.split(",")
                        trackingEvent.params.put(
                            "attribute_list",
                            list.subList(0, list.size - 1).joinToString(",")
                        )
                        
                        trackingEvent.params.put("quantity", productDetail?.quantitySelect?.toString())
                        TrackingUtils.getInstance(binding.root.context).trackEvent(trackingEvent)
                    }
                    // Both the try and the catch end the method. The catch only stops a tracking
                    // failure from propagating out of updateSummary.
                    return
                } catch (exception: Exception) {
                    return
                }
            }
        }
    }

    /**
     * Handles the choose button and both attribute containers. A tracking event is always sent at
     * the end, carrying an action only when a tap passed the throttle.
     */
    override fun onClick(view: View) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.category = TrackingEvents.ShopEvents.CATEGORY
        when (view.id) {
            R.id.btnChoose,
            R.id.llNewAttributesContainer,
            R.id.llRoot -> {
                if (productDetail?.groupBuyIdValue == 0) {
                    val context: Context = binding.root.context
                    val message: String = context.resources.getString(R.string.out_of_stock_product)
                    SnackbarToast.create(context, message, DimensionUtils.dpToPxInt(context, 72.0f)).show()
                } else {
                    // Taps closer together than AppConstants.DELAY_TIME since the last opening
                    // are ignored.
                    if (System.currentTimeMillis() - lastClickTime > AppConstants.DELAY_TIME) {
                        val bundle = Bundle()
                        bundle.putString("PRODUCT_DETAIL", LoganSquare.serialize(productDetail))

                        productDetailDiscountData?.let {
                            bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(it))
                        }
                        
                        // This path sends neither the installment flag nor the pay-later flag.
                        bundle.putInt("ACTION_TYPE", 0)
                        
                        if (attributeSheet == null || attributeSheet?.isAdded == false) {
                            attributeSheet = ProductDetailAttributeBottomSheetDialogFragment().apply {
                                arguments = bundle
                            }
                            attributeSheet?.setListener(attributeChangedListener)
                            (binding.root.context as? ProductDetailActivity)?.supportFragmentManager?.let {
                                attributeSheet?.show(it, attributeSheet?.tag)
                            }
                        }
                        trackingEvent.action = TrackingEvents.ShopEvents.chooseAttributeAction()
                        lastClickTime = System.currentTimeMillis()
                        TrackingUtils.getInstance(binding.root.context).trackProductDetailsExtra(AnalyticsEvent("attribute", "click"))
                    }
                }
            }
            else -> {
            }
        }
        // Sent for every click, including other views and out-of-stock taps, with only the
        // category set in those cases.
        TrackingUtils.getInstance(binding.root.context).trackEvent(trackingEvent)
    }

    /**
     * Implemented by the screen and handed to each sheet. Callers may omit isFetching (false) and
     * log (empty).
     */
    interface AttributeChangedListener {
        fun onAttributeChanged(productDetail: ProductDetail?, isFetching: Boolean = false, log: String = "")
    }


    /**
     * Makes the slot's frame visible, then shows exactly one of its two views. A null or blank URL
     * shows the option text as a chip. Otherwise the image loads through ImageLoader with the
     * given options. Both branches set style 1, which callers may override afterwards.
     */
    fun bindAttributeItem(
        frameLayout: View,
        imageView: SddsPropertyImageV2,
        tvTextX: SddsPropertySizeV3,
        imageUrl: String?,
        requestOptions: RequestOptions,
        text: String?
    ) {
        frameLayout.visible()
        if (imageUrl.isNullOrBlank()) {
            tvTextX.visible()
            imageView.invisible()
            tvTextX.setText(text ?: "")
            tvTextX.setStyle(1)
        } else {
            imageView.visible()
            tvTextX.invisible()
            ImageLoader.loadUrl(
                SendoApp.getInstance(), imageView, imageUrl, requestOptions
            )
            imageView.setStyle(1)
        }
    }

    /**
     * Fills at most five slots in order from the list. Each slot's frame is made visible only when
     * an option exists for it.
     */
    @SuppressLint("SetTextI18n")
    fun bindAttributeImages(subAttributes: List<SubAttribute>) {
        val attrCount = subAttributes.size
        // One request configuration is shared by all slots: center crop, corners rounded by the
        // height_4 dimension in whole pixels, and the same placeholder while loading and on error.
        val requestOptions =
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(
                    SendoApp.getInstance().resources.getDimension(R.dimen.height_4).toInt()
                )
            )
                .placeholder(R.drawable.img_place_holder_1)
                .error(R.drawable.img_place_holder_1)

        if (attrCount > 0) {
            bindAttributeItem(
                binding.frGroup1,
                binding.iv1,
                binding.iv11,
                subAttributes[0].image,
                requestOptions,
                subAttributes[0].value
            )
        }

        // A single option gets style 2 on both slot-1 views, the same style updateSummary gives a
        // selection moved to the front.
        if (attrCount == 1) {
            binding.iv1.setStyle(2)
            binding.iv11.setStyle(2)
        } else if (attrCount > 1) {
            bindAttributeItem(
                binding.frGroup2,
                binding.iv2,
                binding.iv21,
                subAttributes[1].image,
                requestOptions,
                subAttributes[1].value
            )
        }

        if (attrCount > 2) {
            bindAttributeItem(
                binding.frGroup3,
                binding.iv3,
                binding.iv31,
                subAttributes[2].image,
                requestOptions,
                subAttributes[2].value
            )
        }
        if (attrCount > 3) {
            bindAttributeItem(
                binding.frGroup4,
                binding.iv4,
                binding.iv41,
                subAttributes[3].image,
                requestOptions,
                subAttributes[3].value
            )
        }
        if (attrCount > 4) {
            bindAttributeItem(
                binding.frGroup5,
                binding.iv5,
                binding.iv51,
                subAttributes[4].image,
                requestOptions,
                subAttributes[4].value
            )
        }
        // Example: 8 options fill five slots, show ivBlur and set tvCount to "+3".
        if (attrCount > 5) {
            binding.ivBlur.visible()
            binding.tvCount.setText("+" + (attrCount - 5))
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindAttributes(data: ProductDetail?) {
        // This replaces any click listener llNewAttributesContainer already had, so its taps go to
        // onAttributesClick.
        binding.llNewAttributesContainer.setOnClickListener { v -> onAttributesClick(v) }
        
        // Yields an empty list for null data or no attributes. Otherwise it is the first
        // attribute's option list, which may itself be null.
        val subAtt = if (data == null || data.attributes.isNullOrEmpty()) {
            ArrayList()
        } else data.attributes?.firstOrNull()?.subAttributeList

        // A missing or empty option list marks the product as chosen and hides the attribute row.
        if (subAtt.isNullOrEmpty()) {
            binding.tvChoose.setText(context?.getString(R.string.chosen))
            binding.llAttrsContainer.gone()
            return
        }

        binding.llAttrsContainer.visible()
        // A null or empty list has already returned early above.
        bindAttributeImages(subAtt)
    }
}
