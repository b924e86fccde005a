/*
 * Shared Android helpers live in one object: per-environment endpoint builders, unit and date
 * formatting, a view-based toast, drawable tinting, temporary image files, keyboard hiding and
 * permission checks. Each endpoint builder takes a string such as the one getEnvironment returns.
 * It matches only the exact, case-sensitive values "staging" and "production", and any other value
 * yields an empty string. Dates older than yesterday go from getRelativeDate to formatDate. The
 * toast path runs showToast on the UI thread, hideToastAfterDelay on a worker thread, then
 * hideToast back on the UI thread, so those helpers need an Activity context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AppHelper {
	fun scanMediaFile(context: Context, currentPhotoPath: String) {
		try {
			// The scan runs asynchronously with a null callback, so the log after it only confirms
			// the request was issued, not that indexing finished; the MIME type is always given as
			// JPEG.
			MediaScannerConnection.scanFile(context, arrayOf(currentPhotoPath), arrayOf("image/jpeg"), null)
			Logger4.logVerbose(AppProvider.tag, "SCAN SUCCESS")
		} catch (e: Exception) {
			Logger4.logVerbose(AppProvider.tag, e.toString())
		}
	}

	fun getUploadUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://mapi-stg.market.example/mob/upload/image"
			enviroment == "production" -> "https://mapi.market.example/mob/upload/image"
			else -> ""
		}
	}

	/**
	 * Identifiers given to this and the other builders are interpolated verbatim into the path or
	 * query, with no URL encoding, so they must already be URL-safe.
	 */
	fun getRatingOrderUrl(enviroment: String, orderID: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/order-rating/$orderID"
			enviroment == "production" -> "https://ratingapi.market.example/order-rating/$orderID"
			else -> ""
		}
	}

	fun getProductCommentUrl(enviroment: String, productID: String): String {
		return when {
			enviroment == "staging" -> "https://comment-stg.market.example/public/product/$productID/comment"
			enviroment == "production" -> "https://comment.market.example/public/product/$productID/comment"
			else -> ""
		}
	}

	/**
	 * page and size become the p and s query parameters as given; being strings, nothing checks
	 * their range here.
	 */
	fun getProductCommentPageUrl(enviroment: String, productID: String, page: String, size: String): String {
		return when {
			enviroment == "staging" -> "https://comment-stg.market.example/public/product/$productID/comment?p=$page&s=$size"
			enviroment == "production" -> "https://comment.market.example/public/product/$productID/comment?p=$page&s=$size"
			else -> ""
		}
	}

	fun getRatingCommentUrl(enviroment: String, ratingID: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating/comment/$ratingID"
			enviroment == "production" -> "https://ratingapi.market.example/rating/comment/$ratingID"
			else -> ""
		}
	}

	fun getRatingCommentPageUrl(enviroment: String, ratingID: String, page: String, size: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating/comment/$ratingID?p=$page&s=$size"
			enviroment == "production" -> "https://ratingapi.market.example/rating/comment/$ratingID?p=$page&s=$size"
			else -> ""
		}
	}

	fun getRatingHistoryUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating/history"
			enviroment == "production" -> "https://ratingapi.market.example/rating/history"
			else -> ""
		}
	}

	fun getAwaitRatingOrderUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating/await-rating-order"
			enviroment == "production" -> "https://ratingapi.market.example/rating/await-rating-order"
			else -> ""
		}
	}

	fun getRatingHistoryCountUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating/history/count"
			enviroment == "production" -> "https://ratingapi.market.example/rating/history/count"
			else -> ""
		}
	}

	fun getRatingProductUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/product"
			enviroment == "production" -> "https://ratingapi.market.example/product"
			else -> ""
		}
	}

	fun getRatingProductImagesUrl(enviroment: String, productID: String): String {
		return when {
			// Paging is fixed at p=1 and s=100 rather than passed in, unlike the comment page
			// builders.
			enviroment == "staging" -> "https://rating-stg.market.example/rating/images/product/$productID?p=1&s=100"
			enviroment == "production" -> "https://ratingapi.market.example/rating/images/product/$productID?p=1&s=100"
			else -> ""
		}
	}

	fun getAwaitRatingProductUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating/await-rating-product"
			enviroment == "production" -> "https://ratingapi.market.example/rating/await-rating-product"
			else -> ""
		}
	}

	fun getLikeRatingUrl(enviroment: String, ratingID: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/like/rating/$ratingID"
			enviroment == "production" -> "https://ratingapi.market.example/like/rating/$ratingID"
			else -> ""
		}
	}

	fun getUnlikeRatingUrl(enviroment: String, ratingID: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/unlike/rating/$ratingID"
			enviroment == "production" -> "https://ratingapi.market.example/unlike/rating/$ratingID"
			else -> ""
		}
	}

	fun getRatingUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/rating"
			enviroment == "production" -> "https://ratingapi.market.example/rating"
			else -> ""
		}
	}

	fun getRatingV2Url(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/v2/rating"
			enviroment == "production" -> "https://ratingapi.market.example/v2/rating"
			else -> ""
		}
	}

	fun getRecommendUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://rating-stg.market.example/recommend"
			enviroment == "production" -> "https://ratingapi.market.example/recommend"
			else -> ""
		}
	}

	fun getShopHomeUrl(enviroment: String): String {
		return when {
			enviroment == "staging" -> "https://shop-home-stg.market.example"
			enviroment == "production" -> "https://shop-home.market.example"
			else -> ""
		}
	}

	fun getShopInfoWidgetUrl(enviroment: String, shopId: String): String {
		return when {
			// Both variants fix platform=1 and put shopId into the seller_admin_id query value.
			enviroment == "staging" -> "https://api-stg.market.example/onsite-services/shop/info/widget/v2?platform=1&seller_admin_id=$shopId"
			enviroment == "production" -> "https://api.market.example/onsite-services/shop/info/widget/v2?platform=1&seller_admin_id=$shopId"
			else -> ""
		}
	}

	fun dpToPx(dp: Float, context: Context): Int {
		val metrics = context.resources.displayMetrics
		// applyDimension multiplies dp by the display density, and toInt truncates rather than
		// rounds, e.g. 3dp at density 1.5 gives 4.5 and returns 4.
		val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
		return px.toInt()
	}

	fun getRelativeDate(timeUpdate: Long, context: Context): String {
		var timeUpdateText = ""

		// Today and yesterday come from the current time in the default time zone; Calendar.add
		// rolls month and year, so on 1 March yesterday is the last day of February.
		val today = Calendar.getInstance()
		val todayDateOfTheMonth = today.get(Calendar.DAY_OF_MONTH)
		val todayMonth = today.get(Calendar.MONTH)
		val todayYear = today.get(Calendar.YEAR)

		val yesterday = Calendar.getInstance()
		yesterday.add(Calendar.DAY_OF_MONTH, -1)

		val updateTime = Calendar.getInstance()
		updateTime.timeInMillis = timeUpdate
		val dateOfTheMonth = updateTime.get(Calendar.DAY_OF_MONTH)
		val month = updateTime.get(Calendar.MONTH)
		val year = updateTime.get(Calendar.YEAR)

		// Day, month and year are compared separately, so any time in the same calendar day
		// matches; an update at 23:59 yesterday gives the yesterday string, while two days ago, or
		// any future day, falls through to dd/MM/yyyy.
		timeUpdateText = when {
			todayDateOfTheMonth == dateOfTheMonth && todayMonth == month && todayYear == year -> context.resources.getString(StringResources2.today)
			yesterday.get(Calendar.DAY_OF_MONTH) == dateOfTheMonth && yesterday.get(Calendar.MONTH) == month && yesterday.get(Calendar.YEAR) == year -> context.resources.getString(StringResources2.yesterday)
			else -> formatDate(timeUpdate)
		}

		return timeUpdateText
	}

	fun showToast(content: String, tvToast: TextView, context: Context) {
		tvToast.text = content
		tvToast.visibility = View.VISIBLE
		// The view is touched directly, so this must run on the UI thread; each call starts its
		// own independent timer thread, and a later call cancels none of the earlier ones.
		Thread(Runnable { hideToastAfterDelay(context, tvToast) }).start()
	}

	/**
	 * Set color for icons
	 * @param context context
	 * @param icon icon will be set new color
	 * @param newColor color applied to the icon
	 */
	fun tintDrawable(context: Context, @DrawableRes icon: Int, @ColorInt newColor: Int): Drawable {
		// mutate() gives this drawable its own state, so the color filter does not spread to other
		// drawables loaded from the same resource.
		val drawable = ContextCompat.getDrawable(context, icon)!!.mutate()
		// SRC_IN keeps the icon's alpha shape and replaces the color of every visible pixel with
		// newColor.
		drawable.colorFilter = PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
		return drawable
	}

	/**
	 * createTempFile inserts random digits between the millisecond prefix and ".jpg" and creates
	 * the empty file on disk, so two calls in the same millisecond still get distinct names; a
	 * null directory from getExternalFilesDir sends the file to the system temp directory.
	 */
	@Throws(IOException::class)
	fun createImageFile(context: Context): File {
		// Create an image file name
		return File.createTempFile(
				"${Calendar.getInstance().timeInMillis}",  /* prefix */
				".jpg",         /* suffix */
				context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
		)
	}

	fun formatDate(time: Long?): String {
		var date: Date? = null
		// A null time throws NullPointerException here despite the nullable parameter type.
		date = Date(time!!)
		// A new formatter is built on each call with the default locale and time zone, e.g. time 0
		// in a UTC zone formats as 01/01/1970.
		return SimpleDateFormat("dd/MM/yyyy").format(date)
	}

	fun getEnvironment(): String{
		// Only the STAGING enum's env value selects staging; every other stored integer maps to
		// production.
		val env = when (SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")){
			AppConfig2.ServerEnv.STAGING.env -> {
				"staging"
			}
			else -> {
				"production"
			}
		}
		return env
	}

	fun hideToastAfterDelay(context: Context, tvToast: TextView) {
		// hide after two one-second pauses
		for (i in 1000..3000 step 1000) {
			// The hide is posted through the Activity because views may only change on the UI
			// thread; context must be an Activity or the cast throws on this worker thread.
			if (i == 3000) {
				(context as Activity).runOnUiThread(Runnable { hideToast(tvToast) })
				return
			}
			Thread.sleep(1000)
		}
	}

	fun hideToast(tvToast: TextView) {
		// GONE also removes the view from layout, unlike INVISIBLE.
		tvToast.visibility = View.GONE
	}

	fun hideKeyboard(context: Context, view: View?) {
		// Any failure, including a non-Activity context failing the cast, is caught and only
		// printed.
		try {
			val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			var currentFocusedView = (context as Activity).currentFocus
			// Picks the target: the focused view if one exists, otherwise the passed view, and if
			// both are null a new View attached to no window.
			if (currentFocusedView != null || view == null) {
				if (currentFocusedView == null) currentFocusedView = View(context)
			} else {
				currentFocusedView = view
			}
			inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)

			// reset focusability so the view loses focus
			currentFocusedView.isFocusableInTouchMode = false
			currentFocusedView.isFocusable = false
			// Focusability is restored immediately so the view can be focused again by later
			// touches.
			currentFocusedView.isFocusableInTouchMode = true
			currentFocusedView.isFocusable = true
		} catch (exception: Exception) {
			exception.printStackTrace()
		}
	}

	fun checkPermission(permission: String, context: Context): Boolean {
		val res = ContextCompat.checkSelfPermission(context, permission)
		// checkSelfPermission is expected to return GRANTED or DENIED; any other code throws
		// IllegalStateException.
		return when (res) {
			PackageManager.PERMISSION_GRANTED -> true
			PackageManager.PERMISSION_DENIED -> false
			else ->
				throw IllegalStateException("Cannot check permission " + permission)

		}
	}
}
