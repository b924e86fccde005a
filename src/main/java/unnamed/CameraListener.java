/*
 * Every method here has an empty body, so the class acts as an adapter. A subclass overrides only
 * the camera events it needs, and the others do nothing.
 */
package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraException;

public abstract class CameraListener {

    public void c() {}

    /**
     * Camera errors are ignored unless a subclass overrides this.
     */
    public void onCameraError(CameraException exception) {}

    public void e(CameraCapabilitiesBase photo) {}

    public void h(com.otaliastudios.cameraview.a video) {}

    public void f(float newValue,
                              float[] bounds,
                              PointF[] fingers) {}

    public void i(float newValue,
                                            float[] bounds,
                                            PointF[] fingers) {}

    public void a(boolean started, PointF point) {}

    public void b(PointF point) {}

    public void onOrientationChanged(int imageRotationDegrees) {}
}
