/*
 * Option set for Drawable loads. createDefault and withDefaultTransform build a TransformOptions
 * from a fresh builder and apply it through the base class's applyTransform. equals also requires
 * the other object to be a DrawableOptions, on top of the base comparison, and hashCode defers to
 * the base.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableOptions extends BaseOptions<DrawableOptions, Drawable> {
    public static DrawableOptions createDefault() {
        return new DrawableOptions().withDefaultTransform();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof DrawableOptions) && super.equals(obj);
    }

    public DrawableOptions withDefaultTransform() {
        return applyBuilder(new TransformOptions.TransformOptionsBuilder());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public DrawableOptions applyBuilder(TransformOptions.TransformOptionsBuilder transformOptionsBuilder) {
        return applyOptions(transformOptionsBuilder.build());
    }

    public DrawableOptions applyOptions(TransformOptions transformOptions) {
        return super.applyTransform(transformOptions);
    }
}
