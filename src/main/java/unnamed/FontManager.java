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
    private String regularPath;

    public static FontManager getInstance() {
        return INSTANCE;
    }

    /**
     * Font files in the app's assets; the regular one is loaded the first time a view is
     * registered, and bold or italic text gets that face in its style, so the other two files are
     * not read. A missing file leaves the views' own typeface.
     */
    public static void setFonts(String regular, String bold, String italic) {
        INSTANCE.regularPath = regular;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void applyFont(TextView view) {
        if (typeface == null && regularPath != null && view != null) {
            try {
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), regularPath);
            } catch (RuntimeException e) {
                regularPath = null;
            }
        }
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
