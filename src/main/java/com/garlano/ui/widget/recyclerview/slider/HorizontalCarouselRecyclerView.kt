/*
 * A RecyclerView that tells an optional CarouselTouchListener about each touch phase before
 * passing the event on to the normal RecyclerView scroll handling, which always still receives it.
 */
package com.garlano.ui.widget.recyclerview.slider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HorizontalCarouselRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var touchListener: CarouselTouchListener? = null
    private var viewsToChangeColor: List<Int> = emptyList()


    override fun onTouchEvent(e: MotionEvent?): Boolean {

        // DOWN and MOVE both call onTouchDown, so the listener hears it over and over during a
        // drag. Only UP calls onTouchUp. CANCEL and a null event call neither.
        when (e?.action) {

            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                touchListener?.onTouchDown()
            }
            MotionEvent.ACTION_UP -> {
                touchListener?.onTouchUp()
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * This is a separate overload taking CarouselTouchListener. Passing null stops the callbacks.
     */
    fun setOnTouchListener(listener: CarouselTouchListener?){
        this.touchListener = listener
    }

    fun setViewsToChangeColor(viewIds: List<Int>){
        viewsToChangeColor = viewIds
    }

    interface CarouselTouchListener{
        fun onTouchDown()
        fun onTouchUp()
    }
}
