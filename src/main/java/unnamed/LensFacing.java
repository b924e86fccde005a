/*
 * Camera facing with fixed numeric ids, BACK 0 and FRONT 1, plus lookups by id and by whether a
 * camera is present.
 */
package unnamed;

import android.content.Context;

public enum LensFacing implements HasIntValue {
    BACK(0), FRONT(1);

    public int facingId;

    LensFacing(int facingId) {
        this.facingId = facingId;
    }

    public int getId() {
        return facingId;
    }

    /**
     * Scans values in declaration order. An id of 1 gives FRONT, and any id other than 0 or 1
     * gives null.
     */
    public static LensFacing fromId(int id) {
        for (LensFacing e : values()) {
            if (e.getId() == id) return e;
        }
        return null;
    }

    // First facing with an available camera, BACK when none or no context
    public static LensFacing getAvailable(Context context) {
        if (context == null) return BACK;
        if (CameraAvailability.hasCamera(context, BACK)) {
            return BACK;
        } else if (CameraAvailability.hasCamera(context, FRONT)) {
            return FRONT;
        }
        return BACK;
    }
}
