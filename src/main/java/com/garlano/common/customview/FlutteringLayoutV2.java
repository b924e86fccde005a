/*
 * Animates small emoji images that rise from near the bottom of the layout and fade away, paced by
 * a counter of pending launches. enqueue adds to the counter and, when none were pending, posts
 * launchHeart on the Handler. Each launch adds an ImageView and runs a scale-and-fade entry
 * followed by a cubic Bézier path to a random point on the top edge. The view is removed when that
 * sequence ends, and launchHeart reposts itself until the counter runs out. width and height come
 * from onMeasure and bound the random points. Detaching cancels scheduled launches; reattaching
 * resumes them if any are still pending.
 */
package com.garlano.common.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garlano.R;

import java.util.Random;

import unnamed.DimensionUtils;
import unnamed.ScreenUtils;

public class FlutteringLayoutV2 extends RelativeLayout {
    /**
     * One PointF reused by every launch and passed to each path animator as its start value, so it
     * is changed in place rather than copied per heart.
     */
    public PointF startPoint;
    /**
     * One entry is picked at random for each heart; pickHeartRes falls back to emo1 when the array
     * is empty.
     */
    public int[] heartRes = new int[]{R.drawable.emo1, R.drawable.emo2, R.drawable.emo3, R.drawable.emo4, R.drawable.emo5
            , R.drawable.emo6, R.drawable.emo7, R.drawable.emo8, R.drawable.emo9, R.drawable.emo10, R.drawable.emo11};//(你可以自己添加不同形状的心,动画时会随机显示)

    /**
     * Pixel size of the layout. The dp defaults set in init are replaced on each onMeasure, and
     * these values bound the random control points and the end x of each path.
     */
    public int width = 0;
    public int height = 0;

    public RelativeLayout.LayoutParams heartLayoutParams;
    public Random random;
    /**
     * Milliseconds of the entry animation that runs before the path; duration is the path's
     * length, so with defaults a heart lives about 3300 ms.
     */
    public int enterDuration = 300;
    public int duration = 3000;//动画执行总时间
    /**
     * Final scale of the entry animation, which grows each heart from 0.1 to this value.
     */
    public float scale = 1.0f;
    /**
     * When true, a computed start point is reused while both coordinates stay nonzero; when false,
     * every heart is measured again.
     */
    public boolean sameSize = true;

    /**
     * Created on the constructing thread's Looper. Every launch is posted here, and
     * onDetachedFromWindow clears all of its callbacks.
     */
    public Handler handler = new Handler();
    /**
     * When true, applyFlutterFrame ties scale to alpha during the first half of the path.
     */
    public boolean scaleTargetAnimate = true;
    public boolean useCustomPointStart = false;

    /**
     * Hearts still to launch. enqueue treats 0 as an idle chain and posts a new launch only in
     * that case.
     */
    public int pendingCount = 0;
    public boolean started = false;
    /** The most hearts that may wait at once; 0 means no limit. */
    public int maxCount = 0;

    public FlutteringListener listener = null;

    /**
     * Set on detach so that onAttachedToWindow knows the launch chain was cut and must be
     * restarted.
     */
    private boolean launchesPaused = false;

    /**
     * onStart fires on every single launch, not once per batch; onEnd fires when a launch leaves
     * no hearts pending.
     */
    public interface FlutteringListener {
        void onStart();

        void onEnd();
    }

