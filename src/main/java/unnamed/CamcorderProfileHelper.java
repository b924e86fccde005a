/*
 * Picks an Android CamcorderProfile for a camera whose frame size best matches a requested size. A
 * static table maps standard frame sizes to quality constants. getClosestProfile ranks those sizes
 * by how far their pixel count is from the request and returns the first one the camera supports,
 * falling back to QUALITY_LOW. getProfileForId parses a string camera id before delegating.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CamcorderProfileHelper {
    public static final AppLogger logger = AppLogger.create(CamcorderProfileHelper.class.getSimpleName());

    @SuppressLint("UseSparseArrays")
    public static Map<Dimensions, Integer> profileByResolution = new HashMap<>();

    static {
        profileByResolution.put(new Dimensions(176, 144), CamcorderProfile.QUALITY_QCIF);
        profileByResolution.put(new Dimensions(320, 240), CamcorderProfile.QUALITY_QVGA);
        profileByResolution.put(new Dimensions(352, 288), CamcorderProfile.QUALITY_CIF);
        profileByResolution.put(new Dimensions(720, 480), CamcorderProfile.QUALITY_480P);
        profileByResolution.put(new Dimensions(1280, 720), CamcorderProfile.QUALITY_720P);
        profileByResolution.put(new Dimensions(1920, 1080), CamcorderProfile.QUALITY_1080P);

        // QUALITY_2160P only exists from API 21, so the 4K entry is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            profileByResolution.put(new Dimensions(3840, 2160), CamcorderProfile.QUALITY_2160P);
        }
    }

    public static CamcorderProfile getClosestProfile(int cameraId, final Dimensions dimensions) {
        // Pixel count is computed in long so large requests cannot overflow int.
        long targetPixelRatio = (long) dimensions.getWidth() * dimensions.getHeight();

        // Try the known resolutions ordered by how close their pixel count is to the requested one.
        List<Dimensions> dimensionList = new ArrayList<>(profileByResolution.keySet());
        // Example: a 1280x720 request (921,600 pixels) ranks 720P first (difference 0), then 480P
        // (345,600 pixels, difference 576,000), ahead of 1080P (difference 1,152,000).
        Collections.sort(dimensionList, new Comparator<Dimensions>() {
            @Override
            public int compare(Dimensions e1, Dimensions e2) {
                long pixels1 = Math.abs(e1.getWidth() * e1.getHeight() - targetPixelRatio);
                long pixels2 = Math.abs(e2.getWidth() * e2.getHeight() - targetPixelRatio);

                // Collections.sort is stable, so equal distances keep the map's iteration order.
                return pixels1 < pixels2 ? -1 : pixels1 == pixels2 ? 0 : 1;
            }
        });

        while (dimensionList.size() > 0) {
            Dimensions key = dimensionList.remove(0);
            // The key came from the map's own key set, so the lookup is never null and unboxing
            // cannot fail.
            int qualityProfile = profileByResolution.get(key);
            if (CamcorderProfile.hasProfile(cameraId, qualityProfile)) {
                return CamcorderProfile.get(cameraId, qualityProfile);
            }
        }

        // Reached only when the camera supports none of the table's qualities.
        return CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_LOW);
    }

    public static CamcorderProfile getProfileForId(String id, Dimensions dimensions) {
        try {
            return CamcorderProfileHelper.getClosestProfile(Integer.parseInt(id), dimensions);
        } catch (NumberFormatException e) {
            logger.log("NumberFormatException for Camera2 id:", id);
            // A non-numeric id falls back to the default profile of camera 0.
            return CamcorderProfile.get(0);
        }
    }
}
