/*
 * Carries the live-stream viewer's launch arguments across an Intent: toBundle writes each field
 * under its own stream_ key, createIntent names the viewer class as a string, and fromIntent reads
 * the same keys back into a new instance. createIntent and setup both go through toBundle, so a
 * value survives only if fromIntent reads its key too. Only productCount is written conditionally,
 * so an absent count stays null after the round trip.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Launch arguments of the live-stream viewer (ViewStreamActivity, named by class so the list and
 * deep-link screens start it without depending on it): which stream or room to open, who sends it
 * and what the viewer shows first. The viewer's fragments read them back with fromIntent.
 */
class StreamArgs(
    val senderName: String? = null,
    val senderExternalId: String? = null,
    val senderType: String? = null,
    val liveId: String? = null,
    val openProductList: Boolean = false,
    val shopId: String? = null,
    val streamId: String? = null,
    val title: String? = null,
    val streamImage: String? = null,
    val shouldFollow: Boolean = false,
    val identifier: String? = null,
    val shopHome: Boolean = false,
    val channelUrl: String? = null,
    val roomId: String? = null,
    val roomImage: String? = null,
    val roomTitle: String? = null,
    val productCount: Int? = null,
    val customerId: String? = null,
    val customerName: String? = null,
    val customerPhone: String? = null
) : IntentProvider {

    /**
     * Every field is written each time, nulls included, so merging this bundle over an intent that
     * already carries stream extras replaces them all, except a count left unset.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_SENDER_NAME, senderName)
        putString(KEY_SENDER_EXTERNAL_ID, senderExternalId)
        putString(KEY_SENDER_TYPE, senderType)
        putString(KEY_LIVE_ID, liveId)
        putBoolean(KEY_OPEN_PRODUCT_LIST, openProductList)
        putString(KEY_SHOP_ID, shopId)
        putString(KEY_STREAM_ID, streamId)
        putString(KEY_TITLE, title)
        putString(KEY_STREAM_IMAGE, streamImage)
        putBoolean(KEY_SHOULD_FOLLOW, shouldFollow)
        putString(KEY_IDENTIFIER, identifier)
        putBoolean(KEY_SHOP_HOME, shopHome)
        putString(KEY_CHANNEL_URL, channelUrl)
        putString(KEY_ROOM_ID, roomId)
        putString(KEY_ROOM_IMAGE, roomImage)
        putString(KEY_ROOM_TITLE, roomTitle)
        // A null count is skipped because putInt takes a primitive; fromIntent then sees no key
        // and yields null, while a count of 0 is written and comes back as 0.
        productCount?.let { putInt(KEY_PRODUCT_COUNT, it) }
        putString(KEY_CUSTOMER_ID, customerId)
        putString(KEY_CUSTOMER_NAME, customerName)
        putString(KEY_CUSTOMER_PHONE, customerPhone)
    }

    /**
     * The class is named by string, so this builds without a compile-time reference to the viewer;
     * if no such activity is declared in the app, starting the intent fails with
     * ActivityNotFoundException.
     */
    override fun createIntent(activity: Context): Intent =
        Intent().setClassName(activity, VIEWER_CLASS).putExtras(toBundle())

    fun toIntent(context: Context): Intent = createIntent(context)

    /** Opens the viewer from any context (a deep link may come without an activity). */
    fun start(context: Context) = IntentProvider.IntentLaunchers.start(this, context)

    fun startForResult(activity: Activity, requestCode: Int) =
        IntentProvider.IntentLaunchers.startForResult(this, activity, requestCode)

    /** Puts these arguments on the activity's own intent, for the screens it opens next. */
    fun setup(activity: Activity) {
        // putExtras merges: keys already on the intent stay unless this bundle writes them, and a
        // null intent is replaced by a new one.
        activity.intent = (activity.intent ?: Intent()).putExtras(toBundle())
    }

    companion object {
        /**
         * Must match the viewer's fully qualified class name exactly, or createIntent resolves to
         * nothing.
         */
        const val VIEWER_CLASS = "com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity"
        /**
         * Only toBundle and fromIntent use these keys; the stream_ prefix keeps them apart from
         * other extras that setup merges into the same intent.
         */
        private const val KEY_SENDER_NAME = "stream_sender_name"
        private const val KEY_SENDER_EXTERNAL_ID = "stream_sender_external_id"
        private const val KEY_SENDER_TYPE = "stream_sender_type"
        private const val KEY_LIVE_ID = "stream_live_id"
        private const val KEY_OPEN_PRODUCT_LIST = "stream_open_product_list"
        private const val KEY_SHOP_ID = "stream_shop_id"
        private const val KEY_STREAM_ID = "stream_id"
        private const val KEY_TITLE = "stream_title"
        private const val KEY_STREAM_IMAGE = "stream_image"
        private const val KEY_SHOULD_FOLLOW = "stream_should_follow"
        private const val KEY_IDENTIFIER = "stream_identifier"
        private const val KEY_SHOP_HOME = "stream_shop_home"
        private const val KEY_CHANNEL_URL = "stream_channel_url"
        private const val KEY_ROOM_ID = "stream_room_id"
        private const val KEY_ROOM_IMAGE = "stream_room_image"
        private const val KEY_ROOM_TITLE = "stream_room_title"
        private const val KEY_PRODUCT_COUNT = "stream_product_count"
        private const val KEY_CUSTOMER_ID = "stream_customer_id"
        private const val KEY_CUSTOMER_NAME = "stream_customer_name"
        private const val KEY_CUSTOMER_PHONE = "stream_customer_phone"

        /** Reads the arguments back; a missing extra gives its default. */
        fun fromIntent(intent: Intent?): StreamArgs {
            // A null intent or one without extras reads from an empty bundle, so every field takes
            // its default: null, false, or a null count.
            val extras = intent?.extras ?: Bundle()
            return StreamArgs(
                senderName = extras.getString(KEY_SENDER_NAME),
                senderExternalId = extras.getString(KEY_SENDER_EXTERNAL_ID),
                senderType = extras.getString(KEY_SENDER_TYPE),
                liveId = extras.getString(KEY_LIVE_ID),
                openProductList = extras.getBoolean(KEY_OPEN_PRODUCT_LIST, false),
                shopId = extras.getString(KEY_SHOP_ID),
                streamId = extras.getString(KEY_STREAM_ID),
                title = extras.getString(KEY_TITLE),
                streamImage = extras.getString(KEY_STREAM_IMAGE),
                shouldFollow = extras.getBoolean(KEY_SHOULD_FOLLOW, false),
                identifier = extras.getString(KEY_IDENTIFIER),
                shopHome = extras.getBoolean(KEY_SHOP_HOME, false),
                channelUrl = extras.getString(KEY_CHANNEL_URL),
                roomId = extras.getString(KEY_ROOM_ID),
                roomImage = extras.getString(KEY_ROOM_IMAGE),
                roomTitle = extras.getString(KEY_ROOM_TITLE),
                productCount = if (extras.containsKey(KEY_PRODUCT_COUNT)) extras.getInt(KEY_PRODUCT_COUNT) else null,
                customerId = extras.getString(KEY_CUSTOMER_ID),
                customerName = extras.getString(KEY_CUSTOMER_NAME),
                customerPhone = extras.getString(KEY_CUSTOMER_PHONE)
            )
        }
    }
}
