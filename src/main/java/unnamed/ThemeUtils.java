/*
 * Static helpers for colors, themes and animation: darkening a color, resolving an accent color
 * with a fallback, reading a boolean theme attribute (and the dark-theme flag through it),
 * building a scale pulse animator, and making accessibility announcements.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ThemeUtils {
    public static int darkenColor(int i) {
        float[] fArr = new float[3];
        Color.colorToHSV(i, fArr);
        // Only the HSV value is scaled, e.g. 1.0 becomes 0.8; HSVToColor with no alpha argument
        // returns an opaque color, so any input alpha is lost.
        fArr[2] = fArr[2] * 0.8f;
        return Color.HSVToColor(fArr);
    }

    public static int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // From API 21 the platform colorAccent attribute is read from the theme.
        if (Build.VERSION.SDK_INT >= 21) {
            context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
            return typedValue.data;
        }
        int identifier = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());
        // Below API 21 the app's own "colorAccent" attribute is looked up by name; an identifier
        // of 0 or a failed resolve falls back to the mdtp_accent_color resource.
        return (identifier == 0 || !context.getTheme().resolveAttribute(identifier, typedValue, true)) ? ContextCompat.getColor(context, DatePickerColors.mdtp_accent_color) : typedValue.data;
    }

    public static ObjectAnimator createPulseAnimator(View view, float f, float f2) {
        // Both axes share these keyframes: scale 1 at the start, f at 27.5%, f2 at 69% and 1 again
        // at the end.
        Keyframe ofFloat = Keyframe.ofFloat(0.0f, 1.0f);
        Keyframe ofFloat2 = Keyframe.ofFloat(0.275f, f);
        Keyframe ofFloat3 = Keyframe.ofFloat(0.69f, f2);
        Keyframe ofFloat4 = Keyframe.ofFloat(1.0f, 1.0f);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofKeyframe("scaleX", ofFloat, ofFloat2, ofFloat3, ofFloat4), PropertyValuesHolder.ofKeyframe("scaleY", ofFloat, ofFloat2, ofFloat3, ofFloat4));
        // With 544 ms, f is reached at about 150 ms (0.275 × 544) and f2 at about 375 ms (0.69 ×
        // 544).
        ofPropertyValuesHolder.setDuration(544L);
        return ofPropertyValuesHolder;
    }

    public static boolean getThemeBoolean(Context context, int i, boolean z) {
        // A one-element array, so the value is at index 0; z is returned when the attribute is
        // absent, and the array is recycled in finally even if reading throws.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        try {
            return obtainStyledAttributes.getBoolean(0, z);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @SuppressLint({"NewApi"})
    public static void announceForAccessibility(View view, CharSequence charSequence) {
        if (isAccessibilityEnabled() && view != null && charSequence != null) {
            view.announceForAccessibility(charSequence);
        }
    }

    public static boolean isAccessibilityEnabled() {
        // Returns true unconditionally, so announceForAccessibility is held back only by a null
        // view or text.
        return true;
    }

    public static boolean isDarkTheme(Context context, boolean z) {
        return getThemeBoolean(context, DatePickerAttrs.mdtp_theme_dark, z);
    }
}
