/*
 * Input filter that keeps an edit only when the whole resulting text parses to an integer from 1
 * to max. Otherwise it drops the typed characters by returning an empty string, so with max 10,
 * typing 5 after 1 (giving 15) is rejected.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

class MaxValueInputFilter(var con: Context,var max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            val input =
                Integer.parseInt(dest.toString().substring(0, dstart) + source.subSequence(start, end).toString() + dest.toString().substring(dend, dest.toString().length))
            if (input in 1..max)
                return null
        } catch (nfe: NumberFormatException) {
            // Unparseable results, such as a field emptied by deletion, are let through unchanged.
            return null
        }
        return ""
    }
}
