package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives the app's text views one typeface. Until a typeface is set the views keep their own.
 */
public final class FontManager {
    private static final FontManager INSTANCE = new FontManager();

    private Typeface typeface;

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void applyFont(TextView view) {
        if (typeface == null || view == null) return;
        Typeface current = view.getTypeface();
        view.setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
    }

    public void registerTextView(TextView view) {
        applyFont(view);
    }

    public void registerView(View view) {
        if (view instanceof TextView) {
            applyFont((TextView) view);
        } else if (view instanceof ViewGroup) {
            applyFontToChildren((ViewGroup) view);
        }
    }

    public void applyFontToChildren(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            registerView(group.getChildAt(i));
        }
    }
}
