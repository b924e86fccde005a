/*
 * Holds the shared string keys and integer codes that notification code uses to read payload
 * fields, tag clicks and name channels. Any code that reads or writes a given field must use the
 * same constant for the values to match. @Keep stops code shrinking from removing or renaming the
 * object, so its members stay reachable by name.
 */
package com.pritanor.android.notification

import androidx.annotation.Keep

@Keep
object SMTNotificationConstants {
    /**
     * These two values are free-form identifiers rather than payload field names, and the first
     * carries the package prefix.
     */
    const val CAROUSEL_SET_UP_KEY = "com.pritanor.android.CAROUSEL_SET_UP_KEY"
    const val NOTIF_ACTION = "smatechAction"

    /**
     * The keys from here through NOTIF_IS_SCHEDULED are matched by exact string, so renaming one
     * means lookups no longer find fields sent under the old spelling.
     */
    const val NOTIF_TITLE_KEY = "title"
    const val NOTIF_MESSAGE_KEY = "message"
    const val NOTIF_ATTRIBUTION_ID = "__stm_id"
    const val NOTIF_ATTRIBUTION_SOURCE = "__stm_source"
    const val NOTIF_ATTRIBUTION_MEDIUM = "__stm_medium"
    const val NOTIF_ATTRIBUTION_IDENTITY = "__stm_identity"
    const val NOTIF_ATTRIBUTION_CS = "atcs"
    const val NOTIF_ATTRIBUTION_CM = "atcm"
    const val NOTIF_ATTRIBUTION_CA = "atca"
    const val NOTIF_ATTRIBUTION_CI = "atci"
    const val NOTIF_IMAGE_URL_KEY = "image"
    const val NOTIF_BODY_KEY = "body"
    const val NOTIF_DATA_KEY = "data"
    const val NOTIF_ID = "id"
    const val NOTIF_DEEPLINK_KEY = "deeplink"
    const val NOTIF_TR_ID_KEY = "trid"
    const val NOTIF_IS_SCHEDULED_PN = "is_schedule_pn"
    const val NOTIF_IS_SNOOZED_PN = "is_snoozed_pn"
    const val NOTIF_TTL_KEY = "ttl"
    const val NOTIF_COLLAPSE_KEY = "collapseKey"
    const val NOTIF_SOUND_KEY = "sound"
    const val NOTIF_STATUS_KEY = "status"
    const val NOTIF_TYPE_KEY = "type"
    const val NOTIF_SCHEDULED_DATE_KEY = "schDt"
    const val NOTIF_SUBTITLE_KEY = "subtitle"
    const val NOTIF_TITLE_HTML_KEY = "htTitle"
    const val NOTIF_SUB_TITLE_HTML_KEY = "htSTitle"
    const val NOTIF_MESSAGE_HTML_KEY = "htBody"
    const val NOTIF_PUBLISHED_DATE_KEY = "publishedDate"
    /**
     * These three one-letter values all differ, so none shadows another if they share the same map
     * or JSON object.
     */
    const val NOTIF_IS_RENDERED = "r"
    const val NOTIF_IS_CANCELLED = "c"
    const val NOTIF_IS_SCHEDULED = "s"

    /**
     * The click codes 1 to 8 are distinct integers, so a receiver can tell the tapped region from
     * a single int. A new code needs a value not already used here; for example, reusing 8 would
     * make it indistinguishable from NOTIF_STICKY_ACTION_CLOSE.
     */
    const val CAROUSEL_LEFT_ARROW_CLICKED = 1
    const val CAROUSEL_RIGHT_ARROW_CLICKED = 2
    const val CAROUSEL_LEFT_ITEM_CLICKED = 3
    const val CAROUSEL_RIGHT_ITEM_CLICKED = 4
    const val CAROUSEL_OTHER_REGION_CLICKED = 5
    const val GIF_OTHER_REGION_CLICKED = 6
    const val GIF_PLAY_BUTTON_CLICKED = 7
    const val NOTIF_STICKY_ACTION_CLOSE = 8

