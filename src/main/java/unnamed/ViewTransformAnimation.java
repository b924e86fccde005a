/*
 * Applies view transforms (alpha, scale, rotation and translation around a pivot) through a legacy
 * Animation. The object attaches itself to the view with zero duration and fill-after, so each
 * draw calls applyTransformation, which copies alpha and builds the matrix from the fields.
 * getInstance keeps one instance per view in a weak map. setTranslationY captures the old bounds,
 * updates the field, then invalidates the union of old and new bounds in the parent.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation
{
    /**
     * True when the platform API level, parsed from the Build.VERSION.SDK string, is below 11.
     */
    public static final boolean LEGACY_DEVICE;
    public static final WeakHashMap<View, ViewTransformAnimation> INSTANCES;
    /**
     * Weak, so this object, which INSTANCES maps to from its view, does not keep that view alive;
     * each method skips its work once the view has been cleared.
     */
    public final WeakReference<View> viewRef;
    public final Camera camera;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public final RectF previousBounds;
    /**
     * When pivotSet is false, applyMatrix uses the view's centre instead of pivotX and pivotY.
     */
    public boolean pivotSet;
    public float pivotX;
    public float pivotY;
    public final RectF currentBounds;
    public final Matrix matrix;
    
    public ViewTransformAnimation(final View view) {
        super();
        this.camera = new Camera();
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.previousBounds = new RectF();
        this.currentBounds = new RectF();
        this.matrix = new Matrix();
        this.setDuration(0L);
        this.setFillAfter(true);
        view.setAnimation((Animation)this);
        this.viewRef = new WeakReference<View>(view);
    }
    
    public static ViewTransformAnimation getInstance(final View view) {
        ViewTransformAnimation transformAnimation = ViewTransformAnimation.INSTANCES.get(view);
        // A cached instance is reused only while it is still the view's animation; if something
        // replaced or cleared it, a new one is attached and cached.
        if (transformAnimation == null || transformAnimation != view.getAnimation()) {
            transformAnimation = new ViewTransformAnimation(view);
            ViewTransformAnimation.INSTANCES.put(view, transformAnimation);
        }
        return transformAnimation;
    }
    
    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        final View view = this.viewRef.get();
        if (view != null) {
            transformation.setAlpha(this.alpha);
            this.applyMatrix(transformation.getMatrix(), view);
        }
    }
    
    public final void calculateBounds(final RectF rectF, final View view) {
        rectF.set(0.0f, 0.0f, (float)view.getWidth(), (float)view.getHeight());
        final Matrix matrix = this.matrix;
        matrix.reset();
        this.applyMatrix(matrix, view);
        matrix.mapRect(rectF);
        rectF.offset((float)view.getLeft(), (float)view.getTop());
        // Edges are swapped if reversed, so left ≤ right and top ≤ bottom before the rectangle is
        // used for invalidation.
        if (rectF.right < rectF.left) {
            final float left = rectF.left;
            rectF.left = rectF.right;
            rectF.right = left;
        }
        if (rectF.bottom < rectF.top) {
            final float top = rectF.top;
            rectF.top = rectF.bottom;
            rectF.bottom = top;
        }
    }
    
    public final void invalidateBounds() {
        final View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF currentBounds = this.currentBounds;
            this.calculateBounds(currentBounds, view);
            // The union, rounded outward with floor and ceil, covers both where the view was and
            // where it now draws, so no stale pixels remain.
            currentBounds.union(this.previousBounds);
            ((View)view.getParent()).invalidate((int)Math.floor(currentBounds.left), (int)Math.floor(currentBounds.top), (int)Math.ceil(currentBounds.right), (int)Math.ceil(currentBounds.bottom));
        }
    }
    
    public final void captureBounds() {
        final View view = this.viewRef.get();
        if (view != null) {
            this.calculateBounds(this.previousBounds, view);
        }
    }
    
    public void setTranslationY(final float translationY) {
        if (this.translationY != translationY) {
            // The old bounds must be captured before the field changes, because invalidateBounds
            // unions them with the new ones.
            this.captureBounds();
            this.translationY = translationY;
            this.invalidateBounds();
        }
    }
    
    public final void applyMatrix(final Matrix matrix, final View view) {
        final float width = (float)view.getWidth();
        final float height = (float)view.getHeight();
        final float pivotX = this.pivotSet ? this.pivotX : (width / 2.0f);
        final float pivotY = this.pivotSet ? this.pivotY : (height / 2.0f);
        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotationZ = this.rotationZ;
        if (rotationX != 0.0f || rotationY != 0.0f || rotationZ != 0.0f) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            // Camera rotates about the origin, so the pre- and post-translations move the rotation
            // centre to the pivot.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }
        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.postScale(scaleX, scaleY);
            // This keeps the pivot in place. With width 100, default pivotX 50 and scaleX 2, the
            // shift is -(50/100)·(200-100) = -50, so x = 50 maps to 100 and back to 50.
            matrix.postTranslate(-(pivotX / width) * (scaleX * width - width), -(pivotY / height) * (scaleY * height - height));
        }
        // Translation is applied last, so it is neither scaled nor rotated.
        matrix.postTranslate(this.translationX, this.translationY);
    }
    
    static {
        LEGACY_DEVICE = (Integer.valueOf(Build.VERSION.SDK).intValue() < 11);
        INSTANCES = new WeakHashMap<View, ViewTransformAnimation>();
    }
}
