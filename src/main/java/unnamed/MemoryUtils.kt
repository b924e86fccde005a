/*
 * Reads total RAM through ActivityManager and the data partition's size through StatFs, both in
 * bytes; toGigabytes turns either figure into binary gigabytes.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

/**
 * Total memory and storage of the device, in bytes, and their size in gigabytes.
 */
object MemoryUtils {
    @JvmStatic
    fun getTotalRam(context: Context): Long {
        // Yields 0 when the service is absent or is not an ActivityManager.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return 0L
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info.totalMem
    }

    @JvmStatic
    fun getTotalStorage(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        return stat.blockCountLong * stat.blockSizeLong
    }

    /**
     * Divides by 1024³, so 2147483648 bytes gives 2.0.
     */
    @JvmStatic
    fun toGigabytes(bytes: Long): Double = bytes / (1024.0 * 1024.0 * 1024.0)
}
