/*
 * Button with three visual states, each with its own background, text and text color read from XML
 * attributes. initAttributes loads the nine values when attributes are given, then shows the
 * normal state. showNormal and showProgressing switch state through setState, which applies that
 * state's look. The button is enabled only in the normal state, so it cannot be tapped again while
 * progressing.
 */
package vn.draririx.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.StyleableResources;

public class ProgressingButton extends Button {

    public enum ButtonState {
        Normal,
        Progressing,
        Completed
    }

    public Drawable normalBackground;
    public String normalText;
    public ColorStateList normalTextColor;

    public Drawable progressingBackground;
    public String progressingText;
    public ColorStateList progressingTextColor;

    public Drawable completedBackground;
    public String completedText;
    public ColorStateList completedTextColor;

    public ButtonState state = ButtonState.Normal;


    public ProgressingButton(Context context) {
        super(context);
        // -1 marks no default style; initAttributes does not read defStyle.
        initAttributes(context, null, -1);
    }

    public ProgressingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, -1);
    }

    public ProgressingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.ProgressingButton);
            normalBackground = typedArray.getDrawable(StyleableResources.ProgressingButton_backgroundNormal);
            normalText = typedArray.getString(StyleableResources.ProgressingButton_textNormal);
            normalTextColor = typedArray.getColorStateList(StyleableResources.ProgressingButton_textColorNormal);

            progressingBackground = typedArray.getDrawable(StyleableResources.ProgressingButton_backgroundProgressing);
            progressingText = typedArray.getString(StyleableResources.ProgressingButton_textProgressing);
            progressingTextColor = typedArray.getColorStateList(StyleableResources.ProgressingButton_textColorProgressing);

            completedBackground = typedArray.getDrawable(StyleableResources.ProgressingButton_backgroundCompleted);
            completedText = typedArray.getString(StyleableResources.ProgressingButton_textCompleted);
            completedTextColor = typedArray.getColorStateList(StyleableResources.ProgressingButton_textColorCompleted);

            typedArray.recycle();
        }

        // Runs after the attributes are read so the first state shown already uses them; with no
        // attrs it applies a null background and text.
        showNormal();
    }

    /**
     * Only stores the text; it appears on the next switch to the normal state, not at once.
     */
    public void setTextNormal(String text) {
        this.normalText = text;
    }

    /**
     * Each call reapplies background, text and enabled flag, so switching to the current state
     * again restores its configured look.
     */
    private void setState(ButtonState btnState) {
        state = btnState;
        switch (btnState) {
            // Normal applies its background and text even when null, which clears the previous
            // background and text, while the other states keep the current background when theirs
            // is null; a null text color is skipped in every state.
            case Normal:
                setBackground(normalBackground);
                setText(normalText);
                if (normalTextColor != null) {
                    setTextColor(normalTextColor);
                }
                setEnabled(true);
                break;

            case Progressing:
                if (progressingBackground != null) {
                    setBackground(progressingBackground);
                }
                setText(progressingText);
                if (progressingTextColor != null) {
                    setTextColor(progressingTextColor);
                }
                setEnabled(false);
                break;

            case Completed:
                if (completedBackground != null) {
                    setBackground(completedBackground);
                }
                setText(completedText);
                if (completedTextColor != null) {
                    setTextColor(completedTextColor);
                }
                setEnabled(false);
                break;
        }
    }

    public void showNormal() {
        setState(ButtonState.Normal);
    }

    public void showProgressing() {
        setState(ButtonState.Progressing);
    }

    public ButtonState getState() {
        return state;
    }
}
