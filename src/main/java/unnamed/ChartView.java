/*
 * Groups a chart's model, renderer, size calculator and attribute reader behind one object and
 * forwards drawing, touch handling, measuring and attribute reading to them. The constructor
 * creates one SceneModel and passes it to the Renderer and the AttributeReader. The SizeCalculator
 * instead receives the current model on each measure call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

public class ChartView {

    public SceneModel model;
    public SizeCalculator measurer;
    public Renderer renderer;
    public AttributeReader attributeReader;

    public ChartView() {
        model = new SceneModel();
        renderer = new Renderer(model);
        measurer = new SizeCalculator();
        attributeReader = new AttributeReader(model);
    }

    public SceneModel getModel() {
        // A null model is replaced with a fresh SceneModel, but the renderer and attribute reader
        // keep the instance they were given in the constructor.
        if (model == null) {
            model = new SceneModel();
        }
        return model;
    }

    public void draw(Canvas canvas) {

        renderer.draw(canvas);
    }

    public void readAttributes(Context context, AttributeSet attributeSet) {
        attributeReader.readAttributes(context, attributeSet);
    }

    public Pair<Integer, Integer> measure(int measureSpecWidth, int measureSpecHeight) {
        return measurer.measure(model, measureSpecWidth, measureSpecHeight);
    }

    public void setRendererListener(Renderer.RendererListener rendererListener) {
        renderer.setListener(rendererListener);
    }

    public void onTouchEvent(MotionEvent ev) {
        renderer.onTouchEvent(ev);
    }

    public void setEventHandler(GestureEvent gestureEvent) {
        renderer.setEventHandler(gestureEvent);
    }
}
