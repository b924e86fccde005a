/*
 * Shows a bottom sheet where the user picks attribute options for a cart product and confirms a
 * variant. The host NewCartActivity's component injects the view model factory in onAttach.
 * onCreate then reads the product from the arguments. setupDialog binds it, fills
 * AttributesAdapter and asks VariantViewModel to load variants, whose LiveData updates go back
 * into the adapter. Each adapter selection rebinds the product and enables or disables the confirm
 * button, and confirming hands the product and selected variant to the callback and closes the
 * sheet.
 */
package com.garlano.cart.presentation.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.presentation.model.Variant
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import javax.inject.Inject
import unnamed.AttributeBottomSheetBinding
import unnamed.AttributesAdapter
import unnamed.DrawableIds6
import unnamed.LayoutRes4
import unnamed.StringResources3
import unnamed.VariantViewModel
import unnamed.VariantViewModelFactory
import unnamed.ViewIdConstants

class AttributeBottomSheetFragment(productInfo: ProductCart = ProductCart()) :
    SddsBottomSheetDialog(), View.OnClickListener {

    @Inject
    lateinit var factory: VariantViewModelFactory
    private lateinit var binding: AttributeBottomSheetBinding
    lateinit var viewModel: VariantViewModel
    lateinit var productInfo: ProductCart
    lateinit var attributesAdapter: AttributesAdapter

    var callback: AttributeBottomSheetCallback? = null

    /**
     * This must run before onCreate, which builds the view model from the injected factory. The
     * host has to be a NewCartActivity or the cast throws, and if createActivityComponent returns
     * null nothing is injected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as NewCartActivity).createActivityComponent()
            ?.inject(this)
    }

    /**
     * Invoked from the confirm button; passes the sheet's product and the adapter's
     * selectedVariant, which may be null, then closes the sheet.
     */
    override fun onClick(v: View?) {
        callback?.onAttributeSelected(productInfo, attributesAdapter.selectedVariant)
        dismiss()
    }

    companion object {

        /**
         * The product goes into the arguments bundle under ATTRIBUTE_BOTTOM_SHEET, where onCreate
         * reads it back; the callback is held only on the instance.
         */
        fun newInstance(
            productInfo: ProductCart,
            attributeBottomSheetCallback: AttributeBottomSheetCallback
        ): AttributeBottomSheetFragment {
            return AttributeBottomSheetFragment(productInfo).apply {
                val arg = Bundle()
                arg.putParcelable("ATTRIBUTE_BOTTOM_SHEET", productInfo)
                arguments = arg
                this.callback = attributeBottomSheetCallback
            }
        }
    }

    /**
     * The view model and product are set up before super.onCreate. With no argument the sheet
     * works on an empty ProductCart, and productParent is set explicitly on the copy from the
     * argument, which gives null when there is no argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Get ViewModel
        viewModel = ViewModelProvider(this, factory).get(VariantViewModel::class.java)
        val product = arguments?.getParcelable<ProductCart>("ATTRIBUTE_BOTTOM_SHEET")
        productInfo = product?.copy() ?: ProductCart()
        productInfo.productParent = product?.productParent
        super.onCreate(savedInstanceState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflate Bottomsheet layout
        setDraggable(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes4.attribute_bottom_sheet,
            null,
            false
        )

        // Bind view
        binding.viewModel = viewModel
        binding.productInfo = productInfo
        binding.lifecycleOwner = this
        attachContent(binding.root, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setLeftImage(DrawableIds6.ic_close_gray) {
            this.dismiss()
        }
        setToolbarTitle(getString(StringResources3.attribute_option))
        attributesAdapter = AttributesAdapter(context)
        attributesAdapter.setItems(productInfo)
        // The confirm button starts out clickable; the selection listener below switches it off
        // until every attribute has a value.
        binding.confirmButton.setOnClickListener(this)
        attributesAdapter.setListener(object : AttributesAdapter.OnItemClickListener {
            override fun <T> onItemSelected(item: T, position: Int, variant: Variant) {
                // A variant with every attribute chosen re-enables confirm; otherwise the listener
                // is removed, so taps do nothing until a full selection is made again.
                if (variant.isSelectedAllAttribute()) {
                    binding.confirmButton.setTextStyleDefault(1)
                    binding.confirmButton.setOnClickListener(this@AttributeBottomSheetFragment)
                } else {
                    binding.confirmButton.setTextStyleDisable(3)
                    binding.confirmButton.setOnClickListener(null)
                }
                // The adapter passes the updated product as item, and the cast fails if it is
                // anything else; executePendingBindings applies the new product to the layout
                // immediately.
                binding.productInfo = item as ProductCart
                binding.executePendingBindings()
            }
        })
        val recyclerView = binding.root.findViewById<RecyclerView>(ViewIdConstants.rvAttribute)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = attributesAdapter
        // With no item animator, updateItem changes appear without change animations.
        recyclerView.itemAnimator = null
        // Load Variant
        viewModel.loadVariants(productInfo)
        // Update Attributes
        viewModel.variantLiveData.observe(this) {
            // Null emissions are ignored, so the adapter keeps its current items.
            if (it != null) {
                attributesAdapter.updateItem(it)
            }
        }
    }

    /**
     * Implemented by the caller of newInstance to receive the confirmed product and variant.
     */
    interface AttributeBottomSheetCallback {
        fun onAttributeSelected(product: ProductCart, variant: Variant?)
    }
}
