/*
 * Draws one circular indicator marker per call. It takes the radius and color from the renderer
 * config unless the marker is part of a selection transition, in which case the MarkerDimens item
 * supplies the animated values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MarkerPainter extends BaseRenderer {
    public MarkerPainter(Paint paint, RendererConfig rendererConfig) {
        super(paint, rendererConfig);
    }

    public void drawMarker(Canvas canvas, MarkerItem markerItem, int position, int x, int y) {
        // Items that are not MarkerDimens are skipped, so nothing is drawn for them.
        if (!(markerItem instanceof MarkerDimens)) {
            return;
        }
        MarkerDimens markerDimens = (MarkerDimens) markerItem;
        float radius = this.config.getRadius();
        int color = this.config.getUnselectedColor();
        int selectedPosition = this.config.getSelectedPosition();
        int selectingPosition = this.config.getSelectingPosition();
        int lastSelectedPosition = this.config.getLastSelectedPosition();
        // Markers taking part in the current transition use the animated radius and color.
        if (this.config.isInteractive()) {
            if (position == selectingPosition) {
                radius = markerDimens.getRadius();
                color = markerDimens.getColor();
            } else if (position == selectedPosition) {
                radius = markerDimens.getRadiusReverse();
                color = markerDimens.getColorReverse();
            }
        } else if (position == selectedPosition) {
            radius = markerDimens.getRadius();
            color = markerDimens.getColor();
        } else if (position == lastSelectedPosition) {
            radius = markerDimens.getRadiusReverse();
            color = markerDimens.getColorReverse();
        }
        this.paint.setColor(color);
        canvas.drawCircle(x, y, radius, this.paint);
    }
}
