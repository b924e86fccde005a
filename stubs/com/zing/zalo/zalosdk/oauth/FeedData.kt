// Stand-in for the Zalo SDK's FeedData, which no registry serves: the message, link and app name of a share.
package com.zing.zalo.zalosdk.oauth

class FeedData {
    var msg: String? = null
    var link: String? = null
    var appName: String? = null
}
