/*
 * Records each view's visibility and on-screen center for a transition in its value map, then
 * reads them back with fallbacks. captureValues fills the two keys it lists as transition
 * properties. The getters return -1 when the center is missing, and 8, which is View.GONE, when
 * the visibility is missing.
 */
package unnamed;

import android.view.View;

public abstract class VisibilityPropagation extends PropagationBase {
  public static final String[] PROPAGATION_PROPERTIES = { "android:visibilityPropagation:visibility", "android:visibilityPropagation:center" };

  public static int getViewCoordinate(CapturedValues transitionValues, int i) {
    if (transitionValues == null) {
      return -1;
    }
    int[] center = (int[]) transitionValues.values.get("android:visibilityPropagation:center");
    if (center == null) {
      return -1;
    }
    return center[i];
  }

  @Override // unnamed.PropagationBase
  public void captureValues(CapturedValues transitionValues) {
    View view = transitionValues.view;
    // Prefers the visibility already stored under the visibility transition's key, so both records
    // agree; the live view value is read only when that entry is absent.
    Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
    if (visibility == null) {
      visibility = view.getVisibility();
    }
    transitionValues.values.put("android:visibilityPropagation:visibility", visibility);
    int[] center = new int[2];
    view.getLocationOnScreen(center);
    // The center is the screen location plus the rounded translation plus half the size; for
    // example, location x 100, translationX 3.4 and width 50 give 100 + 3 + 25 = 128.
    center[0] = center[0] + Math.round(view.getTranslationX());
    center[0] = center[0] + (view.getWidth() / 2);
    center[1] = center[1] + Math.round(view.getTranslationY());
    center[1] = center[1] + (view.getHeight() / 2);
    transitionValues.values.put("android:visibilityPropagation:center", center);
  }

  public int getPropagatedVisibility(CapturedValues values) {
    if (values == null) {
      return 8;
    }
    Integer visibility = (Integer) values.values.get("android:visibilityPropagation:visibility");
    if (visibility == null) {
      return 8;
    }
    return visibility.intValue();
  }

  @Override // unnamed.PropagationBase
  public String[] getTransitionProperties() {
    return PROPAGATION_PROPERTIES;
  }

  public int getViewCenterX(CapturedValues transitionValues) {
    return getViewCoordinate(transitionValues, 0);
  }

  public int getViewCenterY(CapturedValues transitionValues) {
    return getViewCoordinate(transitionValues, 1);
  }
}
