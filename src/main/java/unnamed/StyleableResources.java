/*
 * Re-exports the generated R.styleable arrays and indexes for two custom views, ProgressingButton
 * and VerticalImageTextButton, so code in this package can read their XML attributes. A view hands
 * the array to obtainStyledAttributes. It then reads each value from the TypedArray at the index
 * constant that shares the array's prefix. Each field takes its value from the generated R class.
 */
package unnamed;

import com.garlano.R;

/**
 * The styleable attribute arrays and indexes that the app's custom views read.
 */
public final class StyleableResources {
    /**
     * ProgressingButton's attributes fall into three groups: normal, progressing and completed.
     * Each group has a background, a text colour and a text.
     */
    public static final int[] ProgressingButton = R.styleable.ProgressingButton;
    public static final int ProgressingButton_backgroundCompleted = R.styleable.ProgressingButton_backgroundCompleted;
    public static final int ProgressingButton_backgroundNormal = R.styleable.ProgressingButton_backgroundNormal;
    public static final int ProgressingButton_backgroundProgressing = R.styleable.ProgressingButton_backgroundProgressing;
    public static final int ProgressingButton_textColorCompleted = R.styleable.ProgressingButton_textColorCompleted;
    public static final int ProgressingButton_textColorNormal = R.styleable.ProgressingButton_textColorNormal;
    public static final int ProgressingButton_textColorProgressing = R.styleable.ProgressingButton_textColorProgressing;
    public static final int ProgressingButton_textCompleted = R.styleable.ProgressingButton_textCompleted;
    public static final int ProgressingButton_textNormal = R.styleable.ProgressingButton_textNormal;
    public static final int ProgressingButton_textProgressing = R.styleable.ProgressingButton_textProgressing;
    /**
     * Several of these indexes share their names with framework attributes (enabled, src, text,
     * textColor, maxLines, scaleType). They are still positions in this array, and are only valid
     * on a TypedArray obtained from it.
     */
    public static final int[] VerticalImageTextButton = R.styleable.VerticalImageTextButton;
    public static final int VerticalImageTextButton_colorDisabledTint = R.styleable.VerticalImageTextButton_colorDisabledTint;
    public static final int VerticalImageTextButton_enabled = R.styleable.VerticalImageTextButton_enabled;
    public static final int VerticalImageTextButton_imageStyle = R.styleable.VerticalImageTextButton_imageStyle;
    public static final int VerticalImageTextButton_maxLines = R.styleable.VerticalImageTextButton_maxLines;
    public static final int VerticalImageTextButton_scaleType = R.styleable.VerticalImageTextButton_scaleType;
    public static final int VerticalImageTextButton_src = R.styleable.VerticalImageTextButton_src;
    public static final int VerticalImageTextButton_text = R.styleable.VerticalImageTextButton_text;
    public static final int VerticalImageTextButton_textAllCaps = R.styleable.VerticalImageTextButton_textAllCaps;
    public static final int VerticalImageTextButton_textColor = R.styleable.VerticalImageTextButton_textColor;
    public static final int VerticalImageTextButton_textMargin = R.styleable.VerticalImageTextButton_textMargin;
    public static final int VerticalImageTextButton_textStyle = R.styleable.VerticalImageTextButton_textStyle;

    /**
     * The constructor is private, so no instance can be made from outside; the class is only a
     * holder of constants.
     */
    private StyleableResources() {
    }
}
