/*
 * Applies one autofocus step to a capture request. It sets the AF region to the given rectangle
 * when the device reports at least one AF region. It cancels an AF trigger that the last capture
 * result still shows as started. It submits the builder only if one of these steps changed it, and
 * it always ends by setting the state to Integer.MAX_VALUE.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

public class CameraAfTriggerRequest extends MeteringAction {

    public static final AppLogger log = AppLogger.create(CameraAfTriggerRequest.class.getSimpleName());

    @Override
    public void applyRectangle(CameraActionHolder camera, MeteringRectangle rectangle) {
        boolean applied;
        CaptureResult cc;
        Integer val;

        applied = false;
        // A missing characteristic reads as 0, which skips the region step.
        Integer maxAfAreas = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        if (rectangle != null && maxAfAreas > 0) {
            MeteringRectangle[] ags = new MeteringRectangle[1];
            ags[0] = rectangle;
            camera.getBuilder(this).set(CaptureRequest.CONTROL_AF_REGIONS, ags);
            applied = true;
        }

        cc = camera.getLastResult(this);
        val = cc == null ? null : cc.get(CaptureResult.CONTROL_AF_TRIGGER);

        log.info("onStarted:", "last focus trigger is", val);
        // cancel a focus trigger left from the last request
        if (val != null && val == CaptureRequest.CONTROL_AF_TRIGGER_START) {
            camera.getBuilder(this).set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            applied = true;
        }

        if (applied) {
            camera.applyBuilder(this);
        }

        setState(Integer.MAX_VALUE);
    }

    public CameraAfTriggerRequest() {
        super(true);
    }
}
