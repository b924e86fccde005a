/*
 * Holds one int that callers read and overwrite freely, with no synchronization.
 */
package unnamed;

public class MutableIntHolder implements GestureEvent {

  public int value;

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

}
