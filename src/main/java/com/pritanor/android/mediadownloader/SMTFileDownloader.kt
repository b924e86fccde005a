package com.pritanor.android.mediadownloader

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Saves a push's media file under the app's cache (`smt_media`, the inbox's media under
 * `smt_inbox_media`), named by its address; gives the file's path, or null when it cannot be had.
 */
open class SMTFileDownloader(
    private val context: Context,
    private val url: String,
    private val type: String,
    private val isForInbox: Boolean
) {
    open fun download(): String? {
        if (url.isEmpty()) return null
        return try {
            val folder = File(context.cacheDir, if (isForInbox) "smt_inbox_media" else "smt_media").apply { mkdirs() }
            val file = File(folder, "${type}_${url.hashCode()}_${url.substringAfterLast('/').substringBefore('?')}")
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
