/*
 * Draws a row of indicators. For each index up to the model's count, it gets a position from
 * IndicatorUtils and has DrawController paint that indicator, either plainly or with the current
 * animation. Selection indices, the RTL flag and the animation type are read from SceneModel on
 * every draw. Beyond the model and drawer, the only state kept is the listener and the last
 * animation value. onTouchEvent turns an ACTION_UP into an indicator index and reports it to the
 * listener.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Renderer - is a class which draws indicators on the Canvas, depending on the current data from
 * {@link SceneModel}.
 */
public class Renderer {

    public SceneModel dataProvider;
    public DrawController drawer;

    public RendererListener interactionListener;
    /**
     * Holds the latest animation frame. While it is null, every indicator is drawn with drawBasic.
     */
    public GestureEvent animationValue;

    public Renderer(SceneModel dataProvider) {
        this.dataProvider = dataProvider;
        // The drawer reads from the same model instance passed in here.
        this.drawer = new DrawController(dataProvider);
    }

    /**
     * Main method to draw indicators to the {@link Canvas}.
     */
    public void drawIndicators(Canvas canvas) {
        int count = dataProvider.getCount();

        for (int i = 0; i < count; i++) {
            int x = IndicatorUtils.getXCoordinate(dataProvider, i);
            int y = IndicatorUtils.getYCoordinate(dataProvider, i);

            drawIndicator(canvas, i, x, y);
        }
    }

    public final void drawIndicator(Canvas canvas, int position, int x, int y) {
        boolean isRtl = dataProvider.isRtl();
        int selectedPosition = dataProvider.getSelectedPosition();
        int selectingPosition = dataProvider.getSelectingPosition();
        int lastSelectedPosition = dataProvider.getLastSelectedPosition();

        // Left to right, the selected and last selected indicators count as selected. For example,
        // with selected 3 and last selected 1, positions 1 and 3 take part.
        boolean selectedPositionWithoutRtl = !isRtl && (position == selectedPosition
                || position == lastSelectedPosition);

        // In RTL, the selected and selecting indices are used instead.
        boolean selectedPositionWithRtl =
                isRtl && (position == selectedPosition || position == selectingPosition);

        // Non-short-circuit OR. At most one side can be true, because each side requires a
        // different value of isRtl.
        boolean selectedItem = selectedPositionWithoutRtl | selectedPositionWithRtl;

        // setup must run before any draw call so the drawer knows which indicator it is drawing
        // and where.
        drawer.setup(position, x, y);

        // An unselected indicator is always drawn plainly, even while an animation is running.
        if (animationValue != null && selectedItem) {
            this.drawAnimated(canvas);
        } else {
            drawer.drawBasic(canvas, selectedItem);
        }
    }

    public final void drawAnimated(Canvas canvas) {
        // Picks the drawer method for the model's animation type. Each case receives the same
        // animationValue.
        AnimationType2 animation = dataProvider.getAnimationType();

        switch (animation) {
            case COLOR:
                drawer.drawColor(canvas, animationValue);
                break;

            case SCALE:
                drawer.drawScale(canvas, animationValue);
                break;

            case WORM:
                drawer.drawWorm(canvas, animationValue);
                break;

            case SLIDE:
                drawer.drawSlide(canvas, animationValue);
                break;

            case FILL:
                drawer.drawFill(canvas, animationValue);
                break;

            case THIN_WORM:
                drawer.drawThinWorm(canvas, animationValue);
                break;

            case DROP:
                drawer.drawDrop(canvas, animationValue);
                break;

            case SWAP:
                drawer.drawSwap(canvas, animationValue);
                break;

            case SCALE_DOWN:
                drawer.drawScaleDown(canvas, animationValue);
                break;

            // NONE draws the indicator as selected without animation. It is the last case, so it
            // needs no break.
            case NONE:
                drawer.drawBasic(canvas, true);
        }
    }

    public final void handleTap(float x, float y) {
        // Without a listener, nothing needs the position, so the hit test is skipped.
        if (interactionListener == null) {
            return;
        }

        int position = IndicatorUtils.getPosition(dataProvider, x, y);

        // A negative index from getPosition means no indicator was hit, and the tap is dropped.
        if (position >= 0) {
            interactionListener.onIndicatorClick(position);
        }
    }

    ///////////////////////////////////////////////
    ///                                         ///
    /// Public API:                             ///
    ///                                         ///
    ///////////////////////////////////////////////

    public void onTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }

        // Only ACTION_UP counts, so a press is reported once, on release. Down and move events are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                handleTap(event.getX(), event.getY());
                break;
        }
    }

    public void setInteractionListener(RendererListener listener) {
        this.interactionListener = listener;
    }

    public void setAnimationValue(GestureEvent value) {
        animationValue = value;
    }

    public interface RendererListener {
        void onIndicatorClick(int position);
    }
}
