/*
 * Reads the CameraView attribute set and, when it names a class, builds an auto-focus marker from
 * it by reflection.
 */
package unnamed;

import android.content.res.TypedArray;

public class CameraViewConfig {
    public AutoFocusMarker autoFocusMarker = null;

    public CameraViewConfig(TypedArray attributes) {
        String markerClass = attributes.getString(StyleableResources.CameraView_cameraAutoFocusMarker);
        if(markerClass != null) {
            try {
                // The named class needs a public no-argument constructor. If loading, creating or
                // casting fails, autoFocusMarker stays null.
                Object instance = Class.forName(markerClass).newInstance();
                this.autoFocusMarker = (AutoFocusMarker) instance;
            } catch (Exception e) {
            }
        }
    }

    public AutoFocusMarker getAutoFocusMarker() {
        return this.autoFocusMarker;
    }
}
