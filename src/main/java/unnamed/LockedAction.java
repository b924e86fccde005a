package unnamed;

public abstract class LockedAction {
  public final GuardedState owner;

  public abstract void execute();

  public LockedAction(GuardedState owner) {
    this.owner = owner;
  }

  // Runs execute() under the holder's lock, only while the holder is still in the owner state.
  public final void runLocked(GuardedStateHolder fsm) {
    // The state check and execute() both happen under one lock, so the state cannot change between
    // them.
    GuardedStateHolder.getLock(fsm).lock();
    try {
      if (GuardedStateHolder.getCurrentState(fsm) == owner) {
        execute();
      }
    } finally {
      GuardedStateHolder.getLock(fsm).unlock();
    }
  }
}
