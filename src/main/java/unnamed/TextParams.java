/*
 * Carries a fixed set of text styling values as immutable fields with getters: content, size,
 * typeface, colour, alignment, gravity, line limit, spacing, a start and end pair, and four
 * paddings. Instances are usually assembled through the nested Builder, whose public fields start
 * at defaults. Its build() copies those fields into the constructor in that constructor's
 * parameter order.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public class TextParams {

    /**
     * May be null. Neither the constructor nor the Builder checks it, and the Builder leaves it
     * null unless setText is called.
     */
    public final CharSequence text;
    public final float textSize;
    public final Typeface typeface;
    public final int alignment;
    public final int gravity;
    public final int maxLines;
    public final float lineSpacing;
    public final int textColor;
    /**
     * start and end are stored as given; nothing checks them against the text length or against
     * each other.
     */
    public final int start;
    public final int end;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    /**
     * Parameter order differs from the field declaration order, so build() must pass arguments in
     * exactly this sequence. The two floats, or any of the many int parameters, would still
     * compile if swapped.
     */
    public TextParams(
        int alignment,
        CharSequence text,
        int start,
        int end,
        float textSize,
        Typeface typeface,
        int gravity,
        int maxLines,
        int textColor,
        int paddingLeft,
        int paddingTop,
        int paddingRight,
        int paddingBottom,
        float lineSpacing
    ) {
        this.alignment = alignment;
        this.text = text;
        this.start = start;
        this.end = end;
        this.textSize = textSize;
        this.typeface = typeface;
        this.gravity = gravity;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.lineSpacing = lineSpacing;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public CharSequence getText() {
        return text;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public int getAlignment() {
        return alignment;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Only text, colour, size, spacing, typeface and padding have setters. Alignment, start, end,
     * gravity and maxLines are public fields that callers must assign directly to move them off
     * their defaults.
     */
    public static class Builder {
        public int alignment = 0;
        public CharSequence text;
        public int start = 0;
        /**
         * end defaults to -1 while start defaults to 0, and build() passes both through unchanged.
         */
        public int end = -1;
        public float textSize = 13;
        public Typeface typeface = Typeface.DEFAULT;
        public int gravity = 0;
        public int maxLines = 0;
        public int textColor = Color.BLACK;
        public int paddingLeft = 0;
        public int paddingTop = 0;
        public int paddingRight = 0;
        public int paddingBottom = 0;
        public float lineSpacing = 0;

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        /**
         * A null typeface is ignored, so the previous value stays in place rather than reaching
         * TextParams; that value is Typeface.DEFAULT unless it was changed earlier.
         */
        public Builder setTypeface(Typeface typeface) {
            if (typeface != null) {
                this.typeface = typeface;
            }
            return this;
        }

        public Builder setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
            this.paddingLeft = paddingLeft;
            this.paddingTop = paddingTop;
            this.paddingRight = paddingRight;
            this.paddingBottom = paddingBottom;
            return this;
        }

        /**
         * Each call creates a new TextParams from the current field values. One Builder can
         * therefore produce several instances, and later setter calls do not affect ones already
         * built.
         */
        public TextParams build() {
            return new TextParams(
                alignment,
                text,
                start,
                end,
                textSize,
                typeface,
                gravity,
                maxLines,
                textColor,
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom,
                lineSpacing
            );
        }
    }
}
