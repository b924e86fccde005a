/*
 * Shows a bottom sheet where the user picks attribute values for a product, then reports the
 * edited ProductDetail, and whether every attribute has a value, to an AttributeChangedListener.
 * setupDialog inflates the layout once, then either binds the product passed in the arguments or,
 * when its hashId is empty, asks the ComboViewModel to load variants and merges each observed
 * result through onProductDetailChanged. inflateView installs one of two attribute adapters, wires
 * the confirm button and calls bindProductInfo, which fills the image and prices and then rebuilds
 * the selection summary in onProductDetailLoaded. The overridden base callbacks update price and
 * stock views as selections change, and onAttributesReset counts chosen attributes to enable or
 * disable confirmation. Closing goes through dismissWithSelection and dismiss, while onDismiss
 * reports only for the other ways out, such as back or an outside touch.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.SubAttribute
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseUIActivity
import unnamed.AttributeSelectorViewHolder
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ComboViewModel
import unnamed.DisplayUtils2
import unnamed.ImageLayoutHelper
import unnamed.ImageLoader
import unnamed.Logger4
import androidx.lifecycle.MutableLiveData
import unnamed.ProductAttributeAdapter
import unnamed.ProductAttributeAdapter2
import unnamed.ProductDetailAttributeBinding
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import unnamed.ViewIds11
import unnamed.gone
import unnamed.StringUtils2
import unnamed.formatTotalPrice
import unnamed.hasSelectedAttribute
import unnamed.setMinMaxPrice
import unnamed.visible

/**
 * All three constructor values are nullable, and every use goes through a safe call, so an
 * instance built by the no-argument constructor shows nothing from the page and reports to no
 * listener.
 */
