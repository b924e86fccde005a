/*
 * Declares tint setters taking one color int, a ColorStateList or a PorterDuff.Mode, for
 * implementers to apply.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public abstract interface Tintable {
  public abstract void setTint(int paramInt);
  
  public abstract void setTintList(ColorStateList paramColorStateList);
  
  public abstract void setTintMode(PorterDuff.Mode paramMode);
}
