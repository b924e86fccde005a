package unnamed;

import android.view.View;

/**
 * Helper for setting the translation of a {@link View}, going through
 * {@link ViewTransformAnimation} on legacy devices.
 */
public final class ImageLayoutHelper {

    /**
     * Sets the vertical translation of the given view.
     *
     * @param view  the view to move
     * @param value the translation in pixels
     */
    public static void setViewTranslationY(View view, float value) {
        // Legacy devices go through the ViewTransformAnimation wrapper for this view instead of
        // the platform setter.
        if (ViewTransformAnimation.LEGACY_DEVICE) {
            ViewTransformAnimation.getInstance(view).setTranslationY(value);
        } else {
            BaseImpl.setTranslationY(view, value);
        }
    }

    /**
     * Direct platform call, used only when the device is not legacy.
     */
    public static final class BaseImpl {
        public static void setTranslationY(View view, float value) {
            view.setTranslationY(value);
        }
    }
}
