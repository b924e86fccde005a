// Stand-in for the looping form of ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), which no registry
// serves in a form this build can use: the dots of a pager that wraps around, the current page taken modulo the count.
package com.viewpagerindicator

import android.content.Context
import android.util.AttributeSet

class LoopingCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CirclePageIndicator(context, attrs)
