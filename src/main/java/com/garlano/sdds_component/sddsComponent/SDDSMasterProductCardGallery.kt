/*
 * Product card view that inflates product_card_grid into itself and binds a BaseProduct to it. The
 * image, brand, frame, sponsor and video parts are always bound. The name, price, rating, shop and
 * minor-info sections are filled only when their container is already VISIBLE, so the show* calls
 * must come before setProduct or those sections keep their earlier content. Images load
 * asynchronously through ImageLoader. The name-icon and shop-badge callbacks compare a captured
 * bind counter with the current one, so results from an earlier bind are dropped when the card is
 * reused. Companion functions let callers that hold the view as a parameter bind a product, an
 * image or a transition name.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.garlano.core.models.BaseProduct
import com.garlano.core.models.ShopBadgeUrl

import unnamed.DimensionUtils
import unnamed.HtmlTextHelper
import unnamed.ImageLoader
import unnamed.ImageTarget
import com.bumptech.glide.request.transition.Transition as LoadTransition
import unnamed.Logger4 as Logger
import unnamed.NumberFormatter2 as NumberFormatter
import unnamed.R
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornerTransform
import unnamed.activityStillAlive
import unnamed.gone
import unnamed.isPlaceholderUrl
import unnamed.visible

class SDDSMasterProductCardGallery : SddsBaseProductCard {


	/**
	 * Read from the isThumbnailFitCenter XML attribute; when true, setProductImg waits for a
	 * pre-draw pass so it can use the card's measured size.
	 */
	private var isThumbnailFitCenter = false
	var currentUrl: String? = ""

	/**
	 * inflate with attachToRoot true returns the parent, so this holds the card itself; lookups
	 * through it and plain findViewById search the same tree.
	 */
	private var cardView: View? = null
	/**
	 * Bumped on every setProductName call; the icon callback compares its captured copy against
	 * this to ignore loads started for an earlier name.
	 */
	private var nameBindId = 0
	/**
	 * Same guard as nameBindId, for the asynchronous shop badge loads started by setTextShopName.
	 */
	private var shopBadgeBindId = 0

	/**
	 * Every constructor ends in initAttributes, so each creation path reads the attribute and
	 * inflates the layout.
	 */
	constructor(context: Context) : super(context) {
		initAttributes(context, null)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		initAttributes(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initAttributes(context, attrs)
	}

	/**
	 * Public, so it may be called again; the cardView null check keeps the layout from being
	 * inflated a second time, while the attribute is read again.
	 */
	fun initAttributes(context: Context?, attrs: AttributeSet?) {

		val typedArray = context?.obtainStyledAttributes(
			attrs,
			R.styleable.SDDSMasterProductCardGallery, 0, 0
		)
		try {
			isThumbnailFitCenter = typedArray?.getBoolean(
				R.styleable.SDDSMasterProductCardGallery_isThumbnailFitCenter,
				false
			) ?: false
		} catch (ex: Exception) {
			Logger
				.logError(
					SDDSMasterProductCardGallery::class.java.simpleName,
					ex.message
				)
		} finally {
			// Recycled in finally so the TypedArray is returned even when reading the attribute
			// throws.
			typedArray?.recycle()
		}
		if (cardView == null) cardView = LayoutInflater.from(context)
			.inflate(R.layout.product_card_grid, this, true)
	}

	/**
	 * Order matters: image, brand, frame and transition are bound regardless of visibility, then
	 * each optional section is bound only if its container is VISIBLE.
	 */
	private fun setProduct(product: BaseProduct?) {
		setProductImg(product?.imgUrl)
		setBrandImg(product?.shopBrandImgUrl)
		setFrameImg(product)
		setTransition(product?.defaultValue)
		// A null isAds counts as 0, so the sponsor badge is hidden.
		if ((product?.isAds ?: 0) != 0) {
			findViewById<SddsProductCardMediaSponsorBadge>(R.id.tvSponsor)?.visibility = View.VISIBLE
		} else {
			findViewById<SddsProductCardMediaSponsorBadge>(R.id.tvSponsor)?.visibility = View.GONE
		}
		// Only "video_new" highlights are handled here. imgHasVideo is hidden first, so a reused
		// card does not keep an earlier product's video icon.
		findViewById<SddsImageView>(R.id.imgHasVideo)?.visibility = View.GONE
		if (product?.imgHighlightUrls != null) {
			// Every video_new entry loads into the same imgHasVideo view, so when there are
			// several, the last one requested is the one meant to be shown.
			for (highlight in product.imgHighlightUrls ?: arrayListOf()) {

				when (highlight.type) {
					"video_new" -> {
						findViewById<SddsImageView>(R.id.imgHasVideo)?.visibility = View.VISIBLE
						ImageLoader.helper.loadImage(
							context,
							this.findViewById<SddsImageView>(R.id.imgHasVideo),
							highlight.url,
							(RequestOptionsBuilder()).placeholderResource(R.drawable.img_place_holder_1)
						)
					}
				}
			}

		}
		if (cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)?.visibility == View.VISIBLE) {
			// shop_mall badges win over shop_plus, and only the first match's icon is used. For
			// example, [shop_plus A, shop_mall B] gives B's icon.
			var badgeIcon: List<ShopBadgeUrl>? = product?.shopBadgeUrls?.filter { it.type == "shop_mall" }
			if (badgeIcon.isNullOrEmpty()) {
				badgeIcon = product?.shopBadgeUrls?.filter { it.type == "shop_plus" }
			}
			if (badgeIcon.isNullOrEmpty()) setProductName(product?.name, "")
			else setProductName(product?.name, badgeIcon[0].icon)
		}
		if (cardView?.findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice)?.visibility == View.VISIBLE) {
			setProductFinalPrice(product?.priceText)
			SddsPriceSendoTextView.applyMinPrice(
				findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice),
				product?.minPriceText,
				product?.priceText
			)
		}
		if (cardView?.findViewById<RelativeLayout>(R.id.rlProPrice)?.visibility == View.VISIBLE) {
			// Original price and discount are shown only when the final price does not match; a
			// null product hides both.
			if (product != null && !product.isFinalPriceMatched) {
				setTextProPrice(product.originalPriceText.toString())
				setTextPromotionPrice(product)
			} else {
				findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visibility = View.GONE
				findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.visibility = View.GONE
			}
		}
		if (cardView?.findViewById<LinearLayout>(R.id.llProductRating)?.visibility == View.VISIBLE) {
			// ratingInfo.percentStar is preferred when above 0, else the top-level percentStar.
			// For example, ratingInfo 0 and percentStar 4.5 gives a bar of 4.5.
			val ratingInfoPer = product?.ratingInfo?.percentStar ?: 0f
			val ratingPer = product?.percentStar ?: 0f

			if (ratingInfoPer > 0 || ratingPer > 0) {
				val pro = if (ratingInfoPer > 0) {
					product?.ratingInfo?.percentStar
				} else product?.percentStar
				setRating(pro)
				setVisibilityRatingBar(View.VISIBLE)
			} else {
				setVisibilityRatingBar(View.GONE)
			}

			// Count text uses the top-level totalRated if it is above 0, otherwise
			// ratingInfo.totalRated; with no rating at all, the empty_rating_list string is shown.
			val textResult = if (ratingInfoPer > 0 || ratingPer > 0) {
				if ((product?.totalRated ?: 0) > 0)
					NumberFormatter.formatInteger(product?.totalRated)
				else NumberFormatter.formatInteger(product?.ratingInfo?.totalRated)
			} else
				context?.resources?.getString(R.string.empty_rating_list)

			setTextRatingPercent(textResult)
			setTextOrderCount(product?.orderCountDd1000Cod)
		}
		if (cardView?.findViewById<RelativeLayout>(R.id.rlIconShop)?.visibility == View.VISIBLE) {
			setTextShopName(product?.shopName, product?.shopBadgeUrls)
			setTextLocation(product?.shopWarehouseCity)
		}
		if (cardView?.findViewById<RelativeLayout>(R.id.rlMinorInfo)?.visibility == View.VISIBLE) {
			findViewById<SddsSendoTextView>(R.id.tvMinorInfo)?.text = "SKU, Quantity, etc..."
		}
	}

	companion object {
		@JvmStatic
		fun setProduct(view: SDDSMasterProductCardGallery, product: BaseProduct?) {
			view.setProduct(product)
		}

		@JvmStatic
		fun setProductImage(view: SDDSMasterProductCardGallery, url: String?) {
			view.setProductImg(url)
		}

		@JvmStatic
		fun setTransitionName(view: SDDSMasterProductCardGallery, name: String?) {
			view.setTransition(name)
		}
	}

	/**
	 * A null percentage draws as 0; invalidate forces the bar to redraw with the new value.
	 */
	private fun setRating(percentStar: Float?) {
		cardView?.findViewById<CustomRatingBar>(R.id.crBar)?.setRating(percentStar ?: 0f)
		cardView?.findViewById<CustomRatingBar>(R.id.crBar)?.invalidate()
	}

	/**
	 * The fit-center path defers loading to the next pre-draw, and the listener removes itself so
	 * it runs once per call; returning true lets that draw proceed. Both paths assume ivProImage
	 * exists in the layout.
	 */
	fun setProductImg(url: String?) {
		if (isThumbnailFitCenter) {
			// Wait for the card to be measured so the image can be fitted to its size
			viewTreeObserver?.addOnPreDrawListener(object :
				ViewTreeObserver.OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					viewTreeObserver?.removeOnPreDrawListener(this)
					val self = cardView
					SddsImageView.setImageUrlFitCenter(
						self?.findViewById<SddsImageView>(R.id.ivProImage)!!,
						url,
						this@SDDSMasterProductCardGallery.measuredWidth,
						this@SDDSMasterProductCardGallery.measuredHeight
					)
					return true
				}
			})
		} else {
			SddsImageView.setImageUrl(cardView?.findViewById<SddsImageView>(R.id.ivProImage)!!, url)
		}
	}

	private fun setBrandImg(brandImgUrl: String?) {
		// A null result from isPlaceholderUrl counts as not a placeholder, so the image still
		// loads.
		if (null != brandImgUrl && brandImgUrl.isPlaceholderUrl() != true) {
			ImageLoader.helper.loadImage(
				context,
				findViewById<SddsImageView>(R.id.ivBrandImage),
				brandImgUrl,
				(RequestOptionsBuilder()).placeholderResource(R.drawable.img_place_holder_1)
			)
			findViewById<SddsImageView>(R.id.ivBrandImage)?.visible()
		} else {
			findViewById<SddsImageView>(R.id.ivBrandImage)?.gone()
		}
	}

	fun setFrameImg(product: BaseProduct?) {
		// Skips binding when the context is a dead or destroyed Activity; a context that is not an
		// Activity passes both checks.
		if ((cardView?.context as? Activity)?.activityStillAlive != false && (cardView?.context as? Activity)?.isDestroyed != true) {
			product?.imgHighlightUrls?.let { imgHighlightUrls ->
				for (imgHighlightUrl in imgHighlightUrls) {
					// The first sale-type highlight wins. Highlights of other types met before it
					// hide the frame, and a later sale match shows it again.
					if (imgHighlightUrl.type == "flash_sale" || imgHighlightUrl.type == "mega_sale" || imgHighlightUrl.type == "mega_voucher") {
						cardView?.findViewById<SddsImageView>(R.id.ivFrameImage)?.visibility =
							View.VISIBLE
						cardView?.let { view ->
							view.findViewById<SddsImageView>(R.id.ivFrameImage)?.apply {
								// Rounds only the top corners by 8dp and uses the same placeholder
								// while loading and on error.
								val transform = RequestOptionsBuilder()
									.transforms(RoundedCornerTransform(DimensionUtils.dpToPixel(context, 8f), 0, RoundedCornerTransform.Corner.TOP))
									.placeholderResource(R.drawable.img_place_holder_1)
									.errorResource(R.drawable.img_place_holder_1)
								ImageLoader.helper.loadImage(
									this@SDDSMasterProductCardGallery.context,
									this,
									imgHighlightUrl.url,
									transform
								)
							}
						}
						// Returning here skips the defaultText branch, so a sale frame takes
						// priority over it.
						return
					} else cardView?.findViewById<SddsImageView>(R.id.ivFrameImage)?.visibility =
						View.GONE
				}
			}

			// With no sale highlight, a non-empty defaultText is loaded as an image URL into the
			// same frame view; otherwise the frame is hidden.
			val hasTextIconSpecialProduct = product?.defaultText?.isNotEmpty() == true
			if (hasTextIconSpecialProduct) {
				cardView?.findViewById<SddsImageView>(R.id.ivFrameImage)?.apply {
					visibility = View.VISIBLE
					SddsImageView.setImageUrl(this, product?.defaultText)
				}
			} else {
				cardView?.findViewById<SddsImageView>(R.id.ivFrameImage)?.visibility = View.GONE
			}
		}
	}

	/**
	 * The show* methods return the card for chaining and assume their view is in the layout; they
	 * must run before setProduct for its visibility checks to see them.
	 */
	override fun showFinalPrice(): SDDSMasterProductCardGallery {
		findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice).visibility = View.VISIBLE
		return this@SDDSMasterProductCardGallery
	}

	override fun showProductName(): SDDSMasterProductCardGallery {
		findViewById<SddsSendoTextView>(R.id.pro_name).visibility = View.VISIBLE
		return this@SDDSMasterProductCardGallery
	}

	override fun showProPrice(): SDDSMasterProductCardGallery {
		findViewById<RelativeLayout>(R.id.rlProPrice).visibility = View.VISIBLE
		return this@SDDSMasterProductCardGallery
	}

	override fun showPromotion(): SDDSMasterProductCardGallery {
		findViewById<LinearLayout>(R.id.llPromotion).visibility = View.VISIBLE
		return this@SDDSMasterProductCardGallery
	}

	override fun showRating(): SDDSMasterProductCardGallery {
		findViewById<LinearLayout>(R.id.llProductRating).visibility = View.VISIBLE
		return this@SDDSMasterProductCardGallery
	}

	override fun showShopIcon(): SDDSMasterProductCardGallery {
		findViewById<RelativeLayout>(R.id.rlIconShop).visibility = View.VISIBLE
		return this@SDDSMasterProductCardGallery
	}

	/**
	 * Plain text is set at once; if an icon URL is given and the context is alive, the text is
	 * replaced by an icon span once the drawable loads.
	 */
	fun setProductName(name: String?, iconUrl: String?) {
		val finalName = cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)
		finalName?.text = name
		val bindId = ++nameBindId
		if (iconUrl?.isNotEmpty() == true) {
			if ((context as? Activity)?.activityStillAlive != false && (context as? Activity)?.isDestroyed != true) {
				ImageLoader.helper
					.loadDrawableInto(
						context,
						object : ImageTarget<Drawable>() {
							override fun onResourceReady(
								resource: Drawable,
								transition: LoadTransition<in Drawable>?
							) {
								// A newer setProductName call has happened since this load began,
								// so this icon belongs to an older name.
								if (bindId != nameBindId) return
								val ssb = SpannableStringBuilder()
								// Aspect ratio of the icon: a 48x16 drawable gives 3.0.
								val rel_height = resource.intrinsicWidth.toDouble()
									.div(resource.intrinsicHeight.toDouble())
								ssb.append(buildIconSpan(name, resource, rel_height))
								cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)?.text = ssb
								// Posted so lineCount reflects the new spanned text after layout;
								// exactly two lines get 8px of extra spacing, any other count gets
								// none.
								cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)?.post {
									val numberOfLines =
										cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)?.lineCount
											?: 0
									if (numberOfLines == 2) {
										cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)?.setLineSpacing(
											8f,
											(1f)
										)
									} else {
										cardView?.findViewById<SddsSendoTextView>(R.id.pro_name)?.setLineSpacing(
											0f,
											(1f)
										)
									}
								}
							}
						},
						iconUrl,
						(RequestOptionsBuilder()).placeholderResource(R.drawable.img_place_holder_1)
					)
			}

		}
	}

	fun setProductFinalPrice(price: String?) {
		cardView?.findViewById<SddsPriceSendoTextView>(R.id.tvProFinalPrice)?.text = price
	}

	fun setTextProPrice(price: String?) {
		cardView?.findViewById<SddsSendoTextView>(R.id.tvProPrice)?.text = price
		findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visibility = View.VISIBLE
	}

	fun setVisibilityProPrice(visibility: Int) {
		cardView?.findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visibility = visibility
	}

	fun setTextPromotionPrice(product: BaseProduct?) {
		// The percentage is truncated, not rounded: 25.7 shows as "-25%". A null or zero
		// percentage hides both the discount and the original price.
		if ((product?.finalPromotionPercent ?: 0f) != 0f) {
			findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.text =
				"-${product?.finalPromotionPercent?.toInt()}%"

			findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.visibility = View.VISIBLE
			findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visibility = View.VISIBLE
		} else {
			findViewById<SddsSendoTextView>(R.id.tvPromotionPrice)?.visibility = View.GONE
			findViewById<SddsSendoTextView>(R.id.tvProPrice)?.visibility = View.GONE
		}
	}

	fun setVisibilityRatingBar(visibility: Int) {
		cardView?.findViewById<CustomRatingBar>(R.id.crBar)?.visibility = visibility
	}

	fun setTextRatingPercent(percent: String?) {
		// Dots are stripped before HTML formatting: "1.234" becomes "1234".
		val html = percent?.replace(".", "")
		cardView?.findViewById<SddsSendoTextView>(R.id.tvRatingPercent)?.text =
			html?.let { HtmlTextHelper.instance.format(it) }
	}

	fun setVisibilityReputationShop(visibility: Int) {
		cardView?.findViewById<SddsMedalStoreMd>(R.id.ivReputationShop)?.visibility = visibility
	}

	fun setTextOrderCount(countOrder: Int?) {
		// A null or zero count hides the view.
		val transformedText = HtmlTextHelper.instance.format("$countOrder")
		if (countOrder != null && countOrder != 0) {
			cardView?.findViewById<SddsSendoTextView>(R.id.tvOrderCount)?.visibility = View.VISIBLE
			cardView?.findViewById<SddsSendoTextView>(R.id.tvOrderCount)?.text = transformedText
		} else {
			cardView?.findViewById<SddsSendoTextView>(R.id.tvOrderCount)?.visibility = View.GONE
		}
	}

	fun setVisibilityOrderCount(visibility: Int) {
		cardView?.findViewById<SddsSendoTextView>(R.id.tvOrderCount)?.visibility = visibility
	}

	fun setVisibilitySenMall(visibility: Int) {
		cardView?.findViewById<SddsMedalStoreMd>(R.id.ivSenMall)?.visibility = visibility
	}

	/**
	 * Badge views are added in the order their loads finish, not in list order. Clearing llShop
	 * and bumping the counter first keeps badges of a previous shop from being appended.
	 */
	fun setTextShopName(name: String?, shopBadgeUrls: ArrayList<ShopBadgeUrl>?) {
		cardView?.findViewById<LinearLayout>(R.id.llShop)?.removeAllViews()
		val bindId = ++shopBadgeBindId
		cardView?.findViewById<SddsSendoTextView>(R.id.shop_name)?.text = name
		// shop_plus badges are not shown, so they are not counted among the expected icons
		var badgeSize = shopBadgeUrls?.size ?: 0
		shopBadgeUrls?.forEach { shopIcon ->
			val badgeType = shopIcon.type ?: ""
			when (badgeType) {
				"shop_plus" -> {
					badgeSize--
				}
				else -> {
					val image = context?.let { SddsImageView(it) }
					val params = LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						DimensionUtils.dpToPx(16f, context)
					).apply {
						// Sets the 2dp gap both as a right margin and as marginEnd, so it appears
						// after the badge in either layout direction.
						setMargins(0, 0, DimensionUtils.dpToPx(2f, context), 0)
						marginEnd = DimensionUtils.dpToPx(2f, context)
					}
					image?.layoutParams = params
					image?.adjustViewBounds = true
					ImageLoader.helper.loadBitmapInto(
						context,
						object : ImageTarget<Bitmap>() {
							override fun onResourceReady(
								resource: Bitmap,
								transition: LoadTransition<in Bitmap>?
							) {
								if (bindId != shopBadgeBindId) return
								val size =
									cardView?.findViewById<LinearLayout>(R.id.llShop)?.childCount
										?: 0
								// Adds only while fewer than badgeSize children exist: with
								// badgeSize 2, the first two loads are added and any later one is
								// dropped.
								if (size <= badgeSize - 1) {
									image?.setImageBitmap(resource)
									cardView?.findViewById<LinearLayout>(R.id.llShop)
										?.addView(image)
								}
							}
						},
						shopIcon.icon ?: "",
						(RequestOptionsBuilder()).placeholderResource(R.drawable.img_place_holder_1)
					)
				}
			}
		}
	}

	fun setTextLocation(location: String?) {
		cardView?.findViewById<SddsSendoTextView>(R.id.tvLocation)?.text = location
	}

	fun setTransition(name: String?) {
		// transitionName only exists from API 21, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cardView?.findViewById<SddsImageView>(R.id.ivProImage)?.transitionName = name
		}
	}
}
