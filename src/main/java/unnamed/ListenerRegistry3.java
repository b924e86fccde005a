/*
 * Declares add, remove and notify calls over constraint widgets; adding takes a container,
 * removing takes any widget.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public interface ListenerRegistry3 {

  void addListener(ConstraintWidgetContainer listener);

  void removeListener(ConstraintWidget listener);

  void notifyChanged();
}