    const val NOTIF_STICKEY_ENABLED_KEY = "spn"
    const val NOTIF_SOUND_FILE_KEY = "soundFile"
    const val NOTIF_MEDIA_URL_KEY = "mediaUrl"
    const val NOTIF_MEDIA_LOCAL_PATH_KEY = "mediaLocalPath"
    const val NOTIF_CUSTOM_PAYLOAD_KEY = "smtCustomPayload"
    const val NOTIF_SMT_PAYLOAD_KEY = "smtPayload"
    const val NOTIF_SOURCE_KEY = "smtSrc"
    const val NOTIF_STICKY_ENABLED = "stickyEnabled"
    const val NOTIF_CAROUSEL_KEY = "carousel"
    const val NOTIF_PN_META_KEY = "pnMeta"
    const val NOTIF_REPLY_KEY = "pnReply"
    const val NOTIF_SMT_ATTRIBUTE_PAYLOAD_KEY = "attrParams"
    const val NOTIFICATION_PARCEL = "notificationParcel"
    const val IMAGE_NOTIF_CLICKED = "image_clicked"
    const val SIMPLE_NOTIF_OTHER_REGION_CLICKED_KEY = "simple_other_region_clicked"
    const val IMAGE_NOTIF_OTHER_REGION_CLICKED_KEY = "image_other_region_clicked"
    const val CAROUSEL_ITEM_CLICKED_KEY = "carouselItemClicked"
    const val AUDIO_NOTIF_CLICKED_KEY = "audio_clicked_key"
    const val AUDIO_NOTIF_OTHER_REGION_CLICKED = "audio_other_region_clicked"
    const val GIF_ITEM_CLICKED_KEY = "gifItemClickedKey"
    const val NOTIFICATION_ACTION_BUTTON_PARCEL = "notificationActionButtonParcel"
    const val NOTIF_ACTIONS = "smartechNotificationListener"
    const val NOTIF_ATTRIBUTION_OTHER = "other"
    const val NOTIF_ACTION_BUTTON_KEY = "actionButton"
    const val NOTIF_ACTION_NAME_KEY = "actionName"
    const val NOTIF_ACTION_TYPE_KEY = "aTyp"
    const val NOTIF_ACTION_DEEPLINK_KEY = "actionDeeplink"
    const val NOTIF_ACTION_OPEN_APP_KEY = "oapp"
    const val NOTIF_ACTION_ID = "actionId"
    const val NOTIF_ACTION_DISMISS = "com.pritanor.android.notif_action_delete"
    const val NOTIF_CHANNEL_ID_KEY = "aChannelId"
    const val NOTIF_ACTION_REPLY_RESPONSE_KEY = "resp"
    const val NOTIF_ACTION_CONFIG_KEY = "config"
    const val NOTIF_ATTRIBUTION_STA = "__sta"
    const val NOTIF_ACTION_SNOOZE_INTERVAL_KEY = "intl"
    const val NOTIF_ACTION_COPY_TEXT_KEY = "ctxt"

    const val NOTIF_CAROUSEL_IMG_DEEPLINK_KEY = "imgDeeplink"
    const val NOTIF_CAROUSEL_IMG_MSG_KEY = "imgMsg"
    const val NOTIF_CAROUSEL_IMG_TITLE_KEY = "imgTitle"
    const val NOTIF_CAROUSEL_IMG_URL_KEY = "imgUrl"
    /**
     * This is the same string as NOTIF_MEDIA_LOCAL_PATH_KEY, so a carousel item and a top-level
     * notification store their local path under an identical field name.
     */
    const val NOTIF_CAROUSEL_IMG_LOCAL_PATH_KEY = "mediaLocalPath"

    /**
     * This source type and value form a key and value pair, unlike the bare keys around them.
     */
    const val NOTIF_SOURCE_TYPE = "sourceType"
    const val NOTIF_SOURCE_VALUE = "Smartech"

    const val NOTIF_DEFAULT_CHANNEL_ID = "smtDefault"
    const val NOTIF_CHANNEL_ID = "smtNotificationChannelId"
    const val NOTIF_CHANNEL_NAME = "smtNotificationChannelName"
    const val NOTIF_CHANNEL_DESCRIPTION = "smtNotificationChannelDescription"
    /**
     * Unlike the keys above, the default channel name and description are readable text rather
     * than field names.
     */
    const val NOTIF_DEFAULT_CHANNEL_NAME = "Smartech Default"
    const val NOTIF_DEFAULT_CHANNEL_DESCRIPTION = "Smartech default notification configuration"
    /**
     * "UTF-8" is a standard charset name accepted by Java charset lookups.
     */
    const val NOTIF_UTF_ENCODING = "UTF-8"
    /**
     * The value is spelled exactly like the mDownloadStatus property of SMTNotificationData, which
     * the media download task sets.
     */
    const val NOTIF_DOWNLOAD_STATUS = "mDownloadStatus"

    /**
     * Standard UTM query parameter names, kept alongside the __stm_ and at-prefixed attribution
     * keys above.
     */
    const val NOTIF_ATTRIBUTION_UTM_CAMPAIGN = "utm_campaign"
    const val NOTIF_ATTRIBUTION_UTM_SOURCE = "utm_source"
    const val NOTIF_ATTRIBUTION_UTM_MEDIUM = "utm_medium"

}
