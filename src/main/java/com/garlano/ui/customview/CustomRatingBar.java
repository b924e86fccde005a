package com.garlano.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rating bar of com.garlano.ui.widget.rating, under the name the layouts and bindings use.
 */
public class CustomRatingBar extends com.garlano.ui.widget.rating.CustomRatingBar {

    public CustomRatingBar(Context context) {
        super(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
