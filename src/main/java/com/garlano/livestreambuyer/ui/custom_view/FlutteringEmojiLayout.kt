package com.garlano.livestreambuyer.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import com.garlano.livestreambuyer.util.FlutteringLayout

/**
 * The stream card's floating reactions: the same view as FlutteringLayout under the name the card
 * layout uses.
 */
class FlutteringEmojiLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlutteringLayout(context, attrs, defStyleAttr)
