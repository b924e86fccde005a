/*
 * Re-exports the generated R.styleable attribute arrays, with the indexes into them, for two
 * custom views: CDSimpleClock and OverlayWithHoleImageView. A view passes an array to
 * obtainStyledAttributes and reads each attribute from the returned TypedArray at the index
 * constant with the same prefix. Each field takes its value from the generated R class, and the
 * class holds nothing but these constants.
 */
package unnamed;

import com.garlano.R;

/**
 * Attribute sets of the wallet's identity-check camera views.
 */
public final class StyleableIds {
    /**
     * An array and its indexes belong together. An index is a position in this array, not an
     * attribute id, so it only means something on a TypedArray obtained with this same array.
     */
    public static final int[] CDSimpleClock = R.styleable.CDSimpleClock;
    public static final int CDSimpleClock_cd_background = R.styleable.CDSimpleClock_cd_background;
    public static final int CDSimpleClock_cd_digit_color = R.styleable.CDSimpleClock_cd_digit_color;
    public static final int CDSimpleClock_cd_digit_size = R.styleable.CDSimpleClock_cd_digit_size;
    public static final int CDSimpleClock_cd_tickInterval = R.styleable.CDSimpleClock_cd_tickInterval;
    /**
     * This is the second view's set. Its indexes point into this array and must not be used with
     * the CDSimpleClock array.
     */
    public static final int[] OverlayWithHoleImageView = R.styleable.OverlayWithHoleImageView;
    public static final int OverlayWithHoleImageView_anti_alias = R.styleable.OverlayWithHoleImageView_anti_alias;
    public static final int OverlayWithHoleImageView_border_color = R.styleable.OverlayWithHoleImageView_border_color;
    public static final int OverlayWithHoleImageView_border_radius = R.styleable.OverlayWithHoleImageView_border_radius;
    public static final int OverlayWithHoleImageView_border_width = R.styleable.OverlayWithHoleImageView_border_width;
    public static final int OverlayWithHoleImageView_offset = R.styleable.OverlayWithHoleImageView_offset;
    public static final int OverlayWithHoleImageView_offset_bottom = R.styleable.OverlayWithHoleImageView_offset_bottom;
    public static final int OverlayWithHoleImageView_offset_left = R.styleable.OverlayWithHoleImageView_offset_left;
    public static final int OverlayWithHoleImageView_offset_right = R.styleable.OverlayWithHoleImageView_offset_right;
    public static final int OverlayWithHoleImageView_offset_top = R.styleable.OverlayWithHoleImageView_offset_top;
    public static final int OverlayWithHoleImageView_overlay_color = R.styleable.OverlayWithHoleImageView_overlay_color;

    /**
     * The constructor is private, so no instance can be made from outside; callers read only the
     * static fields.
     */
    private StyleableIds() {
    }
}
