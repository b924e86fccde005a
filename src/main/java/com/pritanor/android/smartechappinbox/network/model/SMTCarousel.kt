/*
 * Mutable holder for one carousel item: four string fields plus a local media path and an int
 * download status, all empty or zero by default. toString prints all six.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTCarousel(var imgDeeplink: String = "", var imgMsg: String = "", var imgTitle: String = "", var imgUrl: String = "",
                  var mMediaLocalPath: String = "", var mDownloadStatus: Int = 0) {

    override fun toString(): String {
        return "SMTCarousel(imgDeeplink='$imgDeeplink', imgMsg='$imgMsg', imgTitle='$imgTitle', imgUrl='$imgUrl', mMediaLocalPath='$mMediaLocalPath', mDownloadStatus=$mDownloadStatus)"
    }

}
