/*
 * Caches typefaces loaded from app assets by font name, so each font is read from assets once per
 * process. A failed load returns null and caches nothing, so the next call tries again.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

object TypefaceCache {
    private val typefaceCache = HashMap<String, Typeface>()

    fun loadTypeface(fontName: String?, context: Context?): Typeface? {
        var typeface: Typeface? = typefaceCache[fontName]
        if (typeface == null) {
            typeface = try {
                Typeface.createFromAsset(context?.assets, fontName)
            } catch (e: Exception) {
                null
            }
            typefaceCache[fontName ?: ""] = typeface ?: return null
        }
        return typeface
    }
}
