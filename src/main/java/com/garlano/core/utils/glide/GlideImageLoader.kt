/*
 * Configures Glide for the app. It sets up a disk cache in a subfolder of the app's cache
 * directory, sized as a share of that volume's total capacity. It also sets a fixed 10 MB memory
 * cache and a bitmap pool sized by MemorySizeCalculator, and routes GlideUrl loading through an
 * OkHttp client. applyOptions passes buildDiskCache as a factory, and buildDiskCache relies on
 * getOrCreateDir and then calculateCacheSize.
 */
package com.garlano.core.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.os.StatFs
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.OkHttpClient
import unnamed.AppGlideModule
import unnamed.DecodeFormat
import unnamed.DiskCache
import unnamed.DiskCacheStrategy
import unnamed.DiskLruCacheWrapper
import unnamed.GlideUrl
import unnamed.LruBitmapPool
import unnamed.LruResourceCache
import unnamed.MemorySizeCalculator
import unnamed.RequestOptions
import java.io.File
import java.io.InputStream

class GlideImageLoader : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The lambda is a factory, so creating the directory and sizing the cache happen when the
        // factory is invoked, not during applyOptions.
        builder.setDiskCache( { buildDiskCache(context) })
        builder.setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.d).format(DecodeFormat.PREFER_ARGB_8888).o(20)
            .encodeFormat(Bitmap.CompressFormat.PNG).b0(true).i().w0(false))
        val calculator = MemorySizeCalculator.Builder(context).b(2f).a()

        // 1024 * 1024 * 10 is 10,485,760 bytes, fixed regardless of device memory.
        builder.setMemoryCache(LruResourceCache(1024 * 1024 * 10))
        builder.setBitmapPool(LruBitmapPool(calculator.b()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient()
        registry.r(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    private fun buildDiskCache(context: Context): DiskCache? {
        val diskCacheDir = getOrCreateDir(context, "photos_glide")
        // Asks for 4 percent of the volume that holds the directory; the result is then kept
        // between 10 MB and 200 MB.
        val diskCacheSize = calculateCacheSize(diskCacheDir, 4)
        // The clamp in calculateCacheSize keeps the size at most 209,715,200 bytes, which fits in
        // an Int.
        return DiskLruCacheWrapper.d(diskCacheDir, diskCacheSize.toInt())
    }

    fun getOrCreateDir(context: Context, cacheDirName: String): File {
        val cacheDir = File(context.cacheDir, cacheDirName)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    fun calculateCacheSize(dir: File, perCent: Int): Long {
        var size: Long
        try {
            val statFs = StatFs(dir.absolutePath)
            val blockCount: Long = statFs.blockCountLong
            val blockSize: Long = statFs.blockSizeLong
            // blockCount times blockSize is the volume's total capacity, not its free space.
            size = blockCount * blockSize
            // Use the given percentage of the storage space
            size = size * perCent / 100
        } catch (ignored: Exception) {
            // If StatFs cannot read the path, the upper bound is used.
            size = (200 * 1024 * 1024).toLong() // Max limit 200 mb
        }

        // Ensure that size is between 10 mb and 200 mb
        return Math.max(Math.min(size, 200L * 1024 * 1024), 10L * 1024 * 1024)
    }
}
