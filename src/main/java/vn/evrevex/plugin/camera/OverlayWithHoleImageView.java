/*
 * Draws its image, then covers the whole view with overlayColor and erases a rounded rectangle
 * from that cover to leave a hole, optionally outlined with a border. XML attributes read once in
 * the constructor fix the insets, colors, border and corner radius; onSizeChanged turns the insets
 * into holeRect, and onDraw draws nothing extra until that rect exists.
 */
package vn.evrevex.plugin.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableIds;

/**
 * An ImageView with a hole within an overlay view
 */
public class OverlayWithHoleImageView extends AppCompatImageView {

    public RectF holeRect;
    public Xfermode clearMode;
    public Paint overlayPaint, borderPaint;
    public int width, height;
    public int offset, offsetLeft, offsetTop, offsetRight, offsetBottom;
    public int borderWidth, overlayColor, borderRadius, borderColor;
    public boolean antiAlias;

    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayWithHoleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);

        // A software layer gives the view its own bitmap, so the CLEAR mode in onDraw makes hole
        // pixels transparent there, removing the image under the hole as well as the overlay.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Paints are built after loadAttributes because they read antiAlias, the colors and
        // borderWidth that it sets.
        overlayPaint = antiAlias ? new Paint(Paint.ANTI_ALIAS_FLAG) : new Paint();
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        borderPaint = antiAlias ? new Paint(Paint.ANTI_ALIAS_FLAG) : new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.OverlayWithHoleImageView, 0, 0);
        try {
            offset = typedArray.getDimensionPixelOffset(StyleableIds.OverlayWithHoleImageView_offset, 0);
            // Each side falls back to the shared offset, itself 0 by default; offset 16 px with
            // offset_top 40 px gives left, right and bottom 16 and top 40.
            offsetLeft = typedArray.getDimensionPixelOffset(StyleableIds.OverlayWithHoleImageView_offset_left, offset);
            offsetRight = typedArray.getDimensionPixelOffset(StyleableIds.OverlayWithHoleImageView_offset_right, offset);
            offsetTop = typedArray.getDimensionPixelOffset(StyleableIds.OverlayWithHoleImageView_offset_top, offset);
            offsetBottom = typedArray.getDimensionPixelOffset(StyleableIds.OverlayWithHoleImageView_offset_bottom, offset);
            borderColor = typedArray.getColor(StyleableIds.OverlayWithHoleImageView_border_color, 0);
            overlayColor = typedArray.getColor(StyleableIds.OverlayWithHoleImageView_overlay_color, 0);
            borderWidth = typedArray.getDimensionPixelSize(StyleableIds.OverlayWithHoleImageView_border_width, 0);
            borderRadius = typedArray.getDimensionPixelSize(StyleableIds.OverlayWithHoleImageView_border_radius, 0);
            antiAlias = typedArray.getBoolean(StyleableIds.OverlayWithHoleImageView_anti_alias, false);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (holeRect != null) {
            // draws an overlay layer with a hole inside
            overlayPaint.setXfermode(null);
            // The previous frame leaves clearMode on this paint, hence the reset just above;
            // without it this fill would erase the whole view instead of covering it.
            canvas.drawPaint(overlayPaint);
            overlayPaint.setXfermode(clearMode);
            canvas.drawRoundRect(holeRect, borderRadius, borderRadius, overlayPaint);
            // draws hole's border
            if (borderWidth > 0 && borderColor != 0) {
                // The stroke is centred on the hole's edge, so half its width falls inside the
                // hole.
                canvas.drawRoundRect(holeRect, borderRadius, borderRadius, borderPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int overlayWidth, int overlayHeight, int oldw, int oldh) {
        super.onSizeChanged(overlayWidth, overlayHeight, oldw, oldh);

        this.width = overlayWidth;
        this.height = overlayHeight;
        // Insets become a rect in view pixels: a 1080 x 1920 view with left and right 40, top 300
        // and bottom 600 gives (40, 300, 1040, 1320).
        this.holeRect = new RectF(offsetLeft, offsetTop, this.width - offsetRight, this.height - offsetBottom);
    }
}
