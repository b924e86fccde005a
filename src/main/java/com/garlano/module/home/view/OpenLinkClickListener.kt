/*
 * Opens the widget's data link on each click, reading the link from the widget only when clicked.
 */
package com.garlano.module.home.view

import android.view.View
import com.garlano.model.Widget
import unnamed.Navigator

class OpenLinkClickListener(private val widget: Widget?) : View.OnClickListener {

    override fun onClick(v: View) {
        Navigator.openLink(v.context, widget?.data?.link)
    }

}
