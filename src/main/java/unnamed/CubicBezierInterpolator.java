/*
 * Maps an animation fraction through a cubic Bezier curve that runs from (0,0) to (1,1) with two
 * control points. getInterpolation first solves x(t) = input for t with Newton's method and then
 * evaluates y at that t. The coefficient fields are shared scratch state that sampleCurveX and
 * sampleCurveY rewrite on every call, so derivativeX reads whatever the latest sampleCurveX left
 * behind.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
    public PointF startPoint;
    public PointF endPoint;
    public PointF cubicCoefficient = new PointF();
    public PointF quadraticCoefficient = new PointF();
    public PointF linearCoefficient = new PointF();

    public CubicBezierInterpolator(PointF startPoint, PointF endPoint) throws IllegalArgumentException {
        // Only the x coordinates are range-checked, so y values outside [0, 1] are accepted and
        // let the curve overshoot.
        if (startPoint.x < 0 || startPoint.x > 1) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (endPoint.x < 0 || endPoint.x > 1) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public CubicBezierInterpolator(float startX, float startY, float endX, float endY) {
        this(new PointF(startX, startY), new PointF(endX, endY));
    }

    public final float sampleCurveX(float t) {
        // `ax t^3 + bx t^2 + cx t' expanded using Horner's rule.
        linearCoefficient.x = 3.0f * startPoint.x;
        quadraticCoefficient.x = 3.0f * (endPoint.x - startPoint.x) - linearCoefficient.x;
        cubicCoefficient.x = 1.0f - linearCoefficient.x - quadraticCoefficient.x;
        return ((cubicCoefficient.x * t + quadraticCoefficient.x) * t + linearCoefficient.x) * t;
    }

    public float sampleCurveY(float t) {
        linearCoefficient.y = 3.0f * startPoint.y;
        quadraticCoefficient.y = 3.0f * (endPoint.y - startPoint.y) - linearCoefficient.y;
        cubicCoefficient.y = 1.0f - linearCoefficient.y - quadraticCoefficient.y;
        return ((cubicCoefficient.y * t + quadraticCoefficient.y) * t + linearCoefficient.y) * t;
    }

    public final float derivativeX(float t) {
        // Has no coefficient setup of its own, so it needs a sampleCurveX call first; solveForT
        // always makes that call before this one.
        return linearCoefficient.x + (2f * quadraticCoefficient.x + 3f * cubicCoefficient.x * t) * t;
    }

    public float solveForT(float x) {
        // Run Newton-Raphson iteration to solve for t.
        float t = x;
        // Starts from t = x and runs at most 13 Newton steps. It stops early once x(t) is within
        // 0.001 of the target.
        for (int i = 1; i < 14; i++) {
            final float dX = sampleCurveX(t) - x;
            if (Math.abs(dX) < 1.0E-3) {
                break;
            }
            t -= dX / derivativeX(t);
        }
        return t;
    }

    @Override
    public float getInterpolation(float x) {
        return sampleCurveY(solveForT(x));
    }
}
