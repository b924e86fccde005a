/*
 * Binds each Product to an item_product row. It builds the title, id, list price, discount and
 * sale-price texts from string resources and NumberFormatter2. Boolean flags computed from the
 * prices, discount, pin and order number are passed to setGone for each view. It loads the product
 * image and routes btnBuyNow taps to the adapter's child click listener. Every missing field falls
 * back to an empty string or zero, so a null product still binds.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garlano.livestreambuyer.data.entity.response.Product
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.LayoutIds
import unnamed.NumberFormatter2
import unnamed.RequestOptionsBuilder
import unnamed.StringResourceIds6

internal class ProductQuickAdapter(dataList: MutableList<Product>) : BaseQuickAdapter<Product, BaseViewHolder>(LayoutIds.item_product, dataList) {
	override fun convert(helper: BaseViewHolder, product: Product?) {
		// A null or blank SKU picks the name-only format. Otherwise the name and SKU are both
		// passed to b_product_name.
		if (product?.userSku.isNullOrBlank()) {
			helper.setText(IdResources.txtTitle, mContext.getString(StringResourceIds6.b_product_name_sku_empty, product?.name ?: ""))
		}
		else {
			helper.setText(IdResources.txtTitle,
				mContext.getString(StringResourceIds6.b_product_name, product?.name ?: "", product?.userSku ?: ""))
		}
		helper.setText(IdResources.txtProductId, mContext.getString(StringResourceIds6.textProductId, product?.productId?.toString() ?: ""))
		helper.setText(IdResources.txtPrice, mContext.getString(StringResourceIds6.currencyString, NumberFormatter2.formatFloat(product?.priceMax ?: 0F)))
		helper.setText(IdResources.txtPercent, mContext.getString(StringResourceIds6.discountRate, product?.discountPercent() ?: ""))
		val finalPriceMax = product?.finalPriceMax ?: 0F
		val finalPrice = product?.finalPrice ?: 0F
		val finalPriceStr =
			if (finalPriceMax > finalPrice)
				mContext.getString(StringResourceIds6.currencyStringWithPriceMax, NumberFormatter2.formatFloat(product?.finalPrice ?: 0F),
					NumberFormatter2.formatFloat(product?.finalPriceMax ?: 0F))
			else
				mContext.getString(StringResourceIds6.currencyString, NumberFormatter2.formatFloat(product?.finalPrice ?: 0F))
		helper.setText(IdResources.txtPriceOnSale, finalPriceStr)
		val priceMax = product?.priceMax ?: 0F
		// The txtPrice flag is true only for a positive priceMax that differs from finalPrice. For
		// example, 100 against 80 gives true, 100 against 100 gives false, and a priceMax of 0
		// always gives false.
		val isGonePrice = if (priceMax > 0F) {
			val finalPrice = product?.finalPrice ?: 0F
			finalPrice != priceMax
		} else false
		helper.setGone(IdResources.txtPrice, isGonePrice)
			.setGone(IdResources.txtPercent, !TextUtils.isEmpty(product?.discountPercent())
				&& !product?.discountPercent().equals("0"))
			.setGone(IdResources.txtPriceOnSale, (product?.finalPrice ?: 0F) > 0F)
			.setGone(IdResources.imgPin, (product?.isPinned ?: 0) != 0)
			.setGone(IdResources.flOrderNumber, (product?.orderNumber ?: 0) > 0)
			.setText(IdResources.txtOrderNumber, product?.orderNumber?.toString().orEmpty())

		// The strike-through is applied to the paint on every bind, so every recycled row's list
		// price is struck through.
		helper.getView<TextView>(IdResources.txtPrice)
			.paint
			.setStrikeThruText(true)
		val imgView = helper.getView<ImageView>(IdResources.imgProduct)
		/**
		 * Load the image with the item view's context
		 */
		helper.itemView.context?.let { context ->
			ImageLoader.loadImage(context, imgView, product?.image,
				RequestOptionsBuilder().centerCrop())
		}
		helper.addOnClickListener(IdResources.btnBuyNow)
	}
}
