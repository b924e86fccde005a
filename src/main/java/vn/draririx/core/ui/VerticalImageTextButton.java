/*
 * Compound button that stacks an image above a caption in a centred vertical LinearLayout. init
 * reads the optional XML attributes, builds the ImageView and caption children, lets the image
 * fill the spare height and applies the enabled state. setStatus then switches both children
 * between the remembered text colours and a single disabled tint. Constructors used from code pass
 * null attributes to init, so the defaults apply.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewCompat;

import unnamed.StyleableResources;

public class VerticalImageTextButton extends LinearLayout {
    /**
     * Indexed by the integer scaleType attribute, from index 0 for MATRIX to index 7 for
     * CENTER_INSIDE. For example, an attribute value of 3 selects FIT_CENTER.
     */
    public static final ImageView.ScaleType[] scaleTypes = new ImageView.ScaleType[]{
            ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE};

    public ImageView image;
    public android.widget.TextView text;
    /**
     * Colour used for both the image filter and the caption when the button is disabled. It stays
     * 0 when no attributes are given.
     */
    public int disabledTint;
    public boolean enabled;
    /**
     * Colours restored when the button is enabled. They come from the textColor attribute, or else
     * from the caption's own colours after its appearance is applied.
     */
    public ColorStateList textColors;

    public VerticalImageTextButton(Context context) {
        super(context);

        init(context, null);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        enabled = true;

        int imageStyle = 0;
        int textStyle = 0;
        Drawable imageSrc = null;
        CharSequence textString = null;
        boolean textAllCaps = false;
        int textMargin = 0;
        // These are the defaults when the button is built from code: one line, no margin, no
        // styles, no image or text, and CENTER_INSIDE scaling.
        int maxLines = 1;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResources.VerticalImageTextButton);

            imageStyle = ta.getResourceId(StyleableResources.VerticalImageTextButton_imageStyle, 0);
            textStyle = ta.getResourceId(StyleableResources.VerticalImageTextButton_textStyle, 0);
            disabledTint = ta.getColor(StyleableResources.VerticalImageTextButton_colorDisabledTint, 0);

            imageSrc = ta.getDrawable(StyleableResources.VerticalImageTextButton_src);
            textAllCaps = ta.getBoolean(StyleableResources.VerticalImageTextButton_textAllCaps, false);
            textMargin = ta.getDimensionPixelSize(StyleableResources.VerticalImageTextButton_textMargin, 0);
            textColors = ta.getColorStateList(StyleableResources.VerticalImageTextButton_textColor);
            textString = ta.getText(StyleableResources.VerticalImageTextButton_text);
            enabled = ta.getBoolean(StyleableResources.VerticalImageTextButton_enabled, true);

            // A value of -1 marks the attribute as absent and keeps CENTER_INSIDE. A present value
            // must be 0 to 7 to index scaleTypes.
            final int scaleIndex = ta.getInt(StyleableResources.VerticalImageTextButton_scaleType, -1);
            if (scaleIndex >= 0)
                scaleType = scaleTypes[scaleIndex];

            maxLines = ta.getInteger(StyleableResources.VerticalImageTextButton_maxLines, 1);

            // The TypedArray is recycled only after every read. It must not be used after this
            // call.
            ta.recycle();
        }

        // Applies the image style as the default style resource.
        image = new ImageView(context, null, 0, imageStyle);
        // This is the package's own TextView, so the caption gets FontManager registration and
        // frozen text.
        text = new TextView(context, null);

        text.setGravity(Gravity.CENTER);
        // The appearance is applied before the fallback colours are read below, so a missing
        // textColor attribute picks up the style's colours.
        TextViewCompat.setTextAppearance(text, textStyle);

        text.setAllCaps(textAllCaps);

        if (textColors == null)
            textColors = text.getTextColors();

        text.setMaxLines(maxLines);
        image.setScaleType(scaleType);

        // A height of 0 with weight 1 gives the image all the height left over after the
        // wrap-content caption.
        addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = textMargin;
        addView(text, layoutParams);

        image.setImageDrawable(imageSrc);
        text.setText(textString);

        // This also runs for an enabled button, so the caption always gets textColors and the
        // image filter starts cleared.
        setStatus(enabled);
    }

    public android.widget.TextView getText() {
        return text;
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Enabling clears the image filter and restores textColors. Disabling tints the image and sets
     * a one-colour list, so every caption state uses disabledTint.
     */
    public void setStatus(boolean enabled) {
        this.enabled = enabled;

        if (enabled) {
            image.setColorFilter(null);
            text.setTextColor(textColors);
        } else {
            image.setColorFilter(disabledTint);
            text.setTextColor(ColorStateList.valueOf(disabledTint));
        }
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public VerticalImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public VerticalImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }
}
