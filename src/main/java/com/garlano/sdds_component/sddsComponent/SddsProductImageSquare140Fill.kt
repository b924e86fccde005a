/*
 * A SddsProductImageSquare60Fill that inflates the 140 layout into itself through data binding and
 * then points the inherited ivImage at that layout's image view. Because this runs after the
 * superclass constructor returns, later uses of ivImage refer to the 140 layout's view.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as Layout
import unnamed.SddsProductImageSquare140FillBinding

class SddsProductImageSquare140Fill : SddsProductImageSquare60Fill{

    private var binding: SddsProductImageSquare140FillBinding? = null

    constructor(context: Context) : super(context){
        bindLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindLayout()
    }

    private fun bindLayout() {
        // attachToRoot is true, so the bound views are added as children of this view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            Layout.sdds_product_image_square_140_fill,
            this,
            true)
        ivImage = binding?.ivImage
    }


}
