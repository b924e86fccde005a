/*
 * Single-method callback that hands a clicked View to its implementer.
 */
package unnamed

import android.view.View

interface MenuRightClickListener{
    fun onClickMenuRight(view: View)
}
