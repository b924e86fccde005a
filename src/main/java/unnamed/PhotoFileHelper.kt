/*
 * Builds file locations for camera photos and wraps permission checks and media scanning.
 * createImageFile makes a real temp file in the app's external Pictures directory, named by the
 * current time in milliseconds. getPhotoPath only builds a path string under the public
 * DCIM/Camera folder from getDateString and getTimeString; it creates no file. After saving a
 * photo, scanFile asks the media scanner to index it.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Environment

import androidx.core.content.ContextCompat

import java.io.File
import java.io.IOException
import java.util.Calendar

/**
 * 拍照文件管理器
 */
object PhotoFileHelper {

    /**
     * 创建图片文件
     * @param[context] 上下文
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // createTempFile adds random characters between the prefix and ".jpg", so two calls in the
        // same millisecond still get distinct names. If the directory argument is null, the system
        // temp directory is used instead.
        return File.createTempFile(
                Calendar.getInstance().timeInMillis.toString(),
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    fun getDateString(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so one is added before padding; for example, index 2
        // becomes "03".
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val monthStr: String
        val dayStr: String
        if (month + 1 > 9) {
            monthStr = (month + 1).toString()
        } else {
            monthStr = "0" + (month + 1).toString()
        }

        // Single-digit days get a leading zero, so 5 becomes "05" and a four-digit year gives an
        // eight-digit string.
        if (day > 9) {
            dayStr = day.toString()
        } else {
            dayStr = "0" + day.toString()
        }
        return year.toString() + monthStr + dayStr
    }


    fun getTimeString(): String {
        var timeString: String
        var houString: String
        var minString: String
        var secString: String
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23; each part is padded to two digits, so 9:05:30 becomes
        // "090530".
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        if (hourOfDay > 9) {
            houString = hourOfDay.toString()
        } else {
            houString = "0" + hourOfDay.toString()
        }

        if (minute > 9) {
            minString = minute.toString()
        } else {
            minString = "0" + minute.toString()
        }

        if (second > 9) {
            secString = second.toString()
        } else {
            secString = "0" + second.toString()
        }

        timeString = houString + minString + secString

        return timeString

    }

    fun getPhotoPath(): String {
        val sdcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
        // The result has the form DCIM/Camera/yyyyMMdd_HHmmss.jpg.
        return sdcardPath + "/Camera/" + getDateString() + "_" + getTimeString() + ".jpg"
    }

    /**
     * 检查App的权限
     * @param permission 权限
     * @param context 上下文
     */
    fun checkPermission(permission: String, context: Context): Boolean {
        val checkSelfPermission = ContextCompat.checkSelfPermission(context,
                permission)
        // GRANTED maps to true and DENIED to false; any other result throws IllegalStateException.
        when (checkSelfPermission) {
            PackageManager.PERMISSION_GRANTED -> {
                return true
            }
            PackageManager.PERMISSION_DENIED -> {
                return false
            }
            else -> throw IllegalStateException("Cannot check permission $permission")
        }
    }

    fun scanFile(context: Context, currentPhotoPath: String) {

        try {
            // The null callback means no completion is reported, and any exception from the call
            // is ignored, so the caller cannot tell whether the scan happened.
            MediaScannerConnection.scanFile(context, arrayOf(currentPhotoPath),
                    arrayOf("image/jpeg"), null)
        } catch (e: java.lang.Exception) {
            // 扫描失败时忽略
        }
    }
}