    /**
     * Example: when idle, enqueue(3) sets 3 and posts a launch 500 ms later. enqueue(2) while that
     * chain runs makes 5 with no new post, because the running chain continues by itself. With
     * maxCount 4 the total is clamped to 4 in either case.
     */
    public void enqueue(int heartCount) {
        if (pendingCount > 0) {
            pendingCount += heartCount;
        } else {
            pendingCount = heartCount;
            handler.postDelayed(this::launchHeart, 500);
        }
        if (maxCount > 0 && pendingCount > maxCount) {
            pendingCount = maxCount;
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Runs on the handler. The counter drops after the animation starts and chooses the next step:
     * more than 200 left relaunches after 250 ms, 1 to 200 after 500 ms, otherwise onEnd is
     * called.
     */
    public void launchHeart() {
        final ImageView iv = createHeartView(pickHeartRes());
        this.addView(iv);

        //初始化各参数
        computeStartPoint(iv);
        // Forcing x to 0 starts the heart at the left edge. It also makes the next
        // computeStartPoint see x == 0 and measure again, unless setStartPointF set x in between.
        startPoint.x = 0;
        iv.setX(0);
        iv.setY(startPoint.y);

        if (listener != null) {
            listener.onStart();
        }

        Animator heartAnimator = createSequence(iv);

        // The listener sits on the whole sequence, so the view leaves the layout only after both
        // the entry and the path have ended.
        heartAnimator.addListener(new RemoveViewListener(iv));//动画结束后需要移除该View
        heartAnimator.start();
        pendingCount--;

        if (pendingCount > 200) {
            handler.postDelayed(this::launchHeart, 250);
        } else if (pendingCount > 0) {
            handler.postDelayed(this::launchHeart, 500);
        } else if (listener != null) {
            listener.onEnd();
        }
    }

    /**
     * playSequentially holds the path until the scale and fade finish, so the heart stays at its
     * start point for enterDuration ms.
     */
    public final Animator createSequence(View target) {
        AnimatorSet scaleAlphaAnimator = createScaleAlphaAnimator(target);
        ValueAnimator bezierValueAnimator = createPathAnimator(target);

        AnimatorSet heartAnimator = new AnimatorSet();

        heartAnimator.playSequentially(scaleAlphaAnimator, bezierValueAnimator);

        return heartAnimator;
    }


    //心形的路径动画
    public final ValueAnimator createPathAnimator(final View target) {
        // Construct two random control points
        final PointF pointF1 = randomPoint(3f);
        // Dividing y keeps the first control point in the top third of the height and the second
        // in the top two thirds; with height 700, y stays below 234 and below 467.
        final PointF pointF2 = randomPoint(1.5f);

        // 实例化贝塞尔变换器
        ValueAnimator bezierValueAnimator = ValueAnimator.ofObject((TypeEvaluator<PointF>) (fraction, startValue, endValue) -> cubicBezier(pointF1, pointF2, fraction, startValue, endValue)
                , startPoint
                , new PointF(random.nextInt(width), 0));//心型动画: 动画开始时的位置 -> 动画结束时的位置

        // The path ends at a random x in [0, width) with y 0, the top edge. With the default
        // single DecelerateInterpolator the heart slows as it nears the top.
        bezierValueAnimator.setInterpolator(pickInterpolator());
        // Each frame moves and fades the view; the animated value is a fresh PointF built by
        // cubicBezier.
        bezierValueAnimator.addUpdateListener(animation -> applyFlutterFrame(target, animation));
        bezierValueAnimator.setDuration(duration);
        return bezierValueAnimator;
    }


    //泪滴状动画(缩放+渐变)
    public final AnimatorSet createScaleAlphaAnimator(final View target) {
        // All three run together over enterDuration: scale grows from 0.1 to scale and alpha from
        // 0.1 to fully opaque.
        Animator scaleXAnimator = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.1f, scale);//缩放动画(横向)
        Animator scaleYAnimator = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.1f, scale);//缩放动画(纵向)

        Animator alphaAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 0.1f, 1f);//透明度动画

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);//三个动画一起执行
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(enterDuration);

        return set;
    }

    public final ImageView createHeartView(int heartRes) {
        final ImageView iv = new ImageView(getContext());
        // Every heart gets the same LayoutParams object, aligned bottom and centred horizontally;
        // its on-screen position then comes from setX and setY.
        iv.setLayoutParams(heartLayoutParams);
        iv.setImageResource(heartRes);
        try {
            // Gives each heart a random tilt from 0 to 359 degrees.
            iv.setRotation(Math.abs(random.nextInt(360)));
        } catch (Throwable e) {
            iv.setRotation(0);
        }

        return iv;
    }

    // Random control point within the view; y is divided by factor
    public final PointF randomPoint(float factor) {
        PointF pointF = new PointF();
        // If width or height is zero or negative, nextInt throws and the catch returns the point
        // (0, 0).
        try {
            pointF.x = Math.abs(random.nextInt(width)); // 随机获取一个在最大宽度之间的x坐标
            pointF.y = ((float) Math.abs(random.nextInt(height)) / factor);
        } catch (Throwable e) {
            pointF.x = 0;
            pointF.y = 0;
        }
        return pointF;
    }

    /**
     * interpolators must hold at least one entry, because nextInt needs a positive bound.
     */
    public final Interpolator pickInterpolator() {
        return interpolators[random.nextInt(interpolators.length)];
    }

    public final int pickHeartRes() {
        return heartRes.length > 0 ? heartRes[random.nextInt(heartRes.length)] : R.drawable.emo1;
    }

    /**
     * Called from the constructor body, after field initializers such as heartRes, handler and
     * interpolators have already run.
     */
    public final void init(Context context, AttributeSet attrs) {
        width = DimensionUtils.dpToPx(150f, context);
        height = DimensionUtils.dpToPx(350f, context);

        random = new Random();
        startPoint = new PointF();

        heartLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        heartLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        heartLayoutParams.addRule(CENTER_HORIZONTAL, TRUE);

        // Attributes are read by index within the FlutteringLayout styleable: 0 is duration, 1
        // enterDuration, 2 sameSize and 3 scale. Reordering that styleable changes which value
        // lands where. Attributes that are absent keep the field defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlutteringLayout);
        enterDuration = ta.getInt(1, enterDuration);
        duration = ta.getInt(0, duration);
        scale = ta.getFloat(3, scale);
        sameSize = ta.getBoolean(2, sameSize);
        ta.recycle();
    }


    public Interpolator[] interpolators = new Interpolator[]{
            new DecelerateInterpolator()
    };

    public FlutteringLayoutV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlutteringLayoutV2(Context context) {
        this(context, null);
    }

    /**
     * The other two constructors chain here; this is the only one that calls init.
     */
    public FlutteringLayoutV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Only y survives a launch, and only while sameSize is true and both values are nonzero,
     * because launchHeart always resets x to 0.
     */
    public void setStartPointF(int dx, int dy) {
        startPoint.x = dx;
        startPoint.y = dy;
    }


    public void setmIsScaleTargetAnimnate(boolean value) {
        scaleTargetAnimate = value;
    }

    public void setIsUseCustomPointStart(boolean value) {
        useCustomPointStart = value;
    }

    /**
     * Clears callbacks again before reposting, so at most one launch chain is scheduled; pending
     * hearts resume after 500 ms.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (launchesPaused) {
            launchesPaused = false;
            handler.removeCallbacksAndMessages(null);
            if (pendingCount > 0) {
                handler.postDelayed(this::launchHeart, 500);
            }
        }
    }

    /**
     * Only scheduled launches stop here; animators already running continue, and pendingCount is
     * kept for reattach.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        launchesPaused = true;
    }

    //动画结束后移除View的Listener

    public class RemoveViewListener extends AnimatorListenerAdapter {
        public View target;

        public RemoveViewListener(View target) {
            this.target = target;
        }

        /**
         * Also reached when the sequence is cancelled, since Animator reports end after cancel.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(target);
        }
    }

    /**
     * Runs on every measure pass, so later launches use the current size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Example: at fraction 0.5 alpha is 1 - 0.25 = 0.75, and at 0.9 it is 0.19. Scale follows
     * alpha only while fraction < 0.5, so it jumps to 1.0 whatever scale the entry reached, then
     * stops just above 0.75.
     */
    private void applyFlutterFrame(View target, ValueAnimator animation) {
        //心型动画轨迹点
        PointF pointF = (PointF) animation.getAnimatedValue();
        // 获取当前动画的进度值, 0-1之间
        float animatedFraction = animation.getAnimatedFraction();
        // 直接将坐标值付给这心形
        target.setX(pointF.x);
        target.setY(pointF.y);

        // 这里效果是：心型在运动过程中逐渐变透明
        float alpha = 1 - animatedFraction * animatedFraction;

        target.setAlpha(alpha);
        if (scaleTargetAnimate && animatedFraction < 0.5f) {
            // 目标的缩放动画
            target.setScaleX(alpha);
            target.setScaleY(alpha);
        }
    }

    //三次贝塞尔取值

    public static PointF cubicBezier(PointF p1, PointF p2, float t, PointF start, PointF end) {

        // Cubic Bézier with weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3. t 0 gives start, t 1
        // gives end, and t 0.5 weights the four points 0.125, 0.375, 0.375 and 0.125.
        PointF point = new PointF();

        point.x = (float) (start.x * Math.pow(1 - t, 3) + 3 * p1.x * t * Math.pow(1 - t, 2) +
                3 * p2.x * Math.pow(t, 2) * (1 - t) + end.x * Math.pow(t, 3));
        point.y = (float) (start.y * Math.pow(1 - t, 3) + 3 * p1.y * t * Math.pow(1 - t, 2) +
                3 * p2.y * Math.pow(t, 2) * (1 - t) + end.y * Math.pow(t, 3));

        return point;
    }

    //这里我们取得起始点坐标,以便运动的时候作为view 的 X,Y的起始坐标,好让心型在开始的时候能够正常显示出来
    public final void computeStartPoint(View target) {
        // Example: width 400 with no padding, a 60 px heart and 12 dp equal to 24 px gives x = 400
        // - 60 - 24 = 316. Height 700 with a 60 px heart gives y = 640, so the heart's bottom sits
        // on the layout's bottom edge.
        if (startPoint.x == 0 || startPoint.y == 0 || !sameSize) {
            //测量目标的宽高
            measureView(target);
            int targetWidth = target.getMeasuredWidth();
            int targetHeight = target.getMeasuredHeight();
            //计算出目标的开始的位置
            startPoint.x = width + getPaddingLeft() - getPaddingRight() - targetWidth - DimensionUtils.dpToPx(12f, target.getContext());
            startPoint.y = height + getPaddingTop() - getPaddingBottom() - targetHeight;
        }
    }

    //动画之前测量view的宽高
    public final void measureView(View v) {
        // UNSPECIFIED with size 0 lets the image report its natural size, since it has not been
        // laid out yet.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
    }

    public RelativeLayout.LayoutParams getHeartLayoutParams() {
        return heartLayoutParams;
    }

    public int[] getHeartRes() {
        return heartRes;
    }

    public Interpolator[] getInterpolators() {
        return interpolators;
    }

    public int getEnterDuration() {
        return enterDuration;
    }

    public int getDuration() {
        return duration;
    }

    public float getScale() {
        return scale;
    }

    public void setEnterDuration(int enterDuration) {
        this.enterDuration = enterDuration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeartLayoutParams(RelativeLayout.LayoutParams heartLayoutParams) {
        this.heartLayoutParams = heartLayoutParams;
    }

    /**
     * An empty array is accepted; pickHeartRes then uses emo1.
     */
    public void setHeartRes(int[] heartRes) {
        this.heartRes = heartRes;
    }

    public void setInterpolators(Interpolator[] interpolators) {
        this.interpolators = interpolators;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSameSize(boolean sameSize) {
        this.sameSize = sameSize;
    }

    /**
     * Passing null turns off both callbacks.
     */
    public void setFlutteringAnimatorListener(FlutteringListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live shared point, which every later launch changes in place.
     */
    public PointF getStartPointF() {
        return startPoint;
    }
}
