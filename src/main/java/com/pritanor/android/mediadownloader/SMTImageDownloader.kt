package com.pritanor.android.mediadownloader

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File

/** A picture's download: kept only when the file reads as a picture. */
class SMTImageDownloader(context: Context, url: String, type: String, isForInbox: Boolean) :
    SMTFileDownloader(context, url, type, isForInbox) {

    override fun download(): String? {
        val path = super.download() ?: return null
        if (BitmapFactory.decodeFile(path) != null) return path
        File(path).delete()
        return null
    }
}
