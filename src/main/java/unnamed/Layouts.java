package unnamed;

import com.garlano.R;

/**
 * Layouts of the camera's photo viewer.
 */
public final class Layouts {
    public static final int leding_activity_photo = R.layout.leding_activity_photo;
}
