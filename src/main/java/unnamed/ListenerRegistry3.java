package unnamed;

public interface ListenerRegistry3 {

  void addListener(ConstraintWidgetContainer listener);

  void removeListener(ConstraintWidget listener);

  void notifyChanged();
}
