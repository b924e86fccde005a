/*
 * Binds LiveStream rows through the shared holder's bindItem, then shows a pinned-product strip
 * when the stream has a usable product. It also registers llShop for the adapter's child-click
 * callback.
 */
package com.garlano.livestreambuyer.ui.liststream.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlano.livestreambuyer.ui.base.LiveStreamEntityViewHolder
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.LiveStream
import unnamed.NumberFormatter2
import unnamed.StringResourceIds6 as StringResourceIds
import unnamed.StringUtils

class ListStreamQuickAdapter protected constructor() : BaseQuickAdapter<LiveStream, LiveStreamEntityViewHolder>(0) {

    override fun convert(helper: LiveStreamEntityViewHolder, ci: LiveStream?) {
        helper.bindItem(ci)
        // The strip is hidden first so a recycled row never keeps the previous stream's product.
        // It becomes visible only in the branch below.
        helper.setGone(IdResources.llBottomProduct, false)
        ci?.let {

            val pp = it.pinnedProduct
            // A product counts only with a non-blank name and a nonzero finalPrice. For example, a
            // finalPrice of 0 keeps the strip hidden even when a name and image exist.
            if (pp != null && !StringUtils.isBlank(pp.name) && pp.finalPrice != 0) {
                helper.setGone(IdResources.llBottomProduct, true)
                helper.setText(IdResources.txtProductPriceItem, mContext.getString(StringResourceIds.currencyString, NumberFormatter2.formatInteger(pp.finalPrice)))
                helper.setText(IdResources.txtProductNameItem, pp.name)

                (helper.getView<View>(IdResources.imgProductItem) as ImageView).let { iv ->
                    ImageLoader.loadUrl(helper.itemView.context, iv, pp.image)
                }
            }

        }
        helper.addOnClickListener(IdResources.llShop)
    }
}
