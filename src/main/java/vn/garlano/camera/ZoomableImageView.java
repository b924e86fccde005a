/*
 * Draws a bitmap through its own Matrix so the user can pinch to zoom between minZoom and maxZoom
 * and drag to pan the zoomed image. onMeasure fits and centers the bitmap using the size stored by
 * setImageBitmap, then derives the content size and pan limits. The touch listener passes each
 * event to the scale detector first, then handles drag and tap itself. ScaleListener and the drag
 * code both change the one shared matrix and the shared fields currentZoom, touchMode and
 * maxPanX/maxPanY. touchMode is 0 when idle, 1 for a one-finger drag and 2 while several fingers
 * are down or a pinch is running.
 */
package vn.garlano.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {

    public Matrix matrix = new Matrix();
    public ScaleGestureDetector scaleDetector;
    public Context context;

    public float[] matrixValues;
    public int touchMode = 0;

    public PointF lastTouch = new PointF();
    public PointF startTouch = new PointF();
    public float minZoom = 1f;
    public float maxZoom = 4f;
    public float currentZoom = 1f;

    public float viewWidth;
    public float viewHeight;
    public float imageWidth;
    public float imageHeight;

    public float offsetY;
    public float offsetX;

    public float contentWidth;
    public float contentHeight;

    public float maxPanX;
    public float maxPanY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // This translation is replaced when onMeasure calls setScale.
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // MATRIX scale type makes the view draw with the image matrix exactly as set, instead of
        // fitting the image itself.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // zoom
                scaleDetector.onTouchEvent(event);
                // scroll, press
                matrix.getValues(matrixValues);
                // The matrix only ever holds scale and translation, so these values are where the
                // bitmap's top-left corner sits in view pixels.
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                PointF currentTouch = new PointF(event.getX(), event.getY());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // record last touch and moving mode
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        touchMode = 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        // reset moving mode
                        touchMode = 0;
                        // when user touch 1 point it can run click event
                        int movedX = (int) Math.abs(currentTouch.x - startTouch.x);
                        int movedY = (int) Math.abs(currentTouch.y - startTouch.y);
                        // A release within 3 px of the press on both axes counts as a tap. For
                        // example, down at (100,100) and up at (102,101) give 2 and 1, so
                        // performClick fires.
                        if (movedX < 3 && movedY < 3) {
                            performClick();
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = 0;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // record last touch and moving mode
                        lastTouch.set(event.getX(), event.getY());
                        startTouch.set(lastTouch);
                        // zooming mode
                        touchMode = 2;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A one-finger drag pans only when the image is zoomed past minZoom; once
                        // a second finger or a pinch sets mode 2, moves always pan.
                        if (touchMode == 2 || (touchMode == 1 && currentZoom > minZoom)) {
                            float xDistance = currentTouch.x - lastTouch.x;
                            float yDistance = currentTouch.y - lastTouch.y;

                            // current contentWidth and contentHeight by currentZoom
                            float currentWidth = Math.round(contentWidth * currentZoom);
                            float currentHeight = Math.round(contentHeight * currentZoom);

                            // adjust xDistance and yDistance
                            if (currentWidth < viewWidth) {
                                // image size < view size
                                xDistance = 0;
                                if (y + yDistance > 0) { // limit top
                                    yDistance = -y;
                                } else if (y + yDistance < -maxPanY) { // limit bottom
                                    // With maxPanY = 200, y = -190 and a move of -30, the sum -220
                                    // is past -200, so the move becomes -10 and y lands on -200.
                                    yDistance = -(y + maxPanY);
                                }
                            } else if (currentHeight < viewHeight) {
                                yDistance = 0;
                                if (x + xDistance > 0) { // limit left
                                    xDistance = -x;
                                } else if (x + xDistance < -maxPanX) { // limit right
                                    xDistance = -(x + maxPanX);
                                }
                            } else {
                                // x
                                if (x + xDistance > 0) { // limit left
                                    xDistance = -x;
                                } else if (x + xDistance < -maxPanX) { // limit right
                                    xDistance = -(x + maxPanX);
                                }

                                // y
                                if (y + yDistance > 0) { // limit top
                                    yDistance = -y;
                                } else if (y + yDistance < -maxPanY) { // limit bottom
                                    yDistance = -(y + maxPanY);
                                }
                            }
                            // postTranslate works in view space, so the distance moves the image
                            // by exactly that many pixels, whatever the zoom.
                            matrix.postTranslate(xDistance, yDistance);
                            // lastTouch advances only when a pan was applied, so the next move is
                            // measured from the point last used.
                            lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;
                }
                setImageMatrix(matrix);
                invalidate();
                // Every event is consumed, so ordinary click detection never runs; taps reach
                // listeners only through the performClick above.
                return true;
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // view
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // fit the bitmap inside the view
        float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);

        // Center the image
        currentZoom = 1f;
        offsetY = (viewHeight - (imageHeight * scale)) / 2;
        offsetX = (viewWidth - (scale * imageWidth)) / 2;
        matrix.postTranslate(offsetX, offsetY);

        // content size at zoom 1
        contentWidth = viewWidth - (2 * offsetX);
        contentHeight = viewHeight - (2 * offsetY);

        // new maxPanX, maxPanY
        maxPanX = (viewWidth * currentZoom) - viewWidth - (2 * offsetX * currentZoom);
        maxPanY = (viewHeight * currentZoom) - viewHeight - (2 * offsetY * currentZoom);

        // current matrix
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap keeps the previous dimensions, which onMeasure then goes on using.
        if (bitmap != null) {
            imageWidth = (float) bitmap.getWidth();
            imageHeight = (float) bitmap.getHeight();
        }
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /**
     * Pinch handling shares the outer view's matrix, zoom and pan fields, which is why it is an
     * inner class and not a static one.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Setting mode 2 here lets the moves during a pinch pan the image as well.
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // calc factor
            float factor = detector.getScaleFactor();
            float origCurrentZoom = currentZoom;
            // The applied factor is cut back so the zoom lands exactly on a limit. For example, at
            // zoom 3.5 a factor of 1.2 would give 4.2, so currentZoom becomes 4 and the factor
            // becomes 4/3.5 ≈ 1.143.
            currentZoom *= factor;

            // check minZoom, maxZoom
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                factor = maxZoom / origCurrentZoom;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                factor = minZoom / origCurrentZoom;
            }

            // count maxXY
            maxPanX = (viewWidth * currentZoom) - viewWidth - (2 * offsetX * currentZoom);
            maxPanY = (viewHeight * currentZoom) - viewHeight - (2 * offsetY * currentZoom);

            // While the zoomed content still fits the view on either axis, scaling is centered on
            // the view; otherwise it follows the pinch focus point.
            if (contentWidth * currentZoom <= viewWidth ||
                    contentHeight * currentZoom <= viewHeight) {
                matrix.postScale(factor, factor, viewWidth / 2, viewHeight / 2);
                if (factor < 1) {
                    matrix.getValues(matrixValues);
                    float x = matrixValues[Matrix.MTRANS_X];
                    float y = matrixValues[Matrix.MTRANS_Y];
                    // keep the image in bounds when zooming out
                    if (factor < 1) {
                        float width = Math.round(contentWidth * currentZoom);
                        // If the content is narrower than the view, only y is pulled back inside
                        // [-maxPanY, 0]; otherwise only x is pulled back inside [-maxPanX, 0].
                        if (width < viewWidth) {
                            if (y < -maxPanY)
                                matrix.postTranslate(0, -(y + maxPanY));
                            else if (y > 0)
                                matrix.postTranslate(0, -y);
                        } else {
                            if (x < -maxPanX)
                                matrix.postTranslate(-(x + maxPanX), 0);
                            else if (x > 0) {
                                matrix.postTranslate(-x, 0);
                            }
                        }
                    }
                }
            } else {
                // Scaling about the focus keeps the point between the fingers still on screen.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                // keep the image in bounds when zooming out
                if (factor < 1) {
                    if (x < -maxPanX)
                        matrix.postTranslate(-(x + maxPanX), 0);
                    else if (x > 0)
                        matrix.postTranslate(-x, 0);
                    if (y < -maxPanY)
                        matrix.postTranslate(0, -(y + maxPanY));
                    else if (y > 0)
                        matrix.postTranslate(0, -y);
                }
            }
            return true;
        }
    }


}
