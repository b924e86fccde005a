/*
 * Adds and removes ghost views through one of two implementations, chosen by platform version.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class GhostViewHelper {

    public static GhostViewHandle addGhostView(View view, ViewGroup viewGroup, Matrix matrix) {
        // Only API level exactly 28 uses GhostViewApi28; every other level, above or below, uses
        // GhostViewApi. Because SDK_INT is fixed at runtime, add and remove always take the same
        // branch.
        if (Build.VERSION.SDK_INT == 28) {
            return GhostViewApi28.addGhost(view, viewGroup, matrix);
        }
        return GhostViewApi.addGhost(view, viewGroup, matrix);
    }

    public static void removeGhostView(View view) {
        if (Build.VERSION.SDK_INT == 28) {
            GhostViewApi28.removeGhost(view);
        } else {
            GhostViewApi.removeGhost(view);
        }
    }
}
