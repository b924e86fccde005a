/*
 * Loads each font from the app's assets once per name and shares the result process-wide, with
 * every lookup serialized on the cache map.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCache2 {

    public static final KeyValueMap<String, Typeface> cache = new KeyValueMap<>();

    public static Typeface getTypeface(Context context, String font) {
        synchronized (cache) {
            if (!cache.containsKey(font)) {
                // For a font "Roboto" this loads "fonts/Roboto.ttf". The context is used only on
                // the first request for each name.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", font));
                cache.put(font, typeface);
                return typeface;
            }
            return cache.get(font);
        }
    }

}
