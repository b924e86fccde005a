/*
 * Holds one app inbox message as mutable properties, each with a default, so an instance can be
 * built with no arguments. Strings default to "", lists to empty, and timestamp to -1 when no time
 * is set.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTPayload(
    var actionButton: List<SMTActionButton> = emptyList(),
    var attrParams: SMTAttrParams = SMTAttrParams(),
    var carousel: ArrayList<SMTCarousel> = arrayListOf(),
    var appInboxCategory: String = "",
    var deeplink: String = "",
    var mediaUrl: String = "",
    var publishedDate: String = "",
    var timestamp: Long = -1L,
    var status: String = "",
    var isStreamable: Boolean = false,
    var trid: String = "",
    var trid_original: String = "",
    var type: String = "",
    var title: String = "",
    var subTitle: String = "",
    var body: String = "",
    var ttl: String = ""
) {

    /**
     * Prints the properties in constructor order and quotes only the strings; the nested objects
     * and lists use their own toString.
     */
    override fun toString(): String {
        return "SMTPayload(actionButton=$actionButton, " +
                "attrParams=$attrParams, " +
                "carousel=$carousel, " +
                "appInboxCategory='$appInboxCategory', deeplink='$deeplink', " +
                "mediaUrl='$mediaUrl', publishedDate='$publishedDate', " +
                "timestamp=$timestamp, " +
                "status='$status', isStreamable=$isStreamable, " +
                "trid='$trid', trid_original='$trid_original', " +
                "type='$type', title='$title', subTitle='$subTitle', body='$body', ttl='$ttl')"
    }
}
