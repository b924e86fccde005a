package com.garlano.ui.customview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Text field for whole numbers (price range inputs): digits only; numericValue reads it. */
class NumericEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    /** The number typed, or null when the field holds no digits. */
    val numericValue: Long?
        get() = text?.toString()?.filter { it.isDigit() }?.toLongOrNull()
}
