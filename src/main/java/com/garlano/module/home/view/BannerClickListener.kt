/*
 * Opens the url of the first homeModelItems entry on click; a null widget, null data or a null or
 * empty list makes the click do nothing.
 */
package com.garlano.module.home.view

import android.view.View
import com.garlano.model.Widget
import unnamed.Navigator

class BannerClickListener(private val widget: Widget?) : View.OnClickListener {

    override fun onClick(v: View) {
        if (widget?.data != null
                && widget.data?.homeModelItems != null
                && widget.data?.homeModelItems?.isEmpty() == false) {
            Navigator.openLink(v.context, widget.data?.homeModelItems?.get(0)?.url)
        }
    }

}
