/*
 * Base holder whose subclasses take an untyped item in bind and map it onto their own views.
 */
package com.garlano.livestreambuyer.ui.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

abstract class MyAppViewHolder(itemView: View) : BaseViewHolder(itemView){
    abstract fun bind(item: Any?)
}
