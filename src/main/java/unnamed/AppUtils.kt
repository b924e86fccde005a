package unnamed

import android.content.Context
import java.util.Locale

object AppUtils {
    /**
     * Index i is the suffix for 1000^(i+1), so six entries reach the largest Long values.
     */
    private val SUFFIXES = arrayOf("K", "M", "B", "T", "P", "E")


    /*
   * Hàm này chuyển các ký tự dạng escape \uXXXX thành 1 string có thể read được
   * "\u0110\u0103ng k\u00fd tuy\u1ec3n d\u1ee5ng" => "Đăng ký tuyển dụng"
   * */
    @JvmStatic
    fun unescapeUnicode(data: String): String {
        var text = data
        var index = -1
        while (text.indexOf("\\u").also { index = it } > -1 && index <= text.length - 6) {
            var codePoint = Integer.parseInt(text.substring(index + 2, index + 6), 16)
            text = text.substring(0, index) + Character.toChars(codePoint)[0] + text.substring(index + 6)
        }
        return text
    }

    @JvmStatic
    fun getAppVersion(context: Context): String {
        // Empty string when versionName is null or the package lookup throws.
        val appVersion = try {
            context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        return appVersion
    }

    @JvmStatic
    fun isClassAvailable(dependencyClass: String): Boolean {
        return try {
            Class.forName(dependencyClass)
            true
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun formatCompactNumber(count: Long): String {
        var value = count
        val isNegative = java.lang.Long.compare(value, 0L) == -1
        value = Math.abs(value)
        if (value < 1000) return String.format(Locale.getDefault(), "%s%d", if (isNegative) "-" else "", value)
        // Picks the thousands group: 1500 gives log10 ≈ 3.18, /3 → 1, so 1.5 with K; -2500000
        // gives 2, so -2.5M.
        val characteristic = (Math.log10(value.toDouble()) / 3).toInt()
        val decimal = value.toDouble() / Math.pow(1000.toDouble(), characteristic.toDouble())
        // Commas from locales with a comma decimal separator are turned into dots, so 1500 always
        // ends as 1.5K.
        return String.format(Locale.getDefault(), "%s%.1f%s", if (isNegative) "-" else "", decimal,
                SUFFIXES[characteristic - 1])
                .format(count)
                .replace(",".toRegex(), ".")
    }
}