class PDSubComboAttributeBottomSheetFragment(private val mActivity: BaseUIActivity?,
                                             private val comboDiscountPageVM: ComboViewModel?,
                                             private val attributeChangedListener: AttributeSelectorViewHolder.AttributeChangedListener?) : ProductDetailBaseAttributeBottomSheet() {

    /**
     * The framework re-creates a shown sheet through this constructor; the page's view model and
     * listener do not survive that, so onCreate closes the re-created sheet.
     */
    constructor() : this(null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object

    private var sheetContentView: View? = null
    /**
     * Order matters here: the view is attached and onViewCreated runs before inflateView, so the
     * confirm listener set by onAttributesReset during onViewCreated is later replaced by the one
     * inflateView sets.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.let{
            it.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val args = arguments
        // Arguments are read on every call, but the view below is inflated only once and kept in
        // sheetContentView for reuse.
        mProductDetail = args?.getParcelable("PRODUCT_DETAILS")

        // The layout is inflated only on the first call. Later calls reuse the same sheetContentView and
        // its bindings.
        if (sheetContentView == null) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.product_detail_attribute_bottom_sheet_dialog,
                null,
                false
            ) as ProductDetailAttributeBinding?
            mBinding = binding
            if (binding != null) {
                sheetContentView = binding.root
                // confirmButton is null when the fragment has no context, and the binding then
                // receives null.
                val confirmButton = context?.let { SddsBtnWide(it) }
                binding.actionButton = confirmButton
                // Only the older confirm bar, llAttributeConfirm, is shown, and the list below is
                // anchored to it.
                sheetContentView?.findViewById<RelativeLayout>(ViewIds11.llAttributeConfirmV2)?.gone()
                sheetContentView?.findViewById<RelativeLayout>(ViewIds11.llAttributeConfirm)?.visible()

                // The list fills the parent but sits above the confirm bar, so its last rows are
                // never hidden under the button; if llAttributeConfirm is not found, no rule is
                // added and the list takes the full area.
                val lp = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                sheetContentView?.findViewById<RelativeLayout>(ViewIds11.llAttributeConfirm)?.let{
                    lp.addRule(RelativeLayout.ABOVE, it.id)
                }
                sheetContentView?.findViewById<RecyclerView>(R.id.rvAttribute)?.layoutParams = lp
            }
        }
        isCancelable = true
        attachContent(sheetContentView, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        // The close icon reports a full selection only when the count last stored by
        // onAttributesReset equals the attribute count; unlike onCancelClick, it does not recount
        // first.
        setLeftImage(R.drawable.ic_close_gray){
            dismissWithSelection(mSelectedAttributeCount == mProductDetail?.attributeList?.size)
        }
        setToolbarTitle(context?.resources?.getString(R.string.product_detail_attribute_tilte))
        setupBottomSheetViews()
        // onViewCreated is called directly with the sheet content and the base's savedState, which
        // lays out the action buttons and runs onAttributesReset.
        sheetContentView?.let { onViewCreated(it, savedState) }

        // Only an empty hashId triggers loading; a null hashId fails the == true test and takes
        // the else branch with the product as passed.
        if(mProductDetail?.hashId?.isEmpty() == true){
            // A fresh MutableLiveData is bound before loading, and dismiss and onDismiss bind
            // another one when the sheet closes.
            comboDiscountPageVM?.bindSelectedProductData(MutableLiveData())
            // A missing productId is sent as 0.
            comboDiscountPageVM?.loadVariants(mProductDetail?.productId ?: 0)
            // The fragment is the lifecycle owner, so each product the view model publishes while
            // the sheet is active passes through onProductDetailChanged.
            comboDiscountPageVM?.selectedProductLive?.observe(this){ productDetail ->
                onProductDetailChanged(productDetail)
            }
        }else{
            mBinding?.productDetail = mProductDetail
            inflateView()
            onProductDetailUpdated(mProductDetail)
        }
    }

    private var mBinding: ProductDetailAttributeBinding? = null
    private var attributeRecycler: RecyclerView? = null
    private var mScrollOffset = 0
    private var mDiscountData: ProductDetailDiscountData? = null
    private var mIsChanged: Boolean? = false
    private var mSizeGuideUrl: String? = ""
    private var mSelectedAttributeCount = 0
    private var mProductDetail: ProductDetail? = null
    private var mLocation: String? = ""
    private var mAttributeSelected: Boolean? = null

    /**
     * Results without an attributeList, including a null product, are ignored. Otherwise only
     * attributes, variants and quantity are copied onto the product from the arguments, so its
     * price and images stay as they were. If mProductDetail is null, nothing is copied and the
     * binding receives null.
     */
    fun onProductDetailChanged(productDetail: ProductDetail?) {
        if (productDetail?.attributeList != null) {
            mBinding?.emptyView?.gone()
            mProductDetail?.attributeList = productDetail?.attributeList
            mProductDetail?.variants = productDetail?.variants
            // stockQuantity becomes the quantity's string form, for example 12 becomes "12", and
            // becomes null when quantity is null.
            mProductDetail?.stockQuantity = productDetail?.quantity?.toString()
            mProductDetail?.quantity = productDetail?.quantity
            this.mBinding?.productDetail = mProductDetail
            inflateView()
            onProductDetailUpdated(mProductDetail)
        }
    }

    private var needExecuteAttributeChangedListenerOnDismiss = true

    /**
     * The flag is cleared first, so that after dismiss() has reported, onDismiss does not call the
     * listener again.
     */
    private fun dismissWithSelection(selected: Boolean) {
        needExecuteAttributeChangedListenerOnDismiss = false
        mAttributeSelected = selected
        dismiss()
    }

    private fun inflateView() {
        Logger4.logVerbose("inflateViewUrl", mProductDetail?.image)
        // The cast is non-null, so this expects rvAttribute to exist in the inflated sheet.
        attributeRecycler = sheetContentView?.findViewById<View>(R.id.rvAttribute) as RecyclerView
        val appConfig = SendoApp.getInstance().appConfig

        // ProductAttributeAdapter2 is used only when the app config enables newAttribute and the
        // product has at least one variant. Both adapters receive this fragment, and with no
        // context the adapter is null and the list stays empty.
        val adapter = if (appConfig?.newAttribute == true &&
            (mProductDetail?.variants?.size ?: 0) > 0
        ) {
            context?.let { ProductAttributeAdapter2(mProductDetail, mDiscountData, it, this, isSubComboProduct = true) }
        } else {
            context?.let { ProductAttributeAdapter(mProductDetail, mDiscountData, it, this, isSubComboProduct = true) }
        }


        // The layout manager catches any exception thrown during a layout pass, so a failing
        // layout leaves the list partly laid out instead of crashing the sheet.
        class WrapContentLinearLayoutManager(context: FragmentActivity?) :
            LinearLayoutManager(context) {
            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State
            ) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // Layout errors are ignored
                }
            }
        }

        attributeRecycler?.layoutManager = WrapContentLinearLayoutManager(activity)
        attributeRecycler?.adapter = adapter
        // A missing quantitySelect becomes 0, which replaces the field's initial 1.
        mQuantitySelected = mProductDetail?.quantitySelect ?: 0
        bindProductInfo(mProductDetail?.image)

        attributeRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // mScrollOffset accumulates the negated scroll distance, and the image moves by
                // half of it. Scrolling down 100 px gives an offset of -100 and a translationY of
                // -50; an offset of -3 gives -1, because integer division truncates toward zero.
                mScrollOffset -= dy
                // When getHostActivity() is null, as in a sheet re-created through the no-argument
                // constructor, the image is not moved.
                getHostActivity()?.runOnUiThread {
                    ImageLayoutHelper.setViewTranslationY(
                        sheetContentView?.findViewById<SddsImageView>(ViewIds11.ivProduct),
                        (mScrollOffset / 2).toFloat()
                    )
                }
            }
        })

        sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setTextStyleDefault(1)
        // From here on the confirm button dismisses through onCancelClick. It stays enabled with
        // the default style until onAttributesReset runs again.
        sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setOnClickListener {
            onCancelClick(it)
        }

    }

    private var mQuantitySelected: Int = 1
    private var mTotalPrice: Long? = 0

    /**
     * ivProduct is hidden and the cslMainProduct block is shown instead. The image is
     * center-cropped with corners rounded by the height_4 dimension, and the same placeholder is
     * used while loading and on error.
     */
    private fun bindProductInfo(currentImage: String?) {
        sheetContentView?.findViewById<SddsImageView>(ViewIds11.ivProduct)?.gone()
        sheetContentView?.findViewById<ConstraintLayout>(R.id.cslMainProduct)?.visible()
        val ivMainProduct = sheetContentView?.findViewById<SddsImageView>(ViewIds11.ivMainProduct)
        ivMainProduct?.let {
            ImageLoader.helper
                .loadImage(
                    SendoApp.appContext, it, StringUtils2.normalizeUrl(currentImage),
                    RequestOptionsBuilder()
                        .transforms(
                            CenterCrop(),
                            RoundedCornersTransform(
                                SendoApp.appContext.resources.getDimension(R.dimen.height_4)
                                    .toInt()
                            )
                        )
                        .placeholderResource(R.drawable.img_place_holder_1)
                        .errorResource(R.drawable.img_place_holder_1)
                )
        }
        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvPrice)?.text = mProductDetail?.getPriceText()
        // A null promotionPercent counts as 0, so the original price and discount label show only
        // for a positive percent. For example, 20 shows "-20%" next to the plain price value.
        if (mProductDetail?.promotionPercent ?: 0 > 0) {
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvOriginPrice)?.visible()
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvDiscountPercent)?.visible()
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvOriginPrice)?.text = mProductDetail?.price.toString()
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvDiscountPercent)?.text = "-${mProductDetail?.promotionPercent ?: 0}%"
        } else {
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvOriginPrice)?.gone()
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvDiscountPercent)?.gone()
        }
        // The summary is rebuilt from mProductDetail, which onProductDetailLoaded also stores back
        // into the field.
        onProductDetailLoaded(mProductDetail)

    }

    /**
     * When the sheet is closed without dismissWithSelection, mAttributeSelected is still null and
     * the listener is told true.
     */
    override fun dismiss() {
        comboDiscountPageVM?.bindSelectedProductData(MutableLiveData())
        attributeChangedListener?.onAttributeChanged(mProductDetail, mAttributeSelected ?: true)
        super.dismiss()
    }

    /**
     * The incoming text is treated as an image URL. When it is null or empty, the first entry of
     * images, prefixed with the image_domain string, is used instead; with no images, the null or
     * empty value is passed on unchanged.
     */
    override fun onStockTextChanged(stockMessage: String?) {
        var imageUrl = stockMessage
        if (imageUrl.isNullOrEmpty()) {
            if ((mProductDetail?.images?.size ?: 0) > 0) {
                imageUrl = resources.getString(R.string.image_domain) + mProductDetail?.images?.get(0)
            }
        }
        sheetContentView?.findViewById<SddsImageView>(ViewIds11.ivMainProduct)?.let { imageView ->
            SddsImageView.setImageUrl(imageView, imageUrl)
        }
    }

    override fun onPromotionChanged(promotion: Float?) {
        mProductDetail?.ratingScore = promotion
    }

    /**
     * Any non-null text, even an empty one, makes tvAttributeOriginPrice visible, and only null
     * hides it.
     */
    override fun onShippingTextChanged(shippingText: String?) {
        shippingText?.let {
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeOriginPrice)?.text = shippingText
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeOriginPrice)?.visibility = View.VISIBLE
        } ?: run {
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeOriginPrice)?.visibility = View.GONE
        }
    }

    override fun onInstallmentTextChanged(installMessage: String?) {
        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeUnitPrice)?.text = installMessage
        try {
            setTotalPrice(
                installMessage?.replace(".", "")?.replace("đ", "")?.toLong()
            )
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeTotalPrice)?.text = mProductDetail?.formatTotalPrice(getTotalPrice())
        } catch (e: java.lang.Exception) {
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeTotalPrice)?.text = ""
        }
        // The min/max price is set only when the product has no selected attribute. A null product
        // skips it, because null == false is false.
        if (mProductDetail?.hasSelectedAttribute() == false) {
            mProductDetail?.setMinMaxPrice(mLocation)
        }
    }

    /**
     * The header starts as "choose variants" with empty values. Each attribute with a selected
     * value adds "value | " and a part of displayLabel, and each attribute without one adds "count
     * name, ". The trailing comma is then removed, and the quantity is appended when something is
     * selected or the first attribute has no values. For example, with Color set to Red, Size
     * unselected among 3 values and a quantity of 1, the result is "Red | 3 Size | x1".
     */
    override fun onProductDetailLoaded(productDetail: ProductDetail?) {
        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvTitleSelect)?.text = context?.getString(R.string.choose_variants)
        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvValuesSelect)?.text = ""
        mProductDetail = productDetail
        mProductDetail?.let { product ->
            product.displayLabel = ""
            // subAttributeList holds only the first attribute's values. It decides the title for
            // unselected attributes and whether the quantity is shown.
            val subAttributeList = if (product.attributeList.isNullOrEmpty())
                mutableListOf<SubAttribute>()
            else
                product.attributeList?.first()?.subAttributeList
            val mListAttributes = productDetail?.attributeList
            // allSelected becomes true as soon as any one attribute has a selected value, not only
            // when all of them do.
            var allSelected = false
            var text = ""
            mListAttributes?.let {
                for (item in mListAttributes) {
                    val selectedProductAttribute = item?.subAttributeList?.firstOrNull { select -> select.isSelect == true }
                    if (selectedProductAttribute != null) {
                        allSelected = true
                        text += selectedProductAttribute.value + " | "
                        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvTitleSelect)?.text = context?.getString(R.string.chosen)
                        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvValuesSelect)?.text = text
                        if(TextUtils.isEmpty(mProductDetail?.displayLabel)){
                            // The label prefers colorName and falls back to value only when
                            // colorName is null or empty. Several entries are joined with " - ",
                            // for example "Color: Red - Size: M".
                            mProductDetail?.displayLabel = "${item?.attributeName}: ${if(selectedProductAttribute.colorName.isNullOrEmpty()) selectedProductAttribute.value else selectedProductAttribute.colorName}"
                        }else{
                            mProductDetail?.displayLabel = "${mProductDetail?.displayLabel} - ${item?.attributeName}: ${if(selectedProductAttribute.colorName.isNullOrEmpty()) selectedProductAttribute.value else selectedProductAttribute.colorName}"
                        }
                    } else {
                        // When nothing is selected and the first attribute has values, the counted
                        // text is built, but tvValuesSelect keeps the empty string set at the top.
                        sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvTitleSelect)?.text = if (subAttributeList.isNullOrEmpty()) context?.getString(R.string.chosen) else context?.getString(R.string.choose_variants)
                        text += "${item?.subAttributeList?.size ?: 0} ${item?.attributeName}, "
                    }
                }
                // The ", " is stripped only when the last attribute was unselected; " | " is then
                // added so the quantity appended below stays separated.
                if (text.endsWith(", ")) {
                    text = text.substring(0, text.length - 2)
                    if (allSelected) text += " | "
                }
                if (allSelected || subAttributeList.isNullOrEmpty()) {
                    text += "x${mProductDetail?.quantitySelect}"
                    sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvTitleSelect)?.text = context?.getString(R.string.chosen)
                    sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvValuesSelect)?.text = text
                }
            }
        }
    }

    /**
     * This reports only when dismissWithSelection did not run. It uses the count from the last
     * onAttributesReset, so a product with a null attributeList reports false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if(needExecuteAttributeChangedListenerOnDismiss){
            comboDiscountPageVM?.bindSelectedProductData(MutableLiveData())
            attributeChangedListener?.onAttributeChanged(mProductDetail, mSelectedAttributeCount == mProductDetail?.attributeList?.size)
        }
        super.onDismiss(dialog)
    }

    /**
     * Each action button gets half the row's weight and 16 dp margins. Buy-now has no start
     * margin, so one 16 dp gap separates the two buttons. The layout params are assigned back so
     * the new weight and margins are applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lay out the add-to-cart and buy-now buttons side by side
        val px = DisplayUtils2.dpToPx(16f, context)
        (findCachedView(ViewIds11.btnProductDetailAddToCard) as? SddsBtnWide)?.let {
            val layoutParams =
                it.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.weight = 0.5f
            layoutParams?.setMargins(px, px, px, px)
            layoutParams?.marginStart = px
            layoutParams?.marginEnd = px


            (findCachedView(ViewIds11.btnProductDetailAddToCard) as? SddsBtnWide)?.layoutParams =
                layoutParams

        }

        (findCachedView(ViewIds11.btnProductDetailBuyNow) as? SddsBtnWide)?.let {
            val layoutParams =
                it.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.weight = 0.5f
            layoutParams?.setMargins(0, 0, px, 0)
            layoutParams?.marginEnd = px

            (findCachedView(ViewIds11.btnProductDetailBuyNow) as? SddsBtnWide)?.layoutParams =
                layoutParams
        }
        onAttributesReset()
    }

    /**
     * The unit price is read back from tvAttributeUnitPrice, the text onInstallmentTextChanged
     * writes, and the total is formatted with the current product before the new one is stored.
     * Empty or unparsable text throws, so the total is not updated and mProductDetail keeps its
     * old value.
     */
    override fun onProductDetailUpdated(productDetail: ProductDetail?) {
        // Update price
        try {
            val unitPrice =
                sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeUnitPrice)?.text?.toString()?.replace(".", "")?.replace("đ", "")?.toLong()
            sheetContentView?.findViewById<SddsSendoTextView>(ViewIds11.tvAttributeTotalPrice)?.text = mProductDetail?.formatTotalPrice(unitPrice)
            mProductDetail = productDetail
        } catch (ex: Exception) {
        }
    }

    /**
     * The count covers attributes with at least one selected value. With two attributes and one
     * chosen, the count is 1, which is not 2, so the button is styled as disabled and its listener
     * removed. An empty attribute list confirms at once. A null list leaves the count at 0 and
     * does not touch the button.
     */
    override fun onAttributesReset() {
        mSelectedAttributeCount = 0
        mProductDetail?.attributeList?.let { attributeList ->
            if (attributeList.isEmpty()) {
                sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setTextStyleDefault(1)
                sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setOnClickListener {
                    onConfirmClick(it)
                }
            } else {
                mProductDetail?.attributeList?.forEach { attribute ->
                    if (attribute?.subAttributeList?.any { it.isSelect == true } == true) mSelectedAttributeCount++
                }
                val isEnable = mSelectedAttributeCount == mProductDetail?.attributeList?.size
                if (isEnable) {
                    sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setTextStyleDefault(1)
                    sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setOnClickListener {
                        onSelectionConfirmClick(it)
                    }
                } else {
                    sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setTextStyleDisable(3)
                    sheetContentView?.findViewById<SddsBtnWide>(ViewIds11.tvAttributeConfirm)?.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Cached views belong to the destroyed hierarchy, so the cache is cleared before they can be
     * reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCacheView()
    }

    private val viewCache = mutableMapOf<Int, View>()
    override fun clearCacheView() {
        viewCache.clear()
    }

    /**
     * This looks views up in getView() and keeps them by id. A lookup that finds nothing is not
     * cached, so a later call tries again.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * Closes the sheet, reporting selection only when every attribute has a selected value. The
     * count is taken again first, since the variant adapter does not reset the sheet on a choice.
     */
    private fun onCancelClick(v: View) {
        onAttributesReset()
        dismissWithSelection(mSelectedAttributeCount == mProductDetail?.attributeList?.size)
    }

    /**
     * This is attached only when every attribute has a selected value.
     */
    private fun onSelectionConfirmClick(v: View) {
        dismissWithSelection(true)
    }

    /**
     * This is attached only when the product has an empty attribute list.
     */
    private fun onConfirmClick(v: View) {
        dismissWithSelection(true)
    }


    // The attribute list scrolls inside the sheet (and moves the product image), so dragging the list must not drag the sheet.
    private fun setupBottomSheetViews() {
        disableDragging()
    }

    /**
     * This is null in a sheet built by the no-argument constructor.
     */
    fun getHostActivity() : BaseUIActivity?{
        return mActivity
    }

    /**
     * This stores the parsed unit price from onInstallmentTextChanged. formatTotalPrice then
     * derives the displayed total from that value.
     */
    fun setTotalPrice(totalPrice: Long?) {
        mTotalPrice = totalPrice
    }

    override fun getTotalPrice(): Long?  = mTotalPrice
}
