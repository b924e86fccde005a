package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view that can host a shadow
 */
public interface ShadowHost {

  boolean isPresent();

  boolean isAttachedToHost();

  /**
   * Returns the view that is hosting the shadow
   */
  View getHostView();

  Drawable getDrawable();

  void setDrawable(Drawable drawable);

  void setShadowPadding(int left, int right, int top, int bottom);

  /**
   * @param width  the new width
   * @param height the new height
   */
  void setSize(int width, int height);
}
