/*
 * Shows a full-screen prompt, drawn over a screen bitmap passed in the intent, that asks the user
 * to follow a shop, and sends the follow request. onCreate reads the bitmap and ShopInfo extras,
 * then bindShopInfo fills the views from the ShopInfo, using renderLotusIcons and getLotusIconRes
 * to draw one icon per lotus point. A tap on the follow button calls followShop, which closes the
 * screen once the request succeeds; the close icon just finishes.
 */
package com.garlano.module.user.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.model.ShopInfo
import com.garlano.ui.base.BaseActivity
import unnamed.DialogRequestFollowShopBinding
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.ImageUrls
import unnamed.SendoObserver
import unnamed.StringUtils
import unnamed.RequestOptionsBuilder

class DialogRequestFollowShop : BaseActivity(), View.OnClickListener {

    private var binding: DialogRequestFollowShopBinding? = null
    private var shopInfo: ShopInfo? = null
    /**
     * Maps lotus class names to drawable ids; it stays null until getLotusIconRes first runs.
     */
    private var lotusIconMap: MutableMap<String, Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_request_follow_shop) as DialogRequestFollowShopBinding?
        val bitmapScreen = intent.getParcelableExtra<Bitmap>("BitmapScreen")
        shopInfo = intent.getParcelableExtra("shop_info")
        // A recycled bitmap cannot be drawn, so the root keeps its layout background unless a live
        // bitmap arrived.
        if (bitmapScreen != null && !bitmapScreen.isRecycled)
            binding?.rlRoot?.background = BitmapDrawable(null, bitmapScreen)
        bindShopInfo()
        binding?.ivClose?.setOnClickListener(this)
        binding?.btnFollow?.setOnClickListener(this)
    }

    fun bindShopInfo() {
        shopInfo?.let {
            binding?.ivShopLogo?.let { iv ->
                ImageLoader.helper.loadModel(
                        SendoApp.getInstance(), iv,
                        ImageUrls.normalizeImageUrl(it.shop_logo),
                        RequestOptionsBuilder().placeholderResource(R.drawable.ic_shop_gray)
                )
            }
            binding?.tvShopName?.text = it.shop_name
            binding?.tvScore?.text = it.scoreFormat
            // A null score counts as 0, which hides the lotus row and removes any icons left from
            // an earlier bind.
            if ((it.score ?: 0) > 0) {
                binding?.llLotus?.visibility = View.VISIBLE
                renderLotusIcons()
            } else {
                binding?.llLotus?.removeAllViews()
                binding?.llLotus?.visibility = View.GONE
            }
            binding?.tvGoodReview?.text = it.formatReviewPercent(this)
            // A null percentage counts as 0 and hides the good-review row.
            if ((it.good_review_percent ?: 0f) > 0f) {
                binding?.llGoodReview?.visibility = View.VISIBLE
            } else
                binding?.llGoodReview?.visibility = View.GONE
            // The badge shows only when is_certified is exactly 1; null or any other value hides
            // it.
            if (it.is_certified != null && it.is_certified == 1)
                binding?.ivCertified?.visibility = View.VISIBLE
            else
                binding?.ivCertified?.visibility = View.GONE
        }
    }

    fun followShop() {
        shopInfo?.let {
            UserService.getInstance()
                .notificationSettings
                .setShopId(it.shopId ?: 0)
                .execute(object : SendoObserver<String>() {
                    // The screen closes only after a reply arrives; on error it stays open, so the
                    // user can tap follow again.
                    override fun onNext(data: String) {
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(
                            this@DialogRequestFollowShop,
                            R.string.post_fail_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        }
    }

    fun renderLotusIcons() {
        shopInfo?.let { shop ->
            if ((shop.lotus ?: 0) > 0) {
                // A null or empty class returns before the row is cleared, so the row keeps
                // whatever children it already had.
                if (StringUtils.isEmpty(shop.lotusClass))
                    return
                val iconResource = shop.lotusClass?.let { getLotusIconRes(it) }
                // A class missing from the map also draws nothing. For example, lotus 3 with the
                // YELLOW class name adds three ic_senvang icons.
                if (iconResource != null && iconResource == -1)
                    return
                val iconSize = DisplayUtils.dpToPx(this, 15f)

                // All icons share one 15dp-square LayoutParams instance.
                val params = LinearLayout.LayoutParams(iconSize, iconSize)
                // Clearing first keeps repeated calls from stacking icons.
                binding?.llLotus?.removeAllViews()
                for (i in 0 until (shop.lotus ?: 0)) {
                    val iconView = ImageView(this@DialogRequestFollowShop)
                    iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    iconView.layoutParams = params
                    if (iconResource != null)
                        iconView.setImageResource(iconResource)
                    binding?.llLotus?.addView(iconView)
                }
            }
        }
    }

    // Returns -1 for a lotus class without an icon
    fun getLotusIconRes(lotusClass: String): Int {
        // The map is built once, on the first lookup.
        if (lotusIconMap == null) {
            lotusIconMap = HashMap()
            lotusIconMap?.put(ShopInfo.LotusClassEnum.PINK.toString(), R.drawable.ic_senhong)
            lotusIconMap?.put(ShopInfo.LotusClassEnum.YELLOW.toString(), R.drawable.ic_senvang)
            lotusIconMap?.put(ShopInfo.LotusClassEnum.RED.toString(), R.drawable.ic_sendo)
        }
        // Looks the key up twice; the ?: 0 fallback is reached only when the first lookup found a
        // value.
        return if (lotusIconMap?.get(lotusClass) == null) {
            -1
        } else
            lotusIconMap?.get(lotusClass) ?: 0
    }

    override fun onClick(v: View) {
        // Matches the two views registered as click targets in onCreate; other ids are ignored.
        when (v.id) {
            R.id.btnFollow -> {
                followShop()
            }
            R.id.ivClose -> finish()
        }
    }

    companion object
}
