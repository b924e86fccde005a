/*
 * Pinch gesture handler: a ScaleGestureDetector reports scaling, which sets scalingActive and
 * scaleFactor, and handleTouch copies up to two pointer positions only while scaling is active.
 * transformCoordinate then moves a coordinate by the screen delta times that factor.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PinchGestureHandler extends GestureHandler {
	public float scaleFactor = 0.0f;
	public boolean scalingActive;
	public ScaleGestureDetector scaleDetector;

	// Shifts the coordinate by the screen movement weighted with the current pinch factor.
	@Override
	public float transformCoordinate(float shapeCoordinate, float previousScreenCoordinate, float screenCoordinate) {
		return shapeCoordinate + getScaleFactor() * (screenCoordinate - previousScreenCoordinate);
	}

	public PinchGestureHandler(GestureHandler.Editor editor) {
		super(editor, 2);
		setGestureType(GestureType.PINCH);
		scaleDetector = new ScaleGestureDetector(editor.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				scalingActive = true;
				// Maps the detector ratio to an offset centred on zero, e.g. ratio 1.1 gives 0.2,
				// 1.0 gives 0 and 0.9 gives -0.2.
				scaleFactor = (detector.getScaleFactor() - 1.0f) * 2.0f;
				return true;
			}
		});
		scaleDetector.setQuickScaleEnabled(false);
	}

	@Override
	public boolean handleTouch(MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// Reset on each new gesture so an earlier pinch does not leave scaling active.
			scalingActive = false;
		}
		scaleDetector.onTouchEvent(motionEvent);
		if (!scalingActive) {
			return false;
		}
		getPoint(0).x = motionEvent.getX(0);
		getPoint(0).y = motionEvent.getY(0);
		if (motionEvent.getPointerCount() > 1) {
			getPoint(1).x = motionEvent.getX(1);
			getPoint(1).y = motionEvent.getY(1);
		}
		return true;
	}

	public float getScaleFactor() {
		return scaleFactor;
	}
}
