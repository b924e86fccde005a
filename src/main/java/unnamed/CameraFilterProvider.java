/*
 * Reads a filter class name from the cameraFilter styled attribute and creates that class by
 * reflection, falling back to DefaultCameraFilter on any failure.
 */
package unnamed;

import android.content.res.TypedArray;

public class CameraFilterProvider {
    public CameraFilter filter = null;

    public CameraFilterProvider(TypedArray a) {
        String filterName = a.getString(CameraViewStyleable.CameraView_cameraFilter);
        // A null name, a missing class, a failing constructor or a class that is not a
        // CameraFilter all throw here and end in the fallback.
        try {
            Class<?> cls = Class.forName(filterName);
            filter = (CameraFilter) cls.newInstance();
        } catch (Exception e) {
            filter = new DefaultCameraFilter();
        }
    }

    public CameraFilter getFilter() {
        return filter;
    }

}
