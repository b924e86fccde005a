/*
 * Acts as the target view's touch listener. Drags past either end become a translationY offset
 * through moveTo, which also tells each update listener, and on release a ValueAnimator carries
 * the offset back to 0. The state goes from idle to one of the two drag sides, then to bounce
 * back, and returns to idle once the offset reaches 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical overscroll bounce: a drag past the top or bottom end of the target pulls the view by the
 * drag distance divided by a ratio (forward while pulling away, backward while pushing back), and on
 * release it springs back to rest. Each move is reported to the update listeners. The decelerate
 * factor sets how long the way back takes: -2 gives 400 ms.
 */
public class ScrollSpring implements DynamicAnimation, View.OnTouchListener {
    public final ScrollTarget target;
    public final float dragRatioForward;
    public final float dragRatioBackward;
    public final float decelerateFactor;
    public final List<DynamicUpdateListener> listeners = new ArrayList<>();
    public int state = STATE_IDLE;
    public float lastY;
    /**
     * The view's current translation: above 0 while dragged at the start side, below 0 at the end
     * side.
     */
    public float offset;
    public ValueAnimator bounceBack;

    public ScrollSpring(ScrollTarget target, float dragRatioForward, float dragRatioBackward, float decelerateFactor) {
        this.target = target;
        this.dragRatioForward = dragRatioForward;
        this.dragRatioBackward = dragRatioBackward;
        this.decelerateFactor = decelerateFactor;
        // Takes the view's single touch-listener slot and turns off the platform overscroll
        // effect, so only this bounce shows.
        target.getView().setOnTouchListener(this);
        target.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public ScrollSpring addUpdateListener(DynamicUpdateListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public int getCurrentState() {
        return state;
    }

    public void moveTo(int newState, float newOffset) {
        state = newState;
        offset = newOffset;
        target.getView().setTranslationY(newOffset);
        for (DynamicUpdateListener listener : listeners) {
            listener.onUpdate(this, newState, newOffset);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running bounce so the finger picks the view up where it is; returning
                // false lets the view handle the press too.
                if (bounceBack != null) bounceBack.cancel();
                lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // lastY is updated on every move, including moves passed on to the view, so each
                // dy is the step since the previous event.
                lastY = event.getY();
                if (state == STATE_IDLE || state == STATE_BOUNCE_BACK) {
                    // A drag starts only at an end and only in the direction that pulls past it;
                    // any other move returns false so the view scrolls normally.
                    if (dy > 0 && target.isAtTop()) state = STATE_DRAG_START_SIDE;
                    else if (dy < 0 && target.isAtBottom()) state = STATE_DRAG_END_SIDE;
                    else return false;
                }
                // Pulling further from rest is damped more than pushing back towards it.
                boolean away = (state == STATE_DRAG_START_SIDE) == (dy > 0);
                // With dragRatioForward 3 and dragRatioBackward 1 at the start side, a dy of 30
                // from 0 gives 10; a dy of -15 then pushes back to 10 - 15 = -5.
                float moved = offset + dy / (away ? dragRatioForward : dragRatioBackward);
                // A result that crosses rest, like the -5 above, snaps to 0 and idle instead of
                // pulling the other way, and the move goes back to the view.
                if ((state == STATE_DRAG_START_SIDE && moved <= 0) || (state == STATE_DRAG_END_SIDE && moved >= 0)) {
                    moveTo(STATE_IDLE, 0);
                    return false;
                }
                moveTo(state, moved);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release at rest consumes nothing; otherwise the event is consumed and the view
                // springs back.
                if (offset == 0) {
                    state = STATE_IDLE;
                    return false;
                }
                startBounceBack();
                return true;
            default:
                return false;
        }
    }

    public void startBounceBack() {
        state = STATE_BOUNCE_BACK;
        bounceBack = ValueAnimator.ofFloat(offset, 0);
        // decelerateFactor sets only the duration, with its sign dropped; the interpolator keeps
        // its default curve.
        bounceBack.setDuration((long) (200 * Math.abs(decelerateFactor)));
        bounceBack.setInterpolator(new DecelerateInterpolator());
        bounceBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The final frame, value 0, returns the state to idle.
                moveTo(value == 0 ? STATE_IDLE : STATE_BOUNCE_BACK, value);
            }
        });
        bounceBack.start();
    }
}
