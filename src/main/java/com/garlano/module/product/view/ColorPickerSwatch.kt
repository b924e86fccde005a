/*
 * A round swatch view for one color option, drawn either from a color int or from an image URL,
 * depending on which constructor is used. Both constructors inflate the same layout, find the
 * swatch, checkmark, vMore, background and label views, render the swatch and then set the checked
 * state. A click reports the swatch id to the listener, or an empty id while vMore is shown.
 * setStock decides vMore from the checkmark, so it depends on setChecked having run first.
 */
package com.garlano.module.product.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlano.R
import com.garlano.common.SendoApp
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import unnamed.ColorSwatchDrawable
import unnamed.ImageLoader
import unnamed.Logger4
import unnamed.RequestOptionsBuilder

@SuppressLint("ViewConstructor")
class ColorPickerSwatch : FrameLayout , View.OnClickListener {

    private var colorValue = 0
    private var listener: OnSwatchClickListener? = null
    private var swatchImage: ImageView? = null
    private var checkmarkImage: ImageView? = null
    private var moreView: View? = null
    private var backgroundImage: ImageView? = null
    private var colorNameText: TextView? = null
    /**
     * Id reported on click; stays empty when the constructor received null.
     */
    private var swatchId: String = ""
    private var imageUrl: String = ""
    /**
     * The caller's possibly null context; loadImage skips loading when it is null, even though the
     * view itself was built on the application instance.
     */
    private var hostContext: Context? = null


    /**
     * Color constructor: a null context falls back to the application instance for inflation, and
     * a null color is painted black by bindColor.
     */
    constructor(
        paramContext: Context? ,
        id: String? ,
        color: Int? ,
        strColor: String? ,
        checked: Boolean? ,
        onColorSelectedListener: OnSwatchClickListener?
    ) : super(paramContext ?: SendoApp.instance) {
        if (color != null) {
            colorValue = color
        }
        if (id != null) {
            swatchId = id
        }
        listener = onColorSelectedListener
        val view = LayoutInflater.from(context)
                .inflate(R.layout.color_picker_swatch , this)
        swatchImage = view.findViewById<View>(R.id.color_picker_swatch) as ImageView
        checkmarkImage = view.findViewById<View>(R.id.color_picker_checkmark) as ImageView
        backgroundImage = view.findViewById<View>(R.id.color_picker_bg) as ImageView
        moreView = findViewById(R.id.vMore)
        colorNameText = view.findViewById<View>(R.id.txt_color_picker_swatch) as TextView
        hostContext = paramContext
        bindColor(color , strColor)
        setChecked(checked)
        setOnClickListener(this)
    }

    /**
     * Image constructor: the swatch is loaded from url and the name label is always hidden.
     */
    constructor(
        paramContext: Context? ,
        id: String? ,
        colorBitmap: Bitmap? ,
        url: String? ,
        checked: Boolean? ,
        onColorSelectedListener: OnSwatchClickListener?
    ) : super(paramContext ?: SendoApp.instance) {
        if (url != null) {
            imageUrl = url
        }
        if (id != null) {
            swatchId = id
        }
        listener = onColorSelectedListener
        LayoutInflater.from(context)
                .inflate(R.layout.color_picker_swatch , this)
        swatchImage = findViewById(R.id.color_picker_swatch)
        checkmarkImage = findViewById(R.id.color_picker_checkmark)
        moreView = findViewById(R.id.vMore)
        backgroundImage = findViewById(R.id.color_picker_bg)
        colorNameText = findViewById(R.id.txt_color_picker_swatch)
        colorNameText?.visibility = View.GONE
        hostContext = paramContext
        loadImage()
        setChecked(checked)
        setOnClickListener(this)
    }

    interface OnSwatchClickListener {
        fun onColorSelected(colorId: String)
    }

    /**
     * Loads imageUrl center-cropped and then circle-cropped into the swatch; any exception is
     * logged instead of thrown.
     */
    fun loadImage() {
        try {
            hostContext?.let { ctx ->
                swatchImage?.let {
                    val requestOptions = RequestOptionsBuilder().centerCrop().transform(CircleCrop())
                    ImageLoader.helper.loadWithTransition(ctx , it , imageUrl , requestOptions)
                }
            }
        } catch (e: Exception) {
            Logger4.logError(ColorPickerSwatch::class.java.simpleName ,
                    e.message)
        }
    }

    /**
     * A color of -1 shows strColor as text instead of painting; any other value is drawn with the
     * swatch drawable in that color. Inside the non-null branch color cannot be null, so the
     * Color.BLACK fallback only takes effect in the null branch.
     */
    fun bindColor(color: Int? , strColor: String?) {
        try {
            color?.run {
                if (this == -1) {
                    colorNameText?.visibility = View.VISIBLE
                    colorNameText?.text = strColor
                } else {
                    colorNameText?.visibility = View.GONE
                    swatchImage?.setImageDrawable(
                            ColorSwatchDrawable(
                                    arrayOf(ContextCompat.getDrawable(context , R.drawable.color_picker_swatch)) ,
                                    color ?: Color.BLACK
                            )
                    )
                }
            } ?: kotlin.run {
                colorNameText?.visibility = View.GONE
                swatchImage?.setImageDrawable(
                        ColorSwatchDrawable(
                                arrayOf(ContextCompat.getDrawable(context , R.drawable.color_picker_swatch)) ,
                                color ?: Color.BLACK
                        )
                )
            }
        } catch (e: Exception) {
            Logger4.logError(ColorPickerSwatch::class.java.simpleName ,
                    e.message)
        }
    }

    /**
     * Reports swatchId only while vMore is gone; when vMore is visible or absent, an empty id is
     * reported instead.
     */
    override fun onClick(view: View) {
        moreView?.run {
            if (visibility == View.GONE) {
                listener?.onColorSelected(swatchId)
            } else {
                listener?.onColorSelected("")
            }
        } ?: kotlin.run {
            listener?.onColorSelected("")
        }

    }

    private fun setChecked(checked: Boolean?) {
        checkmarkImage?.visibility = if (checked == true) View.VISIBLE else View.GONE
    }

    /**
     * Shows vMore only when isStock is true and the checkmark is hidden, so the checked state must
     * already be set, as both constructors do.
     */
    fun setStock(isStock: Boolean?) {
        moreView?.let {
            it.visibility =
                    if (isStock == true && (checkmarkImage?.visibility == View.GONE)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
        }
    }
}
