package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

/**
 * Camera action that, after the superclass's applyMetering runs, passes a metering rectangle to
 * the subclass's applyRectangle: a full-sensor rectangle with weight 0 when meteringEnabled is
 * true, otherwise null, so subclasses must accept null.
 */
public abstract class MeteringAction extends CameraAction {
  public boolean meteringEnabled;
  
  public MeteringAction(boolean meteringEnabled) {
    this.meteringEnabled = meteringEnabled;
  }
  
  public abstract void applyRectangle(ActionHost holder, MeteringRectangle rectangle);
  
  @Override
  public final void applyMetering(ActionHost holder) {
    super.applyMetering(holder);
    MeteringRectangle rectangle = null;
    // when enabled, the rectangle covers the whole active sensor area
    if (this.meteringEnabled)
      rectangle = new MeteringRectangle(readCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect()), 0); 
    applyRectangle(holder, rectangle);
  }
}
