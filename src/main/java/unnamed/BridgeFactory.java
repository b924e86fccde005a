/*
 * Static factories returning a fresh Clock implementation on every call.
 */
package unnamed;

public abstract class BridgeFactory {
  public static Clock createDefault() {
    return new DefaultClock();
  }

  public static Clock createAlternate() {
    return new AlternateClock();
  }
}
