/*
 * Drawable that paints a moving gradient band over its bounds. setShimmer takes a config, sets the
 * paint's transfer mode, then rebuilds the gradient shader and the ValueAnimator; onBoundsChange
 * rebuilds the shader for the new size. Each animator frame invalidates the drawable, and draw
 * turns the animated fraction into a translation of the rotated shader before filling the bounds.
 * startShimmer and maybeStartAnimator both require an attached callback before starting.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    public com.facebook.shimmer.a shimmer;

    public ValueAnimator animator;

    /**
     * Invalidating on each frame makes draw run again with the new animated fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    /**
     * Auto-start used after a bounds change. It needs an animator that is not yet started, a
     * config whose p is true, and a callback to receive the invalidations.
     */
    public void maybeStartAnimator() {
        if (this.animator != null && !this.animator.isStarted()) {
            if (this.shimmer != null && this.shimmer.p && this.getCallback() != null) {
                this.animator.start();
            }
        }
    }

    public void setShimmer(com.facebook.shimmer.a shimmer) {
        this.shimmer = shimmer;
        if (this.shimmer != null) {
            // Uses DST_IN when q is true, otherwise SRC_IN; this decides how the gradient combines
            // with what is already drawn beneath it.
            this.paint.setXfermode(new PorterDuffXfermode(this.shimmer.q ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }

        this.updateShader();
        this.updateAnimator();
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.shimmer != null) {
            Shader shader = this.paint.getShader();
            if (shader != null) {
                // Worked example: a tilt n of 20 degrees gives tan ≈ 0.364. For 100 by 50 bounds,
                // translateHeight is 50 + 100 × 0.364 ≈ 86.4 and translateWidth is 100 + 0.364 ×
                // 50 ≈ 118.2.
                float tiltTan = (float) Math.tan(Math.toRadians((double) this.shimmer.n));
                float translateHeight = (float) this.bounds.height() + (float) this.bounds.width() * tiltTan;
                float translateWidth = (float) this.bounds.width() + tiltTan * (float) this.bounds.height();
                float dx = 0.0F;
                float dy;
                // Uses the animator's fraction, not its animated value; with no animator the band
                // stays at its start position.
                float progress = this.animator != null ? this.animator.getAnimatedFraction() : 0.0F;
                // d picks the direction: 1 moves down, 2 moves left, 3 moves up, and any other
                // value moves right. For example, the default at progress 0.5 gives dx = 0.
                switch (this.shimmer.d) {
                    case 1:
                        dy = this.lerp(-translateHeight, translateHeight, progress);
                        break;
                    case 2:
                        dx = this.lerp(translateWidth, -translateWidth, progress);
                        dy = 0.0F;
                        break;
                    case 3:
                        dy = this.lerp(translateHeight, -translateHeight, progress);
                        break;
                    default:
                        dx = this.lerp(-translateWidth, translateWidth, progress);
                        dy = 0.0F;
                }

                this.matrix.reset();
                // Rotation about the centre comes first and the translation second, so the shift
                // is applied in canvas axes after tilting.
                this.matrix.setRotate(this.shimmer.n, (float) this.bounds.width() / 2.0F, (float) this.bounds.height() / 2.0F);
                this.matrix.postTranslate(dx, dy);
                shader.setLocalMatrix(this.matrix);
                canvas.drawRect(this.bounds, this.paint);
            }
        }

    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Returns -3, PixelFormat.TRANSLUCENT, when o or q is set; otherwise returns -1,
        // PixelFormat.OPAQUE.
        return this.shimmer != null && (this.shimmer.o || this.shimmer.q) ? -3 : -1;
    }

    /**
     * Unlike maybeStartAnimator, this does not check p and needs no config, only an animator and a
     * callback.
     */
    public void startShimmer() {
        if (this.animator != null && !this.isAnimating() && this.getCallback() != null) {
            this.animator.start();
        }

    }

    public void stopShimmer() {
        if (this.animator != null && this.isAnimating()) {
            this.animator.cancel();
        }

    }

    public boolean isAnimating() {
        return this.animator != null && this.animator.isStarted();
    }

    public final void updateShader() {
        Rect bounds = this.getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // With zero width or height, the previous shader is left in place.
        if (boundsWidth != 0 && boundsHeight != 0) {
            if (this.shimmer != null) {
                int width = this.shimmer.d(boundsWidth);
                int height = this.shimmer.a(boundsHeight);
                Shader shader;
                // g equal to 1 selects a radial gradient. Any other value selects a linear one
                // along x, or along y for directions 1 and 3.
                if (this.shimmer.g != 1) {
                    boolean vertical = this.shimmer.d == 1 || this.shimmer.d == 3;
                    int endX = vertical ? 0 : width;
                    int endY = vertical ? height : 0;
                    shader = new LinearGradient(0.0F, 0.0F, (float) endX, (float) endY, this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
                } else {
                    // The radius is the larger side divided by √2; for 200 by 100 it is 200 /
                    // 1.414 ≈ 141.4.
                    double localMaxProperty = (double) Math.max(width, height);
                    double sqrt2 = Math.sqrt(2.0D);
                    Double.isNaN(localMaxProperty);
                    shader = new RadialGradient((float) width / 2.0F, (float) height / 2.0F, (float) (localMaxProperty / sqrt2), this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
                }

                this.paint.setShader(shader);
            }
        }
    }

    /**
     * Replaces the animator on every call and restarts the new one if the old one was started. The
     * old animator is cancelled and loses its listeners, so it no longer invalidates the drawable.
     */
    public final void updateAnimator() {
        if (this.shimmer != null) {
            boolean wasStarted = false;
            if (this.animator != null) {
                wasStarted = this.animator.isStarted();
                this.animator.cancel();
                this.animator.removeAllUpdateListeners();
            }

            this.animator = ValueAnimator.ofFloat(new float[]{0.0F, this.shimmer.u / this.shimmer.t + 1.0F});
            this.animator.setRepeatMode(this.shimmer.s);
            this.animator.setRepeatCount(this.shimmer.r);
            this.animator.setDuration(this.shimmer.t + this.shimmer.u);
            this.animator.addUpdateListener(this.updateListener);
            if (wasStarted) {
                this.animator.start();
            }

        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        // Stored at the origin; draw fills this rect and rotates about its centre.
        this.bounds.set(0, 0, width, height);
        this.updateShader();
        this.maybeStartAnimator();
    }

    /**
     * Linear interpolation, for example lerp(-100, 100, 0.25) = -100 + 200 × 0.25 = -50.
     */
    public final float lerp(float startValue, float endValue, float fraction) {
        return startValue + (endValue - startValue) * fraction;
    }
}
