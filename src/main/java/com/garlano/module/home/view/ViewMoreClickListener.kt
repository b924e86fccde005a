/*
 * Opens the widget's data link in the clicked view's context when the button is tapped.
 */
package com.garlano.module.home.view

import android.view.View
import com.garlano.model.Widget
import unnamed.Navigator

class ViewMoreClickListener(val widget: Widget?) : View.OnClickListener {
    override fun onClick(view: View) {
        Navigator.openLink(view.context, widget?.data?.link)
    }

}
